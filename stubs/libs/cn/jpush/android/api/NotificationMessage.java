/*
 * Stand-in for JPush's notification message (the JPush SDK is not served).
 */
package cn.jpush.android.api;

public class NotificationMessage {
}
