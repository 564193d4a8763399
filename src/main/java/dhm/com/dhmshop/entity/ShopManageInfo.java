/*
 * Holds one response: an int code, a message, and a single DataBean with a shop's name and image,
 * a limit and four counts.
 */
package dhm.com.dhmshop.entity;

import java.io.Serializable;

public class ShopManageInfo {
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
        private String shopName;
        private String shopImg;
        /**
         * The limit and every count arrive as strings, so a screen can show them directly but must
         * parse them, for example with Integer.parseInt, before any arithmetic; parsing null or a
         * non-number throws.
         */
        private String drawCashShopLimit;
        private String waitDeliveryCnt;
        private String waitReceiveCnt;
        private String receiveCnt;
        private String orderAppraisesCnt;

        public String getShopName() {
            return shopName;
        }

        public String getShopImg() {
            return shopImg;
        }

        public String getDrawCashShopLimit() {
            return drawCashShopLimit;
        }

        public String getWaitDeliveryCnt() {
            return waitDeliveryCnt;
        }

        public String getWaitReceiveCnt() {
            return waitReceiveCnt;
        }

        public String getReceiveCnt() {
            return receiveCnt;
        }

        public String getOrderAppraisesCnt() {
            return orderAppraisesCnt;
        }
    }
}
