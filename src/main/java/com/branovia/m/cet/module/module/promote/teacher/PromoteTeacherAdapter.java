/*
 * Binds each section of the promote teacher screen to one shared row layout that holds both a
 * CustomListView and a CardView with a RecyclerView. The section's enname picks which of the two
 * is shown and how it is filled. Teacher and recommend sections get a header view plus a list
 * adapter. Plain course lists are copied into RecommendCourse objects so RecommendCourseAdapter
 * can render them, and the click handler maps each position back to the original item. The header
 * helper tags the list view with its current header, so a recycled row swaps headers instead of
 * stacking them.
 */
package com.branovia.m.cet.module.module.promote.teacher;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branovia.m.cet.R;
import com.branovia.m.cet.broadcast.CustomListView;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.module.module.maintab.course.RecommendCourseAdapter;
import com.branovia.m.cet.module.module.maintab.model.RecommendCourse;
import com.branovia.m.cet.module.module.promote.domain.PromoteCourseItem;
import com.branovia.m.cet.module.module.promote.domain.PromotePack;
import com.branovia.m.cet.module.module.promote.feature.PromoteCommonActivity;
import com.branovia.m.toefl.module.promote.teacher.PromoteRecommendListAdapter;
import com.yo.dimenscodetools.utils.PixDpUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PromoteTeacherAdapter extends CommonAdapter<PromotePack> {

    public PromoteTeacherAdapter(Context context, List<PromotePack> datas) {
        super(context, R.layout.fragment_promote_teacher_item, datas);
    }

    /**
     * Every case sets both views' visibility because holders are recycled across section types. An
     * enname matching none of the three cases leaves the holder showing whatever its last bind
     * left.
     */
    @Override
    protected void convert(ViewHolder holder, PromotePack item, int position) {
        CustomListView customListView = holder.getView(R.id.clv_group);
        CardView cardView = holder.getView(R.id.recommend_list);
        switch (item.getEnname()) {
            case "teacher_list":
                customListView.setVisibility(View.VISIBLE);
                cardView.setVisibility(View.GONE);
                // Inflated with no parent, so the header's own root layout params are not applied.
                // A fresh header is built on every bind.
                LinearLayout header = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.fragment_promote_teacher_intro_header, null);
                TextView header_des = header.findViewById(R.id.tv_title);
                header_des.setText(item.getTitle());
                // Must run before setAdapter so the header is in place when the list gets its
                // data.
                replaceHeader(customListView, header);
                // A new adapter is created on every bind, so nothing from the previous section the
                // holder showed is reused.
                customListView.setAdapter(new PromoteMultiItemTeacherListAdapter(mContext, item.getList()));
                break;
            case "list":
                customListView.setVisibility(View.GONE);
                cardView.setVisibility(View.VISIBLE);
                // The cast requires the card's parent to be a LinearLayout, otherwise it throws
                // ClassCastException. The margin sets a 12 dp gap, converted to pixels, on the
                // left and right only.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) cardView.getLayoutParams();
                int one = PixDpUtils.dip2px(mContext, 12);
                params.setMargins(one, 0, one, 0);
                cardView.setLayoutParams(params);
                holder.setText(R.id.tv_title, item.getTitle());
                RecyclerView recyclerView = holder.getView(R.id.recycler_recommend);
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                // Each course item is copied field by field, index for index, so position i in the
                // adapter always refers to list.get(i) in the click handler below.
                List<PromoteCourseItem> list = item.getList();
                List<RecommendCourse> recommendCourseList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    PromoteCourseItem promoteCourseItem = list.get(i);
                    RecommendCourse course = new RecommendCourse();
                    course.setImage(promoteCourseItem.getImage());
                    course.setTutor(promoteCourseItem.getTutor());
                    course.setAlias(promoteCourseItem.getAlias());
                    course.setTitle(promoteCourseItem.getTitle());
                    course.setIntro(promoteCourseItem.getIntro());
                    course.setAppend(promoteCourseItem.getAppend());
                    course.setPrice(promoteCourseItem.getPrice());
                    course.setRaw_price(promoteCourseItem.getRaw_price());
                    course.setScale(promoteCourseItem.getScale());
                    course.setLabel(promoteCourseItem.getLabel());
                    course.setRight_corner(promoteCourseItem.getRight_corner());
                    course.setOther(promoteCourseItem.getOther());
                    course.setProduct_type(promoteCourseItem.getProduct_type());
                    course.setUrl(promoteCourseItem.getUrl());
                    recommendCourseList.add(course);
                }
                RecommendCourseAdapter recommendCourseAdapter = new RecommendCourseAdapter(mContext, recommendCourseList);
                // The handler gets the clicked adapter position and reads the original
                // PromoteCourseItem from list, not the copied RecommendCourse.
                recommendCourseAdapter.setOnCustomItemClickListener((viewHolder, position1) -> {
                    if (position1 > list.size()) return;
                    PromoteCourseItem promoteCourseItem = list.get(position1);
                    // With no reload link, or one with an empty URL, it opens the next page from
                    // the item's product type and URL. Otherwise the host activity reloads the
                    // page with the reload URL.
                    if (promoteCourseItem.getReload() == null || TextUtils.isEmpty(promoteCourseItem.getReload().getUrl())) {
                        PageIndexUtils.startNextActivity(mContext, promoteCourseItem.getProduct_type(), "", promoteCourseItem.getUrl());
                    } else {
                        // Reloading only works when the adapter was created with a
                        // PromoteCommonActivity context. Any other context ignores the click.
                        if (mContext == null || !(mContext instanceof PromoteCommonActivity)) return;
                        ((PromoteCommonActivity) mContext).refreshWithNewLink(promoteCourseItem.getReload().getUrl());
                    }
                });
                recyclerView.setAdapter(recommendCourseAdapter);
                break;
            case "commend_list":
                customListView.setVisibility(View.VISIBLE);
                cardView.setVisibility(View.GONE);
                LinearLayout recommend_header = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.fragment_promote_teacher_recommend_header, null);
                TextView recommend_header_des = recommend_header.findViewById(R.id.tv_title);
                recommend_header_des.setText(item.getTitle());
                replaceHeader(customListView, recommend_header);
                // Same pattern as teacher_list, but with the recommend header and an item adapter
                // that takes its row layout as an argument.
                customListView.setAdapter(new PromoteRecommendListAdapter(mContext, R.layout.fragment_promote_teacher_recommend_item, item.getList()));
                break;
        }
    }

    /**
     * The current header is kept as a tag on the list view under the clv_group id. The old one is
     * removed before the new one is added; without this, every rebind of a recycled row would add
     * one more header.
     */
    private void replaceHeader(CustomListView listView, View header) {
        Object old = listView.getTag(R.id.clv_group);
        if (old instanceof View) listView.removeHeaderView((View) old);
        listView.addHeaderView(header);
        listView.setTag(R.id.clv_group, header);
    }
}
