/*
 * A reply whose data carries app_version and app_examine, both as Strings. Nothing here parses or
 * compares them, so any check against the running app is the caller's work.
 */
package dhm.com.dhmshop.entity;

import java.io.Serializable;

public class CheckExamineBean {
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
        private String app_version;
        private String app_examine;

        public String getApp_version() {
            return app_version;
        }

        public String getApp_examine() {
            return app_examine;
        }
    }
}
