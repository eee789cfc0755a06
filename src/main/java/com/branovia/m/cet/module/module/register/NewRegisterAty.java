/*
 * Registers or logs in a user by phone number and SMS code. The code button checks for an
 * 11-character number and posts it with a hashed key. On a "9999" reply it starts a 60-second
 * TimerCount whose ticks disable the button and show the seconds left. The register button posts
 * the phone and code; on "9999" it calls getVipIdentify, which stores identity, title and gift in
 * preferences and closes the screen with result 32.
 */
package com.branovia.m.cet.module.module.register;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.branovia.m.cet.R;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.CommonWebViewAty;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.global.utils.SPU;
import com.branovia.m.cet.global.utils.StringUtil;
import com.branovia.m.cet.module.module.maintab.ui.HomeActivity;
import com.branovia.m.cet.module.module.register.timer.OnTimerCountListener;
import com.branovia.m.cet.module.module.register.timer.TimerCount;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class NewRegisterAty extends BaseActivity implements View.OnClickListener, OnTimerCountListener {

	@BindView(R.id.tv_show_title)
	TextView tv_show_title;
	@BindView(R.id.et_phone)
	EditText et_phone;
	@BindView(R.id.bt_code)
	Button bt_code;
	@BindView(R.id.tv_phone_clear)
	TextView tv_phone_clear;
	@BindView(R.id.et_identify)
	EditText et_identify;
	@BindView(R.id.tv_identify_clear)
	TextView tv_identify_clear;
	@BindView(R.id.bt_register)
	Button bt_register;
	@BindView(R.id.tv_agreement)
	TextView tv_agreement;

	private TimerCount timerCount;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_register_aty);
		// Must run after setContentView so the @BindView fields resolve; addListener uses those
		// bound views.
		ButterKnife.bind(this);
		tv_show_title.setText("注册");
		// 60000 ms in total, with a tick every 1000 ms.
		timerCount = new TimerCount(60 * 1000, 1000);
		addListener();
	}

	private void addListener() {
		timerCount.setOnTimerCountListener(this);
		bt_code.setOnClickListener(this);
		tv_phone_clear.setOnClickListener(this);
		tv_identify_clear.setOnClickListener(this);
		bt_register.setOnClickListener(this);
		tv_agreement.setOnClickListener(this);

		et_phone.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// The clear icon shows only while the field has text; the code field below follows
				// the same rule.
				if (s.length() > 0) {
					tv_phone_clear.setVisibility(View.VISIBLE);
				}else {
					tv_phone_clear.setVisibility(View.GONE);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		et_identify.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (s.length() > 0) {
					tv_identify_clear.setVisibility(View.VISIBLE);
				}else {
					tv_identify_clear.setVisibility(View.GONE);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.bt_code:
				String phone = et_phone.getText().toString().trim();
				if (TextUtils.isEmpty(phone)) {
					ToastUtils.show("手机号码不能为空");
				} else if (phone.length() != 11) {
					ToastUtils.show("请输入正确的手机号码");
				} else {
					getCode(phone);
				}
				break;
			case R.id.tv_phone_clear:
				et_phone.setText("");
				break;
			case R.id.tv_identify_clear:
				et_identify.setText("");
				break;
			case R.id.bt_register:
				String et_phoneStr = et_phone.getText().toString().trim();
				String et_IdentifyStr = et_identify.getText().toString().trim();
				// The code's contents are not checked here; only emptiness is.
				if (TextUtils.isEmpty(et_phoneStr) || TextUtils.isEmpty(et_IdentifyStr)) {
					ToastUtils.show("手机号或验证码为空");
				} else {
					getMsgLogin(et_phoneStr, et_IdentifyStr);
				}
				break;
			case R.id.tv_agreement:
				Intent intent = new Intent(this, CommonWebViewAty.class);
				intent.putExtra("com.branovia.m.CommonWebViewAty.URL", "http://www.app.example/help/mobile/agreement.html");
				intent.putExtra("com.branovia.m.CommonWebViewAty.TITLE", "示例用户协议");
				startActivity(intent);
				break;
		}
	}
	private void getCode(String phone) {
		HashMap<String, Object> params = new HashMap<>();
		params.put("mobile", phone);
		// The key is the MD5 of a fixed prefix joined to the MD5 of the phone number, both
		// computed with StringUtil.getMD5Str.
		params.put("k", StringUtil.getMD5Str("SALT_PLACEHOLDER" + StringUtil.getMD5Str(phone)));

		QNet.post("https://passport.app.example/mobile/sendOnlyMobile", params, new QNet.SuccessListener<String>() {
			@Override
			public void onSuccess(String response) {
				try {
					JSONObject jsonObject = new JSONObject(response);
					String e = jsonObject.optString("e");
					String m = jsonObject.optString("m");
					// The countdown starts only for this reply. Otherwise the server message m is
					// shown and the button stays clickable.
					if ("9999".equals(e)) {
						timerCount.start();
					} else {
						ToastUtils.show(m);
					}
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
			}
		}, new QNet.ErrorListener() {
			@Override
			public void onError(VolleyError error) {
				ToastUtils.show("验证码获取失败");
			}
		});
	}

	private void getMsgLogin(String phone, String et_IdentifyStr) {
		HashMap<String,Object> params=new HashMap<>();
		params.put("mobile", phone);
		params.put("captcha", et_IdentifyStr);
		QNet.post("https://passport.app.example/mobile/fastloginreg", params, new QNet.SuccessListener<String>() {
			@Override
			public void onSuccess(String response) {
				try {
					JSONObject JsonObject = new JSONObject(response);
					// getString throws when e or m is missing. That exception is caught and only
					// logged, so no toast appears.
					String e = JsonObject.getString("e");
					String m = JsonObject.getString("m");
					if ("9999".equals(e)) {
						//请求VIP身份
						getVipIdentify();
						ToastUtils.show("注册成功");
					} else {
						ToastUtils.show(m);
					}
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
			}
		}, new QNet.ErrorListener() {
			@Override
			public void onError(VolleyError error) {
				ToastUtils.show("手机号或验证码有误");
			}
		});
	}

	public void getVipIdentify() {
		QNet.stringR(2, "https://v.app.example/apihome/loginsucc", new QNet.SuccessListener<String>() {
			@Override
			public void onSuccess(String response) {

				try {
					JSONObject jsonObject = new JSONObject(response);
					// Preferences are written only for a "9999" reply. Their keys come from
					// HomeActivity's companion, except "newcomer".
					if (jsonObject.getString("e").equals("9999")) {
						String identity = jsonObject.getString("identity");
						String title = jsonObject.getString("title");
						SPU.setStringPreference(NewRegisterAty.this, HomeActivity.Companion.getVIPIDENTIFY(), identity);
						SPU.setStringPreference(NewRegisterAty.this, HomeActivity.Companion.getVipTitle(), title);
						// optString gives an empty string when gift is absent, so newcomer is
						// overwritten rather than kept.
						String newcomer = jsonObject.optString("gift");
						SPU.setStringPreference(NewRegisterAty.this, "newcomer", newcomer);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				// This runs after both parsed and unparsable responses, so the screen closes
				// whenever a response arrives. No error listener is passed, so on a network
				// failure the screen stays open.
				setResult(32);
				finish();
			}
		});
	}
	@Override
	protected void onDestroy() {
		// Cancelled so a running countdown stops calling onTick after the activity is destroyed.
		if (timerCount != null) {
			timerCount.cancel();
		}
		super.onDestroy();
	}

	/**
	 * 每间隔1000ms执行此方法一次。
	 */
	@Override
	public void onTick(long millisUntilFinished) {
		bt_code.setClickable(false);
		// For example, 59400 ms left shows 59秒, because integer division drops the fraction.
		bt_code.setText(millisUntilFinished / 1000 + "秒");
	}

	/**
	 * 结束时执行
	 */
	@Override
	public void onFinish() {
		// The button becomes clickable again only when the full countdown ends.
		bt_code.setText("重新发送");
		bt_code.setClickable(true);

	}
}
