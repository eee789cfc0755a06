/*
 * Collects a feedback message and a contact string (QQ, phone or email) and posts them to the
 * feedback endpoint along with the OAID and the device's build strings. Tapping commit runs
 * commitOnclick, which checks both inputs, fills the device fields through getImieStatus and
 * passes everything to postData. On a reply whose "e" is "9999" the inputs are cleared and the
 * screen closes, and the reply's "m" text is toasted either way.
 */
package com.branovia.m.cet.personal;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.branovia.m.cet.R;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.CETApplication;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.global.view.GeneralBar;
import com.hjq.toast.ToastUtils;
import com.library.mobile.MobileSecurityUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackAty extends BaseActivity {

    @BindView(R.id.feedbackaty_bt_commit)
    Button bt_commit;
    @BindView(R.id.feedbackaty_et_content)
    EditText et_content;
    @BindView(R.id.feedbackaty_et_qq)
    EditText et_qq;
    @BindView(R.id.feedbackaty_channelname)
    TextView tv_channelname;
    @BindView(R.id.general_bar)
    GeneralBar generalBar;
    private String deviceId, model, device, product;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feedbackaty_layout);
        ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        generalBar.setUp(this).setTitleText("意见反馈");
        // The watcher only recolors the commit button and never disables it, so commitOnclick
        // still does its own empty checks.
        et_qq.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                bt_commit.setBackgroundResource(R.drawable.short_bt_orange_corners);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                bt_commit.setBackgroundResource(R.drawable.short_bt_gray_corners);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged runs last, so its choice overrides the two earlier callbacks:
                // clearing the field ends gray, typing "1" ends orange.
                if (TextUtils.isEmpty(s)) {
                    bt_commit.setBackgroundResource(R.drawable.short_bt_gray_corners);
                } else {
                    bt_commit.setBackgroundResource(R.drawable.short_bt_orange_corners);
                }
            }
        });
        // Channel and version are joined by a literal V, e.g. channel "abc" and version "1.0" show
        // "abcV1.0".
        tv_channelname.setText(CETApplication.UMENG_CHANNEL+"V"+CETApplication.versionName);
    }

    @OnClick(R.id.feedbackaty_bt_commit)
    public void commitOnclick(View view) {
        // Both checks trim first, so input of only spaces counts as empty and no request is sent.
        if (TextUtils.isEmpty(et_content.getText().toString().trim())) {
            ToastUtils.show("内容不能为空");
            return;
        }
        if (TextUtils.isEmpty(et_qq.getText().toString().trim())) {
            ToastUtils.show("您的QQ/手机/邮箱不能为空");
            return;
        }
        // Must run before postData reads deviceId, model, device and product; without it they are
        // still null and the model value would be "nullnullnull".
        getImieStatus();
        String url = "https://v.cetapp.example/feedback/add";
        // The three build strings are joined with no separator, so MODEL "A1", DEVICE "b2",
        // PRODUCT "c3" give the model value "A1b2c3".
        postData(url, et_content.getText().toString().trim(), et_qq.getText()
                .toString().trim(), model + device + product, deviceId);
    }

    /***
     * 请求接口
     */
    private void postData(String url, String content, String email,
                          String model, String deviceid) {
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("content", content);
        // The contact text goes under "email" whether it is a QQ number, a phone number or an
        // email.
        hashMap.put("email", email);
        hashMap.put("model", model);
        hashMap.put("deviceid", deviceid);
        QNet.post(url, hashMap, new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getString throws JSONException if "m" or "e" is missing, which skips both
                    // the success handling and the toast.
                    String m = jsonObject.getString("m");
                    String e = jsonObject.getString("e");
                    // 9999 表示提交成功
                    if ("9999".equals(e)) {
                        et_content.setText("");
                        et_qq.setText("");
                        finish();
                    }
                    // This toast runs after finish() as well, since finish() only schedules the
                    // close, so the server's message is shown on success too.
                    ToastUtils.show(m);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new QNet.ErrorListener() {
            @Override
            public void onError(VolleyError volleyError) {
                // Volley errors get this fixed text instead of a server message.
                ToastUtils.show("提交失败");
            }

        });
    }

    /***
     * 获取设备标识(OAID)和机型信息
     */
    private void getImieStatus() {
        deviceId = MobileSecurityUtil.getInstance().getOaid();
        new Build();
        model = Build.MODEL;
        device = Build.DEVICE;
        product = Build.PRODUCT;
    }


    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {

        InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Activity.onTouchEvent only receives touches no view consumed, so a tap on blank space
        // hides the keyboard on ACTION_DOWN while taps inside the text fields do not.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                mInputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onTouchEvent(motionEvent);
    }
}
