/*
 * Reads a "yyyy-MM-dd HH:mm:ss" string and rewrites it as just its time or just its month and day;
 * each call builds fresh formatters, and text that doesn't parse throws ParseException to the
 * caller.
 */
package dhm.com.dhmshop.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateUtil {

    /** "yyyy-MM-dd HH:mm:ss" as "HH:mm". */
    public static String StringToDateHHMM(String time) throws ParseException {
        return new SimpleDateFormat("HH:mm", Locale.CHINA).format(parse(time));
    }

    /** "yyyy-MM-dd HH:mm:ss" as "MM-dd". */
    public static String StringToDateMMDD(String time) throws ParseException {
        return new SimpleDateFormat("MM-dd", Locale.CHINA).format(parse(time));
    }

    private static java.util.Date parse(String time) throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time);
    }
}
