/*
 * Data holder for a nested response: a status code and message plus a list of DataBean groups.
 * Each DataBean holds the fields of one shop and a list of ListBean entries, and each entry may
 * carry SpecNamesBean pairs. All types are plain getter/setter pairs with no validation. The only
 * behaviour beyond that is DataBean.addList, which appends to the stored list. DataBean and
 * ListBean each add a boolean checked flag that starts false and changes only through its setter,
 * so selection state lives in these objects alongside the loaded values.
 */
package dhm.com.dhmshop.entity;

import java.util.List;

public class MyShops {

    /**
     * Stays 0 until set, so a fresh instance looks the same as one whose code really is 0.
     */
    private int code;
    private String message;

    /**
     * Null until setData is called. setData stores the caller's list itself, so later changes to
     * that list show up here, and callers must null-check before iterating.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }
    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Per-shop group. The shop-level checked flag and the checked flags of the entries in list are
     * separate fields, and nothing here keeps them in step, so a caller that ticks a shop must
     * tick its entries itself.
     */
    public static class DataBean {
        /**
         * A float, unlike the String amounts in ListBean, so it can be used in arithmetic
         * directly. It holds only what the setter or loader put there and is never computed from
         * list.
         */
        private float goodsMoney;
        /**
         * Boolean here but an int in ListBean, so shop-level and entry-level free-shipping values
         * need different checks. Its getter is named isIsFreeShipping.
         */
        private boolean isFreeShipping;
        private int shopId;
        private String shopName;
        private int userId;
        /**
         * An int flag, not a boolean; the class puts no limit on which values it may hold.
         */
        private int isInvoice;
        private String shopWangWang;

        private String shopQQ;

        // 选中与未选中
        private boolean checked = false;
        /**
         * Returns the in-memory selection stored by setChecked; it is false for every new
         * instance.
         */
        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }


        /**
         * Null until setList runs, and addList needs it to be non-null.
         */
        private List<ListBean> list;
        public float getGoodsMoney() {
            return goodsMoney;
        }
        public void setGoodsMoney(float goodsMoney) {
            this.goodsMoney = goodsMoney;
        }

        public boolean isIsFreeShipping() {
            return isFreeShipping;
        }

        public void setIsFreeShipping(boolean isFreeShipping) {
            this.isFreeShipping = isFreeShipping;
        }

