/*
 * Models a reply listing DataBean after-sale rows, each with an id, an order number, a shop name,
 * two display texts and a creation time. All of these are strings.
 */
package dhm.com.dhmshop.entity;

import java.io.Serializable;
import java.util.List;

public class SaleListBean {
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
        /**
         * Every field of a row is a String, so a missing one is null. Callers printing it should
         * check for that or supply a default.
         */
        private String id;
        private String orderNo;
        private String shopName;
        private String goodsServiceTypeText;
        private String statusText;
        private String createTime;

        public String getId() {
            return id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getShopName() {
            return shopName;
        }

        public String getGoodsServiceTypeText() {
            return goodsServiceTypeText;
        }

        public String getStatusText() {
            return statusText;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
