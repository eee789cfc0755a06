/*
 * Runs a live-class room screen. It reads room and page settings from the launch intent; on the
 * url path it first fetches them and copies them into that intent. It binds DirectSeedingService
 * to borrow the floating video, document and control views, then sets up RtComp and RtSimpleImpl
 * so the user joins the room. SDK and network callbacks reach the views through two Handlers or
 * runOnUiThread: handler carries hand state, toasts, video changes and chat, and mHandler carries
 * loading removal, polled online info, the gift-banner queue and the float-window permission
 * prompt. A self-rescheduling poll of the online URL drives the header, the pinned card,
 * recommendation refreshes and LuckDrawManager lotteries. Chat with ad filtering, gifts, check-in
 * sharing, hand raising, voting, line switching and a leave-feedback dialog sit on top, and the
 * video view's layout follows four statuses chosen from orientation and which streams are active.
 */
package com.branovia.m.cet.broadcast;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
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
import com.branovia.m.cet.broadcast.live.LiveConstant;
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
import android.Manifest;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import butterknife.ButterKnife;
import com.gensee.card.Card;
import com.gensee.common.GenseeConfig;
import com.gensee.common.PlayerEnv;
import com.gensee.entity.ChatMsg;
import com.gensee.vote.VoteAnswer;
import com.gensee.vote.VoteQuestion;
import com.branovia.gensee.rtlib.ChatResource;
import com.branovia.m.cet.base.library.permission.RequestPermissionUtil;
import com.branovia.m.cet.base.utils.PermissionUtil;
import com.branovia.m.cet.base.utils.log.LogUtil;
import com.branovia.m.cet.base.utils.size.SizeUtil;
import com.branovia.m.cet.broadcast.floatwindow.permission.FloatWindowManager;
import com.branovia.m.cet.broadcast.live.OnLineInfo;
import com.branovia.m.cet.broadcast.rtrdemo.chat.PublicChatManager;
import com.branovia.m.cet.broadcast.rtrdemo.chat.PublicChatMessage;
import com.branovia.m.cet.broadcast.util.AdvertisementBlock;
import com.hjq.toast.ToastUtils;
import java.util.Calendar;
import java.util.HashSet;
import org.greenrobot.eventbus.EventBus;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gensee.routine.State;
import com.gensee.routine.UserInfo;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;
import com.socks.library.KLog;
import android.content.ComponentName;
import android.os.IBinder;
import android.widget.AbsListView;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.google.gson.Gson;
import com.branovia.im.model.GXIMServerMsg;
import com.branovia.m.cet.broadcast.live.FixedMessage;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.global.utils.SPU;
import com.branovia.m.cet.global.utils.UserModle;
import com.branovia.m.cet.module.module.maintab.ui.HomeActivity;
import com.branovia.m.cet.module.module.newcomer.UmengUtil;
import com.branovia.meiqia.MeiQiaUtil;
import com.yo.dimenscodetools.utils.PixDpUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import com.gensee.common.ServiceType;
import com.gensee.entity.InitParam;
import com.branovia.m.cet.base.utils.DisplayUtil;
import com.branovia.m.cet.broadcast.floatwindow.FloatConfigHelper;
import com.branovia.m.cet.broadcast.util.SoftKeyboardStateHelper;
import com.branovia.m.cet.global.view.VipMemberView;
import com.branovia.m.cet.module.utils.ScreenUtil;
import com.tencent.bugly.crashreport.CrashReport;
import android.view.Gravity;
import android.view.MotionEvent;
import butterknife.OnClick;
import com.gensee.routine.IDCInfo;
import java.util.UUID;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import com.branovia.m.cet.broadcast.util.CompressImage;
import com.tarek360.instacapture.Instacapture;
import com.tarek360.instacapture.listener.ScreenCaptureListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import org.json.JSONObject;
import android.app.Activity;
import android.net.NetworkInfo;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import com.gensee.pdu.AbsAnno;
import com.gensee.pdu.PduDoc;
import com.gensee.pdu.PduPage;
import com.branovia.m.cet.global.utils.DPU;
import com.zhy.view.flowlayout.FlowLayout;
import java.util.HashMap;
import android.content.DialogInterface;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import androidx.appcompat.app.AlertDialog;
import cn.sharesdk.onekeyshare.OnekeyShare;
import com.google.gson.reflect.TypeToken;
import com.branovia.m.cet.base.basic.Jump;
import com.branovia.m.cet.global.CommonWebViewAty;
import com.branovia.m.cet.module.module.maintab.Utils;
import com.branovia.m.cet.module.utils.ImageSaveUtils;
import com.branovia.m.cet.pay.OrderAty;
import com.branovia.m.cet.personal.MybalanceAty;
import java.util.Map;
import org.json.JSONException;
import android.util.Log;
import android.widget.AdapterView;
import com.branovia.gxvod.utils.GXUtils;
import com.branovia.m.cet.broadcast.live.LotteryResult;
import com.branovia.m.cet.module.module.LiveDetailPage.ui.widget.PushBean;
import com.branovia.m.cet.personal.NickAty;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the SDK callback interfaces itself. RtComp.Callback supplies onInited and onErr for
 * the join handshake. IChatCallBack and IDocCallBack deliver chat and document events once
 * initView registers this activity on mRtSdk. OnLuckDrawStateChangeListener receives the lottery
 * phases that LuckDrawManager computes from polled data.
 */
public class DirectseedingAty extends BaseActivity implements RtComp.Callback, IChatCallBack, OnTaskRet, IDocCallBack, OnBaseOperationListener, View.OnClickListener, KeyboardManager.KeyboardListener, OnLuckDrawStateChangeListener {

    /**
     * One queued gift banner. result holds the banner text in the form intro|name, imgUrl holds
     * the gift image, and username holds the raw sender name, which VipMemberView formats when the
     * banner plays.
     */
    public class PushishDashangEntity {
        private String result;
        private String imgUrl;
        private String username;
    }

    /**
     * Views of the leave-feedback dialog. showDialog inflates a fresh layout on every call and
     * reassigns these fields, while feedbackEditText, tagList and tagAdapter survive between
     * showings, so a reopened dialog restores the earlier text and tag choices.
     */
    private EditText feedbackEdit;
    private String feedbackEditText;
    private RadioGroup feedbackGroup;
    private TagFlowLayout flowLayout;
    private TagAdapter<String> tagAdapter;

	/**
	 * Tag positions gathered from TagFlowLayout selection callbacks. Entries are only added here,
	 * and showDialog hands the set back to the adapter as the preselected list.
	 */
	private Set<Integer> tagList = new HashSet<Integer>();
    private long userid;
    /**
     * Course id, handed to AdvertisementBlock in firstOnStart.
     */
    private String id;
    private String tutorname;
    private String domain;
    private String en;
    private String zh;
    /**
     * Parsed reply from feedback_url. When it is non-null and feedback_url is non-empty, back
     * navigation in portrait opens the feedback dialog instead of leaving the room.
     */
    private FeedbackDialogBean dialogBean;
    /**
     * Quick-reply phrases for LiveQuickInputDialog. They are only filled on the url launch path,
     * so a direct launch passes null to the dialog.
     */
    private List<DirectSeedingAgo.QuickMsg> quickText;
    private String username;
    /**
     * Video view sizes in pixels. The mini size is 160x90 dp; the normal size is the full window
     * width by docHeight. They are set once in onCreate and read by setVideoViewStatus and the
     * drag handler.
     */
    private int videoMiniWidth;
    private int videoNormalWidth;
    private int videoMiniHeight;
    private int videoNormalHeight;
    /**
     * Pending paid-gift purchase. The gift position is stored before the buy page opens, the
     * EventBus GiftPayResult event sets hasPay, and the 666 activity result then sends the gift
     * message. The event must arrive before that result for the gift to be sent.
     */
    private GiftPayResult giftPayResult;
	/**
	 * True while a gift banner animation runs. It keeps showPublishDashang() to one animation at a
	 * time and decides where the user's own gift is inserted in the queue.
	 */
	private boolean showPublishDashang = false;
    /**
     * Queue of pending gift banners. Index 0 is the banner currently playing; onAnimationEnd
     * removes it.
     */
    private ArrayList<PushishDashangEntity> pushishDashangEntities;
	/**
	 * Set on each call of showPublishDashang(String, String, String): true when an image URL came
	 * with the message, which the code treats as the user's own gift.
	 */
	private boolean mineOrPublish = false;
    /**
     * Extra room key from the intent, passed to InitParam.setK.
     */
    private String k;
    /**
     * Compressor for share images; created in initPunchPopWindow, or on demand by the share-card
     * compress path.
     */
    private CompressImageUtil compressImageUtil;


    private boolean isVideoActive; //流媒体开启
    private boolean isDocActive; //课件开启
    /**
     * what-value on handler for active video. handler also uses MESSAGE_TOAST (0),
     * MESSAGE_SET_HAND_STATE (1) and MESSAGE_ON_VIDEO_LEAVED (3), so any new code for that handler
     * must avoid these numbers.
     */
    private static final int MESSAGE_ON_VIDEO_ACTIVED = 2;
    private static final String TAG = "DirectseedingAty";
    /**
     * Static flag raised by the share actions. The next onResume sees it, requests check-in data
     * through getGb and lowers it again. Because it is static, every instance of this activity
     * shares it.
     */
    public static boolean isShowMsg = false;

    /**
     * Connection created once by bindService. null means not bound, and unbindService relies on
     * this, so its calls from both finish and onDestroy do no harm.
     */
    private ServiceConnection serviceConnection;
    private Intent serviceIntent;
    /**
     * Launch intent, used as the settings store. The url path writes fetched values into it,
     * getIntentInfo and initUI read them, and onNewIntent replaces it when a different room
     * arrives.
     */
    private Intent intent;
    private LayoutInflater inflater;
	/*** 是否展示交给服务管理*/
	public Handler mHandler = new Handler(){

		@Override
		public void handleMessage(Message msg) {
			// mHandler codes. 1 removes the loading overlay 4 s after initView and shows the
			// floating window. 667 and 668 carry polled online info and pinned messages. 888
			// advances the gift-banner queue. 991 opens the float-window permission flow. These
			// codes are separate from handler's, so what 1 here has nothing to do with
			// MESSAGE_SET_HAND_STATE. Clearing mHandler also cancels the scheduled poll runnable.
			switch (msg.what) {
			case 1:
				// Takes the loading overlay out of mMainView first and only then shows the
				// service's floating window, so video appears over the room rather than over the
				// placeholder.
				if (directseeding_loading!=null) {
					directseeding_loading.setVisibility(View.GONE);
					mMainView.removeView(directseeding_loading);
					if(directSeedingService != null )
						directSeedingService.show();
				}
				break;

			case 667:
				// msg.obj is an OnLineInfo posted from the polling callback, so the header views
				// are updated on the main thread.
				setOnLineNumber((OnLineInfo) msg.obj);
				break;
			case 668:
				// msg.obj is the pinned-message list taken from OnLineInfo; it may be null, which
				// hides the card.
				setFixedMessage(msg.obj);
				break;
			case 888:
				// Sent from the banner's onAnimationEnd after the finished entry is removed, so
				// the next queued gift starts.
				showPublishDashang();
				break;
			case MESSAGE_APPLY_PERMISSION:
				// onCreate stops early without float-window permission; this asks the user to
				// grant it, and dismissing the permission dialog finishes this activity.
				FloatWindowManager.getInstance().setOnDialogDismissListener(new FloatWindowManager.OnDialogDismissListener() {
					@Override
					public void onDialogDismissListener() {
						DirectseedingAty.this.finish();
					}
				}).applyPermission(DirectseedingAty.this);
				break;
			}
		}
	};

