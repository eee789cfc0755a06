package com.branovia.m.cet.broadcast;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import com.gensee.callback.IChatCallBack;
import com.gensee.callback.IDocCallBack;
import com.gensee.entity.ChatMsg;
import com.gensee.net.RtComp;
import com.gensee.room.RtSdk;
import com.gensee.room.RtSimpleImpl;
import com.gensee.routine.IDCInfo;
import com.gensee.taskret.OnTaskRet;
import com.gensee.view.ChatEditText;
import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoViewEx;
import com.gensee.vote.VoteAnswer;
import com.gensee.vote.VoteGroup;
import com.gensee.vote.VoteQuestion;
import com.branovia.m.cet.R;
import com.branovia.m.cet.base.basic.OnBaseOperationListener;
import com.branovia.m.cet.base.utils.DisplayUtil;
import com.branovia.m.cet.base.utils.log.LogUtil;
import com.branovia.m.cet.base.utils.size.SizeUtil;
import com.branovia.m.cet.broadcast.entity.DirectSeedingAgo;
import com.branovia.m.cet.broadcast.live.ChatListAdapter;
import com.branovia.m.cet.broadcast.rtrdemo.chat.AbsChatMessage;
import com.branovia.m.cet.broadcast.util.AdvertisementBlock;
import com.branovia.m.cet.broadcast.util.KeyboardManager;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.SPU;
import com.branovia.m.cet.module.live.event.GiftPayResult;
import com.branovia.m.cet.module.module.maintab.model.RecommendCourse;
import com.branovia.m.cet.module.module.maintab.ui.HomeActivity;
import com.branovia.m.cet.module.module.newcomer.UmengUtil;
import com.hjq.toast.ToastUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Live room screen. It keeps the video window, the document view, chat and the room dialogs in
 * step. The layout follows two flags, isDocActive and isVideoActive, and the screen orientation.
 */
