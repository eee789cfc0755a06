/*
 * Shows a full-screen popup with name, phone and address fields, prefilled from whichever
 * arguments are non-empty. On confirm it checks the fields in order and stops at the first failure
 * with a toast. It then posts them to the given URL through QNet. The reply's e field decides
 * between calling the registered callback and showing the reply's m text, so the callback is to be
 * set before the user confirms.
 */
package com.branovia.m.cet.shoping;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.utils.QNet;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 完善地址信息
 */

public class UserInfoAddressPop extends PopupWindow {

    /**
     * Set through setUserInfoAddressPopCallBack and invoked from the post's matching branch.
     */
    private UserInfoAddressPopCallBack userInfoAddressPopCallBack;
    private View mMenuView;
    private EditText nameEt, phoneEt, addressEt;

    public UserInfoAddressPop(Context mContext,  String name,  String phone, String address, final String userinfourl) {
        super();
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent and then used as the whole popup content.
        mMenuView = inflater.inflate(R.layout.userinfoaddresspop, null);


        setContentView(mMenuView);
        setAnimationStyle(R.style.AnimFade);
        // Color 0 makes the background drawable fully transparent behind the layout.
        setBackgroundDrawable(new ColorDrawable(0));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable so the edit fields can take keyboard input.
        setFocusable(true);
        setOutsideTouchable(true);
        nameEt = mMenuView.findViewById(R.id.etName);
        phoneEt = mMenuView.findViewById(R.id.etPhone);
        addressEt = mMenuView.findViewById(R.id.etAddress);

        // A null or empty argument leaves the field as the layout defines it.
        if(!TextUtils.isEmpty(name)){
            nameEt.setText(name);
        }

        if(!TextUtils.isEmpty(phone)){
            phoneEt.setText(phone);
        }

        if(!TextUtils.isEmpty(address)){
            addressEt.setText(address);
        }

        mMenuView.findViewById(R.id.btOk).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String RealName = nameEt.getText().toString();
                String MobilePhone = phoneEt.getText().toString();
                String Address = addressEt.getText().toString();

                if (TextUtils.isEmpty(RealName)) {
                    ToastUtils.show("收件人姓名不能为空");
                    return;
                }

                if (TextUtils.isEmpty(MobilePhone)) {
                    ToastUtils.show("收件人电话不能为空");
                    return;
                } else{
                    // Only the length is checked: any 11 characters pass, while 10 or 12 are
                    // refused.
                    if(MobilePhone.length()!=11){
                        ToastUtils.show("请输入正确手机号");
                        return;
                    }
                }

                if (TextUtils.isEmpty(Address)) {
                    ToastUtils.show("收件人地址不能为空");
                    return;
                }

                // These form keys carry the three trimmed-free field texts in the post body.
                HashMap<String,Object> params = new HashMap<>();
                params.put("realname",RealName);
                params.put("mobile",MobilePhone);
                params.put("address",Address);

                QNet.post(userinfourl, params, new QNet.SuccessListener<String>() {
                    @Override public void onSuccess(String info) {
                        try {
                            JSONObject object = new JSONObject(info);
                            // getString throws when e is absent, landing in the catch below; any
                            // value other than the one compared here shows m, which optString
                            // turns into an empty string when missing.
                            if ("9999".equals(object.getString("e"))) {
                                userInfoAddressPopCallBack.userInfoOnSuccess();
                            } else {
                                ToastUtils.show(object.optString("m"));
                            }
                        } catch (JSONException e) {
                            // A reply that is not valid JSON, or has no e, is logged and a
                            // failure toast is shown.
                            e.printStackTrace();
                            ToastUtils.show("提交失败");
                        }
                    }
                });

            }
        });
    }

    /**
     * Replaces any earlier callback; only one is held.
     */
    public void setUserInfoAddressPopCallBack(UserInfoAddressPopCallBack userInfoAddressPopCallBack) {
        this.userInfoAddressPopCallBack = userInfoAddressPopCallBack;
    }

    public interface UserInfoAddressPopCallBack{
        void userInfoOnSuccess();
    }
}
