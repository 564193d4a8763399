/*
 * Holds a list of DataBean rows, each with an order id, a user id, one goods name and image, a
 * price, a status name and a create time; unlike most beans here it has no code or message.
 */
package dhm.com.dhmshop.entity;

import java.io.Serializable;
import java.util.List;

public class ShopOrderBean {
    /**
     * Stays null when the response lacks this key, because nothing initialises it.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String order_id;
        private String uid;
        private String goods_name;
        private String goods_img;
        private String price;
        private String pay_status_name;
        private String create_time;

        public String getOrder_id() {
            return order_id;
        }

        public String getUid() {
            return uid;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public String getPrice() {
            return price;
        }

        public String getPay_status_name() {
            return pay_status_name;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
