/*
 * Binds each PromotePack into one card: an optional icon and title, a "more" link, an action
 * button, a notice row, and a nested course list whose row layout and click handling are chosen by
 * the pack's enname. Clicks go to an OndemandListener when one is set. Without one, they fall back
 * to opening a page through PageIndexUtils or posting a join request whose reply reloads the
 * activity. The fields signWhat and netUrl are shared by every bind. signWhat marks the current
 * video for the child adapters, and netUrl is the preference key under which the last expanded
 * group title is stored. For expandable lists, the group to open is picked off the main thread and
 * then expanded on it.
 */
package com.branovia.m.cet.module.module.promote.course;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.branovia.m.cet.R;
import com.branovia.m.cet.base.utils.size.SizeUtil;
import com.branovia.m.cet.broadcast.CustomListView;
import com.branovia.m.cet.di.AppExecutors;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.global.utils.UserModle;
import com.branovia.m.cet.module.module.LiveDetailPage.ui.widget.CircleTextView;
import com.branovia.m.cet.module.module.maintab.Utils;
import com.branovia.m.cet.module.module.promote.detail.PromoteDetailActivity;
import com.branovia.m.cet.module.module.promote.domain.PromoteCourseItem;
import com.branovia.m.cet.module.module.promote.domain.PromotePack;
import com.branovia.m.cet.module.module.promote.domain.RouteBean;
import com.branovia.m.cet.module.module.promote.domain.UnionBean;
import com.branovia.m.cet.module.utils.ViewUtils;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;
import com.hjq.toast.ToastUtils;
import com.socks.library.KLog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import org.json.JSONObject;

/**
 * RecyclerView adapter that inflates fragment_promote_course_item for every pack. Because view
 * holders are reused, convert resets the nested lists on each bind before filling them.
 */
@Deprecated
public class PromoteCourseAdapter extends CommonAdapter<PromotePack> {

    /**
     * Nullable. When it is null, the title and button clicks use their navigation fallbacks, and
     * list clicks that need it do nothing.
     */
    private OndemandListener ondemandListener;
    /**
     * Signature of the current video. It is handed to child adapters at bind time and used by
     * expandGroup to find the group to open. When it is empty, that search is skipped.
     */
    private String signWhat = "";
    /**
     * Read once at construction from the "album_url_temp" preference and then used as a preference
     * key of its own. When it is empty, expanded group titles are neither saved nor restored.
     */
    private final String netUrl;

    PromoteCourseAdapter(Context context, List<PromotePack> datas) {
        super(context, R.layout.fragment_promote_course_item, datas);
        netUrl = Utils.Companion.getStringPreference(mContext,"album_url_temp","");
    }

