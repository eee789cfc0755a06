/*
 * Edits the user's nickname. The field starts with the "nick" extra, and the title bar's setting
 * text serves as the submit button. Empty input, or input equal to the original once trimmed, is
 * rejected with a toast. Otherwise the trimmed name is posted to the URL in the
 * "changeNicknameApi" extra. On success the launch intent is returned with result 1 and a
 * "nickname" extra. Touches outside the views hide the keyboard.
 */
package com.branovia.m.cet.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.branovia.m.cet.R;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.global.utils.SetedittextCursor;
import com.branovia.m.cet.global.view.GeneralBar;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;

public class NickAty extends BaseActivity {
    public static final int Requestcode=1213;
    @BindView(R.id.general_bar)GeneralBar generalBar;
    @BindView(R.id.nickaty_et_revise)
    EditText et_nick;
    @BindView(R.id.nickaty_bt_clear)ImageView bt_clear;

    /**
     * Holds the launch intent and also marks that the initial text has been loaded.
     */
    private Intent intent;
    private String originalNickName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nickaty_layout);
        ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        generalBar.setUp(this).setTitleText("昵称").showSettingView().setSettingText("确定");
        // onStart runs each time the screen becomes visible; the null check fills the field only
        // the first time, so the user's edits survive a return from the background.
        if(intent==null){
            intent=getIntent();
            originalNickName=intent.getStringExtra("nick");
            // A missing extra becomes "", so the equals call in commitOnclick always has a
            // non-null receiver.
            if(originalNickName==null) originalNickName="";
            et_nick.setText(originalNickName);
        }
        SetedittextCursor.SetEdittextSelector(et_nick);
    }

    @OnClick(R.id.nickaty_bt_clear)
    public void clearOnclick(View v){
        // The field is cleared only when it holds something other than whitespace.
        if(!et_nick.getText().toString().trim().equals("")){
            et_nick.setText("");
        }
    }
    @OnClick(R.id.tv_general_bar_setting)
    public void commitOnclick(View v){
        if(TextUtils.isEmpty(et_nick.getText().toString().trim())){
            ToastUtils.show("昵称不能为空");
        }else if(originalNickName.equals(et_nick.getText().toString().trim())){
            ToastUtils.show("请修改昵称后再保存～");
        }else{
            commitnickName(intent.getStringExtra("changeNicknameApi"),et_nick.getText().toString().trim());
        }
    }
    private void commitnickName(String url, final String nickname){
        HashMap<String, Object> map = new HashMap<>();
        map.put("nickname",nickname);
        QNet.post(url, map, new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String response) {
                // The result carries the launch intent itself, with the new nickname added.
                intent.putExtra("nickname", nickname);
                setResult(1,intent);
                finish();
            }
        }, new QNet.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                ToastUtils.show("修改昵称失败");
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //收起键盘
        InputMethodManager imm=(InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // This handler only sees touches that no view consumed; on ACTION_DOWN it hides the
        // keyboard of whatever view has focus.
        if(event.getAction()==MotionEvent.ACTION_DOWN){
            if(getCurrentFocus()!=null && getCurrentFocus().getWindowToken()!=null){
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
            }

        }
        return super.onTouchEvent(event);
    }
}