	/**
	 * Main-thread handler for SDK and network callbacks. Messages are ignored once onDestroy sets
	 * activityIsDestroyed, and onDestroy also clears the queue. Runnables sent with post() do not
	 * pass through handleMessage, so they skip this check.
	 */
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			if(activityIsDestroyed){
				return;
			}
			switch (msg.what) {
			case MESSAGE_TOAST:
				ToastUtils.show((String) msg.obj);
				break;
			case MESSAGE_SET_HAND_STATE:
				// arg1 carries one of the HAND_STATE_ values.
				setHandState(msg.arg1);
				break;
			case MESSAGE_ON_VIDEO_ACTIVED:
				videoActive();
				break;
			case MESSAGE_ON_VIDEO_LEAVED:
				videoLeave();
				break;
			case 100:
				// joinInSucc is set by onRoomJoin code 0; if it is still false when this message
				// runs, the join is reported as failed and the user gets an exit dialog.
				if(!joinInSucc){//依然未进入成功
					exitWithDialog("加入直播间错误，请稍后尝试");
				}
				break;
			case 111:
				// Code 111 carries one ordinary public chat message from onChatWithPublic and
				// appends it to the shared PublicChatManager list on the main thread.
				ChatMsg chatMsg = (ChatMsg) msg.obj;

				// Keeps the shared list bounded: once it holds 3000 entries, removeInFront(2000)
				// trims it from the front before the new message is added.
				if(PublicChatManager.getIns().getMsgList().size() >=3000){
					PublicChatManager.getIns().removeInFront(2000);
				}

				PublicChatMessage publicChatMessage = new PublicChatMessage();
				publicChatMessage.setId(chatMsg.getId());
				publicChatMessage.setSendUserName(chatMsg.getSender());
				publicChatMessage.setMsg(chatMsg.getContent());
				publicChatMessage.setRich(chatMsg.getRichText());
				publicChatMessage.setSendUserId(chatMsg.getSenderId());
				publicChatMessage.setTime(Calendar.getInstance().getTimeInMillis());
				// Ad filtering on incoming text. The user's own messages, senders whose names end
				// in a whitelist suffix, and empty content skip the check. Other text is tested
				// with span tags stripped, and a hit replaces the displayed text (setMsg) with a
				// fixed placeholder; the rich text set above stays as received.
				if(mUserID != chatMsg.getSenderId() && !isWhite(chatMsg.getSender()) && !TextUtils.isEmpty(chatMsg.getContent()) && AdvertisementBlock.getInstance().isNeedBlockReceive(chatMsg.getContent().replace("<span>","").replace("</span>",""))){
					publicChatMessage.setMsg("我爱示例网校");
				}

				PublicChatManager.getIns().addMsg(publicChatMessage);
				// The floating window keeps its own message view, so each stored message is also
				// pushed to the service.
				if(directSeedingService != null){
					directSeedingService.receiveNewMsg(publicChatMessage);
				}

				// Sender names containing _1001 or _991 go into teacherList for the teacher-only
				// filter. That list is not trimmed along with the main list.
				if(!TextUtils.isEmpty(publicChatMessage.getSendUserName())){
					if(publicChatMessage.getSendUserName().contains("_1001") || publicChatMessage.getSendUserName().contains("_991"))
						teacherList.add(publicChatMessage);
				}
				chatListAdapter.notifyDataSetChanged();
				// Auto-scroll rule. The user's own messages scroll to the bottom. For others the
				// list follows only when the reader is within two rows of the end: with 50
				// messages, last visible position 48 scrolls (50 - 48 = 2), while position 40
				// shows the new-message hint instead.
				if(mUserID == chatMsg.getSenderId()){//滚动条跟随
					scrollChatList();
				}else{
					if((PublicChatManager.getIns().getMsgList().size() - mContextListView.getLastVisiblePosition()) <= 2){
						scrollChatList();
					}else{
						showNewMsg();
					}
				}
				break;
			}


		}
	};



	/**
	 * turnMini and sinaWB tie the floating window to a Sina Weibo share. The share click sets
	 * both, onPause shrinks the window when both are set, and onResume enlarges it again. onStop
	 * clears turnMini, and onDocPageReady clears both.
	 */
	private boolean turnMini = false;
	/**
	 * Updated by the SoftKeyboardStateHelper listener. sendMsgOnclick uses it to tell an empty
	 * send with the keyboard open, which only warns, from one with the keyboard closed.
	 */
	private boolean isShowKeyBroad = false;
    /**
     * Bound in onServiceConnected and nulled by unbindService. Many UI fields here (frameVideos,
     * docView, switchVideoViews, the hand-up and landscape buttons) come from this service and
     * stay null until it connects.
     */
    private DirectSeedingService directSeedingService;
    private VoteGroup voteGroup;
    private ConstraintLayout speakingButton;
    /**
     * Created in firstOnStart. Its overridden callbacks turn room events into hand state, video
     * state, enter notices and exit dialogs.
     */
    private RtSimpleImpl simpleImpl;

    /**
     * Notice text shown with the recommended courses, from shopping_bag.text.
     */
    private String recommendNotice;

    /**
     * Comment setting from the intent, forwarded to AdvertisementBlock.
     */
    private String isComment;

    private ImageView backButton;
    private NewShareEntity newShareEntity;
    /**
     * Intent extra key under which the reward-data URL is stored. getShangDate reads it, and
     * getDirectSeedingDataFromServer writes it using the same literal.
     */
    public static final String SHANGURL = "com.branovia.m.activities.DirectseedingAty";
    private Dialog shareDialog;
    private RelativeLayout rootShare;
    /**
     * Reward data (gift list, pay flag and gift array); null until getShangDate's first fetch
     * returns.
     */
    public ShangInfo shanginfo;

    /**
     * recommend_version of the last loaded course list. Each poll compares it with the polled
     * version and refetches the list when they differ.
     */
    private String currentRecommendVersion = "";
    private String recommendUrl;
    /**
     * Current recommended courses. Its size sets the badge text, and a non-empty list brings the
     * badge back when the keyboard closes.
     */
    private List<RecommendCourse> recommendList = new ArrayList<>();

    /**
     * imgFullScreen and docView are borrowed from DirectSeedingService in onServiceConnected
     * rather than bound from this layout.
     */
    ImageView imgFullScreen;
    GSDocViewGx docView;

	// ------------- video -------------
	private final float DISTANCE = 15.0f;

	/**
	 * Values stored in videoStatus. DISABLE leaves the layout params untouched, MINI is a
	 * draggable 160x90 dp box below the document, NORMAL fills the width at docHeight, and
	 * FULLSCREEN matches the parent. Only setVideoViewStatus assigns videoStatus after its initial
	 * value.
	 */
	private final int VIDEO_STATUS_DISABLE = 0;
	private final int VIDEO_STATUS_MINI = 1;
	private final int VIDEO_STATUS_NORMAL = 2;
	private final int VIDEO_STATUS_FULLSCREEN = 3;
	private int videoStatus = VIDEO_STATUS_DISABLE;
    /**
     * Last screen capture from Instacapture. doAsyncTask prefers it over drawing the decor view,
     * and the field keeps the most recent successful capture.
     */
    private Bitmap bitmap;

    // Touch tracking for dragging and clicking the video view
    private float videoViewDownX;
    private float videoViewDownXForClick;
    private float videoViewDownY;
    private float videoViewDownYForClick;
    /**
     * Current top-left margins of the mini video view. Dragging adds to them, and
     * setVideoViewStatus resets them for each status.
     */
    private int videoViewMarginLeft;
    private int videoViewMarginTop;
    private long videoViewTouchDownTime;


    /**
     * Course time text shown on the loading screen after the tutor name.
     */
    private String beginend_time;
    /**
     * From the checkin_status extra; true disables and relabels the sign button in firstOnStart.
     */
    private boolean hasSign;

    private String nickName;
    private String lexiconVersion;

    /**
     * Set when onRoomJoin reports code 0. leaveCast calls leave only when this is true, and
     * handler's code 100 checks it.
     */
    private boolean joinInSucc = false;
    /**
     * Height of the document area: window width times 9/16, e.g. a 1080 px width gives 607 px
     * (607.5 truncated). It places the mini video, limits dragging and sizes the portrait loading
     * layout and recommendation dialog.
     */
    private int docHeight;
    /**
     * Pattern text for the outgoing-message check, passed to AdvertisementBlock.
     */
    private String preRegex;

    /**
     * Window size read once in onCreate. onConfigurationChanged works with its own local values
     * and does not update these.
     */
    private int screenWidth;
    private int screenHeight;

    /**
     * Word-card texts shown on the waiting screen.
     */
    private String wordtitle;
    private String title;
    private String image;
    private String roomnumber;
    /**
     * Join password, passed to InitParam.setJoinPwd.
     */
    private String student_token;


    /**
     * Time of the last accepted check-in tap, used for a one-second debounce.
     */
    private long lastClickSignButtonTime;
    private PopupWindow clockInWindow;

    /**
     * 991 is an mHandler code. MESSAGE_SET_HAND_STATE, MESSAGE_TOAST and MESSAGE_ON_VIDEO_LEAVED
     * are handler codes.
     */
    private static final int MESSAGE_APPLY_PERMISSION = 991;
    /**
     * Hand states: DOWN is not raised, UP is raised and waiting, SPEAKING means the host opened
     * the microphone. They travel as arg1 of MESSAGE_SET_HAND_STATE and are mirrored into the
     * more-operations popup.
     */
    private static final int HAND_STATE_DOWN = 0;
    private static final int HAND_STATE_UP = 1;
    private static final int HAND_STATE_SPEAKING = 2;
    private static final int MESSAGE_SET_HAND_STATE = 1;
    /**
     * Set in onDestroy. handler, the vote callback and the polling loop check it, so late network
     * or SDK callbacks do nothing.
     */
    private boolean activityIsDestroyed;

    /**
     * Request code for the vote screen. Its result code is a 1-based answer index, and 0 means no
     * answer.
     */
    private static final int REQUEST_VOTE = 22;
    private static final int MESSAGE_TOAST = 0;
    private static final int MESSAGE_ON_VIDEO_LEAVED = 3;
    private static final int TURN_BIG = 23;

    /**
     * SDK entry point taken from simpleImpl in initView and null before then. Chat sending, hand
     * raising, voting and line switching all need the room to be initialised.
     */
    private RtSdk mRtSdk;
    /**
     * Messages whose sender name marks a teacher; shown alone when the teacher-only toggle is on.
     */
    private ArrayList<AbsChatMessage> teacherList = new ArrayList<>();
    private ChatListAdapter chatListAdapter;
    /**
     * Current hand state. The hand-up listener reads it, and it is pushed to the more-operations
     * popup each time that opens.
     */
    private int handState = HAND_STATE_DOWN;
    /**
     * Lets onStart run firstOnStart once. onNewIntent sets it back to true when a different room
     * arrives.
     */
    private boolean isFirst = true;

	/**
	 * 网络变化监听，WiFi未连接时弹出提示
	 */
	private BroadcastReceiver connReceiver = new BroadcastReceiver() {
		// Registered in onCreate for every connectivity change. Whenever WiFi is not connected it
		// asks whether to continue on mobile data, so successive changes can show the dialog more
		// than once.
		@Override public void onReceive(Context context, Intent intent) {
			ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			if(!connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected()){
				showConnDialog();
			}
		}
	};

    /**
     * ButterKnife.bind in onCreate fills the BindView fields; they must not be read before that
     * call.
     */
    @BindView(R.id.main)
    RelativeLayout mMainView;
    @BindView(R.id.directseeding_lv_chat)
    ListView mContextListView;
    @BindView(R.id.chat_edittext)
    ChatEditText mChatEditText;
    /**
     * Close button of the floating window, assigned from the service.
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

    /**
     * Dialogs created on demand. onPause dismisses most of those that are showing.
     */
    private LiveQuickInputDialog quickInputDialog;
    private LiveMoreOperationsPopupWindow moreOperationsPopupWindow;
    private BottomMemberDialog bottomMemberDialog;
    private GiftConfirmDialog giftConfirmDialog;
    /**
     * Screenshot share dialog, created in onCreate with the floating-window type.
     */
    private ScreenShareDialog screenShareDialog;
    /**
     * Member promotion data from DirectSeedingAgo.getFloat_btn; null hides the bottom float.
     */
    private MemberFloat memberFloat;
    private Dialog feedbackDialog;
    private View feedbackView;
    private TextView feedbackTitle;
    private RelativeLayout feedbackRl;
    private DirectSeedingTimePresenter presenter;

    /**
     * Hand-up button and speakingButton come from the service; setHandState switches which of them
     * is visible.
     */
    private TextView handUpTextView;

	/**
	 * 举手开关
	 */
	private View.OnClickListener handUpClickListener = new View.OnClickListener() {
		// Raising a hand needs microphone permission. Without it the user is asked and this click
		// goes no further, so they must tap again after granting.
		@Override public void onClick(View view) {
			// 0表示，未举手，未连麦；1表示，已举手，未连麦；2表示，已举手，已连麦.
			if(PermissionUtil.getInstance().hasRecordAudioPermission(DirectseedingAty.this)){
				switch (handState) {
					case HAND_STATE_DOWN:
						// The SDK answers on a callback, so state changes and toasts go through
						// handler to reach the main thread. Only a successful call moves the state
						// to UP.
						mRtSdk.roomHandup("", new OnTaskRet() {
							@Override public void onTaskRet(boolean b, int i, String s) {
								if (b) {
									handler.obtainMessage(MESSAGE_TOAST, "举手成功").sendToTarget();
									handler.obtainMessage(MESSAGE_SET_HAND_STATE, HAND_STATE_UP, 0).sendToTarget();
								} else {
									handler.obtainMessage(MESSAGE_TOAST, "举手失败").sendToTarget();
								}
							}
						});
						break;
					case HAND_STATE_UP:
						// Lowering the hand returns the state to DOWN only after the SDK confirms.
						mRtSdk.roomHanddown(false, new OnTaskRet() {
							@Override public void onTaskRet(boolean b, int i, String s) {
								if (b) {
									handler.obtainMessage(MESSAGE_SET_HAND_STATE, HAND_STATE_DOWN, 0).sendToTarget();
								} else {
									handler.obtainMessage(MESSAGE_TOAST, "取消举手失败").sendToTarget();
								}
							}
						});
						break;
					// While speaking, the button only reminds the user that the mic is open;
					// onAudioMicClosed drives the way back down.
					case HAND_STATE_SPEAKING:
						handler.obtainMessage(MESSAGE_TOAST, "你的话筒已打开,正在向大家讲话").sendToTarget();
						break;
				}
			}else{
				RequestPermissionUtil.getInstance().requestPermissions(new RequestPermissionUtil.OnPermissionCallBack() {
					@Override public void onPermissionGranted(List<String> list) {

					}

					@Override public void onPermissionDenied(boolean b, List<String> list) {

					}
				},"开启麦克风或录音权限，以正常使用连麦功能", DirectseedingAty.this, Manifest.permission.RECORD_AUDIO);
			}

		}
	};

    /**
     * Landscape controls owned by the floating window, fetched in onServiceConnected and wired in
     * initView.
     */
    private TextView quickInputButtonLandscape;
    private TextView videoTitle;
    private TextView watchNumber;
    private TextView toggleIdcButton;
    Button switchVideoViews;

	/**
	 * 延时callback
	 */
	private long firstTime = 0;
    /**
     * Layout params shared by setVideoViewStatus and the drag handler. The drag code changes this
     * instance, so it must already exist when dragging starts; setVideoViewStatus(1) creates it
     * before enableVideoViewMove.
     */
    private RelativeLayout.LayoutParams videoLayoutParams;
    /**
     * Reward popup. shang() opens a new one only when this one is not showing.
     */
    private ShangPopupWindow window;
    /**
     * Image path used for sharing. doAsyncTask sets it to the raw capture file, and a successful
     * compression replaces it with the compressed file.
     */
    private String mPath;

    /**
     * Reports keyboard height to onShowKeyboard and onHideKeyboard; attached in onResume and
     * removed in onPause.
     */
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
     * Container of the video and document views, taken from the service. onConfigurationChanged
     * returns early while it is null.
     */
    FrameLayout frameVideos;
    /**
     * Ad-filter settings copied from the intent and handed to AdvertisementBlock in firstOnStart.
     */
    private String charNumber = "0";
    private String weixincheckin_content;
    private String checkin_url;
    private String feedback_url;
    private String share_title;
    private String share_content;
    private String share_url;
    /**
     * Name suffixes exempt from incoming ad filtering. isWhite matches a sender name that ends
     * with an underscore plus an entry.
     */
    private ArrayList<String> whiteList = new ArrayList<>();
    /**
     * Online-info polling URL, also used to restart polling when IM call 1001 arrives.
     */
    private String onlineurl = null;

    private String isCheck = "0";
	private boolean sinaWB = false;
    /**
     * Launch config URL. A non-empty value selects the path that fetches settings before starting,
     * and it lets onResume refresh the member float.
     */
    private String directSeedingUrl;

    /**
     * Purchase-history source passed to the notice view by initUI.
     */
    private String buyhistory;
	/**
	 * Check-in enable time, in seconds, from the server clock config; -1 when none was sent.
	 */
	private long signEnableTime = -1L;
    private String signRefuse;
    /**
     * Numeric user id sent to the SDK. It is compared with sender ids to recognise the user's own
     * messages and to apply the incoming ad check only to other users.
     */
    private long mUserID;
    /**
     * Waiting-screen image URL, loaded into the chat placeholder.
     */
    private String waiting_image;
    /**
     * Snapshot-share settings from the intent, passed to screenShareDialog with each screenshot.
     */
    private ScreenCodeDetail screenCodeDetail;

    /**
     * Created by getScheduleInfo the first time a lottery arrives while the floating window is
     * showing. The luck-draw callbacks below use it.
     */
    private LiveLuckDrawDialog luckDrawDialog;

	/** 上一次物理按键监听的间隔, 这个间隔以内的属于一次按键触发，*/
	private int timeInterval = 300;

	/**
	 * 投票回调，收到新投票时打开投票页面
	 */
	private IVoteCallBack voteCallBack = new IVoteCallBack() {
		@Override public void onVoteJoinConfirm(boolean bRet) {
			LogUtil.e("####: onVoteJoinConfirm");
		}

		@Override public void onVoteAdd(VoteGroup voteGroup) {
			LogUtil.e("####: onVoteAdd");
		}

		@Override public void onVoteDel(VoteGroup voteGroup) {
			LogUtil.e("####: onVoteDel");
		}

		// Opens the vote screen for the first question only. The answer texts are passed in order,
		// so result code n maps back to answer n-1 in onActivityResult.
		@Override public void onVotePublish(VoteGroup voteGroup) {
			LogUtil.e("onVotePublish: new vote arrived");
			if(activityIsDestroyed){
				return;
			}
			// Kept for onActivityResult, which marks the chosen answer in this same group and
			// submits it.
			DirectseedingAty.this.voteGroup = voteGroup;
			List<VoteQuestion> questions = voteGroup.getM_questions();
			VoteQuestion question = questions.get(0);
			DirectseedingVoteInfo info = new DirectseedingVoteInfo();
			info.setQuestion(question.getM_strText());
			List<String> list = new ArrayList<String>();
			List<VoteAnswer> answers = question.getM_answers();
			int size = answers.size();
			for (int i = 0; i < size; i++) {
				list.add(answers.get(i).getM_strText());
			}
			info.setAnswer(list);
			Intent voteIntent = new Intent(DirectseedingAty.this, DirectseedingVoteAty.class);
			voteIntent.putExtra("com.branovia.m.DirectseedingVoteAty.VOTE_DATA", info);
			startActivityForResult(voteIntent, REQUEST_VOTE);
		}

		@Override public void onVotePublishResult(VoteGroup voteGroup) {
			LogUtil.e("####: onVotePublishResult");
		}

		@Override public void onVoteSubmit(VoteGroup voteGroup) {
			LogUtil.e("####: onVoteSubmit");
		}

		@Override public void onVoteDeadline(VoteGroup voteGroup) {
			LogUtil.e("####: onVoteDeadline");
		}

		@Override public void onVotePostUrl(String s, long l) {
			LogUtil.e("####: onVotePostUrl");
		}

		@Override public void onVoteClose() {
			LogUtil.e("####: onVoteClose");
		}

		@Override public void onCardEnd() {

		}

		@Override public void onCardPublish(Card card) {

		}

		@Override public void onCardResultPublish(int i, int i1, int[] ints, int[] ints1) {

		}

		@Override public void onCardSubmit(long l, int[] ints) {

		}

		@Override public void onVieToAnswerFirstEnd() {

		}

		@Override public void onVieToAnswerFirstStart(int i, int i1) {

		}

		@Override public void onVieToAnswerFirstSubmit(long l, String s) {

		}
	};

    /**
     * Recommendation dialog; rebuilt on each tap and dismissed in onPause.
     */
    private LiveRecommendDialog liveRecommendDialog;

    @BindView(R.id.iv_bottom_float_close)
    ImageView iv_bottom_float_close;

    @BindView(R.id.iv_send_msg)
    ImageView sendMsgButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
		// 保持屏幕常亮
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(com.branovia.m.cet.R.layout.directseedingaty_layout);
		getWindow().setBackgroundDrawable(null);
		ButterKnife.bind(this);
		EventBus.getDefault().register(this);


		// Window size is read once here. Later orientation changes read fresh metrics locally
		// instead of updating these fields.
		screenHeight = SizeUtil.getWindowsHeight(this);
		screenWidth = SizeUtil.getWindowsWidth(this);
		//宽高比按照16:9计算
		docHeight = (int) (screenWidth * 9.0f / 16.0f);
		RelativeLayout.LayoutParams loadParams = new RelativeLayout.LayoutParams(screenWidth, docHeight);
		loadview_layout.setLayoutParams(loadParams);

		// The mini video is fixed at 160x90 dp. The initial margins place it at the right edge
		// just below the document.
		videoMiniWidth = SizeUtil.dip2px(this, 160.0f);
		videoMiniHeight = SizeUtil.dip2px(this, 90.0f);
		videoNormalWidth = screenWidth;
		videoNormalHeight = docHeight;
		videoViewMarginLeft = screenWidth - videoMiniWidth;
		videoViewMarginTop = videoNormalHeight;

		inflater = LayoutInflater.from(this);

		keyboardManager = new KeyboardManager();

		// A failed native library load only shows a toast; setup carries on.
		if(!PlayerEnv.loadLibrary()){
			ToastUtils.show("类库加载失败，无法加入直播。");
		}
		GenseeConfig.isUIDVerification = false;//关闭UID校验
		//初始化聊天表情
		ChatResource.initChatResource(this);

		//注册广播监听网络变化
		IntentFilter filter = new IntentFilter();
		filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		// Unregistered in onDestroy.
		registerReceiver(connReceiver,filter);

		LogUtil.e("DirectSeedingAty ---> onCreate()");
		//检查悬浮窗权限
		if(!FloatWindowManager.getInstance().checkPermission(DirectseedingAty.this)){//没有悬浮窗权限
			mHandler.sendEmptyMessageDelayed(MESSAGE_APPLY_PERMISSION, 500);
			return;
		}
		AdvertisementBlock.getInstance();
		//判断是否有带参的跳转过来
		intent = getIntent();
		// A url extra means the room settings must be fetched first, and
		// getDirectSeedingDataFromServer then runs firstOnCreate and firstOnStart itself. Without
		// it, firstOnCreate runs now and onStart runs firstOnStart.
		directSeedingUrl = intent.getStringExtra("url");
		if(!TextUtils.isEmpty(directSeedingUrl)){//有带参的跳转
			getDirectSeedingDataFromServer();
		}else{
			firstOnCreate();
		}

		// initScreenShareDialog
		initScreenShareDialog();

	}

	@Override
	protected void onStart() {
		super.onStart();

		// Setup runs only while isFirst is true. Later starts, such as returning from a share,
		// only log.
		if(!isFirst){
			LogUtil.e("DirectSeedingAty ---> return onStart()");
			return;
		}

		LogUtil.e("DirectSeedingAty ---> onStart()");

		isFirst = false;
		// 查看网络状态
		if(!isWifiConn()){
			showConnDialog();
		}
		// On the url path, firstOnStart runs from the fetch callback instead.
		if(TextUtils.isEmpty(directSeedingUrl)){
			firstOnStart();
		}
	}

    /**
     * Enter in the chat field sends the current text and hides the keyboard; other keys pass
     * through.
     */
    private class mChatEditText_send implements View.OnKeyListener {

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                sendMyChatMsg(mChatEditText.getChatText());
                hideSoftInput();
                return true;
            }
            return false;
        }
    }

    /**
     * Second half of setup. It reads the intent into fields, fills the header and loading texts,
     * configures AdvertisementBlock and creates simpleImpl, whose overrides turn room events into
     * UI changes. It then calls initView, which joins only if the service has already connected.
     */
    private void firstOnStart() {
        // intent is null when onCreate stopped for the float-window permission.
        if (intent == null)return;
        getIntentInfo();

        tv_title.setText(title);
        tv_loadview_title.setText(title);
        tv_loadview_tutor.setText("讲师:" + tutorname + " " + beginend_time);
        // Already checked in: the sign button is disabled and relabelled.
        if (hasSign) {
            tv_daka_day.setOnClickListener(null);
            tv_daka_day.setTextSize(12);
            tv_daka_day.setText("已打卡");
            tv_daka_day.setEnabled(false);
        }

        word_tv_en.setText(en);
        word_tv_title.setText(wordtitle);
        word_tv_zh.setText(zh);

        try {
            AppGlideUtils.disPlay(waiting_image, R.drawable.live_loading_img, new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    tv_chat_loadview.setImageDrawable(resource);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        chatListAdapter = new ChatListAdapter(this);
        mContextListView.setAdapter(chatListAdapter);
        // AdvertisementBlock is a singleton, so these settings replace any from an earlier room.
        AdvertisementBlock.getInstance().setCourseId(id);
        AdvertisementBlock.getInstance().setPreRegex(preRegex);
        AdvertisementBlock.getInstance().setIsComment(isComment);
        AdvertisementBlock.getInstance().setCheck(isCheck);
        AdvertisementBlock.getInstance().setCharNumber(charNumber);
        AdvertisementBlock.getInstance().compareVersion(lexiconVersion);
        simpleImpl = new RtSimpleImpl() {
            @Override
            public Context onGetContext() {
                return DirectseedingAty.this.getBaseContext();
            }

            @Override
            protected void onRelease(int i) {
                super.onRelease(i);
                // Release reasons: 1, 3, 4 and 5 exit with a message, 2 only toasts, and other
                // codes do nothing.
                switch (i) {
                    case 1:
                        exitWithDialog("你被狠狠地踢出去了！！！");
                        break;
                    case 2:
                        toast("时间");
                        break;
                    case 3:
                        exitWithDialog("直播课已结束");
                        break;
                    case 4:
                        exitWithDialog("被踢出直播间而无法进入");
                        break;
                    case 5:
                        exitWithDialog("你被挤出去了！");
                        break;
                    default:
                }

            }

            @Override
            public void onRoomJoin(int i, final UserInfo userInfo, boolean bServerFailover) {
                super.onRoomJoin(i, userInfo, bServerFailover);
                KLog.e("onRoomJoin:" + userInfo.toString());
                // Join result codes: 0 is success and reveals the video area, 2 and 3 only toast,
                // 4 to 6 exit with a dialog, and others are ignored.
                switch (i) {
                    case 0:
                        // Must be set before leaving can work; leaveCast and handler's code 100
                        // check it.
                        joinInSucc = true;

                        toast("加入直播间成功");

                        showDocAndVideoView();
                        break;
                    case 2:
                        toast("直播间(课堂)被锁定");
                        break;
                    case 3:
                        toast("老师已加入");
                        break;
                    case 4:
                        exitWithDialog("当前课堂人数已满，无法加入");
                        break;
                    case 5:
                        exitWithDialog("音频编码不匹配");
                        break;
                    case 6:
                        exitWithDialog("超时");
                        break;
                    default:
                }
            }

            // Acts only while frameVideos is hidden; once it is visible, later calls change
            // nothing. It clears the loading placeholder, shows the video frame and, when chat
            // history already exists, hides the chat placeholder image.
            private void showDocAndVideoView() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (frameVideos.getVisibility() == View.GONE || frameVideos.getVisibility() == View.INVISIBLE) {
                            loadview_layout.setVisibility(View.INVISIBLE);
                            loadview_layout.removeAllViews();
                            loadview_layout.setBackgroundColor(0);
                            int c = loadview_layout.getChildCount();
                            for (int i = 0; i < c; i++) {
                                loadview_layout.removeViewAt(i);
                            }

                            frameVideos.setVisibility(View.VISIBLE);
                            List<AbsChatMessage> list = PublicChatManager.getIns().getMsgList();
                            if (list != null && list.size() > 0) {
                                tv_chat_loadview.setVisibility(View.GONE);
                            }
                            if (mContextListView.getVisibility() == View.GONE) {
                                mContextListView.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
            }

            @Override
            public void onRoomUserJoin(final UserInfo userInfo) {
                super.onRoomUserJoin(userInfo);
                KLog.e("onRoomUserJoin:" + userInfo.toString());
                try {
                    // Enter notices are only decoration, so any failure is swallowed.
                    broadcastNoticeView.insertEnterNotice(userInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRoomPublish(State state) {
                super.onRoomPublish(state);
                KLog.e("onRoomPublish:" + state.toString());
            }

            @Override
            public void onJoin(boolean isJoined) {
                KLog.e("onJoin:" + isJoined);
            }

            @Override
            public void onAudioMicOpened() {
                super.onAudioMicOpened();
                // The host opened this user's microphone, so the state becomes SPEAKING.
                handler.obtainMessage(MESSAGE_SET_HAND_STATE, HAND_STATE_SPEAKING, 0).sendToTarget();
                handler.obtainMessage(MESSAGE_TOAST, "你的话筒已打开,正在向大家讲话").sendToTarget();
            }

            @Override
            public void onAudioMicClosed() {
                super.onAudioMicClosed();
                // When the mic closes, the state drops to UP or DOWN according to the SDK's hand
                // flag, and then a hand-down request follows. On success the state ends at DOWN.
                if (mRtSdk.getSelfUserInfo().IsHandup()) {
                    handler.obtainMessage(MESSAGE_SET_HAND_STATE, HAND_STATE_UP, 0).sendToTarget();
                } else {
                    handler.obtainMessage(MESSAGE_SET_HAND_STATE, HAND_STATE_DOWN, 0).sendToTarget();
                }
                handler.obtainMessage(MESSAGE_TOAST, "回答结束").sendToTarget();

                mRtSdk.roomHanddown(false, new OnTaskRet() {
                    @Override
                    public void onTaskRet(boolean ret, int id, String desc) {
                        if (ret) {
                            handler.obtainMessage(MESSAGE_SET_HAND_STATE, HAND_STATE_DOWN, 0).sendToTarget();
                        } else {
                            handler.obtainMessage(MESSAGE_TOAST, "取消举手失败").sendToTarget();
                        }
                    }
                });
            }

            @Override
            public void onRoomHanddown(long userId) {
                super.onRoomHanddown(userId);
                // The event fires for any user in the room; only this user's own hand-down changes
                // state.
                long id = mRtSdk.getSelfUserInfo().getId();
                if (id == userId) {
                    handler.obtainMessage(MESSAGE_SET_HAND_STATE, HAND_STATE_DOWN, 0).sendToTarget();
                    handler.obtainMessage(MESSAGE_TOAST, "举手取消").sendToTarget();
                }
            }

            @Override
            public void onVideoActived(UserInfo userInfo, boolean active) {
                super.onVideoActived(userInfo, active);
                KLog.e("onVideoActived" + userInfo.toString());
                // Only activation is forwarded; deactivation arrives through onVideoLeave.
                if (active) {
                    handler.obtainMessage(MESSAGE_ON_VIDEO_ACTIVED).sendToTarget();
                }
            }

            @Override
            public void onVideoLeave(long l) {
                super.onVideoLeave(l);
                handler.obtainMessage(MESSAGE_ON_VIDEO_LEAVED).sendToTarget();
            }

            @Override
            protected void onVideoStart() {

            }

            @Override
            protected void onVideoEnd() {

            }
        };
        // initView needs simpleImpl, just created, and the service's docView. If the service is
        // not connected yet, onServiceConnected calls initView again later.
        initView();
        mChatEditText.setOnKeyListener(new mChatEditText_send());
        addKeyBroadListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.e("DirectSeedingAty ---> onResume()");


        // Paired with removeKeyboardHeightListener in onPause.
        if (keyboardManager != null) {
            keyboardManager.addKeyboardHeightListener(this, this);
        }

        // Back from a share: check-in state is refreshed and the service's Sina client flag is
        // cleared.
        if (isShowMsg) {
            getGb();
            isShowMsg = false;
            if (directSeedingService != null) {
                directSeedingService.setSinaClient(false);
            }
        }

        // Enlarges the floating window on return. The only exception is turnMini set without
        // sinaWB, where the flag is just cleared.
        if (directSeedingService != null && directSeedingService.isShowing()) {
            if (turnMini) {
                if (sinaWB) {
                    directSeedingService.turnBigger();
                } else {
                    turnMini = false;
                }
            } else {
                directSeedingService.turnBigger();
            }

            // Restores the portrait layout for the current videoStatus. Statuses 0 and 3 leave the
            // views as they are.
            if (isVideoActive) {//有视频
                switchVideoViews.setVisibility(View.VISIBLE);
                videoView.setVisibility(View.VISIBLE);
                switch (videoStatus) {
                    case 1: //视频->文档
                        setVideoViewStatus(1);
                        enableVideoViewMove();
                        docView.setVisibility(View.VISIBLE);
                        switchVideoViews.setText("视频");
                        break;
                    case 2: //文档->视频
                        setVideoViewStatus(2);
                        disableVideoViewMove();
                        docView.setVisibility(View.GONE);
                        switchVideoViews.setText("文档");
                        break;
                }
            } else {//没有视频
                switchVideoViews.setVisibility(View.GONE);
                videoView.setVisibility(View.GONE);
                docView.setVisibility(View.VISIBLE);
            }

        }

        // Refreshes the member float on every resume; it returns at once on the direct-launch
        // path.
        getMemberFloatFromServer();
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtil.e("DirectSeedingAty ---> onPause()");

        if (keyboardManager != null) {
            keyboardManager.removeKeyboardHeightListener();
        }

        // Open dialogs are closed on pause.
        if (feedbackDialog != null && feedbackDialog.isShowing()) {
            feedbackDialog.dismiss();
        }
        if (shareDialog != null && shareDialog.isShowing()) {
            shareDialog.dismiss();
        }
        if (giftConfirmDialog != null && giftConfirmDialog.isShowing()) {
            giftConfirmDialog.dismiss();
        }
        // The window shrinks on pause only during a Sina Weibo share; onStop shrinks it whenever
        // the service is bound.
        if (turnMini && sinaWB) {
            if (directSeedingService != null) {
                directSeedingService.turnMini();
            }
        }

        if (moreOperationsPopupWindow != null && moreOperationsPopupWindow.isShowing()) {
            moreOperationsPopupWindow.dismiss();
        }

        if (quickInputDialog != null && quickInputDialog.isShowing()) {
            quickInputDialog.dismiss();
        }

        if (liveRecommendDialog != null) {
            liveRecommendDialog.dismiss();
        }

        if (luckDrawDialog != null && luckDrawDialog.isShowing()) {
            luckDrawDialog.dismiss();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtil.e("DirectSeedingAty ---> onStop()");

        // Any stop shrinks the floating window, and a pending share shrink is cleared.
        if (directSeedingService != null) {
            directSeedingService.turnMini();
            if (turnMini) {
                turnMini = false;
            }
        }

    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        LogUtil.e("DirectSeedingAty ---> onDestroy()");

        turnMini = false;
        // unbindService dismisses the floating window before unbinding. Both handlers are then
        // emptied and activityIsDestroyed is set before leaveCast, so late callbacks stop touching
        // views.
        unbindService();
        handler.removeCallbacksAndMessages(null);
        mHandler.removeCallbacksAndMessages(null);
        activityIsDestroyed = true;
        leaveCast();
        if (connReceiver != null)
            unregisterReceiver(connReceiver);
        if (presenter != null)
            presenter = null;
        // LuckDrawManager is a shared singleton, so it is reset together with this screen.
        LuckDrawManager.INSTANCE.reset();
        broadcastNoticeView.release();
        super.onDestroy();
    }

    /**
     * Example: whitelist ["1001"] matches "abc_1001" but not "abc_10011". Empty or null names
     * never match.
     */
    private boolean isWhite(String sendname) {
        if (TextUtils.isEmpty(sendname))
            return false;
        for (int i = 0; i < whiteList.size(); i++) {
            if (sendname.endsWith("_" + whiteList.get(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * 加卡片
     *
     * @param object
     */
    private void setFixedMessage(Object object) {
        // A null argument hides the card. A non-empty list shows only its first entry, and tapping
        // the card opens that entry's page. An empty list leaves the card as it was, and an
        // argument that is not such a list is caught and hides the card.
        if (null == object) {
            cl_fixed_msg.setVisibility(View.GONE);
            return;
        }
        try {
            List<FixedMessage> fixedMessages = (List<FixedMessage>) object;
            if (null != fixedMessages && fixedMessages.size() > 0) {
                cl_fixed_msg.setVisibility(View.VISIBLE);
                FixedMessage fixedMessage = fixedMessages.get(0);
                AppGlideUtils.displayUserAvatar(iv_avatar_fixed_msg, fixedMessage.getAvatar());
                tv_name_fixed_msg.setText(fixedMessage.getName());
                tv_content_fixed_msg.setText(fixedMessage.getContent());
                cl_fixed_msg.setOnClickListener(v -> {
                    PageIndexUtils.startNextActivity(this, fixedMessage.getProduct_type(), "", fixedMessage.getUrl());
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            cl_fixed_msg.setVisibility(View.GONE);
        }
    }

    @Override
    public void onReceiveIMMsg(GXIMServerMsg gxMsg, boolean isRunningForeground) {
        super.onReceiveIMMsg(gxMsg, isRunningForeground);

        //直播间的开关课在局部更新从服务器取在线人数和直播间的名字
        if ("1001".equals(gxMsg.getCall()) && isRunningForeground) {
            // IM call 1001 in the foreground drops all pending mHandler work, including the
            // scheduled poll, a pending loading removal and gift-queue steps, then restarts
            // polling at once.
            mHandler.removeCallbacksAndMessages(null);
            getScheduleInfo(onlineurl);
        }
    }

    /**
     * Three display modes from polled info. Users plus text show the avatar strip and count in
     * place of the title. Text without users shows the title and puts the text on the floating
     * window's watch label. Neither shows only the title. Users without text matches no branch and
     * leaves the views unchanged.
     */
    private void setOnLineNumber(OnLineInfo info) {
        String onlinetext = info.getOnlinetext();
        List<OnLineInfo.OnLineUser> online_user = info.getOnline_user();
        if (null != online_user && !TextUtils.isEmpty(onlinetext)) {
            //展示在线人数的版本
            tv_title.setVisibility(View.GONE);
            avatarList.setVisibility(View.VISIBLE);
            setAvatarList(online_user);
            onLineCount.setVisibility(View.VISIBLE);
            onLineCount.setText(onlinetext);
            if (null != watchNumber) {
                watchNumber.setText("");
            }
        } else if (null == online_user && !TextUtils.isEmpty(onlinetext)) {
            //展示之前的在线人数
            tv_title.setVisibility(View.VISIBLE);
            avatarList.setVisibility(View.GONE);
            onLineCount.setVisibility(View.GONE);
            onLineCount.setText("");
            if (null != watchNumber) {
                watchNumber.setText(onlinetext);
            }
        } else if (null == online_user && TextUtils.isEmpty(onlinetext)) {
            //展示之前的直播间名称
            tv_title.setVisibility(View.VISIBLE);
            avatarList.setVisibility(View.GONE);
            onLineCount.setVisibility(View.GONE);
            onLineCount.setText("");
            if (null != watchNumber) {
                watchNumber.setText("");
            }
        }
    }

    /**
     * 设置用户列表
     *
     * @param onlineUsers
     */
    private void setAvatarList(List<OnLineInfo.OnLineUser> onlineUsers) {
        //测量宽度
        int size = onlineUsers.size();
        // Strip width in dp is 12 per avatar slot plus 3, with at most 5 avatars and one extra
        // slot. For example, 8 users are capped at 5, plus 1 gives 6 slots, so 75 dp. No users
        // gives 3 dp.
        if (size > 5) {
            size = 5;
        }
        if (size > 0) {
            size = size + 1;
        }
        int widthDp = 12 * size + 3;
        int dip2px = SizeUtil.dip2px(this, widthDp);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) avatarList.getLayoutParams();
        layoutParams.width = dip2px;
        avatarList.setLayoutParams(layoutParams);
        avatarList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        avatarList.setAdapter(new CommonAdapter<OnLineInfo.OnLineUser>(this, R.layout.class_room_ai_user_item, onlineUsers) {
            @Override
            protected void convert(ViewHolder holder, OnLineInfo.OnLineUser user, int position) {
                ImageView iv_user_avatar = (ImageView) holder.getView(R.id.iv_user_avatar);
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) iv_user_avatar.getLayoutParams();
                // Every avatar after the first is pulled 12 dp left so the avatars overlap.
                layoutParams.leftMargin = PixDpUtils.dip2px(DirectseedingAty.this, position == 0 ? 0.0F : -12.0F);
                iv_user_avatar.setLayoutParams(layoutParams);
                AppGlideUtils.displayCircleCrop(iv_user_avatar, user.getAvatar());
            }
        });
    }

    //加载直播内容的灵魂
    private void getDirectSeedingDataFromServer() {
        // The server config is copied into the existing launch intent under the same keys a direct
        // launch uses, so getIntentInfo and initUI read both paths the same way.
        QNet.stringR(2, directSeedingUrl, new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String res) {
                KLog.e(res);
                // An empty response stops here: no setup runs and the screen stays on the loading
                // state.
                if (TextUtils.isEmpty(res)) {
                    return;
                }
                DirectSeedingAgo directSeedingAgo = null;
                try {
                    directSeedingAgo = new Gson().fromJson(res, DirectSeedingAgo.class);
                } catch (Exception e) {
                }
                //解析异常
                if (null == directSeedingAgo) {
                    ToastUtils.show("数据解析异常");
                    finish();
                }
                try {
                    // Room credentials are written only when the gensee block is present.
                    if (directSeedingAgo.getGensee() != null) {
                        intent.putExtra("roomnumber", directSeedingAgo.getGensee().getRoomnumber());
                        intent.putExtra("uid", directSeedingAgo.getGensee().getUid());
                        String vipIdentify = SPU.getStringPreference(DirectseedingAty.this, HomeActivity.Companion.getVIPIDENTIFY());
                        String identity = SPU.getStringPreference(DirectseedingAty.this, HomeActivity.Companion.getVipTitle());
                        // The name sent to the room is the server username, the stored VIP
                        // identity and, when set, the VIP title, joined by underscores; "abc", "2"
                        // and "t" give "abc_2_t".
                        String username = directSeedingAgo.getGensee().getUsername() + "_" + vipIdentify;
                        if (!TextUtils.isEmpty(identity)) {
                            username = username + "_" + identity;
                        }
                        intent.putExtra("username", username);
                        intent.putExtra("student_token", directSeedingAgo.getGensee().getStudent_client_token());
                        intent.putExtra("k", directSeedingAgo.getGensee().getK());
                    }
                    intent.putExtra("share_content", directSeedingAgo.getShare_content());
                    intent.putExtra("share_title", directSeedingAgo.getShare_title());
                    intent.putExtra("share_url", directSeedingAgo.getShare_url());
                    intent.putExtra("weixincheckin_content", directSeedingAgo.getWeixincheckin_content());
                    intent.putExtra("title", directSeedingAgo.getTitle());
                    intent.putExtra("tutor_name", directSeedingAgo.getTutor_name());
                    intent.putExtra("startend_tiem", directSeedingAgo.getBeginend());
                    intent.putExtra("image", directSeedingAgo.getImage());
                    // These nested reads throw when buffermsg or message_check is absent, and the
                    // surrounding catch then skips firstOnCreate and firstOnStart.
                    intent.putExtra("word_title", directSeedingAgo.getBuffermsg().getTitle());
                    intent.putExtra("zh", directSeedingAgo.getBuffermsg().getWord().getZh());
                    intent.putExtra("en", directSeedingAgo.getBuffermsg().getWord().getEn());
                    intent.putExtra("com.branovia.m.activities.DirectseedingAty", directSeedingAgo.getShang_url());
                    intent.putExtra("onlineurl", directSeedingAgo.getOnlineurl());
                    intent.putExtra("recommend_url", directSeedingAgo.getRecommend_url());
                    intent.putExtra("feedback_url", directSeedingAgo.getFeedback_url());
                    intent.putExtra("buyhistory", directSeedingAgo.getBuyhistory());
                    intent.putExtra("id", directSeedingAgo.getId());
                    intent.putExtra("isComment", directSeedingAgo.getIsComment());
                    intent.putExtra("lexiconVersion", directSeedingAgo.getLexiconVersion());
                    intent.putExtra("isCheck", directSeedingAgo.getMessage_check().getIs_check());
                    intent.putExtra("charNumber", directSeedingAgo.getMessage_check().getChar_number());
                    intent.putExtra("preRegex", directSeedingAgo.getMessage_check().getCheck_preg());
                    intent.putStringArrayListExtra("whiteList", directSeedingAgo.getMessage_check().getWhite_list());
                    intent.putExtra("snapshot_share", directSeedingAgo.getSnapshot_share());
                    intent.putExtra("waiting_image", directSeedingAgo.getWaiting_image());
                    intent.putExtra("share_image_url", directSeedingAgo.getShare_image_url());
                    //增加打卡的相关页面
                    intent.putExtra("checkin_url", directSeedingAgo.getCheckin_url());
                    intent.putExtra("checkin_status", directSeedingAgo.isCheckin_status());

                    //直播相关的赋值
                    memberFloat = directSeedingAgo.getFloat_btn();
                    quickText = directSeedingAgo.getQuickText();
                    if (null != directSeedingAgo.getClock()) {
                        signEnableTime = directSeedingAgo.getClock().getTime();
                        signRefuse = directSeedingAgo.getClock().getText();
                    }

                    //业务相关的初始化
                    firstOnCreate();
                    firstOnStart();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Binds and starts DirectSeedingService, wires the chat-list and header listeners, starts the
     * reward-data fetch and initUI's network requests, and loads the feedback config.
     */
    private void firstOnCreate() {
        serviceIntent = new Intent(this, DirectSeedingService.class);
        bindService(); //绑定服务
        startService(serviceIntent);
        //添加监听
        addListener();
        getShangDate();
        initUI();
        //加载反馈对话框
        initFeedbackDialog();
    }

    /**
     * Only a parsed FeedbackDialogBean turns on feedback-on-exit. A failure leaves dialogBean
     * null, and back then simply leaves.
     */
    private void initFeedbackDialog() {
        QNet.post(feedback_url, null, new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String res) {
                if (null != res) {
                    try {
                        dialogBean = new Gson().fromJson(res, FeedbackDialogBean.class);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * The connection is created once; a second call while bound does nothing.
     */
    private void bindService() {
        if (serviceConnection == null) {
            serviceConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    // Borrows the floating window's views so this activity can drive them.
                    // initView is then tried, and it only completes if firstOnStart has already
                    // created simpleImpl.
                    directSeedingService = ((DirectSeedingService.DirectSeedingBinder) service).getService();
                    frameVideos = directSeedingService.getFrameVideos();
                    docView = directSeedingService.getDocView();
                    switchVideoViews = directSeedingService.getSwitchVideoViews();
                    iv_close = directSeedingService.getIvClose();
                    imgFullScreen = directSeedingService.getImgFullScreen();
                    backButton = directSeedingService.getBackButton();
                    videoTitle = directSeedingService.getVideoTitle();
                    handUpTextView = directSeedingService.getHandUpButton();
                    speakingButton = directSeedingService.getSpeakingButton();
                    watchNumber = directSeedingService.getWatchNumber();
                    quickInputButtonLandscape = directSeedingService.getQuickInputButton();
                    toggleIdcButton = directSeedingService.getToggleIdcButton();
                    directSeedingService.setUserId("" + UserModle.getInstance().getUserid());
                    LogUtil.e("DirectSeedingAty ---> onServiceConnected()");
                    //控件初始化
                    initView();
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {

                }
            };
            bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
            LogUtil.e("DirectSeedingAty ---> bindService()");
        }
    }

    /**
     * Dismisses the floating window before unbinding. Nulling both fields turns the second call,
     * from finish and then onDestroy, into a no-op.
     */
    private void unbindService() {
        LogUtil.e("DirectSeedingAty ---> unbindService()");
        //需要先页面销毁
        if (directSeedingService != null) {
            directSeedingService.dismiss();
            directSeedingService = null;
        }
        if (serviceConnection != null) {
            unbindService(serviceConnection);
            LogUtil.e("DirectSeedingAty ---> unbindService() ---> really");
            serviceConnection = null;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        LogUtil.e("DirectSeedingAty ---> onNewIntent()");
        super.onNewIntent(intent);
        // Only a different, non-empty room number reloads. The intent and reward data are
        // replaced, initUI refetches, and isFirst lets the next onStart run firstOnStart with the
        // new extras. The same room is ignored.
        String newRoomNumber = intent.getStringExtra("roomnumber");
        //进入不同的直播间时重新加载
        if (!TextUtils.isEmpty(newRoomNumber) && !newRoomNumber.equals(roomnumber)) {
            setIntent(intent);
            this.intent = intent;
            getShangDate();
            initUI();
            isFirst = true;
        }
    }

    private void addListener() {
        tv_remind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scrollChatList();
            }
        });

        mContextListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The new-message hint hides once the last row becomes visible.
                if (firstVisibleItem + visibleItemCount == totalItemCount) {
                    if (totalItemCount > 0) {
                        //最后一个条目刚刚显示
                        if (null != tv_remind && tv_remind.getVisibility() == View.VISIBLE) {
                            tv_remind.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });


        loadview_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //隐藏输入框
                hideSoftInput();
            }
        });
        rl_change_name.setOnClickListener(this);
        zixunButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmengUtil.getInstance().takeCount(DirectseedingAty.this, "liveMeiQia");
                MeiQiaUtil.getInstance().jump2Conversation(DirectseedingAty.this, "直播底部");
            }
        });
    }

    /**
     * 获取赏红包信息
     */
    private void getShangDate() {
        // Fetches reward data on a new thread. shanginfo takes whatever Gson returns, and a parse
        // exception leaves the previous value in place.
        new Thread(new Runnable() {
            @Override
            public void run() {
                QNet.stringR(2, intent.getStringExtra("com.branovia.m.activities.DirectseedingAty"), new QNet.SuccessListener<String>() {
                    @Override
                    public void onSuccess(String res) {
                        try {
                            shanginfo = new Gson().fromJson(res, ShangInfo.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }).start();
    }

    private void getIntentInfo() {

        // The SDK domain is fixed here rather than read from the intent.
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
        // With no uid extra, the logged-in user's id is used.
        if (TextUtils.isEmpty(intent.getStringExtra("uid"))) {
            uid = String.valueOf(UserModle.getInstance(this).getUserid());
        } else {
            uid = intent.getStringExtra("uid");
        }

        // ids below 10^12 are shifted up by 10^12
        if (uid != null && uid.length() > 0) {
            long l = Long.parseLong(uid);
            mUserID = l;
            if (mUserID < LiveConstant.LIVE_MIN_USER_ID) {
                mUserID = mUserID + LiveConstant.LIVE_MIN_USER_ID;
            }
        }

        roomnumber = intent.getStringExtra("roomnumber");// 房间号
        username = intent.getStringExtra("username");
        student_token = intent.getStringExtra("student_token");
        k = intent.getStringExtra("k");
        tutorname = intent.getStringExtra("tutor_name");

        beginend_time = intent.getStringExtra("startend_tiem");// 课程时间
        // Display nickname derived from the room username by VipMemberView. A nickname starting
        // with # brings up the rename strip when the keyboard opens.
        nickName = VipMemberView.getUserName(username, mUserID);
        id = intent.getStringExtra("id");
        isComment = intent.getStringExtra("isComment");
        lexiconVersion = intent.getStringExtra("lexiconVersion");
        isCheck = intent.getStringExtra("isCheck");
        charNumber = intent.getStringExtra("charNumber");
        preRegex = intent.getStringExtra("preRegex");
        ArrayList<String> whiteListLocal = intent.getStringArrayListExtra("whiteList");
        // An absent or empty list keeps the previous whitelist entries.
        if (whiteListLocal != null && whiteListLocal.size() > 0) {
            whiteList.clear();
            whiteList.addAll(whiteListLocal);
        }
        screenCodeDetail = intent.getParcelableExtra("snapshot_share");
        // 插入等待页面 路径
        waiting_image = intent.getStringExtra("waiting_image");
        checkin_url = intent.getStringExtra("checkin_url");
        hasSign = intent.getBooleanExtra("checkin_status", false);
    }

    /**
     * Builds the share card only when the reply's e equals 9999 and data is present. Parse errors
     * are reported to the crash reporter.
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
     * Builds, but does not show, the share-card dialog from newShareEntity.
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
        // Card height is the width times about 1.7787, a tall portrait card. A 1080 px screen with
        // 40 dp of margin at density 3 gives 960 px wide and 1707 px tall.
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
        // The save button appears only when storage permission is already granted.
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
        tv_title.setText(data.getTitle().replace("\\n", "\n"));
        tv_user_name.setText(data.getUser_name());
        tv_intro.setText(data.getIntro());
        tv_code_intro.setText(data.getCode_intro().replace("\\n", "\n"));
        AppGlideUtils.disPlay(img_qr_code, data.getQr_code());
        if (!TextUtils.isEmpty(data.getSign())) {
            rl_sign.setBackground(getResources().getDrawable(R.drawable.pagemine_share_numbg));
            // A sign text "A#B" puts A in the first label and the day count followed by B in the
            // second, with the count in a 45 dp span. Sign "A#days" with sign_day "12" shows
            // "12days" with "12" enlarged.
            if (data.getSign().contains("#")) {
                String[] sign = data.getSign().split("#");
                tv_sign0.setText(sign[0]);
                String daystr = data.getSign_day() + sign[1];
                SpannableStringBuilder spannableString = new SpannableStringBuilder(daystr);
                spannableString.setSpan(new AbsoluteSizeSpan(45, true), 0, data.getSign_day().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                tv_sign1.setText(spannableString);
            }
        }


        shareDialog = new Dialog(this, R.style.simpleDialogStyle);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        shareDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        shareDialog.setContentView(shareView, new ViewGroup.MarginLayoutParams(dm.widthPixels, dm.heightPixels));
        // Shares the floating window's window type so it can appear over the service window.
        shareDialog.getWindow().setType(FloatConfigHelper.getInstance().getFloatWindowType());

    }


    /**
     * While the keyboard is open, only the send button remains in the bottom bar. On close the bar
     * returns, and the recommend badge reappears only if the course list is non-empty; the bubble
     * stays hidden.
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
                if (recommendList != null && recommendList.size() > 0) {
                    tvRecommend.setVisibility(View.VISIBLE);
                }
            }
        });

    }


    /**
     * Completes only once both docView, from the service, and simpleImpl, from firstOnStart,
     * exist, so it runs fully at whichever of those two calls comes second. It starts RtComp
     * initialisation, attaches the document and video views and callbacks, schedules the 4 s
     * loading removal and wires the floating window's buttons.
     */
    private void initView() {
        if (docView != null && simpleImpl != null) {
            InitParam param = new InitParam();
            param.setDomain(domain);
            param.setNumber(roomnumber);
            param.setLoginAccount("");// 登陆帐号
            param.setLoginPwd("");// 登陆密码
            param.setNickName(username);
            param.setJoinPwd(student_token);// 参加密码
            param.setUserId(mUserID);// 用户id
            param.setServiceType(ServiceType.TRAINING);
            param.setK(k);
            // RtComp reports back to this activity through onInited, which joins the room, or
            // onErr.
            new RtComp(DirectseedingAty.this.getApplicationContext(),
                    DirectseedingAty.this).initWithGensee(param);
            docView.showAdaptView();
            docView.setBackgroundColor(Color.parseColor("#ffffffff"));
            docView.forbidZoomGestrue(true);
            simpleImpl.setGSDocViewGx(docView);
            simpleImpl.setVideoView(videoView);
            mRtSdk = simpleImpl.getRtSdk();
            mRtSdk.setChatCallback(this);
            mRtSdk.setDocCallback(this);
            mRtSdk.setVoteCallback(voteCallBack);

            // mHandler code 1 removes the loading overlay and shows the floating window after 4 s.
            this.mHandler.sendEmptyMessageDelayed(1, 4000L);

            switchVideoViews.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Status 1 (mini over the document) and status 2 (video only) swap with each
                    // other. In full screen the button just toggles the document over the video.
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
                    // In landscape, back returns to portrait and shows the full-screen button
                    // again.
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
     * The layout is recomputed only while the service has not left the room.
     */
    private void videoActive() {
        isVideoActive = true;
        switchVideoViews.setText("视频");
        if (directSeedingService != null && !directSeedingService.isLeaveRoom()) {
            setContentViewsStatus();
        }
    }

    private void videoLeave() {
        isVideoActive = false;
        if (directSeedingService != null && !directSeedingService.isLeaveRoom()) {
            setContentViewsStatus();
        }
    }

    /**
     * Picks the video layout from orientation and the two active flags. In landscape, active video
     * goes full screen. In portrait, doc plus video gives the draggable mini box and video alone
     * gives the normal view. No video gives status 0. The switch button shows only when both
     * streams are active. Posting to handler keeps this on the main thread when SDK callbacks call
     * it.
     */
    private void setContentViewsStatus() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    if (isDocActive) {
                        docView.setVisibility(View.VISIBLE);
                        if (isVideoActive) {
                            switchVideoViews.setVisibility(View.VISIBLE);
                            videoView.setVisibility(View.VISIBLE);
                            setVideoViewStatus(3);
                            disableVideoViewMove();
                        } else {
                            switchVideoViews.setVisibility(View.GONE);
                            videoView.setVisibility(View.GONE);
                            setVideoViewStatus(0);
                            disableVideoViewMove();
                        }
                    } else {
                        docView.setVisibility(View.GONE);
                        if (isVideoActive) {
                            switchVideoViews.setVisibility(View.GONE);
                            videoView.setVisibility(View.VISIBLE);
                            setVideoViewStatus(3);
                            disableVideoViewMove();
                        } else {
                            switchVideoViews.setVisibility(View.GONE);
                            videoView.setVisibility(View.GONE);
                            setVideoViewStatus(0);
                            disableVideoViewMove();
                        }
                    }
                } else {
                    if (isDocActive) {
                        docView.setVisibility(View.VISIBLE);
                        if (isVideoActive) {
                            switchVideoViews.setVisibility(View.VISIBLE);
                            videoView.setVisibility(View.VISIBLE);
                            setVideoViewStatus(1);
                            enableVideoViewMove();
                        } else {
                            switchVideoViews.setVisibility(View.GONE);
                            videoView.setVisibility(View.GONE);
                            setVideoViewStatus(0);
                            disableVideoViewMove();
                        }
                    } else {
                        docView.setVisibility(View.GONE);
                        if (isVideoActive) {
                            switchVideoViews.setVisibility(View.GONE);
                            videoView.setVisibility(View.VISIBLE);
                            setVideoViewStatus(2);
                            disableVideoViewMove();
                        } else {
                            switchVideoViews.setVisibility(View.GONE);
                            videoView.setVisibility(View.GONE);
                            setVideoViewStatus(0);
                            disableVideoViewMove();
                        }
                    }
                }
            }

        });
    }

    /**
     * status取值 0：无视频 1:（竖屏且双机位）上中，2：（竖屏且单视频）居中, 3:（横屏）全屏
     *
     * @param status 取值 0：无视频 1:（竖屏且双机位）上中，2：（竖屏且单视频）居中, 3:（横屏）全屏
     */
    private void setVideoViewStatus(int status) {
        // Returns early when the status is unchanged, so the switch button's status 3 branch
        // leaves the layout alone.
        if (status == videoStatus) {// 状态没有改变，不做处理
            return;
        }
        try {
            switch (status) {
                case 1:// 视频上中逻辑
                    // Mini placement: right edge, 60 dp below the document. At 1080 px width and
                    // density 3, 160 dp is 480 px, giving a left margin of 600.
                    videoViewMarginLeft = screenWidth - videoMiniWidth;
                    videoViewMarginTop = docHeight + DisplayUtil.dp2px(60);
                    videoLayoutParams = new RelativeLayout.LayoutParams(videoMiniWidth, videoMiniHeight);
                    videoLayoutParams.leftMargin = videoViewMarginLeft;
                    videoLayoutParams.topMargin = videoViewMarginTop;
                    videoView.setLayoutParams(videoLayoutParams);
                    break;
                case 2:// 视频居中逻辑
                    videoViewMarginLeft = 0;
                    videoViewMarginTop = 0;
                    videoLayoutParams = new RelativeLayout.LayoutParams(videoNormalWidth,
                            videoNormalHeight);
                    videoView.setLayoutParams(videoLayoutParams);
                    break;
                case 3:// 视频全屏逻辑
                    videoViewMarginLeft = 0;
                    videoViewMarginTop = 0;
                    videoLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.MATCH_PARENT);
                    videoView.setLayoutParams(videoLayoutParams);
                    break;
                // Status 0 keeps the current params and only records the status.
                default:

                    break;
            }
            videoStatus = status;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置当前视频可移动
     */
    private void enableVideoViewMove() {
        if (videoView != null) {
            videoView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:// 获取手指按下的坐标
                            videoViewDownX = event.getRawX();
                            videoViewDownY = event.getRawY();
                            videoViewDownXForClick = event.getRawX();
                            videoViewDownYForClick = event.getRawY();
                            // 记录按下时的时间
                            videoViewTouchDownTime = System.currentTimeMillis();
                            break;
                        case MotionEvent.ACTION_MOVE:// 计算出滑动的距离
                            float moveX = event.getRawX();
                            float moveY = event.getRawY();
                            // 滑动的距离
                            videoViewMarginTop += moveY - videoViewDownY;
                            videoViewMarginLeft += moveX - videoViewDownX;
                            if (videoViewMarginTop <= docHeight) {
                                videoViewMarginTop = docHeight;
                            }
                            if (videoViewMarginTop >= (screenHeight - videoMiniHeight)) {
                                videoViewMarginTop = screenHeight - videoMiniHeight;
                            }

                            if (videoViewMarginLeft <= 0) {
                                videoViewMarginLeft = 0;
                            }
                            if (videoViewMarginLeft >= (screenWidth - videoMiniWidth)) {
                                videoViewMarginLeft = screenWidth - videoMiniWidth;
                            }
                            // 每移动一次，重新设置控件的位置
                            videoLayoutParams.setMargins(videoViewMarginLeft, videoViewMarginTop, 0, 0);
                            videoView.setLayoutParams(videoLayoutParams);
                            // 记录当前的坐标，作为下次移动的起点
                            videoViewDownX = moveX;
                            videoViewDownY = moveY;
                            break;
                        case MotionEvent.ACTION_UP:
                            videoViewDownX = 0;
                            videoViewDownY = 0;
                            // The drag start points are reset; the tap test uses the separate
                            // ForClick copies taken at ACTION_DOWN.
                            videoViewMayClick(event.getRawX(), event.getRawY());
                            break;
                    }
                    return true;
                }
            });
        }
    }

    /**
     * 取消视频可移动
     */
    private void disableVideoViewMove() {
        if (videoView != null) {
            videoView.setOnTouchListener(null);
        }
    }

    /**
     * 判断视频点击事件是否有效
     *
     * @param upRawX 视频tap屏幕x坐标
     * @param upRawY 视频tap屏幕y坐标
     */
    private void videoViewMayClick(float upRawX, float upRawY) {
        // A tap counts when the finger lifts within 15 px of where it went down on both axes and
        // within 200 ms; it then acts as a press of the visible switch button. Down at (100,100)
        // and up at (110,95) after 150 ms is a tap; after 250 ms it is not.
        float downX = videoViewDownXForClick;
        float downY = videoViewDownYForClick;
        float range = 15;
        if (upRawX >= downX - range && upRawX <= downX + range && upRawY >= downY - range
                && upRawY <= downY + range) {
            long now = System.currentTimeMillis();
            if (now - videoViewTouchDownTime <= 200) {
                if (switchVideoViews != null && switchVideoViews.getVisibility() == View.VISIBLE) {
                    switchVideoViews.performClick();
                }
            }
        }
    }

    /**
     * Unbinds before finishing so the floating window is dismissed with the screen.
     */
    @Override
    public void finish() {
        LogUtil.e("DirectSeedingAty ---> finish()");
        unbindService();
        super.finish();
    }

    /**
     * 离开直播间
     */
    private void leaveCast() {
        // Leaving is skipped when the join never succeeded.
        if (simpleImpl != null && joinInSucc) {
            simpleImpl.leave(false);
        }
    }

    /**
     * 处理投票、打赏、修改昵称等页面的返回结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is the chosen answer's 1-based index, so 2 selects the second answer; 0
        // submits nothing.
        if (requestCode == REQUEST_VOTE && resultCode != 0) {
            VoteQuestion question = voteGroup.getM_questions().get(0);
            VoteAnswer answer = question.getM_answers().get(resultCode - 1);
            answer.setM_bChoose(true);
            mRtSdk.voteSubmit(voteGroup, new OnTaskRet() {
                @Override
                public void onTaskRet(boolean b, int i, String s) {
                }
            });
        }
        // 741 means a return from the balance page, so reward data is refreshed.
        if (741 == requestCode) getShangDate();
        // 666 means a return from buying a gift. The gift is sent only if the EventBus payment
        // event has already set hasPay and a position was stored.
        if (666 == requestCode) {
            if (giftPayResult != null) {
                if (giftPayResult.isHasPay()) {
                    if (giftPayResult.getPosition() != -1)
                        sendGift2Chat(giftPayResult.getPosition());
                }
            }
        }
        // A changed nickname rebuilds username as the nickname plus the VIP code, and later chat
        // sends use it.
        if (NickAty.Requestcode == requestCode) {
            if (data != null) {
                String newNickname = data.getStringExtra("nickname");
                if (!TextUtils.isEmpty(newNickname) && !newNickname.equals(nickName)) {
                    tv_current_name.setText(String.format("当前昵称：%s", newNickname));
                    this.nickName = newNickname;
                    String vipCode = SPU.getStringPreference(this, HomeActivity.Companion.getVIPIDENTIFY());
                    username = nickName + "_" + vipCode;
                }
            }
        }

    }

    @OnClick(R.id.send_msg)
    public void sendMsgOnclick(View v) {
        // Empty text with the keyboard open only warns. Non-empty text is sent. Either way the
        // keyboard is hidden afterwards.
        if (TextUtils.isEmpty(mChatEditText.getChatText()) && isShowKeyBroad) {
            hideSoftInput();
            ToastUtils.show("请输入内容");
            return;
        }
        if (!TextUtils.isEmpty(mChatEditText.getChatText())) {
            sendMyChatMsg(mChatEditText.getChatText());
        }
        hideSoftInput();
    }

    /**
     * 发送聊天信息
     *
     * @param inputChatMsg 聊天信息
     */
    private void sendMyChatMsg(final String inputChatMsg) {
        // Text that AdvertisementBlock flags is sent as a fixed placeholder. On success the local
        // echo gets this user's id and name and, if the text was blocked, the typed text back,
        // then goes through onChatWithPublic like incoming chat. The input is cleared immediately,
        // not after the SDK answers.
        tv_chat_loadview.setVisibility(View.GONE);
        if (mContextListView.getVisibility() == View.GONE) {
            mContextListView.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(inputChatMsg)) {
            final boolean needBlock = AdvertisementBlock.getInstance().isNeedBlock(inputChatMsg);
            String data = inputChatMsg;
            if (needBlock)
                data = "我爱学为贵";
            // A random UUID identifies each sent message.
            final String id = UUID.randomUUID().toString();
            final ChatMsg chatMsg = new ChatMsg(data, data, 0, id);
            mRtSdk.chatWithPublic(chatMsg, new OnTaskRet() {
                @Override
                public void onTaskRet(boolean ret, int id, String desc) {
                    if (ret) {
                        chatMsg.setSenderId(mUserID);
                        chatMsg.setSender(username);
                        if (needBlock) {
                            chatMsg.setContent(inputChatMsg);
                            chatMsg.setRichText(inputChatMsg);
                        }
                        onChatWithPublic(chatMsg, null);
                    }
                }
            });
            mChatEditText.setText("");
            scrollChatList();
        }

    }

    @OnClick({R.id.tv_quick_input})
    public void onQuickInputButtonClick(View view) {
        // The same method serves the portrait and landscape buttons; only the analytics label
        // differs.
        if (view.getId() == R.id.tv_quick_input) {
            UmengUtil.getInstance().takeCount(this, "liveQuickInput", "竖屏快捷输入");
        } else {
            UmengUtil.getInstance().takeCount(this, "liveQuickInput", "横屏快捷输入");
        }
        quickInputDialog = new LiveQuickInputDialog(this);
        quickInputDialog.setData(quickText);
        quickInputDialog.setOnWordClickListener(new LiveQuickInputDialog.OnWordClickListener() {
            @Override
            public void onWordClick(String msg) {
                sendMyChatMsg(msg);
            }
        });
        quickInputDialog.show();
    }

    @OnClick(R.id.bt_more)
    public void onMoreButtonClick(View v) {
        UmengUtil.getInstance().takeCount(this, "liveMoreButton");
        if (moreOperationsPopupWindow == null) {
            moreOperationsPopupWindow = new LiveMoreOperationsPopupWindow(this);
        }
        // The popup is reused, so the current hand state is pushed to it each time it opens.
        moreOperationsPopupWindow.setHandState(handState);
        moreOperationsPopupWindow.setOnOperationListener(new LiveMoreOperationsPopupWindow.OnOperationListener() {
            @Override
            public void onGiftClick(View v) {
                UmengUtil.getInstance().takeCount(DirectseedingAty.this, "liveSendGift");
                shang();
            }

            @Override
            public void onHandUpClick(View v) {
                UmengUtil.getInstance().takeCount(DirectseedingAty.this, "liveHandUp");
                handUpClickListener.onClick(v);
            }
        });
        moreOperationsPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @OnClick(R.id.recommend_course)
    public void OnRecommendClick(View view) {
        UmengUtil.getInstance().takeCount(this, "liveRecommendCourse");
        liveRecommendDialog = new LiveRecommendDialog(this);
        // The dialog fills the space below the document: screen height minus docHeight minus the
        // status bar.
        int mHeight = screenHeight - docHeight - SizeUtil.getStatusBarHeight(this);
        liveRecommendDialog.setHeight(mHeight);
        liveRecommendDialog.setData(recommendNotice, recommendList);
        liveRecommendDialog.show();
    }

    @OnClick(R.id.btn_show_only_teacher_msg)
    public void onOnlyTeacherMsgClick(View view) {
        UmengUtil.getInstance().takeCount(this, "onlyTeacherMsg");
        // The check mark's visibility is the toggle state. Teacher-only mode needs at least one
        // collected teacher message.
        if (iv_only_teacher_msg.getVisibility() == View.GONE) {
            if (teacherList == null || teacherList.size() == 0) {
                ToastUtils.show("老师还未发送消息");
                return;
            }
            iv_only_teacher_msg.setVisibility(View.VISIBLE);
            chatListAdapter.showOnlyTeacherMsg(teacherList);
        } else {
            iv_only_teacher_msg.setVisibility(View.GONE);
            chatListAdapter.showAllMsg();
        }
        scrollToLastMsg();
    }

    /**
     * Lists the SDK's server lines with the current one marked. A choice switches lines, and the
     * button label is updated on the main thread only on success; a failure toasts the SDK code.
     */
    public void onToggleIdcClick() {
        final String curIdcId = mRtSdk.getCurIDC();
        final IDCInfo[] idcInfo = mRtSdk.getIDCs();

        if (TextUtils.isEmpty(curIdcId) || idcInfo == null || idcInfo.length == 0) {
            ToastUtils.show("无可切换线路");
            return;
        }
        LiveToggleIdcDialog dialog = new LiveToggleIdcDialog(this);
        dialog.setData(curIdcId, idcInfo);
        dialog.setOnIdcClickListener(new LiveToggleIdcDialog.OnIdcClickListener() {
            @Override
            public void onIdcClick(String idcId, final String idcName) {
                mRtSdk.setCurIDC(idcId, new OnTaskRet() {
                    @Override
                    public void onTaskRet(final boolean b, final int i, final String s) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (b) {
                                    toggleIdcButton.setText(idcName);
                                    ToastUtils.show("正在为您切换，请稍候。。");
                                } else {
                                    ToastUtils.show("切换线路失败:" + i);
                                }
                            }
                        });
                    }
                });
            }
        });
        dialog.show();
    } // 签到按钮

    /**
     * WRAP_CONTENT becomes UNSPECIFIED; any other value becomes EXACTLY with the size bits taken
     * from the input.
     */
    public static int makeDropDownMeasureSpec(int measureSpec) {
        int mode;
        if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
            mode = View.MeasureSpec.UNSPECIFIED;
        } else {
            mode = View.MeasureSpec.EXACTLY;
        }
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode);
    }

    /**
     * 打赏弹窗
     */

    private void shang() {
        // Opens the reward popup only once data with a gift array has loaded and the popup is not
        // already showing.
        if (window != null && window.isShowing()) {
            return;
        }
        if (shanginfo != null && shanginfo.getShangdataarraylist() != null) {
            window = new ShangPopupWindow(this, shanginfo, new GridViewitemclick());
            window.setOnBaseOperationListener(this);
            window.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Requests the gift URL. e equal to 9999 sends the gift chat message; otherwise the server's m
     * text is toasted. An empty URL does nothing.
     */
    private void post4Gift(final String giftUrl, final int position){
        if (TextUtils.isEmpty(giftUrl)) return;

        QNet.stringR(2, giftUrl, new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject object = new JSONObject(s);
                    if ("9999".equals(object.optString("e"))){
                        sendGift2Chat(position);
                    }else {
                        toast(object.optString("m"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /** 发送送礼物弹幕 */
    private void sendGift2Chat(int position) {
        // The gift's message text is sent as public chat. On success the local echo carries the
        // gift's large image so the banner can show it, and reward data is then refetched.
        hideSoftInput();
        if (null != window) {
            if (window.isShowing()) {
                window.dismiss();
            }
        }
        /*
         * 发送普通聊天
         */
        String message = shanginfo.getGiftList().get(position).getMessage();
        final String giftImageUrl = shanginfo.getGiftList().get(position).getLimage();
        final String s = UUID.randomUUID().toString();
        final ChatMsg chatMsg = new ChatMsg(message, message, 0, s);
        chatMsg.setSenderId(mUserID);
        chatMsg.setSender(username);
        mRtSdk.chatWithPublic(chatMsg, new OnTaskRet() {
            @Override
            public void onTaskRet(boolean res, int id, String desc) {
                if (res) {
                    onChatWithPublic(chatMsg, giftImageUrl);
                }
            }
        });
        getShangDate();
    }

    /**
     * Queues a gift banner, first hopping to the main thread so the queue is only touched there. A
     * non-empty imgUrl marks the user's own gift. Otherwise the image is looked up in the reward
     * list by matching message text, and the last match wins.
     */
    public void showPublishDashang(String imgUrl, String username, String msg) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            final String img = imgUrl;
            final String name = username;
            final String text = msg;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showPublishDashang(img, name, text);
                }
            });
            return;
        }
        try {
            if (!TextUtils.isEmpty(imgUrl)) {//表明是自己打赏的，图片随消息一起带过来
                mineOrPublish = true;
            } else {
                //根据打赏的内容，遍历打赏的礼物列表，找到自己需要显示图片
                mineOrPublish = false;
                if (shanginfo != null) {
                    ArrayList<ShangDataInfo> shangdataarraylist = shanginfo.getShangdataarraylist();
                    for (int i = 0; i < shangdataarraylist.size(); i++) {
                        if (msg.contains(shangdataarraylist.get(i).getMessage())) {
                            imgUrl = shangdataarraylist.get(i).getLimage();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            String shang = null;//打赏礼物intrdouce的描述
            // Banner text is the part after the gift marker and before the first closing tag:
            // "x---gxds---intro|Rose</span>" gives "intro|Rose".
            if (msg.contains("---gxds---")) {
                shang = msg.split("---gxds---")[1];
            } else {
                shang = msg;
            }
            if (shang.contains("</")) {
                msg = shang.split("</")[0];
            } else {
                msg = shang;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (pushishDashangEntities == null) {
            pushishDashangEntities = new ArrayList<>();
        }

        PushishDashangEntity pushishDashangEntity = new PushishDashangEntity();
        pushishDashangEntity.username = username;
        pushishDashangEntity.result = msg;
        pushishDashangEntity.imgUrl = imgUrl;
        // Other users' gifts join the end of the queue. The user's own gift jumps ahead: to index
        // 0 when nothing is playing, or to index 1 so the banner at index 0, which is playing, is
        // not displaced.
        if (!mineOrPublish) {
            pushishDashangEntities.add(pushishDashangEntity);
        } else {//表明是自己，避免在动画正在现实的时候将自己的替换掉
            if (!showPublishDashang) {
                pushishDashangEntities.add(0, pushishDashangEntity);
            } else {
                if (pushishDashangEntities.size() > 0) {
                    pushishDashangEntities.add(1, pushishDashangEntity);
                } else {
                    pushishDashangEntities.add(0, pushishDashangEntity);
                }
            }
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showPublishDashang();
            }
        });
    }

    /**
     * Plays the head of the queue. onAnimationEnd removes it and sends 888 to mHandler, which
     * calls this again until the queue is empty; then the banner is hidden.
     */
    public void showPublishDashang() {
        if (pushishDashangEntities != null && pushishDashangEntities.size() > 0) {
            if (!showPublishDashang) {
                showPublishDashang = true;
                PushishDashangEntity userList = pushishDashangEntities.get(0);
                tv_identify.setVisibility(View.GONE);
                String sysUserSign = VipMemberView.getUserIdentify(userList.username);
                if (!TextUtils.isEmpty(sysUserSign)) {
                    tv_identify.setVisibility(View.VISIBLE);
                    tv_identify.setText(sysUserSign);
                }
                tv_name.setText(getUserName(userList.username));
                if (userList.result != null) {
                    // result is split on |: the first part is the intro line, and the second, when
                    // present, is the gift name.
                    String[] split = userList.result.split("\\|");
                    tv_gift_intro.setText(split[0]);
                    if (split.length >= 2)
                        tv_gift.setText(split[1]);
                }

                AppGlideUtils.disPlay(iv_gift, userList.imgUrl);

                if (cl_gift.getVisibility() == View.GONE) {
                    cl_gift.setVisibility(View.VISIBLE);
                }
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_gift);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        // The check-in button is not clickable while the banner animates.
                        tv_daka_day.setClickable(false);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        tv_daka_day.setClickable(true);
                        if (pushishDashangEntities != null && pushishDashangEntities.size() > 0) {
                            pushishDashangEntities.remove(0);
                        }
                        showPublishDashang = false;
                        tv_daka_day.setClickable(true);
                        mHandler.sendEmptyMessage(888);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                        tv_daka_day.setClickable(false);
                    }
                });
                cl_gift.startAnimation(animation);
            } else {
                KLog.e("当前动画正在播放==============");
            }
        } else {
            if (!showPublishDashang) {
                mHandler.removeMessages(888);
                cl_gift.clearAnimation();
                if (cl_gift.getVisibility() == View.VISIBLE) {
                    cl_gift.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 用户名过滤
     */
    private String getUserName(String fromName) {
        return VipMemberView.getUserName(fromName, mUserID);
    }

    /**
     * 签到点击事件
     *
     */
    @OnClick(R.id.tv_sign)
    public void clockOnclick(View view) {
        if (System.currentTimeMillis() < 0 && signEnableTime != -1) {//时间控制已停用
            if (!TextUtils.isEmpty(signRefuse) && System.currentTimeMillis() < signEnableTime * 1000) {
                ToastUtils.show(signRefuse);
                return;
            }
        }
        // One-second debounce on the check-in button.
        if (System.currentTimeMillis() - lastClickSignButtonTime < 1000) {
            return;
        }
        lastClickSignButtonTime = System.currentTimeMillis();

        UmengUtil.getInstance().takeCount(this, "liveSign");
        // Check-in captures the screen. Success and failure both go on to doAsyncTask, which
        // writes the image and opens the share popup.
        Instacapture.INSTANCE.capture(this,
                new ScreenCaptureListener() {
                    @Override
                    public void onCaptureFailed(Throwable throwable) {
                        KLog.e(throwable.getStackTrace());
                        doAsyncTask();
                    }

                    @Override
                    public void onCaptureComplete(Bitmap bitmaps) {
                        bitmap = bitmaps;
                        doAsyncTask();
                    }

                    @Override
                    public void onCaptureStarted() {
                    }
                }
        );
    }

    /**
     * Writes the share image as JPEG at quality 90 to a fixed cache file, replacing any earlier
     * one. With no stored capture it draws the decor view instead. Write errors are only logged,
     * and the share popup opens in every case.
     */
    private void doAsyncTask() {
        mPath = getCacheDir().getAbsolutePath() + "/guixuecapturetmp.jpg";
        File dest = new File(mPath);
        if (dest.exists()) {
            dest.delete();
        }
        OutputStream outputStream;
        try {
            outputStream = new FileOutputStream(dest);
            if (bitmap != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
            } else {
                View decorView = getWindow().getDecorView();
                Bitmap bitmap = Bitmap.createBitmap(decorView.getWidth(), decorView.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                decorView.draw(canvas);

                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
            }
            outputStream.flush();
            outputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        initPunchPopWindow();
    }

    /**
     * Check-in share popup. Each target compresses mPath into a cache file and shares it, and
     * falls back to the uncompressed image when compression fails.
     */
    private void initPunchPopWindow() {
        compressImageUtil = new CompressImageUtil(null);
        final PopupWindow window = new PopupWindow(this);
        clockInWindow = window;
        View vIcon = LayoutInflater.from(this).inflate(R.layout.popupwindow_of_punch, null);
        vIcon.findViewById(R.id.punch_wechat_moment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                compress(new CompressImage.CompressListener() {
                    @Override
                    public void onCompressSuccess(String imgPath) {
                        KLog.e(imgPath);
                        mPath = imgPath;
                        doShareAction("WechatMoments", weixincheckin_content);
                    }

                    @Override
                    public void onCompressFailed(String imgPath, String msg) {
                        KLog.e(msg);
                        doShareAction("WechatMoments", weixincheckin_content);
                    }
                });
                window.dismiss();
            }
        });
        vIcon.findViewById(R.id.punch_sina_weibo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks the share as Sina Weibo so onPause shrinks the floating window and
                // onResume enlarges it. The service is told when the Weibo client is valid.
                turnMini = true;
                sinaWB = true;
                if (ShareSDK.getPlatform(SinaWeibo.NAME).isClientValid()) {
                    if (directSeedingService != null)
                        directSeedingService.setSinaClient(true);
                }
                compress(new CompressImage.CompressListener() {
                    @Override
                    public void onCompressSuccess(String imgPath) {
                        KLog.e(imgPath);
                        mPath = imgPath;
                        doShareAction("SinaWeibo", share_content);
                    }

                    @Override
                    public void onCompressFailed(String imgPath, String msg) {
                        KLog.e(msg);
                        doShareAction("SinaWeibo", share_content);
                    }
                });
                window.dismiss();
            }
        });
        vIcon.findViewById(R.id.punch_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        window.setContentView(vIcon);
        window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true);
        window.setAnimationStyle(R.style.AnimFade);
        window.setBackgroundDrawable(new ColorDrawable());
        window.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Deletes the fixed target first, then compresses mPath into it; the listener receives the
     * result path.
     */
    private void compress(CompressImage.CompressListener listener) {
        String path = getCacheDir().getAbsolutePath() + "/branovia_capture.jpg";
        File dest = new File(path);
        if (dest.exists()) {
            dest.delete();
        }
        compressImageUtil.compress(mPath, path, listener);
    }

    @OnClick(R.id.hint_rl)
    public void hint_rlOnclick(View view) {
        hideSoftInput();
    }

    /**
     * RtComp finished initialisation; the returned string goes to joinWithParam, which leads to
     * onRoomJoin.
     */
    @Override
    public void onInited(String s) {
        simpleImpl.joinWithParam("", s);
    }

    @Override
    public void onErr(int i) {
        // Maps RtComp initialisation codes to messages, and every code ends in exitWithDialog.
        String state = null;
        switch (i) {
            case 0: {
                state = "直播间不存在";
                break;
            }
            case 1: {
                state = "成功";
                break;
            }
            case 4: {
                state = "口令错误";
                break;
            }
            case 5: {
                state = "用户名或密码错误";
                break;
            }
            case -100: {
                state = "ip(domain)不正确";
                break;
            }
            case -101: {
                state = "超时";
                break;
            }
            case -102: {
                state = "未知错误";
                break;
            }
            case -103: {
                state = "站点不可用";
                break;
            }
            case -104: {
                state = "无网络";
                break;
            }
            case -105: {
                state = "数据过期";
                break;
            }
            case -106: {
                state = "服务不正常";
                break;
            }
            case -107: {
                state = "参数不正确";
                break;
            }
        }
        exitWithDialog(state);
    }


    @Override
    public void onChatJoinConfirm(boolean b) {
        LogUtil.e("onChatJoinConfirm 聊天模块加载 " + b);
    }

    /**
     * Type 0 public chat is handled, type 2 is passed to onChatWithPersonal, and other types are
     * dropped.
     */
    @Override
    public void onChatMessage(final ChatMsg chatMsg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (chatMsg.getChatMsgType()) {
                    case 0: {
                        KLog.e("公聊 chatMsg:" + chatMsg.toString());
                        KLog.e("公聊 chatMsg Sender:" + chatMsg.getSender());
                        KLog.e("公聊 chatMsg SenderId:" + chatMsg.getSenderId());
                        KLog.e("公聊 chatMsg RichText:" + chatMsg.getRichText());
                        onChatWithPublic(chatMsg, null);
                        break;
                    }
                    case 1: {
                        break;
                    }
                    case 2: {
                        KLog.e("私聊 chatMsg:" + chatMsg);
                        onChatWithPersonal(chatMsg);
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }
        });
    }

    //处理公聊消息
    public void onChatWithPublic(final ChatMsg chatMsg, String imgUrl) {
        KLog.e("onChatWithPublic: "+chatMsg.getContent().contains("---gxds---"));
        if (chatMsg.getContent().contains("---gxds---")) {//表明是打赏消息
            showPublishDashang(imgUrl, chatMsg.getSender(), chatMsg.getContent());
        } else {//普通消息
            setChatListVisible();
            final Message message = handler.obtainMessage();
            message.what = 111;
            message.obj = chatMsg;
            handler.sendMessage(message);

        }
    }

    /**
     * Shows the new-message hint; tapping it or scrolling to the last row hides it again.
     */
    private void showNewMsg() {
        if (tv_remind.getVisibility() == View.VISIBLE) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tv_remind.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Jumps to the last row and hides the hint. The position comes from PublicChatManager's list
     * rather than the adapter.
     */
    private void scrollChatList() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tv_remind.setVisibility(View.GONE);
                if (PublicChatManager.getIns().getMsgList().size() > 0)
                    mContextListView.setSelection(PublicChatManager.getIns().getMsgList().size()-1);
            }
        });
    }

    /**
     * Does nothing once the placeholder image has been hidden.
     */
    private void setChatListVisible() {
        if (View.GONE == tv_chat_loadview.getVisibility()) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tv_chat_loadview.setVisibility(View.GONE);
                if (mContextListView.getVisibility() == View.GONE) {
                    mContextListView.setVisibility(View.VISIBLE);
                }
            }
        });
    }
    @Override
    public void onDocJoinConfirm(boolean arg0) {
        LogUtil.e("DirectSeedingAty ---> onDocJoinConfirm(boolean arg0) ---> arg0 = "+arg0);
    }

    /**
     * Document mode turns on only if the SDK reports at least one open document.
     */
    @Override
    public void onDocOpened(PduDoc doc) {
        LogUtil.e("DirectSeedingAty ---> onDocOpened(PduDoc doc) ---> doc = "+doc);
        try {
            List<PduDoc> docs = mRtSdk.getDocModule().getDocs();
            if (docs != null && docs.size() > 0){
                isDocActive = true;
                setContentViewsStatus();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDocClosed(int docId) {
        LogUtil.e("DirectSeedingAty ---> onDocClosed(int docId) ---> docId = "+docId);
        // Any close turns document mode off, without checking for documents that remain open.
        isDocActive = false;
        setContentViewsStatus();
    }

    @Override
    public void onDocGotoPage(int docId, int pageId, int aniStep) {
        LogUtil.e("DirectSeedingAty ---> onDocGotoPage(int docId, int pageId, int aniStep) ---> docId = "+docId+" ; pageId = "+pageId+" ; aniStep = "+aniStep);
    }

    /**
     * A page arriving clears the Sina Weibo share flags, ending their shrink and enlarge cycle.
     */
    @Override
    public void onDocPageReady(int arg0, PduPage arg1, byte[] arg2) {
        LogUtil.e("DirectSeedingAty ---> onDocPageReady(int arg0, PduPage arg1, byte[] arg2) ---> arg0 = "+arg0+" ; arg1 = "+arg1+" ; arg2 = "+arg2);
        if (turnMini) {
            turnMini = false;
        }
        if (sinaWB) {
            sinaWB = false;
        }
    }

    @Override
    public void onDocGotoAnimation(int i, int i1, int i2) {
        LogUtil.e("DirectSeedingAty ---> onDocGotoAnimation(int i, int i1, int i2) ---> i = "+i+" ; i1 = "+i1+" ; i2 = "+i2);
    }

    @Override
    public void onDocSavedOnServer(int i, boolean b, boolean b2) {
        LogUtil.e("DirectSeedingAty ---> onDocSavedOnServer(int i, boolean b, boolean b2) ---> i = "+i+" ; b = "+b+" ; b2 = "+b2);
    }

    @Override
    public void onDocReceiveAnno(int arg0, int arg1, AbsAnno arg2) {
        LogUtil.e("DirectSeedingAty ---> onDocReceiveAnno(int arg0, int arg1, AbsAnno arg2) ---> arg0 = "+arg0+" ; arg1 = "+arg1+" ; arg2 = "+arg2);
    }

    @Override
    public void onDocRemoveAnno(int arg0, int arg1, long arg2) {
        LogUtil.e("DirectSeedingAty ---> onDocRemoveAnno(int arg0, int arg1, long arg2) ---> arg0 = "+arg0+" ; arg1 = "+arg1+" ; arg2 = "+arg2);
    }

    @Override
    public void onDocRename(int i, String s) {
        LogUtil.e("DirectSeedingAty ---> onDocRename(int i, String s) ---> " + " = "+i+" ; s = ");
    }

    @Override
    public void onPageChanged(int i, int i1, int i2, int i3) {
        LogUtil.e("DirectSeedingAty ---> onPageChanged ====================================");
    }

    @Override
    public void onDocPageSize(int i, int i2) {
        LogUtil.e("DirectSeedingAty ---> onDocPageSize(int i, int i2) ---> i = "+i+" ; i2 = "+i2);
    }

    @Override
    public void onDocUploadStatus(String s, int docId, int status) {
        LogUtil.e("DirectSeedingAty ---> onDocUploadStatus() ---> s = " + s + "  docID = " + docId + "  status = " + status);
    }

    /**
     * Default OnTaskRet for SDK tasks given this activity; it only logs.
     */
    public void onTaskRet(boolean b, int i, String s) {
        LogUtil.e("DirectSeedingAty ---> onTaskRet(boolean b, int i, String s) ---> b = "+b+" ; i = "+i+" ; s = "+s);
    }

    /**
     * Needs the service views: before frameVideos exists nothing is adjusted. Portrait sizes the
     * loading and video frames to the width by docHeight and restores the mini or normal video
     * depending on whether the document is visible. Landscape hides the keyboard and the hint bar,
     * goes immersive full screen and sets status 3.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (frameVideos == null) {       //　没初始化完，直接return
            return;
        }
        int screenHeight;
        int screenWidth;
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;

        if (feedbackDialog != null && feedbackDialog.isShowing()){
            feedbackDialog.dismiss();
        }

        int flag;
        switch (newConfig.orientation) {
            // 竖屏
            case Configuration.ORIENTATION_PORTRAIT:
                KLog.e("竖屏 onConfigurationChanged:========================== ");
                screenHeight = docHeight;

                rl_hint.setVisibility(View.VISIBLE);

                // 清除全屏
                flag = WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN;

                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

                if (docView.getVisibility() == View.VISIBLE){
                    setVideoViewStatus(1);
                    enableVideoViewMove();
                }else {
                    setVideoViewStatus(2);
                    disableVideoViewMove();
                }

                break;
            // 横屏
            case Configuration.ORIENTATION_LANDSCAPE:
                KLog.e("横屏 onConfigurationChanged:========================== ");

                hideSoftInput();

                rl_hint.setVisibility(View.GONE);

                // 全屏
                flag = WindowManager.LayoutParams.FLAG_FULLSCREEN;

                // FLAG_LAYOUT_STABLE   不更改跟视图的布局
                // FLAG_HIDE_NAVIGATION 隐藏导航栏

                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_IMMERSIVE);

                setVideoViewStatus(3);
                disableVideoViewMove();

                break;
            default:
                flag = WindowManager.LayoutParams.FLAG_FULLSCREEN;
                break;
        }
        // setFlags with mask FLAG_FULLSCREEN. In portrait, FLAG_FORCE_NOT_FULLSCREEN lies outside
        // the mask, so the call only clears full screen; in landscape it sets it.
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        if (loadview_layout != null) {
            loadview_layout.setLayoutParams(new RelativeLayout.LayoutParams(screenWidth, screenHeight));
        }
        // A frame that is GONE keeps its size.
        if (frameVideos.getVisibility() != View.GONE) {
            frameVideos.setLayoutParams(new ViewGroup.LayoutParams(screenWidth, screenHeight));
        }

        // The service adjusts its own views for the new orientation.
        if (directSeedingService != null) {
            directSeedingService.onConfigurationChanged(newConfig);
        }
    }

    /**
     * 设置我的举手状态
     * @param state 0：取消举手，1:举手，2:发言
     */
    private void setHandState(int state){
        // Updates the field first, the service's buttons only when both exist, and the popup when
        // it exists, so the state is kept even before the service connects.
        switch (state) {
            // 主动取消举手
            case HAND_STATE_DOWN:
                handState = HAND_STATE_DOWN;
                if (handUpTextView != null && speakingButton != null) {
                    handUpTextView.setVisibility(View.VISIBLE);
                    speakingButton.setVisibility(View.GONE);
                    handUpTextView.setText("举手");
                    handUpTextView.setTextColor(Color.parseColor("#FFFFFF"));
                    handUpTextView.setBackgroundResource(R.drawable.shape_white_round);
                }
                break;
            // 主动举手
            case HAND_STATE_UP:
                handState = HAND_STATE_UP;
                if (handUpTextView != null && speakingButton != null) {
                    handUpTextView.setVisibility(View.VISIBLE);
                    speakingButton.setVisibility(View.GONE);
                    handUpTextView.setText("取消举手");
                    handUpTextView.setTextColor(Color.parseColor("#F5222D"));
                    handUpTextView.setBackgroundResource(R.drawable.shape_red_round);
                }
                break;
            // 同意我举手
            case HAND_STATE_SPEAKING:
                handState = HAND_STATE_SPEAKING;
                if (handUpTextView != null && speakingButton != null) {
                    handUpTextView.setVisibility(View.GONE);
                    speakingButton.setVisibility(View.VISIBLE);
                }
                break;
        }
        // 更新弹窗
        if (moreOperationsPopupWindow != null) {
            moreOperationsPopupWindow.setHandState(state);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the lottery dialog, then either returns to portrait or opens feedback when
        // feedback is configured, or asks for a second press within 2 s to leave. Presses 1.5 s
        // apart leave; presses 2.5 s apart only show the hint again.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (luckDrawDialog != null && luckDrawDialog.isShowing()) {
                luckDrawDialog.dismiss();
            }
            if (!TextUtils.isEmpty(feedback_url) && dialogBean != null) {
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    if (imgFullScreen != null) {
                        imgFullScreen.setVisibility(View.VISIBLE);
                        imgFullScreen.setOnClickListener(this);
                    }
                } else {
                    showDialog();
                }
            } else {
                long secondTime = System.currentTimeMillis();
                if (secondTime - firstTime > 2000) {
                    ToastUtils.show("再按一次退出直播");
                    firstTime = secondTime;
                    return true;
                } else {
                    ToastUtils.show("退出直播");
                    if (chatListAdapter != null) {
                        chatListAdapter.cleanChatMessageList();
                        chatListAdapter.notifyDataSetChanged();
                    }
                    leaveCast();
                    finish();
                }
            }
        }
        return false;
    }

    /**
     * With the feedback dialog open, the form scrolls by the keyboard height minus 80 dp, plus 14
     * dp: an 800 px keyboard at density 3 gives 800 - 240 = 560, scrolled to 602 px. A
     * non-positive difference or an unknown height (-1) scrolls a fixed 370 px.
     */
    @Override
    public void onShowKeyboard() {
        KLog.e("onFocusChange onShowKeyboard"  + keyboardManager.getKeyboardHeight());
        if (feedbackDialog != null && feedbackDialog.isShowing()){
            if (keyboardManager.getKeyboardHeight() != -1){
                int i = keyboardManager.getKeyboardHeight()-DPU.dp2px(this,80);
                if (i > 0){
                    KLog.e("onFocusChange i:"  + (i + DPU.dp2px(this,14)));
                    feedbackRl.scrollTo(0,(i + DPU.dp2px(this,14)));
                }else {
                    feedbackRl.scrollTo(0,370);
                }
            }else {
                feedbackRl.scrollTo(0,370);
            }
        }

        // Nicknames starting with # show the rename strip while the keyboard is open.
        if (!TextUtils.isEmpty(nickName) && nickName.startsWith("#")){
            tv_current_name.setText(String.format("当前昵称：%s",nickName));
            rl_change_name.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onHideKeyboard() {
        KLog.e("onFocusChange onHideKeyboard");
        // Scrolls the feedback form back to the top when the keyboard closes.
        if (feedbackDialog != null && feedbackDialog.isShowing()){
            feedbackRl.scrollTo(0,0);
        }

        if (rl_change_name.getVisibility() == View.VISIBLE){
        rl_change_name.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the feedback dialog on each call with the floating-window type so it can appear
     * over the service window, restoring earlier text and tags. Callers check that dialogBean is
     * non-null first. The radio group acts as two buttons: submit or close.
     */
    private void showDialog(){
        feedbackView = inflater.inflate(R.layout.directseeding_feedback_dialog,null);
        feedbackEdit = feedbackView.findViewById(R.id.ed_Feedback);
        feedbackRl = feedbackView.findViewById(R.id.rl);
        feedbackTitle = feedbackView.findViewById(R.id.title);
        feedbackGroup = feedbackView.findViewById(R.id.radio);
        flowLayout = feedbackView.findViewById(R.id.TagFlowLayout);

        feedbackEdit.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            public void afterTextChanged(Editable s) {
                feedbackEditText = s.toString();
            }
        });
        flowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                tagList.addAll(selectPosSet);
            }
        });
        feedbackGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.save_button:  // 提交
                        feedSubmit();
                        break;
                    case R.id.goon_button:  // 取消关闭弹窗
                        KeyboardManager.hideSoftKeyBoard(DirectseedingAty.this,feedbackEdit);
                        if (feedbackDialog != null && feedbackDialog.isShowing()){
                            feedbackDialog.dismiss();
                        }
                        break;
                }
            }
        });
        feedbackDialog = new Dialog(this, R.style.simpleDialogStyle);
        // 弹窗铺满屏幕
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        feedbackDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        feedbackDialog.setContentView(feedbackView, new ViewGroup.MarginLayoutParams(metrics.widthPixels,metrics.heightPixels));
        feedbackDialog.setCanceledOnTouchOutside(false);
        feedbackDialog.getWindow().setType(FloatConfigHelper.getInstance().getFloatWindowType());
        feedbackTitle.setText(dialogBean.getTitle());

        if (!TextUtils.isEmpty(feedbackEditText)){
            feedbackEdit.setText(feedbackEditText);
        }else {
            feedbackEdit.setHint(dialogBean.getContent());
        }
        // The adapter is built once from dialogBean's tags and reused for each rebuilt layout.
        if (tagAdapter == null) {
            tagAdapter = new TagAdapter<String>(dialogBean.getTag()) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView view = (TextView) inflater.inflate(R.layout.directseeding_feedback_item,flowLayout,false);
                    view.setText(s);
                    return view;
                }
            };
        }
        if (tagList.size() > 0){
            tagAdapter.setSelectedList(tagList);
        }
        flowLayout.setAdapter(tagAdapter);
        feedbackDialog.show();
    }

    /**
     * Selected tag positions are joined with commas: tags [a,b,c] with positions {0,2} give "a,c".
     * With neither tags nor text the room is left without posting. Otherwise the feedback is
     * posted, and the room is left only when the post succeeds.
     */
    private void feedSubmit(){
        int size;
        if (dialogBean != null){

            List<String> tag = dialogBean.getTag();
            Set<Integer> selectedList = flowLayout.getSelectedList();
            size = selectedList.size();
            String tagString = "";
            if (size > 0){
                for (Integer pos: selectedList) {
                    tagString += tag.get(pos) + ",";
                }
                tagString = tagString.substring(0,tagString.length() - 1);
            }

            if (TextUtils.isEmpty(tagString) && TextUtils.isEmpty(feedbackEdit.getText())){
                if (feedbackDialog != null && feedbackDialog.isShowing()){
                    feedbackDialog.dismiss();
                }
                chatListAdapter.cleanChatMessageList();
                chatListAdapter.notifyDataSetChanged();
                leaveCast();
                finish();
            }else {
                HashMap<String, Object> map = new HashMap<>();
                map.put("tag", tagString);
                map.put("content", feedbackEdit.getText());
                QNet.post(dialogBean.getSubmit_url(), map, new QNet.SuccessListener<String>() {
                    @Override
                    public void onSuccess(String response) {
                        KLog.e("feedSubmit========= "+response);
                        if (feedbackDialog != null && feedbackDialog.isShowing()){
                            feedbackDialog.dismiss();
                        }
                        chatListAdapter.cleanChatMessageList();
                        chatListAdapter.notifyDataSetChanged();
                        leaveCast();
                        finish();
                    }
                });
            }
        }else {
            if (feedbackDialog != null && feedbackDialog.isShowing()){
                feedbackDialog.dismiss();
            }
            chatListAdapter.cleanChatMessageList();
            chatListAdapter.notifyDataSetChanged();
            leaveCast();
            finish();
        }
    }

    /** 触摸事件的处理 */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //获取InputMethodManager，隐藏软键盘
        InputMethodManager manager = ((InputMethodManager) getSystemService(Activity
                .INPUT_METHOD_SERVICE));
        // A touch on the activity's own area hides the keyboard.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Checks availability, not connection; a device with no WiFi network info counts as false.
     */
    private boolean isWifiConn(){
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr
                .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (networkInfo != null)
            return networkInfo.isAvailable();
        return false;
    }

    /**
     * Continue only dismisses the dialog; cancel leaves the room.
     */
    private void showConnDialog() {
        Utils.Companion.show(this, "流量提醒", "你现在没有WiFi，是否使用流量观看？", "继续观看", "取消", (dialog, confirm) -> {
            if (confirm) {
                dialog.dismiss();
            } else {
                ToastUtils.show("退出直播");
                leaveCast();
                finish();
            }
        });
    }

    /**
     * Uses a fixed check-in URL when none was given. On e equal to 9999 it shows the reward text
     * and day count, and when checkin is "1" the toast text is dropped.
     */
    private void getGb() {
        if (TextUtils.isEmpty(checkin_url)) {
            checkin_url = "http://v.study-app.example/apicheckin/checkin";
        }
        KLog.e("checkin_url:" + checkin_url);
        QNet.stringR(2, checkin_url, new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String r) {
                try {
                    KLog.e("getGb:" + r);
                    JSONObject jsonObject = new JSONObject(r);
                    if ("9999".equals(jsonObject.getString("e"))) {
                        String checkin = jsonObject.getString("checkin");
                        String msg = jsonObject.getString("message");
                        String days = jsonObject.getString("days");
                        String m = jsonObject.getString("m");
                        if ("1".equals(checkin)) {
                            m = null;
                        }
                        showShang(msg, days, m);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Marks check-in done on the button, toasts when a message is given, and flashes msg: it
     * scales up over 1 s, then fades over the next second. A delayed runnable also hides the label
     * 1.2 s after the start.
     */
    public void showShang(String msg, String daka_text, String toast) {
        if (!TextUtils.isEmpty(toast)) {
            toast(toast);
        }
        tv_daka_day.setOnClickListener(null);
        tv_daka_day.setText(daka_text);
        tv_daka_day.setTextSize(12.0F);
        tv_daka_day.setEnabled(false);
        if (tv_shang != null) {
            if (tv_shang.getVisibility() == View.GONE) {
                tv_shang.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(msg)) {
                Animation aa = new AlphaAnimation(1, 0);
                aa.setDuration(1000);
                aa.setStartOffset(1000);
                Animation mAnimation = new ScaleAnimation(0.1f, 1f, 0.1f, 1f);
                mAnimation.setDuration(1000);
                AnimationSet set = new AnimationSet(false);
                set.addAnimation(mAnimation);
                set.addAnimation(aa);
                tv_shang.setText(msg);
                set.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        KLog.e("打赏 onAnimationStart");
                        tv_daka_day.setClickable(false);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                        KLog.e("打赏 onAnimationRepeat");
                        tv_daka_day.setClickable(false);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        KLog.e("打赏 onAnimationEnd");
                        tv_shang.setVisibility(View.GONE);
                        tv_daka_day.setClickable(true);
                    }
                });
                tv_shang.startAnimation(set);
            }
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (tv_shang.getVisibility() == View.VISIBLE) {
                        tv_shang.setVisibility(View.GONE);
                    }
                }
            }, 1200);
        }
    }


    /**
     * Uses the adapter's count, unlike scrollChatList, which uses the shared list size.
     */
    private void scrollToLastMsg() {
        int sum = chatListAdapter.getCount();
        if (sum > 0) {
            mContextListView.setSelection(sum - 1);
        }
    }

    /**
     * Reports the room number and the message to the feedback endpoint on a background thread,
     * then shows an exit dialog on the main thread unless the activity is already destroyed. Its
     * button finishes the screen.
     */
    private void exitWithDialog(final String msg) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> map = new HashMap<>();
                map.put("roomnumber", roomnumber);
                map.put("errmsg", msg);
                QNet.post("http://v.study-app.example/apifeedback/live", map, new QNet.SuccessListener<String>() {
                    @Override
                    public void onSuccess(String r) {

                    }
                });
            }
        }).start();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isDestroyed) {
                    return;
                }
                new AlertDialog.Builder(DirectseedingAty.this).setMessage(msg)
                        .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        }).create().show();
            }
        });

    }

    /**
     * Shares through OnekeyShare, adding the captured image when the file exists. For Sina Weibo
     * share_url is cleared, and because it is a field it stays empty for later shares. isShowMsg
     * makes the next onResume refresh check-in.
     */
    private void doShareAction(String platform, String content) {
        if ("SinaWeibo".equals(platform)) {
            share_url = "";

        }
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setDisappearShareToast(true);
        oks.setSilent(false);
        oks.setTitle(share_title);
        oks.setText(content);
        oks.setUrl(share_url);//必须有分享 URL
        oks.setTitleUrl(share_url);
        if (!TextUtils.isEmpty(mPath)) {
            File imageFile = new File(mPath);
            if (imageFile.exists()) {
                oks.setImagePath(mPath);//分享缩略图
            }
        }
        oks.setSite("示例课堂");
        oks.setSiteUrl(share_url);
        oks.setPlatform(platform);
        oks.show(this);
        isShowMsg = true;
    }

    /**
     * Same as doShareAction but for the share card: the text is share_content and the given image
     * path is set without checking that the file exists.
     */
    private void doNewShareAction(String platform, String path) {
        if ("SinaWeibo".equals(platform)) {
            share_url = "";
        }
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setDisappearShareToast(true);
        oks.setSilent(false);
        oks.setUrl(share_url);//必须有分享 URL
        oks.setTitleUrl(share_url);
        oks.setTitle(share_title);
        oks.setText(share_content);
        oks.setImagePath(path);
        oks.setSite("示例课堂");
        oks.setSiteUrl(share_url);
        oks.setPlatform(platform);
        oks.show(this);
        isShowMsg = true;
    }

    /**
     * Rounds to the nearest pixel: 160 dp at density 2.75 gives 440 + 0.5, truncated to 440.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Posts to the main thread, so SDK and network callbacks can call it.
     */
    private void toast(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.show(msg);
            }
        });
    }

    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onBaseOperationListener(Object... obj) {
        String string = (String) obj[0];
        if (!TextUtils.isEmpty(string)) {
            switch (string) {
                case "gift":
                    if (window != null && window.isShowing()) {
                        window.dismiss();
                    }
                    int postion = (int) obj[1];
                    String shang = shanginfo.getGiftList().get(postion).getShang();
                    if (!TextUtils.isEmpty(shang)) {
                        post4Gift(shang, postion);
                    } else {
                        if (shanginfo.getGiftList().get(postion).getBuy() != null) {
                            Jump buy = shanginfo.getGiftList().get(postion).getBuy();
                            giftPayResult = new GiftPayResult();
                            giftPayResult.setPosition(postion);
                            // Without a product type the order page opens directly; otherwise
                            // PageIndexUtils routes it, also with request 666.
                            if (TextUtils.isEmpty(buy.getProduct_type())) {
                                Intent intent = new Intent(this, OrderAty.class);
                                intent.putExtra("buyurl", shanginfo.getGiftList().get(postion).getBuy().getUrl());
                                startActivityForResult(intent, 666);
                            } else {
                                PageIndexUtils.startNextActivity(this, buy.getProduct_type(), "", buy.getUrl(), 666);
                            }
                        }
                    }
                    break;
                case "jump":
                    if (shanginfo != null && "1".equals(shanginfo.getPay())) {
                        Intent intent = new Intent(this, MybalanceAty.class);
                        intent.putExtra("url", "http://v.study-app.example/apihome/balance");
                        startActivityForResult(intent, 741);
                    } else {
                        Intent mIntent = new Intent(this, CommonWebViewAty.class);
                        mIntent.putExtra("com.branovia.m.CommonWebViewAty.URL", "http://v.study-app.example/shop/credit");
                        mIntent.putExtra("com.branovia.m.CommonWebViewAty.TITLE", "如何赚取课堂币");
                        startActivityForResult(mIntent, 23);
                    }
                    break;
            }
        }

    }

    /**
     * Reads the URLs from the current intent and starts the recommendation fetch and an
     * online-info polling chain. firstOnCreate calls it, and so does onNewIntent for a different
     * room.
     */
    private void initUI() {
        onlineurl = intent.getStringExtra("onlineurl");
        recommendUrl = intent.getStringExtra("recommend_url");
        feedback_url = intent.getStringExtra("feedback_url");
        buyhistory = intent.getStringExtra("buyhistory");
        getRecommendList(recommendUrl);
        getScheduleInfo(onlineurl);
        broadcastNoticeView.setUpHistoryResource(buyhistory);
    }

    /**
     * On e equal to 9999 it reads data.shopping_bag: text becomes the notice, list becomes the
     * courses, and the top-level recommend_version is remembered. The badge shows the course
     * count, and the bubble shows the first course with eject "1", or else the first course.
     */
    private void getRecommendList(String url) {
        if (TextUtils.isEmpty(url)) return;
        QNet.post(url, null, new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    if (!TextUtils.isEmpty(result)) {
                        JSONObject jsonObject = new JSONObject(result);
                        String resultCode = jsonObject.optString("e");
                        if ("9999".equals(resultCode)) {
                            JSONObject dataJSONObject = jsonObject.optJSONObject("data");
                            JSONObject shoppingJSONObject = dataJSONObject.optJSONObject("shopping_bag");
                            recommendNotice = shoppingJSONObject.optString("text");
                            currentRecommendVersion = jsonObject.optString("recommend_version");
                            String recommendListString = shoppingJSONObject.optString("list");
                            recommendList = new Gson().fromJson(recommendListString, new TypeToken<List<RecommendCourse>>() {
                            }.getType());
                            if (recommendList != null && recommendList.size() > 0) {
                                tvRecommend.setVisibility(View.VISIBLE);
                                tvRecommend.setText(recommendList.size() + "");
                                RecommendCourse topic = filterTopicCourse(recommendList);
                                if (topic == null) {
                                    topic = recommendList.get(0);
                                }
                                recommendBubble.setData(recommendNotice, topic);
                            } else {
                                tvRecommend.setVisibility(View.GONE);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    tvRecommend.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Returns the first course whose eject is "1", or null.
     */
    private RecommendCourse filterTopicCourse(List<RecommendCourse> courseList) {
        if (courseList != null) {
            for (RecommendCourse course : courseList) {
                String eject = course.getEject();
                if (!TextUtils.isEmpty(eject) && "1".equals(eject)) {
                    return course;
                }
            }
        }
        return null;
    }

    /**
     * Renders the share card to an image file and compresses it. When rendering gives no path, the
     * dialog closes and the check-in capture flow runs instead; the listener is then not called.
     */
    private void compress(String platform, String compressPath, CompressImage.CompressListener compressListener) {
        String path = null;
        try {
            path = ImageSaveUtils.getBitmap(ImageSaveUtils.createViewBitmap(rootShare), "screenshot_sharing.jpg");
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.postCatchedException(e);
        }
        // Saving the share view failed: fall back to a screen capture
        if (TextUtils.isEmpty(path)) {
            if (shareDialog != null) {
                shareDialog.dismiss();
            }
            Instacapture.INSTANCE.capture(this, new ScreenCaptureListener() {
                @Override
                public void onCaptureStarted() {

                }

                @Override
                public void onCaptureFailed(Throwable e) {
                    doAsyncTask();
                }

                @Override
                public void onCaptureComplete(Bitmap bitmaps) {
                    bitmap = bitmaps;
                    doAsyncTask();
                }
            });
            return;
        }
        if (platform.equals("SinaWeibo")) {
            turnMini = true;
            sinaWB = true;
            if (ShareSDK.getPlatform(SinaWeibo.NAME).isClientValid() && directSeedingService != null) {
                directSeedingService.setSinaClient(true);
            }
        }
        File file = new File(compressPath);
        if (file.exists()) {
            file.delete();
        }
        if (compressImageUtil == null) {
            compressImageUtil = new CompressImageUtil(null);
        }
        compressImageUtil.compress(path, compressPath, compressListener);
    }

    /**
     * Needs storage permission; without it the user is asked and must tap share again. The card
     * switches to its alternate state before dismissal, then the image is compressed and shared,
     * and a failed compression still shares with the path the compressor returns.
     */
    private void doNewShare(final String platform) {
        if (!PermissionUtil.getInstance().hasExternalStoragePermission(this)) {
            ToastUtils.show("请先授予存储权限,再进行分享");
            RequestPermissionUtil.getInstance().requestPermissions(
                    new RequestPermissionUtil.OnPermissionCallBack() {
                        @Override
                        public void onPermissionDenied(boolean isAlwaysDenied, List<String> permissionList) {

                        }

                        @Override
                        public void onPermissionGranted(List<String> permissionList) {

                        }
                    },
                    "开启存储权限，以正常使用分享功能",
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
            return;
        }
        if (shareDialog != null) {
            shareDialog.findViewById(R.id.ll_share_root).setVisibility(View.INVISIBLE);
            shareDialog.findViewById(R.id.ll_0).setVisibility(View.VISIBLE);
            shareDialog.dismiss();
        }

        compress(platform, getExternalCacheDir() + "/GXShare190726.jpg", new CompressImage.CompressListener() {
            @Override
            public void onCompressSuccess(String imgPath) {
                KLog.e("onCompressSuccess: " + imgPath);
                doNewShareAction(platform, imgPath);
            }

            @Override
            public void onCompressFailed(String imgPath, String msg) {
                KLog.e("onCompressFailed imgPath: " + imgPath + " ,msg: " + msg);
                doNewShareAction(platform, imgPath);
            }
        });
    }

    @Override
    public void onDocPublish(int arg0, boolean arg1, boolean arg2, boolean arg3) {
    }

    public void onChatWithPersonal(ChatMsg chatMsg) {
    }

    @Override
    public void onChatEnable(boolean arg0) {
    }

    @Override
    public void onChatCensor(long arg0, String arg1) {
    }

    /**
     * Shared click handler for the service's landscape buttons, the share card's buttons and the
     * rename strip.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_fullscreen:
                // Forces landscape; the full-screen button stays hidden until back returns to
                // portrait.
                DirectseedingAty.this
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                imgFullScreen.setVisibility(View.GONE);
                break;
            case R.id.punch_sina_weibo:
                doNewShare("SinaWeibo");
                break;
            case R.id.punch_wechat:
                doNewShare("Wechat");
                break;
            case R.id.punch_wechat_moment:
                doNewShare("WechatMoments");
                break;
            case R.id.punch_save:
                try {
                    if (shareDialog != null) {
                        shareDialog.findViewById(R.id.ll_share_root).setVisibility(View.INVISIBLE);
                        shareDialog.findViewById(R.id.ll_0).setVisibility(View.VISIBLE);
                        shareDialog.dismiss();
                    }
                    // Saving needs storage permission; without it nothing is saved and no message
                    // appears.
                    if (PermissionUtil.getInstance().hasExternalStoragePermission(this)) {
                        if (ImageSaveUtils.saveImageToGallery(getApplicationContext(), ImageSaveUtils.createViewBitmap(rootShare))) {
                            ToastUtils.show("保存相册成功,记得查看哦");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CrashReport.postCatchedException(e);
                }
                break;
            case R.id.rl_change_name: {
                if (!TextUtils.isEmpty(nickName)) {
                    Intent intent1 = new Intent(this, NickAty.class);
                    intent1.putExtra("nick", nickName);
                    intent1.putExtra("changeNicknameApi", "https://api.example/apihome/saveusername");
                    startActivityForResult(intent1, NickAty.Requestcode);
                }
            }
            break;
            case R.id.tv_quick_input_landscape: {
                onQuickInputButtonClick(quickInputButtonLandscape);
            }
            break;
            case R.id.tv_toggle_idc: {
                onToggleIdcClick();
            }
            break;
            default:
                break;
        }
    }

    /**
     * Starts a polling loop. Each round runs on a new thread and, after a successful parse,
     * schedules the next round on mHandler. Polling stops for good when the response is empty,
     * when "e" is not "9999", when parsing throws, or once the screen is destroyed.
     */
    private void getScheduleInfo(final String url) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                QNet.stringR(2, url, new QNet.SuccessListener<String>() {
                    @Override
                    public void onSuccess(String s) {
                        if (!TextUtils.isEmpty(s) && !activityIsDestroyed) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                String e = jsonObject.optString("e");
                                if ("9999".equals(e)) {
                                    OnLineInfo d = new Gson().fromJson(s, OnLineInfo.class);
                                    // Lottery data goes to LuckDrawManager only while the floating
                                    // window is showing, and the dialog is created at that point.
                                    if (d.getLottery() != null) {
                                        if (directSeedingService != null && directSeedingService.isShowing()) {
                                            if (luckDrawDialog == null) {
                                                luckDrawDialog = new LiveLuckDrawDialog(DirectseedingAty.this);
                                            }
                                            LuckDrawManager.INSTANCE.setUp(d.getLottery(), DirectseedingAty.this);
                                        }
                                    }
                                    String newVersion = jsonObject.optString("recommend_version");
                                    // A changed recommend_version refetches the course list.
                                    if (null != currentRecommendVersion && null != newVersion && !newVersion.equals(currentRecommendVersion)) {
                                        getRecommendList(recommendUrl);
                                    }
                                    // Pinned messages and online info go through mHandler so the
                                    // views change on the main thread.
                                    Message message = mHandler.obtainMessage(668);
                                    message.obj = d.getMessage();
                                    mHandler.sendMessage(message);
                                    Message message1 = mHandler.obtainMessage(667);
                                    message1.obj = d;
                                    mHandler.sendMessage(message1);
                                    // The next poll runs after timeinterval seconds, or 300 when
                                    // the value is empty; "15" waits 15000 ms.
                                    timeInterval = 300;
                                    if (!TextUtils.isEmpty(d.getTimeinterval())) {
                                        timeInterval = Integer.parseInt(d.getTimeinterval());
                                    }
                                    mHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            getScheduleInfo(url);
                                        }
                                    }, timeInterval * 1000);
                                }
                            } catch (Exception e) {
                                Log.e("DirectseedingAty", "onSuccess: " + e.getMessage());
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        });
        thread.start();
    }

    @OnClick(R.id.cl_bottom_float_luck_draw)
    public void onLuckDrawButtonClick(View view) {
        // LuckDrawManager decides which of the phase callbacks below to fire.
        LuckDrawManager.INSTANCE.checkState();
    }

    /**
     * Shows the pendant as a static image for style "img", otherwise as a Lottie animation loaded
     * from the same URL. The dialog opens when forced and switches to the before-draw state when
     * showing.
     */
    @Override
    public void onPendantStart(OnLineInfo.LotteryItem item, boolean forceShowDialog) {
        Log.e("luck draw", "onPendantStart force:" + forceShowDialog);
        luckDrawFloatButton.setVisibility(View.VISIBLE);
        OnLineInfo.LotteryPendant pendant = item.getPendant();
        if ("img".equals(pendant.getStyle())) {
            luckDrawFloatImg.setVisibility(View.VISIBLE);
            luckDrawFloatAnim.setVisibility(View.GONE);
            AppGlideUtils.disPlay(luckDrawFloatImg, pendant.getImage());
        } else {
            luckDrawFloatImg.setVisibility(View.GONE);
            luckDrawFloatAnim.setVisibility(View.VISIBLE);
            luckDrawFloatAnim.setAnimationFromUrl(pendant.getImage());
            luckDrawFloatAnim.playAnimation();
        }
        if (luckDrawFloatTime != null) {
            luckDrawFloatTime.setVisibility(View.GONE);
        }
        if (forceShowDialog) {
            luckDrawDialog.show();
        }
        if (luckDrawDialog.isShowing()) {
            luckDrawDialog.setData(item);
            luckDrawDialog.setBeforeLuckDrawState();
        }
    }

    @Override
    public void onPendantTick(OnLineInfo.LotteryItem item, long leftTime) {
        // Countdown on the pendant, formatted by GXUtils.stringForTime.
        Log.e("luck draw", "onPendantTick duration:" + leftTime);
        if (luckDrawFloatTime != null) {
            if (luckDrawFloatTime.getVisibility() == View.GONE) {
                luckDrawFloatTime.setVisibility(View.VISIBLE);
            }
            String time = GXUtils.stringForTime(leftTime);
            luckDrawFloatTime.setText(time);
        }
    }

    @Override
    public void onInAMinute(OnLineInfo.LotteryItem item, boolean forceShowDialog) {
        Log.e("luck draw", "onInAMinute force:" + forceShowDialog);
        // A draw within a minute opens the dialog only when forced; onInAMinuteTick then updates
        // it.
        if (forceShowDialog) {
            luckDrawDialog.show();
        }
    }

    @Override
    public void onInAMinuteTick(OnLineInfo.LotteryItem item, long leftTime) {
        Log.e("luck draw", "onInAMinuteTick");
        // The countdown reaches the dialog only while it is showing.
        if (luckDrawDialog != null && luckDrawDialog.isShowing()) {
            luckDrawDialog.setData(item);
            luckDrawDialog.setInAMinuteState(leftTime);
        }
    }

    @Override
    public void onLuckDrawStart(OnLineInfo.LotteryItem item, boolean forceShowDialog) {
        // The start of a draw opens the dialog without a force check, and the pendant shows the
        // next draw time once the item has a result.
        Log.e("luck draw", "onLuckDrawStart force:" + forceShowDialog);
        luckDrawDialog.show();
        if (luckDrawFloatTime != null) {
            if (luckDrawFloatTime.getVisibility() == View.VISIBLE) {
                luckDrawFloatTime.setVisibility(View.GONE);
            }
        }
        if (luckDrawDialog.isShowing()) {
            luckDrawDialog.setData(item);
            luckDrawDialog.setStartLuckDrawState();
        }
        String nextTime = LuckDrawManager.INSTANCE.getNextTime();
        if (luckDrawFloatTime != null && !TextUtils.isEmpty(nextTime) && item != null && item.getResult() != null) {
            if (luckDrawFloatTime.getVisibility() == View.GONE) {
                luckDrawFloatTime.setVisibility(View.VISIBLE);
            }
            luckDrawFloatTime.setText("下一场抽奖\n" + nextTime);
        }
    }

    @Override
    public void onLuckDrawResult(LotteryResult lotteryResult, boolean forceShowDialog) {
        // Shows the result when the dialog is open, and passes the next draw time to both the
        // dialog and the pendant.
        Log.e("luck draw", "onLuckDrawResult force:" + forceShowDialog);
        if (forceShowDialog) {
            luckDrawDialog.show();
        }
        if (luckDrawDialog.isShowing()) {
            luckDrawDialog.setResultState(lotteryResult);
        }
        String nextTime = LuckDrawManager.INSTANCE.getNextTime();
        luckDrawDialog.setNextTime(nextTime);
        if (luckDrawFloatTime != null && !TextUtils.isEmpty(nextTime)) {
            if (luckDrawFloatTime.getVisibility() == View.GONE) {
                luckDrawFloatTime.setVisibility(View.VISIBLE);
            }
            luckDrawFloatTime.setText("下一场抽奖\n" + nextTime);
        }
    }

    @Override
    public void onLuckDrawEnd(OnLineInfo.LotteryItem item, boolean forceShowDialog) {
        // Switches an open dialog to the disabled state after the draw ends.
        Log.e("luck draw", "onLuckDrawEnd force:" + forceShowDialog);
        if (forceShowDialog) {
            luckDrawDialog.show();
        }
        if (luckDrawDialog.isShowing()) {
            luckDrawDialog.setData(item);
            luckDrawDialog.setDisableLuckDrawState();
        }
    }

    @Override
    public void onPendantEnd(OnLineInfo.LotteryItem item) {
        // The pendant becomes INVISIBLE, keeping its layout space, and the dialog is reset.
        Log.e("luck draw", "onPendantEnd force:");
        luckDrawFloatButton.setVisibility(View.INVISIBLE);
        if (luckDrawDialog != null) {
            luckDrawDialog.reset();
        }
        if (luckDrawFloatTime != null) {
            if (luckDrawFloatTime.getVisibility() == View.VISIBLE) {
                luckDrawFloatTime.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onReset() {
        // Called when LuckDrawManager resets; closes the dialog and hides the pendant.
        Log.e("luck draw", "onReset force:");
        if (luckDrawDialog != null) {
            luckDrawDialog.dismiss();
        }
        if (luckDrawFloatButton != null) {
            luckDrawFloatButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Every String posted on EventBus lands here. It is parsed as a PushBean for the notice view
     * and removed as a sticky event even when parsing fails.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getLiveJPush(String message) {
        KLog.d("直播间 message:=============" + message);
        try {
            PushBean jPush = new Gson().fromJson(message, PushBean.class);
            broadcastNoticeView.insertPush(jPush);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EventBus.getDefault().removeStickyEvent(message);
    }

    /**
     * Only updates a purchase already in progress; a payment event without a pending gift is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GiftPayResult messageEvent) {
        if (giftPayResult != null) {
            giftPayResult.setHasPay(messageEvent.isHasPay());
        }
    }

    /**
     * Uses the floating-window type so the dialog can appear over the service window.
     */
    private void initScreenShareDialog() {
        screenShareDialog = new ScreenShareDialog(this);
        screenShareDialog.setCanceledOnTouchOutside(false);
        int floatWindowType = FloatConfigHelper.getInstance().getFloatWindowType();
        screenShareDialog.getWindow().setType(floatWindowType);
    }

    /**
     * Shows the screenshot share dialog with the snapshot settings and the captured file path, on
     * the main thread.
     */
    @Override
    public void onScreenShotListener(final String path) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                screenShareDialog.show();
                screenShareDialog.setScreenCodeDetail(screenCodeDetail);
                screenShareDialog.setPathForShare(path);
            }
        });
    }

    /**
     * Refetches the launch config to refresh the member float. It runs only on the url launch
     * path, and only when e equals 9999.
     */
    private void getMemberFloatFromServer() {

        if (TextUtils.isEmpty(directSeedingUrl)) {
            return;
        }
        QNet.stringR(2, directSeedingUrl, new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String e = jsonObject.optString("e");
                    if ("9999".equals(e)) {
                        DirectSeedingAgo directSeedingAgo = new Gson().fromJson(s, DirectSeedingAgo.class);
                        memberFloat = directSeedingAgo.getFloat_btn();
                        initMemberFloat();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Restarts the float's Lottie animation from memberFloat's file URL. Tapping it opens the
     * member dialog, which is created once; the close icon hides the float until the next refresh.
     */
    private void initMemberFloat() {
        try {
            lav_bottom_float.cancelAnimation();
            if (memberFloat != null) {
                cl_bottom_float.setVisibility(View.VISIBLE);
                lav_bottom_float.setAnimationFromUrl(memberFloat.getFile());
                lav_bottom_float.playAnimation();
                lav_bottom_float.setOnClickListener(v -> {
                    if (bottomMemberDialog == null) {
                        bottomMemberDialog = new BottomMemberDialog(this);
                        bottomMemberDialog.setWindowFloat();
                    }
                    bottomMemberDialog.setData2Dialog(memberFloat);
                    bottomMemberDialog.show();
                });
                iv_bottom_float_close.setOnClickListener(v -> {
                    cl_bottom_float.setVisibility(View.GONE);
                });
            } else {
                cl_bottom_float.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打赏礼物grid
     */
    private class GridViewitemclick implements AdapterView.OnItemClickListener {
        /**
         * When pay is "1", non-free gifts go through the confirm dialog, which reports back
         * through onBaseOperationListener. Free gifts, and every gift when pay is not "1", are
         * posted directly.
         */
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            if ("1".equals(shanginfo.getPay())) {
                if (!shanginfo.getGiftList().get(position).isFree()) {//付费
                    if (giftConfirmDialog == null) {
                        giftConfirmDialog = new GiftConfirmDialog(DirectseedingAty.this);
                        giftConfirmDialog.setOnBaseOperationListener(DirectseedingAty.this);
                        if (giftConfirmDialog.getWindow() != null) {
                            //设置悬浮窗type
                            int floatWindowType = FloatConfigHelper.getInstance().getFloatWindowType();
                            giftConfirmDialog.getWindow().setType(floatWindowType);
                        }
                    }
                    giftConfirmDialog.setData2View(shanginfo, position);
                    giftConfirmDialog.show();
                } else {
                    post4Gift(shanginfo.getGiftList().get(position).getShang(), position);
                }
            } else {
                post4Gift(shanginfo.getGiftList().get(position).getShang(), position);

            }
        }
    }

    public class PhoneReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            action.equals(Intent.ACTION_NEW_OUTGOING_CALL);
        }

    }
}
