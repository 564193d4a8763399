/*
 * Stand-in server routes (see MallServer) for issue 7: wallet, earnings, withdrawal, transfers and levels.
 */
package mall;

class WalletRoutes {

    static void register(MallServer s) {
    }
}
