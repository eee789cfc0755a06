package com.branovia.m.cet.broadcast;
import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.gensee.callback.IChatCallBack;
import com.gensee.callback.IDocCallBack;
import com.gensee.callback.IVoteCallBack;
import com.gensee.card.Card;
import com.gensee.common.GenseeConfig;
import com.gensee.common.PlayerEnv;
import com.gensee.entity.ChatMsg;
import com.gensee.net.RtComp;
import com.gensee.room.RtSdk;
import com.gensee.taskret.OnTaskRet;
import com.gensee.vote.VoteAnswer;
import com.gensee.vote.VoteGroup;
import com.gensee.vote.VoteQuestion;
import com.branovia.gensee.rtlib.ChatResource;
import com.branovia.m.cet.base.basic.OnBaseOperationListener;
import com.branovia.m.cet.base.library.permission.RequestPermissionUtil;
import com.branovia.m.cet.base.utils.PermissionUtil;
import com.branovia.m.cet.base.utils.log.LogUtil;
import com.branovia.m.cet.base.utils.size.SizeUtil;
import com.branovia.m.cet.broadcast.floatwindow.DirectSeedingService;
import com.branovia.m.cet.broadcast.floatwindow.permission.FloatWindowManager;
import com.branovia.m.cet.broadcast.live.ChatListAdapter;
import com.branovia.m.cet.broadcast.live.OnLineInfo;
import com.branovia.m.cet.broadcast.rtrdemo.chat.AbsChatMessage;
import com.branovia.m.cet.broadcast.rtrdemo.chat.PublicChatManager;
import com.branovia.m.cet.broadcast.rtrdemo.chat.PublicChatMessage;
import com.branovia.m.cet.broadcast.util.AdvertisementBlock;
import com.branovia.m.cet.broadcast.util.KeyboardManager;
import com.branovia.m.cet.global.BaseActivity;
import com.hjq.toast.ToastUtils;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class DirectseedingAty extends BaseActivity implements RtComp.Callback, IChatCallBack,
		OnTaskRet, IDocCallBack, OnBaseOperationListener, View.OnClickListener, KeyboardManager.KeyboardListener, OnLuckDrawStateChangeListener {

	@BindView(com.branovia.m.cet.R.id.directseedingaty_loading)
	LinearLayout directseeding_loading;
	@BindView(com.branovia.m.cet.R.id.directseeding_lv_chat)
	ListView mContextListView;
	@BindView(com.branovia.m.cet.R.id.directseedingaty_ll)
	RelativeLayout loadview_layout;
	@BindView(com.branovia.m.cet.R.id.main)
	RelativeLayout mMainView;


	private Intent intent;
	private KeyboardManager keyboardManager;

	private ChatListAdapter chatListAdapter;
	private boolean activityIsDestroyed;

	private DirectSeedingService directSeedingService;
	private String directSeedingUrl;
	private boolean joinInSucc;
	private VoteGroup voteGroup;

	private  int screenHeight;
	private  int screenWidth;
	private  int docHeight;

	private int videoMiniWidth, videoMiniHeight;
	private int videoNormalWidth, videoNormalHeight;
	private int videoViewMarginLeft, videoViewMarginTop;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or the call throws.
		supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
		// 保持屏幕常亮
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(com.branovia.m.cet.R.layout.directseedingaty_layout);
		getWindow().setBackgroundDrawable(null);
		// Binding needs the content view set first, so the annotated fields resolve.
		ButterKnife.bind(this);
		EventBus.getDefault().register(this);


		screenHeight = SizeUtil.getWindowsHeight(this);
		screenWidth = SizeUtil.getWindowsWidth(this);
		//宽高比按照16:9计算
		docHeight = (int) (screenWidth * 9.0f / 16.0f);
		RelativeLayout.LayoutParams loadParams = new RelativeLayout.LayoutParams(screenWidth, docHeight);
		loadview_layout.setLayoutParams(loadParams);

		videoMiniWidth = SizeUtil.dip2px(this, 160.0f);
		videoMiniHeight = SizeUtil.dip2px(this, 90.0f);
		videoNormalWidth = screenWidth;
		videoNormalHeight = docHeight;
		// The mini video (160x90 dp, also 16:9) sits flush with the right edge, directly below the
		// document area. At 3x density on a 1080 px screen that is left 600 and top 607.
		videoViewMarginLeft = screenWidth - videoMiniWidth;
		videoViewMarginTop = videoNormalHeight;

		inflater = LayoutInflater.from(this);

		keyboardManager = new KeyboardManager();

		// A load failure only shows a toast; setup continues.
		if(!PlayerEnv.loadLibrary()){
			ToastUtils.show("类库加载失败，无法加入直播。");
		}
		GenseeConfig.isUIDVerification = false;//关闭UID校验
		//初始化聊天表情
		ChatResource.initChatResource(this);

		//注册广播监听网络变化
		IntentFilter filter = new IntentFilter();
		filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		// The connectivity broadcast is sticky, so onReceive can fire right after registration, in
		// addition to the check in onStart.
		registerReceiver(connReceiver,filter);

		LogUtil.e("DirectSeedingAty ---> onCreate()");
		//检查悬浮窗权限
		if(!FloatWindowManager.getInstance().checkPermission(DirectseedingAty.this)){//没有悬浮窗权限
			// Without overlay permission, the permission request is posted 500 ms later as message
			// 991, and the rest of setup is skipped. Because of that, directSeedingUrl stays
			// empty, and onStart takes the firstOnStart path.
			mHandler.sendEmptyMessageDelayed(991, 500);
			return;
		}
		AdvertisementBlock.getInstance();
		//判断是否有带参的跳转过来
		intent = getIntent();
		directSeedingUrl = intent.getStringExtra("url");
		// A url extra means room data must first be fetched from the server. Otherwise setup
		// continues here, and firstOnStart runs in onStart.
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

		// isFirst makes the startup work run once per instance. Later onStart calls, such as
		// returning from the vote page, skip it.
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
		if(TextUtils.isEmpty(directSeedingUrl)){
			firstOnStart();
		}
	}



	// ----- data -----
	private ArrayList<AbsChatMessage> teacherList = new ArrayList<AbsChatMessage>();


	// ------------- 举手 -------------
	private int handState = 0;//0:未连麦， 1：举手中， 2：连麦成功
	private boolean isFirst = true;

	// ------------- video -------------
	private final float DISTANCE = 15.0f;

	/**
	 * Possible values of videoStatus; it starts disabled.
	 */
	private final int VIDEO_STATUS_DISABLE = 0;
	private final int VIDEO_STATUS_MINI = 1;
	private final int VIDEO_STATUS_NORMAL = 2;
	private final int VIDEO_STATUS_FULLSCREEN = 3;
	private int videoStatus = VIDEO_STATUS_DISABLE;



	private boolean turnMini = false;
	private boolean isShowKeyBroad = false;
	private boolean showPublishDashang = false;
	private boolean mineOrPublish = false;
	private long signEnableTime = -1L;
	private boolean sinaWB = false;
	private LayoutInflater inflater;

	/**
	 * RtSdk房间
	 */
	private RtSdk mRtSdk;

	private long mUserID;

	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			// Messages that arrive after destruction are dropped, so late SDK callbacks cannot
			// touch released views.
			if(activityIsDestroyed){
				return;
			}
			switch (msg.what) {
			case 0:
				ToastUtils.show((String) msg.obj);
				break;
			case 1:
				setHandState(msg.arg1);
				break;
			case 2:
				videoActive();
				break;
			case 3:
				videoLeave();
				break;
			case 100:
				// Message 100 acts as a join timeout: it exits only if joining still has not
				// succeeded.
				if(!joinInSucc){//依然未进入成功
					exitWithDialog("加入直播间错误，请稍后尝试");
				}
				break;
			case 111:
				ChatMsg chatMsg = (ChatMsg) msg.obj;

				// Caps the in-memory chat history. Once it holds 3000 entries, the 2000 at the
				// front are dropped before the new one is added, so 3000 becomes 1001.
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
				// The ad filter skips the user's own messages and whitelisted senders. Span tags
				// are stripped before matching. A matching message is still stored and shown, but
				// with its text replaced by a fixed string.
				if(mUserID != chatMsg.getSenderId() && !isWhite(chatMsg.getSender()) && !TextUtils.isEmpty(chatMsg.getContent()) && AdvertisementBlock.getInstance().isNeedBlockReceive(chatMsg.getContent().replace("<span>","").replace("</span>",""))){
					publicChatMessage.setMsg("我爱示例网校");
				}

				PublicChatManager.getIns().addMsg(publicChatMessage);
				if(directSeedingService != null){
					directSeedingService.receiveNewMsg(publicChatMessage);
				}

				if(!TextUtils.isEmpty(publicChatMessage.getSendUserName())){
					if(publicChatMessage.getSendUserName().contains("_1001") || publicChatMessage.getSendUserName().contains("_991"))
						teacherList.add(publicChatMessage);
				}
				chatListAdapter.notifyDataSetChanged();
				if(mUserID == chatMsg.getSenderId()){//滚动条跟随
					scrollChatList();
				}else{
					// Auto-scroll happens only when the user is within two rows of the bottom.
					// With 50 messages, a last visible position of 48 gives 2 and scrolls; 47
					// gives 3 and shows the new-message hint instead.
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
	/*** 是否展示交给服务管理*/
	public Handler mHandler = new Handler(){

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				if (directseeding_loading!=null) {
					directseeding_loading.setVisibility(View.GONE);
					mMainView.removeView(directseeding_loading);
					if(directSeedingService != null )
						directSeedingService.show();
				}
				break;

			case 667:
				setOnLineNumber((OnLineInfo) msg.obj);
				break;
			case 668:
				setFixedMessage(msg.obj);
				break;
			case 888:
				showPublishDashang();
				break;
			case 991:
				FloatWindowManager.getInstance().setOnDialogDismissListener(new FloatWindowManager.OnDialogDismissListener() {
					@Override
					public void onDialogDismissListener() {
						// Dismissing the permission dialog always closes the live room, whatever
						// the user chose.
						DirectseedingAty.this.finish();
					}
				}).applyPermission(DirectseedingAty.this);
				break;
			}
		}
	};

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

		@Override public void onVotePublish(VoteGroup voteGroup) {
			LogUtil.e("onVotePublish: new vote arrived");
			if(activityIsDestroyed){
				return;
			}
			DirectseedingAty.this.voteGroup = voteGroup;
			List<VoteQuestion> questions = voteGroup.getM_questions();
			// Only the first question of the vote group is shown; the group must contain at least
			// one question.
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
			// Request code 22 identifies the vote page's result in onActivityResult.
			startActivityForResult(voteIntent, 22);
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

	/** 上一次物理按键监听的间隔, 这个间隔以内的属于一次按键触发，*/
	private int timeInterval = 300;

	/**
	 * 延时callback
	 */
	private long firstTime = 0;

	private Set<Integer> tagList = new HashSet<Integer>();

	/**
	 * 网络变化监听，WiFi未连接时弹出提示
	 */
	private BroadcastReceiver connReceiver = new BroadcastReceiver() {
		@Override public void onReceive(Context context, Intent intent) {
			ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			// Only Wi-Fi counts as connected here, so mobile data also triggers the dialog.
			if(!connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected()){
				showConnDialog();
			}
		}
	};

	/**
	 * 举手开关
	 */
	private View.OnClickListener handUpClickListener = new View.OnClickListener() {
		@Override public void onClick(View view) {
			// 0表示，未举手，未连麦；1表示，已举手，未连麦；2表示，已举手，已连麦.
			if(PermissionUtil.getInstance().hasRecordAudioPermission(DirectseedingAty.this)){
				// Hand state goes 0 → 1 on a successful hand-up and 1 → 0 on hand-down. State 2
				// only shows a toast and offers no way back from this button.
				switch (handState) {
					case 0:
						mRtSdk.roomHandup("", new OnTaskRet() {
							@Override public void onTaskRet(boolean b, int i, String s) {
								if (b) {
									handler.obtainMessage(0, "举手成功").sendToTarget();
									// arg1 carries the new hand state for case 1 of handler.
									// Posting through handler applies it on the handler's thread
									// and drops it once the activity is destroyed.
									handler.obtainMessage(1, 1, 0).sendToTarget();
								} else {
									handler.obtainMessage(0, "举手失败").sendToTarget();
								}
							}
						});
						break;
					case 1:
						mRtSdk.roomHanddown(false, new OnTaskRet() {
							@Override public void onTaskRet(boolean b, int i, String s) {
								if (b) {
									handler.obtainMessage(1, 0, 0).sendToTarget();
								} else {
									handler.obtainMessage(0, "取消举手失败").sendToTarget();
								}
							}
						});
						break;
					case 2:
						handler.obtainMessage(0, "你的话筒已打开,正在向大家讲话").sendToTarget();
						break;
				}
			}else{
				// The permission callbacks take no action, so after granting, the user has to tap
				// again to raise a hand.
				RequestPermissionUtil.getInstance().requestPermissions(new RequestPermissionUtil.OnPermissionCallBack() {
					@Override public void onPermissionGranted(List<String> list) {

					}

					@Override public void onPermissionDenied(boolean b, List<String> list) {

					}
				},"开启麦克风或录音权限，以正常使用连麦功能", DirectseedingAty.this, Manifest.permission.RECORD_AUDIO);
			}

		}
	};

}
