/*
 * Turns a flat list of wrapped course items into list rows, where group rows act as expandable
 * headers and child rows show numbered lessons. Both row kinds share one layout, and getView shows
 * one of its two sections depending on the wrapper's group flag. Tapping a group edits the shared
 * mDatas list in place. Expanding splices the group's children in right after it and collapses
 * every other expanded group, so at most one stays open; collapsing removes its children. Tapping
 * a child passes its prompt, product type, url and video to the hosting PromoteCommonActivity.
 */
package com.branovia.m.cet.module.module.promote.feature.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.branovia.m.cet.R;
import com.branovia.m.cet.module.module.LiveDetailPage.ui.widget.CircleTextView;
import com.branovia.m.cet.module.module.promote.domain.PromoteCourseItem;
import com.branovia.m.cet.module.module.promote.domain.PromoteCourseItemWrapper;
import com.branovia.m.cet.module.module.promote.feature.PromoteCommonActivity;

import java.util.ArrayList;
import java.util.List;

public class PromoteLiveListAdapter extends BaseAdapter{
    private Context mContext;
    /**
     * Holds the group wrappers, each followed by its child wrappers while it is expanded. This is
     * the same list object the caller passed in, so addList and removeList change the caller's
     * list too.
     */
    private List<PromoteCourseItemWrapper<PromoteCourseItem>> mDatas;

    public PromoteLiveListAdapter(Context context,List<PromoteCourseItemWrapper<PromoteCourseItem>> datas){
        mContext = context;
        mDatas = datas;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so nothing is drawn.
        return mDatas!=null?mDatas.size():0;
    }

    @Override
    public PromoteCourseItemWrapper<PromoteCourseItem> getItem(int i) {
        // An index at or past the end returns null instead of throwing.
        return mDatas!=null && mDatas.size()>i?
                mDatas.get(i):null;
    }

