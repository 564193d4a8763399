/*
 * Stand-in server routes (see MallServer) for issue 9: linked malls and videos.
 */
package mall;

class LinkRoutes {

    static void register(MallServer s) {
    }
}
