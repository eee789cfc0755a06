/*
 * Binds each PromotePack to one promote card. A shared top area (title, "more" link, action
 * button, intro strip) is filled first. The nested CustomListView then gets an adapter and row
 * layout chosen by the pack's enname. Each click target routes through commonClick, which forwards
 * to PromoteCommonActivity.dispatchJumpEvent. Because RecyclerView reuses holders, convert first
 * undoes the adapter, header view, visibility and listeners a previous pack may have left before
 * applying the current type. Clicks on nested rows also require a logged-in user; otherwise the
 * activity's login dialog is shown instead of a jump.
 */
package com.branovia.m.cet.module.module.promote.feature.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.branovia.m.cet.R;
import com.branovia.m.cet.base.utils.size.SizeUtil;
import com.branovia.m.cet.broadcast.CustomListView;
import com.branovia.m.cet.global.utils.UserModle;
import com.branovia.m.cet.module.module.promote.domain.PromoteCourseItem;
import com.branovia.m.cet.module.module.promote.domain.PromoteCourseItemWrapper;
import com.branovia.m.cet.module.module.promote.domain.PromotePack;
import com.branovia.m.cet.module.module.promote.domain.RouteShareBean;
import com.branovia.m.cet.module.module.promote.domain.UnionBean;
import com.branovia.m.cet.module.module.promote.feature.PromoteCommonActivity;
import com.branovia.m.cet.module.module.vodcourse.VodVideoEntity;
import com.branovia.m.cet.module.utils.ViewUtils;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 推广页课程卡片，按 enname 渲染不同类型的课程列表：
 * notice、album_list、exercises、class_week、class_day、album、class、quick、class_simple
 * 点击事件统一交给 PromoteCommonActivity 分发跳转。
 */
public class PromoteFeatureCourseAdapter extends CommonAdapter<PromotePack> {


    /**
     * Package-private, so it is created only from this package. Every pack inflates the same card
     * layout, fragment_promote_course_item; types differ only in what convert shows and which
     * nested adapter it attaches.
     */
    PromoteFeatureCourseAdapter(Context context, List<PromotePack> list) {
        super(context, R.layout.fragment_promote_course_item, list);
    }

