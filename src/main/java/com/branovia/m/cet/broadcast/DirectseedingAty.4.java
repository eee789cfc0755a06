package com.branovia.m.cet.broadcast;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.gensee.callback.IChatCallBack;
import com.gensee.callback.IDocCallBack;
import com.gensee.net.RtComp;
import com.gensee.taskret.OnTaskRet;
import com.gensee.view.GSDocViewGx;
import com.google.gson.Gson;
import com.branovia.im.model.GXIMServerMsg;
import com.branovia.m.cet.R;
import com.branovia.m.cet.base.basic.OnBaseOperationListener;
import com.branovia.m.cet.base.utils.log.LogUtil;
import com.branovia.m.cet.base.utils.size.SizeUtil;
import com.branovia.m.cet.broadcast.entity.DirectSeedingAgo;
import com.branovia.m.cet.broadcast.entity.FeedbackDialogBean;
import com.branovia.m.cet.broadcast.floatwindow.DirectSeedingService;
import com.branovia.m.cet.broadcast.live.FixedMessage;
import com.branovia.m.cet.broadcast.live.MemberFloat;
import com.branovia.m.cet.broadcast.live.OnLineInfo;
import com.branovia.m.cet.broadcast.util.KeyboardManager;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.global.utils.SPU;
import com.branovia.m.cet.global.utils.UserModle;
import com.branovia.m.cet.module.module.maintab.ui.HomeActivity;
import com.branovia.m.cet.module.module.newcomer.UmengUtil;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;
import com.branovia.meiqia.MeiQiaUtil;
import com.hjq.toast.ToastUtils;
import com.socks.library.KLog;
import com.yo.dimenscodetools.utils.PixDpUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import java.util.List;

/**
 * 直播的activities
 */

