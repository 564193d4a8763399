/*
 * Holds one response: an int code, a message, and a list of Data entries, each a bankCode and
 * bankName pair.
 */
package dhm.com.dhmshop.entity;

import java.io.Serializable;
import java.util.List;

public class SeachMainBankDataBean {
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

    /**
     * Serializable, unlike the outer class, so one entry can be handed on by itself, for example
     * as an Intent extra.
     */
    public static class Data implements Serializable {
        private String bankCode;
        private String bankName;

        public String getBankCode() {
            return bankCode;
        }

        public String getBankName() {
            return bankName;
        }
    }
}
