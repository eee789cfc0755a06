/*
 * Drives password login by phone number or email. It reuses the shared login layout, hides the SMS
 * code views and shows the password and forgot-password ones. An edit to either field checks
 * whether both are filled and enables submit only then. Submitting records a statistic event, then
 * either asks the host activity to remind the user about the protocol or hands the credentials to
 * the presenter. The presenter reports back through toastMessage and functionSuccess, and success
 * is broadcast on the EventBus as an AccountEvent carrying the response.
 */
package com.branovia.m.cet.module.account.login;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.branovia.m.cet.R;
import com.branovia.m.cet.base.basic.BaseLazyFragment;
import com.branovia.m.cet.module.account.event.AccountEvent;
import com.branovia.m.cet.module.account.password.ForgetPasswordActivity;
import com.branovia.m.cet.module.account.war.presenter.AccountPresenter;
import com.branovia.m.cet.module.account.war.presenter.AccountPresenterImplement;
import com.branovia.m.cet.module.account.war.view.AccountView;
import com.branovia.m.cet.module.statistic.helper.StatisticHelper;
import com.hjq.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 账号登录
 */
public class AccountFragment extends BaseLazyFragment implements View.OnClickListener, AccountView {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_verification)
    EditText et_verification;
    @BindView(R.id.tv_send)
    TextView tv_send;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.tv_forget)
    TextView tv_forget;
    @BindView(R.id.tv_submit)
    TextView tv_submit;

    /**
     * Built in findViews with this fragment as its callback view.
     */
    private AccountPresenter accountPresenter;

    @Override
    public int getContentView() {
        return R.layout.activity_login_register_common;
    }

    @Override
    public void findViews() {
        tv_title.setText("账号登录");
        tv_submit.setText("登录");
        // The field is named for phones but takes any text, because it accepts a phone number or
        // an email address. The length filter is what caps input at 50 characters, since setMaxEms
        // only limits the field's width.
        et_phone.setInputType(InputType.TYPE_CLASS_TEXT);
        et_phone.setHint("手机号/邮箱");
        et_phone.setMaxLines(1);
        et_phone.setMaxEms(50);
        et_phone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        tv_send.setVisibility(View.GONE);
        et_verification.setVisibility(View.GONE);
        et_password.setVisibility(View.VISIBLE);
        tv_forget.setVisibility(View.VISIBLE);
        accountPresenter = new AccountPresenterImplement(this);
    }


    @Override
    public void addListener() {
        tv_forget.setOnClickListener(this);
        tv_submit.setOnClickListener(this);

        // One watcher serves both fields, so an edit to either one re-checks both. For example, a
        // filled phone field with an empty password keeps submit disabled.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                String phoneStr = et_phone.getText().toString();
                String passwordStr = et_password.getText().toString();
                if (!TextUtils.isEmpty(phoneStr) && !TextUtils.isEmpty(passwordStr)) {
                    tv_submit.setEnabled(true);
                } else {
                    tv_submit.setEnabled(false);
                }
            }
        };
        et_phone.addTextChangedListener(textWatcher);
        et_password.addTextChangedListener(textWatcher);
    }

    @Override
    public void processLogic() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_forget:
                startActivity(new Intent(mContext, ForgetPasswordActivity.class));
                break;
            case R.id.tv_submit:

                // The event is recorded before the protocol check, so it also counts attempts the
                // protocol reminder blocks.
                StatisticHelper.Companion.getInstance().trackedEvent("1.3.9.6");

                // This assumes the host is LoginRegisterActivity. When getActivity() returns null,
                // the check is skipped and the login request still goes out.
                if(getActivity()!=null&&!((LoginRegisterActivity) getActivity()).isAgreeProtocol){
                    ((LoginRegisterActivity) getActivity()).showProtocolRemind();
                    ((LoginRegisterActivity) getActivity()).showProtocolRemindDialog("AccountLogin");
                }else{
                    accountPresenter.post4AccountLogin(et_phone.getText().toString(),et_password.getText().toString());
                }
                break;
        }
    }

    /**
     * Password login sends no SMS code, so there is no countdown to start.
     */
    @Override
    public void startTimer() {

    }

    @Override
    public void toastMessage(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(msg);
        }
    }

    @Override
    public void functionSuccess(String fromWhere, JSONObject result) {
        EventBus.getDefault().post(new AccountEvent(fromWhere, result));
    }
}
