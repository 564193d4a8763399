/*
 * Holds one response: an int code, a message, and a list of Data records, each with a cashNo,
 * account number and user, an int type, a money string, a create time and an int cashSatus.
 */
package dhm.com.dhmshop.entity;

import java.io.Serializable;
import java.util.List;

public class ShopCashdrawsListBean {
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
        private String cashNo;
        private String accNo;
        private String accUser;
        /**
         * The two int fields read 0 when their key is absent, so 0 can't be told apart from a
         * missing value, and the string fields stay null instead.
         */
        private int drawal_type;
        private String money;
        private String createTime;
        private int cashSatus;

        public String getCashNo() {
            return cashNo;
        }

        public String getAccNo() {
            return accNo;
        }

        public String getAccUser() {
            return accUser;
        }

        public int getDrawal_type() {
            return drawal_type;
        }

        public String getMoney() {
            return money;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getCashSatus() {
            return cashSatus;
        }
    }
}
