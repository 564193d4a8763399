/*
 * Holds one response: code, message, and a single DataBean with an int uid, an int user_type and a
 * nick name.
 */
package dhm.com.dhmshop.entity;

import java.io.Serializable;

public class UserLogin {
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
        /**
         * Both ints read 0 when their key is absent, so 0 can't be told apart from a missing
         * value.
         */
        private int uid;
        private int user_type;
        private String user_nickname;

        public int getUid() {
            return uid;
        }

        public int getUser_type() {
            return user_type;
        }

        public String getUser_nickname() {
            return user_nickname;
        }
    }
}
