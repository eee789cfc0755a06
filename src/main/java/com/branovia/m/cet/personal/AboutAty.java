/*
 * Sets up the About screen. It sets the layout, then binds the views with ButterKnife, titles the
 * bar and shows the channel and version. It wires the phone row to the dialer and the user
 * agreement text to a page opened through PageIndexUtils.
 */
package com.branovia.m.cet.personal;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.CETApplication;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.global.view.GeneralBar;

/**
 * "About us" from the Mine menu: app version and channel, contact rows and the user agreement.
 */
public class AboutAty extends BaseActivity {
    @BindView(R.id.general_bar)
    GeneralBar generalBar;
    @BindView(R.id.aboutaty_version)
    TextView tv_version;
    @BindView(R.id.contactus_tv_sina)
    TextView contactusTvSina;
    @BindView(R.id.contactus_rl_phone)
    LinearLayout contactusRlPhone;
    @BindView(R.id.tv_other)
    TextView tvOther;
    @BindView(R.id.tv_policy_user)
    TextView tv_policy_user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the views up in it.
        setContentView(R.layout.aboutaty);
        ButterKnife.bind(this);
        generalBar.setUp(this).setTitleText("关于我们");
        // Channel and version are joined with no space, so channel "x" and version "2.1" show as
        // "xV2.1".
        tv_version.setText(CETApplication.UMENG_CHANNEL + "V" + CETApplication.versionName);
        // The phone row opens the dialer with the number written in the row.
        contactusRlPhone.setOnClickListener(v -> {
            // The number comes from the view's tag, not from its text. With no tag set, the uri is
            // just "tel:" and the dialer opens with an empty number.
            Object tel = v.getTag();
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (tel == null ? "" : tel))));
        });
        // Passes the fixed page code, the title and the agreement url to PageIndexUtils, which
        // opens the page.
        tv_policy_user.setOnClickListener(v -> PageIndexUtils.startNextActivity(this, "9999", "用户协议",
                "http://www.learning.example/help/mobile/agreement.html"));
    }
}
