/*
 * Shows the newcomer gift page by fetching a gift detail from netUrl and flattening its gift
 * groups into header and item rows in newcomerGiftItemList. A logged-in user can then claim the
 * gift through the URL in the detail's wait section. A successful claim opens the gift dialog,
 * which reports back through onBaseOperationListener with "share", "copy" or "finish". "share"
 * only sets isClickShare. onResume later consumes that flag and, after 900 ms and only if the
 * activity is still resumed and not destroyed, shows the book dialog. The clipboard listener added
 * in onCreate toasts on each clipboard change until onDestroy removes it.
 */
package com.branovia.m.cet.module.module.newcomer;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.branovia.m.cet.R;
import com.branovia.m.cet.base.basic.OnBaseOperationListener;
import com.branovia.m.cet.di.network.BaseUIPresenter;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.global.utils.SPU;
import com.branovia.m.cet.global.utils.UserModle;
import com.branovia.m.cet.module.module.maintab.ui.HomeActivity;
import com.branovia.m.cet.module.module.newcomer.clipboardcompat.ClipboardManagerCompat;
import com.branovia.m.cet.module.module.newcomer.clipboardcompat.ClipboardManagerCompatFactory;
import com.branovia.m.cet.module.module.newcomer.clipboardcompat.OnPrimaryClipChangedListener;
import com.branovia.m.cet.module.module.newcomer.dialog.NewcomerBookDialog;
import com.branovia.m.cet.module.module.newcomer.dialog.NewcomerGiftDialog;
import com.branovia.m.cet.module.module.newcomer.domain.BaseBean;
import com.branovia.m.cet.module.module.newcomer.domain.NewcomerGiftDetail;
import com.branovia.m.cet.module.module.newcomer.domain.NewcomerGiftItem;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;
import com.branovia.share.ShareData;
import com.hjq.toast.ToastUtils;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

