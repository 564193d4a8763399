/*
 * Stand-in server routes (see MallServer) for issue 6: orders, after-sales and complaints.
 */
package mall;

class OrderRoutes {

    static void register(MallServer s) {
    }
}
