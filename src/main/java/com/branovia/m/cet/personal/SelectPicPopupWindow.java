package com.branovia.m.cet.personal;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.branovia.m.cet.R;
import com.branovia.m.cet.databinding.ChangetheavataratyLayoutBinding;

/**
 * Full-screen popup for a new avatar, shown as soon as it is constructed: "take a photo" and
 * "choose a photo" go to the caller's listener (told apart by view id), cancel or a tap above the
 * panel closes it.
 */
public class SelectPicPopupWindow {
    private final PopupWindow window;

    public SelectPicPopupWindow(Activity context, android.view.View.OnClickListener itemsOnClick) {
        window = new PopupWindow(context);
        ChangetheavataratyLayoutBinding binding = ChangetheavataratyLayoutBinding.inflate(LayoutInflater.from(context));
        binding.changetheavataratyBtCancle.setOnClickListener(v -> window.dismiss());
        binding.changetheavataratyBtPhotograph.setOnClickListener(itemsOnClick);
        binding.changetheavataratyBtChose.setOnClickListener(itemsOnClick);
        window.setContentView(binding.getRoot());
        window.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        window.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        window.setFocusable(true);
        window.setAnimationStyle(R.style.AnimFade);
        window.setBackgroundDrawable(new ColorDrawable());
        window.showAtLocation(context.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        binding.getRoot().setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP && event.getY() < binding.changetheavataratyLl.getTop()) {
                window.dismiss();
            }
            return true;
        });
    }

    /**
     * Does nothing when the popup is already closed.
     */
    public void dismiss() {
        if (window.isShowing()) {
            window.dismiss();
        }
    }
}
