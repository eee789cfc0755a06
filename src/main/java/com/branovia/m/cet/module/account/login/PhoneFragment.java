/*
 * Drives login or registration by phone number and SMS code. Tapping send first shows a slider
 * captcha in a web view popup, and its result goes with the phone number to the presenter. When
 * the presenter calls startTimer, a toast confirms sending and a 60-second countdown runs on the
 * send button. An 11-character phone number and a 6-character code submit automatically. Sending
 * and submitting both wait until the host activity records agreement to the protocol, and success
 * is broadcast on the EventBus. The captcha dialog is reused between sends, and its web view is
 * destroyed with the fragment's view.
 */
package com.branovia.m.cet.module.account.login;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.branovia.m.cet.R;
import com.branovia.m.cet.base.basic.BaseLazyFragment;
import com.branovia.m.cet.base.basic.TimerUtil;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.module.account.captcha.CaptchaDialog;
import com.branovia.m.cet.module.account.captcha.CaptchaInterface;
import com.branovia.m.cet.module.account.event.AccountEvent;
import com.branovia.m.cet.module.account.war.presenter.AccountPresenter;
import com.branovia.m.cet.module.account.war.presenter.AccountPresenterImplement;
import com.branovia.m.cet.module.account.war.view.AccountView;
import com.branovia.m.cet.module.module.maintab.Utils;
import com.branovia.m.cet.module.statistic.helper.StatisticHelper;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 手机号登录
 */
