/*
 * Models a reply with a code and a list of Data entries, each pairing an int typeId with a
 * typeName. Unlike most replies here, it has no message field.
 */
package dhm.com.dhmshop.entity;

import java.io.Serializable;
import java.util.List;

public class ProfitTypeListBean {
    private int code;
    private List<Data> data;

    public int getCode() {
        return code;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data implements Serializable {
        private int typeId;
        private String typeName;

        public int getTypeId() {
            return typeId;
        }

        public String getTypeName() {
            return typeName;
        }
    }
}
