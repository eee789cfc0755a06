/*
 * Lazily builds one shared helper whose overloads open the login and register screen, sliding it
 * in from the bottom whenever the caller is an activity.
 */
package com.branovia.m.cet.module.account.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.branovia.m.cet.R;
import com.branovia.m.cet.module.account.login.LoginRegisterActivity;

public class AccountHelper {
    private static AccountHelper instance;

    private AccountHelper() {
    }

    /**
     * The field is checked twice, outside and inside the class lock, so once it is set callers
     * skip locking, and two callers racing on first use still build only one helper.
     */
    public static AccountHelper getInstance() {
        if (instance == null) {
            synchronized (AccountHelper.class) {
                if (instance == null) {
                    instance = new AccountHelper();
                }
            }
        }
        return instance;
    }

    public void jump2Login(Context context) {
        if (context != null) {
            context.startActivity(new Intent(context, LoginRegisterActivity.class));
            // A plain context such as the application context has no window transition to
            // override, so the animation is applied only when the context is an activity.
            if (context instanceof Activity)
                ((Activity) context).overridePendingTransition(R.anim.entry_bottom_in, R.anim.entry_bottom_no);
        }
    }

    public void jump2Login(Activity activity) {
        if (activity != null) {
            activity.startActivity(new Intent(activity, LoginRegisterActivity.class));
            activity.overridePendingTransition(R.anim.entry_bottom_in, R.anim.entry_bottom_no);
        }
    }

    /**
     * The caller gets code back in its onActivityResult when the login screen finishes.
     */
    public void jump2Login(Activity activity, int code) {
        if (activity != null) {
            activity.startActivityForResult(new Intent(activity, LoginRegisterActivity.class), code);
            activity.overridePendingTransition(R.anim.entry_bottom_in, R.anim.entry_bottom_no);
        }
    }
}
