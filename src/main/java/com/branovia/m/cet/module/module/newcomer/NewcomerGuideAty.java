/*
 * Runs the newcomer guide screen: it resets "lookAround", loads guide texts and colors through
 * QNet, and styles the buttons and policy links from them. Skip sets "lookAround" and opens home.
 * Register, phone login and other way each open LoginRegisterActivity for a result, differing only
 * in the showOtherWay extra. When any of these returns with the user logged in, the screen moves
 * on to the gift list or home and finishes. Back must be pressed twice within 2000 ms to exit the
 * process, and full screen is reapplied on each resume.
 */
package com.branovia.m.cet.module.module.newcomer;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.branovia.m.cet.R;
import com.branovia.m.cet.base.utils.size.SizeUtil;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.global.utils.SPU;
import com.branovia.m.cet.global.utils.UserModle;
import com.branovia.m.cet.module.account.login.LoginRegisterActivity;
import com.branovia.m.cet.module.module.maintab.ui.HomeActivity;
import com.branovia.m.cet.module.module.newcomer.domain.NewcomerGuide;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;
import com.hjq.toast.ToastUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;

public class NewcomerGuideAty extends BaseActivity implements View.OnClickListener {
    /**
     * Request codes for the three login routes. onActivityResult ignores them and the result code,
     * and looks only at login state.
     */
    public static final int JUMP_REGISTER = 23;
    public static final int JUMP_PHONE_LOGIN = 24;
    public static final int JUMP_OTHER_WAY = 25;
    @BindView(R.id.iv_guide)
    ImageView iv_guide;
    @BindView(R.id.tv_skip)
    TextView tv_skip;
    @BindView(R.id.tv_register)
    TextView tv_register;
    @BindView(R.id.tv_phone_login)
    TextView tv_phone_login;
    @BindView(R.id.tv_other_way)
    TextView tv_other_way;
    @BindView(R.id.tv_protocol)
    TextView tv_protocol;
    @BindView(R.id.tv_policy_user)
    TextView tv_policy_user;
    @BindView(R.id.tv_policy_privacy)
    TextView tv_policy_privacy;

    private String netUrl = "http://v.learnsite.example/apicet/newGuide";

