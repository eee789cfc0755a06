/*
 * Binds a phone number to a logged-in account: the user requests a verification code for a number,
 * then submits the number and the code. A countdown timer started after a successful send blocks
 * repeat requests for sixty seconds. Text watchers switch the two buttons between a gray and a
 * selected background as their fields empty or fill. Clicks reach the two @OnClick methods through
 * listeners set by BindAccountAty_ViewBinding. On a successful bind the screen returns result code
 * 123 and closes, and taps on empty areas hide the soft keyboard.
 */
package com.branovia.m.cet.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.global.utils.StringUtil;
import com.branovia.m.cet.global.utils.UserModle;
import com.branovia.m.cet.module.account.login.LoginRegisterActivity;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 绑定手机号界面
 */

@Deprecated
public class BindAccountAty extends BaseActivity {

    @BindView(R.id.generalaty_middle)
    TextView tv_title;

    @BindView(R.id.bindaccountaty_layout_bt_identify)
    Button bt_identify;
    @BindView(R.id.bindaccountaty_layout_et_phone)
    EditText et_phone;
    @BindView(R.id.bindaccountaty_layout_et_identify)
    EditText et_identify;
    @BindView(R.id.bindaccountaty_layout_bt_bind)
    Button bt_bind;

    /**
     * Intent extra key for a custom title; initView uses a default title when the extra is missing
     * or empty.
     */
    public static final String TITLE = "com.branovia.m.activities.BindAccountAty.TITLE";
    public static final String URL = "com.branovia.m.activities.BindAccountAty.URL";
    public static final int RequestCode = 2111;
    private TimeCount time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bindaccountaty_layout);
        ButterKnife.bind(this);
        // Checked after binding, so the not-logged-in path finishes without initView; time then
        // stays null, which onDestroy allows for.
        if (!UserModle.getInstance(this).isLogin()){
            startActivity(new Intent(this, LoginRegisterActivity.class));
            finish();
            return;
        }
        initView();
    }

    private void initView() {
        //设置title
        if (!TextUtils.isEmpty(getIntent().getStringExtra(TITLE))) {
            tv_title.setText(getIntent().getStringExtra(TITLE));
        } else {
            tv_title.setText("绑定手机号");
        }
        // Sixty seconds in one-second ticks, started only by a successful code request.
        time = new TimeCount(60000,1000);

        // During one edit the callbacks run in the order before, on, after, so the background left
        // in place is the one afterTextChanged picks: gray when the phone field is empty, selected
        // otherwise.
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                bt_identify.setBackgroundResource(R.drawable.short_bt_gray_corners);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                bt_identify.setBackgroundResource(R.drawable.login_bt_select_style);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable)){
                    bt_identify.setBackgroundResource(R.drawable.short_bt_gray_corners);
                }else {
                    bt_identify.setBackgroundResource(R.drawable.login_bt_select_style);
                }
            }
        });

        // Same pattern for the bind button with the long gray shape; only whether the code field
        // is empty decides its final look.
        et_identify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                bt_bind.setBackgroundResource(R.drawable.long_bt_gray_corners);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                bt_bind.setBackgroundResource(R.drawable.login_bt_select_style);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable)){
                    bt_bind.setBackgroundResource(R.drawable.long_bt_gray_corners);
                }else {
                    bt_bind.setBackgroundResource(R.drawable.login_bt_select_style);
                }
            }
        });

    }

    /**
     * The gray background does not disable the button, so empty or short input is rejected here
     * with a toast.
     */
    @OnClick(R.id.bindaccountaty_layout_bt_identify)
    public void identifyOnclick(View v) {
        String phoneNum = et_phone.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.show("手机号码不能为空");
            return;
        }
        // Exactly 11 characters after trimming; the content is not inspected.
        if (phoneNum.length() != 11) {
            ToastUtils.show("请输入正确的手机号码");
            return;
        }
        getIdentify(phoneNum);
    }

    /**
     * Only emptiness is checked here; the number's length is not checked before sending.
     */
    @OnClick(R.id.bindaccountaty_layout_bt_bind)
    public void bindOnclick(View v) {
        String phoneNum = et_phone.getText().toString().trim();
        String identify = et_identify.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.show("手机号不能为空");
            return;
        }
        if (TextUtils.isEmpty(identify)) {
            ToastUtils.show("验证码不能为空");
            return;
        }
        Bind(phoneNum, identify);
    }

    private void Bind(String phoneNum, String identify) {
        HashMap<String, Object> hashMap = new HashMap<>();

          // Sends only the number and the code, without the k field that the code request carries.
          hashMap.put("mobile",phoneNum);
        hashMap.put("captcha", identify);
        QNet.post("https://passport.learnsite.example/mobile/bind", hashMap, new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String e = jsonObject.getString("e");
                    String m = jsonObject.getString("m");
                    // e equal to "9999" is success; both branches show the server's message m, and
                    // only success sets the result and closes the screen.
                    if ("9999".equals(e)) {
                        ToastUtils.show(m);
                        setResult(123);
                        finish();
                    } else {
                        ToastUtils.show(m);
                    }
                } catch (JSONException error) {
                    // A response that is not JSON, or lacks e or m, is only logged, with no toast.
                    error.printStackTrace();
                }
            }
        }, new QNet.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                ToastUtils.show("数据提交失败");
            }
        });
    }

    private void getIdentify(String phoneNum) {
        HashMap<String, Object> hashMap1 = new HashMap<>();
        hashMap1.put("mobile", phoneNum);
        // k is the MD5 of a fixed prefix followed by the MD5 of the number.
        hashMap1.put("k", StringUtil.getMD5Str("SIGN_SALT_PLACEHOLDER" + StringUtil.getMD5Str(phoneNum)));

        QNet.post("http://passport.studyapp.example/mobile/send/", hashMap1, new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String e = jsonObject.getString("e");
                    String m = jsonObject.getString("m");
                    if ("9999".equals(e)) {

                        // Sets the selected style before the countdown takes over the button's
                        // text and clickability.
                        bt_identify.setBackgroundResource(R.drawable.login_bt_select_style);
                        time.start();
                    } else {
                        ToastUtils.show(m);
                    }
                } catch (JSONException error) {
                    error.printStackTrace();
                }
            }
        }, new QNet.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                ToastUtils.show("数据获取失败");
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy stops further ticks from touching the button; time is
        // null when the login check finished early.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    /**
     * Activity.onTouchEvent only receives touches that no view consumed, so this runs for taps on
     * empty parts of the screen.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //按下时收起软键盘
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        if (event.getAction()==MotionEvent.ACTION_DOWN) {
            // Both checks make sure there is a focused, attached view before
            // hideSoftInputFromWindow is called.
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onTouchEvent(event);
    }

    //获取验证码时间
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            bt_identify.setText("重新发送");
            bt_identify.setBackgroundResource(R.drawable.login_bt_select_style);
            // Restores the clicks that onTick blocked.
            bt_identify.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            bt_identify.setClickable(false);//防止重复点击
            bt_identify.setBackgroundResource(R.drawable.login_bt_select_style);
            // Whole seconds left, floored: 30999 ms shows "30秒".
            bt_identify.setText(millisUntilFinished / 1000 + "秒");

        }
    }

}
