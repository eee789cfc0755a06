/*
 * Manages Android notification channels, which exist only on API 26 and later; below that, every
 * method does nothing. initNotification creates a default channel and a low-importance multimedia
 * channel, both with badges off. judgeChannelConfig sends the user to the system settings page for
 * a channel they have switched off. deleteNotificationChannel removes a channel. The lazily
 * created singleton holds no state of its own, so the order of calls matters only in that a
 * channel must be created before notifications are posted to it.
 */
package com.branovia.m.cet.di.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

public class NotificationUtil {

    // 通道ID
    public static final String CHANNEL_ID_DEFAULT = "default";
    /**
     * PushMessageReceiver posts to CHANNEL_ID_DEFAULT, so that ID must stay the same as the one
     * initNotification creates.
     */
    public static final String CHANNEL_ID_MULTIMEDIA = "multiMedia";

    // 通道名称
    private static final String CHANNEL_NAME_DEFAULT = "默认";
    private static final String CHANNEL_NAME_MULTIMEDIA = "多媒体";

    /**
     * Set only by getInstance.
     */
    private static NotificationUtil instance = null;

    private NotificationUtil() {
    }

    /**
     * The outer check skips locking once the instance exists. The inner check stops two threads
     * that both passed the outer check from each creating an instance.
     */
    public static NotificationUtil getInstance() {
        if (instance == null) {
            synchronized (NotificationUtil.class) {
                if (instance == null) {
                    instance = new NotificationUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Run this before posting notifications on API 26 and later. A channel posted to before it
     * exists is not shown. Calling it again with an existing ID does not reset an importance the
     * user has changed.
     */
    public void initNotification(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(context, CHANNEL_ID_DEFAULT, CHANNEL_NAME_DEFAULT, NotificationManager.IMPORTANCE_DEFAULT, false);
            createNotificationChannel(context, CHANNEL_ID_MULTIMEDIA, CHANNEL_NAME_MULTIMEDIA, NotificationManager.IMPORTANCE_LOW, false);
        }
    }

    /**
     * 创建通道
     */
    private void createNotificationChannel(Context context, String channelId, String channelName, int importance, boolean showBadge) {
        // Checked again here because the NotificationChannel class itself is only available from
        // API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mNotificationChannel = new NotificationChannel(channelId, channelName, importance);

            // 是否响应角标
            mNotificationChannel.setShowBadge(showBadge);

            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (mNotificationManager != null) {
                mNotificationManager.createNotificationChannel(mNotificationChannel);
            }

        }
    }

    /**
     * 是否开启了通知通道
     */
    public void judgeChannelConfig(Context context, String channelId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (mNotificationManager != null) {
                NotificationChannel mNotificationChannel = mNotificationManager.getNotificationChannel(channelId);
                // Importance NONE means the user disabled this channel. Any other level leaves the
                // method without doing anything.
                if (NotificationManager.IMPORTANCE_NONE == mNotificationChannel.getImportance()) {
                    // 未开启该通道 提示用户去手动开启
                    Intent intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
                    intent.putExtra(Settings.EXTRA_CHANNEL_ID, mNotificationChannel.getId());
                    context.startActivity(intent);
                }
            }
        }
    }

    /**
     * 删除通道
     */
    public void deleteNotificationChannel(Context context, String channelId) {
        // On Android, recreating a deleted channel with the same ID brings back its earlier user
        // settings, not the values passed in.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (mNotificationManager != null) {
                mNotificationManager.deleteNotificationChannel(channelId);
            }
        }
    }
}
