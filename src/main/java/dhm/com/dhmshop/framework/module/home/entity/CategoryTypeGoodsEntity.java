/*
 * Holds a plain list of goods with no result code or message. Each entry carries the ids, name,
 * image, prices and commission of one item. It is Serializable, so an entry can be put into an
 * Intent or a Bundle.
 */
package dhm.com.dhmshop.framework.module.home.entity;

import java.io.Serializable;
import java.util.List;

public class CategoryTypeGoodsEntity {
    /**
     * Nothing in these classes sets this or the entry fields; they are only read through getters.
     */
    private List<GoodsBean> goods;

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public static class GoodsBean implements Serializable {
        private String goods_id;
        private String shop_id;
        private String goods_name;
        private String goods_images;
        private String price;
        private String express_price;
        private String goods_commission;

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

        public String getPrice() {
            return price;
        }

        public String getExpress_price() {
            return express_price;
        }

        public String getGoods_commission() {
            return goods_commission;
        }
    }
}
