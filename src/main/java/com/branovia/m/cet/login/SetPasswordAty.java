/*
 * Collects a new password and submits its getMD5Str result through one of two requests, chosen by
 * the boolean "tag" extra read in onCreate. With tag true (arriving from registration) only the
 * password is posted. With tag false (arriving from recovery) the mobile number and SMS code
 * passed by RegisterAty are sent as well. A tappable text switches the field between masked and
 * plain display. A "9999" reply shows a toast and closes the screen; other replies show the
 * server's "m" text.
 */
package com.branovia.m.cet.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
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
 * 设置密码界面
 */
public class SetPasswordAty extends BaseActivity {


    @Bind(R.id.setpasswordaty_et_setpassword)
    EditText et_setpassword;
    @Bind(R.id.setpasswordaty_layout_tv_showpassword)
    TextView tv_showpassword;
    /**
     * True means the password is currently masked, so the first tap on the toggle reveals it.
     */
    private boolean isHidden = true;
    private Intent intent;
    private boolean tag;
    private String mobile;
    private String captcode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setpasswordaty_layout);
        ButterKnife.bind(this);
        intent = getIntent();
        showView();
    }

    /**
     * 通过标记判断密码来源：注册得到的或者是通过忘记密码得到的
     * 1.true——从注册过来的
     * 2.false——从忘记密码过来的
     *
     */
    private void showView() {
        // A missing extra defaults to false, which selects the recovery branch.
        tag = intent.getBooleanExtra("tag",false);
        if(!tag){
            mobile = intent.getStringExtra("mobile");
            captcode = intent.getStringExtra("captcode");
        }
        tv_showpassword.setOnClickListener(new View.OnClickListener
                () {
            @Override
            public void onClick(View v) {
                // Each branch applies the opposite display and label, and then the flag flips so
                // the next tap reverses it.
                if(!isHidden){
                    et_setpassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    tv_showpassword.setText("显示密码");
                }else {
                    et_setpassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    tv_showpassword.setText("隐藏密码");
                }
                isHidden = !isHidden;
            }
        });
    }

    /**
     * 下一步按钮点击事件
     */
    @OnClick(R.id.setpasswordaty_layout_bt_next)
    public void nextonClick(View v){
        // Leading and trailing spaces are removed before the password is hashed.
        final String password = et_setpassword.getText().toString().trim();
        if(tag){
            setPassword(password);
        }else {
           setpwd(captcode,mobile,password);
        }
    }

    /**
     * 设置密码
     */
    private void setPassword(String password) {
        HashMap<String,Object>map = new HashMap<>();
        // The request carries the getMD5Str result, not the typed text.
        String encryptPassword = StringUtil.getMD5Str(password);
        map.put("password",encryptPassword);
        QNet.post("https://passport.app.example/mobile/clientSetPassword", map, new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String e = jsonObject.getString("e");
                    String m = jsonObject.getString("m");
                    if("9999".equals(e)){
                        Toast.makeText(SetPasswordAty.this,"密码设置成功",Toast.LENGTH_LONG).show();
                        finish();
                    }else {
                        Toast.makeText(SetPasswordAty.this,m,Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e1) {
                    // A reply that cannot be parsed is only logged; the user sees no message and
                    // the screen stays open.
                    e1.printStackTrace();
                }
            }
        }, new QNet.ErrorListener() {
            @Override
            public void onError(VolleyError volleyError) {
                Toast.makeText(SetPasswordAty.this,volleyError.getMessage(),Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * 设置忘记密码的密码
     */
    private void setpwd(String captcode, String mobile, String password) {
        HashMap<String,Object>param = new HashMap<>();
        // The SMS code goes under the key "chptcode", alongside the mobile number and the hashed
        // password.
        param.put("chptcode",captcode);
        param.put("mobile",mobile);
        String pwd = StringUtil.getMD5Str(password);
        param.put("password",pwd);
        QNet.post("https://passport.app.example/retrieve/doResetByMobile",param, new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String e = jsonObject.getString("e");
                    String m = jsonObject.getString("m");
                    if("9999".equals(e)){
                        Toast.makeText(SetPasswordAty.this,"密码设置成功",Toast.LENGTH_LONG).show();
                        finish();
                    }else {
                        Toast.makeText(SetPasswordAty.this,m,Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }
        }, new QNet.ErrorListener() {
            @Override
            public void onError(VolleyError volleyError) {
                Toast.makeText(SetPasswordAty.this,volleyError.getMessage(),Toast.LENGTH_LONG).show();
            }
        });
    }


    /**
     * 按下屏幕时隐藏键盘
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        // Touches that no view consumed reach here, so tapping an empty area hides the keyboard,
        // as on the registration screen.
        if(event.getAction() == MotionEvent.ACTION_DOWN && getCurrentFocus() !=null){
            if(getCurrentFocus().getWindowToken() != null)
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
        }
        return super.onTouchEvent(event);
    }
}
