/*
 * Models a reply listing DataBean video entries, each with an articleId, a title, a cover image
 * and video_url, all strings. The list and each string stay null when the reply leaves them out,
 * since nothing here supplies defaults.
 */
package dhm.com.dhmshop.entity;

import java.io.Serializable;
import java.util.List;

public class MainVideoBean {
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
        /**
         * articleId is a String, so ids must be compared with equals rather than ==.
         */
        private String articleId;
        private String articleTitle;
        private String coverImg;
        private String video_url;

        public String getArticleId() {
            return articleId;
        }

        public String getArticleTitle() {
            return articleTitle;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public String getVideo_url() {
            return video_url;
        }
    }
}
