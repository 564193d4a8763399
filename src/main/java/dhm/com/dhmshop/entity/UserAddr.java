/*
 * Holds one response: code, message, and a list of DataBean addresses, each with an id, user name,
 * phone, address and tag, all strings.
 */
package dhm.com.dhmshop.entity;

import java.io.Serializable;
import java.util.List;

public class UserAddr {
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
         * The id is a string, not a number, so ids are compared with equals, not ==.
         */
        private String id;
        private String user_name;
        private String userPhone;
        private String address;
        private String tag;

        public String getId() {
            return id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public String getAddress() {
            return address;
        }

        public String getTag() {
            return tag;
        }
    }
}
