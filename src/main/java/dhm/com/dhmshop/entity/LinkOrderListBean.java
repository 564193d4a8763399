/*
 * Models a reply listing DataDTO rows, each a flat set of string fields describing one order: its
 * ids, item title and image, two prices, tk_yongjin and a creation time. Every row field is a
 * String, including the prices and the time, so any sum, comparison or date sort needs parsing
 * first. Only DataDTO implements Serializable; the outer reply does not.
 */
package dhm.com.dhmshop.entity;

import java.io.Serializable;
import java.util.List;

public class LinkOrderListBean {
    private int code;
    private String message;
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO implements Serializable {
        private String trade_id;
        private String orderzt;
        private String order_type;
        private String item_title;
        private String item_img;
        /**
         * item_price and pay_price arrive as separate strings, and nothing here derives one from
         * the other. For example, "19.90" and "15.90" are not subtracted for you and must be
         * parsed first.
         */
        private String item_price;
        private String pay_price;
        private String tk_yongjin;
        private String tk_create_time;

        public String getTrade_id() {
            return trade_id;
        }

        public String getOrderzt() {
            return orderzt;
        }

        public String getOrder_type() {
            return order_type;
        }

        public String getItem_title() {
            return item_title;
        }

        public String getItem_img() {
            return item_img;
        }

        public String getItem_price() {
            return item_price;
        }

        public String getPay_price() {
            return pay_price;
        }

        public String getTk_yongjin() {
            return tk_yongjin;
        }

        public String getTk_create_time() {
            return tk_create_time;
        }
    }
}
