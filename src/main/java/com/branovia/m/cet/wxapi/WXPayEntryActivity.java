/*
 * Receives WeChat payment results. Each non-null response is wrapped in a TradeCommonEvent and
 * posted on the default EventBus, so payment screens learn the outcome through their
 * subscriptions. The activity then closes itself whether or not a response was delivered.
 */
package com.branovia.m.cet.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.branovia.m.cet.module.trade.common.domain.TradeCommonEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI weChatApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weChatApi = WXAPIFactory.createWXAPI(this, null);
        weChatApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Intents delivered to a running instance are dispatched in the same way as the launching
        // one.
        weChatApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp != null) {
            TradeCommonEvent event = new TradeCommonEvent();
            event.setWeChatResponse(baseResp);
            EventBus.getDefault().post(event);
        }
        // Runs on every response, so this screen never stays open after a result arrives.
        finish();
    }
}
