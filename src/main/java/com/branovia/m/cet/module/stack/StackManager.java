/*
 * Keeps a weak reference to the current activity and runs server requests whose successful replies
 * act on that activity. doNetWork sends a URL through QNet. When the reply's "e" field is "9999"
 * and a current activity exists, it first notifies that activity if it is a StackEventListener.
 * interceptNormalFunction then picks one reaction from the reply: an image popup, a jump to
 * another page, or a toast. The current activity must be supplied through setCurrentActivity
 * before any reply can act on it.
 */
package com.branovia.m.cet.module.stack;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.global.view.ImageDialog;
import com.branovia.m.cet.module.bean.UnionBean;
import com.hjq.toast.ToastUtils;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class StackManager {
    private static StackManager instance;
    /**
     * Held weakly so a finished activity kept here can still be garbage collected; reads then
     * yield null.
     */
    private WeakReference<Activity> currentActivityWeakReference;

    // 单例模式
    private StackManager() {

    }

    /**
     * Creates the one instance on the first call, checking for null again under the class lock.
     */
    public static StackManager getInstance() {
        if (instance == null) {
            synchronized (StackManager.class) {
                if (instance == null) {
                    instance = new StackManager();
                }
            }
        }
        return instance;
    }

    /**
     * Registers a StackLifecycle with the application so it receives every activity's lifecycle
     * callbacks; each call adds another callback, so call it once.
     */
    public void initStackManager(Application application) {
        application.registerActivityLifecycleCallbacks(new StackLifecycle());
    }

    /**
     * Null when nothing has been set yet or when the activity has been collected.
     */
    public Activity getCurrentActivity() {
        return currentActivityWeakReference != null ? currentActivityWeakReference.get() : null;
    }

    public void setCurrentActivity(Activity currentActivity) {
        this.currentActivityWeakReference = new WeakReference<>(currentActivity);
    }

    public void doNetWork(String netUrl) {
        // An empty or null URL sends no request.
        if (TextUtils.isEmpty(netUrl)) return;
        QNet.stringR(2, netUrl, response -> {
            try {
                JSONObject resultObject = new JSONObject(response);
                // Replies with any other code, and replies that arrive when no activity is
                // current, are ignored without telling the user.
                if ("9999".equals(resultObject.optString("e")) && getCurrentActivity() != null) {
                    if (getCurrentActivity() instanceof StackEventListener)
                        ((StackEventListener) getCurrentActivity()).onStackEvent();
                    interceptNormalFunction(getCurrentActivity(), resultObject);
                }
            } catch (Exception e) {
                // Malformed JSON and errors raised while reacting are only printed, not shown to
                // the user.
                e.printStackTrace();
            }
        });
    }

    /**
     * Picks one reaction in priority order: a "pop1" object inside "extend" shows an image dialog;
     * otherwise a non-empty "product_type" opens a page with "url"; otherwise the "m" message is
     * toasted. E.g. extend {"product_type":"p","url":"u"} calls
     * startNextActivity(context,"p","","u"), and "url" is ignored when "product_type" is empty.
     */
    private void interceptNormalFunction(Context context, JSONObject resultObject) {
        JSONObject extendObject = resultObject.optJSONObject("extend");
        if (extendObject != null) {
            JSONObject pop1Object = extendObject.optJSONObject("pop1");
            String product_type = extendObject.optString("product_type");
            String url = extendObject.optString("url");
            if (pop1Object != null) {
                UnionBean unionBean = new Gson().fromJson(pop1Object.toString(), UnionBean.class);
                showHomeImageDialog(context, unionBean);
            } else if (!TextUtils.isEmpty(product_type))
                PageIndexUtils.startNextActivity(context, product_type, "", url);
            else
                interceptToastMessage(resultObject);
        } else
            interceptToastMessage(resultObject);
    }

    private void interceptToastMessage(JSONObject resultObject) {
        String message = resultObject.optString("m");
        // Nothing is shown when "m" is missing or empty.
        if (!TextUtils.isEmpty(message)) ToastUtils.show(message);
    }

    private void showHomeImageDialog(Context context, UnionBean unionBean) {
        // A pop1 that parses to null produces neither a dialog nor a toast.
        if (unionBean == null) return;
        // Each popup gets its own dialog on the current screen, which loads its own picture.
        ImageDialog homeImageDialog = new ImageDialog(context);
        homeImageDialog.setData(unionBean);
        homeImageDialog.show();
    }
}
