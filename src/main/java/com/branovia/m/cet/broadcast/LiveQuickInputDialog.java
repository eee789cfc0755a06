/*
 * Bottom-anchored dialog that lists preset quick messages as tappable tags in a flow layout. The
 * constructor builds the view with an orientation-dependent height, then applies the window type
 * supplied by FloatConfigHelper. Tags appear only after setData receives a non-empty list. A tap
 * passes the tag's text to OnWordClickListener, requests the item's notify URL, and dismisses the
 * dialog.
 */
package com.branovia.m.cet.broadcast;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.branovia.m.cet.R;
import com.branovia.m.cet.base.utils.DisplayUtil;
import com.branovia.m.cet.broadcast.entity.DirectSeedingAgo;
import com.branovia.m.cet.broadcast.floatwindow.FloatConfigHelper;
import com.branovia.m.cet.global.utils.QNet;
import com.socks.library.KLog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class LiveQuickInputDialog extends Dialog {

    private OnWordClickListener onWordClickListener;
    private TagFlowLayout       flowLayout;

    public LiveQuickInputDialog(Context context) {
        super(context, R.style.quickInputDialogStyle);
        initView();
        setCanceledOnTouchOutside(true);
        // With ADJUST_PAN, the window is shifted rather than resized when a soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The window type has to be set before show() adds the window; the value comes from the
        // shared floating-window config.
        getWindow().setType(FloatConfigHelper.getInstance().getFloatWindowType());
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(lp);
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(R.layout.layout_quick_input_dialog, null);
        // Full screen width in pixels. The height is 179dp in portrait with a 50dp cancel bar, and
        // 133dp in landscape with a 40dp bar.
        int width = getContext().getResources().getDisplayMetrics().widthPixels;
        int height = 0;
        int height2 = 0;
        boolean isPortrait = getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        if (isPortrait) {
            height = DisplayUtil.dp2px(getContext(), 179);
            height2 = DisplayUtil.dp2px(getContext(), 50);
        } else {
            height = DisplayUtil.dp2px(getContext(), 133);
            height2 = DisplayUtil.dp2px(getContext(), 40);
        }
        // Explicit params are needed because the root was inflated without a parent.
        setContentView(rootView, new ViewGroup.LayoutParams(width, height));

        ConstraintLayout cl = rootView.findViewById(R.id.content_container);
        ConstraintLayout.LayoutParams clLp = (ConstraintLayout.LayoutParams) cl.getLayoutParams();
        TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
        ConstraintLayout.LayoutParams Lp = (ConstraintLayout.LayoutParams) tvCancel.getLayoutParams();
        // The container and cancel bar are sized in code to match the orientation-specific heights
        // chosen above, overriding the XML sizes.
        clLp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        clLp.height = height;
        Lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        Lp.height = height2;
        cl.setLayoutParams(clLp);
        tvCancel.setLayoutParams(Lp);

        flowLayout = rootView.findViewById(R.id.flow_quick_input);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public void setData(List<DirectSeedingAgo.QuickMsg> list) {
        // A null or empty list returns early, so any adapter from an earlier call stays in place.
        if (list == null || list.size() == 0) {
            return;
        }
        Adapter adapter = new Adapter(list);
        flowLayout.setAdapter(adapter);
        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The notify request is also inside this check, so with no listener set a tap only
                // dismisses the dialog.
                if (onWordClickListener != null) {
                    // Takes the text from the tapped TextView, which getView filled from
                    // QuickMsg.getText(); an empty text is not passed on.
                    String tag = ((TextView) view).getText().toString();
                    if (!TextUtils.isEmpty(tag)) {
                        onWordClickListener.onWordClick(tag);
                    }
                    // Any exception from the list lookup or the request is swallowed, so the
                    // dialog is still dismissed.
                    try {
                        DirectSeedingAgo.QuickMsg quickMsg = list.get(position);
                        String url = quickMsg.getNotify_url();
                        if (!TextUtils.isEmpty(url)) {
                            // The response body is only logged; nothing in the dialog depends on
                            // it.
                            QNet.stringR(2, url, new QNet.SuccessListener<String>() {

                                @Override
                                public void onSuccess(String result) {
                                    KLog.e("notify_url result:" + result);
                                }
                            });
                        }
                    } catch (Exception e) {
                    }
                }
                // Runs after every tap, whether or not a listener is set.
                dismiss();
                return true;
            }
        });
    }


    public void setOnWordClickListener(OnWordClickListener listener) {
        onWordClickListener = listener;
    }

    /**
     * Creates one TextView per quick message, inflated against the flow layout for its params but
     * not attached to it.
     */
    public class Adapter extends TagAdapter<DirectSeedingAgo.QuickMsg> {

        public Adapter(List<DirectSeedingAgo.QuickMsg> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, DirectSeedingAgo.QuickMsg quickMsg) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            TextView tagView = (TextView) inflater.inflate(R.layout.item_quick_input_dialog, parent, false);
            tagView.setText(quickMsg.getText());
            return tagView;
        }
    }


    /**
     * Receives the tapped tag's text, which is never empty.
     */
    public interface OnWordClickListener {
        void onWordClick(String content);
    }
}
