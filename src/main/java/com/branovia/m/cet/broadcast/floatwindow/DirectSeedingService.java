/*
 * Bound service that owns a floating window showing a live session's video frame and document
 * view. onCreate inflates the layout once, finds its child views and wraps it in a FloatWindow.
 * Clients bind, obtain the service through DirectSeedingBinder, fetch the views through the
 * getters and call show, turnMini, turnBigger and dismiss. Every call into the window is skipped
 * while no window exists. Unbinding dismisses the window and stops the service, and the stored
 * orientation decides which controls appear.
 */
package com.branovia.m.cet.broadcast.floatwindow;

import android.app.Service;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Binder;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gensee.view.GSDocViewGx;
import com.branovia.m.cet.R;
import com.branovia.m.cet.base.utils.log.LogUtil;
import com.branovia.m.cet.broadcast.rtrdemo.chat.PublicChatMessage;

public class DirectSeedingService extends Service {
    private FloatWindow floatWindow;
    private View floatView;
    private FrameLayout frameVideos;
    private Button switchVideoViews;
    private GSDocViewGx docView;
    private ImageView iv_close;
    private View v_frame;
    private ImageView img_fullscreen;
    private ImageView backButton;
    private TextView videoTitle;
    private TextView handUpButton;
    private ConstraintLayout speakingButton;
    private TextView watchNumber;
    private TextView quickInputButton;
    private TextView toggleIdcButton;

