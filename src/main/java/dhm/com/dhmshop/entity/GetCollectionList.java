/*
 * Carries a reply listing favourite goods: a code, a message and one DataBean per favourite with
 * its ids, name, image, price and accreditation names. Values are written in by reflection and
 * only read back, since there are no setters. Each DataBean is a static Serializable class, so it
 * can be serialized on its own without the wrapper.
 */
package dhm.com.dhmshop.entity;

import java.io.Serializable;
import java.util.List;

public class GetCollectionList {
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
        private String goodsId;
        private String shopId;
        private String goodsName;
        private String goodsImg;
        /**
         * The price is kept as text, so it must be parsed before any arithmetic; "12.50" needs
         * conversion first.
         */
        private String shopPrice;
        /**
         * Holds null if the reply leaves it out; getAccreds returns this same list.
         */
        private List<AccredsBean> accreds;

        public String getFavoriteId() {
            return favoriteId;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getShopId() {
            return shopId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public String getShopPrice() {
            return shopPrice;
        }

        public List<AccredsBean> getAccreds() {
            return accreds;
        }

        public static class AccredsBean implements Serializable {
            private String accredName;

            public String getAccredName() {
                return accredName;
            }
        }
    }
}
