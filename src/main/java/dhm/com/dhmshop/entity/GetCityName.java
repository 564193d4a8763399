/*
 * Holds a three-level area tree read from a server reply: a code, then a list of DataBean areas,
 * each with a ChildBean list, each of which has an achlid list of AchlidBean leaves. Fields are
 * private and have only getters, so they must be filled by reflection, as a JSON mapper does, and
 * then read. The nested levels are static and Serializable, so any one level can be serialized
 * without the wrapper.
 */
package dhm.com.dhmshop.entity;

import java.io.Serializable;
import java.util.List;

public class GetCityName {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int areaId;
        private String areaName;
        /**
         * Holds null when the reply leaves it out, so check before iterating; the getter returns
         * this same list rather than a copy.
         */
        private List<ChildBean> child;

        public int getAreaId() {
            return areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public List<ChildBean> getChild() {
            return child;
        }

        public static class ChildBean implements Serializable {
            private int areaId;
            private String areaName;
            private List<AchlidBean> achlid;

            public int getAreaId() {
                return areaId;
            }

            public String getAreaName() {
                return areaName;
            }

            public List<AchlidBean> getAchlid() {
                return achlid;
            }

            public static class AchlidBean implements Serializable {
                private int areaId;
                private String areaName;

                public int getAreaId() {
                    return areaId;
                }

                public String getAreaName() {
                    return areaName;
                }
            }
        }
    }
}
