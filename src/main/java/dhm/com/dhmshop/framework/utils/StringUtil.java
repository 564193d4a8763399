package dhm.com.dhmshop.framework.utils;

public class StringUtil {

    /** The text, or "" for null. */
    public static String preventNull(String text) {
        return text == null ? "" : text;
    }
}
