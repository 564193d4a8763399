package dhm.com.dhmshop.entity;

/**
 * A reply that carries only its code (1 = ok) and message.
 */
public class Bean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
