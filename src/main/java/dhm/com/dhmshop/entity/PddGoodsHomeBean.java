/*
 * Serializable holder for a response with a status code, a message and a list of DataDTO goods
 * records. Each DataDTO is a flat set of snake_case fields with getter/setter pairs. Most of these
 * are Strings, even where the value reads as a number, amount, id or time. The rest are two
 * boolean flags, two boxed Double prices and four lists. Nothing is validated or computed here, so
 * callers do any parsing, null checks or arithmetic themselves.
 */
package dhm.com.dhmshop.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field changes it and makes previously serialized instances fail to deserialize.
 */
public class PddGoodsHomeBean implements Serializable {
    private int code;
    private String message;
    /**
     * Null until setData runs. The list is stored by reference, and serializing this object also
     * requires that list's own class to be serializable, as ArrayList is.
     */
    private List<DataDTO> data;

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

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * A static nested class that is Serializable on its own, so a single record can be passed
     * around without its envelope.
     */
    public static class DataDTO implements Serializable {
        private String category_name; // 分类名称

        /**
         * Getters keep the snake_case field names, e.g. getCategory_name, so the property names
         * match the field names exactly.
         */
        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        /**
         * A count kept as a String, so parse it before comparing: as text, "9" sorts after "10".
         */
        private String coupon_remain_quantity; // 优惠券剩余数量

        public String getCoupon_remain_quantity() {
            return coupon_remain_quantity;
        }

        public void setCoupon_remain_quantity(String coupon_remain_quantity) {
            this.coupon_remain_quantity = coupon_remain_quantity;
        }

        private String extra_coupon_amount; // 额外优惠券金额

        public String getExtra_coupon_amount() {
            return extra_coupon_amount;
        }

        public void setExtra_coupon_amount(String extra_coupon_amount) {
            this.extra_coupon_amount = extra_coupon_amount;
        }

        /**
         * A rate kept as a String with no unit defined here; parse it before any arithmetic.
         */
        private String promotion_rate; // 推广比例

        public String getPromotion_rate() {
            return promotion_rate;
        }

        public void setPromotion_rate(String promotion_rate) {
            this.promotion_rate = promotion_rate;
        }

        private String subsidy_goods_type; // 补贴商品类型

        public String getSubsidy_goods_type() {
            return subsidy_goods_type;
        }

        public void setSubsidy_goods_type(String subsidy_goods_type) {
            this.subsidy_goods_type = subsidy_goods_type;
        }

        /**
         * List fields start out null, so check for null before calling size() or iterating.
         * Integer elements can also be null and then throw when unboxed.
         */
        private List<Integer> cat_ids; // 类别ID列表

        public List<Integer> getCat_ids() {
            return cat_ids;
        }

        public void setCat_ids(List<Integer> cat_ids) {
            this.cat_ids = cat_ids;
        }

        private String coupon_min_order_amount; // 优惠券最小订单金额

        public String getCoupon_min_order_amount() {
            return coupon_min_order_amount;
        }

        public void setCoupon_min_order_amount(String coupon_min_order_amount) {
            this.coupon_min_order_amount = coupon_min_order_amount;
        }

        private String category_id; // 分类ID

        public String getCategory_id() {
            return category_id;
        }

        public void setCategory_id(String category_id) {
            this.category_id = category_id;
        }

        /**
         * Ids such as mall_id and category_id are Strings, while cat_ids and opt_ids hold
         * Integers, so matching category_id against cat_ids needs a parse.
         */
        private String mall_id; // 商家ID

        public String getMall_id() {
            return mall_id;
        }

        public void setMall_id(String mall_id) {
            this.mall_id = mall_id;
        }

        /**
         * Money values in this class are Strings and need parsing (e.g. "3.50" to 3.5) before
         * being combined with the Double prices below.
         */
        private String subsidy_amount; // 补贴金额

        public String getSubsidy_amount() {
            return subsidy_amount;
        }

