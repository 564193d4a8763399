/*
 * Holds one response: an int code, a message, and data as a single string, read through getters
 * only.
 */
package dhm.com.dhmshop.entity;

public class TaoBaoBean {
    private int code;
    private String message;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
