/*
 * Holds one response: code, message, and a list of DataBean shops, each with an id, name, image,
 * address, coordinates, juli and member_discount, all strings.
 */
package dhm.com.dhmshop.entity;

import java.io.Serializable;
import java.util.List;

public class VicinityShopListBean {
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
        private String shopId;
        private String shopName;
        private String shopImg;
        private String shopAddress;
        /**
         * Coordinates and juli arrive as strings, so any map or distance use needs them parsed,
         * for example with Double.parseDouble, which throws on null or a non-number.
         */
        private String latitude;
        private String longitude;
        private String juli;
        private String member_discount;

        public String getShopId() {
            return shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShopImg() {
            return shopImg;
        }

        public String getShopAddress() {
            return shopAddress;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getJuli() {
            return juli;
        }

        public String getMember_discount() {
            return member_discount;
        }
    }
}
