/*
 * Models a reply listing DataBean messages, each with id, title, content and add_time strings,
 * plus a checked flag. Of these, checked alone has a setter, so it is the one value the app can
 * change after the reply is read. It starts false for every row.
 */
package dhm.com.dhmshop.entity;

import java.io.Serializable;
import java.util.List;

public class MessageListBean {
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
        private String id;
        private String title;
        private String content;
        private String add_time;
        /** Set on the phone only: whether the row's box is ticked for deletion. */
        private boolean checked;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getAdd_time() {
            return add_time;
        }

        public boolean isChecked() {
            return checked;
        }

        /**
         * Setting the flag changes only this row object. Other rows keep their own value, so a
         * "select all" must visit each row.
         */
        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
