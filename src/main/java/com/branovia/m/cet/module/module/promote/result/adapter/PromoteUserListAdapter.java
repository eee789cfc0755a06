/*
 * Binds each UnionBean to a row with a circle-cropped avatar and its name. A tap on the row is
 * passed on to the registered listener, with no arguments, only when the user's uid is empty or
 * "0". Rows with any other uid ignore taps.
 */
package com.branovia.m.cet.module.module.promote.result.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.branovia.m.cet.R;
import com.branovia.m.cet.base.basic.OnBaseOperationListener;
import com.branovia.m.cet.module.module.promote.domain.UnionBean;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class PromoteUserListAdapter extends CommonAdapter<UnionBean> {

    /**
     * Read at click time, so it can be set after rows are bound; while it is null, qualifying taps
     * are ignored.
     */
    private OnBaseOperationListener onBaseOperationListener;

    public PromoteUserListAdapter(Context context, List<UnionBean> itemList) {
        super(context, R.layout.fragment_promote_result_user, itemList);
    }

    @Override
    protected void convert(ViewHolder holder, final UnionBean unionBean, int position) {
        ImageView iv_avatar = holder.getView(R.id.iv_avatar);
        AppGlideUtils.displayCircleCrop(iv_avatar, unionBean.getAvatar());

        holder.setText(R.id.tv_name, unionBean.getName());

        holder.setOnClickListener(R.id.cl_root_item, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null, empty or "0" uid qualifies; for example uid "12" does nothing on tap.
                if (TextUtils.isEmpty(unionBean.getUid()) || "0".equals(unionBean.getUid())) {
                    if (onBaseOperationListener != null) {
                        onBaseOperationListener.onBaseOperationListener();
                    }
                }
            }
        });
    }

    public void setOnBaseOperationListener(OnBaseOperationListener onBaseOperationListener) {
        this.onBaseOperationListener = onBaseOperationListener;
    }
}
