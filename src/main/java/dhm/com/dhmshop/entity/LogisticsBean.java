/*
 * Models a tracking reply. The outer data is a DataBeanX with com, nu, trailUrl and a list of
 * DataBean steps, each a time and a context string. Reaching the steps takes getData().getData(),
 * because the name data is used at both levels.
 */
package dhm.com.dhmshop.entity;

import java.io.Serializable;
import java.util.List;

public class LogisticsBean {
    private int code;
    private String message;
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX implements Serializable {
        private String com;
        private String nu;
        private String trailUrl;
        /**
         * This is the inner data list. It is null, not empty, when the reply omits it, so a loop
         * over the steps needs a null check on both getData() calls.
         */
        private List<DataBean> data;

        public String getCom() {
            return com;
        }

        public String getNu() {
            return nu;
        }

        public String getTrailUrl() {
            return trailUrl;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean implements Serializable {
            private String time;
            private String context;

            public String getTime() {
                return time;
            }

            public String getContext() {
                return context;
            }
        }
    }
}
