/*
 * Models a reply whose data is a list of DataBean entries, each carrying just a dataName string.
 * Nothing sets a default, so a reply lacking data gives a null list rather than an empty one.
 */
package dhm.com.dhmshop.entity;

import java.io.Serializable;
import java.util.List;

public class LegalTypeBean {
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
        private String dataName;

        public String getDataName() {
            return dataName;
        }
    }
}
