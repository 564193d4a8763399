/*
 * A reply whose data holds one int orderStatus. It reads 0 both when the server sends 0 and when
 * the key is absent.
 */
package dhm.com.dhmshop.entity;

import java.io.Serializable;

public class CheckOrderStatusBean {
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
        private int orderStatus;

        public int getOrderStatus() {
            return orderStatus;
        }
    }
}
