/*
 * Receives JPush callbacks and turns them into app actions. Custom messages are parsed from their
 * extra JSON into a MessagePushBean and routed by type. "live_room_recommend" is posted sticky on
 * EventBus. "load_push" opens the target page at once. Any other type raises both an in-app
 * EventBus event and a system notification. A tap on a JPush notification reads product_type and
 * url from its extras and opens the same kind of page. Both registration and a live connection
 * store the registration ID in preferences under "registrationId".
 */
package com.branovia.m.cet.di.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.google.gson.Gson;
import com.branovia.im.model.GXIMServerMsg;
import com.branovia.m.cet.R;
import com.branovia.m.cet.base.utils.log.LogUtil;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.module.module.maintab.Utils;

import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 1. 注册成功后 会收到onRegister固定回调
 * 2. 处理自定义消息的onMessage回调
 * 3. 处理NotificationMessage的各个回调
 */
public class PushMessageReceiver extends JPushMessageReceiver {


    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        LogUtil.e("PushMessageReceiver 收到自定义消息回调:"+customMessage);
        processCustomMessage(context, customMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        LogUtil.e("PushMessageReceiver 点击通知回调 "+notificationMessage);
        try {
            String extras = notificationMessage.notificationExtras;
            JSONObject jsonObject = new JSONObject(extras);
            String product_type = jsonObject.optString("product_type");
            String url = jsonObject.optString("url");
            startNextActivity(context,product_type, url);
            JPushInterface.reportNotificationOpened(context, notificationMessage.msgId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        LogUtil.e("PushMessageReceiver 通知的MultiAction回调 ");
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        LogUtil.e("PushMessageReceiver 收到通知回调:" + notificationMessage.toString());
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        LogUtil.e("PushMessageReceiver 清除通知回调 ");
        JPushInterface.clearNotificationById(context, notificationMessage.notificationId);
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        LogUtil.e("PushMessageReceiver 注册成功回调："+registrationId);
        Utils.Companion.setStringPreference(context, "registrationId", registrationId);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        LogUtil.e("PushMessageReceiver 长连接状态回调："+isConnected);
        if(isConnected){
            String registrationID = JPushInterface.getRegistrationID(context);
            LogUtil.e("PushMessageReceiver registrationID："+registrationID);
            Utils.Companion.setStringPreference(context, "registrationId", registrationID);
        }
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        LogUtil.e("PushMessageReceiver 注册失败回调："+cmdMessage);
    }

    /**
     * 处理自定义消息
     */
    private void processCustomMessage(Context context, CustomMessage customMessage) {
        try {
            String message = customMessage.extra;
            LogUtil.e("PushMessageReceiver message:"+message);
            MessagePushBean messagePushBean = null;
            try {
                // Gson returns null for a null or empty string, and the catch leaves the bean null
                // on malformed JSON. Either way, the check below returns early.
                messagePushBean = new Gson().fromJson(message, MessagePushBean.class);
            }catch (Exception e){
                e.printStackTrace();
            }
            if(messagePushBean==null)return;
            String type = messagePushBean.getType();
            // getType never returns null, so this switch cannot throw. An empty or unknown type
            // falls to default.
            switch (type){
                case "live_room_recommend":
                    // Sticky, so the raw JSON string stays available to a subscriber that
                    // registers after it arrives, not only to those present now.
                    EventBus.getDefault().postSticky(message);
                    JPushInterface.reportNotificationOpened(context, customMessage.messageId);
                    break;
                case "load_push":
                    // Opens the page directly and shows no system notification.
                    startNextActivity(context,messagePushBean.getProduct_type(), messagePushBean.getUrl());
                    JPushInterface.reportNotificationOpened(context, customMessage.messageId);
                    break;
                default:
                    // Both paths receive the message. The in-app event gets the raw JSON, and the
                    // system notification gets the parsed bean.
                    showInnerNotification(message);
                    showNotification(context,messagePushBean);
                    break;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 显示系统通知
     */
    private void showNotification(Context context,MessagePushBean messagePushBean){
        if(messagePushBean==null)return;
        PageIndexUtils.InitInfo initInfo = new PageIndexUtils.InitInfo();
        initInfo.productType = messagePushBean.getProduct_type();
        initInfo.title = messagePushBean.getTitle();
        initInfo.url = messagePushBean.getUrl();

        // A random value in [0, 20190709) is used as both the PendingIntent request code and the
        // notification ID. Each notification therefore usually gets its own PendingIntent, whereas
        // a shared request code with FLAG_UPDATE_CURRENT would overwrite an earlier notification's
        // extras. It also does not replace earlier notifications. Two equal draws would still
        // collide.
        int id = new Random().nextInt(20190709);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, PageIndexUtils.getIntent(initInfo),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // On API 26 and later, the channel's settings decide sound and vibration. The vibrate
        // pattern means 0 ms delay, then 100 ms on, 200 ms off and 300 ms on.
        Notification notification = new NotificationCompat.Builder(context, NotificationUtil.CHANNEL_ID_DEFAULT)
                .setSmallIcon(R.mipmap.logo)
                .setContentTitle(messagePushBean.getTitle())
                .setContentText(messagePushBean.getContent())
                .setTicker(messagePushBean.getContent())
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setVibrate(new long[]{0, 100, 200, 300})
                .setOnlyAlertOnce(true)
                .setAutoCancel(true)
                .setOngoing(false)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT).build();
        if (mNotificationManager != null) {
            mNotificationManager.notify(id, notification);
        }

    }

    // 跳转到推送指定的页面
    private void startNextActivity(Context context,String productType,String url) {
        try {
            PageIndexUtils.InitInfo initInfo = new PageIndexUtils.InitInfo();
            initInfo.productType = productType;
            initInfo.title = "";
            initInfo.url = url;
            Intent intent = PageIndexUtils.getIntent(initInfo);
            if (intent == null) return;
            // NEW_TASK is required because a receiver's context is not an Activity. CLEAR_TOP
            // finishes any activities above an existing instance of the target.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Wraps the raw JSON in a GXIMServerMsg with call "1002" and posts it non-sticky, so only
     * subscribers registered at that moment receive it.
     */
    private void showInnerNotification(String extra) {
        if (TextUtils.isEmpty(extra)) return;
        try {
            GXIMServerMsg gxImServerMsg = new GXIMServerMsg();
            gxImServerMsg.setCall("1002");
            gxImServerMsg.setParams(extra);
            EventBus.getDefault().post(gxImServerMsg);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
