/*
 * Models one after-sale record. Its DataBean joins a DetailBean, which holds status, shop and
 * display texts plus a glists list of goods lines, with a log list of LogBean entries, each a
 * logContent and a logTime. The paths are getData().getDetail().getGlists() and
 * getData().getLog(), and each step may be null when the reply omits it. serviceStatus and shopId
 * are ints; every goods field, including price and count, is a string.
 */
package dhm.com.dhmshop.entity;

import java.io.Serializable;
import java.util.List;

public class SaleDetailBean {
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
        private DetailBean detail;
        private List<LogBean> log;

        public DetailBean getDetail() {
            return detail;
        }

        public List<LogBean> getLog() {
            return log;
        }

        public static class DetailBean implements Serializable {
            /**
             * The reply carries both the int serviceStatus and a statusText string, and nothing
             * here derives one from the other. A missing int reads as 0.
             */
            private int serviceStatus;
            private int shopId;
            private String goodsServiceTypeText;
            private String statusText;
            private List<GlistsBean> glists;

            public int getServiceStatus() {
                return serviceStatus;
            }

            public int getShopId() {
                return shopId;
            }

            public String getGoodsServiceTypeText() {
                return goodsServiceTypeText;
            }

            public String getStatusText() {
                return statusText;
            }

            public List<GlistsBean> getGlists() {
                return glists;
            }

            public static class GlistsBean implements Serializable {
                private String goodsName;
                private String goodsImg;
                private String goodsPrice;
                /**
                 * goodsPrice and goodsNum are strings, so a line total needs both parsed, e.g.
                 * "8.00" times "3" gives 24.00.
                 */
                private String goodsNum;
                private String goodsSpecNames;

                public String getGoodsName() {
                    return goodsName;
                }

                public String getGoodsImg() {
                    return goodsImg;
                }

                public String getGoodsPrice() {
                    return goodsPrice;
                }

                public String getGoodsNum() {
                    return goodsNum;
                }

                public String getGoodsSpecNames() {
                    return goodsSpecNames;
                }
            }
        }

        /**
         * Entries keep whatever order the list holds. Nothing here sorts them by logTime, which is
         * a string.
         */
        public static class LogBean implements Serializable {
            private String logContent;
            private String logTime;

            public String getLogContent() {
                return logContent;
            }

            public String getLogTime() {
                return logTime;
            }
        }
    }
}