    @Override
    public long getItemId(int i) {
        return mDatas!=null?i:0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Each layout is inflated once and keeps its ViewHolder as its tag. Reused rows keep the
        // old visibility and click listeners, so each branch below sets both sections and the
        // listener again.
        if(view==null){
            view = LayoutInflater.from(mContext).inflate(R.layout.item_promote_live_list,null,false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }else{
            holder = (ViewHolder) view.getTag();
        }
        // This reads mDatas directly, without the null and range guard that getItem has.
        final PromoteCourseItemWrapper<PromoteCourseItem> itemWrapper = mDatas.get(i);
        final PromoteCourseItem item = itemWrapper.getData();

        if(itemWrapper.isGroup()){
            holder.rl_group.setVisibility(View.VISIBLE);
            holder.rl_child.setVisibility(View.GONE);
            holder.tv_title.setText(item.getGroup_title());
            // The arrow follows the expand flag, which changeExpand flips before it calls
            // notifyDataSetChanged to redraw.
            holder.iv_group_tag.setImageResource(itemWrapper.isExpand()?
                    R.drawable.promote_shangla:
                    R.drawable.promote_xiala);
            //处理折叠到底部阴影
            holder.line_bottom.setVisibility(View.INVISIBLE);
            // The index is captured at bind time, so expanding inserts the children right after
            // the row that was tapped.
            final int position = i;
            holder.rl_group.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    changeExpand(itemWrapper,position);
                }
            });
        }else{
            holder.rl_group.setVisibility(View.GONE);
            holder.rl_child.setVisibility(View.VISIBLE);
            // The badge shows the wrapper's own position plus one, not the row index. For example,
            // stored position 0 shows "1".
            holder.circleTextView.setText(String.valueOf(itemWrapper.getPosition()+1));
            holder.circleTextView.setShapeBgColor(Color.parseColor("#E8E8E8"));
            holder.txt_title.setText(item.getTitle());
            if(TextUtils.isEmpty(item.getInfo())){
                holder.txt_info.setVisibility(View.GONE);
            }else{
                holder.txt_info.setVisibility(View.VISIBLE);
                holder.txt_info.setText(item.getInfo());
            }
            if(TextUtils.isEmpty(item.getTime())){
                holder.txt_time.setVisibility(View.GONE);
            }else{
                holder.txt_time.setVisibility(View.VISIBLE);
                holder.txt_time.setText(item.getTime());
            }
            // The button appears only when there is button text and the status is "live" or
            // "history". "live" gets white text on the first background, and "history" gets teal
            // text on the second.
            if(TextUtils.isEmpty(item.getBtn()) ||
                    TextUtils.isEmpty(item.getLive_status()) ||
                    (!item.getLive_status().equals("live") && !item.getLive_status().equals("history"))){
                holder.bindCourse.setVisibility(View.GONE);
            }else{
                holder.bindCourse.setVisibility(View.VISIBLE);
                if("live".equals(item.getLive_status())){
                    holder.bindCourse.setTextColor(Color.parseColor("#FFFFFF"));
                    holder.bindCourse.setBackgroundResource(R.drawable.livedetail_coursecatalog_item_o);
                }else{
                    holder.bindCourse.setTextColor(Color.parseColor("#14C2C3"));
                    holder.bindCourse.setBackgroundResource(R.drawable.livedetail_coursecatalog_item_t);
                }
                holder.bindCourse.setText(item.getBtn());
            }
            //判断是否为试课
            if(TextUtils.isEmpty(item.getLive_status()) || !item.getLive_status().equals("try")){
                // Only a status of "try" swaps the number badge for the try icon; an empty status
                // or any other status keeps the badge.
                holder.iv_try.setVisibility(View.GONE);
                holder.circleTextView.setVisibility(View.VISIBLE);
            }else{
                holder.iv_try.setVisibility(View.VISIBLE);
                holder.circleTextView.setVisibility(View.GONE);
            }
            holder.rl_child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A click does nothing unless the context is a PromoteCommonActivity. The
                    // second and last arguments are always null.
                    if(mContext!=null && mContext instanceof PromoteCommonActivity){
                        ((PromoteCommonActivity)mContext).dispatchJumpEvent(item.getPrompt(),
                                null,item.getProduct_type(),item.getUrl(),item.getVideo(),null);
                    }
                }
            });
        }
        return view;
    }

    /**
     * Returns false and changes nothing for a child row. For a group it adds or removes children,
     * flips the flag and redraws. Example: A at 0 is expanded with children at 1–2, and B is at 3
     * with two children. Tapping B inserts B's children at 4–5, then removes A's children, leaving
     * A, B, B1, B2.
     */
    private boolean changeExpand(PromoteCourseItemWrapper<PromoteCourseItem> targetItem,int position){
        if(targetItem.isGroup()){
            if(targetItem.isExpand()){
                //进行折叠
                removeList(targetItem);
            }else{
                //进行展开
                addList(targetItem.getChildList(),position);
                //折叠其他所有item
                List<PromoteCourseItemWrapper<PromoteCourseItem>> expandItems = new ArrayList<>();
                for(PromoteCourseItemWrapper<PromoteCourseItem> data:mDatas){
                    if(data!=targetItem && data.isExpand()){
                        expandItems.add(data);
                    }
                }
                // Expanded groups are gathered first and removed in a second loop, because
                // changing mDatas while iterating over it would throw
                // ConcurrentModificationException.
                for(PromoteCourseItemWrapper<PromoteCourseItem> data:expandItems){
                    removeList(data);
                    data.setExpand(false);
                }
            }
            // The flip comes after the branch, because the branch chose its work from the old
            // state.
            targetItem.setExpand(!targetItem.isExpand());
        }else{
            return false;
        }
        // The list is notified once, after all insertions and removals, so it redraws a single
        // time.
        notifyDataSetChanged();
        return true;
    }

    public void addList(List<PromoteCourseItemWrapper<PromoteCourseItem>> dataList,int position){
        // Inserting at position + 1 puts the children directly after their group. A position
        // greater than size − 1 throws IndexOutOfBoundsException.
        mDatas.addAll(position+1,dataList);
    }

    public void removeList(PromoteCourseItemWrapper<PromoteCourseItem> targetItem){
        for(PromoteCourseItemWrapper<PromoteCourseItem> targetChild:targetItem.getChildList()){
            // remove(Object) drops the first element equal to each child. A child that is not in
            // the list is skipped without error, so collapsing twice is harmless.
            mDatas.remove(targetChild);
        }
    }

    /**
     * Caches the row's view lookups so that reused rows avoid calling findViewById again.
     */
    class ViewHolder{
        RelativeLayout rl_group;
        TextView tv_title;
        ImageView iv_group_tag;
        View line_head;
        View line_bottom;
        RelativeLayout rl_child;
        CircleTextView circleTextView;
        TextView txt_title;
        TextView txt_info;
        TextView txt_time;
        TextView bindCourse;
        ImageView iv_try;

        ViewHolder(View view) {
            rl_group = (RelativeLayout) view.findViewById(R.id.rl_group);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            iv_group_tag = (ImageView) view.findViewById(R.id.iv_group_tag);
            line_head = view.findViewById(R.id.line_head);
            line_bottom = view.findViewById(R.id.line_bottom);
            rl_child = (RelativeLayout) view.findViewById(R.id.rl_child);
            // The numbered circle badge is bound to the txt_num id.
            circleTextView = (CircleTextView) view.findViewById(R.id.txt_num);
            txt_title = (TextView) view.findViewById(R.id.txt_title);
            txt_info = (TextView) view.findViewById(R.id.txt_info);
            txt_time = (TextView) view.findViewById(R.id.txt_time);
            bindCourse = (TextView) view.findViewById(R.id.bindCourse);
            iv_try = (ImageView) view.findViewById(R.id.iv_try);
        }
    }
}
