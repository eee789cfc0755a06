/*
 * A dropdown popup with a star button and a comment button, shown below an anchor view. show()
 * stores the row position, starred state and target view, styles the star button to match, then
 * displays the popup. A click passes the stored position and view to the listener and closes the
 * popup. With no listener set, any click only dismisses it.
 */
package com.branovia.m.cet.reading.speaking;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.branovia.m.cet.R;

public class CommentPopupWindow extends PopupWindow implements View.OnClickListener {

    CommentListener listener;

    public void setListener(CommentListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            dismiss();
            return;
        }
        // Only the two buttons wired in the constructor reach here, so other ids fall through to
        // dismiss.
        switch (v.getId()) {
            case R.id.tvStar:
                listener.onStart(position, view);
                // The background flips to the opposite of the state show() set, so the press shows
                // before closing; isStarred itself is left unchanged.
                if (isStarred)
                    getContentView().findViewById(R.id.tvStar).setBackgroundResource(R.drawable.zan_android);
                else
                    getContentView().findViewById(R.id.tvStar).setBackgroundResource(R.drawable.zan_android_press);
                        break;
            case R.id.tvComment:
                listener.onComment(position, view);
                break;
        }
        dismiss();
    }

    public interface CommentListener {
        void onStart(int position, View view);

        void onComment(int position, View view);
    }

    /**
     * Written by show() and read by onClick, so each click reports the values from the latest
     * show() call.
     */
    int position;
    boolean isStarred;
    View view;

    public CommentPopupWindow(Context context) {
        super(context);
        // Inflated once without a parent; the same views are restyled on every show().
        View root = LayoutInflater.from(context).inflate(R.layout.item_spoken_commet_popup, null);
        root.findViewById(R.id.tvStar).setOnClickListener(this);
        root.findViewById(R.id.tvComment).setOnClickListener(this);
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
    }

    public void show(View parent, View view, int xoff, int yoff, boolean isStarred, int position) {
        this.position = position;
        this.isStarred = isStarred;
        this.view = view;
        // A starred row gets the pressed background and a different label from an unstarred one.
        if (isStarred) {
            ((TextView) getContentView().findViewById(R.id.tvStar)).setText("取消");
            getContentView().findViewById(R.id.tvStar).setBackgroundResource(R.drawable.zan_android_press);
        } else {
            ((TextView) getContentView().findViewById(R.id.tvStar)).setText("赞");
            getContentView().findViewById(R.id.tvStar).setBackgroundResource(R.drawable.zan_android);
        }
        // Placed below parent, shifted by xoff and yoff pixels.
        super.showAsDropDown(parent, xoff, yoff);
    }
}
