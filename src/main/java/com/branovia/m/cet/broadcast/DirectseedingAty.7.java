package com.branovia.m.cet.broadcast;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import com.gensee.callback.IChatCallBack;
import com.gensee.callback.IDocCallBack;
import com.gensee.entity.ChatMsg;
import com.gensee.net.RtComp;
import com.gensee.room.RtSdk;
import com.gensee.room.RtSimpleImpl;
import com.gensee.taskret.OnTaskRet;
import com.branovia.m.cet.R;
import com.branovia.m.cet.base.basic.OnBaseOperationListener;
import com.branovia.m.cet.base.utils.log.LogUtil;
import com.branovia.m.cet.broadcast.floatwindow.DirectSeedingService;
import com.branovia.m.cet.broadcast.rtrdemo.chat.PublicChatManager;
import com.branovia.m.cet.broadcast.util.CompressImage;
import com.branovia.m.cet.broadcast.util.CompressImageUtil;
import com.branovia.m.cet.broadcast.util.KeyboardManager;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.global.view.VipMemberView;
import com.branovia.m.cet.module.module.newcomer.UmengUtil;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;
import com.hjq.toast.ToastUtils;
import com.socks.library.KLog;
import com.tarek360.instacapture.Instacapture;
import com.tarek360.instacapture.listener.ScreenCaptureListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.UUID;
import org.json.JSONObject;

