/*
 * Presenter that loads one URL through OkGo and sends the JSON body to the view when its e field
 * equals 9999; otherwise it toasts the m field. Requests are tagged and cache-keyed by the URL,
 * and an earlier request with the same tag is cancelled before each new one. Cached responses
 * follow the same success path but are not passed to WelfareManager. Lifecycle calls are forwarded
 * to the view unchanged.
 */
package com.branovia.m.cet.module.base;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.internal.$Gson$Preconditions;
import com.branovia.m.cet.module.module.welfare.WelfareManager;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.socks.library.KLog;

import org.json.JSONObject;

@Deprecated
public class BaseUIPresenter implements BaseContract.Presenter {


    private final BaseContract.View mView;
    private Activity mActivity;
    private String EXTRA_URL;

    public BaseUIPresenter(Activity activity, String url, BaseContract.View mainView) {
        mActivity = $Gson$Preconditions.checkNotNull(activity);
        EXTRA_URL = url;
        mView = $Gson$Preconditions.checkNotNull(mainView);
        // The presenter registers itself with the view here, so the view holds it from
        // construction on.
        mView.setPresenter(this);
        KLog.e("EXTRA_URL:" + EXTRA_URL);
    }

    /**
     * The stored URL is replaced, so later plain subscribe() calls reuse this one.
     */
    public void subscribe(String url) {
        EXTRA_URL = url;
        subscribe();
    }

    @Override
    public void subscribe() {
        mView.onActivityResume();
        // With a null or empty URL only onActivityResume has run, and no loading indicator
        // appears.
        if (TextUtils.isEmpty(EXTRA_URL)) {
            return;
        }
        mView.onLoadingChanged(true);
        // Only the newest request for this URL stays active, so repeated subscribes do not deliver
        // overlapping results.
        OkGo.getInstance().cancelTag(EXTRA_URL);
        GetRequest request = (GetRequest) OkGo.get(EXTRA_URL)
                .tag(EXTRA_URL)
                .cacheKey(EXTRA_URL);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    String body = response.body();
                    JSONObject jsonObj = new JSONObject(body);
                    // A body without an e field takes the else branch and toasts whatever m holds.
                    if (jsonObj.optString("e").equals("9999")) {
                        mView.updateUI(body);
                        mView.onLoadingChanged(false);
                    } else {
                        mView.onLoadingChanged(false);
                        ToastUtils.show(jsonObj.optString("m"));
                    }
                    // This runs for both e outcomes but is skipped when the body fails to parse as
                    // JSON.
                    WelfareManager.getInstance().interceptNetData(body);
                } catch (Exception e) {
                    mView.onLoadingChanged(false);
                    e.printStackTrace();
                }
            }

            @Override
            public void onCacheSuccess(Response<String> response) {
                // Cache hits update the UI like network results but skip WelfareManager.
                super.onCacheSuccess(response);
                try {
                    String body = response.body();
                    JSONObject jsonObj = new JSONObject(body);
                    if (jsonObj.optString("e").equals("9999")) {
                        mView.updateUI(body);
                        mView.onLoadingChanged(false);
                    } else {
                        mView.onLoadingChanged(false);
                        ToastUtils.show(jsonObj.optString("m"));
                    }
                } catch (Exception e) {
                    mView.onLoadingChanged(false);
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Errors only hide loading; no toast is shown.
                mView.onLoadingChanged(false);
            }
        });
    }

    @Override
    public void unsubscribe() {
        mView.onActivityDestroy();
    }

    public void onActivityPause() {
        mView.onActivityPause();
    }

    public void onActivityResume() {
        mView.onActivityResume();
    }
}
