/*
 * Renders a vertical list of feature modules. Each row hosts a nested vertical RecyclerView whose
 * adapter is chosen by the module's enName: teacher, detail pictures, course list or questions.
 * Rows are recycled, so each bind first hides the header and removes any attach-state listener
 * that a previous bind left in the view tag. For the detail module, a listener releases all
 * players when the nested list leaves the window, but only if the current player's trace id
 * matches a video in that module.
 */
package com.branovia.m.cet.module.module.promote.feature.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branovia.gxvod.view.GXVod;
import com.branovia.m.cet.R;
import com.branovia.m.cet.module.module.promote.domain.PromoteModule;
import com.branovia.m.cet.module.module.promote.domain.PromotePack;
import com.branovia.m.cet.module.module.promote.picture.PromotePictureAdapter2;
import com.branovia.m.cet.module.module.promote.problem.PromoteProblemAdapter;
import com.branovia.m.cet.module.module.promote.teacher.PromoteTeacherAdapter;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class PromoteFeatureAdapter extends CommonAdapter<PromoteModule> {

    public PromoteFeatureAdapter(Context context, List<PromoteModule> mDatas) {
        // Every row uses the same module layout; rows differ only in the nested adapter and
        // header.
        super(context, R.layout.fragment_promote_feature_module, mDatas);
    }

    @Override
    protected void convert(ViewHolder viewHolder, PromoteModule item, int position) {
        // Hidden on every bind and shown again only for a question module with an icon, so
        // recycled rows don't keep a stale header.
        viewHolder.setVisible(R.id.cl_module_header, false);
        RecyclerView mRecyclerView = viewHolder.getView(R.id.rv_module);
        // Nested scrolling is turned off so the inner list moves with the outer list instead of
        // scrolling on its own.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The listener from an earlier bind is stored under the rv_module tag key. Removing it
        // stops a detail module's release logic from firing for data this row no longer shows.
        Object oldListener = mRecyclerView.getTag(R.id.rv_module);
        if (oldListener instanceof View.OnAttachStateChangeListener) {
            mRecyclerView.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) oldListener);
            mRecyclerView.setTag(R.id.rv_module, null);
        }
        List<PromotePack> promotePackList = item.getList();
        if (promotePackList == null) {
            // A null list clears any adapter left from an earlier bind and skips the switch.
            mRecyclerView.setAdapter(null);
            return;
        }
        // 根据enName显示不同的项目
        switch (item.getEnName()) {
            // 教师团队
            case "teacher": {
                mRecyclerView.setAdapter(new PromoteTeacherAdapter(mContext, promotePackList));
                break;
            }
            // 课程详情
            case "detail": {
                mRecyclerView.setAdapter(new PromotePictureAdapter2(mContext, promotePackList));
                // Only the detail module watches for detach, since its packs can carry the videos
                // that play inline.
                observeClassListReset(mRecyclerView, promotePackList);
                break;
            }
            case "class_list": {
                mRecyclerView.setAdapter(new PromoteFeatureCourseAdapter(mContext, promotePackList));
                break;
            }
            case "question": {
                // The header appears only when the icon is non-empty. Otherwise the questions
                // render with the header still hidden.
                if (!TextUtils.isEmpty(item.getIcon())) {
                    AppGlideUtils.disPlay(viewHolder.getView(R.id.iv_module_icon), item.getIcon());
                    viewHolder.setVisible(R.id.cl_module_header, true).setText(R.id.tv_module_title, item.getName());
                }
                mRecyclerView.setAdapter(new PromoteProblemAdapter(mContext, promotePackList));
                break;
            }
        }
    }

    /**
     * Stores the listener in the tag under the same key convert reads, so the next bind of this
     * row can detach it.
     */
    private void observeClassListReset(RecyclerView rv_module, List<PromotePack> promotePackList) {

        View.OnAttachStateChangeListener listener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {

            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // 退出视频播放模块,释放播放器
                GXVod gxVod = GXVod.getCurrentVod(mContext);
                // Does nothing when the context has no player or the player has no current
                // resource.
                if (null != gxVod && null != gxVod.currentVideoResource) {
                    String traceId = gxVod.currentVideoResource.getTraceId();
                    // Compares the playing resource's trace id with each pack's video v_id. For
                    // example, trace id "v1" and a pack whose v_id is "v1" releases all players.
                    // If no pack matches, playback continues after this module scrolls away.
                    for (PromotePack promotePack : promotePackList) {
                        if (null != promotePack && null != promotePack.getVideo()
                                && null != promotePack.getVideo().getV_id() && promotePack.getVideo().getV_id().equals(traceId)) {
                            GXVod.releaseAllVideos(mContext);
                        }
                    }
                }

            }
        };
        rv_module.addOnAttachStateChangeListener(listener);
        rv_module.setTag(R.id.rv_module, listener);
    }
}
