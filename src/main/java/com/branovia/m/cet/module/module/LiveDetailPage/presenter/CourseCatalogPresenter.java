/*
 * Presenter for the course catalog tab of the live detail page. It reads the LiveDetailEntity
 * parcelable from the hosting activity's intent and takes the list of the first tab whose enname
 * is "class_list". It shows each entry as a row holding a nested list whose layout and click
 * handling depend on the entry's enname. The adapter is only built when subscribe is called.
 * onUpdated later refills the same backing list in place and refreshes that adapter. Finishing a
 * valid rebound on the scroll view asks the activity to move to the next module.
 */
package com.branovia.m.cet.module.module.LiveDetailPage.presenter;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.exoplayer2.util.Assertions;
import com.branovia.m.cet.R;
import com.branovia.m.cet.broadcast.CustomListView;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.global.utils.UserModle;
import com.branovia.m.cet.module.account.login.LoginRegisterActivity;
import com.branovia.m.cet.module.module.LiveDetailPage.ui.LiveDetailPageActivity;
import com.branovia.m.cet.module.module.LiveDetailPage.ui.widget.CircleTextView;
import com.branovia.m.cet.module.module.LiveDetailPage.ui.widget.LiveDetailEntity;
import com.branovia.m.cet.module.module.LiveDetailPage.ui.widget.ReboundScrollView;
import com.branovia.m.cet.module.module.maintab.model.MainTabContract;
import com.branovia.m.cet.module.utils.ViewUtils;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;
import com.hjq.toast.ToastUtils;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CourseCatalogPresenter implements MainTabContract.Presenter {

    /**
     * Must be a LiveDetailPageActivity, because the rebound listener casts it to that type.
     */
    private final FragmentActivity mContext;
    private final MainTabContract.View mMainTabContractView;

    private CustomListView courseListview;
    private ReboundScrollView reboundScrollView;

    private LiveDetailEntity detailEntity;
    /**
     * The same list object is given to the outer adapter. initDataList only clears and refills it,
     * so notifyDataSetChanged on that adapter shows new data.
     */
    private List<LiveDetailEntity.NewTabsEntity.ListEntity> newTabsEntity = new ArrayList<>();

    /**
     * Registers itself with the view before looking up views. rootView must contain
     * course_listview and reboundScrollView, or initRes fails.
     */
    public CourseCatalogPresenter(FragmentActivity mActivity, MainTabContract.View mMainTabContractView, View rootView) {
        this.mContext = Assertions.checkNotNull(mActivity, "FragmentActivity cannot be null!");
        this.mMainTabContractView = Assertions.checkNotNull(mMainTabContractView, "MainTabContract cannot be null!");
        mMainTabContractView.setPresenter(this);
        initRes(rootView);
    }

    private void initRes(View rootView) {
        courseListview = ViewUtils.findViewById(rootView, R.id.course_listview);
        reboundScrollView = ViewUtils.findViewById(rootView, R.id.reboundScrollView);
        reboundScrollView.setOnReboundFinishListener(new ReboundScrollView.OnReboundFinishListener() {
            @Override
            public void onReboundFinish(boolean isValid) {
                // Only a rebound reported as valid moves on to the next module.
                if (isValid) {
                    ((LiveDetailPageActivity)mContext).go2NextModule();
                }
            }
        });
    }

    /**
     * Makes no request; it only renders data already carried by the intent.
     */
    private void doHttp() {
        //获取传递过来的数据
        initUi();
    }

    private void initUi() {
        initDataList();
        // With an empty list no adapter is set, and onUpdated cannot add one later because it only
        // refreshes an existing adapter.
        if (newTabsEntity != null && newTabsEntity.size() > 0) {
            courseListview.setAdapter(new CommonAdapter<LiveDetailEntity.NewTabsEntity.ListEntity>(mContext, R.layout.livedetail_coursecatalog_item, newTabsEntity) {
                @Override
                protected void convert(ViewHolder holder, final LiveDetailEntity.NewTabsEntity.ListEntity listListEntity, int position) {
                    AppGlideUtils.disPlay((ImageView) holder.getView(R.id.iv_point), listListEntity.getIcon());

                    holder.setText(R.id.tv_point, listListEntity.getTitle());

                    CustomListView clvCoursePoint = holder.getView(R.id.clv_course_point);
                    // Row views are recycled, so the nested list's old adapter and click listener
                    // are cleared first. Otherwise a row could keep the previous entry's content
                    // or clicks.
                    clvCoursePoint.setAdapter(null);
                    clvCoursePoint.setOnItemClickListener(null);
                    clvCoursePoint.setVisibility(View.VISIBLE);
                    View headerView;
                    // The header view is inflated once per nested list and cached in its tag, so a
                    // reused row does not inflate a new one each time.
                    if (clvCoursePoint.getTag() == null) {
                        headerView = LayoutInflater.from(mContext).inflate(R.layout.livedetail_coursecatalog_item_h, null, false);
                        clvCoursePoint.setTag(headerView);
                    } else {

                        headerView = (View) clvCoursePoint.getTag();
                    }

                    // The cached header is removed on every bind and added back only on the
                    // exercises branch. This keeps a recycled view from carrying a header into
                    // other kinds of row or adding it twice.
                    if (headerView != null)
                        clvCoursePoint.removeHeaderView(headerView);

                    final List<LiveDetailEntity.NewTabsEntity.ListEntity.ListListEntity> listListEntityList = listListEntity.getListListEntityList();
                    if (listListEntityList != null && listListEntityList.size() > 0) {
                        if ("class".equals(listListEntity.getEnname())) {
                            clvCoursePoint.setAdapter(new CommonAdapter<LiveDetailEntity.NewTabsEntity.ListEntity.ListListEntity>(mContext, R.layout.livedetail_coursecatalog_item_o, listListEntityList) {
                                @Override
                                protected void convert(ViewHolder viewHolder, LiveDetailEntity.NewTabsEntity.ListEntity.ListListEntity listEntity, int position) {
                                    CircleTextView txtNum = viewHolder.getView(R.id.txt_num);
                                    // Items are numbered from 1, so the item at position 0 shows
                                    // "1".
                                    txtNum.setText(String.valueOf(position + 1));
                                    txtNum.setShapeBgColor(Color.parseColor("#E8E8E8"));
                                    viewHolder.setText(R.id.txt_title, listEntity.getTitle());
                                    viewHolder.setText(R.id.txt_info, listEntity.getInfo());
                                    viewHolder.setText(R.id.txt_time, listEntity.getTime());

                                    // The button shows only when both the button text and the live
                                    // status are present. Status "live" gets white text on one
                                    // background, and any other status gets green text on another.
                                    if (!TextUtils.isEmpty(listEntity.getBtn()) && !TextUtils.isEmpty(listEntity.getLive_status())) {
                                        TextView bindCourse = viewHolder.getView(R.id.bindCourse);
                                        bindCourse.setVisibility(View.VISIBLE);
                                        if ("live".equals(listEntity.getLive_status())) {
                                            bindCourse.setTextColor(Color.parseColor("#FFFFFF"));
                                            bindCourse.setBackgroundResource(R.drawable.livedetail_coursecatalog_item_o);
                                        } else {
                                            bindCourse.setTextColor(Color.parseColor("#35b057"));
                                            bindCourse.setBackgroundResource(R.drawable.livedetail_coursecatalog_item_t);
                                        }
                                        bindCourse.setText(listEntity.getBtn());
                                    } else {
                                        viewHolder.getView(R.id.bindCourse).setVisibility(View.GONE);
                                    }
                                }
                            });

                            clvCoursePoint.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                                    // Users who are not logged in go to the login screen.
                                    // Logged-in users open the item only under the same button and
                                    // status check used for display; otherwise a toast says the
                                    // lesson has not started.
                                    if (!UserModle.getInstance(mContext).isLogin()) {
                                        mContext.startActivity(new Intent(mContext, LoginRegisterActivity.class));
                                    } else {
                                        LiveDetailEntity.NewTabsEntity.ListEntity.ListListEntity listEntity = listListEntityList.get(position);
                                        if (!TextUtils.isEmpty(listEntity.getBtn()) && !TextUtils.isEmpty(listEntity.getLive_status())) {
                                            PageIndexUtils.startNextActivity(mContext, listEntity.getProduct_type(),listEntity.getTitle(), listEntity.getUrl());
                                        }else {
                                            ToastUtils.show("本节课尚未开始");
                                        }
                                    }
                                }
                            });
                        } else if ("album".equals(listListEntity.getEnname())) {
                            // Album entries show only titles. After login, a click opens any item
                            // with no status check.
                            clvCoursePoint.setAdapter(new CommonAdapter<LiveDetailEntity.NewTabsEntity.ListEntity.ListListEntity>(mContext, R.layout.item_livedetail_coursecatalog_supporting, listListEntityList) {
                                @Override
                                protected void convert(ViewHolder viewHolder, LiveDetailEntity.NewTabsEntity.ListEntity.ListListEntity listEntity, int position) {
                                    viewHolder.setText(R.id.txt_title, listEntity.getTitle());
                                }
                            });
                            clvCoursePoint.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                                    if (!UserModle.getInstance(mContext).isLogin()) {
                                        mContext.startActivity(new Intent(mContext, LoginRegisterActivity.class));
                                    } else {
                                        LiveDetailEntity.NewTabsEntity.ListEntity.ListListEntity listEntity = listListEntityList.get(position);
                                        PageIndexUtils.startNextActivity(mContext, listEntity.getProduct_type(),listEntity.getTitle(), listEntity.getUrl());
                                    }
                                }
                            });
                        } else if ("exercises".equals(listListEntity.getEnname())) {
                            // Without an exercises title the whole nested list is hidden.
                            // Otherwise the header's title and description are filled before the
                            // header is attached.
                            if (TextUtils.isEmpty(listListEntity.getExercises_title())) {
                                clvCoursePoint.setVisibility(View.GONE);
                            } else {
                                clvCoursePoint.setVisibility(View.VISIBLE);
                                TextView tv_begin_title = ViewUtils.findViewById(headerView, R.id.tv_begin_title);
                                TextView tv_begin_desc = ViewUtils.findViewById(headerView, R.id.tv_begin_desc);
                                tv_begin_title.setText(listListEntity.getExercises_title());
                                tv_begin_desc.setText(listListEntity.getDesc());

                                // The header is attached before setAdapter. This keeps it working
                                // on ListView versions that only accept headers added before the
                                // adapter.
                                clvCoursePoint.addHeaderView(headerView);

                                clvCoursePoint.setAdapter(new CommonAdapter<LiveDetailEntity.NewTabsEntity.ListEntity.ListListEntity>(mContext, R.layout.livedetail_coursecatalog_item_p, listListEntityList) {
                                    @Override
                                    protected void convert(ViewHolder viewHolder, LiveDetailEntity.NewTabsEntity.ListEntity.ListListEntity listEntity, int position) {
                                        viewHolder.setText(R.id.tv_time, listEntity.getTitle()).setText(R.id.tv_desc, listEntity.getDesc());
                                        View lineBottom = viewHolder.getView(R.id.v_line_bottom);
                                        // Hides the bottom divider on the last item: with 3 items
                                        // only position 2 has it invisible.
                                        if (position == mDatas.size() - 1) {
                                            lineBottom.setVisibility(View.INVISIBLE);
                                        } else {
                                            lineBottom.setVisibility(View.VISIBLE);
                                        }
                                    }
                                });
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Returns early when the parcelable or its tabs are missing, and leaves the current list
     * unchanged. If no tab has enname "class_list", the list is also left as it was.
     */
    private void initDataList() {
        Intent intent = this.mContext.getIntent();
        detailEntity = intent.getParcelableExtra("LiveDetailEntity");
        if (detailEntity == null || detailEntity.getNewTabs() == null)
            return;

        List<LiveDetailEntity.NewTabsEntity> newTabs = detailEntity.getNewTabs();
        for (int i = 0; i < newTabs.size(); i++) {
            if ("class_list".equals((newTabs.get(i)).getEnname())) {
                // Clears and refills in place rather than assigning a new list, so the existing
                // adapter keeps pointing at the current data.
                newTabsEntity.clear();
                newTabsEntity.addAll(newTabs.get(i).getList());
                break;
            }
        }
    }

    @Override
    public void subscribe() {
        doHttp();
    }

    @Override
    public void unsubscribe() {

    }

    /**
     * Re-reads the intent and refreshes the adapter only if initUi has already set one; otherwise
     * it does nothing visible.
     */
    public void onUpdated() {
        initDataList();
        if (newTabsEntity != null && newTabsEntity.size() > 0) {
            if (courseListview != null && courseListview.getAdapter() != null) {
                ((CommonAdapter) courseListview.getAdapter()).notifyDataSetChanged();
            }
        }
    }
}
