/*
 * Holds one response: code, message, and a list of DataBean records, each with an int payment
 * state and string amounts, times, bank type, bank number and trade number.
 */
package dhm.com.dhmshop.entity;

import java.io.Serializable;
import java.util.List;

public class WithdrawalListBean {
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
        /**
         * The state is an int that reads 0 when absent, while every amount, time and bank field is
         * a string that stays null when absent.
         */
        private int pdc_payment_state;
        private String pdc_amount;
        /**
         * Amount, actual amount and commission are separate strings, and nothing here computes one
         * from another, so a screen must parse each one it uses.
         */
        private String pdc_actual_amount;
        private String pdc_commission;
        private String pdc_addtime;
        private String pdc_payment_time;
        private String pdc_bank_type;
        private String pdc_bank_no;
        private String pdc_trade_sn;

        public int getPdc_payment_state() {
            return pdc_payment_state;
        }

        public String getPdc_amount() {
            return pdc_amount;
        }

        public String getPdc_actual_amount() {
            return pdc_actual_amount;
        }

        public String getPdc_commission() {
            return pdc_commission;
        }

        public String getPdc_addtime() {
            return pdc_addtime;
        }

        public String getPdc_payment_time() {
            return pdc_payment_time;
        }

        public String getPdc_bank_type() {
            return pdc_bank_type;
        }

        public String getPdc_bank_no() {
            return pdc_bank_no;
        }

        public String getPdc_trade_sn() {
            return pdc_trade_sn;
        }
    }
}
