/*
 * A reply nested three levels deep: data, then link, then picture. Any level is null when the JSON
 * omits it, so reading the picture needs a null check at each step.
 */
package dhm.com.dhmshop.entity;

import java.io.Serializable;

public class ElmLinkBean {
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
        private LinkDTO link;

        public LinkDTO getLink() {
            return link;
        }

        public static class LinkDTO implements Serializable {
            private String picture;

            public String getPicture() {
                return picture;
            }
        }
    }
}
