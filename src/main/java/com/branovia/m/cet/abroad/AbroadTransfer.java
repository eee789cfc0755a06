/*
 * Submits the consultation form as a POST of five named fields to a given URL and interprets the
 * reply. A JSON reply whose "e" is "9999" triggers the registered callback. Any other code, an
 * unparsable body or a network error only shows a failure toast.
 */
package com.branovia.m.cet.abroad;

import android.app.Activity;
import android.content.Context;

import com.android.volley.VolleyError;
import com.branovia.m.cet.global.utils.QNet;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AbroadTransfer {
    private Activity activity;

    AbroadTransferCallBack abroadTransferCallBack;
    public AbroadTransfer(Activity activity){
        this.activity=activity;
    }
    /**
     * setAbroadTransferCallBack must be called before the reply arrives, since a success reply
     * calls it.
     */
    public void postData(Context context, String urlRawValue, String name, String time, String goWhere, String phone, String study){

        // Empty strings from fields the user never picked are still sent under their keys.
        HashMap<String, Object> objectMap = new HashMap<>();
        objectMap.put("name", name);
        objectMap.put("stime", time);
        objectMap.put("dest", goWhere);
        objectMap.put("tel", phone);
        objectMap.put("grade", study);

        QNet.post(urlRawValue, objectMap,
                new QNet.SuccessListener<String>() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            String e = jsonObject.getString("e");
                                // For example, a reply of {"e":"9999"} calls postOnSuccess, while
                                // {"e":"1001"} shows the toast.
                                if ("9999".equals(e)) {
                                    abroadTransferCallBack.postOnSuccess();
                                } else {
                                    //提交失败
                                    ToastUtils.show("提交失败");
                                }
                        } catch (JSONException e) {
                            // Unparsable JSON or a missing "e" shows the failure toast.
                            e.printStackTrace();
                            ToastUtils.show("提交失败");
                        }
                    }
                },new QNet.ErrorListener() {
                    @Override
                    public void onError(VolleyError err) {
                        // Transport or HTTP errors end the same way as a rejected reply, with no
                        // retry.
                        ToastUtils.show("提交失败");
                    }
                });
    }
    public void setAbroadTransferCallBack(AbroadTransferCallBack abroadTransferCallBack) {
        this.abroadTransferCallBack = abroadTransferCallBack;
    }
    public interface AbroadTransferCallBack{
        void postOnSuccess();//提交成功的判断
    }
}
