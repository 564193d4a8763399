/*
 * Holds a category-screen reply: a code, a message and a list of top-level categories. Each
 * category has an id, a name and child entries, and each child carries a category id, a short name
 * and an image url. Only getters are offered.
 */
package dhm.com.dhmshop.framework.module.type.entity;

import java.io.Serializable;
import java.util.List;

public class ClassifyRightBean {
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

    /**
     * Only the nested classes are Serializable, so a single category or child can go into an
     * Intent or Bundle extra while the outer reply cannot.
     */
    public static class DataDTO implements Serializable {
        private String id;
        private String name;
        private List<ChildDTO> child;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<ChildDTO> getChild() {
            return child;
        }

        public static class ChildDTO implements Serializable {
            private String catId;
            private String simpleName;
            private String catImg;

            public String getCatId() {
                return catId;
            }

            public String getSimpleName() {
                return simpleName;
            }

            public String getCatImg() {
                return catImg;
            }
        }
    }
}
