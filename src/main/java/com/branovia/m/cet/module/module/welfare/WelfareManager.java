/*
 * Keeps the app-wide list of welfare countdowns and decides what happens when they start, pause or
 * finish. Server responses passed to interceptNetData add new items and start timers.
 * WelfareLifecycle calls the package-private start, stop and clean methods as activities change. A
 * finished item calls finishTimer, which opens a page or fetches one and drops the item.
 * initWelfareManager must be called with the Application for the lifecycle hooks to exist.
 */
package com.branovia.m.cet.module.module.welfare;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.branovia.m.cet.base.utils.log.LogUtil;
import com.branovia.m.cet.global.CETApplication;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.global.utils.QNet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class WelfareManager {

    private List<WelfareItem> welfareItemList;
    private static WelfareManager instance;

    private WelfareManager() {
        welfareItemList = new ArrayList<>();
    }

    /**
     * A lazily created singleton using double-checked locking; all state lives in this one
     * instance.
     */
    public static WelfareManager getInstance() {
        if (instance == null) {
            synchronized (WelfareManager.class) {
                if (instance == null) {
                    instance = new WelfareManager();
                }
            }
        }
        return instance;
    }

    public void initWelfareManager(Application application) {
        application.registerActivityLifecycleCallbacks(new WelfareLifecycle());
    }

    public void interceptNetData(String result) {
        if (TextUtils.isEmpty(result)) {
            return;
        }
        LogUtil.e("开始拦截数据 WelfareManager:" + result);
        try {
            JSONObject jsonObject = new JSONObject(result);
            // Only a response whose e equals "9999" and whose count_timer is non-empty is used;
            // any parse error is swallowed.
            if ("9999".equals(jsonObject.optString("e")) && !TextUtils.isEmpty(jsonObject.optString("count_timer"))) {
                List<WelfareItem> objectList = new Gson().fromJson(jsonObject.optString("count_timer"), new TypeToken<List<WelfareItem>>() {
                }.getType());
                if (objectList == null) {
                    return;
                }
                // Matching uses the key-based equals, so incoming items that are already tracked
                // are dropped and the existing ones keep their cached remaining time.
                objectList.removeAll(welfareItemList);
                welfareItemList.addAll(objectList);
                // Restarts every tracked item, not only the new ones; each resumes from its cached
                // remaining time.
                startAllTimer();
            }
        } catch (Exception e) {
        }
    }

    private void startAllTimer() {
        for (WelfareItem welfareItem : welfareItemList) {
            welfareItem.startTimer();
        }
    }

    void stopAllTimer() {
        for (WelfareItem welfareItem : welfareItemList) {
            welfareItem.stopTimer();
        }
    }

    private void cleanAllTimer() {
        stopAllTimer();
        welfareItemList.clear();
    }

    void cleanSomeTimer() {
        // Removing through the iterator avoids a ConcurrentModificationException while pruning.
        Iterator<WelfareItem> iterator = welfareItemList.iterator();
        while (iterator.hasNext()) {
            WelfareItem next = iterator.next();
            // Status 2 items are stopped but stay in the list unless the next check removes them.
            if ("2".equals(next.getStatus())) {
                //直播间内(2)  停止
                next.stopTimer();
            }
            if ("1".equals(next.getStatus()) || !next.canCountDown()) {
                //后台(1)，或已无倒计时、已过期：停止并清理
                next.stopTimer();
                iterator.remove();
            }
        }
    }

    void startSomeTimer() {
        for (WelfareItem welfareItem : welfareItemList) {
            //后台回到前台，恢复状态（3）的定时器
            if ("3".equals(welfareItem.getStatus())) {
                welfareItem.startTimer();
            }
        }
    }

    void finishTimer(WelfareItem welfareItem) {
        if (welfareItem == null) {
            return;
        }
        // With a product type, the stored url is opened directly; otherwise the url is requested,
        // and its response may supply both values.
        if (!TextUtils.isEmpty(welfareItem.getProduct_type())) {
            jump2Next(welfareItem.getProduct_type(), welfareItem.getUrl());
        } else {
            networkRequest(welfareItem.getUrl());
        }
        // Removal matches by key, so the finished item drops out of later start and clean passes.
        welfareItemList.remove(welfareItem);
    }

    private void networkRequest(String netUrl) {
        if (TextUtils.isEmpty(netUrl)) {
            return;
        }
        QNet.stringR(2, netUrl, response -> {
            if (TextUtils.isEmpty(response)) {
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(response);
                if ("9999".equals(jsonObject.optString("e"))) {
                    String product_type = jsonObject.optString("product_type");
                    String url = jsonObject.optString("url");
                    if (!TextUtils.isEmpty(product_type) && !TextUtils.isEmpty(url)) {
                        jump2Next(product_type, url);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void jump2Next(String product_type, String url) {
        PageIndexUtils.InitInfo info = new PageIndexUtils.InitInfo();
        info.productType = product_type;
        info.url = url;
        Intent intent = PageIndexUtils.getIntent(info);
        // A null intent leaves nothing to open.
        if (intent == null) {
            return;
        }
        try {
            CETApplication.mcontext.startActivity(intent);
        } catch (Exception e) {
            // If the first start fails, the retry adds FLAG_ACTIVITY_NEW_TASK, which Android
            // requires when the context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            CETApplication.mcontext.startActivity(intent);
        }
    }

    /**
     * Stops every timer and empties the list; later items must arrive through interceptNetData
     * again.
     */
    public void release() {
        cleanAllTimer();
    }
}
