/*
 * Models a reply with one DataBean of three int flags, one per payment channel: weixin_pay,
 * alipays_pay and yuepays_pay.
 */
package dhm.com.dhmshop.entity;

import java.io.Serializable;

public class PaymentStatusBean {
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
        /**
         * All three are ints, so a channel the reply leaves out reads as 0.
         */
        private int weixin_pay;
        private int alipays_pay;
        private int yuepays_pay;

        public int getWeixin_pay() {
            return weixin_pay;
        }

        public int getAlipays_pay() {
            return alipays_pay;
        }

        public int getYuepays_pay() {
            return yuepays_pay;
        }
    }
}
