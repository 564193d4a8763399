/*
 * A reply whose data holds fd_userName and an int userId. userId reads 0 and the name null when
 * the JSON lacks them.
 */
package dhm.com.dhmshop.entity;

import java.io.Serializable;

public class FdUserDataBean {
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
        private String fd_userName;
        private int userId;

        public String getFd_userName() {
            return fd_userName;
        }

        public int getUserId() {
            return userId;
        }
    }
}
