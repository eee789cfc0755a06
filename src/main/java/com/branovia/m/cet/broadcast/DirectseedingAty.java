package com.branovia.m.cet.broadcast;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.airbnb.lottie.LottieAnimationView;
import com.gensee.callback.IChatCallBack;
import com.gensee.callback.IDocCallBack;
import com.gensee.callback.IVoteCallBack;
import com.gensee.net.RtComp;
import com.gensee.room.RtSdk;
import com.gensee.room.RtSimpleImpl;
import com.gensee.taskret.OnTaskRet;
import com.gensee.view.ChatEditText;
import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoViewEx;
import com.gensee.vote.VoteGroup;
import com.branovia.m.cet.R;
import com.branovia.m.cet.base.basic.OnBaseOperationListener;
import com.branovia.m.cet.broadcast.entity.DirectSeedingAgo;
import com.branovia.m.cet.broadcast.entity.FeedbackDialogBean;
import com.branovia.m.cet.broadcast.floatwindow.DirectSeedingService;
import com.branovia.m.cet.broadcast.live.ChatListAdapter;
import com.branovia.m.cet.broadcast.live.MemberFloat;
import com.branovia.m.cet.broadcast.live.ScreenShareDialog;
import com.branovia.m.cet.broadcast.rtrdemo.chat.AbsChatMessage;
import com.branovia.m.cet.broadcast.util.CompressImageUtil;
import com.branovia.m.cet.broadcast.util.KeyboardManager;
import com.branovia.m.cet.broadcast.util.ScreenCodeDetail;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.DirectSeedingTimePresenter;
import com.branovia.m.cet.module.live.dialog.GiftConfirmDialog;
import com.branovia.m.cet.module.live.event.GiftPayResult;
import com.branovia.m.cet.module.module.LiveDetailPage.ui.widget.NewShareEntity;
import com.branovia.m.cet.module.module.maintab.model.RecommendCourse;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Listener for Gensee room, chat, document and task-result callbacks, and for clicks, keyboard
 * changes and draw-state changes. All of them land on this one activity instance.
 */
public class DirectseedingAty extends BaseActivity implements RtComp.Callback, IChatCallBack, OnTaskRet, IDocCallBack, OnBaseOperationListener, View.OnClickListener, KeyboardManager.KeyboardListener, OnLuckDrawStateChangeListener {

    /**
     * Non-static inner class, so every instance holds a reference to the enclosing activity and
     * can only be created through one. Its private fields are still readable from the outer class.
     */
    public class PushishDashangEntity {
        private String result;
        private String imgUrl;
        private String username;
    }

    private EditText feedbackEdit;
    private String feedbackEditText;
    private RadioGroup feedbackGroup;
    private TagFlowLayout flowLayout;
    private TagAdapter<String> tagAdapter;
    private Set<Integer> tagList;
    private long userid;
    private String id;
    private String tutorname;
    private String domain;
    private String en;
    private String zh;
    private FeedbackDialogBean dialogBean;
    private List<DirectSeedingAgo.QuickMsg> quickText;
    private String username;
    private int videoMiniWidth;
    private int videoNormalWidth;
    private int videoMiniHeight;
    private int videoNormalHeight;
    private GiftPayResult giftPayResult;
    private boolean showPublishDashang;
    private ArrayList<PushishDashangEntity> pushishDashangEntities;
    private boolean mineOrPublish;
    private String k;
    private CompressImageUtil compressImageUtil;


    private boolean isVideoActive; //流媒体开启
    private boolean isDocActive; //课件开启
    /**
     * The message codes are spread through the class as 0, 1, 2, 3 and 991. A new code needs a
     * number none of them uses.
     */
    private static final int MESSAGE_ON_VIDEO_ACTIVED = 2;
    private static final String TAG = "DirectseedingAty";
    /**
     * Static, so one value is shared by every instance of this activity in the process. A value
     * set by one instance is still seen by the next one unless something resets it.
     */
    public static boolean isShowMsg = false;

    private ServiceConnection serviceConnection;
    private Intent serviceIntent;
    private Intent intent;
    private LayoutInflater inflater;

    public Handler mHandler;
    private Handler handler;
    private boolean turnMini;
    private boolean isShowKeyBroad;
    private DirectSeedingService directSeedingService;
    private VoteGroup voteGroup;
    private ConstraintLayout speakingButton;
    private RtSimpleImpl simpleImpl;

    private String recommendNotice;

    private String isComment;

    private ImageView backButton;
    private NewShareEntity newShareEntity;
    public static final String SHANGURL = "com.branovia.m.activities.DirectseedingAty";
    private Dialog shareDialog;
    private RelativeLayout rootShare;
    public ShangInfo shanginfo;

