/*
 * A reply listing complaint summaries: ids, shop and order number as Strings, the complaint text,
 * an int status and a time. getData() is null when the list is omitted.
 */
package dhm.com.dhmshop.entity;

import java.io.Serializable;
import java.util.List;

public class ComplaintBean {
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
        private String id;
        private String shopId;
        private String orderNo;
        private String complainContent;
        /**
         * An int, so a missing key reads as 0, the same as a status sent as 0.
         */
        private int complainStatus;
        /**
         * Kept as text as the server sent it; nothing here parses it into a date.
         */
        private String complainTime;

        public String getId() {
            return id;
        }

        public String getShopId() {
            return shopId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getComplainContent() {
            return complainContent;
        }

        public int getComplainStatus() {
            return complainStatus;
        }

        public String getComplainTime() {
            return complainTime;
        }
    }
}
