/*
 * Stand-in server routes (see MallServer) for issue 10: the Me tab, profile, settings, messages and help.
 */
package mall;

class MeRoutes {

    static void register(MallServer s) {
    }
}