        public void setSubsidy_amount(String subsidy_amount) {
            this.subsidy_amount = subsidy_amount;
        }

        private String mall_name; // 商家名称

        public String getMall_name() {
            return mall_name;
        }

        public void setMall_name(String mall_name) {
            this.mall_name = mall_name;
        }

        private String coupon_total_quantity; // 优惠券总数量

        public String getCoupon_total_quantity() {
            return coupon_total_quantity;
        }

        public void setCoupon_total_quantity(String coupon_total_quantity) {
            this.coupon_total_quantity = coupon_total_quantity;
        }

        private String market_fee; // 市场费用

        public String getMarket_fee() {
            return market_fee;
        }

        public void setMarket_fee(String market_fee) {
            this.market_fee = market_fee;
        }

        private String merchant_type; // 商家类型

        public String getMerchant_type() {
            return merchant_type;
        }

        public void setMerchant_type(String merchant_type) {
            this.merchant_type = merchant_type;
        }

        private String lgst_txt; // 物流文本

        public String getLgst_txt() {
            return lgst_txt;
        }

        public void setLgst_txt(String lgst_txt) {
            this.lgst_txt = lgst_txt;
        }

        private String goods_name; // 商品名称

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        private String sales_tip; // 销售提示

        public String getSales_tip() {
            return sales_tip;
        }

        public void setSales_tip(String sales_tip) {
            this.sales_tip = sales_tip;
        }

        /**
         * A primitive boolean, so a missing value reads as false and cannot be told apart from an
         * explicit false.
         */
        private boolean has_material; // 是否有材料

        /**
         * Boolean getters use the is prefix plus the full field name, giving isHas_material and
         * isHas_coupon.
         */
        public boolean isHas_material() {
            return has_material;
        }

        public void setHas_material(boolean has_material) {
            this.has_material = has_material;
        }

        /**
         * The goods id is a String, so ids beyond int or long range still fit, and ids must be
         * compared with equals rather than ==.
         */
        private String goods_id; // 商品ID

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        private String predict_promotion_rate; // 预估推广比例

        public String getPredict_promotion_rate() {
            return predict_promotion_rate;
        }

        public void setPredict_promotion_rate(String predict_promotion_rate) {
            this.predict_promotion_rate = predict_promotion_rate;
        }

        private String desc_txt; // 描述文本

        public String getDesc_txt() {
            return desc_txt;
        }

        public void setDesc_txt(String desc_txt) {
            this.desc_txt = desc_txt;
        }

        private String goods_desc; // 商品描述

        public String getGoods_desc() {
            return goods_desc;
        }

        public void setGoods_desc(String goods_desc) {
            this.goods_desc = goods_desc;
        }

        private String opt_name; // 选项名称

        public String getOpt_name() {
            return opt_name;
        }

        public void setOpt_name(String opt_name) {
            this.opt_name = opt_name;
        }

        private String realtime_sales_tip; // 实时销售提示

        public String getRealtime_sales_tip() {
            return realtime_sales_tip;
        }

        public void setRealtime_sales_tip(String realtime_sales_tip) {
            this.realtime_sales_tip = realtime_sales_tip;
        }

        private String cashback_amount; // 现金返还金额

        public String getCashback_amount() {
            return cashback_amount;
        }

        public void setCashback_amount(String cashback_amount) {
            this.cashback_amount = cashback_amount;
        }

        private String share_rate; // 分享率

        public String getShare_rate() {
            return share_rate;
        }

        public void setShare_rate(String share_rate) {
            this.share_rate = share_rate;
        }

        /**
         * There are two separate image fields, and neither falls back to the other when null.
         */
        private String goods_thumbnail_url; // 商品缩略图URL

        public String getGoods_thumbnail_url() {
            return goods_thumbnail_url;
        }

        public void setGoods_thumbnail_url(String goods_thumbnail_url) {
            this.goods_thumbnail_url = goods_thumbnail_url;
        }

