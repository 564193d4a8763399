/*
 * One complaint in full: the complaint's order, text, int type, time and status; the reply's text,
 * time and attachments; and a final result with its time. complainType and complainStatus read 0
 * when absent; the String and list fields read null.
 */
package dhm.com.dhmshop.entity;

import java.io.Serializable;
import java.util.List;

public class ComplaintDetailBean {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String orderNo;
        private String complainContent;
        private int complainType;
        private String complainTime;
        private int complainStatus;
        private String respondContent;
        private String respondTime;
        /**
         * A list of String entries. The class javadoc of ShowComplainImageAdapter describes
         * complaint attachments as image URIs. This is null, not empty, when the key is absent.
         */
        private List<String> complainAnnex;
        /**
         * Like complainAnnex, this is null whenever the JSON leaves it out, so a reply with no
         * attachments must be guarded before its size is read.
         */
        private List<String> respondAnnex;
        private String finalResult;
        private String finalResultTime;

        public String getOrderNo() {
            return orderNo;
        }

        public String getComplainContent() {
            return complainContent;
        }

        public int getComplainType() {
            return complainType;
        }

        public String getComplainTime() {
            return complainTime;
        }

        public int getComplainStatus() {
            return complainStatus;
        }

        public String getRespondContent() {
            return respondContent;
        }

        public String getRespondTime() {
            return respondTime;
        }

        public List<String> getComplainAnnex() {
            return complainAnnex;
        }

        public List<String> getRespondAnnex() {
            return respondAnnex;
        }

        public String getFinalResult() {
            return finalResult;
        }

        public String getFinalResultTime() {
            return finalResultTime;
        }
    }
}
