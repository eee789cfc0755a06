/* Stand-in for the JPush Android SDK (vendor download, served by no registry): the push client entry. There is no push server here: the device has no
 * registration id, and reports and clearings are only logged. */
package cn.jpush.android.api;

import android.app.NotificationManager;
import android.content.Context;
import android.util.Log;

public class JPushInterface {
    private static final String TAG = "JPushStandIn";

    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void reportNotificationOpened(Context context, String msgId) {
        Log.i(TAG, "reportNotificationOpened " + msgId);
    }

    public static void reportNotificationOpened(Context context, String msgId, byte romType) {
        Log.i(TAG, "reportNotificationOpened " + msgId + " rom " + romType);
    }

    public static void clearNotificationById(Context context, int notificationId) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) nm.cancel(notificationId);
    }
}
