/*
 * Models a profit reply three levels deep. DataBean has a total, three int counts and profit_list.
 * Each ProfitListBean row has a type name, amounts, an int status, a time, the ordering login
 * name, order figures and an order_goods list. Each OrderGoodsBean is one goods line, reached as
 * getData().getProfit_list().get(i).getOrder_goods().get(j), with a possible null at every level.
 * Money is text throughout, while counts, status and goods_num are ints.
 */
package dhm.com.dhmshop.entity;

import java.io.Serializable;
import java.util.List;

public class ProfitListHBean {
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
        private String profit_sum;
        /**
         * The three counts are separate ints, kept as sent. Nothing here makes profit_count equal
         * profit_yi_count plus profit_wei_count, or the size of profit_list.
         */
        private int profit_count;
        private int profit_yi_count;
        private int profit_wei_count;
        private List<ProfitListBean> profit_list;

        public String getProfit_sum() {
            return profit_sum;
        }

        public int getProfit_count() {
            return profit_count;
        }

        public int getProfit_yi_count() {
            return profit_yi_count;
        }

        public int getProfit_wei_count() {
            return profit_wei_count;
        }

        public List<ProfitListBean> getProfit_list() {
            return profit_list;
        }

        public static class ProfitListBean implements Serializable {
            private String profit_type_name;
            /**
             * money, coupon_money, order_price and order_contribute_money are strings, so parse
             * each before comparing or adding.
             */
            private String money;
            private String coupon_money;
            /**
             * status is an int and reads 0 when the reply omits it.
             */
            private int status;
            private String create_time;
            private String order_loginName;
            private String order_price;
            private String order_contribute_money;
            private List<OrderGoodsBean> order_goods;

            public String getProfit_type_name() {
                return profit_type_name;
            }

            public String getMoney() {
                return money;
            }

            public String getCoupon_money() {
                return coupon_money;
            }

            public int getStatus() {
                return status;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getOrder_loginName() {
                return order_loginName;
            }

            public String getOrder_price() {
                return order_price;
            }

            public String getOrder_contribute_money() {
                return order_contribute_money;
            }

            public List<OrderGoodsBean> getOrder_goods() {
                return order_goods;
            }

            public static class OrderGoodsBean implements Serializable {
                private String goods_name;
                private String goods_img;
                private String goods_price;
                /**
                 * goods_num is an int, so a line total needs only goods_price parsed, e.g. "3.50"
                 * times 4 gives 14.00.
                 */
                private int goods_num;

                public String getGoods_name() {
                    return goods_name;
                }

                public String getGoods_img() {
                    return goods_img;
                }

                public String getGoods_price() {
                    return goods_price;
                }

                public int getGoods_num() {
                    return goods_num;
                }
            }
        }
    }
}
