/*
 * Loads on-demand course data from a URL given at construction and pushes it to the view.
 * subscribe starts a GET request that is tagged and cached under that URL. Both cached and network
 * responses go through doParse, and unsubscribe cancels the request by the same tag.
 */
package com.branovia.m.cet.module.module.ondemand.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.internal.$Gson$Preconditions;
import com.branovia.m.cet.module.module.ondemand.model.OndemandCourseContract;
import com.branovia.m.cet.module.module.ondemand.ui.widget.OndemandEntity;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

public class OndemandCoursePresenter implements OndemandCourseContract.Presenter {

    private final OndemandCourseContract.View mView;
    private Activity mActivity;

    private String EXTRA_URL;

    public OndemandCoursePresenter(Activity activity, String extraUrl, OndemandCourseContract.View view) {
        mActivity = activity;
        EXTRA_URL = extraUrl;
        // Throws NullPointerException for a null view; the view then receives this presenter
        // through setPresenter.
        mView = $Gson$Preconditions.checkNotNull(view);
        mView.setPresenter(this);
    }

    @Override
    public void subscribe() {
        // With no URL, nothing is requested and the loading indicator is never shown.
        if (TextUtils.isEmpty(EXTRA_URL)) {
            return;
        }

        mView.onLoadingChanged(true);

        // Cancels any earlier request with the same tag, so a repeated subscribe does not leave
        // two requests in flight.
        OkGo.getInstance().cancelTag(EXTRA_URL);
        OkGo.<String>get(EXTRA_URL).tag(EXTRA_URL)
                .cacheKey(EXTRA_URL)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        doParse(response);
                    }

                    @Override
                    public void onCacheSuccess(Response<String> response) {
                        super.onCacheSuccess(response);
                        // A cached body is parsed too, so the view may get updateUI twice, first
                        // from the cache and then from the network.
                        doParse(response);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);

                        mView.onLoadingChanged(false);
                    }
                });
    }

    private void doParse(Response<String> response) {
        try {
            String body = response.body();
            JSONObject bodyJSON = new JSONObject(body);

            // Only an e field equal to the string 9999 is treated as data; any other value hides
            // loading and shows the m field as a toast.
            if (bodyJSON.optString("e").equals("9999")) {
                OndemandEntity info = new Gson().fromJson(body, OndemandEntity.class);
                mView.updateUI(info);

                mView.onLoadingChanged(false);
            } else {
                mView.onLoadingChanged(false);
                ToastUtils.show(bodyJSON.optString("m"));
            }
        } catch (Exception e) {
            // Malformed JSON or a null body ends up here, so loading is still cleared.
            mView.onLoadingChanged(false);
            e.printStackTrace();
        }
    }

    @Override
    public void unsubscribe() {
        if (!TextUtils.isEmpty(EXTRA_URL)) {
            OkGo.getInstance().cancelTag(EXTRA_URL);
        }
    }

    @Override
    public void onPause() {
        mView.onActivityPause();
    }

    @Override
    public void onBackPressed() {
        mView.onActivityBackPressed();
    }

}
