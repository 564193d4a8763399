package dhm.com.dhmshop.entity;

/**
 * Reply of the real-name and shop photo uploads: code 1 = accepted, message to show.
 */
public class RealNameBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
