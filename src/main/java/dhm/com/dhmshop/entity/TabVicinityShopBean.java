/*
 * Holds a response whose list of entries sits under the key code itself, not under data; each
 * CodeBean has an int id, a name and a thumb.
 */
package dhm.com.dhmshop.entity;

import java.io.Serializable;
import java.util.List;

public class TabVicinityShopBean {
    private List<CodeBean> code;

    public List<CodeBean> getCode() {
        return code;
    }

    public static class CodeBean implements Serializable {
        private int id;
        private String name;
        private String thumb;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getThumb() {
            return thumb;
        }
    }
}
