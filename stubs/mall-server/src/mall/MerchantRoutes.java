/*
 * Stand-in server routes (see MallServer) for issue 8: merchant shops and regions.
 */
package mall;

class MerchantRoutes {

    static void register(MallServer s) {
    }
}