public class DirectseedingAty extends BaseActivity implements RtComp.Callback, IChatCallBack, OnTaskRet,
        IDocCallBack, OnBaseOperationListener, View.OnClickListener, KeyboardManager.KeyboardListener,
        OnLuckDrawStateChangeListener {
    @BindView(R.id.directseeding_chat_remind)
    TextView tv_remind;

    @BindView(R.id.directseeding_lv_chat)
    ListView mContextListView;
    FrameLayout frameVideos;

    //悬浮窗部分
    GSDocViewGx docView;
    Button switchVideoViews;

    @BindView(R.id.tv_title) TextView tv_title;
    private String onlineurl = null;
    private String feedback_url;
    private String roomnumber;
    private String id;
    private FeedbackDialogBean dialogBean;
    private MemberFloat memberFloat;
    private List<DirectSeedingAgo.QuickMsg> quickText;
    public ShangInfo shanginfo;
    //直播的Url
    private String directSeedingUrl;
    //判断是否是第一次加载缓冲下面的两个部分
    private boolean isFirst = true;
    private Intent intent;
    private Intent serviceIntent;
    public Handler mHandler;

    @BindView(R.id.iv_avatar_fixed_msg)
    ImageView iv_avatar_fixed_msg;
    @BindView(R.id.tv_name_fixed_msg)
    TextView tv_name_fixed_msg;
    @BindView(R.id.tv_content_fixed_msg)
    TextView tv_content_fixed_msg;
    @BindView(R.id.cl_fixed_msg)
    ConstraintLayout cl_fixed_msg;
    @BindView(R.id.avatar_list)
    RecyclerView avatarList;

    /**
     * 加卡片
     *
     * @param object
     */
    private void setFixedMessage(Object object) {
        // A null value hides the card. An empty list leaves the card's visibility unchanged, and
        // only the first message is ever shown. A list holding other element types fails at
        // get(0), which lands in the catch and hides the card.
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
                // The listener is replaced on each call and keeps the message it was created with.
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
            // Clears every pending callback and message on mHandler before asking again, so queued
            // work from the previous request does not run after the new one. This only happens
            // while the page is in the foreground.
            mHandler.removeCallbacksAndMessages(null);
            getScheduleInfo(onlineurl);
        }
    }

    @BindView(R.id.rl_change_name)
    RelativeLayout rl_change_name;
    @BindView(R.id.tv_online_count)
    TextView onLineCount;

    /**
     * Only three combinations are handled. A non-null user list with empty text matches no branch
     * and leaves the header as it was. watchNumber comes from the bound service, so it stays null
     * until onServiceConnected runs; the null checks cover that.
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
        if (size > 5) {
            size = 5;
        }
        if (size > 0) {
            size = size + 1;
        }
        // Width holds at most five avatars plus one extra slot whenever there is any user, at 12dp
        // per slot plus 3dp. For example, 8 users gives 5 + 1 = 6 slots and 12 * 6 + 3 = 75dp,
        // while 0 users gives 3dp. The adapter still gets the full list, so any avatars past this
        // width are clipped.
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
                // Every avatar after the first is pulled 12dp left so the circles overlap; the
                // first keeps a zero margin so it lines up with the list's start.
                layoutParams.leftMargin = PixDpUtils.dip2px(DirectseedingAty.this, position == 0 ? 0.0F : -12.0F);
                iv_user_avatar.setLayoutParams(layoutParams);
                AppGlideUtils.displayCircleCrop(iv_user_avatar, user.getAvatar());
            }
        });
    }

    @BindView(R.id.directseedingaty_ll)
    RelativeLayout loadview_layout;
    @BindView(R.id.tv_kefu)
    TextView zixunButton;

    //加载直播内容的灵魂
    private void getDirectSeedingDataFromServer() {
        QNet.stringR(2, directSeedingUrl, new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String res) {
                KLog.e(res);
                // An empty response returns without a toast or finish, so the page keeps its
                // current state.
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
                    // Room, user and token extras are written only when the response carries that
                    // block; otherwise whatever the intent already held stays.
                    if (directSeedingAgo.getGensee() != null) {
                        intent.putExtra("roomnumber", directSeedingAgo.getGensee().getRoomnumber());
                        intent.putExtra("uid", directSeedingAgo.getGensee().getUid());
                        String vipIdentify = SPU.getStringPreference(DirectseedingAty.this, HomeActivity.Companion.getVIPIDENTIFY());
                        String identity = SPU.getStringPreference(DirectseedingAty.this, HomeActivity.Companion.getVipTitle());
                        // Name sent to the room is username_vipIdentify, plus _identity when that
                        // is not empty. For example, "amy", "2" and "VIP" give "amy_2_VIP".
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
                    intent.putExtra("word_title", directSeedingAgo.getBuffermsg().getTitle());
                    intent.putExtra("zh", directSeedingAgo.getBuffermsg().getWord().getZh());
                    intent.putExtra("en", directSeedingAgo.getBuffermsg().getWord().getEn());
                    // getShangDate reads the reward URL back under this key.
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
                    // Without a clock block, signEnableTime stays 0 and signRefuse stays null.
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

    private String signRefuse;
    private long signEnableTime;

    /**
     * serviceIntent has to exist before bindService, which binds with it. The service is both
     * bound and started, so it stays alive after unbinding until it is stopped on its own.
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

    private void initFeedbackDialog() {
        // dialogBean stays null when the response is null or cannot be parsed, so anything that
        // uses it must allow for null.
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

    private DirectSeedingService directSeedingService;
    private ImageView backButton;
    private ServiceConnection serviceConnection;
    ImageView iv_close;
    ImageView imgFullScreen;
    private TextView videoTitle;
    private TextView handUpTextView;
    private ConstraintLayout speakingButton;
    private TextView watchNumber;
    private TextView quickInputButtonLandscape;
    private TextView toggleIdcButton;

    /**
     * The null check on serviceConnection makes repeated calls bind only once. Every view taken
     * from the service, and initView, becomes available only inside onServiceConnected, not when
     * this method returns.
     */
    private void bindService() {
        if (serviceConnection == null) {
            serviceConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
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
     * The service's window is dismissed before unbinding. Both references are cleared, so a second
     * call does nothing.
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

    /**
     * The page reloads only when the new intent names a room that is non-empty and differs from
     * the current one; the same room or no room keeps the current state. this.intent is replaced
     * before getShangDate because that method reads from it. isFirst is reset so the buffering
     * views load again.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        LogUtil.e("DirectSeedingAty ---> onNewIntent()");
        super.onNewIntent(intent);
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
                // Fires while the last row is on screen. The totalItemCount check skips an empty
                // list, where 0 + 0 == 0 would otherwise match.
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
        // The request is issued from a new thread, and the result is written to the public
        // shanginfo field. shanginfo stays at its previous value if parsing fails.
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

}
