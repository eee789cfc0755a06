package com.branovia.m.cet.broadcast;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import com.gensee.callback.IChatCallBack;
import com.gensee.callback.IDocCallBack;
import com.gensee.net.RtComp;
import com.gensee.pdu.AbsAnno;
import com.gensee.pdu.PduDoc;
import com.gensee.pdu.PduPage;
import com.gensee.room.RtSdk;
import com.gensee.taskret.OnTaskRet;
import com.gensee.view.GSDocViewGx;
import com.branovia.m.cet.R;
import com.branovia.m.cet.base.basic.OnBaseOperationListener;
import com.branovia.m.cet.base.utils.log.LogUtil;
import com.branovia.m.cet.broadcast.entity.FeedbackDialogBean;
import com.branovia.m.cet.broadcast.floatwindow.DirectSeedingService;
import com.branovia.m.cet.broadcast.floatwindow.FloatConfigHelper;
import com.branovia.m.cet.broadcast.live.ChatListAdapter;
import com.branovia.m.cet.broadcast.util.KeyboardManager;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.DPU;
import com.branovia.m.cet.global.utils.QNet;
import com.hjq.toast.ToastUtils;
import com.socks.library.KLog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Live room screen. It receives document, chat and task callbacks from the RtSdk and handles
 * keyboard changes, lottery state and the exit feedback dialog.
 */
public class DirectseedingAty  extends BaseActivity implements RtComp.Callback, IChatCallBack, OnTaskRet, IDocCallBack, OnBaseOperationListener, View.OnClickListener, KeyboardManager.KeyboardListener, OnLuckDrawStateChangeListener {

    @BindView(R.id.directseedingaty_ll)
    RelativeLayout loadview_layout;
    private RtSdk mRtSdk;
    GSDocViewGx docView;
    FrameLayout frameVideos;
    ImageView imgFullScreen;
    private boolean turnMini;
    private boolean sinaWB;
    private boolean isDocActive;
    /**
     * Height used for the video and load areas in portrait.
     */
    private int docHeight;

    private String title;
    private String id;

    private String nickName;
    /**
     * Time in ms of the Back press that started the exit window.
     */
    private long firstTime;

    private TextView handUpTextView;
    private ConstraintLayout speakingButton;
    private int handState = 0;  //  0：未举手 ；  1：已举手 ；  2：发言
    private LayoutInflater inflater;
    private LiveMoreOperationsPopupWindow moreOperationsPopupWindow;

    private String feedback_url;
    private FeedbackDialogBean dialogBean;
    private Dialog feedbackDialog;
    private TextView feedbackTitle;
    private EditText feedbackEdit;
    private RadioGroup feedbackGroup;
    private View feedbackView;
    private TagFlowLayout flowLayout;
    /**
     * Last text typed in the feedback box, kept across openings of the dialog.
     */
    private String feedbackEditText;
    /**
     * Tag positions selected in the feedback dialog, kept across openings.
     */
    private Set<Integer> tagList;
    private TagAdapter<String> tagAdapter;

    // 键盘
    private KeyboardManager keyboardManager;

    private DirectSeedingService directSeedingService;

    private ChatListAdapter chatListAdapter;

    // 抽奖弹窗
    private LiveLuckDrawDialog luckDrawDialog;

    @BindView(R.id.hint_rl)
    RelativeLayout rl_hint;

    @BindView(R.id.rl_change_name)
    RelativeLayout rl_change_name;

    @BindView(R.id.tv_current_name)
    TextView tv_current_name;

    private RelativeLayout feedbackRl;
    @Override
    public void onDocJoinConfirm(boolean arg0) {
        LogUtil.e("DirectSeedingAty ---> onDocJoinConfirm(boolean arg0) ---> arg0 = "+arg0);
    }

    @Override
    public void onDocOpened(PduDoc doc) {
        LogUtil.e("DirectSeedingAty ---> onDocOpened(PduDoc doc) ---> doc = "+doc);
        // The document counts as active only if the doc module reports at least one document. If
        // the lookup throws, isDocActive keeps its previous value.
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
        // Any closed document marks the document area inactive, whatever its id.
        isDocActive = false;
        setContentViewsStatus();
    }

