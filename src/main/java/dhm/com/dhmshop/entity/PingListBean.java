/*
 * Each DataBean review row holds the reviewer's photo and loginName, the content text and a list
 * of image URL strings. The wrapper has the usual code, message and data shape, and only the row
 * type is Serializable.
 */
package dhm.com.dhmshop.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /appapi/goods/get_goods_appraise_list: a page of a goods' reviews.
 */
public class PingListBean {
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
        private String userPhoto;
        private String loginName;
        private String content;
        /**
         * images is null, not empty, when a row arrives without that field, so any grid built from
         * it needs a null check.
         */
        private List<String> images;

        public String getUserPhoto() {
            return userPhoto;
        }

        public String getLoginName() {
            return loginName;
        }

        public String getContent() {
            return content;
        }

        public List<String> getImages() {
            return images;
        }
    }
}
