/*
 * Shows a dialog-styled screen with an image, title, intro and up to two buttons, all described by
 * an AccountDetail. The detail comes from a network reply when the "url" extra is set, or from a
 * serialized "AccountDetail" extra when it is not. Both paths go through setup, which stores the
 * detail and calls setData2View. Submit opens the btn section's page and may copy its text to the
 * clipboard; cancel opens the more section's page. Every click then closes the screen. A clipboard
 * listener registered in setupView shows a toast on clip changes and is removed in onDestroy.
 */
package com.branovia.m.cet.module.account.bind;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.branovia.m.cet.R;
import com.branovia.m.cet.base.utils.size.SizeUtil;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.module.account.dialog.domain.AccountDetail;
import com.branovia.m.cet.module.base.BaseActivity;
import com.branovia.m.cet.module.module.newcomer.clipboardcompat.ClipboardManagerCompat;
import com.branovia.m.cet.module.module.newcomer.clipboardcompat.ClipboardManagerCompatFactory;
import com.branovia.m.cet.module.module.newcomer.clipboardcompat.OnPrimaryClipChangedListener;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;
import com.hjq.toast.ToastUtils;
import com.socks.library.KLog;
import com.tencent.bugly.crashreport.CrashReport;

import org.json.JSONObject;

public class BindDialogActivity extends BaseActivity implements View.OnClickListener, OnPrimaryClipChangedListener {
    @BindView(R.id.ll_dialog_root)
    LinearLayout ll_dialog_root;
    @BindView(R.id.iv_top)
    ImageView iv_top;
    @BindView(R.id.tv_show_title)
    TextView tv_show_title;
    @BindView(R.id.tv_show_intro)
    TextView tv_show_intro;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    private String netUrl;
    private ClipboardManagerCompat clipboardManager;
    /**
     * Null until setup runs. The click handlers check it, so a tap before data arrives only closes
     * the screen.
     */
    protected AccountDetail accountDetail;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_account;
    }

    @Override
    protected void setupView() {
        ButterKnife.bind(this);
        tv_cancel.setOnClickListener(this);
        tv_submit.setOnClickListener(this);

        clipboardManager = ClipboardManagerCompatFactory.create(this);
        clipboardManager.removePrimaryClipChangedListener(this);
        clipboardManager.addPrimaryClipChangedListener(this);

        // There is no fallback address here. A missing extra makes getDataFromServer read the
        // serialized detail instead.
        netUrl = getIntent().getStringExtra("url");

        getDataFromServer();
    }

    private void getDataFromServer() {
        // With no address the detail must come from the intent. If that extra is absent too,
        // nothing is drawn and the buttons keep their layout state.
        if (TextUtils.isEmpty(netUrl)) {
            try {
                if (getIntent().hasExtra("AccountDetail")) {
                    // A failed cast or deserialization is printed and reported to the Bugly crash
                    // report as a caught exception, and the screen stays empty.
                    accountDetail = (AccountDetail) getIntent().getSerializableExtra("AccountDetail");
                    setup(accountDetail);
                }
            } catch (Exception e) {
                e.printStackTrace();
                CrashReport.postCatchedException(e);
            }
            return;
        }
        QNet.stringR(2, netUrl, new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    // Logs the whole raw reply at error level before it is parsed.
                    KLog.e("BindDialogActivity result:" + response);
                    JSONObject jsonObject = new JSONObject(response);
                    String ev = jsonObject.optString("e");
                    // Only an "e" of "9999" is treated as data, and the whole reply is parsed as
                    // the AccountDetail. Otherwise a non-empty "m" is toasted.
                    if ("9999".equals(ev)) {
                        setup(new Gson().fromJson(response, AccountDetail.class));
                    } else if (!TextUtils.isEmpty(jsonObject.optString("m"))) {
                        ToastUtils.show(jsonObject.optString("m"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CrashReport.postCatchedException(e);
                }
            }
        });
    }

    private void setup(AccountDetail accountDetail) {
        this.accountDetail = accountDetail;
        setData2View();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // Cancel opens the more section's page when there is one, then closes the screen
                // either way.
                if (accountDetail != null && accountDetail.getMore() != null) {
                    PageIndexUtils.startNextActivity(BindDialogActivity.this, accountDetail.getMore().getProduct_type(), accountDetail.getMore().getTitle(), accountDetail.getMore().getUrl());
                }
                finish();
                break;
            case R.id.tv_submit:
                if (accountDetail != null && accountDetail.getBtn() != null) {
                    PageIndexUtils.startNextActivity(BindDialogActivity.this, accountDetail.getBtn().getProduct_type(), accountDetail.getBtn().getTitle(), accountDetail.getBtn().getUrl());
                    // The copy is made after the next page is started. An empty copy value leaves
                    // the clipboard untouched.
                    if (!TextUtils.isEmpty(accountDetail.getBtn().getCopy())) {
                        clipboardManager.setText(accountDetail.getBtn().getCopy());
                    }
                }
                finish();
                break;
            // Any other view that uses this listener just closes the screen.
            default:
                finish();
                break;
        }
    }

    /**
     * 设置信息到界面元素
     */
    protected void setData2View() {
        if (accountDetail == null) {
            return;
        }
        // Loads the top image with 10dp rounded corners.
        AppGlideUtils.disPlayRoundedCornerss(iv_top, accountDetail.getImage(), android.R.color.transparent, SizeUtil.dip2px(BindDialogActivity.this, 10));
        tv_show_title.setText(accountDetail.getTitle());
        tv_show_intro.setText(accountDetail.getInfo());
        // Each button is shown only when its section exists. Otherwise it is set to GONE, so it
        // takes no space in the layout.
        if (accountDetail.getBtn() != null) {
            tv_submit.setVisibility(View.VISIBLE);
            tv_submit.setText(accountDetail.getBtn().getTitle());
        } else {
            tv_submit.setVisibility(View.GONE);
        }
        if (accountDetail.getMore() != null) {
            tv_cancel.setVisibility(View.VISIBLE);
            tv_cancel.setText(accountDetail.getMore().getTitle());
        } else {
            tv_cancel.setVisibility(View.GONE);
        }
        // The dialog background is applied only once data is drawn; until then the root keeps its
        // layout background.
        ll_dialog_root.setBackgroundResource(R.drawable.shape_account);
    }

    @Override
    public void onPrimaryClipChanged() {
        // Runs on each clip-change notification, including the copy made by the submit button.
        ToastUtils.show("复制成功");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so the clipboard manager no longer calls back into a destroyed activity.
        clipboardManager.removePrimaryClipChangedListener(this);
    }
}
