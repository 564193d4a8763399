/*
 * Receives callbacks from the JPush SDK through its JPushMessageReceiver base class. Only custom
 * messages are acted on: their text payload goes to the handler returned by
 * App.getMessageHandler(). Notification arrival, opening and dismissal, registration and
 * connection events are only logged under the class-name tag.
 */
package dhm.com.dhmshop.receiver;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.annotation.RequiresApi;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import dhm.com.dhmshop.view.App;

public class JPushReceiver extends JPushMessageReceiver {

    private static final String TAG = JPushReceiver.class.getSimpleName();

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.d(TAG, "onMessage customMessage=" + customMessage);
        // A custom message without a text body is logged but not forwarded, so the handler is
        // never called with null here.
        if(customMessage.message != null){
            App.getMessageHandler().receiveMessage(customMessage.message);
        }
    }


    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        Log.d(TAG, "onNotifyMessageArrived notificationMessage=" + notificationMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        Log.d(TAG, "onNotifyMessageOpened notificationMessage=" + notificationMessage);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        Log.d(TAG, "onNotifyMessageDismiss notificationMessage=" + notificationMessage);
    }

    @Override
    public void onRegister(Context context, String s) {
        // The registration id reported here is only logged; nothing in this class stores it.
        Log.d(TAG, "onRegister registrationId=" + s);
    }

    @Override
    public void onConnected(Context context, boolean b) {
        Log.d(TAG, "onConnected isConnected=" + b);
    }
}
