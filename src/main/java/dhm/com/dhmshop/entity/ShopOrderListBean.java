/*
 * Holds one response: code, message, and a list of orders. Each order has int order and user ids,
 * a nick name, two money strings, an int status, a boolean and its own list of goods lines
 * (ListBean) with image, name, count and price strings. A screen that shows one order walks
 * getList of that entry.
 */
package dhm.com.dhmshop.entity;

import java.io.Serializable;
import java.util.List;

public class ShopOrderListBean {
    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int orderId;
        private int userId;
        private String nickName;
        private String commissionFee;
        private String realTotalMoney;
        private int orderStatus;
        /**
         * When this key is absent the field stays false, which reads the same as an explicit
         * false.
         */
        private boolean is_send_goodsl;
        /**
         * Each order has its own nested list, which is null when the order arrives without it.
         */
        private List<ListBean> list;

        public int getOrderId() {
            return orderId;
        }

        public int getUserId() {
            return userId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getCommissionFee() {
            return commissionFee;
        }

        public String getRealTotalMoney() {
            return realTotalMoney;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public boolean isIs_send_goodsl() {
            return is_send_goodsl;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String goodsImg;
            private String goodsName;
            /**
             * Count and price are strings, so a line total needs both parsed first: "2" and "9.90"
             * give 19.8.
             */
            private String goodsNum;
            private String goodsPrice;

            public String getGoodsImg() {
                return goodsImg;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsNum() {
                return goodsNum;
            }

            public String getGoodsPrice() {
                return goodsPrice;
            }
        }
    }
}