    /**
     * Records whether the document view was visible before turnMini forced it visible, so
     * turnBigger can restore it. It starts true, so a turnBigger with no earlier turnMini shows
     * the document.
     */
    private boolean isDocViewVisibleBeforeMini = true;
    /**
     * Starts as portrait and is updated only in onConfigurationChanged; turnBigger reads it to
     * decide whether the fullscreen icon is shown.
     */
    private int currentOrientation = Configuration.ORIENTATION_PORTRAIT;

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind returns a new binder, but getService always hands back this same instance, so
        // clients call its public methods directly.
        return new DirectSeedingBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initFloatWindow();
    }

    private void initFloatWindow() {
        LogUtil.e("DirectSeedingService ---> initFloatWindow()");
        // Makes setup run only once; a repeated call keeps the existing views and window.
        if (floatWindow != null) {
            return;
        }

        floatView = LayoutInflater.from(this).inflate(R.layout.direct_seeding_float, null);
        frameVideos = floatView.findViewById(R.id.frame_videos);
        docView = floatView.findViewById(R.id.simple_docview);
        // With zoom gestures and touches turned off, the document view only displays content
        // inside the window.
        docView.forbidZoomGestrue(true);
        docView.setTouchforbidden(true);
        switchVideoViews = floatView.findViewById(R.id.btn_switch_views);
        iv_close = floatView.findViewById(R.id.iv_close);
        v_frame = floatView.findViewById(R.id.v_frame);
        img_fullscreen = floatView.findViewById(R.id.img_fullscreen);
        backButton = floatView.findViewById(R.id.iv_back);
        videoTitle = floatView.findViewById(R.id.tv_title);
        handUpButton = floatView.findViewById(R.id.tv_hand_up);
        speakingButton = floatView.findViewById(R.id.hand_up_speaking);
        watchNumber = floatView.findViewById(R.id.tv_number);
        quickInputButton = floatView.findViewById(R.id.tv_quick_input_landscape);
        toggleIdcButton = floatView.findViewById(R.id.tv_toggle_idc);

        floatWindow = new FloatWindow(this);
        floatWindow.setContentView(floatView);
    }

    /**
     * 显示悬浮窗
     */
    public void show() {
        if (floatWindow != null) {
            floatWindow.show();
        }
    }

    /**
     * 隐藏悬浮窗
     */
    public void dismiss() {
        // Goes through isShowing, so nothing happens when the window is missing or already hidden.
        if (isShowing()) {
            floatWindow.dismiss();
        }
    }

    /**
     * 返回悬浮窗显示状态
     */
    public boolean isShowing() {
        if (floatWindow != null) {
            return floatWindow.isShowing();
        }

        return false;
    }

    /**
     * 处理窗口旋转
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (floatWindow != null) {
            floatWindow.onConfigurationChanged(newConfig);
        }

        currentOrientation = newConfig.orientation;
        // The IDC toggle is shown only in portrait; landscape and any other orientation value hide
        // it.
        if (Configuration.ORIENTATION_PORTRAIT == currentOrientation) {
            //竖屏
            toggleIdcButton.setVisibility(View.VISIBLE);
        } else {
            //横屏
            toggleIdcButton.setVisibility(View.GONE);
        }
    }

    public void turnMini() {
        // Acts only while the window is showing; otherwise isDocViewVisibleBeforeMini keeps its
        // previous value.
        if (!isShowing()) {
            return;
        }

        floatWindow.turnMini();

        iv_close.setVisibility(View.VISIBLE);
        v_frame.setVisibility(View.VISIBLE);
        img_fullscreen.setVisibility(View.GONE);
        switchVideoViews.setVisibility(View.GONE);
        backButton.setVisibility(View.GONE);
        // Must run before the next line: the document's state is recorded first, then it is forced
        // visible for the mini window, and turnBigger restores the recorded state.
        isDocViewVisibleBeforeMini = docView.getVisibility() == View.VISIBLE;
        docView.setVisibility(View.VISIBLE);
    }

    public void turnBigger() {
        // Unlike turnMini, this runs whenever the window exists, even when it is not showing.
        if (floatWindow != null) {
            floatWindow.turnBigger();

            iv_close.setVisibility(View.GONE);
            v_frame.setVisibility(View.GONE);
            // The fullscreen icon appears only in portrait, as recorded by the last orientation
            // change.
            img_fullscreen.setVisibility(currentOrientation == Configuration.ORIENTATION_PORTRAIT ? View.VISIBLE : View.GONE);
            backButton.setVisibility(View.VISIBLE);
            docView.setVisibility(isDocViewVisibleBeforeMini ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        LogUtil.e("DirectSeedingService ---> onUnbind()");
        // onUnbind runs once all clients have unbound, so the window is removed and the service
        // stops along with its last client.
        dismiss();
        stopSelf();
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        LogUtil.e("DirectSeedingService ---> onDestroy()");
        // Also covers destruction without onUnbind; dismiss acts only while isShowing() reports
        // true.
        dismiss();
        super.onDestroy();
    }

    public FrameLayout getFrameVideos() {
        return frameVideos;
    }

    public GSDocViewGx getDocView() {
        return docView;
    }

    public Button getSwitchVideoViews() {
        return switchVideoViews;
    }

    public ImageView getIvClose() {
        return iv_close;
    }

    public ImageView getImgFullScreen() {
        return img_fullscreen;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public TextView getVideoTitle() {
        return videoTitle;
    }

    public TextView getHandUpButton() {
        return handUpButton;
    }

    public ConstraintLayout getSpeakingButton() {
        return speakingButton;
    }

    public TextView getWatchNumber() {
        return watchNumber;
    }

    public TextView getQuickInputButton() {
        return quickInputButton;
    }

    public TextView getToggleIdcButton() {
        return toggleIdcButton;
    }

    /**
     * This method and the setters below pass values to the window and drop them silently if the
     * window has not been created.
     */
    public void receiveNewMsg(PublicChatMessage msg) {
        if (floatWindow != null) {
            floatWindow.receiveNewMsg(msg);
        }
    }

    public void setSinaClient(boolean isSinaClient) {
        if (floatWindow != null) {
            floatWindow.setSinaClient(isSinaClient);
        }
    }

    /**
     * Reports false when there is no window.
     */
    public boolean isLeaveRoom() {
        if (floatWindow != null) {
            return floatWindow.isLeaveRoom();
        }
        return false;
    }

    public void setUserId(String userId) {
        if (floatWindow != null) {
            floatWindow.setUserId(userId);
        }
    }

    /**
     * Lets a bound client reach the running service instance.
     */
    public class DirectSeedingBinder extends Binder {
        public DirectSeedingService getService() {
            return DirectSeedingService.this;
        }
    }

}
