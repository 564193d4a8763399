/*
 * A reply whose data holds three id strings and an int pdd_bind. When a key is missing, the string
 * ids stay null while pdd_bind stays 0. getData() itself is null if the JSON has no data object,
 * so callers check it first.
 */
package dhm.com.dhmshop.entity;

import java.io.Serializable;

public class CheckLinkMallBean {
    private int code;
    private String message;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO implements Serializable {
        private String relation_id;
        private String pdd_p_id;
        private int pdd_bind;
        private String jd_positionId;

        public String getRelation_id() {
            return relation_id;
        }

        public String getPdd_p_id() {
            return pdd_p_id;
        }

        public int getPdd_bind() {
            return pdd_bind;
        }

        public String getJd_positionId() {
            return jd_positionId;
        }
    }
}