public class DirectseedingAty extends BaseActivity implements RtComp.Callback, IChatCallBack, OnTaskRet,
        IDocCallBack, OnBaseOperationListener, View.OnClickListener, KeyboardManager.KeyboardListener, OnLuckDrawStateChangeListener {

    @BindView(R.id.simple_videoview)
    GSVideoViewEx videoView;
    @BindView(R.id.iv_only_teacher_msg)
    ImageView iv_only_teacher_msg;
    @BindView(R.id.directseeding_lv_chat)
    ListView mContextListView;
    @BindView(R.id.chat_edittext)
    ChatEditText mChatEditText;
    @BindView(R.id.directseeding_chat_loadview)
    ImageView tv_chat_loadview;
    @BindView(R.id.tv_current_name)
    TextView tv_current_name;
    private GiftPayResult giftPayResult;
    GSDocViewGx docView;
    Button switchVideoViews;
    private RtSimpleImpl simpleImpl;
    private String id;
    private String recommendNotice;
    private List<RecommendCourse> recommendList = new ArrayList<>();
    private ArrayList<AbsChatMessage> teacherList = new ArrayList<>();
    private boolean joinInSucc;
    private RtSdk mRtSdk;
    private int videoNormalWidth;
    private int videoNormalHeight;
    private int videoMiniWidth;
    private int videoMiniHeight;
    private int videoStatus;
    private RelativeLayout.LayoutParams videoLayoutParams;
    private int videoViewMarginLeft;
    private int videoViewMarginTop;
    private float videoViewDownX;
    private float videoViewDownY;
    private float videoViewDownXForClick;
    private float videoViewDownYForClick;
    private long videoViewTouchDownTime;
    private boolean isDocActive;// 文档可见状态
    private boolean isVideoActive;
    private VoteGroup voteGroup;
    private int screenWidth;
    private int screenHeight;
    private String nickName;
    private String username;
    private long mUserID;
    private int docHeight;
    private LiveRecommendDialog liveRecommendDialog;
    private ChatListAdapter chatListAdapter;
    private int handState = 0;
    private LiveQuickInputDialog quickInputDialog;
    private LiveMoreOperationsPopupWindow moreOperationsPopupWindow;
    private List<DirectSeedingAgo.QuickMsg> quickText;
    private TextView toggleIdcButton;
    private Handler handler;
    private boolean isShowKeyBroad;
    private View.OnClickListener handUpClickListener;

    private void setContentViewsStatus() {
        // The layout is applied through the handler rather than directly. In landscape the video
        // is either full screen (3) or hidden (0) and never draggable. In portrait it is draggable
        // only as the mini window (1), which is used when both document and video are active.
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
        // Repeated calls with the same status do nothing. This keeps the position the user dragged
        // the mini window to. Because videoStatus starts at 0, a first call with 0 also does
        // nothing.
        if (status == videoStatus) {// 状态没有改变，不做处理
            return;
        }
        try {
            switch (status) {
                case 1:// 视频上中逻辑
                    // Status 1 places the mini window against the right edge, 60dp below the
                    // document. For example, with a screen width of 1080 and a mini width of 360,
                    // the left margin is 720.
                    videoViewMarginLeft = screenWidth - videoMiniWidth;
                    videoViewMarginTop = docHeight + DisplayUtil.dp2px(60);
                    // A fresh LayoutParams object is built here. The drag handler mutates
                    // videoLayoutParams, so it always acts on the params set for the current
                    // status.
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
                default:

                    break;
            }
            // The status is recorded only after the layout change succeeds. If it throws, the next
            // call with the same status tries again. An unknown status is still recorded, with no
            // change to the layout.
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
                            // A separate copy of the down point is kept for tap detection.
                            // videoViewDownX/Y are overwritten on every move and zeroed on up.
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
                            // Clamp the top margin to the range docHeight to screenHeight -
                            // videoMiniHeight. The lower bound is applied first, so if the screen
                            // is too short for both bounds, the upper bound wins.
                            if (videoViewMarginTop <= docHeight) {
                                videoViewMarginTop = docHeight;
                            }
                            if (videoViewMarginTop >= (screenHeight - videoMiniHeight)) {
                                videoViewMarginTop = screenHeight - videoMiniHeight;
                            }

                            // Clamp the left margin to the range 0 to screenWidth -
                            // videoMiniWidth, so the mini window stays fully on screen.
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
                            videoViewMayClick(event.getRawX(), event.getRawY());
                            break;
                    }
                    // Every touch is consumed here, so the view never gets its own click. A tap is
                    // recognised in videoViewMayClick on ACTION_UP instead.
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
        float downX = videoViewDownXForClick;
        float downY = videoViewDownYForClick;
        float range = 15;
        // A tap counts only if the finger lifts within 15 px of where it went down, on both axes,
        // and within 200 ms. For example, down at (500, 800) and up at (510, 790) after 150 ms is
        // a tap.
        if (upRawX >= downX - range && upRawX <= downX + range && upRawY >= downY - range
                && upRawY <= downY + range) {
            long now = System.currentTimeMillis();
            if (now - videoViewTouchDownTime <= 200) {
                // The tap is forwarded only while the switch button is visible, which in portrait
                // means both document and video are active.
                if (switchVideoViews != null && switchVideoViews.getVisibility() == View.VISIBLE) {
                    switchVideoViews.performClick();
                }
            }
        }
    }

    @Override
    public void finish() {
        LogUtil.e("DirectSeedingAty ---> finish()");
        // Unbind before the activity finishes.
        unbindService();
        super.finish();
    }

    /**
     * 离开直播间
     */
    private void leaveCast() {
        // Leave the room only after a successful join.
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
        // resultCode is a 1-based index into the answers of the first question. A resultCode of 2
        // selects answer index 1, and 0 means nothing was chosen. voteGroup must already be set.
        // The submit result is ignored.
        if (requestCode == 22 && resultCode != 0) {
            VoteQuestion question = (VoteQuestion) voteGroup.getM_questions().get(0);
            VoteAnswer answer = (VoteAnswer) question.getM_answers().get(resultCode - 1);
            answer.setM_bChoose(true);
            mRtSdk.voteSubmit(voteGroup, new OnTaskRet() {
                @Override
                public void onTaskRet(boolean b, int i, String s) {
                }
            });
        }
        if (741 == requestCode) getShangDate();
        if (666 == requestCode) {
            if (giftPayResult != null) {
                if (giftPayResult.isHasPay()) {
                    // A gift is posted to chat only when the payment succeeded and a gift position
                    // was recorded (-1 means none).
                    if (giftPayResult.getPosition() != -1)
                        sendGift2Chat(giftPayResult.getPosition());
                }
            }
        }
        if (1213 == requestCode) {
            if (data != null) {
                String newNickname = data.getStringExtra("nickname");
                if (!TextUtils.isEmpty(newNickname) && !newNickname.equals(nickName)) {
                    tv_current_name.setText(String.format("当前昵称：%s", newNickname));
                    this.nickName = newNickname;
                    String vipCode = SPU.getStringPreference(this, HomeActivity.Companion.getVIPIDENTIFY());
                    // username is rebuilt as nickname_vipCode. A nickname that is empty or
                    // unchanged leaves both the nickname and username as they were.
                    username = nickName + "_" + vipCode;
                }
            }
        }

    }

    @OnClick(R.id.send_msg)
    public void sendMsgOnclick(View v) {
        // An empty message shows a toast only when the keyboard is open. With the keyboard closed,
        // the keyboard is simply hidden.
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
        tv_chat_loadview.setVisibility(View.GONE);
        if (mContextListView.getVisibility() == View.GONE) {
            mContextListView.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(inputChatMsg)) {
            final boolean needBlock = AdvertisementBlock.getInstance().isNeedBlock(inputChatMsg);
            String data = inputChatMsg;
            // Blocked text is replaced with a fixed phrase before it is sent to the room.
            if (needBlock)
                data = "我爱学为贵";
            // Each message gets a new random id.
            final String id = UUID.randomUUID().toString();
            final ChatMsg chatMsg = new ChatMsg(data, data, 0, id);
            mRtSdk.chatWithPublic(chatMsg, new OnTaskRet() {
                @Override
                public void onTaskRet(boolean ret, int id, String desc) {
                    // The message is echoed locally only after the server accepts it. If it was
                    // blocked, the sender's copy shows their original text again.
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
            // The input is cleared and the list scrolled right away, before the send result
            // arrives. A failed send therefore leaves no trace in the input box.
            mChatEditText.setText("");
            scrollChatList();
        }

    }

    @OnClick({R.id.tv_quick_input})
    public void onQuickInputButtonClick(View view) {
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
        // The popup is created once and reused. The hand-raise state and the listeners are
        // refreshed on every open. handUpClickListener must be set before the popup is used.
        if (moreOperationsPopupWindow == null) {
            moreOperationsPopupWindow = new LiveMoreOperationsPopupWindow(this);
        }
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
        // The dialog fills the space below the document and status bar. For example, 1920 - 608 -
        // 72 gives 1240 px.
        int mHeight = screenHeight - docHeight - SizeUtil.getStatusBarHeight(this);
        liveRecommendDialog.setHeight(mHeight);
        liveRecommendDialog.setData(recommendNotice, recommendList);
        liveRecommendDialog.show();
    }

    @OnClick(R.id.btn_show_only_teacher_msg)
    public void onOnlyTeacherMsgClick(View view) {
        UmengUtil.getInstance().takeCount(this, "onlyTeacherMsg");
        // The visibility of the indicator icon is the filter state. Switching to teacher-only is
        // refused while no teacher message exists.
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

    public void onToggleIdcClick() {
        final String curIdcId = mRtSdk.getCurIDC();
        final IDCInfo[] idcInfo = mRtSdk.getIDCs();

        // Switching needs both a current line and at least one available line.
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
                        // The SDK result is posted to the UI thread before the views are touched.
                        // The button label changes only when the switch is accepted. On failure
                        // the SDK code is shown.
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
    }
}
