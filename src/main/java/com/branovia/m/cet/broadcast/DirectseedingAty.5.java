package com.branovia.m.cet.broadcast;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import com.gensee.callback.IChatCallBack;
import com.gensee.callback.IDocCallBack;
import com.gensee.callback.IVoteCallBack;
import com.gensee.common.ServiceType;
import com.gensee.entity.InitParam;
import com.gensee.net.RtComp;
import com.gensee.room.RtSdk;
import com.gensee.room.RtSimpleImpl;
import com.gensee.taskret.OnTaskRet;
import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoViewEx;
import com.google.gson.Gson;
import com.branovia.m.cet.R;
import com.branovia.m.cet.base.basic.OnBaseOperationListener;
import com.branovia.m.cet.base.utils.DisplayUtil;
import com.branovia.m.cet.base.utils.PermissionUtil;
import com.branovia.m.cet.broadcast.entity.FeedbackDialogBean;
import com.branovia.m.cet.broadcast.floatwindow.DirectSeedingService;
import com.branovia.m.cet.broadcast.floatwindow.FloatConfigHelper;
import com.branovia.m.cet.broadcast.util.KeyboardManager;
import com.branovia.m.cet.broadcast.util.ScreenCodeDetail;
import com.branovia.m.cet.broadcast.util.SoftKeyboardStateHelper;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.global.utils.UserModle;
import com.branovia.m.cet.global.view.VipMemberView;
import com.branovia.m.cet.module.module.LiveDetailPage.ui.widget.NewShareEntity;
import com.branovia.m.cet.module.module.maintab.model.RecommendCourse;
import com.branovia.m.cet.module.utils.ScreenUtil;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;
import com.socks.library.KLog;
import com.tencent.bugly.crashreport.CrashReport;
import java.util.ArrayList;
import java.util.List;

