/*
 * Shows a vertical list of instructor notes on a live-detail page, taken from the LiveDetailEntity
 * Parcelable in the host activity's intent, and moves the activity to its next module when the
 * user pulls up past the end of a rebounding scroll view. The constructor registers itself with
 * the view and binds the list and scroll view from the inflated layout. The list stays empty until
 * subscribe runs, which copies the list of the tab whose enname is "notes" into the adapter's
 * backing list.
 */
package com.branovia.m.cet.module.module.LiveDetailPage.presenter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.util.Assertions;
import com.branovia.m.cet.R;
import com.branovia.m.cet.base.utils.size.SizeUtil;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.module.module.LiveDetailPage.ui.LiveDetailPageActivity;
import com.branovia.m.cet.module.module.LiveDetailPage.ui.widget.LiveDetailEntity;
import com.branovia.m.cet.module.module.LiveDetailPage.ui.widget.ReboundScrollView;
import com.branovia.m.cet.module.module.maintab.model.MainTabContract;
import com.branovia.m.cet.module.utils.ViewUtils;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class InstructorsPresenter implements MainTabContract.Presenter{

    private final FragmentActivity mContext;
    private final MainTabContract.View mMainTabContractView;
    private CommonAdapter<LiveDetailEntity.NewTabsEntity.ListEntity> instructorAdapter;
    private RecyclerView rv_instructor;
    /**
     * This is the same list instance the adapter was built with, so it is only cleared and
     * refilled in place; assigning a new list would leave the adapter showing the old one.
     */
    private List<LiveDetailEntity.NewTabsEntity.ListEntity> instructorList = new ArrayList<>();
    private LiveDetailEntity detailEntity;
    private ReboundScrollView reboundScrollView;

    public InstructorsPresenter(FragmentActivity vActivity, MainTabContract.View vMainTabContractView, View baseInflate) {
        this.mContext = Assertions.checkNotNull(vActivity, "FragmentActivity cannot be null!");
        this.mMainTabContractView = Assertions.checkNotNull(vMainTabContractView, "MainTabContract cannot be null!");
        this.mMainTabContractView.setPresenter(this);
        initRes(baseInflate);
    }

    private void initRes(View baseInflate) {
        rv_instructor = (RecyclerView) ViewUtils.findViewById(baseInflate, R.id.rv_instructor);
        rv_instructor.setFocusable(false);
        // Nested scrolling is turned off so the RecyclerView does not take part in nested
        // scrolling and scrolling is left to the enclosing layout.
        rv_instructor.setNestedScrollingEnabled(false);
        rv_instructor.setLayoutManager(new LinearLayoutManager(mContext));
        instructorAdapter = new CommonAdapter<LiveDetailEntity.NewTabsEntity.ListEntity>(mContext, R.layout.livedetail_instructors_item, instructorList) {
            @Override
            protected void convert(ViewHolder holder, final LiveDetailEntity.NewTabsEntity.ListEntity item, int position) {
                ImageView iv_point = holder.getView(R.id.iv_point);
                AppGlideUtils.disPlay(iv_point, item.getIcon());
                holder.setText(R.id.tv_point, item.getNotes_title()).setText(R.id.tv_info, item.getContent());
                ImageView imageView = holder.getView(R.id.iv_preview);
                // Holders are recycled, so the listener is cleared here or a row without a preview
                // could keep an earlier row's click handler.
                if (TextUtils.isEmpty(item.getSize())) {
                    imageView.setVisibility(View.GONE);
                    imageView.setOnClickListener(null);
                } else {
                    imageView.setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                    // The height keeps the image's aspect ratio at the window width minus 20dp.
                    // For example, a 1080px window at density 3 gives 1080 - 60 = 1020, and a
                    // 400x300 image gives 1020 * 300 / 400 = 765px.
                    layoutParams.height = (int) ((SizeUtil.getWindowsWidth(mContext) - SizeUtil.dip2px(mContext, 20.0F)) * 1.0F * item.getImageHeight() / item.getImageWidth());
                    AppGlideUtils.disPlay(imageView, item.getImage());
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A tap opens a page only when the item has a non-empty product type;
                            // otherwise it does nothing.
                            if (!TextUtils.isEmpty(item.getProduct_type())) {
                                PageIndexUtils.startNextActivity(mContext, item.getProduct_type(), item.getTitle(), item.getUrl());
                            }

                        }
                    });
                }
            }

        };
        rv_instructor.setAdapter(instructorAdapter);

        reboundScrollView = (ReboundScrollView) ViewUtils.findViewById(baseInflate, R.id.reboundScrollView);

        reboundScrollView.setOnReboundFinishListener(new ReboundScrollView.OnReboundFinishListener() {
            @Override
            public void onReboundFinish(boolean isPullUp) {
                // Only a rebound from pulling up advances. The cast requires the host activity to
                // be a LiveDetailPageActivity.
                if (isPullUp) {
                    ((LiveDetailPageActivity) mContext).go2NextModule();
                }
            }
        });
    }

    private void initUi() {
        detailEntity = mContext.getIntent().getParcelableExtra("LiveDetailEntity");
        // With no entity or tabs, the method returns early and the list keeps whatever it already
        // showed.
        if (detailEntity == null || detailEntity.getNewTabs() == null) {
            return;
        }
        List<LiveDetailEntity.NewTabsEntity> newTabs = detailEntity.getNewTabs();
        List<LiveDetailEntity.NewTabsEntity.ListEntity> pointList = null;
        // The first tab named "notes" is used and any later ones are ignored. If none matches, or
        // its list is null, nothing changes.
        for (int i = 0; i < newTabs.size(); i++) {
            String enname = newTabs.get(i).getEnname();
            if ("notes".equals(enname)) {
                pointList = newTabs.get(i).getList();
                break;
            }
        }
        if (pointList != null) {
            // Clearing before adding means repeated subscribe calls replace the items instead of
            // duplicating them.
            instructorList.clear();
            instructorList.addAll(pointList);
            instructorAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void subscribe() {
         initUi();// subscribe()执行后，会加载数据
    }

    @Override
    public void unsubscribe() {

    }
}
