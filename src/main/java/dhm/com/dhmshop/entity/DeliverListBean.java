/*
 * A reply listing addresses, each with an int id, its area names and a street address. The nested
 * class is named Data, not DataBean as in most replies.
 */
package dhm.com.dhmshop.entity;

import java.io.Serializable;
import java.util.List;

public class DeliverListBean {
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
        /**
         * Reads 0 when the entry lacks an id.
         */
        private int id;
        private String areaNames;
        private String address;

        public int getId() {
            return id;
        }

        public String getAreaNames() {
            return areaNames;
        }

        public String getAddress() {
            return address;
        }
    }
}
