/*
 * Reuses the bind-phone screen to replace the account's phone number. An extra field takes the old
 * number, et_phone takes the new one, and a code of type 12 is sent to the new number. Submit
 * passes the old number, the new number and the code to the change-phone request. Success shows a
 * toast and closes without posting a BindEvent.
 */
package com.branovia.m.cet.module.account.phone;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;

import com.branovia.m.cet.R;
import com.branovia.m.cet.base.utils.size.SizeUtil;

public class ChangePhoneActivity extends BindPhoneActivity {

	@BindView(R.id.et_mobile)
	EditText et_mobile;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The superclass onCreate binds the views and already calls the overridden addListener, so
		// et_mobile is watched before the lines below run.
		super.onCreate(savedInstanceState);

		tv_title.setText("更换手机号");
		tv_submit.setText("确定");

		et_mobile.setHint("请输入旧手机号");
		et_mobile.setVisibility(View.VISIBLE);
		// The new-number field gets 36dp side margins and a 20dp top gap beneath the revealed
		// old-number field.
		et_phone.setHint("请输入新手机号");
		((ViewGroup.MarginLayoutParams)et_phone.getLayoutParams())
			.setMargins(SizeUtil.dip2px(this, 36), SizeUtil.dip2px(this, 20), SizeUtil.dip2px(this, 36), 0);

		canFinish = true;
	}

	@Override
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
				String oldMobile = et_mobile.getText().toString();
				String newMobile = et_phone.getText().toString();
				String verification = et_verification.getText().toString();

				// Send checks only the new number, because the code goes to it. Submit needs both
				// numbers at 11 characters plus a code.
				if (TextUtils.isEmpty(newMobile) || newMobile.length() != 11) {
					tv_send.setEnabled(false);
				} else {
					tv_send.setEnabled(true);
				}
				if (TextUtils.isEmpty(oldMobile) || oldMobile.length() != 11
						|| TextUtils.isEmpty(newMobile) || newMobile.length() != 11
						|| TextUtils.isEmpty(verification)) {
					tv_submit.setEnabled(false);
				} else {
					tv_submit.setEnabled(true);
				}
			}
		};
		et_phone.addTextChangedListener(textWatcher);
		et_verification.addTextChangedListener(textWatcher);
		// Unlike in the parent, the old-number field is also watched, so editing it re-checks
		// submit.
		et_mobile.addTextChangedListener(textWatcher);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_send:
				if (getString(R.string.send_verification).equals(tv_send.getText().toString()) ||
						getString(R.string.send_again).equals(tv_send.getText().toString())) {
					accountPresenter.post4Verification(et_phone.getText().toString(), "12");
				}
				break;
			case R.id.tv_submit:
				accountPresenter.post4ChangePhone(et_mobile.getText().toString(), et_phone.getText().toString(),
						et_verification.getText().toString());
				break;
			default:
				break;
		}
	}

	/**
	 * This replaces the parent's success path, so no BindEvent is posted when a phone is changed.
	 */
	@Override
	protected void operationSuccess() {
		toastMessage("更换成功");
		finish();
	}
}
