/*
 * Holds one headline as an id and a title. Reply wraps a list of headlines with a result code and
 * a message. HomeHotFragment reads that list only when the code is 1.
 */
package dhm.com.dhmshop.framework.module.home.entity;

import java.util.List;

/**
 * One headline of /appapi/information/top_news; Reply is that path's answer.
 */
public class TopNewsEntity {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public static class Reply {
        private int code;
        private String message;
        private List<TopNewsEntity> data;

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }

        public List<TopNewsEntity> getData() {
            return data;
        }
    }
}
