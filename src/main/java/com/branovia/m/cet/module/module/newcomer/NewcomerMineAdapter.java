/*
 * Renders each gift item of the user's list into one aty_newcomer_mine_item row and handles taps
 * on that row. When a genre "1" item is tapped, its genre_text first goes to the listener set by
 * setOnBaseOperationListener, which NewcomerMineAty uses to copy the text to the clipboard. Every
 * tap then opens the item's page through PageIndexUtils and records an analytics event.
 */
package com.branovia.m.cet.module.module.newcomer;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.branovia.m.cet.R;
import com.branovia.m.cet.base.basic.OnBaseOperationListener;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.module.module.newcomer.domain.NewcomerMine;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class NewcomerMineAdapter extends CommonAdapter<NewcomerMine.NewcomerMineItem> {

    /**
     * Stays null until setOnBaseOperationListener is called, and the click handler checks for
     * that, so copying is simply skipped without a listener.
     */
    private OnBaseOperationListener onBaseOperationListener;

    public NewcomerMineAdapter(Context context, List<NewcomerMine.NewcomerMineItem> newcomerMineItemList) {
        super(context, R.layout.aty_newcomer_mine_item, newcomerMineItemList);
    }

    @Override
    protected void convert(ViewHolder holder, final NewcomerMine.NewcomerMineItem newcomerMineItem, int position) {
        // The avatar is shown or hidden for each item, because rows are reused and a hidden state
        // from an earlier item would otherwise stay.
        holder.setVisible(R.id.iv_avatar, newcomerMineItem.isShowAvatar());

        ImageView iv_avatar = holder.getView(R.id.iv_avatar);
        // The image is loaded circle-cropped, with avart_load_photo as the fallback picture.
        AppGlideUtils.displayCircleCrop(iv_avatar, newcomerMineItem.getImage(), R.drawable.avart_load_photo);

        holder.setText(R.id.tv_newcomer_mine_title, newcomerMineItem.getTitle())
                .setText(R.id.tv_newcomer_mine_intro, newcomerMineItem.getIntro())
                .setText(R.id.tv_newcomer_mine_teacher, newcomerMineItem.getExplain())
                .setText(R.id.tv_newcomer_mine_status, newcomerMineItem.getStatus())
                .setVisible(R.id.tv_newcomer_mine_status, newcomerMineItem.isShowStatus());

        // The listener is rebuilt on every bind so that a recycled row acts on its current item
        // and not on the one it showed before.
        holder.setOnClickListener(R.id.ll_root, null).setOnClickListener(R.id.ll_root, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copying applies only to genre "1", and any other genre goes straight to
                // navigation, which for genre "1" also runs after the copy.
                if ("1".equals(newcomerMineItem.getGenre())) {  // 复制文本到粘贴板中
                    if (onBaseOperationListener != null) {
                        onBaseOperationListener.onBaseOperationListener(newcomerMineItem.getGenre_text());
                    }
                }

                PageIndexUtils.startNextActivity(mContext, newcomerMineItem.getProduct_type(), newcomerMineItem.getTitle(), newcomerMineItem.getUrl());

                // If the title is null or empty, takeCount records nothing, since it needs a
                // non-empty value.
                UmengUtil.getInstance().takeCount(mContext, "mineGiftList", newcomerMineItem.getTitle());
            }
        });
    }

    public void setOnBaseOperationListener(OnBaseOperationListener onBaseOperationListener) {
        this.onBaseOperationListener = onBaseOperationListener;
    }

}
