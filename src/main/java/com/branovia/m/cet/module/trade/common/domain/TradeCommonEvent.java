/*
 * Carries a WeChat Open SDK BaseResp through a plain getter and setter, so one response can be
 * passed on as a single event object.
 */
package com.branovia.m.cet.module.trade.common.domain;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * 从微信支付后返回App透传的参数
 *
 * @see com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode
 */
public class TradeCommonEvent {

    private BaseResp weChatResponse;

    public BaseResp getWeChatResponse() {
        return weChatResponse;
    }

    public void setWeChatResponse(BaseResp weChatResponse) {
        this.weChatResponse = weChatResponse;
    }
}
