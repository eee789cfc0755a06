/*
 * Recovers a password by phone verification, or binds a phone while setting a new password when no
 * number is on record, all on one shared layout. onCreate picks the mode: signed-out users get a
 * placeholder number and an editable field, while signed-in users have their bound number fetched.
 * setData2View then switches the title, field editability and change-phone link on whether
 * oldPhone is empty. The same emptiness test later picks the code type for a verification request
 * and whether submit calls the bind or the find-password request. Sending a code starts a
 * 60-second countdown whose label also blocks further send taps.
 */
package com.branovia.m.cet.module.account.password;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.branovia.m.cet.R;
import com.branovia.m.cet.base.basic.TimerUtil;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.global.utils.UserModle;
import com.branovia.m.cet.module.account.phone.ChangePhoneActivity;
import com.branovia.m.cet.module.account.war.presenter.AccountPresenter;
import com.branovia.m.cet.module.account.war.presenter.AccountPresenterImplement;
import com.branovia.m.cet.module.account.war.view.AccountView;
import com.branovia.m.cet.module.base.BaseActivity;
import com.branovia.m.cet.module.utils.ScreenUtil;
import com.hjq.toast.ToastUtils;

import java.util.Locale;

import org.json.JSONObject;

/**
 * 忘记密码
 */
public class ForgetPasswordActivity extends BaseActivity implements TimerUtil.OnTimerCountListener, View.OnClickListener, AccountView {

	@BindView(R.id.tv_title)
	TextView tv_title;
	@BindView(R.id.et_phone)
	EditText et_phone;
	@BindView(R.id.tv_protocol)
	TextView tv_protocol;
	@BindView(R.id.et_verification)
	EditText et_verification;
	@BindView(R.id.tv_send)
	TextView tv_send;
	@BindView(R.id.et_password)
	EditText et_password;
	@BindView(R.id.tv_submit)
	TextView tv_submit;

	/**
	 * Null or empty means no number is bound, and the bind-phone path is taken. Any other text,
	 * including the signed-out placeholder, selects the find-password path.
	 */
	private String oldPhone;

	private TimerUtil timerUtil;

	private AccountPresenter accountPresenter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		ScreenUtil.setTransparentStatusBar(this);
		setContentView(R.layout.activity_login_register_phone);
		ButterKnife.bind(this);

		et_password.setHint(R.string.new_password);
		tv_submit.setText("确定");

		et_password.setVisibility(View.VISIBLE);
		tv_protocol.setText("原手机不用了，更换绑定的手机");

		// The timer runs 60 000 ms in total with a 1000 ms tick, so the send label counts down
		// once per second.
		timerUtil = new TimerUtil(60 * 1000, 1000);
		timerUtil.setOnTimerCountListener(this);

		accountPresenter = new AccountPresenterImplement(this);

		addListener();

