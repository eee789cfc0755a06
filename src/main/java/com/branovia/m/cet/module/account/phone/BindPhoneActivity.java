/*
 * Binds a phone number to the account using a verification code. A text watcher enables send once
 * the number has 11 characters and enables submit once a code is also present. A send tap requests
 * a code of type 11, and a successful send starts a 60-second countdown. The presenter's result
 * reaches functionSuccess, which either follows a redirect carried in the response or, through the
 * overridable operationSuccess, posts a BindEvent and closes. While alive, the activity listens on
 * EventBus and closes itself when a forced bind or a login is reported.
 */
package com.branovia.m.cet.module.account.phone;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.branovia.m.cet.R;
import com.branovia.m.cet.base.basic.TimerUtil;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.global.view.GeneralBar;
import com.branovia.m.cet.module.account.event.BindEvent;
import com.branovia.m.cet.module.account.war.presenter.AccountPresenter;
import com.branovia.m.cet.module.account.war.presenter.AccountPresenterImplement;
import com.branovia.m.cet.module.account.war.view.AccountView;
import com.hjq.toast.ToastUtils;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class BindPhoneActivity extends AppCompatActivity implements TimerUtil.OnTimerCountListener, View.OnClickListener, AccountView {

	@BindView(R.id.general_bar)
	GeneralBar generalBar;
	@BindView(R.id.tv_title)
	TextView tv_title;
	@BindView(R.id.et_phone)
	EditText et_phone;
	@BindView(R.id.et_verification)
	EditText et_verification;
	@BindView(R.id.tv_send)
	TextView tv_send;
	@BindView(R.id.tv_submit)
	TextView tv_submit;
	/**
	 * This flag gates the back button; onCreate sets it to true, and subclasses may change it.
	 */
	protected boolean canFinish;
	private TimerUtil timerUtil;
	protected AccountPresenter accountPresenter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.activity_login_register_phone);
		ButterKnife.bind(this);
		canFinish = true;

		// Registered here and unregistered in onDestroy, so onMessageEvent runs only while this
		// screen exists.
		EventBus.getDefault().register(this);
		generalBar.setUp(this);
		tv_title.setText("绑定手机号");

		tv_submit.setText("绑定");

		timerUtil = new TimerUtil(60 * 1000, 1000);
		timerUtil.setOnTimerCountListener(this);

		accountPresenter = new AccountPresenterImplement(this);
		// Click listeners are set here rather than in addListener, so a subclass that overrides
		// addListener keeps both buttons wired.
		tv_send.setOnClickListener(this);
		tv_submit.setOnClickListener(this);
		addListener();

		// Asks for the soft keyboard to be visible as soon as the screen opens.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
	}

	@Override
	public void onTick(long millisUntilFinished) {
		// The null check keeps a tick from writing to tv_send when the view is not bound.
		if (tv_send != null) {
			tv_send.setText(String.format(Locale.getDefault(), "%ds", millisUntilFinished / 1000));
		}
	}

	@Override
	public void onFinish() {
		if (tv_send != null) {
			tv_send.setText(R.string.send_again);
		}
	}

	protected void addListener() {
		TextWatcher textWatcher = new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				String mobile = et_phone.getText().toString();
				String verification = et_verification.getText().toString();

				// An 11-character number enables send, and submit additionally needs a non-empty
				// code.
				if (TextUtils.isEmpty(mobile) || mobile.length() != 11) {
					tv_send.setEnabled(false);
				} else {
					tv_send.setEnabled(true);
				}
				if (TextUtils.isEmpty(mobile) || mobile.length() != 11 || TextUtils.isEmpty(verification)) {
					tv_submit.setEnabled(false);
				} else {
					tv_submit.setEnabled(true);
				}
			}
		};
		et_phone.addTextChangedListener(textWatcher);
		et_verification.addTextChangedListener(textWatcher);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_send:
				// Codes are requested only while the label shows one of the two send texts, never
				// mid-countdown.
				if (getString(R.string.send_verification).equals(tv_send.getText().toString()) ||
						getString(R.string.send_again).equals(tv_send.getText().toString())) {
					accountPresenter.post4Verification(et_phone.getText().toString(), "11");
				}
				break;
			case R.id.tv_submit:
				// No password is set from this screen, so null is passed as the third argument.
				accountPresenter.post4BindPhone(et_phone.getText().toString(), et_verification.getText().toString(), null);
				break;
			default:
				break;
		}
	}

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
		// An e value of 6012 shows the server's m message. If a new object is present, the page
		// described by its product_type and url is opened and the code field is cleared, which
		// disables submit until a fresh code is typed. Any other result counts as success.
		if ("6012".equals(resultObject.optString("e"))) {
			toastMessage(resultObject.optString("m"));
			JSONObject jsonObject = resultObject.optJSONObject("new");
			if (jsonObject != null) {
				PageIndexUtils.startNextActivity(this, jsonObject.optString("product_type"),
						"", jsonObject.optString("url"));
				et_verification.setText("");
			}
		} else {
			operationSuccess();
		}
	}

	protected void operationSuccess() {
		toastMessage("绑定成功");
		// The event is flagged with bindPhoneSuccess for other subscribers before this screen
		// closes.
		BindEvent bindEvent = new BindEvent();
		bindEvent.setBindPhoneSuccess(true);
		EventBus.getDefault().post(bindEvent);
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (timerUtil != null) {
			timerUtil.cancel();
		}

		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onBackPressed() {
		// While canFinish is false, back presses are ignored and the screen stays open.
		if (canFinish) {
			super.onBackPressed();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(BindEvent bindEvent) {
		// Closes this screen when a forced bind or a login succeeds elsewhere. The subscription is
		// delivered on the main thread, so finish runs there.
		if (bindEvent.isForceBindPhoneSuccess() || bindEvent.isLoginSuccess()) {
			finish();
		}
	}
}
