/*
 * Models a payment reply whose DataBean carries an order_id string, an int paytype and a pay_str
 * string.
 */
package dhm.com.dhmshop.entity;

import java.io.Serializable;

public class PayBean {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String order_id;
        private int paytype;
        /**
         * pay_str is kept as one opaque string; this class neither reads nor checks its content.
         */
        private String pay_str;

        public String getOrder_id() {
            return order_id;
        }

        public int getPaytype() {
            return paytype;
        }

        public String getPay_str() {
            return pay_str;
        }
    }
}
