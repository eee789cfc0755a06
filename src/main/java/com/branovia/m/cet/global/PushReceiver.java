/*
 * Handles broadcasts from a push service, keyed by the integer extra "action". For action 10001 it
 * decodes a JSON payload and drops messages that fail to parse or that target a newer app version.
 * It then resolves the destination activity and its intent through PageIndexUtils and posts a
 * notification whose tap opens that page above its declared parent stack. For action 10002 it
 * stores the client id in CETApplication. The three static fields are rebuilt on every push, so
 * they hold only the objects of the most recent message.
 */
package com.branovia.m.cet.global;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Bundle;
import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import android.text.TextUtils;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.utils.LU;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.global.utils.StringUtil;

import org.json.JSONObject;

public class PushReceiver extends BroadcastReceiver {
    static TaskStackBuilder stackBuilder = null;
    static android.app.PendingIntent resultPendingIntent = null;
    static NotificationCompat.Builder mBuilder = null;

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // A missing "action" extra reads as 0 and takes the default branch.
        switch (bundle.getInt("action")) {
            case 10001:
                // 获取透传数据
                byte[] payload = bundle.getByteArray("payload");

                if (payload != null) {
                    // Decoded with the platform default charset.
                    String data = new String(payload);

                    LU.d("### push data:" + data);

                    int PRODUCT_TYPE;
                    String PTYPE = "";
                    String title = "";
                    String content = "";
                    String url = "";
                    String version = "";

                    // All five keys must be present and product_type must be numeric text. Any
                    // failure leaves the switch with no notification; for example,
                    // "product_type":"x" fails in parseInt.
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        PTYPE = jsonObject.getString("product_type");
                        PRODUCT_TYPE = Integer.parseInt(PTYPE);
                        title = jsonObject.getString("title");
                        content = jsonObject.getString("content");
                        url = jsonObject.getString("url");
                        version = jsonObject.getString("version");
                    } catch (Exception e) {
                        break;
                    }

                    // A message whose version is higher than the installed versionName is skipped.
                    // Both values are compared part by part as dot-separated integers, so "1.10"
                    // counts as higher than "1.9". If either side does not parse, the message is dropped.
                    try {
                        if (StringUtil.compareVersions(CETApplication.versionName, version) < 0) {
                            break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        break;
                    }


                    // The builder uses the application context, not the receiver's context.
                    // Because setOnlyAlertOnce is combined with the fixed notification id used
                    // below, a push that replaces a still-visible notification updates it without
                    // sound or vibration. The vibrate pattern waits 0 ms, vibrates 100 ms, pauses
                    // 200 ms, then vibrates 300 ms.
                    mBuilder =
                            new NotificationCompat.Builder(CETApplication.mcontext)
                                    .setSmallIcon(R.drawable.logo)
                                    .setContentTitle(title)
                                    .setContentText(content)
                                    .setTicker(content)
                                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                                    .setVibrate(new long[]{0, 100, 200, 300})
                                    .setOnlyAlertOnce(true)
                                    .setAutoCancel(true);

                    stackBuilder = TaskStackBuilder.create(CETApplication.mcontext);
                    PageIndexUtils.InitInfo initInfo = new PageIndexUtils.InitInfo();
                    initInfo.productType = PTYPE;
                    initInfo.title = title;
                    initInfo.url = url;

                    // Sub-type 2 is chosen only when url is non-empty, so a payload with "url":""
                    // resolves with sub-type 1.
                    int SUB_PRODUCT_TYPE = 1; //未知子产品
                    if (url != null && !TextUtils.isEmpty(url)) {
                        SUB_PRODUCT_TYPE = 2;//有链接
                    }

                    Class<?> parentClass = null;

                    try {
                        // If the class name from PageIndexUtils cannot be loaded, the push is
                        // dropped without a notification.
                        parentClass = Class.forName(PageIndexUtils.getClassName(PRODUCT_TYPE, SUB_PRODUCT_TYPE));
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                        break;
                    }
                    // addParentStack adds the parent activities declared for parentClass in the
                    // manifest, so Back from the opened page walks up through them.
                    stackBuilder.addParentStack(parentClass);

                    Intent toResultActIntent = PageIndexUtils.getIntent(initInfo);

                    // When PageIndexUtils returns null, no notification is posted.
                    if (toResultActIntent != null) {

                        stackBuilder.addNextIntent(toResultActIntent);

                        // Every push uses request code 0, so FLAG_UPDATE_CURRENT keeps one
                        // PendingIntent and overwrites its extras with the latest message's.
                        resultPendingIntent =
                                stackBuilder.getPendingIntent(
                                        0,
                                        android.app.PendingIntent.FLAG_UPDATE_CURRENT
                                );

                        mBuilder.setContentIntent(resultPendingIntent);

                        NotificationManager mNotifyMgr =
                                (NotificationManager) CETApplication.mcontext.getSystemService(Context.NOTIFICATION_SERVICE);

                        // The id is always 0, so each new push replaces the previous notification
                        // instead of adding another.
                        mNotifyMgr.notify(0, mBuilder.build());

                    }


                }
                break;

            case 10002:
                // getString yields null when the extra is absent, and that null is passed on to
                // setCid.
                String cid = bundle.getString("clientid");
                CETApplication.setCid(cid);
                break;
            default:
                break;
        }
    }
}
