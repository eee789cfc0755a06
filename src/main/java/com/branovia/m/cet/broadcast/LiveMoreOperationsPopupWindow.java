/*
 * Full-width popup, 164dp tall, offering gift, raise-hand and cancel actions. Clicks go to one
 * OnOperationListener, which may be unset. The gift and cancel buttons close the popup, while the
 * hand controls leave it open so the caller can show the new state through setHandState. The hand
 * icon and the Lottie animation occupy the same slot: setHandState shows one and hides the other,
 * and also updates the caption's text and color.
 */
package com.branovia.m.cet.broadcast;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.branovia.m.cet.R;
import com.branovia.m.cet.base.utils.DisplayUtil;

public class LiveMoreOperationsPopupWindow extends PopupWindow {


    /**
     * Callbacks for the popup's actions; onHandUpClick is fired by both the hand icon and the
     * animation view.
     */
    public interface OnOperationListener {
        void onGiftClick(View view);

        void onHandUpClick(View view);
    }

    private OnOperationListener onOperationListener;

    private ImageView          handupButton;
    private LottieAnimationView lottieView;
    private TextView           handupDesc;

    public LiveMoreOperationsPopupWindow(Context context) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the root's XML layout params are not applied; the size
        // comes from setWidth and setHeight instead.
        View contentView = inflater.inflate(R.layout.layout_live_more_operation, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(DisplayUtil.dp2px(context, 164));
        setFocusable(true);
        setAnimationStyle(R.style.AnimFade);
        // "#00000000" has zero alpha, so only the inflated layout is visible.
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));

        //findViewById
        ImageView giftButton = contentView.findViewById(R.id.iv_gift);
        handupButton = contentView.findViewById(R.id.iv_hand_up);
        handupDesc = contentView.findViewById(R.id.tv_hand_up);
        lottieView = contentView.findViewById(R.id.lottie_view);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        giftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onOperationListener != null) {
                    onOperationListener.onGiftClick(view);
                }
                dismiss();
            }
        });

        // Does not dismiss, so the caller can update the hand state while the popup stays open.
        handupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onOperationListener != null) {
                    onOperationListener.onHandUpClick(view);
                }
            }
        });

        // The animation view replaces the icon while speaking (state 2), so it must fire the same
        // callback.
        lottieView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onOperationListener != null) {
                    onOperationListener.onHandUpClick(view);
                }
            }
        });
    }

    /**
     * State 0 shows the hand-up icon with a dark gray caption; 1 shows the hand-down icon with a
     * red caption; 2 hides the icon, plays the animation and keeps the red caption. Any other
     * value leaves every view unchanged.
     */
    public void setHandState(int state) {
        switch (state) {
            case 0:
                handupDesc.setText("举手");
                handupDesc.setTextColor(Color.parseColor("#333333"));
                lottieView.setVisibility(View.INVISIBLE);
                handupButton.setVisibility(View.VISIBLE);
                handupButton.setImageResource(R.drawable.live_details_handsup_icon);
                break;
            case 2:
                handupDesc.setText("发言中");
                handupDesc.setTextColor(Color.parseColor("#F5222D"));
                lottieView.setVisibility(View.VISIBLE);
                handupButton.setVisibility(View.INVISIBLE);
                // The icon image is set in every case, so its source never depends on the previous
                // state, even while the icon is hidden.
                handupButton.setImageResource(R.drawable.live_details_handsup_icon);
                break;
            case 1:
                handupDesc.setText("取消举手");
                handupDesc.setTextColor(Color.parseColor("#F5222D"));
                lottieView.setVisibility(View.INVISIBLE);
                handupButton.setVisibility(View.VISIBLE);
                handupButton.setImageResource(R.drawable.live_details_handsdown_icon);
                break;
        }
    }


    /**
     * May be null; each click handler checks before calling it.
     */
    public void setOnOperationListener(OnOperationListener operationListener) {
        onOperationListener = operationListener;
    }
}
