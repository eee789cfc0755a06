/*
 * Lets a logged-in user change their phone number in two server calls: one sends a verification
 * code to the new number, the other submits the old number, the new number and the code. A single
 * click handler serves both buttons. A 60-second countdown, started only after a successful send,
 * locks the send button until it ends. Users who are not logged in are sent to the login screen,
 * and this screen closes before any view setup.
 */
package com.branovia.m.cet.personal;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.branovia.m.cet.R;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.global.utils.StringUtil;
import com.branovia.m.cet.global.utils.UserModle;
import com.branovia.m.cet.module.account.login.LoginRegisterActivity;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *更改手机号
 */

public class AlterPhoneNumAty extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.etOld)
    EditText etOld;
    @BindView(R.id.etNew)
    EditText etNew;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.BtCode)
    Button BtCode;
    @BindView(R.id.generalaty_middle)
    TextView generalatyMiddle;
    @BindView(R.id.btAlter)
    Button btAlter;
    private TimeCount time;

    public static final int requestCode = 2231;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alterphonenumaty);
        ButterKnife.bind(this);
        // Runs after binding but before initView, so on this path time stays null and no click
        // listeners are set.
        if (!UserModle.getInstance(this).isLogin()) {
            startActivity(new Intent(this, LoginRegisterActivity.class));
            finish();
            return;
        }
        initView();
    }

    private void initView() {
        generalatyMiddle.setText("更换手机号");
        // 60000 ms in total with 1000 ms ticks, so the send button counts down about sixty
        // seconds.
        time = new TimeCount(60000, 1000);
        btAlter.setOnClickListener(this);
        BtCode.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // All three fields are read on every click, whichever button was pressed.
        String oldPhone = etOld.getText().toString().trim();
        String newPhone = etNew.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        switch (view.getId()) {
            case R.id.BtCode:
                if (TextUtils.isEmpty(oldPhone)) {
                    ToastUtils.show("请输入旧手机号");
                    return;
                }
                if (TextUtils.isEmpty(newPhone)) {
                    ToastUtils.show("请输入新手机号");
                    return;
                }
                // Both numbers must be exactly 11 characters; the content is not inspected, so
                // non-digits pass this check.
                if (oldPhone.length() != 11 || newPhone.length() != 11) {
                    ToastUtils.show("请输入正确的手机号码");
                    return;
                }
                // The code goes to the new number; the old one is only checked here for length.
                getCode(newPhone);
                break;
            case R.id.btAlter:
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.show("请输入验证码");
                    return;
                }
                // Only the code is checked before submitting; the phone fields are sent as typed.
                getMsgLogin(oldPhone, newPhone, code);
                break;
        }
    }


    //获取验证码
    private void getCode(String mobile) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("mobile", mobile);
        // k is the MD5 of a fixed prefix followed by the MD5 of the number, both computed with
        // StringUtil.getMD5Str.
        hashMap.put("k", StringUtil.getMD5Str("SIGN_SALT_PLACEHOLDER" + StringUtil.getMD5Str(mobile)));
        QNet.post("http://passport.studyapp.example/mobile/sendOnlyMobile", hashMap, new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String e = jsonObject.getString("e");
                    String m = jsonObject.getString("m");
                    // The server reports success with e equal to "9999"; any other value shows its
                    // message m instead, and the timer is not started.
                    if ("9999".equals(e)) {
                        time.start();
                    } else {
                        ToastUtils.show(m);
                    }
                } catch (JSONException error) {
                    // Invalid JSON, or a missing e or m, is only logged: the user sees no toast
                    // and the countdown does not start.
                    error.printStackTrace();
                }
            }
        }, new QNet.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                ToastUtils.show("验证码获取失败");
            }
        });
    }

    //提交更换手机号
    private void getMsgLogin(String oldPhone, String newPhone, String code) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("mobile", newPhone);
        hashMap.put("oldmobile", oldPhone);
        hashMap.put("captcha", code);
        QNet.post("https://passport.learnsite.example/mobile/change", hashMap, new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String e = jsonObject.getString("e");
                    String m = jsonObject.getString("m");
                    if ("9999".equals(e)) {
                        ToastUtils.show("修改成功");
                        // Result code 123 tells the calling activity the change succeeded before
                        // this screen closes.
                        setResult(123);
                        finish();
                    } else {
                        ToastUtils.show(m);
                    }
                } catch (JSONException error) {
                   error.printStackTrace();
                   ToastUtils.show("修改失败");
                }
            }
        }, new QNet.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                ToastUtils.show("手机号或验证码有误");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // time is null when onCreate returned early for a user who is not logged in.
        if (time != null) {
            time.cancel();
        }
    }

    /**
     * Non-static inner class, so its callbacks can update this activity's BtCode.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }


        @Override
        public void onFinish() {// 计时完毕
            // Re-enables the button that each tick made unclickable.
            BtCode.setText("重新发送");
            BtCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程
            BtCode.setClickable(false);//防止重复点击
            // Integer division floors the remaining time, e.g. 59400 ms shows "59秒".
            BtCode.setText(millisUntilFinished / 1000 + "秒");

        }
    }
}