    @Override
    protected void convert(ViewHolder viewHolder, final PromotePack item, int position) {
        // The image is loaded even when the icon is empty; the next line hides it in that case.
        AppGlideUtils.disPlay((ImageView) viewHolder.getView(R.id.iv_point), item.getIcon());
        viewHolder.setVisible(R.id.iv_point, !TextUtils.isEmpty(item.getIcon()));
        viewHolder.setText(R.id.tv_point, item.getTitle())
                .setVisible(R.id.tv_point, !TextUtils.isEmpty(item.getTitle()));

        // The whole title row is clickable, even when there is no "more" bean and its text is
        // hidden. With a listener the pack is reported with type "more". Without one, the click
        // navigates only when a "more" bean exists.
        UnionBean unionBean = item.getMore();
        viewHolder.setText(R.id.tv_message, unionBean == null ? "" : unionBean.getText())
                .setVisible(R.id.tv_message, unionBean != null)
                .setOnClickListener(R.id.ll_title, view -> {
                    if (ondemandListener != null) {
                        ondemandListener.prepareForVideo(item, null, "more");
                    } else {
                        if (item.getMore() != null)
                            PageIndexUtils.startNextActivity(mContext, item.getMore().getProduct_type(),
                                    null, item.getMore().getUrl());
                    }
                });

        // Without a listener, a button that has a product_type opens that page. A button without
        // one posts its url as a join request instead. A null button does nothing.
        UnionBean unionBean2 = item.getBtn();
        viewHolder.setText(R.id.tv_submit, unionBean2 != null ? unionBean2.getText() : "")
                .setVisible(R.id.tv_submit, unionBean2 != null)
                .setOnClickListener(R.id.tv_submit, view -> {
                    if (ondemandListener != null) {
                        ondemandListener.prepareForVideo(item, null, "btn");
                    } else {
                        if (item.getBtn() != null) {
                            if (!TextUtils.isEmpty(item.getBtn().getProduct_type())) {
                                PageIndexUtils.startNextActivity(mContext, item.getBtn().getProduct_type(),
                                        null, item.getBtn().getUrl());
                            } else {
                                post4Join(item.getBtn().getUrl());
                            }
                        }
                    }
                });

        // The notice row is shown only when the pack has an intro. Top padding is always 30dp, and
        // bottom padding is 30dp only when the intro is empty, so a card with an intro ends flush
        // against its notice row.
        viewHolder.setVisible(R.id.ll_notice, !TextUtils.isEmpty(item.getIntro()));
        viewHolder.getView(R.id.cl_root_promote_course).setPadding(0,SizeUtil.dip2px(mContext,30),0,
                TextUtils.isEmpty(item.getIntro())?SizeUtil.dip2px(mContext,30):0);

        final CustomListView clv_course_point = (CustomListView) viewHolder.getView(R.id.clv_course_point);
        final CustomExpandableListView expandableListView = (CustomExpandableListView) viewHolder.getView(R.id.celv_course_point);
        // A recycled holder may still carry the previous pack's adapters. Both lists are cleared
        // first, so a pack type that sets no adapter shows nothing.
        clv_course_point.setAdapter(null);
        expandableListView.setAdapter(new ExpandableClassListAdapter(mContext,null));

        // The exercises header is inflated once per list view and cached in its tag. It is removed
        // on every bind, and only the "exercises" branch adds it back, so rebinding never stacks
        // duplicate headers.
        View headerView = null;
        if (clv_course_point.getTag() == null) {
            headerView = LayoutInflater.from(mContext).inflate(R.layout.livedetail_coursecatalog_item_h, null, false);
            clv_course_point.setTag(headerView);
        } else {
            headerView = (View) clv_course_point.getTag();
        }
        if (headerView != null)
            clv_course_point.removeHeaderView(headerView);
        final List<PromoteCourseItem> unionBeanList = item.getList();
        // Visibility depends only on whether the list is null, not on the pack type. Both lists
        // become visible even though at most one gets real data.
        clv_course_point.setVisibility(unionBeanList == null ? View.GONE : View.VISIBLE);
        expandableListView.setVisibility(unionBeanList == null ? View.GONE : View.VISIBLE);
        // Any enname not matched here leaves the list adapters cleared.
        switch (item.getEnname()) {
            case "class":
                clv_course_point.setAdapter(new com.zhy.adapter.abslistview.CommonAdapter<PromoteCourseItem>(mContext,
                        R.layout.livedetail_coursecatalog_item_o, unionBeanList) {
                    @Override
                    protected void convert(com.zhy.adapter.abslistview.ViewHolder viewHolder, PromoteCourseItem item, int position) {
                        CircleTextView txt_num = (CircleTextView) viewHolder.getView(R.id.txt_num);
                        // Rows are numbered from one: position 0 shows "1".
                        txt_num.setText(String.valueOf(position + 1));
                        txt_num.setShapeBgColor(Color.parseColor("#E8E8E8"));
                        viewHolder.setText(R.id.txt_title, item.getTitle());
                        viewHolder.setText(R.id.txt_info, item.getInfo());
                        viewHolder.setText(R.id.txt_time, item.getTime());
                        // The action label appears only when both btn and live_status are
                        // non-empty. Status "live" gets white text on one drawable; any other
                        // status gets the primary colour on another.
                        if (!TextUtils.isEmpty(item.getBtn()) && !TextUtils.isEmpty(item.getLive_status())) {
                            TextView bindCourse = (TextView) viewHolder.getView(R.id.bindCourse);
                            bindCourse.setVisibility(View.VISIBLE);

                            String type = item.getLive_status();

                            if ("live".equals(type)) {
                                bindCourse.setTextColor(Color.parseColor("#FFFFFF"));
                                bindCourse.setBackgroundResource(R.drawable.livedetail_coursecatalog_item_o);
                            } else {
                                bindCourse.setTextColor(ContextCompat.getColor(bindCourse.getContext(), com.branovia.m.cet.R.color.colorPrimary));
                                bindCourse.setBackgroundResource(R.drawable.livedetail_coursecatalog_item_t);
                            }

                            bindCourse.setText(item.getBtn());
                        } else {
                            viewHolder.getView(R.id.bindCourse).setVisibility(View.GONE);
                        }
                    }
                });
                // The "class" type keeps its own handler. It has no header, so position indexes
                // unionBeanList directly. A logged-out user gets the login dialog, and the context
                // must be a PromoteDetailActivity for that cast.
                clv_course_point.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (!UserModle.getInstance(mContext).isLogin()) {
                            ((PromoteDetailActivity) mContext).showLoginDialog();
                            return;
                        }
                        PromoteCourseItem item = unionBeanList.get(position);
                        // This uses the same test as the label above: only rows that show an
                        // action label open a page. Other rows show a toast saying the lesson has
                        // not started.
                        if (!TextUtils.isEmpty(item.getBtn()) && !TextUtils.isEmpty(item.getLive_status())) {
                            PageIndexUtils.startNextActivity(mContext, item.getProduct_type(), item.getTitle(), item.getUrl());
                        } else {
                            ToastUtils.show("本节课尚未开始");
                        }
                    }
                });
                break;
            case "album_list":
                    // The child adapter gets the listener and the current signature at bind time,
                    // so a later setOndemandListener reaches it only after a rebind.
                    ClassListAdapter adapter = new ClassListAdapter(mContext, unionBeanList);
                    adapter.setOndemandListener(ondemandListener);
                    adapter.updateSignWhat(signWhat);
                    clv_course_point.setAdapter(adapter);
                break;
            case "expandable_album_list":
                    ExpandableClassListAdapter expandableClassListAdapter = new ExpandableClassListAdapter(mContext, unionBeanList);
                    expandableClassListAdapter.setOndemandListener(ondemandListener);
                    expandableClassListAdapter.updateSignWhat(signWhat);
                    expandableListView.setAdapter(expandableClassListAdapter);
                    // The expandable list starts collapsed. expandGroup opens one group
                    // asynchronously after the adapter is set.
                    expandGroup(expandableListView, unionBeanList);
                break;
            case "notice":
                // getNotice(0) becomes the title, followed by a full-width colon, and getNotice(1)
                // becomes the content. The notice row's visibility comes from the intro check
                // above, not from these values.
                viewHolder.setText(R.id.tv_notice_title, item.getNotice(0) + "：")
                        .setText(R.id.tv_notice_content, item.getNotice(1))
                        .setOnClickListener(R.id.ll_notice, view -> {
                            if (ondemandListener != null) {
                                ondemandListener.prepareForVideo(item, null, "list");
                            }
                        });
                break;
            case "exercises":
                // Without an exercises title the list stays hidden and no header is added. The
                // break leaves the enclosing switch.
                if (TextUtils.isEmpty(item.getExercises_title())) {
                    clv_course_point.setVisibility(View.GONE);
                    break;
                }
                clv_course_point.setVisibility(View.VISIBLE);
                // The header is filled and added before setAdapter, the order ListView has long
                // expected for header views.
                final TextView tv_begin_title = ViewUtils.findViewById(headerView, R.id.tv_begin_title);
                final TextView tv_begin_desc = ViewUtils.findViewById(headerView, R.id.tv_begin_desc);
                tv_begin_title.setText(item.getExercises_title());
                tv_begin_desc.setText(item.getDesc());
                clv_course_point.addHeaderView(headerView);
                clv_course_point.setAdapter(new com.zhy.adapter.abslistview.CommonAdapter<PromoteCourseItem>(mContext,
                        R.layout.livedetail_coursecatalog_item_p, unionBeanList) {
                    @Override
                    protected void convert(com.zhy.adapter.abslistview.ViewHolder viewHolder, PromoteCourseItem item, int position) {
                        viewHolder.setText(R.id.tv_time, item.getTitle()).setText(R.id.tv_desc, item.getDesc());
                        View viewById = viewHolder.getView(R.id.v_line_bottom);
                        // The bottom divider is made INVISIBLE rather than GONE on the last row,
                        // so every row keeps the same height.
                        if (position == mDatas.size() - 1) {
                            viewById.setVisibility(View.INVISIBLE);
                        } else {
                            viewById.setVisibility(View.VISIBLE);
                        }
                    }
                });
                break;
            case "class_week":
                clv_course_point.setAdapter(new com.zhy.adapter.abslistview.CommonAdapter<PromoteCourseItem>(mContext,
                        R.layout.fragment_promote_item_schedule, unionBeanList) {
                    @Override
                    protected void convert(com.zhy.adapter.abslistview.ViewHolder viewHolder, PromoteCourseItem item, int position) {
                        viewHolder.setText(R.id.tv_week, item.getTop()).setVisible(R.id.tv_week, true)
                                .setVisible(R.id.iv_camera, false).setText(R.id.tv_date, item.getBottom())
                                .setText(R.id.tv_title, item.getKeyword1()).setText(R.id.tv_intro, item.getKeyword2())
                                .setVisible(R.id.tv_intro, !TextUtils.isEmpty(item.getKeyword2()))
                                .setText(R.id.tv_left, item.getKeyword3()).setText(R.id.tv_right, item.getNotice())
                                .setVisible(R.id.tv_right, !TextUtils.isEmpty(item.getNotice()));
                        // A notice colour is applied only when the item supplies one; otherwise
                        // the layout's text colour stays.
                        if (!TextUtils.isEmpty(item.getNotice_color()))
                            viewHolder.setTextColor(R.id.tv_right, Color.parseColor(item.getNotice_color()));
                        // The row type picks the colours: "end" is grey, "live" is highlighted
                        // with the camera icon shown, and "not" is dark. For "live" the week label
                        // is replaced and then made INVISIBLE, so the column keeps its width.
                        switch (item.getType()) {
                            case "end":
                                viewHolder.setTextColor(R.id.tv_week, Color.parseColor("#999999"))
                                        .setTextColor(R.id.tv_date, Color.parseColor("#999999"))
                                        .setTextColor(R.id.tv_title, Color.parseColor("#999999"));
                                break;
                            case "live":
                                viewHolder.setTextColor(R.id.tv_week, Color.parseColor("#FF5534"))
                                        .setTextColor(R.id.tv_date, Color.parseColor("#FF5534"))
                                        .setTextColor(R.id.tv_title, Color.parseColor("#FF5534"))
                                        .setVisible(R.id.iv_camera, true);
                                viewHolder.setText(R.id.tv_week, "周一");
                                viewHolder.getView(R.id.tv_week).setVisibility(View.INVISIBLE);
                                break;
                            case "not":
                                viewHolder.setTextColor(R.id.tv_week, Color.parseColor("#222222"))
                                        .setTextColor(R.id.tv_date, Color.parseColor("#999999"))
                                        .setTextColor(R.id.tv_title, Color.parseColor("#222222"));
                                break;

                        }
                    }
                });
                break;
            case "class_day":
                clv_course_point.setAdapter(new com.zhy.adapter.abslistview.CommonAdapter<PromoteCourseItem>(mContext,
                        R.layout.fragment_promote_item_live, unionBeanList) {
                    @Override
                    protected void convert(com.zhy.adapter.abslistview.ViewHolder viewHolder, PromoteCourseItem item, int position) {
                        // Timeline connectors are drawn only between rows. With three rows, row 0
                        // hides its top line, row 2 hides its bottom line, and row 1 shows both.
                        viewHolder.setText(R.id.tv_time, item.getKeyword1())
                                .setText(R.id.tv_title, item.getKeyword2())
                                .setText(R.id.tv_intro, item.getKeyword3())
                                .setVisible(R.id.v_line_top, position != 0)
                                .setVisible(R.id.v_line_bottom, position != mDatas.size() - 1)
                                .setVisible(R.id.iv_live, false);
                        switch (item.getType()) {
                            case "end":
                                viewHolder.setTextColor(R.id.tv_time, Color.parseColor("#999999"))
                                        .setTextColor(R.id.tv_title, Color.parseColor("#999999"));
                                break;
                            case "live":
                                viewHolder.setTextColor(R.id.tv_time, Color.parseColor("#FF5534"))
                                        .setTextColor(R.id.tv_title, Color.parseColor("#FF5534"))
                                        .setVisible(R.id.iv_live, true);
                                break;
                            case "not":
                                viewHolder.setTextColor(R.id.tv_time, Color.parseColor("#222222"))
                                        .setTextColor(R.id.tv_title, Color.parseColor("#222222"));
                                break;

                        }
                    }
                });
                break;
            case "album":
                clv_course_point.setAdapter(new com.zhy.adapter.abslistview.CommonAdapter<PromoteCourseItem>(mContext,
                        R.layout.item_livedetail_coursecatalog_supporting, unionBeanList) {
                    @Override
                    protected void convert(com.zhy.adapter.abslistview.ViewHolder viewHolder, PromoteCourseItem item, int position) {
                        // Album rows show only the title.
                        viewHolder.setText(R.id.txt_title, item.getTitle());
                    }
                });
                break;
        }
        // This is set for every pack type except "class", which keeps its own listener set above.
        // The login check runs first. "album_list" items then
        // route by product_type, then by url through refreshCurPage, then by video. All other
        // types hand the pack and the clicked item to the listener.
        if (!"class".equals(item.getEnname()))
        clv_course_point.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Logs the pack type on every tap, before the login check.
                KLog.e("prepareForVideo onItemClick:" + item.getEnname());
                if (!UserModle.getInstance(mContext).isLogin()) {
                    ((PromoteDetailActivity) mContext).showLoginDialog();
                    return;
                }
                // Header rows shift positions. In an "exercises" list, position 0 is the header
                // and is ignored, and position 1 maps to unionBeanList index 0. Lists without a
                // header have a count of 0, so positions map one to one.
                int headerCount = clv_course_point.getHeaderViewsCount();
                if (position < headerCount) return;
                PromoteCourseItem itemDate = unionBeanList.get(position - headerCount);
                switch (item.getEnname()) {
                    case "album_list":
                        // Album rows are routed in priority order: a product_type opens a page and
                        // carries the item's prompt, otherwise a url reloads through the listener,
                        // otherwise a video is played.
                        if (!TextUtils.isEmpty(itemDate.getProduct_type())) {
                            RouteBean routeBean=new RouteBean(itemDate.getProduct_type(),itemDate.getUrl());
                            routeBean.setPrompt(itemDate.getPrompt());
                            PageIndexUtils.startNextActivity(mContext, routeBean);
                        } else if (!TextUtils.isEmpty(itemDate.getUrl())) {
                            if (ondemandListener != null) {
                                ondemandListener.refreshCurPage(itemDate.getUrl());
                            }
                        } else if (itemDate.getVideo() != null) {
                            if (ondemandListener != null)
                                ondemandListener.prepareForVideo(itemDate);
                            // After a video is chosen, the album adapter is told its signature so
                            // it can mark the playing row. The instanceof check guards the cast.
                            if (clv_course_point.getAdapter() instanceof ClassListAdapter) {
                                ((ClassListAdapter) clv_course_point.getAdapter()).updateSignWhat(itemDate.getVideo().getCache_signWhat());
                            }
                        }
                        break;
                    default:
                        if (ondemandListener != null)
                            ondemandListener.prepareForVideo(item, itemDate, "item");
                        break;
                }
            }
        });
        // The child click handler is set for every pack type. Returning true consumes the click,
        // including when the login dialog is shown instead.
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                if (!UserModle.getInstance(mContext).isLogin()) {
                    ((PromoteDetailActivity) mContext).showLoginDialog();
                    return true;
                }
                // A group position indexes the pack's list, and a child position indexes that
                // group's sub-course list.
                PromoteCourseItem itemDate = unionBeanList.get(groupPosition);
                PromoteCourseItem subItemDate = itemDate.getSubCourseList().get(childPosition);
                if ("expandable_album_list".equals(item.getEnname())) {
                    if (!TextUtils.isEmpty(subItemDate.getProduct_type())) {
                        RouteBean routeBean=new RouteBean(subItemDate.getProduct_type(),subItemDate.getUrl());
                        routeBean.setPrompt(subItemDate.getPrompt());
                        PageIndexUtils.startNextActivity(mContext, routeBean);
                    } else if (!TextUtils.isEmpty(subItemDate.getUrl())) {
                        if (ondemandListener != null) {
                            ondemandListener.refreshCurPage(subItemDate.getUrl());
                        }
                    } else if (subItemDate.getVideo() != null) {
                        if (ondemandListener != null)
                            ondemandListener.prepareForVideo(subItemDate);
                        ((ExpandableClassListAdapter) expandableListView.getExpandableListAdapter()).updateSignWhat(
                                subItemDate.getVideo().getCache_signWhat());
                    }
                } else {
                    // For other pack types, the pack and the tapped sub-course are reported with
                    // type "item".
                    if (ondemandListener != null)
                        ondemandListener.prepareForVideo(item, subItemDate, "item");
                }

                return true;
            }
        });
        // Remembers the expanded group's title under the netUrl key. expandGroup reads it back on
        // the next bind to reopen the same group. Nothing is saved when netUrl is empty or the
        // title is null.
        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                if(!TextUtils.isEmpty(netUrl) && null != unionBeanList && unionBeanList.get(groupPosition) != null &&
                        null != unionBeanList.get(groupPosition).getTitle()){
                    String title = unionBeanList.get(groupPosition).getTitle();
                    Utils.Companion.setStringPreference(mContext,netUrl,title);
                }
            }
        });

    }

    /**
     * The click lambdas in this class read the field when a click happens. Child adapters copy it
     * only at bind time, so it should be set before data is shown.
     */
    public void setOndemandListener(OndemandListener ondemandListener) {
        this.ondemandListener = ondemandListener;
    }

    /**
     * 报名接口
     */
    private void post4Join(String api) {
        // An empty url makes no request.
        if (TextUtils.isEmpty(api)) {
            return;
        }
        // The reply is parsed as JSON. An empty "m" message is ignored silently. Otherwise the
        // message is shown as a toast, and a PromoteDetailActivity context reloads its data so the
        // button state updates. Parse errors are only printed.
        QNet.stringR(2, api, new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (TextUtils.isEmpty(jsonObject.optString("m"))) {
                        return;
                    }
                    ToastUtils.show(jsonObject.optString("m"));
                    if (mContext != null && mContext instanceof PromoteDetailActivity) {
                        ((PromoteDetailActivity) mContext).getDataFromServer();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 按需点播回调
     */
    public interface OndemandListener {
        /**
         * Single-item form, used when an album row or child with a video but no product_type or
         * url is tapped.
         */
        void prepareForVideo(PromoteCourseItem videoBean);

        /**
         * Pack-level form. The type is "more", "btn", "list" or "item", and videoBean is null for
         * the first three, which concern the pack itself.
         */
        void prepareForVideo(PromotePack promotePack, PromoteCourseItem videoBean, String type);

        void downloadForVideo(PromoteCourseItem videoBean);

        /**
         * Receives the url of a tapped album row or child that has no product_type.
         */
        void refreshCurPage(String url);
    }

    /**
     * Stores the new signature and rebinds every card, so fresh child adapters and a new group
     * expansion pick it up.
     */
    public void setSignWhat(String signWhat) {
        this.signWhat = signWhat;
        notifyDataSetChanged();
    }

    /**
     * The search runs on the disk I/O executor because it reads a preference, and the expand call
     * is posted back to the main thread. The chosen group is the first one with a sub-course whose
     * video signature equals signWhat, otherwise the remembered title's group, otherwise group 0.
     * For example, if the remembered title is in group 0 but the current video is in group 2,
     * group 2 opens.
     */
    private void expandGroup(final CustomExpandableListView listView, final List<PromoteCourseItem> courseItems) {
        AppExecutors.Companion.getInstance().diskIO().execute(new Runnable() {
            @Override
            public void run() {
                int groupIndex = 0;
                try {
                    // group remembered for this album, used when no group holds the current video
                    int tempIndex = 0;
                    // If no group matches the remembered title, tempIndex stays 0.
                    if(!TextUtils.isEmpty(netUrl)){
                        String vTitle = Utils.Companion.getStringPreference(mContext,netUrl,"");
                        for (int i = 0; i < courseItems.size(); i++) {
                            if(TextUtils.equals(courseItems.get(i).getTitle(), vTitle)){
                                tempIndex = i;
                                break;
                            }
                        }
                    }

                    int signIndex = -1;
                    // The labelled break stops both loops at the first match, so the earliest
                    // group containing the video wins. Null sub-course entries and entries without
                    // a video are skipped.
                    if (!TextUtils.isEmpty(signWhat))
                    out:
                    for (int i = 0; i < courseItems.size(); i++) {
                        PromoteCourseItem bean = courseItems.get(i);
                        List<PromoteCourseItem> subCourseList = bean.getSubCourseList();
                        if (null != subCourseList && subCourseList.size() > 0) {
                            for (int j = 0; j < subCourseList.size(); j++) {
                                PromoteCourseItem subBean = subCourseList.get(j);
                                if (null != subBean && null != subBean.getVideo()) {
                                    String cache_signWhat = subBean.getVideo().getCache_signWhat();

                                    if (signWhat.equals(cache_signWhat)) {
                                        signIndex = i;
                                        break out;
                                    }
                                }
                            }
                        }
                    }
                    // Any exception during the search leaves groupIndex at 0, so the first group
                    // opens.
                    groupIndex = signIndex >= 0 ? signIndex : tempIndex;
                } catch (Exception e) {
                    e.printStackTrace();
                }

                int finalGroupIndex = groupIndex;
                AppExecutors.Companion.getInstance().mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        // The index is used only when it is below the list's current item count.
                        // With three items, index 3 gives 0 and nothing expands, and an empty list
                        // is skipped the same way.
                        if (listView.getCount() - finalGroupIndex > 0)
                            listView.expandGroup(finalGroupIndex, true);
                    }
                });
            }
        });
    }

}
