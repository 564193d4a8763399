/*
 * A reply listing cities as code and name pairs. Its shape matches the area and province replies,
 * but each is a separate class, so a list of one cannot be assigned to another.
 */
package dhm.com.dhmshop.entity;

import java.io.Serializable;
import java.util.List;

public class ClAddressCityDataBean {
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
        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
