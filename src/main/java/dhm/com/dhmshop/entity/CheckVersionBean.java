/*
 * A reply about an app release: a version string, an int app_upgrade and a download URL.
 * app_upgrade reads 0 when missing, and getData() is null when the JSON has no data object.
 */
package dhm.com.dhmshop.entity;

import java.io.Serializable;

public class CheckVersionBean {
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
        private int app_upgrade;
        private String app_down_url;

        public String getApp_version() {
            return app_version;
        }

        public int getApp_upgrade() {
            return app_upgrade;
        }

        public String getApp_down_url() {
            return app_down_url;
        }
    }
}