    @Override
    public void onDocGotoPage(int docId, int pageId, int aniStep) {
        LogUtil.e("DirectSeedingAty ---> onDocGotoPage(int docId, int pageId, int aniStep) ---> docId = "+docId+" ; pageId = "+pageId+" ; aniStep = "+aniStep);
    }

    @Override
    public void onDocPageReady(int arg0, PduPage arg1, byte[] arg2) {
        LogUtil.e("DirectSeedingAty ---> onDocPageReady(int arg0, PduPage arg1, byte[] arg2) ---> arg0 = "+arg0+" ; arg1 = "+arg1+" ; arg2 = "+arg2);
        // A ready page resets both one-shot flags.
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

    public void onTaskRet(boolean b, int i, String s) {
        LogUtil.e("DirectSeedingAty ---> onTaskRet(boolean b, int i, String s) ---> b = "+b+" ; i = "+i+" ; s = "+s);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // frameVideos is null until the views are set up, and docView is used below, so a rotation
        // before that point changes nothing.
        if (frameVideos == null) {       //　没初始化完，直接return
            return;
        }
        int screenHeight;
        int screenWidth;
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;

        // The feedback dialog is sized to the display metrics when it is created, so it is
        // dismissed here rather than left at the old orientation's size.
        if (feedbackDialog != null && feedbackDialog.isShowing()){
            feedbackDialog.dismiss();
        }

        int flag;
        switch (newConfig.orientation) {
            // 竖屏
            case Configuration.ORIENTATION_PORTRAIT:
                KLog.e("竖屏 onConfigurationChanged:========================== ");
                // Portrait keeps the display width but uses the stored docHeight as the height, so
                // the video and load areas do not fill the screen.
                screenHeight = docHeight;

                rl_hint.setVisibility(View.VISIBLE);

                // 清除全屏
                flag = WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN;

                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

                // In portrait the video is movable only while the document view is showing.
                // Landscape always uses status 3 and fixes the video in place.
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
        // Only the FLAG_FULLSCREEN bit is changed because it is the mask. In portrait,
        // FLAG_FORCE_NOT_FULLSCREEN has no bit in common with that mask, so this clears full
        // screen.
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        if (loadview_layout != null) {
            loadview_layout.setLayoutParams(new RelativeLayout.LayoutParams(screenWidth, screenHeight));
        }
        // A hidden video frame is left at its old size.
        if (frameVideos.getVisibility() != View.GONE) {
            frameVideos.setLayoutParams(new ViewGroup.LayoutParams(screenWidth, screenHeight));
        }

        // The floating-window service gets the new configuration after this screen has resized
        // itself.
        if (directSeedingService != null) {
            directSeedingService.onConfigurationChanged(newConfig);
        }
    }

    /**
     * 设置我的举手状态
     * @param state 0：取消举手，1:举手，2:发言
     */
    private void setHandState(int state){
        // An unknown state changes neither handState nor the views but is still passed to the
        // popup. The state is stored even when the hand-up views are not set up yet.
        switch (state) {
            // 主动取消举手
            case 0:
                handState = 0;
                if (handUpTextView != null && speakingButton != null) {
                    handUpTextView.setVisibility(View.VISIBLE);
                    speakingButton.setVisibility(View.GONE);
                    handUpTextView.setText("举手");
                    handUpTextView.setTextColor(Color.parseColor("#FFFFFF"));
                    handUpTextView.setBackgroundResource(R.drawable.shape_white_round);
                }
                break;
            // 主动举手
            case 1:
                handState = 1;
                if (handUpTextView != null && speakingButton != null) {
                    handUpTextView.setVisibility(View.VISIBLE);
                    speakingButton.setVisibility(View.GONE);
                    handUpTextView.setText("取消举手");
                    handUpTextView.setTextColor(Color.parseColor("#F5222D"));
                    handUpTextView.setBackgroundResource(R.drawable.shape_red_round);
                }
                break;
            // 同意我举手
            case 2:
                handState = 2;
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
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The lottery dialog is closed, and the same Back press still goes on to the handling
            // below.
            if (luckDrawDialog != null && luckDrawDialog.isShowing()) {
                luckDrawDialog.dismiss();
            }
            // When a feedback dialog is configured, Back never leaves directly. In landscape it
            // first rotates to portrait and shows the full-screen button again. In portrait it
            // opens the feedback dialog, whose submit or close path decides whether to leave.
            if (!TextUtils.isEmpty(feedback_url) && dialogBean != null) {
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    // This press is spent on rotating, so leaving from landscape takes another
                    // Back in portrait.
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
                // Back presses more than 2000 ms apart only show the toast and consume the event,
                // and the second press within the window leaves the room. firstTime starts at 0,
                // so the first press always lands in this branch.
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

    @Override
    public void onShowKeyboard() {
        KLog.e("onFocusChange onShowKeyboard"  + keyboardManager.getKeyboardHeight());
        if (feedbackDialog != null && feedbackDialog.isShowing()){
            if (keyboardManager.getKeyboardHeight() != -1){
                // Scrolls the dialog content so the input stays above the keyboard. For example,
                // with an 800 px keyboard at density 3, the scroll is 800 - 240 + 42 = 602 px. If
                // the height is unknown (-1) or no larger than 80 dp, a fixed 370 px is used.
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

        // Nicknames starting with "#" get a hint to change the name while the keyboard is up.
        // onHideKeyboard hides it again.
        if (!TextUtils.isEmpty(nickName) && nickName.startsWith("#")){
            tv_current_name.setText(String.format("当前昵称：%s",nickName));
            rl_change_name.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onHideKeyboard() {
        KLog.e("onFocusChange onHideKeyboard");
        if (feedbackDialog != null && feedbackDialog.isShowing()){
            feedbackRl.scrollTo(0,0);
        }

        if (rl_change_name.getVisibility() == View.VISIBLE){
        rl_change_name.setVisibility(View.GONE);
        }
    }

    /**
     * A new view and dialog are built on every call. Typed text and selected tag positions carry
     * over through feedbackEditText and tagList. The tag adapter is created once and reused.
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
                // Positions are only added here, so a tag once selected stays in tagList for later
                // openings of the dialog.
                tagList.addAll(selectPosSet);
            }
        });
        feedbackGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Checking a radio button acts as the button press. Submit sends or leaves, and
                // the other one only closes the dialog.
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

        // Previously typed text is restored. Otherwise the bean's content is shown as a hint.
        if (!TextUtils.isEmpty(feedbackEditText)){
            feedbackEdit.setText(feedbackEditText);
        }else {
            feedbackEdit.setHint(dialogBean.getContent());
        }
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
        // Reapplies the selection kept from earlier openings of the dialog.
        if (tagList.size() > 0){
            tagAdapter.setSelectedList(tagList);
        }
        flowLayout.setAdapter(tagAdapter);
        feedbackDialog.show();
    }

    /**
     * Leaves the room in every path once feedback is handled. If there is no bean, or no tag and
     * no text, it leaves at once without posting. Otherwise it leaves only after the post
     * succeeds.
     */
    private void feedSubmit(){
        int size;
        if (dialogBean != null){

            List<String> tag = dialogBean.getTag();
            Set<Integer> selectedList = flowLayout.getSelectedList();
            size = selectedList.size();
            String tagString = "";
            // Joins the selected tag labels with commas and drops the last comma. For example,
            // tags ["a","b","c"] with positions {0,2} give "a,c".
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
        // Any touch down that reaches the activity hides the soft keyboard, but only if the
        // focused view is attached to a window.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onTouchEvent(event);
    }

    private boolean isWifiConn(){
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr
                .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // With no Wi-Fi network info this returns false. Otherwise it reports whether Wi-Fi is
        // available, not whether it is connected.
        if (networkInfo != null)
            return networkInfo.isAvailable();
        return false;
    }
}
