/*
 * Models a wallet reply: one DataBean with income and expenditure totals as strings, plus a
 * wallet_list of WalletListBean rows. Each row has a title, an amount and a time as strings, and
 * wallet_type as an int. The totals are sent beside the rows, and nothing here adds the rows up to
 * check them.
 */
package dhm.com.dhmshop.entity;

import java.io.Serializable;
import java.util.List;

public class MoneyDetailsBean {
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
         * Both totals are strings. Parse them before any arithmetic, e.g. new
         * BigDecimal("120.00").subtract(new BigDecimal("20.00")) gives 100.00.
         */
        private String income_sum;
        private String expenditure_sum;
        private List<WalletListBean> wallet_list;

        public String getIncome_sum() {
            return income_sum;
        }

        public String getExpenditure_sum() {
            return expenditure_sum;
        }

        public List<WalletListBean> getWallet_list() {
            return wallet_list;
        }

        public static class WalletListBean implements Serializable {
            private String wallet_title;
            private String wallet_money;
            /**
             * wallet_type is the one int in a row, so it reads 0 when the reply omits it.
             */
            private int wallet_type;
            private String create_time;

            public String getWallet_title() {
                return wallet_title;
            }

            public String getWallet_money() {
                return wallet_money;
            }

            public int getWallet_type() {
                return wallet_type;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