    private String currentRecommendVersion = "";
    private String recommendUrl;
    /**
     * Starts as an empty list rather than null, so it can be read before any recommendations are
     * loaded.
     */
    private List<RecommendCourse> recommendList = new ArrayList<>();

    ImageView imgFullScreen;
    GSDocViewGx docView;
    /**
     * DISTANCE and the VIDEO_STATUS_ values are blank finals, so every constructor must assign
     * each of them exactly once. They are per-instance fields, not compile-time constants, so they
     * cannot be used as case labels in a switch.
     */
    private final float DISTANCE;
    private final int VIDEO_STATUS_DISABLE;
    private final int VIDEO_STATUS_MINI;
    private final int VIDEO_STATUS_NORMAL;
    private final int VIDEO_STATUS_FULLSCREEN;
    private int videoStatus;
    private Bitmap bitmap;

    // Touch tracking for dragging and clicking the video view
    private float videoViewDownX;
    private float videoViewDownXForClick;
    private float videoViewDownY;
    private float videoViewDownYForClick;
    private int videoViewMarginLeft;
    private int videoViewMarginTop;
    private long videoViewTouchDownTime;


    private String beginend_time;
    private boolean hasSign;

    private String nickName;
    private String lexiconVersion;

    private boolean joinInSucc = false;
    private int docHeight;
    private String preRegex;

    private int screenWidth;
    private int screenHeight;

    private String wordtitle;
    private String title;
    private String image;
    private String roomnumber;
    private String student_token;


    private long lastClickSignButtonTime;
    private PopupWindow clockInWindow;

    private static final int MESSAGE_APPLY_PERMISSION = 991;
    /**
     * Hand states use the same numbers, 0 to 2, as MESSAGE_TOAST, MESSAGE_SET_HAND_STATE and
     * MESSAGE_ON_VIDEO_ACTIVED. They belong to a separate set held in handState and must not be
     * mixed with those message codes.
     */
    private static final int HAND_STATE_DOWN = 0;
    private static final int HAND_STATE_UP = 1;
    private static final int HAND_STATE_SPEAKING = 2;
    private static final int MESSAGE_SET_HAND_STATE = 1;
    private boolean activityIsDestroyed;

    private static final int REQUEST_VOTE = 22;
    private static final int MESSAGE_TOAST = 0;
    private static final int MESSAGE_ON_VIDEO_LEAVED = 3;
    private static final int TURN_BIG = 23;

    private RtSdk mRtSdk;
    /**
     * Starts as an empty list rather than null, so it can be iterated or appended to before any
     * data arrives.
     */
    private ArrayList<AbsChatMessage> teacherList = new ArrayList<>();
    private ChatListAdapter chatListAdapter;
    /**
     * Starts lowered, at HAND_STATE_DOWN, which is 0.
     */
    private int handState = HAND_STATE_DOWN;
    private boolean isFirst = true;

    private BroadcastReceiver connReceiver;

    @BindView(R.id.main)
    RelativeLayout mMainView;
    @BindView(R.id.directseeding_lv_chat)
    ListView mContextListView;
    @BindView(R.id.chat_edittext)
    ChatEditText mChatEditText;
    /**
     * Not bound by ButterKnife, so it stays null until code assigns it.
     */
    ImageView iv_close;

    @BindView(R.id.simple_videoview)
    GSVideoViewEx videoView;
    @BindView(R.id.cl_bottom_float)
    ConstraintLayout cl_bottom_float;
    @BindView(R.id.lav_bottom_float)
    LottieAnimationView lav_bottom_float;
    @BindView(R.id.cl_bottom_float_luck_draw)
    ConstraintLayout luckDrawFloatButton;
    @BindView(R.id.lav_bottom_float_luck_draw)
    LottieAnimationView luckDrawFloatAnim;
    @BindView(R.id.tv_bottom_float_luck_draw_time)
    TextView luckDrawFloatTime;
    @BindView(R.id.iv_bottom_float_luck_draw)
    ImageView luckDrawFloatImg;

    @BindView(R.id.rl_chat)
    RelativeLayout rl_chat;
    @BindView(R.id.hint_rl)
    RelativeLayout rl_hint;

    @BindView(R.id.avatar_list)
    RecyclerView avatarList;

    @BindView(R.id.cl_fixed_msg)
    ConstraintLayout cl_fixed_msg;

    @BindView(R.id.iv_avatar_fixed_msg)
    ImageView iv_avatar_fixed_msg;

    @BindView(R.id.tv_name_fixed_msg)
    TextView tv_name_fixed_msg;

    @BindView(R.id.tv_content_fixed_msg)
    TextView tv_content_fixed_msg;

