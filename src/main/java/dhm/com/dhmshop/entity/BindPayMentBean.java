/*
 * A reply listing bound payment accounts. Each entry carries its id and type, the holder and
 * account number, and the bank, branch and region it belongs to. Most fields are text taken as
 * sent. Only bank_id and bank_type are ints, so they read 0 when the JSON lacks them.
 */
package dhm.com.dhmshop.entity;

import java.io.Serializable;
import java.util.List;

public class BindPayMentBean {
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
        private int bank_id;
        private int bank_type;
        private String ture_name;
        private String bank_num;
        private String bank_account_type;
        private String bank_name;
        private String bank_zhihang_name;
        private String bank_zhihang_num;
        private String bank_province;
        private String bank_city;
        private String bank_area_path;

        public int getBank_id() {
            return bank_id;
        }

        /**
         * The only setter in this class. Changing bank_type alters just this parsed object, and
         * nothing here sends the change back.
         */
        public void setBank_type(int bank_type) {
            this.bank_type = bank_type;
        }

        public int getBank_type() {
            return bank_type;
        }

        public String getTure_name() {
            return ture_name;
        }

        public String getBank_num() {
            return bank_num;
        }

        public String getBank_account_type() {
            return bank_account_type;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getBank_zhihang_name() {
            return bank_zhihang_name;
        }

        public String getBank_zhihang_num() {
            return bank_zhihang_num;
        }

        public String getBank_province() {
            return bank_province;
        }

        public String getBank_city() {
            return bank_city;
        }

        public String getBank_area_path() {
            return bank_area_path;
        }
    }
}
