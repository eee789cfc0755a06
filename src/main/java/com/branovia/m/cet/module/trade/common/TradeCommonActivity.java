/*
 * Base activity that runs a purchase and then works out its outcome. begin4Pay asks the server for
 * an order, keeps its order_id and sends the flow either to a zero-price call or to one of four
 * payment channels picked by payKey. Each channel reports back in its own way: a handler message
 * for Alipay, an EventBus event for WeChat, a listener for Huawei, or onResume for the bank
 * wallet. Every path then calls judgeTradeState, which polls the order status URL and opens the
 * next page. EventBus registration spans onCreate to onDestroy, and orderId is the state that all
 * these paths share.
 */
package com.branovia.m.cet.module.trade.common;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.branovia.m.cet.base.basic.Jump;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.global.utils.PayResult;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.module.live.event.GiftPayResult;
import com.branovia.m.cet.module.module.bank.BankPayUtil;
import com.branovia.m.cet.module.trade.common.domain.TradeCommonEvent;
import com.branovia.m.cet.module.utils.CommonUtil;
import com.hjq.toast.ToastUtils;
import com.zaltetix.huawei.trade.HuaWeiBean;
import com.zaltetix.huawei.trade.HuaWeiPayHelper;
import com.zaltetix.huawei.trade.OnHuaWeiPayListener;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Subclasses start a purchase by calling begin4Pay; everything after that is handled here.
 */
public abstract class TradeCommonActivity extends BaseActivity {

