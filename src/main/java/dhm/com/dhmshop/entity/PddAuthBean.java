/*
 * Models a reply whose data is a list of DataDTO entries, each with one mobile_url string. A
 * caller after a single URL reads element 0, and must first check that the list is non-null and
 * non-empty.
 */
package dhm.com.dhmshop.entity;

import java.io.Serializable;
import java.util.List;

public class PddAuthBean {
    private int code;
    private String message;
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO implements Serializable {
        private String mobile_url;

        public String getMobile_url() {
            return mobile_url;
        }
    }
}
