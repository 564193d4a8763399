/*
 * A reply listing posts. Each has the poster's loginName and userPhoto, the text content and a
 * list of image strings.
 */
package dhm.com.dhmshop.entity;

import java.io.Serializable;
import java.util.List;

public class FriendPingListBean {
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
        private String loginName;
        private String userPhoto;
        private String content;
        /**
         * Null, not empty, when a post has no images key, so callers guard before binding it to a
         * grid.
         */
        private List<String> images;

        public String getLoginName() {
            return loginName;
        }

        public String getUserPhoto() {
            return userPhoto;
        }

        public String getContent() {
            return content;
        }

        public List<String> getImages() {
            return images;
        }
    }
}
