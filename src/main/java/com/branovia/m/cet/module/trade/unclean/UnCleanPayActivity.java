/*
 * Shows a payment or recharge screen for one order and launches the payment channel the user
 * picks. onCreate reads payurl and the boolean extra; getDataFromServer then posts to payurl,
 * fills in the amounts and a list of PayInfo channels, and sends a tapped row by its method to
 * WeChat, Alipay, a web page, the CMB bank helper or Huawei pay. Each channel reports back its own
 * way: Alipay through mHandler, WeChat through a TradeCommonEvent on EventBus, Huawei through a
 * listener fed by onActivityResult, and CMB by querying payurl again in onResume. Success paths
 * call jump2PayResult, which posts GiftPayResult and opens PaymentResultActivity, and all of them
 * except Huawei then finish with result 34.
 */
package com.branovia.m.cet.module.trade.unclean;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.branovia.m.cet.R;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.PayResult;
import com.branovia.m.cet.global.utils.Progress;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.global.utils.UserModle;
import com.branovia.m.cet.global.utils.ViewHeightBasedOnChildren;
import com.branovia.m.cet.module.live.event.GiftPayResult;
import com.branovia.m.cet.module.module.bank.BankPayUtil;
import com.branovia.m.cet.module.trade.common.domain.TradeCommonEvent;
import com.branovia.m.cet.pay.PayInfo;
import com.branovia.m.cet.pay.PaymentAnalysis;
import com.branovia.m.cet.pay.PaymentInfo;
import com.branovia.m.cet.pay.Paymentaty_adapter;
import com.branovia.m.cet.pay.WebPaymentAty;
import com.branovia.m.cet.pay.result.PaymentResultActivity;
import com.hjq.toast.ToastUtils;
import com.zaltetix.huawei.trade.HuaWeiBean;
import com.zaltetix.huawei.trade.HuaWeiPayHelper;
import com.zaltetix.huawei.trade.OnHuaWeiPayListener;
import com.socks.library.KLog;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class UnCleanPayActivity extends BaseActivity {
    /**
     * These equal the literals set in finish() (34) and onBackPressed (35), which are how the
     * starting activity tells a finished flow from a back press.
     */
    public static final int RESULT_PAY_FAILED = 35;
    public static final int RESULT_PAY_SUCCESS = 34;

    @BindView(R.id.generalaty_middle)
    TextView tv_head_title;
    @BindView(R.id.payment_tv_ordernum)
    TextView tv_ordernum;
    @BindView(R.id.paymentorder_rl)
    RelativeLayout pay_rl;
    @BindView(R.id.paymentorderaty_success)
    TextView tv_success;
    @BindView(R.id.paymentorder_order_amt)
    TextView tv_order_amt;
    @BindView(R.id.paymentorder_balance)
    TextView tv_balance;
    @BindView(R.id.paymentorder_amount)
    TextView tv_amount;
    @BindView(R.id.paymentorder_lv)
    ListView lv_paymentorder;
    @BindView(R.id.paymentorder_bt_payment)
    Button bt_payment;
    @BindView(R.id.payment_sv)
    ScrollView scBroadScroll;
    @BindView(R.id.paymentorder_chose)
    TextView tv_paymentorder_chose;

    private Intent intent;
    private ProgressDialog progressdialog;
    private UserModle userModle;
    private String userID;
    /**
     * Taken from the starting intent; queried once in onCreate and again on each resume after a
     * CMB payment was started.
     */
    private String payurl;
    private String payMoney;
    /**
     * True for order payment, false for recharge; it picks the header text and the layout branch
     * in getDataFromServer, and decides whether the Alipay, WeChat and confirm-button success
     * paths open the result page.
     */
    private boolean flag;

    /**
     * Null until initWeChat runs for the first WeChat order; replaced by a new instance on each
     * later WeChat order.
     */
    private IWXAPI api;
    private IWXAPI apiother;
    /**
     * Filled from the server response and passed to PaymentResultActivity by jump2PayResult.
     */
    private String order_id;
    /**
     * Message.what tag for the Alipay result that the payment thread posts to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Used only for the delayed scroll reset after data loads.
     */
    private Handler handler = new Handler();
    /**
     * Set only in payment mode; the confirm button posts to it through getPayment.
     */
    private String confirm_url;

    /**
     * True only while the last chosen channel is the CMB wallet; onResume then queries payurl
     * again, and a 1611 code from that query opens the result page and closes this screen.
     */
    private boolean isClickCMBPay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.paymentorderaty);
        ButterKnife.bind(this);
        // Needed so onMessageEvent receives WeChat responses; onDestroy removes the registration.
        EventBus.getDefault().register(this);
        userModle = UserModle.getInstance(this);
        // Default user ID, replaced by the uid from the server response when that uid is not
        // empty.
        userID = userModle.getUserid() + "";
        intent = getIntent();
        payurl = intent.getStringExtra("payurl");
        flag = intent.getBooleanExtra("boolean", false);// 区分支付和充值
        if (flag) {
            tv_head_title.setText("支付订单");
        } else {
            tv_head_title.setText("充值");
        }
        // Every path through getDataFromServer's callbacks dismisses this dialog: after reading e,
        // in the catch block, and in the network error callback.
        progressdialog = Progress.getprogress(UnCleanPayActivity.this);
        progressdialog.show();
        getDataFromServer();
    }

    private void getDataFromServer() {
        // Posts to payurl without parameters. When e is 9999 it parses the whole response into
        // PaymentInfo and fills the screen for payment or recharge mode; when e is 1611 after a
        // CMB tap it opens the result page and closes.
        QNet.post(payurl, null, response -> {
            try {
                JSONObject jsonObject = new JSONObject(response);
                String e = jsonObject.optString("e");
                progressdialog.dismiss();
                if ("9999".equals(e)) {
                    PaymentInfo paymentinfo = PaymentAnalysis.getPaymentinfo(response);
                    // Posted 200 ms later instead of run now, so the scroll reset happens after
                    // this callback has set the adapter and list height below.
                    handler.postDelayed(() -> scBroadScroll.scrollTo(0, 0), 200);
                    if (!TextUtils.isEmpty(paymentinfo.getUid())) {
                        userID = paymentinfo.getUid();
                    }
                    order_id = paymentinfo.getOrder_id();
                    if (flag) {
                        tv_balance.setText("账户余额: " + paymentinfo.getBalance());
                        tv_order_amt.setText("应付金额: " + paymentinfo.getOrder_amt());
                        payMoney = paymentinfo.getOrder_amt();
                        tv_ordernum.setText(paymentinfo.getOrder_id());
                        confirm_url = paymentinfo.getConfirm_url();
                        ArrayList<PayInfo> payarray = paymentinfo.getPayarray();
                        // With no channel list in payment mode the amount, list and prompt are
                        // hidden and only bt_payment, which posts to confirm_url, is offered.
                        if (payarray == null) {
                            tv_amount.setVisibility(View.GONE);
                            lv_paymentorder.setVisibility(View.GONE);
                            tv_paymentorder_chose.setVisibility(View.INVISIBLE);
                            bt_payment.setVisibility(View.VISIBLE);
                        } else {
                            tv_amount.setText("还需支付: " + paymentinfo.getAmount());
                            // A non-null but empty list shows the load-failure toast and leaves
                            // the list without an adapter.
                            if (payarray != null && payarray.size() > 0) {
                                lv_paymentorder.setAdapter(new Paymentaty_adapter(UnCleanPayActivity.this,
                                        payarray));
                                ViewHeightBasedOnChildren.setListView(lv_paymentorder);
                            } else {
                                Toast.makeText(UnCleanPayActivity.this, "数据获取失败", Toast.LENGTH_SHORT)
                                        .show();
                            }
                        }
                    } else {
                        // Recharge mode hides the order row, balance, order amount, success text
                        // and confirm button, leaving only the amount and the channel list.
                        pay_rl.setVisibility(View.GONE);
                        tv_balance.setVisibility(View.GONE);
                        tv_order_amt.setVisibility(View.GONE);
                        tv_success.setVisibility(View.GONE);
                        bt_payment.setVisibility(View.GONE);
                        tv_amount.setText(paymentinfo.getAmount());
                        ArrayList<PayInfo> payarray = paymentinfo.getPayarray();
                        if (payarray != null && payarray.size() > 0) {
                            lv_paymentorder.setAdapter(new Paymentaty_adapter(UnCleanPayActivity.this,
                                    payarray));
                            ViewHeightBasedOnChildren.setListView(lv_paymentorder);
                        } else {
                            Toast.makeText(UnCleanPayActivity.this, "数据获取失败", Toast.LENGTH_SHORT)
                                    .show();
                        }
                    }
                    // Set again on every successful load, replacing the previous listener. Each
                    // method is checked by its own if, so a row with any other method does
                    // nothing, and every branch except walletpay clears isClickCMBPay.
                    lv_paymentorder.setOnItemClickListener((parent, view, position, id) -> {
                        PayInfo payInfo = (PayInfo) lv_paymentorder.getAdapter().getItem(position);
                        String url = payInfo.getUrl();
                        String method = payInfo.getMethod();
                        //微信支付
                        if ("weixinpay".equals(method)) {
                            getWeChatData(url);
                            isClickCMBPay = false;
                        }
                        //支付宝
                        if ("alipay".equals(method)) {
                            getAliData(url);
                            isClickCMBPay = false;
                        }
                        //公众号
                        if ("web".equals(method)) {
                            Intent intent = new Intent(UnCleanPayActivity.this, WebPaymentAty.class);
                            intent.putExtra("weburl", url);
                            startActivity(intent);
                            isClickCMBPay = false;
                        }
                        //招行支付
                        if ("walletpay".equals(method)) {
                            // Hands the row's url and web_url to the bank helper; no result comes
                            // back here, so the outcome is learned only by querying payurl again
                            // in onResume.
                            BankPayUtil.getInstance().bankPayByCMB(UnCleanPayActivity.this,
                                    url, payInfo.getWeb_url());
                            isClickCMBPay = true;
                        }
                        //华为支付
                        if ("huaweipay".equals(method)) {
                            getHuaWeiData(url);
                            isClickCMBPay = false;
                        }
                    });
                } else if ("1611".equals(e)) {
                    // Other 1611 responses are ignored; the progress dialog was already dismissed
                    // above.
                    if (isClickCMBPay) {
                        jump2PayResult();
                        finish();
                    }
                }
            } catch (Exception e1) {
                e1.printStackTrace();
                progressdialog.dismiss();
                Toast.makeText(UnCleanPayActivity.this, "数据获取失败", Toast.LENGTH_SHORT).show();
            }
        }, error -> {
            progressdialog.dismiss();
            Toast.makeText(UnCleanPayActivity.this, "数据获取失败", Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * 从服务器获取支付信息
     *
     * @param wechaturl
     */
    private void getWeChatData(String wechaturl) {
        // Fetches the signed WeChat order and copies its appid, partnerid, prepayid, noncestr,
        // sign, timestamp and package fields into a PayReq.
        QNet.stringR(2, wechaturl, response -> {
            try {
                KLog.e("订单支付", "微信 onSuccess: " + response);
                PayReq req = new PayReq();
                JSONObject jsonObject = new JSONObject(response);
                // Must run before sendReq because api is created here; a missing appid makes
                // initWeChat use its fallback ID.
                initWeChat(jsonObject.optString("appid"));
                req.appId = jsonObject.optString("appid");
                req.partnerId = jsonObject.optString("partnerid");
                req.prepayId = jsonObject.optString("prepayid");
                req.nonceStr = jsonObject.optString("noncestr");
                req.sign = jsonObject.optString("sign");
                req.timeStamp = jsonObject.optString("timestamp");
                req.packageValue = jsonObject.optString("package");
                // The payment outcome comes later as a TradeCommonEvent handled by onMessageEvent,
                // not as a return value.
                api.sendReq(req);
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(UnCleanPayActivity.this, "微信支付出错", Toast.LENGTH_LONG).show();
            }
        }, error -> Toast.makeText(UnCleanPayActivity.this, "支付失败", Toast.LENGTH_LONG).show());
    }

    private void getAliData(String aliUrl) {
        QNet.stringR(2, aliUrl, response -> {
            try {
                JSONObject jsonObject = new JSONObject(response);
                // The r field holds the order string passed unchanged to PayTask.pay.
                String orderInfo = jsonObject.optString("r");
                // PayTask.pay runs on a new thread, and its raw result string goes back to the
                // main thread through mHandler tagged with SDK_PAY_FLAG.
                Runnable payRunnable = () -> {
                    PayTask alipay = new PayTask(UnCleanPayActivity.this);
                    String result = alipay.pay(orderInfo, true);

                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                };
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(UnCleanPayActivity.this, "支付失败", Toast.LENGTH_LONG).show();
            }
        }, error -> Toast.makeText(UnCleanPayActivity.this, "支付失败", Toast.LENGTH_LONG).show());
    }

    /**
     * Receives the Alipay result on the main thread. Status 9000 shows a success toast and closes,
     * opening the result page in payment mode; 8000 only shows a pending toast and keeps the
     * screen; any other status shows the failure toast.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    PayResult payResult = new PayResult((String) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.show("支付成功~");
                        finish();
                        if (flag) {
                            jump2PayResult();
                        }
                        finish();
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        ToastUtils.show("支付结果确认中");
                    } else {
                        ToastUtils.show("支付失败");
                    }
                    break;

                default:
                    break;
            }
        }
    };

    //其它支付方式~~余额或者其它支付
    private void getPayment(String paymenturl) {
        // Posts to the given URL and toasts the server's m field. Any response that parses closes
        // the screen, opening the result page first in payment mode; a response without m makes
        // getString throw, and the exception is only printed while the screen stays open.
        QNet.stringR(2, paymenturl, response -> {
            try {
                JSONObject jsonObject = new JSONObject(response);
                Toast.makeText(UnCleanPayActivity.this, jsonObject.getString("m"), Toast.LENGTH_LONG).show();
                if (flag) {
                    jump2PayResult();
                }
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, error -> Toast.makeText(UnCleanPayActivity.this, "支付失败", Toast.LENGTH_LONG).show());
    }

    /**
     * Bound to bt_payment; clearing isClickCMBPay stops later resumes from querying payurl again.
     */
    @OnClick(R.id.paymentorder_bt_payment)
    public void paymentOnclick(View view) {
        getPayment(confirm_url);
        isClickCMBPay = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isClickCMBPay) {
            getDataFromServer();
        }
    }

    @Override
    public void onBackPressed() {
        setResult(35);
        super.finish();
    }

    @Override
    public void finish() {
        setResult(34);
        super.finish();
    }

    /**
     * Creates a new IWXAPI and registers the app ID from the response, or the constant below when
     * the response has none.
     */
    private void initWeChat(String wxAppID) {
        if (TextUtils.isEmpty(wxAppID)) {
            wxAppID = "YOUR_WECHAT_APP_ID";
        }
        api = WXAPIFactory.createWXAPI(UnCleanPayActivity.this, null);
        api.registerApp(wxAppID);
    }

    public void onReq(BaseReq baseReq) {
    }

    /**
     * Handles only pay responses: errCode 0 closes the screen, opening the result page in payment
     * mode; -1 and -2 show failure and cancel toasts; any other code is ignored.
     */
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            int errCode = resp.errCode;
            switch (errCode) {
                case 0:
                    if (flag) {
                        jump2PayResult();
                    }
                    finish();
                    break;
                case -1:
                    Toast.makeText(UnCleanPayActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    break;
                case -2:
                    Toast.makeText(UnCleanPayActivity.this, "支付取消", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }

    // 通知支付结果并打开结果页
    private void jump2PayResult() {
        sendPayMessage();
        Intent payResultIntent = new Intent(UnCleanPayActivity.this,
                PaymentResultActivity.class);
        payResultIntent.putExtra("order_id", order_id);
        startActivity(payResultIntent);
    }

    private void sendPayMessage() {
        // The event carries only hasPay set to true, with no order data.
        GiftPayResult event = new GiftPayResult();
        event.setHasPay(true);
        EventBus.getDefault().post(event);
    }

    /**
     * Delivered on the main thread, so onResp can show toasts and call finish; events without a
     * WeChat response are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TradeCommonEvent event) {
        BaseResp weChatResponse = event.getWeChatResponse();
        if (weChatResponse == null) {
            return;
        }
        onResp(weChatResponse);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate; events posted after this no longer reach
        // onMessageEvent.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Returns at once for an empty URL. Otherwise it reads data.request from the response, maps it
     * with Gson to HuaWeiBean and starts the Huawei flow; a response without data makes optString
     * fail on null, and the catch shows the Huawei error toast.
     */
    private void getHuaWeiData(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        ToastUtils.show("正在启动华为钱包，请稍后");
        QNet.stringR(2, url, response -> {
            try {
                JSONObject jsonObject = new JSONObject(response);
                JSONObject data = jsonObject.optJSONObject("data");
                String requestJson = data.optString("request");
                HuaWeiBean huaWeiBean = new Gson().fromJson(requestJson,
                        HuaWeiBean.class);
                startHuaWeiPay(huaWeiBean);
            } catch (Exception e) {
                e.printStackTrace();
                showToast("华为支付出错");
            }
        }, error -> showToast("支付失败"));
    }

    private void startHuaWeiPay(HuaWeiBean huaWeiBean) {
        // The success callback forwards the purchase data and signature to
        // postHuaWeiResult2Server.
        HuaWeiPayHelper.getInstance().startHuaWeiPay(this, huaWeiBean, new OnHuaWeiPayListener() {
            @Override
            public void onHuaWeiPaySuccess(String purchaseData,
                                           String signature) {
                postHuaWeiResult2Server(purchaseData, signature);
            }

            @Override
            public void onHuaWeiPayFailure(int errorCode) {
            }
        });
    }

    /**
     * Sends the purchase data as the iap parameter, without the signature. On code 9999 it opens
     * the result page whatever flag is and then calls deliverProduct with the data and signature;
     * it never finishes this screen.
     */
    private void postHuaWeiResult2Server(final String purchaseData,
                                         final String signature) {
        if (TextUtils.isEmpty(purchaseData)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("iap", purchaseData);
        String url = "https://api.example/notify_huawei_iap.php";
        QNet.post(url, params, response -> {
            try {
                JSONObject jsonObject = new JSONObject(response);
                String e = jsonObject.optString("e");
                if ("9999".equals(e)) {
                    jump2PayResult();
                    HuaWeiPayHelper.getInstance().deliverProduct(UnCleanPayActivity.this, purchaseData,
                            signature);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, error -> showToast("支付失败"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the Huawei helper, whatever its requestCode.
        HuaWeiPayHelper.getInstance().onActivityResult(this,
                requestCode, data);
    }

    /**
     * Null or empty messages are ignored.
     */
    private void showToast(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
        }
    }
}
