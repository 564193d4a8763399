/*
 * Carries a reply listing saved invoice details: a code, a message and one DataBean per entry with
 * id, header, code, type, address, phone and bank data. The values come in by reflection and are
 * read through getters only. The static Serializable DataBean can be serialized without the
 * wrapper.
 */
package dhm.com.dhmshop.entity;

import java.io.Serializable;
import java.util.List;

public class InvoiceBean {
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
        private String id;
        private String invoiceHead;
        private String invoiceCode;
        /**
         * The only int among the entry fields; it reads 0 if the reply leaves it out, so 0 can't
         * be told apart from a missing type.
         */
        private int invoiceType;
        private String invoiceAddr;
        private String invoicePhoneNumber;
        private String invoiceBankName;
        /**
         * Bank and phone values are strings, so leading zeros are kept as sent.
         */
        private String invoiceBankNo;

        public String getId() {
            return id;
        }

        public String getInvoiceHead() {
            return invoiceHead;
        }

        public String getInvoiceCode() {
            return invoiceCode;
        }

        public int getInvoiceType() {
            return invoiceType;
        }

        public String getInvoiceAddr() {
            return invoiceAddr;
        }

        public String getInvoicePhoneNumber() {
            return invoicePhoneNumber;
        }

        public String getInvoiceBankName() {
            return invoiceBankName;
        }

        public String getInvoiceBankNo() {
            return invoiceBankNo;
        }
    }
}
