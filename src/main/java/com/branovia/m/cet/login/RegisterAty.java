/*
 * One screen handles both new-account registration and the SMS step of password recovery, with the
 * mode taken from a string extra sent by LoginAty. identifyonClick checks the phone number and
 * asks the endpoint for that mode to send an SMS code. A "9999" reply starts a 60-second TimeCount
 * that locks the code button. onClick on the register button does one of two things: in recovery
 * mode it forwards the phone and code to SetPasswordAty, and in registration mode it posts them
 * and opens SetPasswordAty on success. The register listener is removed while a registration
 * request is pending and put back on each failure path.
 */
package com.branovia.m.cet.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.branovia.m.cet.R;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.global.utils.StringUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册界面
 */
public class RegisterAty extends BaseActivity implements View.OnClickListener{


    @Bind(R.id.registeraty_layout_et_phone)
    EditText et_phone;
    @Bind(R.id.registeraty_layout_bt_identify)
    Button bt_identify;
    @Bind(R.id.registeraty_layout_et_identify)
    EditText et_identify;
    @Bind(R.id.registeraty_layout_bt_register)
    Button bt_register;
    @Bind(R.id.registeraty_layout_tv_agreement)
    TextView tv_agreement;
    @Bind(R.id.registerTvTitle)
    TextView tv_head_title;
    @Bind(R.id.register_layout_phone_rl)
    RelativeLayout registerLayoutPhoneRl;
    /**
     * Holds the incoming intent first and is later overwritten with the outgoing intent for
     * SetPasswordAty.
     */
    private Intent intent;
    /**
     * A single countdown shared by both SMS requests; it is created in onStart and cancelled in
     * onDestroy.
     */
    private TimeCount time;
    /**
     * Compared against two literal strings. Any other value leaves the title unchanged and makes
     * both button handlers fall through without acting.
     */
    private String tag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.registeraty_layout);
        ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        intent = getIntent();
        // The null check keeps one timer across repeated onStart calls, so coming back to the
        // screen does not replace a running countdown.
        if (time == null) {
            // 60000 ms total with a tick every 1000 ms, which gives about sixty per-second label
            // updates before onFinish.
            time = new TimeCount(60000,1000);
        }
        tag = intent.getStringExtra(LoginAty.tag);
        if(tag.equals("R.id.loginaty_layout_tv_forgetpassword")){
                tv_head_title.setText("找回密码");
                // INVISIBLE hides the agreement text but keeps its space in the layout.
                tv_agreement.setVisibility(View.INVISIBLE);
        }else if(tag.equals("R.id.loginaty_layout_tv_register"))
        {
                tv_head_title.setText("注册");
        }

        // Set here instead of through the binder so getregister can detach and reattach it.
        // Because it runs in onStart, the listener is also restored whenever the activity
        // restarts.
        bt_register.setOnClickListener(this);

    }

    @Override
    protected void onDestroy() {
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    /**
     * 获取验证码
     */
    @OnClick(R.id.registeraty_layout_bt_identify)
    public void identifyonClick(View v){
        final String phonenum = et_phone.getText().toString().trim();
        if(TextUtils.isEmpty(phonenum)){
            Toast.makeText(RegisterAty.this,"手机号码不能为空",Toast.LENGTH_LONG).show();
        }else if(phonenum.length()!= 11){
            Toast.makeText(RegisterAty.this,"请输入正确的手机号码",Toast.LENGTH_SHORT).show();
        }else {
            // The mode chooses the endpoint: recovery goes through getMisspassword and
            // registration through getidentify.
            if(tag.equals("R.id.loginaty_layout_tv_forgetpassword")){
                getMisspassword(phonenum);
            }else if(tag.equals("R.id.loginaty_layout_tv_register")){
                getidentify(phonenum);
            }
        }
    }


    /**
     * 请求服务器得到验证码
     */
    private void getidentify(String phonenum) {
        // 校验值: md5(盐 + md5(手机号))
        String k = StringUtil.getMD5Str("YOUR_SALT"+StringUtil.getMD5Str(phonenum));
        // The server receives the plain number together with the check value derived from it.
        HashMap<String,Object>param=new HashMap<>();
        param.put("mobile",phonenum);
        param.put("k",k);

        QNet.post("https://passport.app.example/mobile/clientRegSend/",param, new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // getString throws JSONException if "e" or "m" is missing, which lands in the
                    // catch below with a failure toast.
                    String e = jsonObject.getString("e");
                    String m = jsonObject.getString("m");
                    // Only "9999" counts as success. Any other code shows the server's "m" text
                    // and leaves the button free.
                    if("9999".equals(e)){
                        time.start();
                    }else {
                        Toast.makeText(RegisterAty.this,m,Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                    Toast.makeText(RegisterAty.this,"验证码获取失败",Toast.LENGTH_SHORT).show();
                }
            }
        }, new QNet.ErrorListener() {
            @Override
            public void onError(VolleyError volleyError) {
                Toast.makeText(RegisterAty.this,"error",Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 忘记密码 ：取验证码
     */
    private void getMisspassword(String phonenum)
    {
        HashMap<String, Object> param = new HashMap<>();
        param.put("mobile", phonenum);
        // Unlike getidentify, this request sends a fixed "k" value instead of one derived from the
        // phone number.
        param.put("k", "YOUR_SMS_KEY");
        QNet.post("https://passport.app.example/retrieve/sendsms", param, new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String e = jsonObject.getString("e");
                    String m = jsonObject.getString("m");
                    if ("9999".equals(e)) {
                        time.start();
                    } else
                        {
                            Toast.makeText(RegisterAty.this,m,Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                    Toast.makeText(RegisterAty.this,"验证码获取失败",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }




    /**
     * Posts the phone and SMS code. On "9999" it opens SetPasswordAty with tag true, which makes
     * that screen send only the new password.
     */
    private void getregister(String phonenum, String identify) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile",phonenum);
        params.put("captcha",identify);
        QNet.post("https://passport.app.example/mobile/clientReg/",params, new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String m = jsonObject.getString("m");
                    String e = jsonObject.getString("e");
                    if("9999".equals(e)){
                        intent = new Intent(RegisterAty.this,SetPasswordAty.class);
                        intent.putExtra("tag",true);
                        startActivity(intent);
                        // Finishing removes this screen from the back stack, so Back from the
                        // password screen does not return here.
                        finish();
                    }else {
                        Toast.makeText(RegisterAty.this,m,Toast.LENGTH_SHORT).show();
                        // The listener was detached in onClick before this request, so it is
                        // restored to allow another attempt.
                        bt_register.setOnClickListener(RegisterAty.this);
                    }
                }  catch (JSONException e1) {
                    e1.printStackTrace();
                    bt_register.setOnClickListener(RegisterAty.this);
                }
            }
        }, new QNet.ErrorListener() {
            @Override
            public void onError(VolleyError volleyError) {
                bt_register.setOnClickListener(RegisterAty.this);
            }
        });

    }

    /**
     * 按钮注册按钮监听事件
     */
    @Override
    public void onClick(View v) {
        // The activity itself is the listener, so the id check limits this handler to the register
        // button.
        if(v.getId() == R.id.registeraty_layout_bt_register){
            final String phonenum = et_phone.getText().toString().trim();
            final String identify = et_identify.getText().toString().trim();
            if(TextUtils.isEmpty(phonenum)){
                Toast.makeText(RegisterAty.this,"手机号不能为空",Toast.LENGTH_LONG).show();
            }else if(TextUtils.isEmpty(identify)){
                Toast.makeText(RegisterAty.this,"验证码不能为空",Toast.LENGTH_LONG).show();
            }else if(tag.equals("R.id.loginaty_layout_tv_forgetpassword")){
                intent = new Intent(RegisterAty.this,SetPasswordAty.class);
                intent.putExtra("captcode",identify);
                intent.putExtra("mobile",phonenum);
                intent.putExtra("tag",false);
                startActivity(intent);
                finish();
            }else if(tag.equals("R.id.loginaty_layout_tv_register")){
                // Detaching the listener blocks a second registration request while one is in
                // flight; each callback path except success puts it back.
                bt_register.setOnClickListener(null);
                getregister(phonenum,identify);
            }
        }
    }

    /**
     * 按下屏幕时隐藏键盘
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Activity.onTouchEvent receives only touches that no view consumed, so tapping an empty
        // area hides the soft keyboard.
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        if(event.getAction() == MotionEvent.ACTION_DOWN && getCurrentFocus() != null){
            if(getCurrentFocus().getWindowToken() != null)
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
        }
        return super.onTouchEvent(event);
    }

    //计时器
    class TimeCount extends CountDownTimer{

        /**
         *
         * @param millisInFuture 计时器总时长
         * @param countDownInterval 时间间隔
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super( millisInFuture,countDownInterval);
        }

        @Override
        public void onFinish() {
            bt_identify.setText("重新发送");
            bt_identify.setClickable(true);
        }

        @Override
        public void onTick(long l) {
            // l is the remaining milliseconds, and integer division drops the fraction, so 45500
            // shows as "45秒". Clickable is cleared on every tick.
            bt_identify.setClickable(false);
            bt_identify.setText(l/1000+"秒");
        }
    }
}
