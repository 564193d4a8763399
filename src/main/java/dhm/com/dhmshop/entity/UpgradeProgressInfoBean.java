/*
 * Holds one response: code, message, and a single DataBean with headsmall, a nick name,
 * local_star_bili as a string, two int levels and an upgrade progress object.
 */
package dhm.com.dhmshop.entity;

import java.io.Serializable;

public class UpgradeProgressInfoBean {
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
        private String headsmall;
        private String user_nickname;
        private String local_star_bili;
        private int user_vip;
        private int userLevel;
        /**
         * Reuses GetUserInfo's nested UpgradeProgressBean type, so both responses share one shape
         * for this part, and a change to that class changes this one too.
         */
        private GetUserInfo.DataBean.UpgradeProgressBean upgrade_progress;

        public String getHeadsmall() {
            return headsmall;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getLocal_star_bili() {
            return local_star_bili;
        }

        public int getUser_vip() {
            return user_vip;
        }

        public int getUserLevel() {
            return userLevel;
        }

        public GetUserInfo.DataBean.UpgradeProgressBean getUpgrade_progress() {
            return upgrade_progress;
        }
    }
}
