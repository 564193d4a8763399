/*
 * Writes Android log output only while a process-wide debug flag is on. The flag starts off, so
 * nothing appears until setDebugEnabled(true) is called. Each level method joins its arguments
 * into one string, splits it into pieces and writes each piece at its level under a tag that
 * starts with "AZX".
 */
package com.umeng.socialize.a;

import android.text.TextUtils;
import android.util.Log;

public class SocializeLog {
    private static boolean debugEnabled = false;

    public static void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    public static void debug(String tag, Object... objects) {
        if (isDebugEnabled()) {
            logChunked(Log.DEBUG, tag, buildMessage(objects));
        }
    }

    public static void info(String tag, Object... objects) {
        if (isDebugEnabled()) {
            logChunked(Log.INFO, tag, buildMessage(objects));
        }
    }

    public static void warn(String tag, Object... objects) {
        if (isDebugEnabled()) {
            logChunked(Log.WARN, tag, buildMessage(objects));
        }
    }

    public static void error(String tag, Object... objects) {
        if (isDebugEnabled()) {
            logChunked(Log.ERROR, tag, buildMessage(objects));
        }
    }

    private static void logChunked(int level, String tag, String message) {
        if (message == null) {
            return;
        }
        // long messages are written in pieces of at most this many characters
        final int CHUNK_LIMIT = 3072;
        // Pieces are cut in order. A 7000-character message is written as 3072, 3072 and then 856
        // characters. A message of exactly 3072 characters skips the loop and is written whole,
        // and an empty message writes nothing.
        while (message.length() > CHUNK_LIMIT) {
            writeLog(level, tag, message.substring(0, CHUNK_LIMIT));
            message = message.substring(CHUNK_LIMIT);
        }
        if (message.length() > 0) {
            writeLog(level, tag, message);
        }
    }

    private static void writeLog(int level, String tag, String message) {
        // Only the four levels used by the public methods are mapped, and any other level value
        // writes nothing.
        switch (level) {
            case Log.DEBUG:
                Log.d(buildTag(tag), message);
                break;
            case Log.INFO:
                Log.i(buildTag(tag), message);
                break;
            case Log.WARN:
                Log.w(buildTag(tag), message);
                break;
            case Log.ERROR:
                Log.e(buildTag(tag), message);
                break;
        }
    }

    public static String getStackTrace(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }

    private static String buildTag(String tag) {
        // A null or empty tag gives the bare prefix. Any other tag is joined with a dot, so
        // "Share" becomes "AZX.Share".
        if (TextUtils.isEmpty(tag)) {
            return "AZX";
        }
        return "AZX." + tag;
    }

    private static String buildMessage(Object... objects) {
        // No arguments give an empty string, which logChunked then drops. A single argument goes
        // through String.valueOf, so a lone null prints as "null". With two or more arguments,
        // nulls are skipped and the rest are joined with no separator, so ("id=", null, 5) gives
        // "id=5".
        if (objects == null || objects.length == 0) {
            return "";
        } else if (objects.length == 1) {
            return String.valueOf(objects[0]);
        }

        StringBuilder sb = new StringBuilder();
        for (Object obj : objects) {
            if (obj == null) {
                continue;
            }
            sb.append(obj);
        }
        return sb.toString();
    }
}