    private NewcomerGuide newcomerGuide;
    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always show it.
     */
    private long exitTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_newcomer_guide);
        ButterKnife.bind(this);
        // Reset on every creation; only the skip button sets it back to true.
        SPU.setBooleanPreference(this, "lookAround", false);
        tv_skip.setOnClickListener(this);
        tv_register.setOnClickListener(this);
        tv_phone_login.setOnClickListener(this);
        tv_other_way.setOnClickListener(this);
        // Phone login and other way stay hidden, because setData2View styles them but never
        // changes their visibility. Their click handlers are still attached.
        tv_phone_login.setVisibility(View.GONE);
        tv_other_way.setVisibility(View.GONE);
        getDataFromServer();
    }

    private void getDataFromServer() {
        // Parse and view errors are caught and reported, so a bad response leaves the layout in
        // its initial state.
        QNet.stringR(2, netUrl, new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    if ( !TextUtils.isEmpty(s) ) {
                        newcomerGuide = new Gson().fromJson(s, NewcomerGuide.class);
                        if (newcomerGuide != null) {
                            setData2View();
                        }
                    }
                } catch ( Exception e ) {
                    e.printStackTrace();
                    CrashReport.postCatchedException(e);
                }
            }
        });
    }

    private void setData2View() {
        AppGlideUtils.disPlay(iv_guide,newcomerGuide.getImage(),R.color.white);
        tv_skip.setText(newcomerGuide.getSkip());
        tv_skip.setTextColor(newcomerGuide.getSkip_color());
        tv_register.setText(newcomerGuide.getRegister());
        tv_register.setTextColor(newcomerGuide.getRegister_color());
        tv_phone_login.setText(newcomerGuide.getLogin());
        tv_phone_login.setTextColor(newcomerGuide.getLogin_color());
        tv_other_way.setText(newcomerGuide.getOther());
        tv_other_way.setTextColor(newcomerGuide.getOther_color());
        // The register button gets a filled shape with 25 dp corners in the register background
        // color. The phone login button gets a transparent shape with the same corners and a 0.5
        // dp outline in its text color.
        GradientDrawable gradientDrawable1 = new GradientDrawable();
        gradientDrawable1.setCornerRadius(SizeUtil.dip2px(this, 25));
        gradientDrawable1.setColor(newcomerGuide.getRegister_background());
        tv_register.setBackground(gradientDrawable1);
        GradientDrawable gradientDrawable2 = new GradientDrawable();
        gradientDrawable2.setCornerRadius(SizeUtil.dip2px(this, 25));
        gradientDrawable2.setColor(Color.parseColor("#00000000"));
        gradientDrawable2.setStroke(SizeUtil.dip2px(this, 0.5f), newcomerGuide.getLogin_color());
        tv_phone_login.setBackground(gradientDrawable2);

        tv_protocol.setTextColor(newcomerGuide.getSkip_color());
        tv_policy_user.setTextColor(newcomerGuide.getSkip_color());
        tv_policy_privacy.setTextColor(newcomerGuide.getSkip_color());
        tv_protocol.setText("登录注册表示同意 ");
        // The link words take their color from getRegisterBackground() through a font tag, so that
        // value must be a color string HTML understands. The surrounding text uses the skip color.
        tv_policy_user.setText(Html.fromHtml("<font color=" + newcomerGuide.getRegisterBackground() + "><u>用户政策</u></font>"));
        tv_policy_privacy.setText(Html.fromHtml("&nbsp;和&nbsp;<font color=" + newcomerGuide.getRegisterBackground() + "><u>隐私政策</u></font>"));
        tv_protocol.setVisibility(View.VISIBLE);
        tv_policy_user.setVisibility(View.VISIBLE);
        tv_policy_privacy.setVisibility(View.VISIBLE);
        // The policy links become visible and clickable only after data arrives.
        tv_policy_user.setOnClickListener(this);
        tv_policy_privacy.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // One Intent serves every branch, with each branch setting its own target; ids without a
        // case do nothing.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_skip:
                UmengUtil.getInstance().takeCount(this, "newcomerJumpClick");
                SPU.setBooleanPreference(this, "lookAround", true);
                intent.setClass(this, HomeActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.tv_register:
                UmengUtil.getInstance().takeCount(this, "newcomerRegisterClick");
                intent.setClass(this, LoginRegisterActivity.class);
                intent.putExtra("showOtherWay", false);
                startActivityForResult(intent, JUMP_REGISTER);
                break;
            case R.id.tv_phone_login:
                UmengUtil.getInstance().takeCount(this, "newcomerLoginClick");
                intent.setClass(this, LoginRegisterActivity.class);
                intent.putExtra("showOtherWay", false);
                startActivityForResult(intent, JUMP_PHONE_LOGIN);
                break;
            case R.id.tv_other_way:
                UmengUtil.getInstance().takeCount(this, "newcomerOtherWayClick");
                intent.setClass(this, LoginRegisterActivity.class);
                intent.putExtra("showOtherWay", true);
                startActivityForResult(intent, JUMP_OTHER_WAY);
                break;
            case R.id.tv_policy_user:
                // Opens the agreement page through PageIndexUtils with page index "9999", a title
                // and its address.
                PageIndexUtils.startNextActivity(this,"9999","好学堂用户协议","http://www.learnsite.example/help/mobile/agreement.html");
                break;
            case R.id.tv_policy_privacy:
                PageIndexUtils.startNextActivity(this,"9999","好学堂隐私政策","https://www.learnsite.example/p/policy/cet.html");
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on every resume, because these flags can be cleared while the activity is away
        // or when the user touches the screen.
        makeFullScreen();
    }

    private void makeFullScreen() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request and result codes are not checked. A logged-in user leaves for the gift list when
        // the "newcomer" preference is "2", and otherwise for home as the root of a new task. A
        // logged-out user stays here.
        if (UserModle.getInstance(this).isLogin()) {
            if ("2".equals(SPU.getStringPreference(this, "newcomer"))) {
                startActivity(new Intent(this, NewcomerGiftListAty.class));
            } else {
                startActivity(new Intent(this, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // With exitTime at 10000, a press at 11500 comes 1500 ms later and exits. A press at
            // 12500 comes 2500 ms later, so it toasts again and resets exitTime.
            if (System.currentTimeMillis() - exitTime > 2000) {
                ToastUtils.show("再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                // The analytics agent is told before System.exit ends the process.
                MobclickAgent.onKillProcess(this);
                finish();
                System.exit(0);
            }
            // Back is consumed in both branches, so the default back handling never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
