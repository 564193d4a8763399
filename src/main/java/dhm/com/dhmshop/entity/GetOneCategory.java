/*
 * Holds two reply shapes for categories. CodeBean gives an id and a name for each top category,
 * and ChildCategory nests named groups whose ChildBean entries each carry a category id, an image
 * and a short name. The two shapes are separate static classes and don't refer to each other, so
 * each reply is mapped on its own.
 */
package dhm.com.dhmshop.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /appapi/goods/get_one_category: the top categories come in the "code" field.
 * ChildCategory is a category with its children.
 */
public class GetOneCategory {
    /**
     * A list, not a status number, in this class alone; reading it as an int status would fail.
     */
    private List<CodeBean> code;
    private String message;

    public List<CodeBean> getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public static class CodeBean implements Serializable {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * The only setter in the class, so a category name can be changed after mapping; id stays
         * read-only.
         */
        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Has an int code and a DataBean list, unlike the outer class; it is not Serializable itself,
     * though its DataBean is.
     */
    public static class ChildCategory {
        private int code;
        private List<DataBean> data;

        public int getCode() {
            return code;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean implements Serializable {
            private String name;
            private List<ChildBean> child;

            public String getName() {
                return name;
            }

            public List<ChildBean> getChild() {
                return child;
            }

            public static class ChildBean implements Serializable {
                /**
                 * The category id is held as text, unlike the int id of CodeBean; convert it
                 * before comparing with one.
                 */
                private String catId;
                private String catImg;
                private String simpleName;

                public String getCatId() {
                    return catId;
                }

                public String getCatImg() {
                    return catImg;
                }

                public String getSimpleName() {
                    return simpleName;
                }
            }
        }
    }
}
