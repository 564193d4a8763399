/*
 * Opens the linked-mall order details screen the way an order row does, passing a bean built from
 * the fake mall server's lm_orders table. It then checks the state, rebate and amount texts for a
 * paid order and for an invalid one.
 */
package dhm.com.dhmshop;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;

import dhm.com.dhmshop.entity.LinkOrderListBean;
import dhm.com.dhmshop.updata.activity.LinkMallOrderDetailsActivity;

/** Linked-mall orders: an order's details, as its row hands it on (the tabs: LinkFlowTest). */
public class LinkOrderTest extends ShopTest {

    private LinkMallOrderDetailsActivity details(String tradeId) {
        // The trade_id picks the row; LinkTest.goods gives null for an unknown id, and the extra
        // key has to be the one the details screen reads.
        LinkOrderListBean.DataDTO order = LinkTest.goods(server, "lm_orders", "trade_id", tradeId, LinkOrderListBean.DataDTO.class);
        return start(LinkMallOrderDetailsActivity.class, new Intent().putExtra("linkOrderDtails", order));
    }

    @Test
    public void detailsShowTheStateAndWhatComesBack() {
        LinkMallOrderDetailsActivity paid = details("T20240601001");
        assertEquals("订单付款", text(paid, R.id.text_order_type));
        assertEquals("确认收货后到账", text(paid, R.id.text_order_type_text));
        assertEquals("预计返还2.50", text(paid, R.id.text_fanhuan_status));
        assertEquals("¥49.90", text(paid, R.id.text_shifu_price));
        LinkMallOrderDetailsActivity invalid = details("T20240510003");
        assertEquals("无返还", text(invalid, R.id.text_fanhuan_status));
        assertEquals("电动牙刷", text(invalid, R.id.text_goods_name));
    }
}