    @Override
    protected void convert(final ViewHolder holder, final PromotePack promotePack, int position) {
        //1、公共卡片显示处理
        AppGlideUtils.disPlay(holder.getView(R.id.iv_point),promotePack.getIcon());
        // The icon is loaded into iv_point, but the view is hidden here and no branch below makes
        // it visible again, so the icon never shows for any enname.
        holder.setVisible(R.id.iv_point, false);
        holder.setText(R.id.tv_point, promotePack.getTitle())
                .setVisible(R.id.tv_point, !TextUtils.isEmpty(promotePack.getTitle()));
        // When more is null the text is cleared and hidden, yet a listener is still set on
        // ll_title. The null check inside the lambda makes that click a no-op. Setting the
        // listener on every bind replaces the one captured for the previous pack in a reused
        // holder.
        final UnionBean more = promotePack.getMore();
        holder.setText(R.id.tv_message, more == null ? "" : more.getText())
                .setVisible(R.id.tv_message, more != null)
                .setOnClickListener(R.id.ll_title, v -> {
                    if (more != null) {
                        commonClick(more.getPrompt(), null, more.getProduct_type(), more.getUrl(), more.getVideo(), null, more.getSpm());
                    }
                });
        // Same pattern as more: a null btn hides tv_submit and turns its click into a no-op, while
        // a non-null btn jumps with its own prompt, type, url, video and spm.
        final UnionBean btn = promotePack.getBtn();
        holder.setText(R.id.tv_submit, btn == null ? "" : btn.getText())
                .setVisible(R.id.tv_submit, btn != null)
                .setOnClickListener(R.id.tv_submit, v -> {
                    if (btn != null) {
                        commonClick(btn.getPrompt(), null, btn.getProduct_type(), btn.getUrl(), btn.getVideo(), null, btn.getSpm());
                    }
                });

        // Defaults for a reused holder. The notice strip shows only when intro is non-empty and
        // loses any click set by an earlier "notice" pack. The quick video block is hidden unless
        // the "quick" branch turns it back on.
        holder.setVisible(R.id.ll_notice, !TextUtils.isEmpty(promotePack.getIntro()));
        holder.setOnClickListener(R.id.ll_notice, null);
        holder.setVisible(R.id.cl_quick_video, false);
        // Top padding is always 30dp. Bottom padding is 30dp only when there is no intro, because
        // otherwise the notice strip fills the bottom edge.
        holder.getView(R.id.cl_root_promote_course).setPadding(0, SizeUtil.dip2px(mContext, 30), 0,
                TextUtils.isEmpty(promotePack.getIntro()) ? SizeUtil.dip2px(mContext, 30) : 0);

        //2、CustomListView处理
        CustomListView lv_course_point = holder.getView(R.id.clv_course_point);
        // Clears the previous pack's rows first, so types that attach no adapter (quick, notice,
        // unknown names, or exercises without a title) show no stale items.
        lv_course_point.setAdapter(null);
        View header;
        // The header is inflated once per CustomListView and kept in its tag, so a recycled holder
        // reuses the same view instead of inflating a new one on every bind.
        if (lv_course_point.getTag() == null) {
            header = LayoutInflater.from(mContext).inflate(R.layout.livedetail_coursecatalog_item_h, null, false);
            lv_course_point.setTag(header);
        } else {
            header = (View) lv_course_point.getTag();
        }
        // The header is always detached and unclicked here; only the "exercises" branch adds it
        // back. This keeps a header from an earlier exercises pack from appearing on another type.
        if (header != null) {
            lv_course_point.removeHeaderView(header);
            header.setOnClickListener(null);
        }
        final List<PromoteCourseItem> dataList = promotePack.getList();
        // Visibility follows getList() only, even for class, class_simple and album_list, whose
        // rows come from getClassWrapperList(). The exercises branch overrides it.
        lv_course_point.setVisibility(dataList == null ? View.GONE : View.VISIBLE);
        // A pack-level jump shared by the "quick" play button and the "notice" strip.
        View.OnClickListener onClickListener = v -> {
            commonClick(promotePack.getPrompt(), null, promotePack.getProduct_type(), promotePack.getUrl(), promotePack.getVideo(), null, promotePack.getSpm());
        };
        // A switch on a String throws NullPointerException when getEnname() returns null. A name
        // matching no case leaves the list with no adapter.
        switch (promotePack.getEnname()) {
            case "class_simple":
                List<PromoteCourseItemWrapper<PromoteCourseItem>> packList2 = promotePack.getClassWrapperList();
                SimpleCourseListAdapter courseListAdapter2 = new SimpleCourseListAdapter(mContext, packList2);
                lv_course_point.setAdapter(courseListAdapter2);
                // If the first wrapper is a group, it is marked expanded and its children are
                // passed to addList at position 0. Only that first group opens here; the rest stay
                // as the wrappers left them.
                if (packList2.size() > 0) {
                    PromoteCourseItemWrapper<PromoteCourseItem> expandPromoteCourseItemWrapper = packList2.get(0);
                    if (expandPromoteCourseItemWrapper.isGroup()) {
                        expandPromoteCourseItemWrapper.setExpand(true);
                        courseListAdapter2.addList(expandPromoteCourseItemWrapper.getChildList(), 0);
                    }
                }
                break;
            case "class_week":
                // The schedule row's tv_right color is parsed from notice_color. Color.parseColor
                // throws IllegalArgumentException for a string it does not recognise, so every
                // item needs a valid color string.
                lv_course_point.setAdapter(new com.zhy.adapter.abslistview.CommonAdapter<PromoteCourseItem>(mContext, R.layout.fragment_promote_item_schedule, dataList) {
                    @Override
                    protected void convert(com.zhy.adapter.abslistview.ViewHolder holder, PromoteCourseItem promoteLiveBean, int position) {
                        holder.setText(R.id.tv_week, promoteLiveBean.getTop()).setVisible(R.id.tv_week, true);
                        holder.setVisible(R.id.iv_camera, false)
                                .setText(R.id.tv_date, promoteLiveBean.getBottom())
                                .setText(R.id.tv_title, promoteLiveBean.getKeyword1())
                                .setText(R.id.tv_intro, promoteLiveBean.getKeyword2())
                                .setVisible(R.id.tv_intro, !TextUtils.isEmpty(promoteLiveBean.getKeyword2()))
                                .setText(R.id.tv_left, promoteLiveBean.getKeyword3())
                                .setText(R.id.tv_right, promoteLiveBean.getNotice())
                                .setVisible(R.id.tv_right, !TextUtils.isEmpty(promoteLiveBean.getNotice()))
                                .setTextColor(R.id.tv_right, Color.parseColor(promoteLiveBean.getNotice_color()));
                        // Only "not", "end" and "live" set colors. Any other type keeps whatever
                        // colors the recycled row last had. tv_week is made visible above on every
                        // bind, which undoes the INVISIBLE a previous "live" row set.
                        switch (promoteLiveBean.getType()) {
                            case "not":
                                holder.setTextColor(R.id.tv_week, Color.parseColor("#222222"))
                                        .setTextColor(R.id.tv_date, Color.parseColor("#999999"))
                                        .setTextColor(R.id.tv_title, Color.parseColor("#222222"));
                                break;
                            case "end":
                                holder.setTextColor(R.id.tv_week, Color.parseColor("#999999"))
                                        .setTextColor(R.id.tv_date, Color.parseColor("#999999"))
                                        .setTextColor(R.id.tv_title, Color.parseColor("#999999"));
                                break;
                            case "live":
                                holder.setTextColor(R.id.tv_week, Color.parseColor("#14C2C3"))
                                        .setTextColor(R.id.tv_date, Color.parseColor("#14C2C3"))
                                        .setTextColor(R.id.tv_title, Color.parseColor("#14C2C3"))
                                        .setVisible(R.id.iv_camera, true);
                                // For a live row, tv_week gets fixed text and becomes INVISIBLE
                                // rather than GONE. It keeps its width, so the columns stay
                                // aligned while the camera icon marks the row.
                                holder.setText(R.id.tv_week, "周一");
                                holder.getView(R.id.tv_week).setVisibility(View.INVISIBLE);
                                break;
                        }
                    }
                });
                break;
            case "class_day":
                lv_course_point.setAdapter(new com.zhy.adapter.abslistview.CommonAdapter<PromoteCourseItem>(mContext, R.layout.fragment_promote_item_live, dataList) {
                    @Override
                    protected void convert(com.zhy.adapter.abslistview.ViewHolder holder, PromoteCourseItem promoteLiveBean, int position) {
                        holder.setText(R.id.tv_time, promoteLiveBean.getKeyword1())
                                .setText(R.id.tv_title, promoteLiveBean.getKeyword2())
                                .setText(R.id.tv_intro, promoteLiveBean.getKeyword3());
                        // These are the timeline connectors. The first row has no top line and the
                        // last row has no bottom line. For example, with 3 items row 0 hides the
                        // top, row 2 hides the bottom and row 1 shows both; a single item hides
                        // both.
                        holder.setVisible(R.id.v_line_top, position != 0)
                                .setVisible(R.id.v_line_bottom, position != mDatas.size() - 1)
                                .setVisible(R.id.iv_live, false);
                        switch (promoteLiveBean.getType()) {
                            case "not":
                                holder.setTextColor(R.id.tv_time, Color.parseColor("#222222"))
                                        .setTextColor(R.id.tv_title, Color.parseColor("#222222"));
                                break;
                            case "end":
                                holder.setTextColor(R.id.tv_time, Color.parseColor("#999999"))
                                        .setTextColor(R.id.tv_title, Color.parseColor("#999999"));
                                break;
                            case "live":
                                holder.setTextColor(R.id.tv_time, Color.parseColor("#14C2C3"))
                                        .setTextColor(R.id.tv_title, Color.parseColor("#14C2C3"))
                                        .setVisible(R.id.iv_live, true);
                                break;
                        }
                    }
                });
                break;
            case "quick":
                holder.setVisible(R.id.ll_notice, false)
                        .setVisible(R.id.cl_quick_video, true)
                        .setText(R.id.tv_quick_intro, promotePack.getIntro())
                        .setOnClickListener(R.id.tv_quick_play, onClickListener);
                break;
            case "class":
                List<PromoteCourseItemWrapper<PromoteCourseItem>> packList = promotePack.getClassWrapperList();
                PromoteLiveListAdapter adapter = new PromoteLiveListAdapter(mContext, packList);
                lv_course_point.setAdapter(adapter);
                if (packList.size() > 0) {
                    PromoteCourseItemWrapper<PromoteCourseItem> expandPromoteCourseItemWrapper = packList.get(0);
                    if (expandPromoteCourseItemWrapper.isGroup()) {
                        expandPromoteCourseItemWrapper.setExpand(true);
                        adapter.addList(expandPromoteCourseItemWrapper.getChildList(), 0);
                    }
                }
                break;
            case "exercises":
                // An exercises pack shows the list only with a non-empty exercises_title, even
                // when getList() is non-null.
                if (TextUtils.isEmpty(promotePack.getExercises_title())) {
                    lv_course_point.setVisibility(View.GONE);
                } else {
                    lv_course_point.setVisibility(View.VISIBLE);

                    TextView tv_begin_title = ViewUtils.findViewById(header, R.id.tv_begin_title);
                    TextView tv_begin_desc = ViewUtils.findViewById(header, R.id.tv_begin_desc);
                    tv_begin_title.setText(promotePack.getExercises_title());
                    tv_begin_desc.setText(promotePack.getDesc());

                    // The header goes in before the adapter is set, so it occupies list position 0
                    // and shifts every item by one. The item click handler below subtracts that
                    // one back.
                    lv_course_point.addHeaderView(header);
                    header.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A header click jumps without a prompt or video; it uses only the
                            // pack's product type, url and spm.
                            commonClick(null, null, promotePack.getProduct_type(), promotePack.getUrl(), null, null,promotePack.getSpm());
                        }
                    });

