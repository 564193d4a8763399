/*
 * Mirrors the goods detail reply as private fields read through getters. The top level holds code,
 * message and three parts: the goods data, its spec groups and its reviews. Only is_collect and
 * param_check have setters, and these are the two values the detail screen changes locally after a
 * collect or a spec tap. The nested types implement Serializable, but the outer class does not.
 */
package dhm.com.dhmshop.framework.module.commodity.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /appapi/goods/one_goods: the goods, its spec groups and its latest reviews.
 */
public class OneGoodsEntity {
    /**
     * The detail screen treats 1 as success and shows message as a toast for any other value.
     */
    private int code;
    private String message;
    /**
     * May be null, and the screen handles that the same way as a failed code.
     */
    private DataBean data;
    private List<SpecBean> spec;
    private List<GoodsAppraisesBean> goodsAppraises;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public List<SpecBean> getSpec() {
        return spec;
    }

    public List<GoodsAppraisesBean> getGoodsAppraises() {
        return goodsAppraises;
    }

    /**
     * The goods fields, mostly text. stock, is_collect and appraise_num are ints, and is_newcomer
     * is text.
     */
    public static class DataBean implements Serializable {
        private String goods_id;
        private String shop_id;
        private String goods_name;
        private String goods_images;
        private List<String> goods_imgs;
        private List<String> goods_desc_imgs;
        private String price;
        /**
         * When buying, this also becomes the order subtotal and total.
         */
        private String express_price;
        private String goods_commission;
        private String sale_num;
        private int stock;
        /**
         * 1 shows the collected label. The detail screen flips it through setIs_collect after a
         * successful collect reply.
         */
        private int is_collect;
        private String shop_name;
        private String shop_img;
        private int appraise_num;
        /**
         * Compared as the text "1", not as a number, to decide whether the buy button shows.
         */
        private String is_newcomer;

        public String getGoods_id() {
            return goods_id;
        }

        public String getShop_id() {
            return shop_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_images() {
            return goods_images;
        }

        public List<String> getGoods_imgs() {
            return goods_imgs;
        }

        public List<String> getGoods_desc_imgs() {
            return goods_desc_imgs;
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

        public int getStock() {
            return stock;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getShop_img() {
            return shop_img;
        }

        public int getAppraise_num() {
            return appraise_num;
        }

        public String getIs_newcomer() {
            return is_newcomer;
        }
    }

    /**
     * One spec group: a name, used in the pick prompt, and its selectable items.
     */
    public static class SpecBean implements Serializable {
        private String name;
        private List<ListBean> list;

        public String getName() {
            return name;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String itemName;
            /**
             * "1" marks the checked item. After a tap, the screen sets every other item of the
             * group to "0".
             */
            private String param_check;

            public String getItemName() {
                return itemName;
            }

            public String getParam_check() {
                return param_check;
            }

            public void setParam_check(String param_check) {
                this.param_check = param_check;
            }
        }
    }

    /**
     * One review row, with its text, author name and author photo.
     */
    public static class GoodsAppraisesBean implements Serializable {
        private String content;
        private String loginName;
        private String userPhoto;

        public String getContent() {
            return content;
        }

        public String getLoginName() {
            return loginName;
        }

        public String getUserPhoto() {
            return userPhoto;
        }
    }
}
