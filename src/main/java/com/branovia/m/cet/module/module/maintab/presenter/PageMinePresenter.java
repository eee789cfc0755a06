/*
 * Drives the "mine" tab: it fills the profile header, a seven-cell daily sign-in strip, a
 * sign/coin button and a server-defined menu list, and sends each tap to the right screen. Data
 * comes back through BaseUIPresenter, which calls updateUI with tag "apihome" (sign-in data plus
 * menus, applied by updateSign) or "userinfo" (profile, applied by updateInfo). getInfo starts
 * both requests. It runs again when the fragment is shown, or when a login or settings screen
 * returns with resultCode 0. Login state from UserModle decides at each refresh whether the
 * account widgets are shown or reset, and whether menusArrayList carries a null header placeholder
 * at index 0.
 */
package com.branovia.m.cet.module.module.maintab.presenter;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.internal.$Gson$Preconditions;
import com.branovia.m.cet.R;
import com.branovia.m.cet.base.utils.DisplayUtil;
import com.branovia.m.cet.base.utils.size.SizeUtil;
import com.branovia.m.cet.broadcast.CustomListView;
import com.branovia.m.cet.di.network.BaseUIContract;
import com.branovia.m.cet.di.network.BaseUIPresenter;
import com.branovia.m.cet.download.video.VideoDownloadActivity;
import com.branovia.m.cet.global.CETApplication;
import com.branovia.m.cet.global.CommonWebViewAty;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.global.utils.SPU;
import com.branovia.m.cet.global.utils.UserModle;
import com.branovia.m.cet.module.account.WeChatUtil;
import com.branovia.m.cet.module.account.bind.UnBindActivity;
import com.branovia.m.cet.module.account.login.LoginRegisterActivity;
import com.branovia.m.cet.module.account.phone.BindPhoneActivity;
import com.branovia.m.cet.module.account.phone.ChangePhoneActivity;
import com.branovia.m.cet.module.module.maintab.Utils;
import com.branovia.m.cet.module.module.maintab.mine.ShareDialogFragment;
import com.branovia.m.cet.module.module.maintab.model.MainTabContract;
import com.branovia.m.cet.module.module.maintab.ui.HomeActivity;
import com.branovia.m.cet.module.module.maintab.ui.PageMineFragment;
import com.branovia.m.cet.module.module.maintab.ui.entity.MineSignEntity;
import com.branovia.m.cet.module.module.maintab.ui.entity.UpdateSignEntity;
import com.branovia.m.cet.module.module.maintab.ui.entity.UserInfoEntity;
import com.branovia.m.cet.module.module.mine.MineLiveListAty;
import com.branovia.m.cet.module.module.mineinfo.diary.DiaryActivity;
import com.branovia.m.cet.module.module.mineinfo.mymessage.MyMessageAty;
import com.branovia.m.cet.module.module.mineinfo.scan.QRResolverAty;
import com.branovia.m.cet.module.module.mineinfo.taskcheckin.TaskCheckInActivity;
import com.branovia.m.cet.module.module.newcomer.NewcomerMineAty;
import com.branovia.m.cet.module.module.ondemand.ui.widget.progress.KProgressHUD;
import com.branovia.m.cet.module.statistic.helper.StatisticHelper;
import com.branovia.m.cet.module.utils.MobclickAgentUtil;
import com.branovia.m.cet.module.utils.ScreenUtil;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;
import com.branovia.m.cet.module.utils.image.GlideApp;
import com.branovia.m.cet.personal.AboutAty;
import com.branovia.m.cet.personal.FeedbackAty;
import com.branovia.m.cet.personal.MyCouponAty;
import com.branovia.m.cet.personal.MyCreditAty;
import com.branovia.m.cet.personal.MyInfo;
import com.branovia.m.cet.personal.MyInfoAnalysis;
import com.branovia.m.cet.personal.MyInfoAty;
import com.branovia.m.cet.personal.MyOrderAty;
import com.branovia.m.cet.personal.Myatyadapter;
import com.branovia.m.cet.personal.MybalanceAty;
import com.branovia.m.cet.personal.MycollectAty;
import com.branovia.m.cet.personal.MycourseAty;
import com.branovia.m.cet.personal.MyhistoryAty;
import com.branovia.m.cet.personal.NextAty;
import com.branovia.m.cet.personal.RecommendAty;
import com.branovia.m.cet.shoping.ShopAty;
import com.hjq.toast.ToastUtils;
import com.library.mobile.MobileSecurityUtil;
import com.tencent.bugly.crashreport.CrashReport;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class PageMinePresenter implements MainTabContract.Presenter, View.OnClickListener,
        AdapterView.OnItemClickListener, BaseUIContract.View {
    public static final int RequestCode = 3333;
    /**
     * Request code for every login launch here. onActivityResult passes results with this code to
     * onResult, and the unbind screen is launched with the same literal 1100, so its result takes
     * the same path.
     */
    public static final int loginaty_RequestCode = 1100;
    private final MainTabContract.View mMainTabContractView;
    private final FragmentActivity mContext;
    private final PageMineFragment mineFragment;
    /**
     * Reused for each navigation intent; only the latest one is kept.
     */
    private Intent intent;
    private View view_default;
    private ImageView imgBg;
    private RelativeLayout rl_bg;
    private TextView tv_username, tv_coinnum, tv_signin;
    /**
     * Backing list of signEntityCommonAdapter. It is cleared and refilled or patched in place,
     * never replaced, so the adapter always reads the same list object.
     */
    private ArrayList<MineSignEntity.AttendanceEntity.SignEntity> signList = new ArrayList<>();
    private CommonAdapter<MineSignEntity.AttendanceEntity.SignEntity> signEntityCommonAdapter;
    private RecyclerView signRecyclerView;
    private CustomListView myaty_lv;
    /**
     * Filled in place by MyInfoAnalysis from the "apihome" JSON and passed whole to NextAty.
     */
    private MyInfo myInfo = new MyInfo();
    private ImageView iv_headimage;
    private Myatyadapter myatyadapter;
    private String avatarUrl;
    private ImageView vipIv;
    /**
     * Base sign-in endpoint; getSign appends the grade query parameter.
     */
    private String signUrl = "https://v.example/apihome";
    /**
     * Latest parsed user info. It is null before the first "userinfo" response or after a parse
     * failure, and it is handed to the profile editor as it stands.
     */
    private UserInfoEntity entity;
    /**
     * Latest parsed sign-in data, replaced on each "apihome" response and null after a parse
     * failure; the share click rechecks it for that reason.
     */
    private MineSignEntity signEntity;
    private KProgressHUD progress;
    private TextView stateButton;
    private LinearLayout ll_stateButton;
    /**
     * Last attendance block from signEntity. Strip cell clicks and state button clicks read it
     * when tapped, not when bound, so they see the newest value.
     */
    private MineSignEntity.AttendanceEntity attendance;
    /**
     * Kept so onPause can dismiss the rules dialog.
     */
    private Dialog gzDialog;
    /**
     * Extra coins still to claim. The default "0" keeps the state button dimmed and inert until
     * the server sends another value; doSign also puts it into the button text.
     */
    private String other_coin = "0";
    /**
     * Default sign-in rules shown by showDialog; replaced by the server's rule text when one is
     * sent.
     */
    private String rule = "1、第一天签到加5贵学币，之后每天连续签到都多加5贵学币\n" +
            "2、断签后从第一天重新计算\n" +
            "3、连续签到7天会有神秘礼品\n" +
            "4、签到获得的贵学币可兑换课程，在贵学币商场兑换礼品";
    private ImageView img_signin;
    /**
     * Kept so onPause can dismiss the share dialog.
     */
    private ShareDialogFragment shareDialog;
    /**
     * Backing list of myatyadapter. When logged in, showDIV puts a null at index 0 so the first
     * list row acts as a blank header, and onItemClick skips it.
     */
    private ArrayList<MyInfo.menus> menusArrayList = new ArrayList<>();

    private int statusBarHeight;
    private int screenWidth;
    /**
     * Consecutive sign-in days. It is parsed from the server count, and doSign adds one after a
     * successful sign-in.
     */
    private int signNumDay = 0;

    private Handler mHandler = new Handler() {

    };

    /**
     * Links the presenter to its view (setPresenter runs before any lookup) and collects the
     * widgets from the fragment's inflated layout. checkNotNull rejects a null fragment, activity
     * or view here, so a missing collaborator fails at once rather than on first use.
     */
    public PageMinePresenter(FragmentActivity context, PageMineFragment fragment, MainTabContract.View view, View inflate) {
        mineFragment = $Gson$Preconditions.checkNotNull(fragment);
        mContext = $Gson$Preconditions.checkNotNull(context);
        mMainTabContractView = $Gson$Preconditions.checkNotNull(view);
        mMainTabContractView.setPresenter(this);

        view_default = inflate.findViewById(R.id.view_default);
        imgBg = inflate.findViewById(R.id.img_bg);
        rl_bg = inflate.findViewById(R.id.rl_bg);
        tv_username = inflate.findViewById(R.id.tv_username);
        tv_coinnum = inflate.findViewById(R.id.tv_coinnum);
        tv_signin = inflate.findViewById(R.id.tv_signin);
        myaty_lv = inflate.findViewById(R.id.myAty_lv);
        // A 25dp grey spacer added as a footer after the menu rows. A tap on it gives onItemClick
        // a null item, so the handler returns early.
        View view1 = new View(mContext);
        view1.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtil.dip2px(mContext, 25)));
        view1.setBackgroundColor(Color.parseColor("#EEEEEE"));
        myaty_lv.addFooterView(view1);
        myaty_lv.setOnItemClickListener(this);
        iv_headimage = inflate.findViewById(R.id.myaty_iv_headimage);
        vipIv = inflate.findViewById(R.id.vipIv);
        stateButton = inflate.findViewById(R.id.stateButton);
        ll_stateButton = inflate.findViewById(R.id.ll_stateButton);
        img_signin = inflate.findViewById(R.id.img_signin);

        signRecyclerView = inflate.findViewById(R.id.signRecyclerView);

        initView();
    }

    /**
     * Sizes the header, builds the sign-in strip adapter and shows the loading HUD. The header
     * height is the status bar height plus 150dp. view_default starts at the status bar height,
     * which is the logged-in value that showDIV and getInfo later switch.
     */
    private void initView() {
        imgBg.setOnClickListener(this);
        statusBarHeight = ScreenUtil.getStatusBarHeight(mContext);
        screenWidth = ScreenUtil.getScreenWidth(mContext);
        int dp20 = DisplayUtil.dp2px(mContext, 20);
        ViewGroup.LayoutParams params = rl_bg.getLayoutParams();
        params.height = statusBarHeight + DisplayUtil.dp2px(mContext, 150);
        rl_bg.setLayoutParams(params);

        ViewGroup.LayoutParams params1 = view_default.getLayoutParams();
        params1.height = statusBarHeight;
        view_default.setLayoutParams(params1);
        signRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // Binds one day of the strip. A non-empty image takes priority and is shown in place of
        // the coin text. Otherwise status "1" shows the coin amount in grey. Any other status,
        // including the "2" that doSign writes, hides the amount and shows the sign_state image.
        signEntityCommonAdapter = new CommonAdapter<MineSignEntity.AttendanceEntity.SignEntity>(mContext, R.layout.pagemine_item_sign, signList) {
            @Override
            protected void convert(ViewHolder holder, MineSignEntity.AttendanceEntity.SignEntity signEntity, int position) {
                RelativeLayout root = (RelativeLayout) holder.getView(R.id.pagemine_item_root);
                ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
                // Divides the screen width, less 20dp, evenly into seven cells with integer
                // division. For example, a 1080px screen at density 3 gives (1080 - 60) / 7 =
                // 145px per cell.
                layoutParams.width = (screenWidth - dp20) / 7;
                root.setLayoutParams(layoutParams);
                ImageView img_surprise = (ImageView) holder.getView(R.id.img_surprise);
                TextView tv_coin = (TextView) holder.getView(R.id.tv_coin);
                if (!TextUtils.isEmpty(signEntity.getImage())) {
                    tv_coin.setVisibility(View.GONE);
                    img_surprise.setVisibility(View.VISIBLE);
                    AppGlideUtils.disPlay(img_surprise, signEntity.getImage());
                } else {
                    img_surprise.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(signEntity.getCoin())) {
                        // Short amounts get a plus sign and longer ones are shown as sent: "5"
                        // becomes "+5" and "10" becomes "+10", but "100" stays "100".
                        if (signEntity.getCoin().length() > 2) {
                            holder.setText(R.id.tv_coin, signEntity.getCoin());
                        } else {
                            holder.setText(R.id.tv_coin, "+"+signEntity.getCoin());
                        }
                        if (signEntity.getStatus().equals("1")) {
                            tv_coin.setVisibility(View.VISIBLE);
                            ((TextView) holder.getView(R.id.tv_coin)).setTextColor(Color.parseColor("#999999"));
                        } else {
                            tv_coin.setVisibility(View.GONE);
                            img_surprise.setVisibility(View.VISIBLE);
                            img_surprise.setImageResource(R.mipmap.sign_state);
                            ((TextView) holder.getView(R.id.tv_coin)).setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                        }
                    }
                }
                // The day label follows the same status split: grey for "1", primary colour for
                // anything else.
                if (signEntity.getStatus().equals("1")) {
                    ((TextView) holder.getView(R.id.tv_day)).setTextColor(Color.parseColor("#999999"));
                } else {
                    ((TextView) holder.getView(R.id.tv_day)).setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                }
                holder.setText(R.id.tv_day, signEntity.getDay());
                // Tapping any cell opens the server-chosen product page when attendance names a
                // product type; otherwise it opens the task check-in screen.
                root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (attendance != null && !TextUtils.isEmpty(attendance.getProduct_type())) {
                            MobclickAgentUtil.clickEvent("TaskCheckInActivity", "更多贵学币页面点击次数",
                                    attendance.getProduct_type());
                            PageIndexUtils.startNextActivity(mContext, attendance.getProduct_type(), "", attendance.getTask_url());
                        } else {
                            MobclickAgentUtil.clickEvent("TaskCheckInActivity", "更多贵学币页面点击次数");
                            mContext.startActivity(new Intent(mContext, TaskCheckInActivity.class));
                        }
                    }
                });
            }
        };
        signRecyclerView.setAdapter(signEntityCommonAdapter);

        // The HUD appears at once and is dismissed by updateUI when the first response of either
        // kind arrives.
        progress = KProgressHUD.create(mContext)
                .setStyle(KProgressHUD.Style.ANNULAR_DETERMINATE)
                .setLabel("加载中...")
                .setDetailsLabel(null);
        progress.show();
    }

    /**
     * Drops anything still queued on mHandler so nothing runs after the presenter is unsubscribed.
     */
    @Override
    public void unsubscribe() {
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Requests sign-in data for the grade stored in preferences, using "netem" when none is saved.
     * The response returns through updateUI with tag "apihome".
     */
    private void getSign() {
        String url = signUrl + "?grade=" + SPU.getStringPreference(mContext, HomeActivity.Companion.getCET(), "netem");
        new BaseUIPresenter(this).subscribe(url, "apihome");
    }

    /**
     * Applies the "apihome" response. Menus and VIP state are parsed from the raw JSON first,
     * separately from signEntity, so the menu list still loads when Gson failed; errors in that
     * step are swallowed. Only a logged-in user then gets the attendance strip, streak text, state
     * button and share icon from signEntity. A logged-out user has all of these hidden and the
     * strip emptied.
     */
    private void updateSign(String json) {
        try {
            MyInfoAnalysis.getMyInfo(json, myInfo);
            //vip
            showVipInfo(myInfo.getIdentity());
            // A missing or empty menu list leaves the previous list and adapter in place. A
            // non-empty list replaces both, and the showDIV call below then re-adds the logged-in
            // placeholder.
            if (myInfo.getMenusArrayList() != null && myInfo.getMenusArrayList().size() > 0) {
                menusArrayList.clear();
                menusArrayList.addAll(myInfo.getMenusArrayList());
                myatyadapter = new Myatyadapter(mContext, menusArrayList);
                myaty_lv.setAdapter(myatyadapter);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        if (UserModle.getInstance(mContext).isLogin()) {
            //登录成功
            showDIV(true);
            if (signEntity != null) {
                // An identity in signEntity, when present, overrides the VIP state just set from
                // myInfo.
                if (!TextUtils.isEmpty(signEntity.getIdentity())) {
                    //vip
                    showVipInfo(signEntity.getIdentity());
                }
                if (signEntity.getAttendance() != null) {
                    attendance = signEntity.getAttendance();
                    if (!TextUtils.isEmpty(attendance.getRule())) {
                        rule = attendance.getRule();
                    }
                    //list
                    if (attendance.getSign() != null && attendance.getSign().size() > 0) {
                        signList.clear();
                        signList.addAll(attendance.getSign());
                        signEntityCommonAdapter.notifyDataSetChanged();
                    }
                    //sign
                    if (!TextUtils.isEmpty(attendance.getCount())) {
                        // A count that is not a number is reported to the crash reporter and
                        // treated as 0, so the text still shows a streak of 0.
                        try {
                            signNumDay = Integer.parseInt(attendance.getCount());
                        } catch (Exception e) {
                            CrashReport.postCatchedException(e);
                            signNumDay = 0;
                            e.printStackTrace();
                        }
                        // Builds the streak text as HTML with the day count and the rules link
                        // coloured. A tap anywhere on the text opens the rules dialog.
                        String signDay = "你已<font color= '#14C2C3'>连续签到" + signNumDay + "</font>天，查看";
                        signDay += "<font color= '#14C2C3'>签到规则</font>";
                        tv_signin.setVisibility(View.VISIBLE);
                        Spanned spanned = Html.fromHtml(signDay);
                        tv_signin.setText(spanned);
                        tv_signin.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showDialog();
                            }
                        });
                    }
                    //state button
                    ll_stateButton.setVisibility(View.VISIBLE);
                    if (attendance != null) {
                        stateButton.setText(attendance.getBtn());
                        String prompt = attendance.getPrompt();
                        other_coin = attendance.getOther_coin();
                        // other_coin decides whether the button is live. If it is non-empty and
                        // not "0", the button is fully opaque: a tap opens the product page when
                        // is_attendance is "yes" and otherwise signs in through doSign. If not,
                        // the button is dimmed to 0.4 and a tap only toasts the server prompt, if
                        // there is one.
                        if (!TextUtils.isEmpty(other_coin) && !"0".equals(other_coin)) {
                            ll_stateButton.setAlpha(1);
                            ll_stateButton.setOnClickListener(v -> {
                                if ("yes".equals(attendance.getIs_attendance())) {
                                    MobclickAgentUtil.clickEvent("TaskCheckInActivity", "更多贵学币页面点击次数",
                                            attendance.getProduct_type());
                                    PageIndexUtils.startNextActivity(mContext, attendance.getProduct_type(), "", attendance.getTask_url());
                                } else {
                                    MobclickAgentUtil.clickEvent("PageCourseDoSign", "签到功能点击次数");
                                    doSign(attendance.getUrl());
                                }
                            });
                        } else {
                            ll_stateButton.setOnClickListener(v -> {
                                if (!TextUtils.isEmpty(prompt)) {
                                    ToastUtils.show(prompt);
                                }
                            });
                            ll_stateButton.setAlpha((float) 0.4);
                        }
                    }
                }
                // The share icon appears only when share data exists. Its click checks signEntity
                // again, because a later response may have set it to null.
                if (signEntity.getShare() != null) {
                    img_signin.setVisibility(View.VISIBLE);
                    img_signin.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MobclickAgentUtil.clickEvent("PageMineShare", "签到分享点击次数");
                            if (signEntity != null && signEntity.getShare() != null) {
                                shareDialog = ShareDialogFragment.Companion.getInstance(signEntity.getShare());
                                shareDialog.show(mineFragment.getFragmentManager(), "ShareDialogFragment");
                            }
                        }
                    });
                }
            }
        } else {
            // Logged out: hides every account-bound widget and empties the strip, the same reset
            // that getInfo and onResult perform.
            showDIV(false);
            img_signin.setVisibility(View.GONE);
            tv_username.setVisibility(View.GONE);
            vipIv.setVisibility(View.GONE);
            iv_headimage.setImageResource(R.drawable.avart_load);
            ll_stateButton.setVisibility(View.GONE);
            tv_signin.setVisibility(View.GONE);
            tv_coinnum.setVisibility(View.GONE);
            signList.clear();
            signEntityCommonAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds a new rules dialog on each call; a tap on the root view or the close icon dismisses
     * it. Server rule text may contain literal backslash-n pairs, so these are turned into real
     * line breaks before display; the built-in default already uses real ones.
     */
    private void showDialog() {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.popup_siginin_gz, null);
        TextView tv_info = inflate.findViewById(R.id.tv_info);
        TextView tv_title = inflate.findViewById(R.id.tv_title);
        ImageView img_guanbi = inflate.findViewById(R.id.img_guanbi);
        View root = inflate.findViewById(R.id.root);
        ImageView img_guanbi1 = inflate.findViewById(R.id.img_guanbi);
        TextView textInfo = inflate.findViewById(R.id.tv_info);

        gzDialog = new Dialog(mContext, R.style.simpleDialogStyle);
        gzDialog.setContentView(inflate);
        root.setOnClickListener(v -> {
            if (gzDialog != null && gzDialog.isShowing()) {
                gzDialog.dismiss();
            }
        });
        img_guanbi1.setOnClickListener(v -> {
            if (gzDialog != null && gzDialog.isShowing()) {
                gzDialog.dismiss();
            }
        });
        //Dialog内容
        textInfo.setText(rule.replace("\\n", "\n"));
        gzDialog.show();
    }

    /**
     * Sets the top spacer height and the menu placeholder for a login state. Logged in, the spacer
     * equals the status bar height and a null is inserted at index 0 unless one is already there,
     * so repeated calls never stack placeholders. Logged out, the spacer grows by 20dp and any
     * placeholder is removed. The non-empty list check also ensures myatyadapter exists, since
     * menus are only added together with a new adapter.
     */
    private void showDIV(boolean isLogin) {
        if (isLogin) {
            ViewGroup.LayoutParams params1 = view_default.getLayoutParams();
            params1.height = statusBarHeight;
            view_default.setLayoutParams(params1);
        } else {
            ViewGroup.LayoutParams params1 = view_default.getLayoutParams();
            params1.height = statusBarHeight + DisplayUtil.dp2px(mContext, 20);
            view_default.setLayoutParams(params1);
        }
        if (menusArrayList != null && menusArrayList.size() > 0) {
            if (isLogin) {
                if (menusArrayList.get(0) != null) {
                    menusArrayList.add(0, null);
                    myatyadapter.notifyDataSetChanged();
                }
            } else {
                if (menusArrayList.get(0) == null) {
                    menusArrayList.remove(0);
                    myatyadapter.notifyDataSetChanged();
                }
            }
        }

    }

    /**
     * Posts a sign-in and updates the page in place from the reply. An empty URL does nothing.
     * Only a reply whose "e" field equals "9999" is acted on. Any other reply, or one without
     * attendance, changes nothing, and a body Gson cannot map shows the failure toast. Exceptions,
     * including malformed JSON, go to the crash reporter.
     */
    private void doSign(String signUrl) {
        if (TextUtils.isEmpty(signUrl)) {
            return;
        }
        QNet.post(signUrl, null, json -> {
            try {
                JSONObject object = new JSONObject(json);
                if (object.optString("e").equals("9999")) {
                    UpdateSignEntity signEntity = null;
                    try {
                        signEntity = new Gson().fromJson(json, UpdateSignEntity.class);
                    } catch (Exception e) {
                        CrashReport.postCatchedException(e);
                        e.printStackTrace();
                    }
                    if (signEntity == null) {
                        ToastUtils.show("签到失败~");
                        return;
                    }
                    if (signEntity.getAttendance() != null) {
                        ToastUtils.show("签到成功~");
                        // On success the coin label takes the returned coin value, and the button
                        // switches to the claim-more text and navigation without another request.
                        tv_coinnum.setText(signEntity.getAttendance().getCoin());
                        stateButton.setText("还可领" + other_coin + "贵学币");
                        ll_stateButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (attendance != null && !TextUtils.isEmpty(attendance.getProduct_type())) {
                                    MobclickAgentUtil.clickEvent("TaskCheckInActivity", "更多贵学币页面点击次数"
                                            , attendance.getProduct_type());
                                    PageIndexUtils.startNextActivity(mContext, attendance.getProduct_type(), "", attendance.getTask_url());
                                } else {
                                    MobclickAgentUtil.clickEvent("TaskCheckInActivity", "更多贵学币页面点击次数");
                                    mContext.startActivity(new Intent(mContext, TaskCheckInActivity.class));
                                }
                            }
                        });
                        // The streak is increased locally, for example from 3 to 4, and the text
                        // is rebuilt the same way as in updateSign.
                        signNumDay = signNumDay+1;
                        String signDay = "你已<font color= '#14C2C3'>连续签到" + signNumDay+ "</font>天，查看";
                        signDay += "<font color= '#14C2C3'>签到规则</font>";
                        tv_signin.setVisibility(View.VISIBLE);
                        Spanned spanned = Html.fromHtml(signDay);
                        tv_signin.setText(spanned);
                        tv_signin.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showDialog();
                            }
                        });
                        // Marks the day whose id matches the reply's attendance id as status "2"
                        // with the returned image, then redraws only that cell; the loop stops at
                        // the first match.
                        if (signList != null && signList.size() > 0) {
                            for (int i = 0; i < signList.size(); i++) {
                                String id = signList.get(i).getId();
                                if (id.equals(signEntity.getAttendance().getId())) {
                                    MineSignEntity.AttendanceEntity.SignEntity entity = signList.get(i);
                                    entity.setStatus("2");
                                    entity.setImage(signEntity.getAttendance().getImage());
                                    signList.set(i, entity);
                                    signEntityCommonAdapter.notifyItemChanged(i);
                                    break;
                                }
                            }
                        }
                    }
                }

            } catch (Exception e) {
                CrashReport.postCatchedException(e);
                e.printStackTrace();
            }
        });
    }

    /**
     * Refreshes the whole page. Logged in, it sets the logged-in spacer and requests both user
     * info and sign-in data. Logged out, it still requests sign-in data and resets the profile and
     * sign-in widgets.
     */
    private void getInfo() {
        if (UserModle.getInstance(mContext).isLogin()) {
            //登录成功
            ViewGroup.LayoutParams params1 = view_default.getLayoutParams();
            params1.height = statusBarHeight;
            view_default.setLayoutParams(params1);
            String url = "https://v.example/apihome/userinfo?cid=" + CETApplication.getCid();

            {
                // Appends the device OAID when there is one. The URL already has a "?", so the
                // parameter is joined with "&", giving for example "...?cid=X&oaid=Y".
                String oaid = MobileSecurityUtil.getInstance().getOaid();
                if (!TextUtils.isEmpty(oaid)) {
                    if (url.contains("?")) url += "&";
                    else url += "?";
                    url += "oaid=" + oaid;
                }
            }

            // The user info response arrives in updateUI with tag "userinfo".
            new BaseUIPresenter(this).subscribe(url, "https://v.example/apihome/userinfo", "userinfo");
            getSign();
        } else {
            // Sign-in data is requested even when logged out, because updateSign also fills the
            // menu list.
            getSign();
            //未登录成功
            ViewGroup.LayoutParams params1 = view_default.getLayoutParams();
            params1.height = statusBarHeight + DisplayUtil.dp2px(mContext, 20);
            view_default.setLayoutParams(params1);
            img_signin.setVisibility(View.GONE);
            tv_username.setVisibility(View.GONE);
            vipIv.setVisibility(View.GONE);
            iv_headimage.setImageResource(R.drawable.avart_load);
            ll_stateButton.setVisibility(View.GONE);
            tv_signin.setVisibility(View.GONE);
            tv_coinnum.setVisibility(View.GONE);
            signList.clear();
            signEntityCommonAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Applies the "userinfo" response held in entity. The avatar starts from UserModle and is
     * replaced by the response avatar when one is sent; with a null entity only the stored avatar
     * is loaded. The background and coin label change only when the response includes them, so
     * older values stay otherwise.
     */
    private void updateInfo() {
        avatarUrl = UserModle.getInstance(mContext).getAvatar(true);
        if (entity != null) {
            if (!TextUtils.isEmpty(entity.getBackground_image())) {
                AppGlideUtils.disPlay(imgBg, entity.getBackground_image());
            }
            if (entity.getCoin() != null && !TextUtils.isEmpty(entity.getCoin().getTitle())) {
                tv_coinnum.setVisibility(View.VISIBLE);
                tv_coinnum.setText(entity.getCoin().getTitle());
                tv_coinnum.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PageIndexUtils.startNextActivity(mContext, entity.getCoin().getProduct_type(), entity.getCoin().getTitle(),
                                entity.getCoin().getUrl());
                    }
                });
            }
            if (!TextUtils.isEmpty(entity.getNickname())) {
                tv_username.setVisibility(View.VISIBLE);
                tv_username.setText(entity.getNickname());
            } else {
                tv_username.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(entity.getAvatar())) {
                avatarUrl = entity.getAvatar();
            }
        }
        if (!TextUtils.isEmpty(avatarUrl)) {
            // The current picture is used as the placeholder, so the old avatar stays visible
            // until the new one loads. The application context ties the load to the app rather
            // than to the activity.
            GlideApp.with(CETApplication.mcontext).load(avatarUrl).placeholder(iv_headimage.getDrawable())
                    .apply(RequestOptions.circleCropTransform()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(iv_headimage);
        }
    }

    /**
     * Shows the animated VIP badge only for identity "211" with grade "cet4" or identity "241"
     * with grade "cet6"; any other pair hides it, and an empty saved grade matches neither. Errors
     * are swallowed.
     */
    private void showVipInfo(String identify) {
        try {
            String grade = SPU.getStringPreference(mContext, HomeActivity.Companion.getCET(), "");
            if (("211".equals(identify) && "cet4".equals(grade)) || ("241".equals(identify) && "cet6".equals(grade))) {
                vipIv.setVisibility(View.VISIBLE);
                vipIv.setImageResource(R.drawable.cet_vip_member_bg);
                ((AnimationDrawable)vipIv.getDrawable()).start();
            } else {
                vipIv.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the header background is registered here. When logged in, a tap opens the profile
     * editor with the current entity, which may be null, and its result is handled in
     * onActivityResult. When logged out, it opens login.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_bg) {
            if (UserModle.getInstance(mContext).isLogin()) {
                intent = new Intent(mContext, MyInfoAty.class);
                intent.putExtra("UserInfoEntity", entity);
                mineFragment.startActivityForResult(intent, MyInfoAty.RequestCode);
                StatisticHelper.Companion.getInstance().trackedEvent("1.3.5.1");
            } else {
                intent = new Intent(mContext, LoginRegisterActivity.class);
                mineFragment.startActivityForResult(intent, loginaty_RequestCode);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The event id is the row position plus one, for example row 0 gives "1.3.5.2.1".
        // Placeholder and footer rows are counted too.
        StatisticHelper.Companion.getInstance().trackedEvent("1.3.5.2." + (position + 1));
        MyInfo.menus item = null;
        // The null placeholder, the footer, or a failed cast all yield no item and end the
        // handler.
        try {
            item = (MyInfo.menus) myaty_lv.getAdapter().getItem(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (item == null) {
            return;
        }
        // A product type takes priority over method and type, and the item goes to the shared page
        // router.
        if (!TextUtils.isEmpty(item.getProduct_type())) {
            //直接走的产品线
            PageIndexUtils.startNextActivity(mContext, item.getProduct_type(), "", item.getUrl());
            return;
        }
        // Web entries open the shared web page, with the item's api as the URL and its title as
        // the page title.
        if ("webview".equals(item.getMethod())) {
            if (!TextUtils.isEmpty(item.getTitle())) {
                MobclickAgentUtil.clickEvent("PageMineOnItemClick", "我的页面列表点击次数", item.getTitle());
            }
            intent = new Intent(mContext, CommonWebViewAty.class);
            intent.putExtra("com.branovia.m.CommonWebViewAty.URL", item.getApi());
            intent.putExtra("com.branovia.m.CommonWebViewAty.TITLE", item.getTitle());
            mContext.startActivity(intent);

        } else {
            final String url = item.getApi();
            // "mylive" and "mybalance" require login. When logged in they fall through into
            // "setting" and open NextAty in the same way.
            switch (item.getType()) {
                case "mylive":
                case "mybalance":
                    if (!UserModle.getInstance(mContext).isLogin()) {
                        mineFragment.startActivityForResult(new Intent(mContext, LoginRegisterActivity.class), loginaty_RequestCode);
                        break;
                    }
                case "setting":
                    MobclickAgentUtil.clickEvent("PageMineOnItemClick", "我的页面列表点击次数", item.getType());
                    intent = new Intent(mContext, NextAty.class);
                    // Both branches send NextAty the item's index in myInfo's menus plus one. When
                    // logged in, the null placeholder already shifts rows by one; when logged out,
                    // the one is added here. The first menu is row 1 logged in and row 0 logged
                    // out, and both cases send 1.
                    if (!UserModle.getInstance(mContext).isLogin()) {
                        intent.putExtra("position", position + 1);
                    } else {
                        intent.putExtra("position", position);
                    }
                    intent.putExtra("myInfo", myInfo);
                    // The result comes back through onActivityResult to onResult.
                    mineFragment.startActivityForResult(intent, NextAty.RequestCode);
                    break;
                case "feedback":
                    MobclickAgentUtil.clickEvent("PageMineOnItemClick", "我的页面列表点击次数", "意见反馈");
                    intent = new Intent(mContext, FeedbackAty.class);
                    mContext.startActivity(intent);
                    break;
                case "aboutus":
                    MobclickAgentUtil.clickEvent("PageMineOnItemClick", "我的页面列表点击次数", "关于我们");
                    intent = new Intent(mContext, AboutAty.class);
                    mineFragment.startActivity(intent);
                    break;
                case "changemobile":
                    intent = new Intent(mContext, ChangePhoneActivity.class);
                    mineFragment.startActivityForResult(intent, 2231);
                    break;
                case "myorder":
                    intent = new Intent(mContext, MyOrderAty.class);
                    intent.putExtra(MyOrderAty.URL, url);
                    mineFragment.startActivity(intent);
                    break;
                case "mycoupon":
                    MobclickAgentUtil.clickEvent("PageMineOnItemClick", "我的页面列表点击次数", "我的优惠券");
                    intent = new Intent(mContext, MyCouponAty.class);
                    mineFragment.startActivity(intent);

                    break;
                case "mycredit":
                    MobclickAgentUtil.clickEvent("PageMineOnItemClick", "我的页面列表点击次数", "我的贵学币");
                    intent = new Intent(mContext, MyCreditAty.class);
                    mineFragment.startActivity(intent);
                    break;
                case "myfav":
                    intent = new Intent(mContext, MycollectAty.class);
                    mineFragment.startActivity(intent);
                    break;
                case "history":
                    intent = new Intent(mContext, MyhistoryAty.class);
                    mineFragment.startActivity(intent);
                    break;
                case "myrecord":
                    if (!UserModle.getInstance(mContext).isLogin()) {
                        mineFragment.startActivityForResult(new Intent(mContext, LoginRegisterActivity.class), loginaty_RequestCode);
                    } else {
                        intent = new Intent(mContext, MineLiveListAty.class);
                        intent.putExtra("url", url);
                        mineFragment.startActivity(intent);
                    }
                    break;
                case "download":
                    mineFragment.startActivity(new Intent(mContext, VideoDownloadActivity.class));
                    break;
                case "scan":
                    MobclickAgentUtil.clickEvent("PageMineOnItemClick", "我的页面列表点击次数", "扫一扫");
                    methodRequestPermission();
                    break;
                case "applist":
                    MobclickAgentUtil.clickEvent("PageMineOnItemClick", "我的页面列表点击次数", "应用推荐");
                    intent = new Intent(mContext, RecommendAty.class);
                    intent.putExtra("URL", url);
                    mContext.startActivity(intent);
                    break;
                case "mylearn":
                    MobclickAgentUtil.clickEvent("PageMineOnItemClick", "我的页面列表点击次数", "我的学习记录");
                    if (!UserModle.getInstance(mContext).isLogin()) {
                        mineFragment.startActivityForResult(new Intent(mContext, LoginRegisterActivity.class), loginaty_RequestCode);
                    } else {
                        intent = new Intent(mContext, DiaryActivity.class);
                        intent.putExtra("url", url);
                        mineFragment.startActivity(intent);
                    }
                    break;
                case "shop":
                    MobclickAgentUtil.clickEvent("PageMineOnItemClick", "我的页面列表点击次数", "贵学币商城");
                    if (UserModle.getInstance(mContext).isLogin()) {
                        intent = new Intent(mContext, ShopAty.class);
                        mContext.startActivity(intent);
                    } else {
                        intent = new Intent(mContext, LoginRegisterActivity.class);
                        mineFragment.startActivityForResult(intent, loginaty_RequestCode);
                    }
                    break;
                case "balance":
                    intent = new Intent(mContext, MybalanceAty.class);
                    intent.putExtra("url", url);
                    mineFragment.startActivity(intent);
                    break;
                case "mycourse":
                    MobclickAgentUtil.clickEvent("PageMineOnItemClick", "我的页面列表点击次数", item.getTitle());
                    intent = new Intent(mContext, MycourseAty.class);
                    intent.putExtra("api", url);
                    intent.putExtra("title", item.getTitle());
                    mineFragment.startActivity(intent);
                    break;
                case "bindwx":
                    if (UserModle.getInstance(mContext).isLogin()) {
                        WeChatUtil.getInstance().bindWeChat();
                    } else {
                        intent = new Intent(mContext, LoginRegisterActivity.class);
                        mineFragment.startActivityForResult(intent, loginaty_RequestCode);
                    }
                    break;
                case "unbindwx":
                    intent = new Intent(mContext, UnBindActivity.class);
                    intent.putExtra("url", url);
                    // 1100 equals loginaty_RequestCode, so this result is handled like a return
                    // from login.
                    mineFragment.startActivityForResult(intent, 1100);
                    break;
                case "bingmobile":
                    // Opens phone binding unless the item's mark is "0".
                    if (!"0".equals(item.getMark())) {
                        intent = new Intent(mContext, BindPhoneActivity.class);
                        intent.putExtra("com.branovia.m.activities.BindAccountAty.TITLE", item.getTitle());
                        mineFragment.startActivityForResult(intent, 2111);
                    }
                    break;
                case "mygift":
                    intent = new Intent(mContext, NewcomerMineAty.class);
                    intent.putExtra("URL", item.getApi());
                    mContext.startActivity(intent);
                    break;
                case "areNotificationsEnabled":
                    Utils.Companion.openNotification(mContext);
                    break;
            }
        }
    }

    /**
     * EasyPermissions calls this method again once every permission for request 8090 is granted,
     * so the code in the annotation and in requestPermissions must match. On that second call both
     * permissions are present and the scanner opens.
     */
    @AfterPermissionGranted(8090)
    private void methodRequestPermission() {
        String[] perms = {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};
        if (EasyPermissions.hasPermissions(mContext, perms)) {
            mineFragment.startActivity(new Intent(mContext, QRResolverAty.class));
        } else {
            EasyPermissions.requestPermissions(mineFragment, "扫码需要给予拍照权限", 8090, perms);
        }
    }

    /**
     * Dispatches results from screens launched here, checking each request code separately.
     * Exceptions are logged and reported to the crash reporter instead of reaching the fragment.
     */
    public void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        try {
            if (requestCode == NextAty.RequestCode) {
                onResult(resultCode);
            }
            if (requestCode == PageMinePresenter.loginaty_RequestCode) {
                onResult(resultCode);
            }
            // After profile editing, a logged-in user's info is fetched again (this URL carries no
            // cid or oaid) and the placeholder restored; a logged-out user has the placeholder
            // removed.
            if (requestCode == MyInfoAty.RequestCode) {
                if (UserModle.getInstance(mContext).isLogin()) {
                    new BaseUIPresenter(this).subscribe("https://v.example/apihome/userinfo", "userinfo");
                    showDIV(true);
                } else {
                    showDIV(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.postCatchedException(e);
        }

    }

    /**
     * resultCode 0, the value of Activity.RESULT_CANCELED, triggers a full refresh through
     * getInfo. Any other code only adjusts the layout. Logged out, the profile and sign-in widgets
     * are cleared and the placeholder removed; logged in, they are kept and the placeholder
     * restored.
     */
    private void onResult(int resultCode) {
        //login
        if (resultCode == 0) {
            getInfo();
        } else {
            if (!UserModle.getInstance(mContext).isLogin()) {
                img_signin.setVisibility(View.GONE);
                tv_username.setVisibility(View.GONE);
                vipIv.setVisibility(View.GONE);
                iv_headimage.setImageResource(R.drawable.avart_load);
                ll_stateButton.setVisibility(View.GONE);
                tv_signin.setVisibility(View.GONE);
                tv_coinnum.setVisibility(View.GONE);
                signList.clear();
                signEntityCommonAdapter.notifyDataSetChanged();
                showDIV(false);
            } else {
                showDIV(true);
            }
        }
    }

    /**
     * Refreshes each time the fragment is shown again; hiding it does nothing.
     */
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            getInfo();
        }
    }

    /**
     * Dismisses the rules and share dialogs when pausing. The share dialog uses
     * dismissAllowingStateLoss, so dismissing it after state is saved does not throw.
     */
    public void onPause() {
        if (gzDialog != null && gzDialog.isShowing()) {
            gzDialog.dismiss();
        }
        if (shareDialog != null && shareDialog.isVisible()) {
            shareDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Receives each BaseUIPresenter response, keyed by the tag given to subscribe. Either tag
     * dismisses the HUD. A body Gson cannot parse leaves the entity null, and the matching update
     * method still runs, so the page shows what it can. Unknown tags are ignored.
     */
    @Override
    public void updateUI(String json, String tag) {
        switch (tag) {
            case "apihome":
                try {
                    if (progress != null && progress.isShowing()) {
                        progress.dismiss();
                    }
                    signEntity = new Gson().fromJson(json, MineSignEntity.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    signEntity = null;
                }
                updateSign(json);
                break;
            case "userinfo":
                try {
                    if (progress != null && progress.isShowing()) {
                        progress.dismiss();
                    }
                    entity = new Gson().fromJson(json, UserInfoEntity.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    entity = null;
                }
                updateInfo();
                break;
        }
    }

    /**
     * Empty; requests start from getInfo instead.
     */
    @Override
    public void subscribe() {

    }
}