    /**
     * Created again on each WeChat payment from the appid in that payment's response.
     */
    private IWXAPI weChatApi;
    /**
     * Set from the first server response in begin4Pay; judgeTradeState cannot run without it.
     */
    private String orderId;
    /**
     * True only while the bank wallet page is open, so that the next onResume checks the order
     * once.
     */
    private boolean isClickCMBPay;
    private static final int FLAG_ALI_PAY = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before a WeChat payment completes, or the TradeCommonEvent carrying its
        // response is never delivered to onMessageEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the flag after the check stops later resumes from querying the status again.
        if (isClickCMBPay) {
            judgeTradeState();
            isClickCMBPay = false;
        }
    }

    /**
     * url creates the order; payKey picks the channel. An empty url does nothing.
     */
    protected void begin4Pay(String url, String payKey) {

        if (TextUtils.isEmpty(url)) return;

        if ("weixinpay".equals(payKey)) {
            // The WeChat app check happens before any network call, so no order is created when
            // the app is missing.
            boolean hasApp = CommonUtil.hasApp(this, "com.tencent.mm");
            if (!hasApp) {
                showToast("暂未安装微信客户端");
                return;
            }
        }

        QNet.stringR(2, url, response -> {
            try {

                JSONObject json = new JSONObject(response);
                if ("9999".equals(json.optString("e"))) {

                    String payUrl = json.optString("pay");
                    // orderId is overwritten on every response where e is "9999", so a new
                    // begin4Pay replaces the order that later status checks use.
                    orderId = json.optString("order_id");
                    String returnUrl = json.optString("return_url");
                    String bankWebPay = json.optString("web_pay");
                    String isEnough = json.optString("enough");
                    String productType = json.optString("product_type");
                    String productUrl = json.optString("url");

                    // Reset here so that a wallet flag left over from an earlier attempt cannot
                    // trigger a status check on resume.
                    isClickCMBPay = false;

                    // When enough is "1", the zero-price call is made whatever payKey is, so an
                    // empty payKey still works on this branch.
                    if ("1".equals(isEnough)) {

                        getZeroData(payUrl);
                    } else {
                        if (TextUtils.isEmpty(payKey)) {
                            return;
                        }

                        int payID = 0;
                        // Maps the key to a channel number. Example: "walletpay" gives 2, which
                        // opens the bank payment with pay and web_pay; an unknown key gives -1 and
                        // nothing happens.
                        switch (payKey) {
                            case "huaweipay":
                                payID = 3;
                                break;
                            case "alipay":
                                payID = 0;
                                break;
                            case "weixinpay":
                                payID = 1;
                                break;
                            case "walletpay":
                                payID = 2;
                                break;
                            default:
                                payID = -1;
                                break;
                        }

                        switch (payID) {
                            case 0:
                                getALiData(payUrl);
                                break;
                            case 1:
                                getWeChatData(payUrl);
                                break;
                            case 2:
                                // Set before leaving for the bank page so that onResume, when the
                                // user returns, checks the order.
                                isClickCMBPay = true;
                                BankPayUtil.getInstance().bankPayByCMB(this, payUrl, bankWebPay);
                                break;
                            case 3:
                                getHuaWeiData(payUrl);
                                break;
                            default:
                                break;
                        }
                    }
                } else {
                    // Any other e value only shows the message m when it is present; orderId is
                    // left unchanged on this branch.
                    if (!TextUtils.isEmpty(json.optString("m")))
                        showToast(json.optString("m"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 0元购接口
     */
    private void getZeroData(String payUrl) {
        if (TextUtils.isEmpty(payUrl)) {
            return;
        }

        QNet.SuccessListener<String> successListener = response -> {
            try {

                JSONObject json = new JSONObject(response);
                if ("9999".equals(json.optString("e"))) {
                    // Nothing has to be paid on this path, so the status check follows straight
                    // away.
                    judgeTradeState();
                } else {
                    if (!TextUtils.isEmpty(json.optString("m")))
                        showToast(json.optString("m"));
                }
            } catch (Exception e) {
                e.printStackTrace();
                showToast("支付异常");
            }
        };

        QNet.ErrorListener errorListener = error -> {
            showToast("支付失败");
        };

        QNet.stringR(2, payUrl, successListener, errorListener);
    }

    private void getWeChatData(String payUrl) {
        if (TextUtils.isEmpty(payUrl)) {
            return;
        }

        QNet.SuccessListener<String> successListener = response -> {
            try {
                JSONObject object = new JSONObject(response);
                // The API object is set up with this response's appid before the request is sent.
                // The result comes back later as a TradeCommonEvent handled in onMessageEvent.
                initWeChat(object.optString("appid"));
                PayReq req = new PayReq();
                req.appId = object.optString("appid");
                req.partnerId = object.optString("partnerid");
                req.prepayId = object.optString("prepayid");
                req.nonceStr = object.optString("noncestr");
                req.sign = object.optString("sign");
                req.timeStamp = object.optString("timestamp");
                req.packageValue = object.optString("package");
                weChatApi.sendReq(req);
            } catch (Exception e) {
                e.printStackTrace();
                showToast("微信支付出错");
            }
        };

        QNet.ErrorListener errorListener = error -> {
            showToast("支付失败");
        };
        QNet.stringR(2, payUrl, successListener, errorListener);
    }

    private void getALiData(String payUrl) {
        if (TextUtils.isEmpty(payUrl)) {
            return;
        }

        QNet.SuccessListener<String> successListener = response -> {
            try {
                JSONObject object = new JSONObject(response);
                // r is passed as-is to the Alipay SDK as the order string.
                String result = object.optString("r");

                Runnable payRunnable = () -> {
                    // 构造PayTask 对象
                    PayTask alipay = new PayTask(TradeCommonActivity.this);
                    // 调用支付接口，获取支付结果
                    String aLiResult = alipay.pay(result, true);

                    Message msg = new Message();
                    msg.what = FLAG_ALI_PAY;
                    msg.obj = aLiResult;
                    // Sends the SDK result to mHandler so that it is handled on the thread that
                    // owns the handler and not on the payment thread.
                    mHandler.sendMessage(msg);
                };

                // 必须异步调用
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            } catch (Exception e) {
                e.printStackTrace();
                showToast("阿里支付出错");
            }
        };

        QNet.ErrorListener errorListener = error -> {
            showToast("支付失败");
        };

        QNet.stringR(2, payUrl, successListener, errorListener);
    }

    /**
     * Handles only FLAG_ALI_PAY messages; any other what value is ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case FLAG_ALI_PAY:
                    String aLiResult = (String) msg.obj;
                    PayResult payResult = new PayResult(aLiResult);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (!TextUtils.equals("9000", resultStatus)) {
                        showToast("支付失败");
                    }
                    // The status check runs even after a failure toast, so the server's view of
                    // the order decides the next page.
                    judgeTradeState();
                    break;
            }
        }
    };


    private void onResp(BaseResp resp) {

        // Only responses of type 5 are handled. Error code -2 or -1 shows a toast, any other code
        // shows none, and the status is checked in every case.
        if (resp.getType() == 5) {

            switch (resp.errCode) {
                case -2:
                    showToast("支付取消");
                    break;
                case -1:
                    showToast("支付失败");
                    break;
            }
            judgeTradeState();
        }
    }


    private void initWeChat(String appId) {
        if (TextUtils.isEmpty(appId))
            appId = "YOUR_WECHAT_APP_ID";
        // Registering here with the response's appid means each WeChat payment sets up its own API
        // object.
        weChatApi = WXAPIFactory.createWXAPI(this, null);
        weChatApi.registerApp(appId);
    }

    private void showToast(String info) {
        // Empty messages are dropped, so callers can pass optional server text without checking
        // it.
        if (!TextUtils.isEmpty(info)) {
            Toast.makeText(TradeCommonActivity.this, info, Toast.LENGTH_LONG).show();
        }
    }

    protected void judgeTradeState() {

        // Reached when no order response has set orderId, for example if a Huawei failure or
        // WeChat event arrives first.
        if (TextUtils.isEmpty(orderId)) {
            showToast("订单编号为空");
            return;
        }

        String urlJudgeTrade = "https://v.trade.example/orders/getStatus?id=" + orderId;
        netJudgeTradeState(urlJudgeTrade);
    }

    private void netJudgeTradeState(String urlJudgeTrade) {
        // Each poll checks this first, so polling stops once the activity is destroyed.
        if (isDestroyed()) return;

        if (TextUtils.isEmpty(urlJudgeTrade)) {
            return;
        }

            QNet.SuccessListener<String> successListener = response -> {
                try {
                    JSONObject json = new JSONObject(response);
                    if ("9999".equals(json.optString("e"))) {
                        String isRepeat = json.optString("repeat");
                        // When repeat is "1", the check runs again after 1000 ms against
                        // repeat_url, and keeps doing so until the server stops setting repeat.
                        if ("1".equals(isRepeat)) {
                            String repeatUrl = json.optString("repeat_url");
                            Handler handler = new Handler();
                            Runnable runnable = () -> netJudgeTradeState(repeatUrl);
                            handler.postDelayed(runnable, 1000);
                        } else {
                            String hasPay = json.optString("haspay");
                            Gson gson = new Gson();
                            // The whole response is parsed again as Jump to read product_type and
                            // url for the next page.
                            Jump dataBean = gson.fromJson(response, Jump.class);

                            if ("1".equals(hasPay)) {
                                jump2PayResult(dataBean);
                            } else {
                                String productType = dataBean.getProduct_type();
                                String productUrl = dataBean.getUrl();
                                // The unpaid path opens the product page but keeps this activity
                                // open, unlike jump2PayResult.
                                PageIndexUtils.startNextActivity(this, productType, "", productUrl);
                            }
                        }
                    } else {
                        if (!TextUtils.isEmpty(json.optString("m")))
                            showToast(json.optString("m"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("查询状态出错");
                }
            };

            // No error listener is given, so a network failure during polling shows nothing and
            // ends the polling.
            QNet.stringR(2, urlJudgeTrade, successListener);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TradeCommonEvent event) {
        // Events without a WeChat response are ignored here.
        BaseResp weChatResp = event.getWeChatResponse();
        if (weChatResp != null) {
            onResp(weChatResp);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 跳转到支付结果页面
     */
    private void jump2PayResult(Jump dataBean) {
        // The paid event is posted even when dataBean is null; only opening the page and finishing
        // depend on it.
        sendPayMessage();
        if (dataBean != null) {
            String productType = dataBean.getProduct_type();
            String productUrl = dataBean.getUrl();
            PageIndexUtils.startNextActivity(this, productType, "", productUrl);
            finish();
        }
    }

    private void sendPayMessage() {
        GiftPayResult payResult = new GiftPayResult();
        payResult.setHasPay(true);
        EventBus.getDefault().post(payResult);
    }

    private void getHuaWeiData(String payUrl) {

        if (TextUtils.isEmpty(payUrl)) return;

        // Shown before the request, so the user sees it even if the order call fails.
        ToastUtils.show("正在启动华为钱包，请稍后");

        QNet.SuccessListener<String> successListener = response -> {
            try {
                JSONObject jo = new JSONObject(response);
                JSONObject data = jo.optJSONObject("data");
                Gson gson = new Gson();
                // The Huawei request is read from data.request; a missing data object throws, and
                // the catch shows the Huawei error toast.
                HuaWeiBean huaWeiBean = gson.fromJson(data.optString("request"), HuaWeiBean.class);
                startHuaWeiPay(huaWeiBean);
            } catch (Exception e) {
                e.printStackTrace();
                showToast("华为支付出错");
            }
        };

        QNet.ErrorListener errorListener = error -> {
            showToast("支付失败");
        };


        QNet.stringR(2, payUrl, successListener, errorListener);
    }

    private void startHuaWeiPay(HuaWeiBean huaWeiBean) {
        HuaWeiPayHelper.getInstance().startHuaWeiPay(this, huaWeiBean, new OnHuaWeiPayListener() {
            @Override
            public void onHuaWeiPaySuccess(String inAppDataJson, String inAppSignJson) {
                // A successful wallet result is first sent to the server; the status check waits
                // for that call.
                postHuaWeiResult2Server(inAppDataJson, inAppSignJson);
            }

            @Override
            public void onHuaWeiPayFailure(int errorCode) {
                // On failure there is nothing to report, so only the order status is checked.
                judgeTradeState();
            }
        });
    }

    private void postHuaWeiResult2Server(String inAppDataJson, String inAppSignJson) {
        if (TextUtils.isEmpty(inAppDataJson)) return;

        Map<String, String> jsonMap = new HashMap<>();
        // Only the purchase data goes to the server; the signature is kept for deliverProduct.
        jsonMap.put("iap", inAppDataJson);

        QNet.SuccessListener<String> successListener = response -> {
            try {
                JSONObject json = new JSONObject(response);
                if ("9999".equals(json.optString("e"))) {
                    judgeTradeState();
                    // Runs only when e is "9999". Any other reply, or a parse failure, leaves the
                    // purchase undelivered and skips the status check.
                    HuaWeiPayHelper.getInstance().deliverProduct(this, inAppDataJson, inAppSignJson);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        };

        QNet.ErrorListener errorListener = error -> {
            // A failed report still checks the order, so the user is not left without a next page.
            judgeTradeState();
        };

        String clientUrl = "https://v.trade.example/notify_huawei_iap.php";
        QNet.post(clientUrl, jsonMap, successListener, errorListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to the Huawei helper so it can finish a payment started
        // by startHuaWeiPay.
        HuaWeiPayHelper.getInstance().onActivityResult(this, requestCode, data);
    }
}
