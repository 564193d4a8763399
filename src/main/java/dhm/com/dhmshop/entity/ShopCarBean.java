/*
 * Carries a cart checkout to the order screen. ShoppingcartFragment.checkout builds one per shop
 * that has checked goods, fills it through the setters and adds GoodsBeans with addGoodsbean. It
 * then passes the whole list as one Serializable Intent extra. All its amounts are strings made
 * from floats.
 */
package dhm.com.dhmshop.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** One shop's part of an order being confirmed: its goods, freight and totals (built by the cart). */
public class ShopCarBean implements Serializable {
    private String shopName;
    private String peisong;
    /**
     * The cart sets heji and totalHeji to the same value, goods plus freight, and yunfei to the
     * freight alone, for example "31.5" and "6.0".
     */
    private String heji;
    private String totalHeji;
    private String yunfei;
    /** "1" for a newcomer gift; a cart's goods never are. */
    private String isNewcomer = "0";
    /**
     * Starts empty and grows only through addGoodsbean; getGoodsbean returns this same list, and
     * the cart checks it for emptiness to drop shops with nothing checked.
     */
    private List<GoodsBeans> goodsbean = new ArrayList<>();

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setPeisong(String peisong) {
        this.peisong = peisong;
    }

    public String getHeji() {
        return heji;
    }

    public void setHeji(String heji) {
        this.heji = heji;
    }

    public String getTotalHeji() {
        return totalHeji;
    }

    public void setTotalHeji(String totalHeji) {
        this.totalHeji = totalHeji;
    }

    public String getYunfei() {
        return yunfei;
    }

    public void setYunfei(String yunfei) {
        this.yunfei = yunfei;
    }

    public String getIsNewcomer() {
        return isNewcomer;
    }

    public void setIsNewcomer(String isNewcomer) {
        this.isNewcomer = isNewcomer;
    }

    public List<GoodsBeans> getGoodsbean() {
        return goodsbean;
    }

    public void addGoodsbean(GoodsBeans goods) {
        goodsbean.add(goods);
    }

    public static class GoodsBeans implements Serializable {
        private String goods_id;
        private String name;
        private String goods_image;
        /**
         * The cart fills price from the line's shop price, but builds the shop's totals from the
         * discount price, so the two can differ.
         */
        private String price;
        private String count;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getGoods_image() {
            return goods_image;
        }

        public void setGoods_image(String goods_image) {
            this.goods_image = goods_image;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }
}
