/*
 * Stand-in for JPush's custom message (the JPush SDK is not served): the text a push carries.
 */
package cn.jpush.android.api;

public class CustomMessage {
    public String message;

    @Override
    public String toString() {
        return "CustomMessage{message='" + message + "'}";
    }
}