        /**
         * opt_ids and opt_id are stored separately, and nothing here ensures that opt_id is a
         * member of opt_ids.
         */
        private List<Integer> opt_ids; // 选项ID列表

        public List<Integer> getOpt_ids() {
            return opt_ids;
        }

        public void setOpt_ids(List<Integer> opt_ids) {
            this.opt_ids = opt_ids;
        }

        private String opt_id; // 选项ID

        public String getOpt_id() {
            return opt_id;
        }

        public void setOpt_id(String opt_id) {
            this.opt_id = opt_id;
        }

        private String search_id; // 搜索ID

        public String getSearch_id() {
            return search_id;
        }

        public void setSearch_id(String search_id) {
            this.search_id = search_id;
        }

        private String goods_image_url; // 商品图片URL

        public String getGoods_image_url() {
            return goods_image_url;
        }

        public void setGoods_image_url(String goods_image_url) {
            this.goods_image_url = goods_image_url;
        }

        private List<Integer> activity_tags; // 活动标签

        public List<Integer> getActivity_tags() {
            return activity_tags;
        }

        public void setActivity_tags(List<Integer> activity_tags) {
            this.activity_tags = activity_tags;
        }

        /**
         * Follows the same default-false rule as has_material.
         */
        private boolean has_coupon; // 是否有优惠券

        public boolean isHas_coupon() {
            return has_coupon;
        }

        public void setHas_coupon(boolean has_coupon) {
            this.has_coupon = has_coupon;
        }

        private String min_normal_price; // 最低正常价格

        public String getMin_normal_price() {
            return min_normal_price;
        }

        public void setMin_normal_price(String min_normal_price) {
            this.min_normal_price = min_normal_price;
        }

        private String serv_txt; // 服务文本

        public String getServ_txt() {
            return serv_txt;
        }

        public void setServ_txt(String serv_txt) {
            this.serv_txt = serv_txt;
        }

        /**
         * The only list of Strings; the other three lists hold Integers.
         */
        private List<String> unified_tags; // 统一标签

        public List<String> getUnified_tags() {
            return unified_tags;
        }

        public void setUnified_tags(List<String> unified_tags) {
            this.unified_tags = unified_tags;
        }

        /**
         * Times are plain Strings with no format fixed here, so callers must parse them with the
         * format they expect.
         */
        private String coupon_start_time; // 优惠券开始时间

        public String getCoupon_start_time() {
            return coupon_start_time;
        }

        public void setCoupon_start_time(String coupon_start_time) {
            this.coupon_start_time = coupon_start_time;
        }

        /**
         * A boxed Double that is null until set. Arithmetic such as getMin_group_price() -
         * getCoupon_discount() unboxes both values and throws NullPointerException if either is
         * null. With 19.9 and 5.0 it gives 14.9, up to double rounding.
         */
        private Double min_group_price; // 最低团购价格

        public Double getMin_group_price() {
            return min_group_price;
        }

        public void setMin_group_price(Double min_group_price) {
            this.min_group_price = min_group_price;
        }

        /**
         * Also a boxed Double, unlike the other amounts, which are Strings; check for null before
         * unboxing.
         */
        private Double coupon_discount; // 优惠券折扣

        public Double getCoupon_discount() {
            return coupon_discount;
        }

        public void setCoupon_discount(Double coupon_discount) {
            this.coupon_discount = coupon_discount;
        }

        private String goods_sign; // 商品标志

        public String getGoods_sign() {
            return goods_sign;
        }

        public void setGoods_sign(String goods_sign) {
            this.goods_sign = goods_sign;
        }

        /**
         * Start and end are independent Strings, and nothing checks that the end comes after the
         * start.
         */
        private String coupon_end_time; // 优惠券结束时间

        public String getCoupon_end_time() {
            return coupon_end_time;
        }

        public void setCoupon_end_time(String coupon_end_time) {
            this.coupon_end_time = coupon_end_time;
        }
    }
}
