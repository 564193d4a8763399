/*
 * Holds one response: an int code, a message, and a list of DataBean entries, each with a user's
 * name and photo, text content and an image list.
 */
package dhm.com.dhmshop.entity;

import java.io.Serializable;
import java.util.List;

public class ShopAppraisesBean {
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
        private String userName;
        private String userPhoto;
        private String content;
        /**
         * Has no default value, so it stays null when the response omits it, and callers must test
         * it before iterating.
         */
        private List<String> images_arr;

        public String getUserName() {
            return userName;
        }

        public String getUserPhoto() {
            return userPhoto;
        }

        public String getContent() {
            return content;
        }

        public List<String> getImages_arr() {
            return images_arr;
        }
    }
}