public class DirectseedingAty extends BaseActivity implements RtComp.Callback, IChatCallBack, OnTaskRet, IDocCallBack,
        OnBaseOperationListener, View.OnClickListener, KeyboardManager.KeyboardListener,OnLuckDrawStateChangeListener {

    @BindView(R.id.directseeding_chat_loadview)
    ImageView tv_chat_loadview;
    @BindView(R.id.directseeding_lv_chat)
    ListView mContextListView;
    @BindView(R.id.directseeding_chat_remind)
    TextView tv_remind;
    public ShangInfo shanginfo;
    private RtSimpleImpl simpleImpl;

    private String id;
    private DirectSeedingService directSeedingService;
    private String signRefuse;
    private String share_content;
    private String weixincheckin_content;
    private Handler handler;
    private Bitmap bitmap;
    private String mPath;
    private CompressImageUtil compressImageUtil;
    private boolean sinaWB;
    private boolean turnMini;

    private RtSdk mRtSdk;
    private long mUserID;
    private String username;
    /**
     * One queued gift banner: sender name, gift image, and text as "intro|gift".
     */
    public class PushishDashangEntity{
        private String username;
        private String imgUrl;
        private String result;
    }
    private ArrayList<PushishDashangEntity> pushishDashangEntities;

    public Handler mHandler;
    private PopupWindow clockInWindow;
    private long lastClickSignButtonTime;
    private long signEnableTime;

    @BindView(R.id.cl_gift)
    ConstraintLayout cl_gift;
    @BindView(R.id.tv_identify)
    TextView tv_identify;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_gift)
    TextView tv_gift;
    @BindView(R.id.tv_gift_intro)
    TextView tv_gift_intro;
    @BindView(R.id.iv_gift)
    ImageView iv_gift;
    @BindView(R.id.tv_sign)
    TextView tv_daka_day; // 签到按钮

    /**
     * Only WRAP_CONTENT maps to UNSPECIFIED; any other value, MATCH_PARENT included, is treated as
     * an exact size, so 300 gives EXACTLY with size 300.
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

    private ShangPopupWindow window;

    /**
     * 打赏弹窗
     */

    private void shang() {
        // This stops a second gift popup from stacking on an open one.
        if (window != null && window.isShowing()) {
            return;
        }
        // The popup opens only after gift data has loaded.
        if (shanginfo != null && shanginfo.getShangdataarraylist() != null) {
            window = new ShangPopupWindow(this, shanginfo, new GridViewitemclick());
            window.setOnBaseOperationListener(this);
            window.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }

    private void post4Gift(final String giftUrl, final int position){
        // Without a URL, no request is made.
        if (TextUtils.isEmpty(giftUrl)) return;

        QNet.stringR(2, giftUrl, new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject object = new JSONObject(s);
                    // "9999" in field e means the gift was accepted. Any other value shows the
                    // server text from m, and a parse error is only logged.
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
        // A random UUID serves as the message id.
        final String s = UUID.randomUUID().toString();
        final ChatMsg chatMsg = new ChatMsg(message, message, 0, s);
        chatMsg.setSenderId(mUserID);
        chatMsg.setSender(username);
        // The sent message is echoed locally with the gift image only when the SDK reports
        // success. That echo is what queues it as the user's own gift.
        mRtSdk.chatWithPublic(chatMsg, new OnTaskRet() {
            @Override
            public void onTaskRet(boolean res, int id, String desc) {
                if (res) {
                    onChatWithPublic(chatMsg, giftImageUrl);
                }
            }
        });
        // The gift data is refreshed whether or not the chat send succeeds.
        getShangDate();
    }

    private boolean mineOrPublish;
    private boolean showPublishDashang;

    public void showPublishDashang(String imgUrl, String username, String msg) {
        try {
            // A non-empty imgUrl marks the user's own gift: sendGift2Chat passes the gift image,
            // while onChatMessage passes null.
            if (!TextUtils.isEmpty(imgUrl)) {//表明是自己打赏的，图片随消息一起带过来
                mineOrPublish = true;
            } else {
                //根据打赏的内容，遍历打赏的礼物列表，找到自己需要显示图片
                mineOrPublish = false;
                if (shanginfo != null) {
                    ArrayList<ShangDataInfo> shangdataarraylist = shanginfo.getShangdataarraylist();
                    // There is no break, so the last gift whose message occurs in msg supplies the
                    // image. If the list is null, the exception is caught and imgUrl stays empty.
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
            // Gift text follows the marker and is cut at the first "</". "a---gxds---送出|火箭</b>"
            // becomes "送出|火箭". If nothing follows the marker, split returns one element and [1]
            // throws; the catch leaves msg as it was.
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
        if (!mineOrPublish) {
            // Gifts from other users are appended, so they play in arrival order.
            pushishDashangEntities.add(pushishDashangEntity);
        } else {//表明是自己，避免在动画正在现实的时候将自己的替换掉
            if (!showPublishDashang) {
                // Nothing is playing, so the user's own gift goes to the front and is shown first.
                pushishDashangEntities.add(0, pushishDashangEntity);
            } else {
                if (pushishDashangEntities.size() > 0) {
                    // An animation is playing and index 0 is the entry on screen, which
                    // onAnimationEnd removes. Inserting at 1 puts the user's own gift next in line
                    // without replacing the one being shown.
                    pushishDashangEntities.add(1, pushishDashangEntity);
                } else {
                    pushishDashangEntities.add(0, pushishDashangEntity);
                }
            }
        }
        // Callers may be on SDK threads, and the queue is read and the views are changed on the UI
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showPublishDashang();
            }
        });
    }

    public void showPublishDashang() {
        if (pushishDashangEntities != null && pushishDashangEntities.size() > 0) {
            // This flag is true while an animation runs. It makes repeated calls wait for the
            // queue instead of restarting the banner, and the queue head is always the entry on
            // screen.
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
                    // result has the form "intro|gift". "送出|火箭" shows intro "送出" and gift "火箭".
                    // Without a "|", only the intro is set and tv_gift keeps its old text.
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
                        tv_daka_day.setClickable(false);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        tv_daka_day.setClickable(true);
                        if (pushishDashangEntities != null && pushishDashangEntities.size() > 0) {
                            // The shown entry is dropped only after its animation ends. The 888
                            // message lets mHandler call back here for the next entry.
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
            // An empty queue with no animation running cancels pending 888 messages and hides the
            // banner.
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
        // Taps within 1000 ms of the last accepted tap are ignored.
        if (System.currentTimeMillis() - lastClickSignButtonTime < 1000) {
            return;
        }
        lastClickSignButtonTime = System.currentTimeMillis();

        UmengUtil.getInstance().takeCount(this, "liveSign");
        // Success and failure both continue to doAsyncTask. On failure the field bitmap is left
        // unchanged, so an earlier capture is reused if one exists; otherwise the decor view is
        // drawn.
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

    private void doAsyncTask() {
        // The same cache file is overwritten on every check-in. It stays the share source unless
        // compression succeeds.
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
                // This fallback renders the window at its current size; a view not yet laid out
                // has width or height 0.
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

    private void initPunchPopWindow() {
        compressImageUtil = new CompressImageUtil(null);
        final PopupWindow window = new PopupWindow(this);
        clockInWindow = window;
        View vIcon = LayoutInflater.from(this).inflate(R.layout.popupwindow_of_punch, null);
        vIcon.findViewById(R.id.punch_wechat_moment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If compression fails, mPath still points to the uncompressed capture and sharing
                // still proceeds.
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
                // These flags are set before sharing starts, whether or not the Weibo client is
                // installed.
                turnMini = true;
                sinaWB = true;
                // The service is told about the Weibo client only when that client is valid and
                // the service exists.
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
        // PopupWindow needs a background drawable to dismiss on outside touches on older Android
        // releases.
        window.setBackgroundDrawable(new ColorDrawable());
        window.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void compress(CompressImage.CompressListener listener) {
        // Compression writes to a second file so that mPath, the source, is not deleted before it
        // is read.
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

    @Override
    public void onInited(String s) {
        simpleImpl.joinWithParam("", s);
    }

    @Override
    public void onErr(int i) {
        // Codes not listed leave state null. Every code, 1 "成功" included, ends in exitWithDialog.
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

    @Override
    public void onChatMessage(final ChatMsg chatMsg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Type 0 is public chat and type 2 is private; type 1 and unknown types are
                // ignored.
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
        // Messages with the gift marker never reach the chat list; they only feed the gift banner.
        if (chatMsg.getContent().contains("---gxds---")) {//表明是打赏消息
            showPublishDashang(imgUrl, chatMsg.getSender(), chatMsg.getContent());
        } else {//普通消息
            setChatListVisible();
            // Plain messages go to handler as what 111 with the ChatMsg in obj.
            final Message message = handler.obtainMessage();
            message.what = 111;
            message.obj = chatMsg;
            handler.sendMessage(message);

        }
    }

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

    private void scrollChatList() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tv_remind.setVisibility(View.GONE);
                // An empty list is skipped so setSelection never gets -1.
                if (PublicChatManager.getIns().getMsgList().size() > 0)
                    mContextListView.setSelection(PublicChatManager.getIns().getMsgList().size()-1);
            }
        });
    }

    private void setChatListVisible() {
        // The loading image is hidden once; after that this returns early without posting to the
        // UI thread.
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

}
