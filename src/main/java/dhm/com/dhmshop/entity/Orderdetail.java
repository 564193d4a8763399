/*
 * Models one order's detail reply: a DataDTO with the order's ids, status codes, buyer contact
 * fields, times, amounts and a goods list of GoodsDTO lines. Reading a line takes
 * getData().getGoods().get(i), and each level can be null when the reply omits it. Status and
 * delivery type are ints. Ids and money stay strings, apart from friend_userId. Each GoodsDTO
 * carries its own orderId, so a line can be matched to its order without its parent.
 */
package dhm.com.dhmshop.entity;

import java.io.Serializable;
import java.util.List;

public class Orderdetail {
    private int code;
    private String message;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO implements Serializable {
        private String orderId;
        private String orderNo;
        /**
         * orderStatus and deliverType are ints. A missing value reads as 0, which can't be told
         * apart from a real 0.
         */
        private int orderStatus;
        private int deliverType;
        private String userId;
        /**
         * friend_userId is an int while userId is a String, so comparing the two needs a
         * conversion, e.g. String.valueOf(friend_userId).
         */
        private int friend_userId;
        private String userName;
        private String userPhone;
        private String userAddress;
        private String createTime;
        /**
         * payTime and cancelTime are strings too. Either may be null when the reply leaves it out.
         */
        private String payTime;
        private String cancelTime;
        private String payFrom;
        /**
         * deliverMoney, realTotalMoney and commissionFee are strings, so parse them before any sum
         * or comparison.
         */
        private String deliverMoney;
        private String realTotalMoney;
        private String commissionFee;
        private String mallSlogan;
        private List<GoodsDTO> goods;

        public String getOrderId() {
            return orderId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public int getDeliverType() {
            return deliverType;
        }

        public String getUserId() {
            return userId;
        }

        public int getFriend_userId() {
            return friend_userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public String getUserAddress() {
            return userAddress;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getCancelTime() {
            return cancelTime;
        }

        public String getPayFrom() {
            return payFrom;
        }

        public String getDeliverMoney() {
            return deliverMoney;
        }

        public String getRealTotalMoney() {
            return realTotalMoney;
        }

        public String getCommissionFee() {
            return commissionFee;
        }

        public String getMallSlogan() {
            return mallSlogan;
        }

        public List<GoodsDTO> getGoods() {
            return goods;
        }

        public static class GoodsDTO implements Serializable {
            private String orderId;
            private String goodsId;
            private String goodsName;
            private String goodsImg;
            private String goodsPrice;
            /**
             * goodsNum is a String here, so a line total needs both goodsPrice and goodsNum
             * parsed, e.g. "12.50" times "2" gives 25.00.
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
