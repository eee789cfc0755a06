package com.zaltetix.huawei.trade;

public interface OnHuaWeiPayListener {

    /**
     * 华为支付成功
     * @param inAppPurchaseData 交易数据
     * @param signature 交易数据的签名信息
     */
    void onHuaWeiPaySuccess(String inAppPurchaseData, String signature);

    void onHuaWeiPayFailure(int errCode);


}
