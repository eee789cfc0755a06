/*
 * Runs an HMS in-app payment. startHuaWeiPay asks the IAP client for a priced purchase intent and
 * launches its resolution with REQUEST_CODE_PAY. The hosting Activity must forward results to
 * onActivityResult, which dispatches on the pay, wallet-login and protocol request codes. If the
 * intent request fails, holdException shows a toast for the status code, and for two codes it
 * launches a login or protocol page. A successful payment hands the purchase data and signature to
 * the stored listener. deliverProduct verifies them through SignatureUtil and then consumes the
 * purchase. checkHuaWeiOrder pages through owned purchases and reports each one to a listener. The
 * listener field is shared, so only the latest startHuaWeiPay call's listener receives results.
 */
package com.zaltetix.huawei.trade;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.text.TextUtils;

import com.hjq.toast.ToastUtils;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.IapApiException;
import com.huawei.hms.iap.IapClient;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseResult;
import com.huawei.hms.iap.entity.InAppPurchaseData;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.iap.entity.PurchaseIntentWithPriceReq;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.huawei.hms.iap.util.IapClientHelper;
import com.huawei.hms.support.api.client.Status;

public class HuaWeiPayHelper {

    /**
     * volatile lets the double-checked lock in getInstance hand other threads a fully built
     * instance.
     */
    private volatile static HuaWeiPayHelper instance;

    private HuaWeiPayHelper() {
    }