public class NewcomerGiftListAty extends BaseActivity implements View.OnClickListener, OnBaseOperationListener, OnPrimaryClipChangedListener {
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_receive)
    TextView tv_receive;
    @BindView(R.id.fl_newcomer_gift_list)
    FrameLayout fl_newcomer_gift_list;
    @BindView(R.id.rv_newcomer_gift_list)
    RecyclerView rv_newcomer_gift_list;

    /**
     * Default endpoint, replaced by a non-empty "url" extra. onCreate always appends "?grade=...",
     * so an override must not already carry a query string.
     */
    private String netUrl = "https://v.learnsite.example/apicet/giftdetail";

    /**
     * The same list object is handed to the adapter and to the gift dialog, so it is cleared and
     * refilled in place rather than replaced.
     */
    private List<NewcomerGiftItem> newcomerGiftItemList = new ArrayList<>();
    private NewcomerGiftListAdapter newcomerGiftListAdapter;
    /**
     * Set by the dialog's "share" callback and cleared only once the book dialog has actually been
     * shown.
     */
    private boolean isClickShare;
    private ClipboardManagerCompat clipboardManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_newcomer_gift_list);
        ButterKnife.bind(this);
        if (getIntent().hasExtra("url") && !TextUtils.isEmpty(getIntent().getStringExtra("url"))) {
            netUrl = getIntent().getStringExtra("url");
        }
        // With a stored grade of "cet6" the request goes to netUrl + "?grade=cet6"; without a
        // stored value it falls back to "cet4".
        String grade = SPU.getStringPreference(this, HomeActivity.Companion.getCET(), "cet4");
        netUrl = netUrl + "?grade=" + grade;
        UmengUtil.getInstance().takeCount(this, "newcomerReceivePage");

        clipboardManager = ClipboardManagerCompatFactory.create(this);
        clipboardManager.removePrimaryClipChangedListener(this);
        clipboardManager.addPrimaryClipChangedListener(this);
        rv_newcomer_gift_list.setNestedScrollingEnabled(false);
        rv_newcomer_gift_list.setLayoutManager(new LinearLayoutManager(this));
        newcomerGiftListAdapter = new NewcomerGiftListAdapter(NewcomerGiftListAty.this, newcomerGiftItemList);
        rv_newcomer_gift_list.setAdapter(newcomerGiftListAdapter);
        tv_receive.setOnClickListener(this);
        // Requested only after the adapter is attached, because the response callback refills the
        // list and notifies that adapter.
        getDataFromServer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        curPause=false;
        if (isClickShare) {
            // The runnable re-checks the pause and destroy state, since either can change during
            // the 900 ms delay. If it bails out, isClickShare stays true and the next onResume
            // tries again.
            tv_receive.postDelayed(() -> {
                if (curPause||isDestroyed){
                    return;
                }
                showBookDialog();
                isClickShare = false;
            }, 900);
        }
    }
    private Boolean curPause=false;
    @Override
    protected void onPause() {
        super.onPause();
        curPause=true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so that no later clipboard change calls back into this finished activity.
        clipboardManager.removePrimaryClipChangedListener(this);
    }
    /**
     * Null until the first successful parse; onClick ignores taps while it is null.
     */
    private NewcomerGiftDetail newcomerGiftDetail;
    private NewcomerGiftDialog newcomerGiftDialog;

    private void getDataFromServer() {
        new BaseUIPresenter((data, event) -> {
            if ( !TextUtils.isEmpty(data) ) {
                newcomerGiftDetail = new Gson().fromJson(data, NewcomerGiftDetail.class);
                if (newcomerGiftDetail != null) {
                    setData2View();
                }
            }
        }).subscribe(netUrl);
    }

    /**
     * Assumes getWait() is non-null. Each gift group becomes a header row followed by its items:
     * groups [A with items x, y] and [B with a null list] yield the rows A, x, y, B.
     */
    private void setData2View() {
        AppGlideUtils.disPlay(iv_head,newcomerGiftDetail.getWait().getImage());
        tv_receive.setText(newcomerGiftDetail.getWait().getBtn());
        newcomerGiftItemList.clear();
        if (newcomerGiftDetail.getGift() != null) {
            for (NewcomerGiftDetail.GiftBean giftBean : newcomerGiftDetail.getGift()) {
                // Header rows are fresh items carrying only a title and the category show type.
                // Item rows reuse the parsed objects with their show type overwritten, so the two
                // delegates can tell the rows apart.
                NewcomerGiftItem newcomerGiftItem = new NewcomerGiftItem();
                newcomerGiftItem.setTitle(giftBean.getTitle());
                newcomerGiftItem.setShowType("newcomerGiftListCategory");
                newcomerGiftItemList.add(newcomerGiftItem);
                if (giftBean.getList() != null) {
                    for (NewcomerGiftItem newcomerGiftItem1 : giftBean.getList()) {
                        newcomerGiftItem1.setShowType("newcomerGiftListItem");
                        newcomerGiftItemList.add(newcomerGiftItem1);
                    }
                }
            }
        }
        // With no rows the frame keeps its layout visibility; once shown here, it is never hidden
        // again by this code.
        if (newcomerGiftItemList.size() > 0) {
            fl_newcomer_gift_list.setVisibility(View.VISIBLE);
        }
        newcomerGiftListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_receive:
                if (newcomerGiftDetail == null) {
                    return;
                }
                UmengUtil.getInstance().takeCount(this, "newcomerReceiveClick");
                // A logged-out user is sent to page index "300" instead of claiming.
                if (!UserModle.getInstance(this).isLogin()) {
                    PageIndexUtils.startNextActivity(this, "300", "", "");
                    return;
                }
                post4ReceiveGift(newcomerGiftDetail.getWait().getUrl());
                break;
            default:
                break;
        }
    }

    /**
     * The dialog and its share data are built once, from the received section. Share tips, the row
     * list and the learn button are refreshed on every call. Any exception, such as a
     * NullPointerException from a missing received or share section, is reported instead of
     * crashing.
     */
    private void showReceiveDialog() {
        try {
            if (newcomerGiftDialog == null) {
                newcomerGiftDialog = new NewcomerGiftDialog(this);
                newcomerGiftDialog.setOnBaseOperationListener(this);
                ShareData shareData = new ShareData();
                shareData.setImageUrl(newcomerGiftDetail.getReceived().getShare().getImage());
                shareData.setContent(newcomerGiftDetail.getReceived().getShare().getIntro());
                newcomerGiftDialog.setShareData(shareData);
            }
            newcomerGiftDialog.setShareTips(newcomerGiftDetail.getReceived().getShare_text());
            newcomerGiftDialog.setNewcomerGiftItemList(newcomerGiftItemList);
            newcomerGiftDialog.setLearnBtn(newcomerGiftDetail.getLearn());
            newcomerGiftDialog.show();
        } catch ( Exception e ) {
            e.printStackTrace();
            CrashReport.postCatchedException(e);
        }
    }

    /**
     * Claims the gift at url. When the response's e field equals "9999", it records success, opens
     * the gift dialog, and greys out and disables the button so it cannot be pressed again. Any
     * other e shows the m message as a toast, and an empty body does nothing.
     */
    public void post4ReceiveGift(String url) {
        new BaseUIPresenter((data, event) -> {
            if ( !TextUtils.isEmpty(data) ) {
                BaseBean baseBean = new Gson().fromJson(data, BaseBean.class);
                if ("9999".equals(baseBean.getE())) {
                    UmengUtil.getInstance().takeCount(this, "newcomerReceiveSuccess");
                    showReceiveDialog();
                    tv_receive.setText("已领取");
                    tv_receive.setEnabled(false);
                    tv_receive.setBackgroundColor(getResources().getColor(R.color.percent30OfBlack));
                } else {
                    ToastUtils.show(baseBean.getM());
                }
            }
        }).subscribe(url);
    }

    @Override
    public void onBaseOperationListener(Object... args) {
        // args[0] must be a String naming the action, and a null array or empty action is ignored.
        // "copy" also needs the text to copy in args[1].
        if (args == null || TextUtils.isEmpty(((String) args[0]))) {
            return;
        }
        switch ((String) args[0]) {
            case "share":
                // Only records the request to share; the book dialog appears on the next onResume.
                isClickShare = true;
                break;
            case "copy":
                clipboardManager.setText((CharSequence) args[1]);
                // after copying, go on to the home page as well
            case "finish":
                // Starts home as the only activity of a fresh task, then finishes this one.
                startActivity(new Intent(this, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
                finish();
                break;
            default:
                break;
        }
    }

    private NewcomerBookDialog newcomerBookDialog;

    /**
     * The book dialog is created once with the detail's share section and then reused. The
     * share-success count is recorded on every show.
     */
    private void showBookDialog() {
        if (newcomerBookDialog == null) {
            newcomerBookDialog = new NewcomerBookDialog(NewcomerGiftListAty.this);
            newcomerBookDialog.setOnBaseOperationListener(this);
            newcomerBookDialog.setNewcomerBook(newcomerGiftDetail.getShare());
            newcomerBookDialog.setCancelable(true);
            newcomerBookDialog.setCanceledOnTouchOutside(true);
        }
        newcomerBookDialog.show();
        UmengUtil.getInstance().takeCount(this, "newcomerShareSuccess");
    }

    @Override
    public void onPrimaryClipChanged() {
        ToastUtils.show("复制成功");
    }
}
