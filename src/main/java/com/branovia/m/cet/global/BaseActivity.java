package com.branovia.m.cet.global;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.branovia.m.cet.module.account.dialog.LoginDialog;
import com.branovia.m.cet.module.account.helper.AccountHelper;
import com.branovia.m.cet.module.stack.StackEventListener;
import com.kanyun.kace.AndroidExtensions;
import com.kanyun.kace.AndroidExtensionsBase;
import com.kanyun.kace.AndroidExtensionsImpl;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;

import butterknife.ButterKnife;

/**
 * Parent of the older screens. A subclass either returns its layout from getLayoutResource (set
 * and bound here, before the subclass's onCreate body runs) or sets its own content view.
 */
public class BaseActivity extends AppCompatActivity implements StackEventListener, AndroidExtensions {

    private LoginDialog loginDialog;

    private final AndroidExtensionsImpl androidExtensionsImpl = new AndroidExtensionsImpl();

    /**
     * @return the layout of the screen, or 0 when the subclass calls setContentView itself
     */
    protected int getLayoutResource() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layout = getLayoutResource();
        if (layout != 0) {
            setContentView(layout);
            ButterKnife.bind(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            MobclickAgent.onResume(this);
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            MobclickAgent.onPause(this);
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
        }
    }

    @Override
    public void onStackEvent() {
    }

    public void showLoginDialog() {
        if (loginDialog == null) {
            loginDialog = new LoginDialog(this);
        }
        loginDialog.show();
    }

    /** Opens the login screen. */
    public void jump2Login() {
        AccountHelper.getInstance().jump2Login(this);
    }

    @Override
    public <T extends View> T findViewByIdCached(AndroidExtensionsBase owner, int id) {
        return androidExtensionsImpl.findViewByIdCached(owner, id);
    }
}
