/*
 * Models a reply whose DataBean wraps an info list of InfoBean entries, each an adURL and a
 * content string, reached as getData().getInfo(). The extra DataBean level means an absent data
 * and an absent info are two separate null checks.
 */
package dhm.com.dhmshop.entity;

import java.io.Serializable;
import java.util.List;

public class SeachBannerBean {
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
        private List<InfoBean> info;

        public List<InfoBean> getInfo() {
            return info;
        }

        public static class InfoBean implements Serializable {
            private String adURL;
            private String content;

            public String getAdURL() {
                return adURL;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
