/*
 * Carries a goods list reply: a code, a message and one DataDTO per item with ids, name, cashback
 * and four nested groups for images, prices, coupons and shop. Values come in by reflection and
 * are read through getters only. All nested classes are static and Serializable, so an item can be
 * serialized without the wrapper. Each nested group is null when the reply leaves it out, so
 * callers chaining getters such as getPriceInfo().getPrice() must check every level first.
 */
package dhm.com.dhmshop.entity;

import java.io.Serializable;
import java.util.List;

public class JdGoodsListBean {
    private int code;
    private String message;
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO implements Serializable {
        /**
         * The item id is text, passed through as it comes.
         */
        private String itemId;
        private String skuName;
        /**
         * A string amount; parse it before adding it to a price.
         */
        private String cashback_amount;
        private ImageInfoDTO imageInfo;
        private PriceInfoDTO priceInfo;
        private CouponInfoDTO couponInfo;
        private ShopInfoDTO shopInfo;

        public String getItemId() {
            return itemId;
        }

        public String getSkuName() {
            return skuName;
        }

        public String getCashback_amount() {
            return cashback_amount;
        }

        public ImageInfoDTO getImageInfo() {
            return imageInfo;
        }

        public PriceInfoDTO getPriceInfo() {
            return priceInfo;
        }

        public CouponInfoDTO getCouponInfo() {
            return couponInfo;
        }

        public ShopInfoDTO getShopInfo() {
            return shopInfo;
        }

        public static class ImageInfoDTO implements Serializable {
            /**
             * Null or empty for items with no images; check before using index 0.
             */
            private List<ImageListDTO> imageList;

            public List<ImageListDTO> getImageList() {
                return imageList;
            }

            public static class ImageListDTO implements Serializable {
                private String url;

                public String getUrl() {
                    return url;
                }
            }
        }

        public static class PriceInfoDTO implements Serializable {
            /**
             * Both prices are strings; parse them before subtracting to show a saving, as in 99.00
             * minus 79.00 giving 20.00.
             */
            private String price;
            private String lowestCouponPrice;

            public String getPrice() {
                return price;
            }

            public String getLowestCouponPrice() {
                return lowestCouponPrice;
            }
        }

        public static class CouponInfoDTO implements Serializable {
            /**
             * Null or empty when an item has no coupons; check before reading the first entry.
             */
            private List<CouponListDTO> couponList;

            public List<CouponListDTO> getCouponList() {
                return couponList;
            }

            public static class CouponListDTO implements Serializable {
                /**
                 * bindType and discount are kept as raw strings; any meaning or number is left to
                 * the caller to parse.
                 */
                private String bindType;
                private String discount;

                public String getBindType() {
                    return bindType;
                }

                public String getDiscount() {
                    return discount;
                }
            }
        }

        public static class ShopInfoDTO implements Serializable {
            /**
             * The shop name alone is mapped; null if the reply leaves it out.
             */
            private String shopName;

            public String getShopName() {
                return shopName;
            }
        }
    }
}