    public static HuaWeiPayHelper getInstance() {
        if (instance == null) {
            synchronized (HuaWeiPayHelper.class) {
                if (instance == null) {
                    instance = new HuaWeiPayHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 拉起支付
     * @param context
     * @param bean
     */
    public void startHuaWeiPay(final Activity context, HuaWeiBean Bean) {
        // A null listener replaces any stored one, so the pay result then produces only toasts and
        // no callbacks.
        startHuaWeiPay(context,Bean,null);
    }
    public void startHuaWeiPay(final Activity context, HuaWeiBean Bean, OnHuaWeiPayListener onHuaWeiPayListener) {
        // This overwrites the previous listener; onActivityResult reports to whichever listener
        // was stored last.
        this.onHuaWeiPayListener = onHuaWeiPayListener;
        IapClient mClient = Iap.getIapClient(context);
        PurchaseIntentWithPriceReq req = new PurchaseIntentWithPriceReq();
        req.setAmount(Bean.getAmount());
        req.setCountry(Bean.getCountry());
        req.setCurrency(Bean.getCurrency());
        // 0 is the consumable type in checkHuaWeiOrder's parameter doc, the same type its short
        // form queries for recovery.
        req.setPriceType(0);
        // The bean's getRequestId value is what goes out as the product id.
        req.setProductId(Bean.getRequestId());
        req.setProductName(Bean.getProductName());
        req.setSdkChannel(Bean.getSdkChannel());
        req.setServiceCatalog(Bean.getServiceCatalog());

        Task<PurchaseIntentResult> task = mClient.createPurchaseIntentWithPrice(req);
        // A null result ends the flow silently. Otherwise the status resolution is launched with
        // REQUEST_CODE_PAY so that onActivityResult takes the pay branch.
        task.addOnSuccessListener(purchaseIntentResult -> {
            if (purchaseIntentResult == null) {
                return;
            }
            getInstance().startActivityForResult(
                    context,
                    purchaseIntentResult.getStatus(),
                    REQUEST_CODE_PAY
            );

        });
        // Every failure of the intent request is routed to holdException; no listener callback is
        // made.
        task.addOnFailureListener(e -> {
            getInstance().holdException(context,e);
        });
    }

    /**
     * Shared launcher for the pay, login and protocol pages. A null status returns silently, a
     * status without resolution shows a toast, and a SendIntentException is only printed.
     */
    public void startActivityForResult(Activity activity, Status status, int requestCode) {
        if (status == null) {
            return;
        }
        if (status.hasResolution()) {
            try {
                status.startResolutionForResult(activity, requestCode);
            } catch (IntentSender.SendIntentException exp) {
                exp.printStackTrace();
            }
        } else {
            ToastUtils.show("无法跳转支付");
        }
    }

    /**
     * 检测支付生成的异常
     *
     * @param activity
     * @param error      生成异常
     */
    public void holdException(Activity activity, Exception error) {
        // Errors that are not IapApiException fall through with no toast and no callback.
        if (error instanceof IapApiException) {
            IapApiException iapApiException = (IapApiException) error;
            int returnCode = iapApiException.getStatusCode();
            switch (returnCode) {
                case 60000:
                    // 用户取消支付
                    ToastUtils.show("Order has been canceled!");

                    break;
                case 60001:
                    ToastUtils.show("Order state param error!");
                    break;
                case 60051:
                    // 已拥有
                    ToastUtils.show("Product already owned error!");
                    break;
                case 60052:
                    ToastUtils.show("Product not owned error!");
                    break;
                case 60053:
                    ToastUtils.show("Product consumed error!");
                    break;
                case 60054:
                    ToastUtils.show("您所在的国家或地区暂不支持华为支付");
                    break;
                // For 60050 and 60055 the status resolution is launched with its own request code.
                // When the page returns, onActivityResult only asks the user to pay again; payment
                // is not restarted.
                case 60050:
                    ToastUtils.show("请登录华为钱包后支付");
                    getInstance().startActivityForResult(activity, iapApiException.getStatus(), REQUEST_CODE_LOGIN);
                    break;
                case 60055:
                    ToastUtils.show("请同意华为钱包协议后支付");
                    getInstance().startActivityForResult(activity, iapApiException.getStatus(), REQUEST_CODE_PROTOCOL);
                    break;
                case 60020:
                    ToastUtils.show("您还未安装 VR 应用程序");
                    break;
                case 60005:{
                    ToastUtils.show("Order state net error!");
                }
                break;

                default:
                    // 其他外部错误
                    ToastUtils.show("Order unknown error!");
                    break;
            }

        }
    }

    /**
     * 处理不同的返回码
     *
     * @param activity 上下文信息
     * @param requestCode 处理数据跳转的请求码
     * @param data     跳转返回的数据
     */
    public void onActivityResult(Activity activity,int requestCode, Intent data) {
        // A null intent returns before any branch, so no toast or callback runs for any request
        // code.
        if (data == null) {
            return;
        }
        if (requestCode == REQUEST_CODE_LOGIN) {
            // 登录界面返回的结果码
            switch (IapClientHelper.parseRespCodeFromIntent(data)) {
                case 0: {
                    ToastUtils.show("您已成功登录华为钱包，请重新进行支付");
                    break;
                }
                case 60054:
                    ToastUtils.show("您所在的国家或地区暂不支持华为支付");
                    break;
                default:
                    ToastUtils.show("抱歉，未成功登录");
                    break;
            }
        } else if (requestCode == REQUEST_CODE_PROTOCOL) {
            // 协议界面返回的结果码
            switch (IapClientHelper.parseRespCodeFromIntent(data)) {
                case 0:
                    ToastUtils.show("您已同意华为钱包协议，请重新进行支付");
                    break;
                default:
                    ToastUtils.show("您已拒绝华为钱包协议");
                    break;
            }
        } else if (requestCode == REQUEST_CODE_PAY) {
            // 支付界面返回的结果码
            PurchaseResultInfo purchaseResultInfo = Iap.getIapClient(activity).parsePurchaseResultInfoFromIntent(data);
            int errCode = purchaseResultInfo.getReturnCode();
            switch (errCode) {
                case 60000:
                    ToastUtils.show("支付取消");
                    break;
                // Code 0 returns right after the success callback, so the failure callback below
                // is skipped.
                case 0:
                    // 发货，并检验支付签名
                    if(onHuaWeiPayListener!=null){
                        onHuaWeiPayListener.onHuaWeiPaySuccess(purchaseResultInfo.getInAppPurchaseData(), purchaseResultInfo.getInAppDataSignature());
                    }
                    return;
                // For 60051 and -1 the consumable owned-purchase query runs. It reports each owned
                // purchase through onHuaWeiPaySuccess, and execution still continues to the
                // failure callback with the same code.
                case 60051:
                    // 检查这笔商品是否发货
                    checkHuaWeiOrder(activity, onHuaWeiPayListener);
                    break;
                case -1:
                    // 检查这笔商品是否发货
                    checkHuaWeiOrder(activity, onHuaWeiPayListener);
                    break;
                default:
                    ToastUtils.show("支付失败："+errCode);
                    break;
            }
            // Every code except 0, including a cancel (60000) and the two recovery codes, reaches
            // this failure callback.
            if(onHuaWeiPayListener!=null){
                onHuaWeiPayListener.onHuaWeiPayFailure(errCode);
            }
        }
    }

    private OnHuaWeiPayListener onHuaWeiPayListener;

    /**
     * 本地验签后消耗商品
     *
     * @param activity
     * @param inAppPurchaseData
     * @param inAppPurchaseDataSignature
     */
    public void deliverProduct(Activity activity, String inAppPurchaseData, String inAppPurchaseDataSignature) {
        IapClient mClient = Iap.getIapClient(activity);
        // The key is chosen from the activity's package name, so a package without a key makes the
        // check false and leads to the failure toast.
        boolean isSuccess = SignatureUtil.getInstance().doCheck(activity,inAppPurchaseData, inAppPurchaseDataSignature);
        if (isSuccess) {
            try{
                InAppPurchaseData InAppPurchaseDataBean = new InAppPurchaseData(inAppPurchaseData);
                int purchaseState = InAppPurchaseDataBean.getPurchaseState();
                // Only purchase state 0 is consumed; any other state shows a toast and returns.
                if (purchaseState != 0) {
                    ToastUtils.show("当前非购买状态");
                    return;
                }
                String purchaseToken = InAppPurchaseDataBean.getPurchaseToken();
                // 消耗商品
                ConsumeOwnedPurchaseReq req = new ConsumeOwnedPurchaseReq();
                req.setPurchaseToken(purchaseToken);
                // The success and failure listeners are empty, so the result of the consume is
                // neither shown nor reported.
                Task<ConsumeOwnedPurchaseResult> task = mClient.consumeOwnedPurchase(req);
                task.addOnSuccessListener(consumeOwnedPurchaseResult -> {
                });
                task.addOnFailureListener(e -> {
                    //消耗失败
                });
            }catch (Exception exp){
                // Any exception from parsing the purchase data or sending the consume request is
                // printed and swallowed.
                exp.printStackTrace();
            }
        } else {
            ToastUtils.show("支付结果签名验证失败");
        }
    }

    /**
     * 检查商品订单是否发货
     *
     * @param activity 上下文信息
     */
    public void checkHuaWeiOrder(Activity activity, OnHuaWeiPayListener onHuaWeiPayListener) {
        // Short form: queries consumable purchases (price type 0) from the first page.
        checkHuaWeiOrder(activity, 0, null, onHuaWeiPayListener);
    }

    /**
     * 查询商品订单的发货情况
     *
     * @param activity          上下文信息
     * @param priceType         0代表商品类型为消耗型，1表示商品类型为非消耗型，2表示商品类型为订阅型
     * @param continuationToken 分页查询时使用的连续标记，续接上次的查询结果
     */
    public void checkHuaWeiOrder(Activity activity, int priceType, String continuationToken, OnHuaWeiPayListener onHuaWeiPayListener) {
        // 获取IAPClient
        IapClient mClient = Iap.getIapClient(activity);
        OwnedPurchasesReq ownedPurchasesReq = new OwnedPurchasesReq();
        ownedPurchasesReq.setPriceType(priceType);
        ownedPurchasesReq.setContinuationToken(continuationToken);
        Task<OwnedPurchasesResult> task = mClient.obtainOwnedPurchases(ownedPurchasesReq);
        task.addOnSuccessListener(ownedPurchasesResult -> {
            if (ownedPurchasesResult == null) {
                //发起查询无返回值
                return;
            }
            // Entry i of the data list is paired with entry i of the signature list. Each pair is
            // passed to the listener, if there is one.
            if (ownedPurchasesResult.getInAppPurchaseDataList() != null) {
                for (int i = 0; i < ownedPurchasesResult.getInAppPurchaseDataList().size(); i++) {
                    String inAppPurchaseData = ownedPurchasesResult.getInAppPurchaseDataList().get(i);
                    String inAppSignature = ownedPurchasesResult.getInAppSignature().get(i);
                    if(onHuaWeiPayListener!=null){
                        onHuaWeiPayListener.onHuaWeiPaySuccess(inAppPurchaseData, inAppSignature);
                    }
                }
            }
            // A non-empty continuation token starts the query for the next page with the same type
            // and listener. The chain stops when the token is null or empty.
            if (!TextUtils.isEmpty(ownedPurchasesResult.getContinuationToken())) {
                // 进行续接查询
                checkHuaWeiOrder(activity, priceType, ownedPurchasesResult.getContinuationToken(), onHuaWeiPayListener);
            }
        });
        // A failed query is ignored, so the listener hears nothing for that page or any later one.
        task.addOnFailureListener(e -> {

        });

    }

    /**
     * 华为登录界面返回
     */
    private static final int REQUEST_CODE_LOGIN = 21816;
    /**
     * 华为协议界面返回
     */
    private static final int REQUEST_CODE_PROTOCOL = 21817;
    /**
     * 华为支付界面返回
     */
    private static final int REQUEST_CODE_PAY = 21815;


}
