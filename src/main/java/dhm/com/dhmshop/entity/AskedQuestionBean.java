/*
 * A reply grouped two levels deep. data lists categories, each with a catName and an articlelist
 * of article ids and titles. Either list is null when the JSON omits it, not empty.
 */
package dhm.com.dhmshop.entity;

import java.io.Serializable;
import java.util.List;

public class AskedQuestionBean {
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
        private String catName;
        private List<ArticlelistBean> articlelist;

        public String getCatName() {
            return catName;
        }

        public List<ArticlelistBean> getArticlelist() {
            return articlelist;
        }

        public static class ArticlelistBean implements Serializable {
            /**
             * Kept as a String, unlike the int ids of other replies, so it is passed on exactly as
             * the server sent it.
             */
            private String articleId;
            private String articleTitle;

            public String getArticleId() {
                return articleId;
            }

            public String getArticleTitle() {
                return articleTitle;
            }
        }
    }
}
