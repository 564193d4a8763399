/*
 * Models a reply listing DataDTO areas, each with an int areaId, an areaName string and an int
 * is_agent.
 */
package dhm.com.dhmshop.entity;

import java.io.Serializable;
import java.util.List;

public class ProvinceListBean {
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
        /**
         * areaId and is_agent are ints, so a value the reply omits reads as 0, indistinguishable
         * from a sent 0.
         */
        private int areaId;
        private String areaName;
        private int is_agent;

        public int getAreaId() {
            return areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public int getIs_agent() {
            return is_agent;
        }
    }
}
