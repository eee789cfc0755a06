/*
 * Shows each PromotePack as a row with its question and answer, and copies the pack's getWx()
 * value to the clipboard when the answer is tapped. The clipboard wrapper is created on the first
 * copy and reused after that. A success toast appears once the clipboard reports the change.
 */
package com.branovia.m.cet.module.module.promote.problem;

import android.content.Context;
import android.text.TextUtils;

import com.branovia.m.cet.R;
import com.branovia.m.cet.module.module.newcomer.clipboardcompat.ClipboardManagerCompat;
import com.branovia.m.cet.module.module.newcomer.clipboardcompat.ClipboardManagerCompatFactory;
import com.branovia.m.cet.module.module.newcomer.clipboardcompat.OnPrimaryClipChangedListener;
import com.branovia.m.cet.module.module.promote.domain.PromotePack;
import com.hjq.toast.ToastUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class PromoteProblemAdapter extends CommonAdapter<PromotePack> {

    /**
     * Created on the first non-empty copy and kept for the adapter's lifetime, so later taps reuse
     * the same instance.
     */
    private ClipboardManagerCompat clipboardManager;

    public PromoteProblemAdapter(Context context, List<PromotePack> itemList) {
        super(context, R.layout.livedetail_problem_item, itemList);
    }

    @Override
    protected void convert(ViewHolder holder, final PromotePack promotePack, int position) {
        // The tap copies getWx(), not the answer text shown in tv_info; the lambda captures the
        // pack bound in this call, so a recycled holder copies the pack it was last bound to.
        holder.setText(R.id.tv_title, promotePack.getQuestion())
                .setText(R.id.tv_info, promotePack.getAnswer())
                .setOnClickListener(R.id.tv_info, view -> clipboardSomeThing(promotePack.getWx()));
    }

    private void clipboardSomeThing(String answer) {
        // Null or empty text returns before any clipboard is created, so no toast appears.
        if (TextUtils.isEmpty(answer)) {
            return;
        }
        if (clipboardManager == null) {
            clipboardManager = ClipboardManagerCompatFactory.create(mContext);
        }
        // The listener is registered before setText so that it sees the change this copy causes;
        // it then removes itself, so each tap shows the toast once.
        clipboardManager.addPrimaryClipChangedListener(new OnPrimaryClipChangedListener() {
            @Override
            public void onPrimaryClipChanged() {
                ToastUtils.show("复制成功");
                clipboardManager.removePrimaryClipChangedListener(this);
            }
        });
        clipboardManager.setText(answer);
    }

}
