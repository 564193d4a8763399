/*
 * A reply listing orders. Each order carries its shop, two status fields, money amounts, payment
 * and delivery details, gift text, refund and review flags, and a list of goods lines. Almost
 * every field is a String taken as sent. Only deliverType is an int and canAfterSale a boolean, so
 * those two read 0 and false when the JSON lacks them.
 */
package dhm.com.dhmshop.entity;

import java.io.Serializable;
import java.util.List;

public class GetAllOrder {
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
        private String orderId;
        private String shopId;
        private String shopName;
        private String shopImg;
        /**
         * Both orderStatus and status are Strings kept as sent. A numeric check needs parsing,
         * such as Integer.parseInt, which throws NumberFormatException on null or non-numeric
         * text.
         */
        private String orderStatus;
        private String status;
        /**
         * The money amounts are Strings, so no rounding happens here. Any sum or difference of
         * them has to parse them first.
         */
        private String realTotalMoney;
        private String goodsMoney;
        private String couponMoney;
        private String payFrom;
        private String payTime;
        /**
         * An int, so a missing key reads as 0, the same as a deliverType of 0.
         */
        private int deliverType;
        private String friend_deliverTime;
        private String gift_order_desc;
        /**
         * These flags are Strings, not booleans, so they are compared as text. Each one is null
         * when the key is absent.
         */
        private String isAppraise;
        private String isRefund;
        private String allowRefund;
        /**
         * The only boolean here; it reads false both when sent as false and when missing.
         */
        private boolean canAfterSale;
        /**
         * The goods lines of this order. It is null, not empty, when the JSON omits the key.
         */
        private List<ListBean> list;

        public String getOrderId() {
            return orderId;
        }

        public String getShopId() {
            return shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShopImg() {
            return shopImg;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getStatus() {
            return status;
        }

        public String getRealTotalMoney() {
            return realTotalMoney;
        }

        public String getGoodsMoney() {
            return goodsMoney;
        }

        public String getCouponMoney() {
            return couponMoney;
        }

        public String getPayFrom() {
            return payFrom;
        }

        public String getPayTime() {
            return payTime;
        }

        public int getDeliverType() {
            return deliverType;
        }

        public String getFriend_deliverTime() {
            return friend_deliverTime;
        }

        public String getGift_order_desc() {
            return gift_order_desc;
        }

        public String getIsAppraise() {
            return isAppraise;
        }

        public String getIsRefund() {
            return isRefund;
        }

        public String getAllowRefund() {
            return allowRefund;
        }

        public boolean isCanAfterSale() {
            return canAfterSale;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One goods line of an order, with its own orderId, goods id, name, image, price, quantity
         * and spec names, all Strings.
         */
        public static class ListBean implements Serializable {
            private String orderId;
            private String goodsId;
            private String goodsName;
            private String goodsImg;
            private String goodsPrice;
            /**
             * The quantity as text. Multiplying it with goodsPrice for a line total needs both
             * parsed first, and a null or non-numeric value makes parsing throw.
             */
            private String goodsNum;
            private String goodsSpecNames;

            public String getOrderId() {
                return orderId;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsImg() {
                return goodsImg;
            }

            public String getGoodsPrice() {
                return goodsPrice;
            }

            public String getGoodsNum() {
                return goodsNum;
            }

            public String getGoodsSpecNames() {
                return goodsSpecNames;
            }
        }
    }
}
