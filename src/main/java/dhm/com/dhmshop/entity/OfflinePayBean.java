/*
 * Models a payment reply whose DataBean carries order, user and shop ids and three amounts, all as
 * strings. Only the nested DataBean is Serializable.
 */
package dhm.com.dhmshop.entity;

import java.io.Serializable;

public class OfflinePayBean {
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
        private String orderId;
        private String userId;
        private String shopId;
        private String costPrice;
        private String couponMoney;
        /**
         * needPay is sent as its own value. With costPrice "100" and couponMoney "20" one would
         * expect "80", but nothing here computes or checks that.
         */
        private String needPay;

        public String getOrderId() {
            return orderId;
        }

        public String getUserId() {
            return userId;
        }

        public String getShopId() {
            return shopId;
        }

        public String getCostPrice() {
            return costPrice;
        }

        public String getCouponMoney() {
            return couponMoney;
        }

        public String getNeedPay() {
            return needPay;
        }
    }
}
