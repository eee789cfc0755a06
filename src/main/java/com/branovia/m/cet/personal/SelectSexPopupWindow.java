/*
 * Builds a full-screen popup holding a male/female choice panel and shows it at the bottom of the
 * given activity's window as soon as it is constructed. Clicks on the two choices go to the
 * caller's listener, while the cancel entry or a release above the panel closes the popup. The
 * caller's listener is not wrapped, so after a choice the popup stays open until dismiss is
 * called.
 */
package com.branovia.m.cet.personal;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.branovia.m.cet.R;

public class SelectSexPopupWindow{
    private View mMenuView;
    private TextView btn_man, btn_woman, btn_cancel;

    private PopupWindow window;

    public SelectSexPopupWindow(Activity context, View.OnClickListener itemsOnClick){
        window = new PopupWindow(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        mMenuView = inflater.inflate(R.layout.selectsexpopupwindow, null);

        btn_man = (TextView) mMenuView.findViewById(R.id.selectsexpopupwindow_bt_man);
        btn_woman = (TextView) mMenuView.findViewById(R.id.selectsexpopupwindow_bt_woman);
        btn_cancel = (TextView) mMenuView.findViewById(R.id.selectsexpopupwindow_btn_cancle);

        // 取消按钮
        btn_cancel.setOnClickListener(v -> {
            //销毁弹出框
            window.dismiss();
        });
        //设置按钮监听
        btn_man.setOnClickListener(itemsOnClick);
        btn_woman.setOnClickListener(itemsOnClick);
        //设置弹出窗体的View
        window.setContentView(mMenuView);

        //弹出窗体的宽
        window.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        //弹出窗体的高
        window.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        //弹出窗体可点击
        window.setFocusable(true);
        //弹出窗体动画效果
        window.setAnimationStyle(R.style.AnimFade);
        //实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable();
        //设置弹出窗体的背景
        window.setBackgroundDrawable(dw);
        //显示在下方
        window.showAtLocation(context.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        mMenuView.setOnTouchListener((v, event) -> {
            // This is the top edge of the panel inside the root view; because the window fills the
            // screen, a touch above it lies outside the panel. For example, with the panel top at
            // 1400, a release at y 900 closes the popup and one at 1500 does not.
            int height = mMenuView.findViewById(R.id.changetheavataraty_ll).getTop();
            int y = (int) event.getY();
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (y < height) {
                    window.dismiss();
                }
            }
            return true;
        });
   }

    /**
     * Does nothing when the popup is already closed, so callers may call it after a cancel or an
     * outside tap.
     */
    public void dismiss() {
        if (window != null && window.isShowing()) {
            window.dismiss();
        }
    }

}
