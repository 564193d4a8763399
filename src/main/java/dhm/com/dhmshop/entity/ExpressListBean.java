/*
 * A reply listing couriers, each an int id and an expressName. Entries are Serializable, so one
 * can be put in an Intent extra.
 */
package dhm.com.dhmshop.entity;

import java.io.Serializable;
import java.util.List;

public class ExpressListBean {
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
        private int id;
        private String expressName;

        public int getId() {
            return id;
        }

        public String getExpressName() {
            return expressName;
        }
    }
}
