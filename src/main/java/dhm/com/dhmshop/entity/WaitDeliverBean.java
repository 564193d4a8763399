/*
 * Holds one response: code, message, and a single Data object with a user's name, address and
 * phone and a list of goods lines (DateList). selected is the only field here with a setter, so a
 * screen can record picks on the parsed line objects in place.
 */
package dhm.com.dhmshop.entity;

import java.io.Serializable;
import java.util.List;

public class WaitDeliverBean {
    private int code;
    private String message;
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        private String userName;
        private String userAddress;
        private String userPhone;
        private List<DateList> list;

        public String getUserName() {
            return userName;
        }

        public String getUserAddress() {
            return userAddress;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public List<DateList> getList() {
            return list;
        }

        public static class DateList implements Serializable {
            /**
             * Integer rather than int, so a missing id is null, not 0, and unboxing it into an int
             * then throws.
             */
            private Integer id;
            private String goodsImg;
            private String goodsName;
            private String goodsNum;
            private String goodsPrice;
            private boolean hasDeliver;
            /**
             * Stays false after parsing unless the response sets it, and setSelected changes only
             * this object.
             */
            private boolean selected;

            public Integer getId() {
                return id;
            }

            public String getGoodsImg() {
                return goodsImg;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsNum() {
                return goodsNum;
            }

            public String getGoodsPrice() {
                return goodsPrice;
            }

            public boolean isHasDeliver() {
                return hasDeliver;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
