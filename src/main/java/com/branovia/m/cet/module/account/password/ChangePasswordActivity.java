/*
 * Lets a signed-in user change their password on the shared phone/login layout. The phone, code
 * and password fields are relabelled as old password, new password and repeated new password, and
 * the send-code button is hidden. One text watcher keeps submit enabled only while all three
 * fields hold text. On submit the two new entries are compared on the device before the presenter
 * is asked to change the password. Results come back through the AccountView callbacks, where
 * success shows a toast and closes the screen.
 */
package com.branovia.m.cet.module.account.password;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.branovia.m.cet.R;
import com.branovia.m.cet.module.account.war.presenter.AccountPresenter;
import com.branovia.m.cet.module.account.war.presenter.AccountPresenterImplement;
import com.branovia.m.cet.module.account.war.view.AccountView;
import com.branovia.m.cet.module.base.BaseActivity;
import com.branovia.m.cet.module.utils.ScreenUtil;
import com.hjq.toast.ToastUtils;

import org.json.JSONObject;

public class ChangePasswordActivity extends BaseActivity implements View.OnClickListener, AccountView {

	@BindView(R.id.tv_title)
	TextView tv_title;
	@BindView(R.id.et_phone)
	EditText et_phone;
	@BindView(R.id.tv_find)
	TextView tv_find;
	@BindView(R.id.et_verification)
	EditText et_verification;
	@BindView(R.id.tv_send)
	TextView tv_send;
	@BindView(R.id.et_password)
	EditText et_password;
	@BindView(R.id.tv_submit)
	TextView tv_submit;

	private AccountPresenter accountPresenter;

	@Override
	protected int getLayoutId() {
		// Besides returning the layout id, this locks the screen to portrait and makes the status
		// bar transparent.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		ScreenUtil.setTransparentStatusBar(this);
		return R.layout.activity_login_register_phone;
	}

	@Override
	protected void setupView() {
		ButterKnife.bind(this);
		tv_title.setText("修改密码");

		// One 20-character length filter array is shared by all three password fields, so any
		// typing beyond 20 characters is rejected.
		InputFilter[] filters = new InputFilter[1];
		filters[0] = new InputFilter.LengthFilter(20);

		// The field named for a phone number holds the old password here, and the password input
		// type masks what is typed.
		et_phone.setHint(R.string.old_password);
		et_phone.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		et_phone.setMaxLines(1);
		et_phone.setFilters(filters);

		tv_find.setVisibility(View.VISIBLE);
		tv_send.setVisibility(View.GONE);

		// The verification field carries the new password, and et_password below carries its
		// repeat.
		et_verification.setHint(R.string.new_password);
		et_verification.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		et_verification.setMaxLines(1);
		et_verification.setFilters(filters);

		et_password.setHint("重复新密码");
		et_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		et_password.setMaxLines(1);
		et_password.setFilters(filters);
		et_password.setVisibility(View.VISIBLE);

		tv_submit.setText("确定");

		// The presenter receives this activity as its AccountView, so its outcomes arrive through
		// toastMessage and functionSuccess.
		accountPresenter = new AccountPresenterImplement(this);

		addListener();
	}

	private void addListener() {
		tv_find.setOnClickListener(this);
		tv_submit.setOnClickListener(this);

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

				// Submit stays disabled until all three fields are non-empty; for example, with
				// the old and new passwords typed but the repeat blank, it remains disabled.
				if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(verification) || TextUtils.isEmpty(password)) {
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
			case R.id.tv_find:
				startActivity(new Intent(this, ForgetPasswordActivity.class));
				break;
			case R.id.tv_submit:
				// The repeat (et_password) must match the new password (et_verification) exactly.
				// Only then are the old password and the new one sent; otherwise a mismatch toast
				// is shown and nothing is posted.
				if (et_password.getText().toString().equals(et_verification.getText().toString())) {
					accountPresenter.post4ChangePassword(et_phone.getText().toString(),
							et_verification.getText().toString());
				} else {
					toastMessage("两次新密码不一致");
				}
				break;
			default:
				break;
		}
	}

	/**
	 * No code is requested from this screen, so there is no countdown to start.
	 */
	@Override
	public void startTimer() {

	}

	@Override
	public void toastMessage(String message) {
		// Null or empty messages are dropped, so no blank toast appears.
		if (!TextUtils.isEmpty(message)) {
			ToastUtils.show(message);
		}
	}

	@Override
	public void functionSuccess(String result, JSONObject resultObject) {
		// The screen closes right after the toast, and neither result nor resultObject is read.
		toastMessage("修改成功");
		finish();
	}
}
