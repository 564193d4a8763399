/*
 * Holds a reply whose data is a plain list of strings, next to a code and a message.
 */
package dhm.com.dhmshop.entity;

import java.util.List;

public class GetMysearch {
    private int code;
    private String message;
    /**
     * Holds null if the reply leaves it out; getData returns this same list.
     */
    private List<String> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<String> getData() {
        return data;
    }
}
