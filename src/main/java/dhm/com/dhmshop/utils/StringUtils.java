package dhm.com.dhmshop.utils;

public class StringUtils {

    /** True when the text is NOT an 11-digit mainland mobile number (1, then 3-9, then 9 digits). */
    public static boolean isNotMobileNumber(String mobile) {
        return mobile == null || !mobile.matches("1[3-9]\\d{9}");
    }
}