		// When signed out, the placeholder makes setData2View take its non-empty branch. The field
		// is then cleared and unlocked so the user can type a number, and clearing it runs the
		// text watcher, which disables send until 11 characters are entered.
		if (!UserModle.getInstance(this).isLogin()) {
			oldPhone = "***";
			setData2View();
			et_phone.setText("");
			et_phone.setEnabled(true);
		} else {
			getDataFromServer();
		}

	}

	private void getDataFromServer() {
		String url = "https://passport.account.example/mobile/info";
		// The response is used only when it is non-empty and its e field equals 9999. Any other e
		// shows the m field as a toast, and parse errors are printed and swallowed, leaving the
		// views as onCreate set them.
		QNet.stringR(2, url, new QNet.SuccessListener<String>() {
			@Override
			public void onSuccess(String result) {
				try {
					if (!TextUtils.isEmpty(result)) {
						JSONObject jsonObject = new JSONObject(result);
						if ("9999".equals(jsonObject.optString("e"))) {
							oldPhone = jsonObject.optString("mobile");
							setData2View();
						} else {
							toastMessage(jsonObject.optString("m"));
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	private void setData2View() {
		if (TextUtils.isEmpty(oldPhone)) {
			// With no number on record the user must type one, and the change-phone link is
			// hidden.
			tv_title.setText("绑定手机找回密码");
			et_phone.setText("");
			et_phone.setEnabled(true);
			tv_protocol.setVisibility(View.GONE);
			tv_send.setEnabled(false);
		} else {
			tv_title.setText("手机找回密码");
			// Writing the number runs the text watcher, which disables send for anything not 11
			// characters long. The setEnabled(true) after it then re-enables send, so the order of
			// these calls matters.
			et_phone.setText(oldPhone);
			et_phone.setEnabled(false);
			tv_protocol.setVisibility(View.VISIBLE);
			tv_send.setEnabled(true);
		}
	}

	@Override
	public void onTick(long millisUntilFinished) {
		// Remaining seconds come from integer division; for example, 59 400 ms shows as 59s.
		tv_send.setText(String.format(Locale.getDefault(), "%ds", millisUntilFinished / 1000));
	}

	@Override
	public void onFinish() {
		tv_send.setText(R.string.send_again);
	}

	private void addListener() {
		tv_send.setOnClickListener(this);
		tv_submit.setOnClickListener(this);
		tv_protocol.setOnClickListener(this);

		TextWatcher textWatcher = new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				String phone = et_phone.getText().toString();
				String verification = et_verification.getText().toString();
				String password = et_password.getText().toString();

				// Send needs exactly 11 characters, and submit also needs a code and a password.
				// For example, 10 digits with both other fields filled still leaves both buttons
				// disabled.
				if (TextUtils.isEmpty(phone) || phone.length() != 11) {
					tv_send.setEnabled(false);
				} else {
					tv_send.setEnabled(true);
				}
				if (TextUtils.isEmpty(phone) || phone.length() != 11 || TextUtils.isEmpty(verification) || TextUtils.isEmpty(password)) {
					tv_submit.setEnabled(false);
				} else {
					tv_submit.setEnabled(true);
				}
			}
		};
		et_phone.addTextChangedListener(textWatcher);
		et_verification.addTextChangedListener(textWatcher);
		et_password.addTextChangedListener(textWatcher);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_protocol:
				startActivity(new Intent(this, ChangePhoneActivity.class));
				break;
			case R.id.tv_send:
				// A request is made only while the label reads one of the two send texts. During
				// the countdown the label holds a number of seconds, so taps do nothing.
				if (getString(R.string.send_verification).equals(tv_send.getText().toString()) ||
						getString(R.string.send_again).equals(tv_send.getText().toString())) {
					// The code type follows the mode: 11 when no number is on record, 13
					// otherwise.
					if (TextUtils.isEmpty(oldPhone)) {
						accountPresenter.post4Verification(et_phone.getText().toString(), "11");
					} else {
						accountPresenter.post4Verification(et_phone.getText().toString(), "13");
					}
				}
				break;
			case R.id.tv_submit:
				// This uses the same oldPhone test as the send branch. An empty value binds the
				// phone together with the new password; any other value recovers the password for
				// that number.
				if (TextUtils.isEmpty(oldPhone)) {
					accountPresenter.post4BindPhone(et_phone.getText().toString(), et_verification.getText().toString(),
							et_password.getText().toString());
				} else {
					accountPresenter.post4FindPassword(et_phone.getText().toString(), et_verification.getText().toString(),
							et_password.getText().toString());
				}
				break;
			default:
				break;
		}
	}

	/**
	 * Reached through AccountView once a code has gone out. Starting the timer replaces the send
	 * label with the countdown, which blocks new requests until onFinish restores the send-again
	 * text.
	 */
	@Override
	public void startTimer() {
		toastMessage("发送成功");
		timerUtil.start();
	}

	@Override
	public void toastMessage(String message) {
		if (!TextUtils.isEmpty(message)) {
			ToastUtils.show(message);
		}
	}

	@Override
	public void functionSuccess(String result, JSONObject resultObject) {
		toastMessage("找回成功");
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The countdown is cancelled when the screen is destroyed so its callbacks stop updating
		// tv_send.
		if (timerUtil != null) {
			timerUtil.cancel();
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_login_register_phone;
	}

	/**
	 * Views are prepared in onCreate, so this is left empty.
	 */
	@Override
	protected void setupView() {

	}
}