public class PhoneFragment extends BaseLazyFragment implements TimerUtil.OnTimerCountListener, View.OnClickListener, AccountView, CaptchaInterface {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_register_guide)
    TextView tv_register_guide;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_verification)
    EditText et_verification;
    @BindView(R.id.tv_send)
    TextView tv_send;
    @BindView(R.id.tv_protocol)
    TextView tv_protocol;
    @BindView(R.id.tv_policy_user)
    TextView tv_policy_user;
    @BindView(R.id.tv_policy_privacy)
    TextView tv_policy_privacy;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    /**
     * Counts down 60 seconds in one-second ticks. It is built once in findViews and cancelled in
     * onDestroyView.
     */
    private TimerUtil timerUtil;
    private AccountPresenter accountPresenter;

    //所需验证码
    private CaptchaDialog captchaDialog;

    @Override
    public int getContentView() {
        return R.layout.activity_login_register_common;
    }

    @Override
    public void findViews() {
        tv_title.setText("登录注册更精彩");
        // The guide text comes from a stored preference, and the view is hidden when the stored
        // value is empty or absent.
        String registerGuideText = Utils.Companion.getStringPreference(mContext, "registerGuide", "");
        tv_register_guide.setText(registerGuideText);
        tv_register_guide.setVisibility(TextUtils.isEmpty(registerGuideText) ? View.GONE : View.VISIBLE);
        tv_submit.setText("登录/注册");
        tv_protocol.setText("登录注册表示同意 ");
        tv_policy_user.setText(Html.fromHtml("<font color=\"#FFF78F\"><u>用户政策</u></font>"));
        tv_policy_privacy.setText(Html.fromHtml("&nbsp;和&nbsp;<font color=\"#FFF78F\"><u>隐私政策</u></font>"));
        // The protocol and policy texts are styled but kept hidden. Their click listeners are
        // still set in addListener.
        tv_protocol.setVisibility(View.GONE);
        tv_policy_user.setVisibility(View.GONE);
        tv_policy_privacy.setVisibility(View.GONE);
        timerUtil = new TimerUtil(60 * 1000L, 1000L);
        timerUtil.setOnTimerCountListener(this);
        accountPresenter = new AccountPresenterImplement(this);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (tv_send != null) {
            // Shows whole seconds left, truncated by integer division, so 59500 ms reads 59s.
            tv_send.setText(String.format(Locale.getDefault(), "%ds", (millisUntilFinished / 1000)));
        }
    }

    @Override
    public void onFinish() {
        if (tv_send != null) {
            // This exact string matters: onClick opens the captcha only while the button reads
            // send_verification or send_again, so taps during the countdown, when it reads for
            // example 42s, do nothing.
            tv_send.setText(R.string.send_again);
        }
    }

    @Override
    public void addListener() {
        tv_send.setOnClickListener(this);
        tv_submit.setOnClickListener(this);
        tv_policy_user.setOnClickListener(this);
        tv_policy_privacy.setOnClickListener(this);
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
                String verifyStr = et_verification.getText().toString();
                // Sending needs exactly 11 characters. With 10 or 12 the button stays disabled,
                // and only the length is checked here.
                if (!TextUtils.isEmpty(phoneStr) && phoneStr.length() == 11) {
                    tv_send.setEnabled(true);
                } else {
                    tv_send.setEnabled(false);
                }
                if (!TextUtils.isEmpty(phoneStr) && phoneStr.length() == 11 && !TextUtils.isEmpty(verifyStr)) {
                    tv_submit.setEnabled(true);
                    // A sixth code character submits at once through performClick, which runs
                    // onClick and so the protocol gate and login request. The watcher also runs on
                    // phone edits, so changing the phone while a 6-character code is present
                    // submits again.
                    if (verifyStr.length() == 6) {
                        tv_submit.performClick();
                    }
                } else {
                    tv_submit.setEnabled(false);
                }
            }
        };
        et_phone.addTextChangedListener(textWatcher);
        et_verification.addTextChangedListener(textWatcher);
    }

    @Override
    public void processLogic() {

    }

    @Override
    public void onClick(View v) {
        // The tag names the blocked action for the protocol dialog. The default "click" never
        // reaches that dialog, because only send and submit are gated; policy taps open their
        // pages regardless of agreement.
        String toastText = "click";
        switch (v.getId()) {
            case R.id.tv_send:
                toastText = "Verification";
                break;
            case R.id.tv_submit:
                toastText = "PhoneLogin";
                break;
        }
        if (v.getId() == R.id.tv_send || v.getId() == R.id.tv_submit) {
            if(getActivity()!=null&&!((LoginRegisterActivity) getActivity()).isAgreeProtocol){
                ((LoginRegisterActivity) getActivity()).showProtocolRemindDialog(toastText);
                return;
            }
        }
        switch (v.getId()) {
            case R.id.tv_submit:

                StatisticHelper.Companion.getInstance().trackedEvent("1.3.9.2");

                accountPresenter.post4PhoneLogin(et_phone.getText().toString(), et_verification.getText().toString());
                break;
            case R.id.tv_send:
                if (getString(R.string.send_verification).equals(tv_send.getText().toString()) || getString(R.string.send_again).equals(tv_send.getText().toString())) {
                    showCaptchaDialog(requireContext());
                }
                break;
            case R.id.tv_policy_user:
                PageIndexUtils.startNextActivity(mContext, "9999", "示例用户协议", "http://www.vendor.example/help/mobile/agreement.html");
                break;
            case R.id.tv_policy_privacy:
                PageIndexUtils.startNextActivity(mContext, "9999", "示例隐私政策", "https://www.vendor.example/p/policy/cet.html");
                break;
        }
    }


    /**
     * The toast goes through toastMessage, which first reports failure to a showing captcha
     * dialog. The success report follows, so the dialog receives false and then true.
     */
    @Override
    public void startTimer() {
        toastMessage("发送成功");
        timerUtil.start();

        //数字验证码成功后,刷新滑动验证码
        refreshCaptchaDialog(true);
    }

    @Override
    public void toastMessage(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(msg);
        }
        // Every message, the success toast from startTimer included, reports failure to the
        // captcha dialog if it is showing. Nothing happens when the dialog is closed or not yet
        // built.
        refreshCaptchaDialog(false);
    }

    @Override
    public void functionSuccess(String fromWhere, JSONObject result) {
        // Unlike password login, the event carries no response object, so subscribers get only
        // fromWhere.
        EventBus.getDefault().post(new AccountEvent(fromWhere, null));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (timerUtil != null) {
            timerUtil.cancel();
        }
        // The field is cleared so that showCaptchaDialog builds a new dialog rather than reusing
        // one whose web view was destroyed.
        if (captchaDialog != null) {
            //若使用了二次验证，记得销毁webView
            captchaDialog.destroyWebView();
            captchaDialog = null;
        }
    }

    /**
     * Called by the captcha dialog with its result. The phone number is read from the field at
     * this moment, so an edit made while the dialog was open is what gets sent.
     */
    @Override
    public void judgeUserVerify(String result) {
        //用滑动验证的结果请求短信验证码
        accountPresenter.post4VerifyWithCaptcha(et_phone.getText().toString(), result, "10");
    }

    //弹wbebView
    private void showCaptchaDialog(Context context) {
        // The dialog is built lazily and kept, and isDestroyOnDismiss(false) leaves it alive after
        // dismissal so the next send reuses it. Outside taps and the back key do not close it.
        if (null == captchaDialog) {
            captchaDialog = new CaptchaDialog(context);
            //监听回调地址
            captchaDialog.setCaptchaInterface(this);
        }

        // Stops a second popup from stacking when send is tapped while the captcha is already
        // open.
        if (captchaDialog.isShow()) {
            return;
        }
        //弹wbebView
        new XPopup.Builder(context)
                .shadowBgColor(Color.parseColor("#B2000000"))
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(false)
                .asCustom(captchaDialog)
                .show();
    }

    //执行刷新验证码操作
    private void refreshCaptchaDialog(boolean result) {
        // Only a showing dialog receives the result script; otherwise the result is dropped.
        if (null != captchaDialog && captchaDialog.isShow()) {
            //验证码：结果，成或败
            captchaDialog.executeScript(result);
        }
    }
}
