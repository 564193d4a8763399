/*
 * Carries a reply listing favourite shops: a code, a message and one DataBean per shop with its
 * ids, name, image and a list of goods image paths. Only getters exist, so the values come in by
 * reflection and are read afterwards. The static Serializable DataBean can be serialized without
 * the outer class.
 */
package dhm.com.dhmshop.entity;

import java.io.Serializable;
import java.util.List;

public class GetCollectionShop {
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
        private String favoriteId;
        private String shopId;
        private String shopName;
        private String shopImg;
        /**
         * Holds image entries only; getGoods returns this same list, so changes made by a caller
         * stay in the bean.
         */
        private List<GoodsBean> goods;

        public String getFavoriteId() {
            return favoriteId;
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

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public static class GoodsBean implements Serializable {
            private String goodsImg;

            public String getGoodsImg() {
                return goodsImg;
            }
        }
    }
}