                    lv_course_point.setAdapter(new com.zhy.adapter.abslistview.CommonAdapter<PromoteCourseItem>(mContext, R.layout.livedetail_coursecatalog_item_p, dataList) {
                        @Override
                        protected void convert(com.zhy.adapter.abslistview.ViewHolder holder, PromoteCourseItem courseItem, int position) {
                            holder.setText(R.id.tv_time, courseItem.getTitle()).setText(R.id.tv_desc, courseItem.getDesc());

                            View v_line_bottom = holder.getView(R.id.v_line_bottom);
                            // The last row's divider is INVISIBLE rather than GONE, so row height
                            // stays the same as the others.
                            if (position == mDatas.size() - 1) {
                                v_line_bottom.setVisibility(View.INVISIBLE);
                            } else {
                                v_line_bottom.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }
                break;
            case "album":
                lv_course_point.setAdapter(new com.zhy.adapter.abslistview.CommonAdapter<PromoteCourseItem>(mContext, R.layout.item_livedetail_coursecatalog_supporting, dataList) {
                    @Override
                    protected void convert(com.zhy.adapter.abslistview.ViewHolder holder, PromoteCourseItem promoteLiveBean, int position) {
                        holder.setText(R.id.txt_title, promoteLiveBean.getTitle());
                    }
                });
                break;
            case "notice":
                // Shows the first notice entry as a label ending in a full-width colon, with the
                // second as its content. The whole strip jumps through the pack-level listener.
                holder.setText(R.id.tv_notice_title, promotePack.getNotice(0) + "：")
                        .setText(R.id.tv_notice_content, promotePack.getNotice(1))
                        .setOnClickListener(R.id.ll_notice, onClickListener);
                break;
            case "album_list":
                List<PromoteCourseItemWrapper<PromoteCourseItem>> classWrapperList = promotePack.getClassWrapperList();
                PromoteCourseListAdapter classListAdapter = new PromoteCourseListAdapter(mContext, classWrapperList);
                lv_course_point.setAdapter(classListAdapter);
                // Unlike class and class_simple, album_list expands whichever group
                // findExpandGroupPosition reports. -1 means no group opens.
                int index = promotePack.findExpandGroupPosition(classWrapperList);
                if (index != -1) {
                    PromoteCourseItemWrapper<PromoteCourseItem> expandPromoteCourseItemWrapper = classWrapperList.get(index);
                    expandPromoteCourseItemWrapper.setExpand(true);
                    classListAdapter.addList(expandPromoteCourseItemWrapper.getChildList(), index);
                }
                break;
        }

        //3、CustomListView点击事件处理
        lv_course_point.setOnItemClickListener((parent, view, position1, id) -> {
            // Login is checked at click time rather than bind time, so logging in later makes the
            // already-bound rows clickable without rebinding.
            if (!UserModle.getInstance().isLogin()) {
                if (mContext instanceof PromoteCommonActivity) {
                    ((PromoteCommonActivity) mContext).showLoginDialog();
                }
            } else {
                // exercises 类型带有头部，位置需减一
                if ("exercises".equals(promotePack.getEnname())) {
                    // For exercises the ListView position counts the header, so item k arrives as
                    // k+1. A position of the header itself becomes -1 and is ignored below.
                    position1--;
                }
                if (position1 < 0) {
                    return;
                }
                // Rows are looked up in getList() by the adjusted position, whatever adapter the
                // branch attached.
                PromoteCourseItem promoteBean = dataList.get(position1);
                commonClick(promoteBean.getPrompt(), null, promoteBean.getProduct_type(), promoteBean.getUrl(), promoteBean.getVideo(), null,promoteBean.getSpm());
            }
        });

    }

    /**
     * Does nothing unless the context is a PromoteCommonActivity. Arguments pass straight through
     * in order, so callers' product type and url arrive in the slots named playerInfo and enName.
     */
    private void commonClick(String prompt, RouteShareBean routePage, String playerInfo, String enName,
                             VodVideoEntity test, String entity, String message) {
        if (mContext != null && mContext instanceof PromoteCommonActivity) {
            ((PromoteCommonActivity) mContext).dispatchJumpEvent(prompt, routePage, playerInfo, enName, test, entity, message);
        }
    }
}
