/*
 * Holds a result code, a message and a list of shops. Each shop carries its id, store name, image
 * and a short list of goods, and each of those goods has an id and a thumbnail. The shop and goods
 * classes are Serializable and nested one inside the other, mirroring that shape.
 */
package dhm.com.dhmshop.framework.module.home.entity;

import java.io.Serializable;
import java.util.List;

public class RecommendShopListEntity {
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
        private String shop_id;
        private String store_name;
        private String img;
        /**
         * Each goods entry has only an id and a thumbnail, enough to show it and find it later,
         * not to price it.
         */
        private List<GoodsListBean> goods_list;

        public String getShop_id() {
            return shop_id;
        }

        public String getStore_name() {
            return store_name;
        }

        public String getImg() {
            return img;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public static class GoodsListBean implements Serializable {
            private String goods_id;
            private String goods_images_thumb;

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_images_thumb() {
                return goods_images_thumb;
            }
        }
    }
}
