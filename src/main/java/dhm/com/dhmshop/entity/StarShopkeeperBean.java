/*
 * Holds a response with only an int code and a message, and no data.
 */
package dhm.com.dhmshop.entity;

public class StarShopkeeperBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
