/*
 * Carries a shop page reply: a code, a message and one DataBean holding the shop's card, scores,
 * accreditations and four goods lists. The outer class and every nested class are Serializable, so
 * the whole reply can be serialized in one go. Values arrive by reflection; is_collect is the only
 * field with a setter, so it is the only one the app changes after mapping.
 */
package dhm.com.dhmshop.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /appapi/shop/get_shop_info: a shop's card, scores, licences and goods lists.
 */
public class GetShopDetailBean implements Serializable {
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
        private String shopId;
        private String shopName;
        private String shopImg;
        private String shopTel;
        private String shopAddress;
        private String shopNotice;
        private String mallSlogan;
        /**
         * Both coordinates are strings and must be parsed to numbers before any map or distance
         * use; an empty or missing value fails parsing.
         */
        private String latitude;
        private String longitude;
        /**
         * Start and end of service are kept as raw text; any comparison with the current time
         * needs parsing first.
         */
        private String serviceStartTime;
        private String serviceEndTime;
        private String shop_invoice;
        /**
         * A string, so it must be converted before adding or showing as a count.
         */
        private String cartCout;
        /**
         * An int read and written through the getter and setter; it reads 0 if the reply leaves it
         * out.
         */
        private int is_collect;
        private ShopScoresBean shop_scores;
        private List<AccredsBean> accreds;
        private List<RecommGoodsBean> recomm_goods;
        /**
         * The four goods lists share the RecommGoodsBean type, so one item view can show any of
         * them; each may be null if the reply leaves it out.
         */
        private List<RecommGoodsBean> new_goods;
        private List<RecommGoodsBean> best_goods;
        private List<RecommGoodsBean> hot_goods;

        public String getShopId() {
            return shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShopImg() {
            return shopImg;
        }

        public String getShopTel() {
            return shopTel;
        }

        public String getShopAddress() {
            return shopAddress;
        }

        public String getShopNotice() {
            return shopNotice;
        }

        public String getMallSlogan() {
            return mallSlogan;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getServiceStartTime() {
            return serviceStartTime;
        }

        public String getServiceEndTime() {
            return serviceEndTime;
        }

        public String getShop_invoice() {
            return shop_invoice;
        }

        public String getCartCout() {
            return cartCout;
        }

        public int getIs_collect() {
            return is_collect;
        }

        /**
         * Lets the app flip the collected state locally after a favourite call, so the page can
         * update without fetching the reply again.
         */
        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }

        public ShopScoresBean getShop_scores() {
            return shop_scores;
        }

        public List<AccredsBean> getAccreds() {
            return accreds;
        }

        public List<RecommGoodsBean> getRecomm_goods() {
            return recomm_goods;
        }

        public List<RecommGoodsBean> getNew_goods() {
            return new_goods;
        }

        public List<RecommGoodsBean> getBest_goods() {
            return best_goods;
        }

        public List<RecommGoodsBean> getHot_goods() {
            return hot_goods;
        }

        public static class ShopScoresBean implements Serializable {
            /**
             * All three scores are strings; parse them before averaging or drawing, so "4.5"
             * becomes 4.5.
             */
            private String serviceScore;
            private String timeScore;
            private String goodsScore;

            public String getServiceScore() {
                return serviceScore;
            }

            public String getTimeScore() {
                return timeScore;
            }

            public String getGoodsScore() {
                return goodsScore;
            }
        }

        public static class AccredsBean implements Serializable {
            private String accredName;

            public String getAccredName() {
                return accredName;
            }
        }

        /**
         * Used by all four goods lists; price, freight, commission and sale count are strings that
         * need parsing before maths.
         */
        public static class RecommGoodsBean implements Serializable {
            private String goods_id;
            private String goods_name;
            private String goods_images;
            private String price;
            private String express_price;
            private String goods_commission;
            private String sale_num;

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_images() {
                return goods_images;
            }

            public String getPrice() {
                return price;
            }

            public String getExpress_price() {
                return express_price;
            }

            public String getGoods_commission() {
                return goods_commission;
            }

            public String getSale_num() {
                return sale_num;
            }
        }
    }
}
