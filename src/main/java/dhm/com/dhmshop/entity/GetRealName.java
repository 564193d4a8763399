/*
 * Carries a reply about a user's identity check: a code, a message and one DataBean with status,
 * id, name, number, two card image paths and a creation time. The values arrive by reflection and
 * are read through getters only. The static Serializable DataBean can be serialized without the
 * wrapper.
 */
package dhm.com.dhmshop.entity;

import java.io.Serializable;

public class GetRealName {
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
        /**
         * An int, so it reads 0 if the reply leaves it out, which can't be told apart from a real
         * 0.
         */
        private int auth_status;
        private int auth_id;
        /**
         * Read through getTure_name; the field name must match the reply key as spelled for the
         * mapper to fill it.
         */
        private String ture_name;
        private String user_num;
        private String user_card_justurl;
        private String user_card_backurl;
        /**
         * Kept as unparsed text, so any date handling is left to the caller.
         */
        private String create_time;

        public int getAuth_status() {
            return auth_status;
        }

        public int getAuth_id() {
            return auth_id;
        }

        public String getTure_name() {
            return ture_name;
        }

        public String getUser_num() {
            return user_num;
        }

        public String getUser_card_justurl() {
            return user_card_justurl;
        }

        public String getUser_card_backurl() {
            return user_card_backurl;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