    @BindView(R.id.ll_chat_input)
    LinearLayout ll_chat_input;

    @BindView(R.id.cl_gift)
    ConstraintLayout cl_gift;

    @BindView(R.id.iv_gift)
    ImageView iv_gift;

    @BindView(R.id.tv_gift)
    TextView tv_gift;

    @BindView(R.id.ll_only_teacher_msg)
    LinearLayout onlyTeacherMsgButton;

    @BindView(R.id.iv_only_teacher_msg)
    ImageView iv_only_teacher_msg;

    private LiveQuickInputDialog quickInputDialog;
    private LiveMoreOperationsPopupWindow moreOperationsPopupWindow;
    private BottomMemberDialog bottomMemberDialog;
    private GiftConfirmDialog giftConfirmDialog;
    private ScreenShareDialog screenShareDialog;
    private MemberFloat memberFloat;
    private Dialog feedbackDialog;
    private View feedbackView;
    private TextView feedbackTitle;
    private RelativeLayout feedbackRl;
    private DirectSeedingTimePresenter presenter;

    private TextView handUpTextView;
    private View.OnClickListener handUpClickListener;

    private TextView quickInputButtonLandscape;
    private TextView videoTitle;
    private TextView watchNumber;
    private TextView toggleIdcButton;
    /**
     * Not bound by ButterKnife, so it stays null until code assigns it.
     */
    Button switchVideoViews;

    private long firstTime;
    private RelativeLayout.LayoutParams videoLayoutParams;
    private ShangPopupWindow window;
    private String mPath;

    private KeyboardManager keyboardManager;

    @BindView(R.id.tv_sign)
    TextView tv_daka_day;

    @BindView(R.id.tv_online_count)
    TextView onLineCount;

    @BindView(R.id.tv_more)
    TextView moreButton;

    @BindView(R.id.tv_identify)
    TextView tv_identify;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.directseedingaty_loading)
    LinearLayout directseeding_loading;

    @BindView(R.id.directseeding_chat_loadview)
    ImageView tv_chat_loadview;

    @BindView(R.id.directseeding_loadview_title)
    TextView tv_loadview_title;

    @BindView(R.id.directseeding_loadview_tutor)
    TextView tv_loadview_tutor;

    @BindView(R.id.tv_quick_input)
    TextView quickInpugButton;

    @BindView(R.id.tv_kefu)
    TextView zixunButton;

    @BindView(R.id.tv_current_name)
    TextView tv_current_name;

    @BindView(R.id.directseeding_tv_guibi)
    TextView tv_shang;

    @BindView(R.id.rl_change_name)
    RelativeLayout rl_change_name;

    @BindView(R.id.directseeding_chat_remind)
    TextView tv_remind;

    @BindView(R.id.broadcast_notice)
    BroadcastNoticeView broadcastNoticeView;

    @BindView(R.id.directseeding_excessive_title)
    TextView word_tv_title;

    @BindView(R.id.directseeding_excessive_en)
    TextView word_tv_en;

    @BindView(R.id.directseeding_excessive_zh)
    TextView word_tv_zh;

    @BindView(R.id.recommend_bubble)
    CourseBubbleView recommendBubble;

    @BindView(R.id.directseedingaty_ll)
    RelativeLayout loadview_layout;

    @BindView(R.id.tv_gift_intro)
    TextView tv_gift_intro;

    @BindView(R.id.tv_recommend)
    TextView tvRecommend;

    /**
     * Not bound by ButterKnife, so it stays null until code assigns it.
     */
    FrameLayout frameVideos;
    /**
     * A count held as text, starting at "0".
     */
    private String charNumber = "0";
    private String weixincheckin_content;
    private String checkin_url;
    private String feedback_url;
    private String share_title;
    private String share_content;
    private String share_url;
    /**
     * Starts as an empty list rather than null, so lookups work before it is filled.
     */
    private ArrayList<String> whiteList = new ArrayList<>();
    /**
     * Explicitly null until a value is assigned, so readers must handle null.
     */
    private String onlineurl = null;

    /**
     * Held as text, starting at "0".
     */
    private String isCheck = "0";
    private boolean sinaWB;
    private String directSeedingUrl;

    private String buyhistory;
    private long signEnableTime;
    private String signRefuse;
    private long mUserID;
    private String waiting_image;
    private ScreenCodeDetail screenCodeDetail;

    private LiveLuckDrawDialog luckDrawDialog;
    private int timeInterval;

    private IVoteCallBack voteCallBack;

    private LiveRecommendDialog liveRecommendDialog;

    @BindView(R.id.iv_bottom_float_close)
    ImageView iv_bottom_float_close;

    @BindView(R.id.iv_send_msg)
    ImageView sendMsgButton;
}
