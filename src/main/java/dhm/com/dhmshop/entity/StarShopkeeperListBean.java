/*
 * Holds one response: an int code with no message, and a list of DataBean entries, each with a
 * star level, a status, contact, mobile, a license picture, remarks and a create time.
 */
package dhm.com.dhmshop.entity;

import java.io.Serializable;
import java.util.List;

public class StarShopkeeperListBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Both ints read 0 when their key is absent, so 0 also stands for a missing value.
         */
        private int star_level;
        private int status;
        private String contact;
        private String mobile;
        private String license_pic;
        private String remarks;
        private String create_time;

        public int getStar_level() {
            return star_level;
        }

        public int getStatus() {
            return status;
        }

        public String getContact() {
            return contact;
        }

        public String getMobile() {
            return mobile;
        }

        public String getLicense_pic() {
            return license_pic;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
