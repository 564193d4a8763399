/*
 * Models one video's detail reply: a description, two int flags and two int counts inside a single
 * DataBean. Only DataBean is Serializable, not the outer wrapper.
 */
package dhm.com.dhmshop.entity;

import java.io.Serializable;

public class MainVideoDetailBean {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String video_desc;
        /**
         * is_like and is_collect are ints, so a missing value reads as 0, the same as an explicit
         * 0.
         */
        private int is_like;
        private int is_collect;
        /**
         * likeNum and collectNum are plain ints held as sent. Nothing here changes them when
         * is_like or is_collect changes, so a local toggle must adjust the count itself.
         */
        private int likeNum;
        private int collectNum;

        public String getVideo_desc() {
            return video_desc;
        }

        public int getIs_like() {
            return is_like;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public int getLikeNum() {
            return likeNum;
        }

        public int getCollectNum() {
            return collectNum;
        }
    }
}
