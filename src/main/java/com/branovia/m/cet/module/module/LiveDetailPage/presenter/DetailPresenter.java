/*
 * Presenter for the detail tab of the live detail page. It reads the LiveDetailEntity parcelable
 * from the activity's intent and lists the entries of the first tab as images sized to the screen
 * width. subscribe builds the list, and finishing a valid rebound asks the activity for the next
 * module.
 */
package com.branovia.m.cet.module.module.LiveDetailPage.presenter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.exoplayer2.util.Assertions;
import com.branovia.m.cet.R;
import com.branovia.m.cet.base.utils.DisplayUtil;
import com.branovia.m.cet.broadcast.CustomListView;
import com.branovia.m.cet.module.module.LiveDetailPage.ui.LiveDetailPageActivity;
import com.branovia.m.cet.module.module.LiveDetailPage.ui.widget.LiveDetailEntity;
import com.branovia.m.cet.module.module.LiveDetailPage.ui.widget.ReboundScrollView;
import com.branovia.m.cet.module.module.maintab.model.MainTabContract;
import com.branovia.m.cet.module.utils.ScreenUtil;
import com.branovia.m.cet.module.utils.ViewUtils;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class DetailPresenter implements MainTabContract.Presenter{

    private final FragmentActivity mContext;
    private final MainTabContract.View mMainTabContractView;

    private CustomListView detailListView;
    private ReboundScrollView reboundScrollView;

    private LiveDetailEntity detailEntity;
    /**
     * rootView must contain detail_listview and reboundScrollView. The screen width is read once
     * here and used for every row.
     */
    public DetailPresenter(FragmentActivity mActivity, MainTabContract.View mMainTabContractView, View rootView) {
        this.mContext = Assertions.checkNotNull(mActivity, "FragmentActivity cannot be null!");
        this.mMainTabContractView = Assertions.checkNotNull(mMainTabContractView, "MainTabContract cannot be null!");
        mMainTabContractView.setPresenter(this);
        screenWidth = ScreenUtil.getScreenWidth(mContext);
        initRes(rootView);
    }

    private void initRes(View rootView) {
        detailListView = ViewUtils.findViewById(rootView, R.id.detail_listview);
        reboundScrollView = ViewUtils.findViewById(rootView, R.id.reboundScrollView);
        // As in the catalog presenter, the activity must be a LiveDetailPageActivity, because it
        // is cast to that type here.
        reboundScrollView.setOnReboundFinishListener(new ReboundScrollView.OnReboundFinishListener() {
            @Override
            public void onReboundFinish(boolean isValid) {
                if (isValid) {
                    ((LiveDetailPageActivity)mContext).go2NextModule();
                }
            }
        });
    }

    /**
     * Builds the list only when the parcelable is present and has at least one tab.
     */
    private void doHttp() {
        //获取传递过来的数据
        final Intent intent = this.mContext.getIntent();
        detailEntity = intent.getParcelableExtra("LiveDetailEntity");
        if (detailEntity == null)
            return;

        if ( detailEntity.getNewTabs() != null&&detailEntity.getNewTabs().size() > 0)
            initUi();
    }

    private final int screenWidth;

    private void initUi() {
        // Always uses the first tab's list, whatever its enname.
        final List<LiveDetailEntity.NewTabsEntity.ListEntity> list = detailEntity.getNewTabs().get(0).getList();
        detailListView.setAdapter(new CommonAdapter<LiveDetailEntity.NewTabsEntity.ListEntity>(mContext, R.layout.livedetail_detail_item, list) {

            @Override
            protected void convert(ViewHolder holder, LiveDetailEntity.NewTabsEntity.ListEntity listEntity, int position) {
                try {
                    ImageView imageView = holder.getView(R.id.img);
                    // Rows without a size or an image are hidden. Clearing the drawable keeps a
                    // recycled view from showing an older picture.
                    if (TextUtils.isEmpty(list.get(position).getSize()) || TextUtils.isEmpty(listEntity.getImage())) {
                        imageView.setImageDrawable(null);
                        imageView.setVisibility(View.GONE);
                        return;
                    }
                    imageView.setVisibility(View.VISIBLE);
                    // size 格式为 "宽,高"，按屏幕宽度等比缩放图片
                    String[] size = list.get(position).getSize().split(",");
                    ViewGroup.LayoutParams params = imageView.getLayoutParams();
                    // Width is the screen width minus 18dp, and the height keeps the size's aspect
                    // ratio. Example: screen 1080px at density 3 gives 1080 - 54 = 1026, and size
                    // "750,500" gives 1026 * 500 / 750 = 684. The multiplication comes first so
                    // integer division does not drop precision.
                    params.width=screenWidth-DisplayUtil.dp2px(mContext,18);
                    params.height = (screenWidth-DisplayUtil.dp2px(mContext,18)) * Integer.parseInt(size[1]) / Integer.parseInt(size[0]);
                    imageView.setLayoutParams(params);

                    AppGlideUtils.disPlay(imageView, listEntity.getImage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void subscribe() {
        doHttp();
    }

    @Override
    public void unsubscribe() {

    }
}
