/*
 * Holds one response: code, message, and a list of DataDTO items, each nested up to three levels
 * deep. An item carries its id and cashback amount directly. Its title, picture, shop title and
 * small images sit in ItemBasicInfoDTO, and its prices and promotions sit in
 * PricePromotionInfoDTO. Every nested object is null when its key is absent, so a reader must
 * check each step, as in getData().get(i).getItem_basic_info().getSmall_images().getString().
 */
package dhm.com.dhmshop.entity;

import java.io.Serializable;
import java.util.List;

public class TbGoodsHomeBean {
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
        private String item_id;
        private String cashback_amount;
        private ItemBasicInfoDTO item_basic_info;
        private PricePromotionInfoDTO price_promotion_info;

        public String getItem_id() {
            return item_id;
        }

        public String getCashback_amount() {
            return cashback_amount;
        }

        public ItemBasicInfoDTO getItem_basic_info() {
            return item_basic_info;
        }

        public PricePromotionInfoDTO getPrice_promotion_info() {
            return price_promotion_info;
        }

        public static class ItemBasicInfoDTO implements Serializable {
            private String title;
            private String pict_url;
            private String shop_title;
            /**
             * Wraps the image list one level further: the list sits under the key string, so an
             * item's images are at small_images.string.
             */
            private SmallImagesDTO small_images;

            public String getTitle() {
                return title;
            }

            public String getPict_url() {
                return pict_url;
            }

            public String getShop_title() {
                return shop_title;
            }

            public SmallImagesDTO getSmall_images() {
                return small_images;
            }

            public static class SmallImagesDTO implements Serializable {
                private List<String> string;

                public List<String> getString() {
                    return string;
                }
            }
        }

        public static class PricePromotionInfoDTO implements Serializable {
            /**
             * The final price is a double while reserve_price stays a string, so comparing them
             * needs reserve_price parsed first: 59.9 against "79.00" gives a difference of 19.1.
             */
            private double zk_final_price;
            private String reserve_price;
            private FinalPromotionPathListDTO final_promotion_path_list;

            public double getZk_final_price() {
                return zk_final_price;
            }

            public String getReserve_price() {
                return reserve_price;
            }

            public FinalPromotionPathListDTO getFinal_promotion_path_list() {
                return final_promotion_path_list;
            }

            public static class FinalPromotionPathListDTO implements Serializable {
                /**
                 * Promotion entries sit under final_promotion_path_map_data inside
                 * final_promotion_path_list, so their full path is
                 * price_promotion_info.final_promotion_path_list.final_promotion_path_map_data.
                 */
                private List<FinalPromotionPathMapDataDTO> final_promotion_path_map_data;

                public List<FinalPromotionPathMapDataDTO> getFinal_promotion_path_map_data() {
                    return final_promotion_path_map_data;
                }

                public static class FinalPromotionPathMapDataDTO implements Serializable {
                    /**
                     * The fee is a double that reads 0.0 when absent, while the title and
                     * description are strings that stay null when absent.
                     */
                    private double promotion_fee;
                    private String promotion_title;
                    private String promotion_desc;

                    public double getPromotion_fee() {
                        return promotion_fee;
                    }

                    public String getPromotion_title() {
                        return promotion_title;
                    }

                    public String getPromotion_desc() {
                        return promotion_desc;
                    }
                }
            }
        }
    }
}
