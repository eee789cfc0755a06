/*
 * Pays through a banking app identified by the package PAGE_NAME_CMB. bankPayByCMB first checks
 * that this app is installed, otherwise it shows a toast. It then requests netUrl and reads the
 * "data" field of the JSON reply as a URI. callCMBApp opens that URI with ACTION_VIEW. The class
 * is a lazily created singleton with no state besides its instance.
 */
package com.branovia.m.cet.module.module.bank;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.module.utils.CommonUtil;
import com.hjq.toast.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 招行银行支付 工具类
 */
public class BankPayUtil {
    /**
     * Created on the first getInstance call and shared by later callers.
     */
    private static BankPayUtil instance;

    private BankPayUtil() {

    }

    private static final String PAGE_NAME_CMB = "cmb.pb";  //招行app包名

    /**
     * DCL 双检锁 单例模式
     */
    public static BankPayUtil getInstance() {
        if (instance == null) {
            synchronized (BankPayUtil.class) {
                if (instance == null) {
                    instance = new BankPayUtil();
                }
            }
        }
        return instance;
    }


    /**
     * 启动招行 app
     */
    private void callCMBApp(Context activity, String cmb) {
        // A failure to start, for example when no activity can handle the URI, is caught and only
        // printed, so the caller gets no signal.
        try {
            Intent intent = new Intent();
            intent.setData(Uri.parse(cmb));
            intent.setAction(Intent.ACTION_VIEW);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 通过招行银行 app支付
     */
    public void bankPayByCMB(final Context context,String netUrl,String webUrl) {
        //开始招行适配
        boolean installCMB = CommonUtil.hasApp(context, PAGE_NAME_CMB);
        // If the app is installed but netUrl is empty, the method does nothing and shows nothing.
        if (installCMB) {
            // 获取招行付款拼接参数
            if (!TextUtils.isEmpty(netUrl)){
                // Only a success listener is given, so a failed request leaves the user with no
                // message; a reply that is not JSON is printed and dropped.
                QNet.stringR(2, netUrl, new QNet.SuccessListener<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            String cmb = jsonObject.optString("data");
                            callCMBApp(context,cmb);
                        } catch (JSONException error) {
                            error.printStackTrace();
                        }
                    }
                });
            }
        } else {
            ToastUtils.show("未安装招行app,请使用其他方式支付哦");
        }
    }



}
