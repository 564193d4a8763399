/*
 * Stand-in server routes (see MallServer) for issue 3: home, catalogue, search, product detail.
 */
package mall;

class HomeRoutes {

    static void register(MallServer s) {
    }
}
