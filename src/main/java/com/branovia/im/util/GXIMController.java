/*
 * Keeps one shared binding to GXIMService for many Contexts. bind starts and binds the service
 * from a foreground Context, then records that Context and subscribes it to the default EventBus.
 * unBind undoes both steps for recorded Contexts, and close posts a "close" message, stops the
 * service and unbinds every recorded Context. Outgoing messages travel as EventBus posts, while
 * token and login queries go to a Mediator that must be set first with setUpMediator.
 */
package com.branovia.im.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.branovia.im.entity.TokenCallback;
import com.branovia.im.mediator.Mediator;
import com.branovia.im.model.GXIMClientMsg;
import com.branovia.im.service.GXConnection;
import com.branovia.im.service.GXIMService;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 统一管理连接服务
 *
 */

public class GXIMController {

    private static final GXIMController ourInstance = new GXIMController();

    /**
     * One ServiceConnection object is shared by every bind and unbind call, so all Contexts bind
     * to the service through the same object.
     */
    private GXConnection connection = new GXConnection();
    /**
     * Holds the Contexts whose bindService call succeeded; unBind and close act only on these, and
     * each Context appears at most once.
     */
    private ArrayList<Context> mContextList = new ArrayList<>();
    private Mediator mediator;

    public static GXIMController getInstance() {
        return ourInstance;
    }

    private GXIMController() {
    }

    public void setUpMediator(Mediator mediator) {
        this.mediator = mediator;
    }

    /**
     * Without a mediator, the callback is told of failure at once, before the error is logged, and
     * no token is requested.
     */
    public void getToken(final TokenCallback callback) {
        if (mediator == null) {
            callback.callback(false,"","","");
            Log.e("GXIMService", "ERROR: Mediator not set.");
            return;
        }
        mediator.getToken(callback);
    }

    public boolean isAppLogin() {
        return mediator==null?false:mediator.isLogin();
    }

    public void bind(Context mContext) {
        synchronized (GXIMController.class) {
            // A null or background Context is ignored entirely, so the service is neither started
            // nor bound.
            if (mContext != null && isAppOnForeground(mContext)) {
                Intent intent = new Intent(mContext, GXIMService.class);
                // Starting the service as well as binding it keeps it running after the last
                // unbind, until close stops it.
                mContext.startService(intent);
                if (mContext.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                    // The Context is recorded and subscribed only when binding succeeds, and a
                    // repeated bind from the same Context adds no duplicate.
                    if (!mContextList.contains(mContext)) {
                        mContextList.add(mContext);
                    }
                    if (!EventBus.getDefault().isRegistered(mContext)) {
                        EventBus.getDefault().register(mContext);
                    }
                }
            }
        }
    }

    public void unBind(Context mContext) {
        synchronized (GXIMController.class) {
            //判断当前绑定的当前activity中是否有GXIMService，若没有则不进行解绑操作，否则ServiceConnection回调onServiceDisconnected()
            if (mContext != null && mContextList.contains(mContext)) {
                mContext.unbindService(connection);
                mContextList.remove(mContext);
                if (EventBus.getDefault().isRegistered(mContext)) {
                    EventBus.getDefault().unregister(mContext);
                }
            }
        }
    }

    /*注销-主动注销，需要手动绑定（bind）*/
    public void close(Context mContext) {
        if (mContext == null) {
            return;
        }
        GXIMClientMsg ClientMsg = new GXIMClientMsg();
        ClientMsg.setCall("close");
        EventBus.getDefault().post(ClientMsg);
        mContext.stopService(new Intent(mContext,GXIMService.class));
        //解除所有绑定，包括自己
        if (mContextList != null && mContextList.size() > 0) {
            // Walks the list from the end because unBind removes each Context from it, which would
            // shift the later indices under a forward loop.
            for (int i = mContextList.size() - 1; i >= 0; i--) {
                unBind(mContextList.get(i));
            }
        }
    }

    /*调用connection*/
    public void sendMsg(GXIMClientMsg sendMsg) {
        if (sendMsg != null) {
            EventBus.getDefault().post(sendMsg);
        }
    }

    /*判断 Service 是否运行*/
    public boolean isServiceRunning(Context mContext) {
        try {
            ActivityManager myManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
            // Looks at up to 1000 running services and matches them by fully qualified class name;
            // any exception yields false.
            ArrayList<ActivityManager.RunningServiceInfo> runningServices = (ArrayList<ActivityManager.RunningServiceInfo>) myManager.getRunningServices(1000);
            for (int i = 0; i < runningServices.size(); i++) {
                Log.i("服务运行1：", runningServices.get(i).service.getClassName().toString());
                if (runningServices.get(i).service.getClassName().toString().equals("com.branovia.im.service.GXIMService")) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /*判断是应在前台*/
    public boolean isAppOnForeground(Context mContext) {
        // Returns a list of application processes that are running on the
        // device
        try {
            ActivityManager activityManager = (ActivityManager) mContext.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
            String packageName = mContext.getApplicationContext().getPackageName();
            List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
            if (appProcesses == null)
                return false;
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                // Foreground means a process named after this app's package with
                // IMPORTANCE_FOREGROUND; a null process list or any exception yields false, which
                // makes bind do nothing.
                if (appProcess.processName.equals(packageName)
                        && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }
}
