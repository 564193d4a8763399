/*
 * Holds one response: code, message, and a list of Data records, each with two user and login name
 * pairs, a money string and a transfer time.
 */
package dhm.com.dhmshop.entity;

import java.io.Serializable;
import java.util.List;

public class ZhuangzhangListBean {
    private int code;
    private String message;
    private List<Data> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data implements Serializable {
        private String in_userName;
        private String in_loginName;
        private String friend_userName;
        private String friend_loginName;
        /**
         * money and transfer_Time are strings, so sorting or summing the records needs them
         * parsed; the getter keeps the capital T, as getTransfer_Time.
         */
        private String money;
        private String transfer_Time;

        public String getIn_userName() {
            return in_userName;
        }

        public String getIn_loginName() {
            return in_loginName;
        }

        public String getFriend_userName() {
            return friend_userName;
        }

        public String getFriend_loginName() {
            return friend_loginName;
        }

        public String getMoney() {
            return money;
        }

        public String getTransfer_Time() {
            return transfer_Time;
        }
    }
}
