/*
 * Holds one response whose data is a single DataBean, not a list: bank number, bank name and
 * holder name as strings, plus two amounts.
 */
package dhm.com.dhmshop.entity;

import java.io.Serializable;

public class ShopBankInfoBean {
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
        private String bankNo;
        private String bankName;
        private String bankUserName;
        /**
         * Both amounts are doubles, so they arrive as numbers and need formatting before display,
         * and a missing key leaves 0.0.
         */
        private double shopMoney;
        private double accountBalance;

        public String getBankNo() {
            return bankNo;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBankUserName() {
            return bankUserName;
        }

        public double getShopMoney() {
            return shopMoney;
        }

        public double getAccountBalance() {
            return accountBalance;
        }
    }
}
