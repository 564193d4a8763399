/*
 * Stand-in server routes (see MallServer) for issue 5: cart, checkout and payment.
 */
package mall;

class CartRoutes {

    static void register(MallServer s) {
    }
}
