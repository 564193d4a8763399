/*
 * Models a ranking reply with a code and a list of DataBean rows, and no message field. Each row
 * has userName, userPhoto, two sums as strings and direct_count as an int.
 */
package dhm.com.dhmshop.entity;

import java.io.Serializable;
import java.util.List;

public class RankBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String userName;
        private String userPhoto;
        /**
         * Sorting by these sums needs parsing. For example, "9.5" sorts after "10.0" as text, but
         * before it as a number.
         */
        private String consumption_sum;
        private String contribute_sum;
        private int direct_count;

        public String getUserName() {
            return userName;
        }

        public String getUserPhoto() {
            return userPhoto;
        }

        public String getConsumption_sum() {
            return consumption_sum;
        }

        public String getContribute_sum() {
            return contribute_sum;
        }

        public int getDirect_count() {
            return direct_count;
        }
    }
}