        public int getShopId() {
            return shopId;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getShopQQ() {
            return shopQQ;
        }

        public void setShopQQ(String shopQQ) {
            this.shopQQ = shopQQ;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getIsInvoice() {
            return isInvoice;
        }

        public void setIsInvoice(int isInvoice) {
            this.isInvoice = isInvoice;
        }

        public String getShopWangWang() {
            return shopWangWang;
        }

        public void setShopWangWang(String shopWangWang) {
            this.shopWangWang = shopWangWang;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Appends in place to the list already stored. It throws NullPointerException when list is
         * still null or the argument is null. It throws UnsupportedOperationException when the
         * stored list is fixed-size, such as one made by Arrays.asList. Because setList keeps the
         * caller's reference, the caller's own list grows too.
         */
        public void addList(List<ListBean> list) {
            this.list.addAll(list);
        }

        /**
         * One entry of a shop's list: ids, name and image, prices, stock, weight and volume for
         * both the goods and its spec, a count, flags held as ints, and the spec name pairs.
         */
        public static class ListBean {
            /**
             * The int isCheck and the boolean checked are separate fields; setting one never
             * changes the other.
             */
            private int isCheck;
            private int cartId;
            private int userId;
            private int shopId;
            private int goodsId;
            private int shippingFeeType;
            private int shopExpressId;
            private String shopQQ;
            private String shopWangWang;
            private String goodsName;
            /**
             * The only snake_case field in this type; its accessors keep the underscore form.
             */
            private float goods_discount_price;
            /**
             * Prices come in mixed types. shopPrice and goods_discount_price are floats and ready
             * for arithmetic. defaultShopPrice and specPrice are Strings and must be parsed first,
             * e.g. "12.50" to 12.5.
             */
            private float shopPrice;
            private String defaultShopPrice;
            private int goodsStock;
            private String goodsWeight;
            private String goodsVolume;
            private int isSpec;
            private String specPrice;
            /**
             * specStock and goodsStock are kept apart; this class never picks one of them based on
             * isSpec.
             */
            private int specStock;
            private String specWeight;
            private String specVolume;
            private int cartNum;
            private String specIds;
            private String goodsSpecId;
            private String goodsImg;
            private int goodsCatId;
            private int isFreeShipping;
            private int isInvoice;
            private int goodsType;
            private int allowBuy;
            /**
             * Starts as "0" instead of null, so an unset freight still parses as zero.
             * setGoodsFreight can still replace it with null or non-numeric text.
             */
            private String goodsFreight = "0";
            /**
             * Null until setSpecNames is called.
             */
            private List<SpecNamesBean> specNames;
            // 选中与未选中
            private boolean checked = false;

            public float getGoods_discount_price() {
                return goods_discount_price;
            }

            public void setGoods_discount_price(float goods_discount_price) {
                this.goods_discount_price = goods_discount_price;
            }

            public String getGoodsFreight() {
                return goodsFreight;
            }

            public void setGoodsFreight(String goodsFreight) {
                this.goodsFreight = goodsFreight;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            /**
             * The spec id arrives as a String while the other ids are ints, so comparing it with
             * an int id needs a parse.
             */
            public String getGoodsSpecId() {
                return goodsSpecId;
            }

            public void setGoodsSpecId(String goodsSpecId) {
                this.goodsSpecId = goodsSpecId;
            }

            public int getCartId() {
                return cartId;
            }

            public void setCartId(int cartId) {
                this.cartId = cartId;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public int getShopId() {
                return shopId;
            }

            public void setShopId(int shopId) {
                this.shopId = shopId;
            }

            public int getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(int goodsId) {
                this.goodsId = goodsId;
            }

            public int getShippingFeeType() {
                return shippingFeeType;
            }

            public void setShippingFeeType(int shippingFeeType) {
                this.shippingFeeType = shippingFeeType;
            }

            public int getShopExpressId() {
                return shopExpressId;
            }

            public void setShopExpressId(int shopExpressId) {
                this.shopExpressId = shopExpressId;
            }

            public String getShopQQ() {
                return shopQQ;
            }

            public void setShopQQ(String shopQQ) {
                this.shopQQ = shopQQ;
            }

            public String getShopWangWang() {
                return shopWangWang;
            }

            public void setShopWangWang(String shopWangWang) {
                this.shopWangWang = shopWangWang;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public float getShopPrice() {
                return shopPrice;
            }

            public void setShopPrice(float shopPrice) {
                this.shopPrice = shopPrice;
            }

            public String getDefaultShopPrice() {
                return defaultShopPrice;
            }

            public void setDefaultShopPrice(String defaultShopPrice) {
                this.defaultShopPrice = defaultShopPrice;
            }

            public int getGoodsStock() {
                return goodsStock;
            }

            public void setGoodsStock(int goodsStock) {
                this.goodsStock = goodsStock;
            }

            public String getGoodsWeight() {
                return goodsWeight;
            }

            public void setGoodsWeight(String goodsWeight) {
                this.goodsWeight = goodsWeight;
            }

            public String getGoodsVolume() {
                return goodsVolume;
            }

            public void setGoodsVolume(String goodsVolume) {
                this.goodsVolume = goodsVolume;
            }

            public int getIsSpec() {
                return isSpec;
            }

            public void setIsSpec(int isSpec) {
                this.isSpec = isSpec;
            }

            public String getSpecPrice() {
                return specPrice;
            }

            public void setSpecPrice(String specPrice) {
                this.specPrice = specPrice;
            }

            public int getSpecStock() {
                return specStock;
            }

            public void setSpecStock(int specStock) {
                this.specStock = specStock;
            }

            public String getSpecWeight() {
                return specWeight;
            }

            public void setSpecWeight(String specWeight) {
                this.specWeight = specWeight;
            }

            public String getSpecVolume() {
                return specVolume;
            }

            public void setSpecVolume(String specVolume) {
                this.specVolume = specVolume;
            }

            public String getGoodsImg() {
                return goodsImg;
            }

            public void setGoodsImg(String goodsImg) {
                this.goodsImg = goodsImg;
            }

            public int getIsCheck() {
                return isCheck;
            }

            public void setIsCheck(int isCheck) {
                this.isCheck = isCheck;
            }

            public String getSpecIds() {
                return specIds;
            }

            public void setSpecIds(String specIds) {
                this.specIds = specIds;
            }

            public int getCartNum() {
                return cartNum;
            }

            public void setCartNum(int cartNum) {
                this.cartNum = cartNum;
            }

            public int getGoodsCatId() {
                return goodsCatId;
            }

            public void setGoodsCatId(int goodsCatId) {
                this.goodsCatId = goodsCatId;
            }

            public int getIsFreeShipping() {
                return isFreeShipping;
            }

            public void setIsFreeShipping(int isFreeShipping) {
                this.isFreeShipping = isFreeShipping;
            }

            public int getIsInvoice() {
                return isInvoice;
            }

            public void setIsInvoice(int isInvoice) {
                this.isInvoice = isInvoice;
            }

            public int getGoodsType() {
                return goodsType;
            }

            public void setGoodsType(int goodsType) {
                this.goodsType = goodsType;
            }

            public int getAllowBuy() {
                return allowBuy;
            }

            public void setAllowBuy(int allowBuy) {
                this.allowBuy = allowBuy;
            }

            public List<SpecNamesBean> getSpecNames() {
                return specNames;
            }

            public void setSpecNames(List<SpecNamesBean> specNames) {
                this.specNames = specNames;
            }

            /**
             * One spec pairing of a catName with an itemId and itemName; a plain holder with no
             * checks.
             */
            public static class SpecNamesBean {
                private String catName;
                private int itemId;
                private String itemName;

                public String getCatName() {
                    return catName;
                }

                public void setCatName(String catName) {
                    this.catName = catName;
                }

                public int getItemId() {
                    return itemId;
                }

                public void setItemId(int itemId) {
                    this.itemId = itemId;
                }

                public String getItemName() {
                    return itemName;
                }

                public void setItemName(String itemName) {
                    this.itemName = itemName;
                }
            }
        }
    }
}
