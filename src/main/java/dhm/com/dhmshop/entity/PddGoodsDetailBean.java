/*
 * Models one goods-detail reply: a DataDTO with descriptive text, price and coupon figures, a shop
 * name and image, a gallery of image URLs, and a material_list of MaterialListDTO entries. Each of
 * those entries pairs an image list with a text list. Prices mix types: min_group_price and
 * coupon_discount are doubles, while cashback_amount and coupon_min_order_amount are strings and
 * must be parsed.
 */
package dhm.com.dhmshop.entity;

import java.io.Serializable;
import java.util.List;

public class PddGoodsDetailBean {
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
        private String goods_desc;
        private String cashback_amount;
        /**
         * Being doubles, these two can be combined directly, but binary rounding applies (0.1 +
         * 0.2 gives 0.30000000000000004). Format a price before showing it.
         */
        private double min_group_price;
        private double coupon_discount;
        private String coupon_min_order_amount;
        private String mall_name;
        private String mall_img_url;
        /**
         * goods_gallery_urls is a plain list of URL strings, null rather than empty when the reply
         * omits it.
         */
        private List<String> goods_gallery_urls;
        private List<MaterialListDTO> material_list;

        public String getGoods_desc() {
            return goods_desc;
        }

        public String getCashback_amount() {
            return cashback_amount;
        }

        public double getMin_group_price() {
            return min_group_price;
        }

        public double getCoupon_discount() {
            return coupon_discount;
        }

        public String getCoupon_min_order_amount() {
            return coupon_min_order_amount;
        }

        public String getMall_name() {
            return mall_name;
        }

        public String getMall_img_url() {
            return mall_img_url;
        }

        public List<String> getGoods_gallery_urls() {
            return goods_gallery_urls;
        }

        public List<MaterialListDTO> getMaterial_list() {
            return material_list;
        }

        /**
         * image_list and text_list sit side by side in one entry, and nothing here ties their
         * lengths together. Pairing them by index needs a bounds check on each.
         */
        public static class MaterialListDTO implements Serializable {
            private List<String> image_list;
            private List<String> text_list;

            public List<String> getImage_list() {
                return image_list;
            }

            public List<String> getText_list() {
                return text_list;
            }
        }
    }
}