public class DirectseedingAty extends BaseActivity implements RtComp.Callback, IChatCallBack, OnTaskRet, IDocCallBack,
        OnBaseOperationListener, View.OnClickListener, KeyboardManager.KeyboardListener, OnLuckDrawStateChangeListener {

    @BindView(R.id.simple_videoview)
    GSVideoViewEx videoView;
    GSDocViewGx docView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_kefu)
    TextView zixunButton;
    private Dialog shareDialog;
    private RelativeLayout rootShare;
    private Intent intent;
    private String domain;
    private String share_content;
    private String share_url;
    private String share_title;
    private String title, checkin_url;// 课程名称
    private String image;// 课程图片
    private String waiting_image;// 插直播 间等待页面 路径
    private boolean hasSign;
    private String roomnumber;
    private String username;
    private String student_token;
    private String k;
    private String tutorname;
    private String beginend_time;
    ImageView iv_close;
    private FeedbackDialogBean dialogBean;
    private String feedback_url;
    private ImageView backButton;
    private String zh;
    private String en;
    private String id;
    private String isComment;
    private RtSimpleImpl simpleImpl;
    private RtSdk mRtSdk;
    private String wordtitle;
    private NewShareEntity newShareEntity;
    @BindView(R.id.tv_more)
    TextView moreButton;
    ImageView imgFullScreen;
    private ConstraintLayout speakingButton;
    private TextView toggleIdcButton;
    private TextView quickInputButtonLandscape;
    @BindView(R.id.tv_quick_input)
    TextView quickInpugButton;
    Button switchVideoViews;
    @BindView(R.id.iv_send_msg)
    ImageView sendMsgButton;
    private String lexiconVersion;
    private String isCheck = "0";
    private String charNumber = "0";
    private String preRegex;
    private ArrayList<String> whiteList = new ArrayList<>();
    private DirectSeedingService directSeedingService;
    private TextView handUpTextView;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.recommend_bubble)
    CourseBubbleView recommendBubble;
    private List<RecommendCourse> recommendList = new ArrayList<>();
    private ScreenCodeDetail screenCodeDetail;
    private long mUserID;
    private String nickName;
    private String weixincheckin_content;
    private boolean isVideoActive;
    private int videoStatus;

    public Handler mHandler;

    private IVoteCallBack voteCallBack;
    private boolean isShowKeyBroad;
    private View.OnClickListener handUpClickListener;

    /**
     * Reads the launch extras from the intent field, which must be set before this is called. The
     * domain is fixed and not taken from the intent.
     */
    private void getIntentInfo() {

        domain = "branovia.gensee.com";

        share_content = intent.getStringExtra("share_content");
        share_url = intent.getStringExtra("share_url");
        share_title = intent.getStringExtra("share_title");
        weixincheckin_content = intent.getStringExtra("weixincheckin_content");
        title = intent.getStringExtra("title");
        image = intent.getStringExtra("image");
        wordtitle = intent.getStringExtra("word_title");
        zh = intent.getStringExtra("zh");// 中文
        en = intent.getStringExtra("en");// 英文
        String uid;
        // An empty or missing uid extra falls back to the stored user's id.
        if (TextUtils.isEmpty(intent.getStringExtra("uid"))) {
            uid = String.valueOf(UserModle.getInstance(this).getUserid());
        } else {
            uid = intent.getStringExtra("uid");
        }

        // ids below 10^12 are shifted up by 10^12
        if (uid != null && uid.length() > 0) {
            // A uid that is not a plain decimal number makes Long.parseLong throw
            // NumberFormatException. When uid is null or empty this block is skipped and mUserID
            // keeps its earlier value, 0 on first use.
            long l = Long.parseLong(uid);
            mUserID = l;
            // Ids below 10^12 get 10^12 added, so 12345 becomes 1000000012345, while 1000000000000
            // and above pass unchanged. The nickname lookup further down reads mUserID, so it must
            // run after this shift.
            if (mUserID < 1000000000000L) {
                mUserID = mUserID + 1000000000000L;
            }
        }

        roomnumber = intent.getStringExtra("roomnumber");// 房间号
        username = intent.getStringExtra("username");
        student_token = intent.getStringExtra("student_token");
        k = intent.getStringExtra("k");
        tutorname = intent.getStringExtra("tutor_name");

        beginend_time = intent.getStringExtra("startend_tiem");// 课程时间
        nickName = VipMemberView.getUserName(username, mUserID);
        id = intent.getStringExtra("id");
        isComment = intent.getStringExtra("isComment");
        lexiconVersion = intent.getStringExtra("lexiconVersion");
        // getStringExtra returns null for an absent extra, so these two lines replace the "0"
        // defaults with null when the caller does not pass them.
        isCheck = intent.getStringExtra("isCheck");
        charNumber = intent.getStringExtra("charNumber");
        preRegex = intent.getStringExtra("preRegex");
        ArrayList<String> whiteListLocal = intent.getStringArrayListExtra("whiteList");
        // The white list is replaced only by a non-empty extra. Otherwise its current contents are
        // kept.
        if (whiteListLocal != null && whiteListLocal.size() > 0) {
            whiteList.clear();
            whiteList.addAll(whiteListLocal);
        }
        screenCodeDetail = intent.getParcelableExtra("snapshot_share");
        // 插入等待页面 路径
        waiting_image = intent.getStringExtra("waiting_image");
        checkin_url = intent.getStringExtra("checkin_url");
        // A missing checkin_status means not signed in.
        hasSign = intent.getBooleanExtra("checkin_status", false);
    }

    /**
     * The share dialog is built only when the response parses, its code is "9999" and data is
     * present. Any exception during parsing or building is reported to CrashReport and swallowed,
     * leaving the previous dialog in place.
     */
    private void doHttpShare(String share_image_url) {
        QNet.post(share_image_url, null, new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    KLog.e("onSuccess:" + response);
                    newShareEntity = new Gson().fromJson(response, NewShareEntity.class);
                    if (newShareEntity.getE().equals("9999") && newShareEntity.getData() != null) {
                        initNewShare();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CrashReport.postCatchedException(e);
                }
            }
        });
    }


    /**
     * Builds a new share dialog and keeps it in shareDialog without showing it. It returns early
     * when there is no share data.
     */
    private void initNewShare() {
        if (newShareEntity == null || newShareEntity.getData() == null) {
            return;
        }
        NewShareEntity.DataEntity data = newShareEntity.getData();
        View shareView = LayoutInflater.from(this).inflate(R.layout.pagemine_share, null);

        rootShare = shareView.findViewById(R.id.root);
        ViewGroup.LayoutParams params = rootShare.getLayoutParams();
        params.width = ScreenUtil.getScreenWidth(this) - DisplayUtil.dp2px(this, 40);
        // Height is the width times a fixed ratio, truncated to int. For example, 1080 px screen
        // width at density 3 gives 1080 - 120 = 960 px wide and 960 * 1.7786667 = 1707.5, so 1707
        // px high.
        params.height = (int) (params.width * 1.778666666666667f);

        ImageView imageshare_bg = shareView.findViewById(R.id.imageshare_bg);
        TextView tv_title = shareView.findViewById(R.id.tv_title);
        ImageView img_avatar = shareView.findViewById(R.id.img_avatar);
        TextView tv_user_name = shareView.findViewById(R.id.tv_user_name);
        TextView tv_intro = shareView.findViewById(R.id.tv_intro);

        View rl_sign = shareView.findViewById(R.id.rl_sign);
        TextView tv_sign0 = shareView.findViewById(R.id.tv_sign0);
        TextView tv_sign1 = shareView.findViewById(R.id.tv_sign1);

        TextView tv_code_intro = shareView.findViewById(R.id.tv_code_intro);
        ImageView img_qr_code = shareView.findViewById(R.id.img_qr_code);
        shareView.findViewById(R.id.punch_wechat).setOnClickListener(this);
        shareView.findViewById(R.id.punch_wechat_moment).setOnClickListener(this);
        shareView.findViewById(R.id.punch_sina_weibo).setOnClickListener(this);

        shareView.findViewById(R.id.punch_save).setOnClickListener(this);
        // Storage permission is checked once, when the dialog is built. Granting it later does not
        // reveal the save button in this dialog.
        shareView.findViewById(R.id.punch_save).setVisibility(PermissionUtil.getInstance().hasExternalStoragePermission(this) ? View.VISIBLE : View.GONE);
        shareView.findViewById(R.id.rl_bottom).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareDialog != null && shareDialog.isShowing()) {
                    shareDialog.dismiss();
                }
            }
        });


        AppGlideUtils.disPlayRoundedCorners(imageshare_bg, data.getImage(), DisplayUtil.dp2px(this, 10));
        AppGlideUtils.displayCircleCrop(img_avatar, data.getAvatar());
        // The server text carries literal backslash-n pairs, which become real line breaks here.
        tv_title.setText(data.getTitle().replace("\\n", "\n"));
        tv_user_name.setText(data.getUser_name());
        tv_intro.setText(data.getIntro());
        tv_code_intro.setText(data.getCode_intro().replace("\\n", "\n"));
        AppGlideUtils.disPlay(img_qr_code, data.getQr_code());
        if (!TextUtils.isEmpty(data.getSign())) {
            rl_sign.setBackground(getResources().getDrawable(R.drawable.pagemine_share_numbg));
            // Sign text without "#" leaves both sign fields with their layout text; only the
            // background changes.
            if (data.getSign().contains("#")) {
                String[] sign = data.getSign().split("#");
                tv_sign0.setText(sign[0]);
                String daystr = data.getSign_day() + sign[1];
                SpannableStringBuilder spannableString = new SpannableStringBuilder(daystr);
                // The 45 dip size covers only the leading sign_day characters. For sign "a#b" and
                // sign_day "12", the text is "12b" and only "12" is enlarged.
                spannableString.setSpan(new AbsoluteSizeSpan(45, true), 0, data.getSign_day().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                tv_sign1.setText(spannableString);
            }
        }


        shareDialog = new Dialog(this, R.style.simpleDialogStyle);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        shareDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The dialog content is sized to the full display in pixels at build time.
        shareDialog.setContentView(shareView, new ViewGroup.MarginLayoutParams(dm.widthPixels, dm.heightPixels));
        shareDialog.getWindow().setType(FloatConfigHelper.getInstance().getFloatWindowType());

    }


    /**
     * Keyboard open hides the quick input, consult, more and recommend controls and shows the send
     * button. Keyboard close restores them, but the recommend bubble stays hidden.
     */
    private void addKeyBroadListener() {

        SoftKeyboardStateHelper softKeyboardStateHelper = new SoftKeyboardStateHelper(this);
        softKeyboardStateHelper.addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                isShowKeyBroad = true;
                sendMsgButton.setVisibility(View.VISIBLE);
                quickInpugButton.setVisibility(View.GONE);
                zixunButton.setVisibility(View.GONE);
                moreButton.setVisibility(View.GONE);
                tvRecommend.setVisibility(View.GONE);
                recommendBubble.setVisibility(View.GONE);
            }

            @Override
            public void onSoftKeyboardClosed() {
                isShowKeyBroad = false;
                sendMsgButton.setVisibility(View.GONE);
                quickInpugButton.setVisibility(View.VISIBLE);
                zixunButton.setVisibility(View.VISIBLE);
                moreButton.setVisibility(View.VISIBLE);
                // The recommend entry returns only when there are courses to recommend.
                if (recommendList != null && recommendList.size() > 0) {
                    tvRecommend.setVisibility(View.VISIBLE);
                }
            }
        });

    }


    private void initView() {
        // Without both docView and simpleImpl, nothing below runs: no room join, no SDK callbacks,
        // no delayed message and no click listeners.
        if (docView != null && simpleImpl != null) {
            InitParam param = new InitParam();
            param.setDomain(domain);
            param.setNumber(roomnumber);
            // The room is joined with an empty account and password; access relies on the join
            // password and k.
            param.setLoginAccount("");// 登陆帐号
            param.setLoginPwd("");// 登陆密码
            param.setNickName(username);
            param.setJoinPwd(student_token);// 参加密码
            param.setUserId(mUserID);// 用户id
            param.setServiceType(ServiceType.TRAINING);
            param.setK(k);
            new RtComp(DirectseedingAty.this.getApplicationContext(),
                    DirectseedingAty.this).initWithGensee(param);
            docView.showAdaptView();
            docView.setBackgroundColor(Color.parseColor("#ffffffff"));
            docView.forbidZoomGestrue(true);
            // Doc and video views are attached before getRtSdk, and the chat, doc and vote
            // callbacks are set on the SDK returned here.
            simpleImpl.setGSDocViewGx(docView);
            simpleImpl.setVideoView(videoView);
            mRtSdk = simpleImpl.getRtSdk();
            mRtSdk.setChatCallback(this);
            mRtSdk.setDocCallback(this);
            mRtSdk.setVoteCallback(voteCallBack);

            // mHandler must already be assigned here. Message 1 is posted once, 4 seconds later.
            this.mHandler.sendEmptyMessageDelayed(1, 4000L);

            switchVideoViews.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // videoStatus 1 and 2 swap with each other, and 3 stays 3 while the document
                    // view toggles. Any other value ignores the tap. After each tap the label
                    // names the view that the next tap brings back.
                    switch (videoStatus) {
                        case 1:
                            setVideoViewStatus(2);
                            disableVideoViewMove();
                            docView.setVisibility(View.GONE);
                            switchVideoViews.setText("文档");
                            break;
                        case 2:
                            setVideoViewStatus(1);
                            enableVideoViewMove();
                            docView.setVisibility(View.VISIBLE);
                            switchVideoViews.setText("视频");
                            break;
                        case 3:
                            setVideoViewStatus(3);
                            if (docView.getVisibility() == View.VISIBLE) {
                                docView.setVisibility(View.GONE);
                                switchVideoViews.setText("文档");
                            } else {
                                docView.setVisibility(View.VISIBLE);
                                switchVideoViews.setText("视频");
                            }
                            break;
                    }
                }
            });

            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Back in landscape only rotates to portrait and restores the fullscreen
                    // button. Leaving happens only from portrait.
                    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

                        if (imgFullScreen != null) {
                            imgFullScreen.setVisibility(View.VISIBLE);
                            imgFullScreen.setOnClickListener(DirectseedingAty.this);
                        }

                    } else {
                        // with feedback configured, show the feedback dialog instead of leaving
                        if (!TextUtils.isEmpty(feedback_url) && dialogBean != null) {
                            showDialog();
                        } else {
                            // The cast is left before finish so the activity does not close while
                            // still in the room.
                            leaveCast();
                            finish();
                        }
                    }

                }
            });
            handUpTextView.setOnClickListener(handUpClickListener);
            speakingButton.setOnClickListener(handUpClickListener);
            imgFullScreen.setOnClickListener(this);
            quickInputButtonLandscape.setOnClickListener(this);
            toggleIdcButton.setOnClickListener(this);
        }

    }


    /**
     * isVideoActive always changes, but the layout refreshes only while the service exists and has
     * not left the room.
     */
    private void videoActive() {
        isVideoActive = true;
        switchVideoViews.setText("视频");
        if (directSeedingService != null && !directSeedingService.isLeaveRoom()) {
            setContentViewsStatus();
        }
    }

    /**
     * Same rule as videoActive: the flag always updates, and the layout refresh depends on the
     * service still being in the room.
     */
    private void videoLeave() {
        isVideoActive = false;
        if (directSeedingService != null && !directSeedingService.isLeaveRoom()) {
            setContentViewsStatus();
        }
    }


}
