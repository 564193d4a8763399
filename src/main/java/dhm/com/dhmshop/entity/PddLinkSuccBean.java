/*
 * Models a reply whose single DataDTO carries one url string, read as getData().getUrl(). That
 * call throws a NullPointerException if data is absent.
 */
package dhm.com.dhmshop.entity;

import java.io.Serializable;

public class PddLinkSuccBean {
    private int code;
    private String message;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO implements Serializable {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
