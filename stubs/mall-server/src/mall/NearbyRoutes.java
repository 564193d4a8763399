/*
 * Stand-in server routes (see MallServer) for issue 4: nearby shops, shop pages, favourites.
 */
package mall;

class NearbyRoutes {

    static void register(MallServer s) {
    }
}
