/*
 * Fills the problem tab's question-and-answer list from the LiveDetailEntity in the hosting
 * activity's intent, and lets a tap on an answer copy its wx text to the clipboard. The
 * constructor binds itself to the view, finds the RecyclerView and ReboundScrollView in the
 * inflated layout, and registers for clipboard changes; subscribe then loads the data. The adapter
 * and the loader share problemList, so data changes must go through that same list. A clipboard
 * change shows a toast, and an upward rebound passes control to the activity's next module.
 * onDestroyView must be called to drop the clipboard listener.
 */
package com.branovia.m.cet.module.module.LiveDetailPage.presenter;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.util.Assertions;
import com.branovia.m.cet.R;
import com.branovia.m.cet.module.module.LiveDetailPage.ui.LiveDetailPageActivity;
import com.branovia.m.cet.module.module.LiveDetailPage.ui.widget.LiveDetailEntity;
import com.branovia.m.cet.module.module.LiveDetailPage.ui.widget.ReboundScrollView;
import com.branovia.m.cet.module.module.LiveDetailPage.ui.widget.clipboardcompat.ClipboardManagerCompat;
import com.branovia.m.cet.module.module.LiveDetailPage.ui.widget.clipboardcompat.ClipboardManagerCompatFactory;
import com.branovia.m.cet.module.module.LiveDetailPage.ui.widget.clipboardcompat.OnPrimaryClipChangedListener;
import com.branovia.m.cet.module.module.maintab.model.MainTabContract;
import com.branovia.m.cet.module.utils.ViewUtils;
import com.hjq.toast.ToastUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ProblemPresenter implements MainTabContract.Presenter, OnPrimaryClipChangedListener {
    private final MainTabContract.View mMainTabContractView;
    private final FragmentActivity mContext;
    private RecyclerView rv_problem;
    /**
     * Constructed once in initRes over problemList, which initUi refills in place and then
     * notifies this adapter about.
     */
    private CommonAdapter<LiveDetailEntity.NewTabsEntity.ListEntity> problemAdapter;
    private List<LiveDetailEntity.NewTabsEntity.ListEntity> problemList = new ArrayList<>();
    private LiveDetailEntity detailEntity;
    private ClipboardManagerCompat clipboardManager;
    private ReboundScrollView reboundScrollView;

    public ProblemPresenter(FragmentActivity mActivity, MainTabContract.View view, View baseInflate) {
        mContext = Assertions.checkNotNull(mActivity, "FragmentActivity cannot be null!");
        mMainTabContractView = Assertions.checkNotNull(view, "MainTabContract cannot be null!");
        // Hands this presenter to the view first, so the fragment's mPresenter is already set when
        // it calls subscribe right after this constructor returns.
        mMainTabContractView.setPresenter(this);
        initRes(baseInflate);
        clipboardManager = ClipboardManagerCompatFactory.create(mContext);
        // Removing before adding guards against the same listener being registered twice on the
        // compat object.
        clipboardManager.removePrimaryClipChangedListener(this);
        clipboardManager.addPrimaryClipChangedListener(this);

    }

    private void initRes(View baseInflate) {
        rv_problem = (RecyclerView) ViewUtils.findViewById(baseInflate, R.id.rv_problem);
        // Focus and nested scrolling are turned off so the list scrolls with the enclosing
        // ReboundScrollView rather than on its own.
        rv_problem.setFocusable(false);
        rv_problem.setNestedScrollingEnabled(false);
        rv_problem.setLayoutManager(new LinearLayoutManager(mContext));
        problemAdapter = new CommonAdapter<LiveDetailEntity.NewTabsEntity.ListEntity>(mContext, R.layout.livedetail_problem_item, problemList) {
            @Override
            protected void convert(ViewHolder holder, final LiveDetailEntity.NewTabsEntity.ListEntity item, int position) {
                // The click listener is cleared before any is set because rows are recycled:
                // without it, a row reused for an item with no wx would keep copying the earlier
                // item's text.
                holder.setText(R.id.tv_title, item.getQuestion())
               .setText(R.id.tv_info, item.getAnswer())
              .setOnClickListener(R.id.tv_info, null);
                if (!TextUtils.isEmpty(item.getWx())) {
                    holder.setOnClickListener(R.id.tv_info, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The resulting clipboard change is what onPrimaryClipChanged reacts
                            // to.
                            clipboardManager.setText(item.getWx());
                        }
                    });
                }
            }
        };
        rv_problem.setAdapter(problemAdapter);
        reboundScrollView = (ReboundScrollView) ViewUtils.findViewById(baseInflate, R.id.reboundScrollView);
        reboundScrollView.setOnReboundFinishListener(new ReboundScrollView.OnReboundFinishListener() {
            @Override
            public void onReboundFinish(boolean isPullUp) {
                // Only an upward pull advances, and the cast requires the hosting activity to be a
                // LiveDetailPageActivity.
                if (isPullUp) {
                    ((LiveDetailPageActivity) mContext).go2NextModule();
                }
            }
        });
    }

    private void initUi() {
        // Reads the extra again on every subscribe; a missing extra or a null tab list leaves the
        // current rows as they are.
        detailEntity = mContext.getIntent().getParcelableExtra("LiveDetailEntity");
        if (detailEntity != null && detailEntity.getNewTabs() != null) {

            List<LiveDetailEntity.NewTabsEntity.ListEntity> list = null;
            for (int i = 0; i < detailEntity.getNewTabs().size(); i++) {
                // Takes the first tab whose enname is "question" and ignores any later ones;
                // putting the constant first tolerates a null enname.
                if ("question".equals(detailEntity.getNewTabs().get(i).getEnname())) {
                    list = detailEntity.getNewTabs().get(i).getList();
                    break;
                }
            }
            // With no matching tab or a null list, problemList keeps its old contents. Otherwise
            // it is replaced in place, so the adapter built on this same list shows the new rows
            // after notifyDataSetChanged.
            if (list != null) {
                problemList.clear();
                problemList.addAll(list);
                problemAdapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void subscribe() {
        initUi();
    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void onPrimaryClipChanged() {
        ToastUtils.show("复制成功");
    }

    /**
     * Must be called when the view goes away, or the registration made in the constructor keeps
     * this presenter attached to the clipboard compat object.
     */
    public void onDestroyView() {
        clipboardManager.removePrimaryClipChangedListener(this);
    }
}
