/*
 * Feeds a list widget from one flat list in which group headers and course rows sit side by side.
 * Tapping a header splices its children in directly after it and collapses every other expanded
 * header, so at most one group stays open after a tap. Course rows show text, a timeline dot and
 * lines, and a right-hand action area. What that area holds depends on the row type: cache state
 * for downloadable videos, or a coloured status button. The adapter subscribes to
 * DownloadDataProvider and, when hosted by PromoteGuiVideoActivity, to that activity's observer
 * list, and it redraws on matching download events. Row clicks go to the hosting activity, and
 * expanding or collapsing edits the caller's list in place.
 */
package com.branovia.m.cet.module.module.promote.feature.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.branovia.gxvod.download.content.DownloadDataProvider;
import com.branovia.gxvod.download.content.DownloadMediaInfo;
import com.branovia.m.cet.R;
import com.branovia.m.cet.base.utils.DisplayUtil;
import com.branovia.m.cet.base.utils.size.SizeUtil;
import com.branovia.m.cet.module.module.promote.domain.PromoteCourseItem;
import com.branovia.m.cet.module.module.promote.domain.PromoteCourseItemWrapper;
import com.branovia.m.cet.module.module.promote.feature.PromoteCommonActivity;
import com.branovia.m.cet.module.module.promote.feature.PromoteGuiVideoActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class SimpleCourseListAdapter extends BaseAdapter implements Observer {
    /**
     * The caller's list, used directly as the visible rows; addList and removeList insert into and
     * delete from it, so the caller sees those changes too.
     */
    private List<PromoteCourseItemWrapper<PromoteCourseItem>> mDatas;
    private Context mContext;

    /**
     * View type ids must run from 0 to getViewTypeCount() - 1, so the values 0 and 1 match the
     * count of 2.
     */
    private final int TYPE_GROUP = 0;
    private final int TYPE_ITEM = 1;
    /**
     * Set only in the constructor, from the rows present at that moment; it widens the dot's left
     * margin from 24dp to 44dp so course rows sit indented under headers.
     */
    private boolean hasGroup = false;
    /**
     * The first album id found at construction. Download events for other albums are ignored in
     * update(); when it is empty, every download event causes a redraw.
     */
    private String albumId;

    public SimpleCourseListAdapter(Context mContext, List<PromoteCourseItemWrapper<PromoteCourseItem>> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        if (mDatas != null) {
            for (PromoteCourseItemWrapper<PromoteCourseItem> promoteCourseItemWrapper : mDatas) {
                if (promoteCourseItemWrapper.isGroup()) {
                    hasGroup = true;
                    break;
                }
            }
        }

        // Runs after mDatas is assigned, because getAlbumId reads it.
        albumId = getAlbumId();
        // Subscribes to the download provider singleton; update() receives its DownloadMediaInfo
        // notifications.
        DownloadDataProvider.getInstance().register(this);

        if (this.mContext instanceof PromoteGuiVideoActivity) {
            ((PromoteGuiVideoActivity) this.mContext).joinObserverList(this);
        }
    }

    /**
     * Walks the top-level rows in order. A header defers to its children, and a course row uses
     * its own video's album id. The first non-null id wins, and a header whose children yield
     * nothing lets the scan continue. For example, [header with no ids, course with album "x"]
     * returns "x". Returns empty for a null or empty list.
     */
    private String getAlbumId() {
        String albumId = "";
        if (mDatas != null && mDatas.size() > 0) {
            for (int i = 0; i < mDatas.size(); i++) {
                PromoteCourseItemWrapper<PromoteCourseItem> promoteCourseItemWrapper = mDatas.get(i);
                if (promoteCourseItemWrapper.isGroup()) {
                    albumId = getAlbumId(promoteCourseItemWrapper.getChildList());
                    if (!TextUtils.isEmpty(albumId)) {
                        break;
                    }
                } else {
                    if (promoteCourseItemWrapper.getData() != null && promoteCourseItemWrapper.getData().getVideo() != null && promoteCourseItemWrapper.getData().getVideo().getAlbum_id() != null) {
                        albumId = promoteCourseItemWrapper.getData().getVideo().getAlbum_id();
                        break;
                    }
                }
            }
        }
        return albumId;
    }

    /**
     * Looks only one level down: headers nested inside childList are skipped rather than searched.
     */
    private String getAlbumId(List<PromoteCourseItemWrapper<PromoteCourseItem>> childList) {
        String albumId = "";
        if (childList != null && childList.size() > 0) {
            for (int i = 0; i < childList.size(); i++) {
                PromoteCourseItemWrapper<PromoteCourseItem> promoteCourseItemWrapper = childList.get(i);
                if (!promoteCourseItemWrapper.isGroup()) {
                    if (promoteCourseItemWrapper.getData() != null && promoteCourseItemWrapper.getData().getVideo() != null && promoteCourseItemWrapper.getData().getVideo().getAlbum_id() != null) {
                        albumId = promoteCourseItemWrapper.getData().getVideo().getAlbum_id();
                        break;
                    }
                }
            }
        }
        return albumId;
    }

    /**
     * A null list counts as zero rows.
     */
    @Override
    public int getCount() {
        if (mDatas != null) {
            return mDatas.size();
        }
        return 0;
    }

    /**
     * Returns null when the list is null or the position is at or past its end.
     */
    @Override
    public PromoteCourseItemWrapper<PromoteCourseItem> getItem(int position) {
        if (mDatas != null && mDatas.size() > position) {
            return mDatas.get(position);
        }
        return null;
    }

    /**
     * The id is just the position, so ids of later rows shift whenever a group expands or
     * collapses.
     */
    @Override
    public long getItemId(int position) {
        if (mDatas != null) {
            return position;
        }
        return 0;
    }

    /**
     * The list widget uses this value to hand getView only a recycled view of the same kind, which
     * is what lets getView cast the tag to the matching holder.
     */
    @Override
    public int getItemViewType(int position) {
        PromoteCourseItemWrapper<PromoteCourseItem> item = getItem(position);
        return item.isGroup() ? TYPE_GROUP : TYPE_ITEM;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /**
     * Uses the holder pattern: a view is inflated and tagged once, then rebound on every reuse.
     * All row state is therefore reset in the bind methods rather than assumed.
     */
    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        final PromoteCourseItemWrapper<PromoteCourseItem> promoteCourseItemWrapper = mDatas.get(i);
        final PromoteCourseItem data = promoteCourseItemWrapper.getData();
        int type = getItemViewType(i);
        switch (type) {
            case TYPE_GROUP:
                GroupHolder groupHolder;
                if (convertView == null) {
                    // Passes the parent so layout params are resolved, but does not attach, since
                    // the list widget adds the view itself.
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_promote_simple_group, viewGroup, false);
                    groupHolder = new GroupHolder(convertView);
                    convertView.setTag(groupHolder);
                } else {
                    groupHolder = (GroupHolder) convertView.getTag();
                }
                bindGroup(i, groupHolder, promoteCourseItemWrapper, data);
                break;
            case TYPE_ITEM:
                ItemHolder itemHolder;
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_promote_simple_child, viewGroup, false);
                    itemHolder = new ItemHolder(convertView);
                    convertView.setTag(itemHolder);
                } else {
                    itemHolder = (ItemHolder) convertView.getTag();
                }
                bindItem(i, itemHolder, promoteCourseItemWrapper, data);
                break;
        }
        return convertView;
    }

    /**
     * Only acts inside a PromoteCommonActivity with non-null data. It forwards prompt, product
     * type, url, video and spm, and passes null in the other two slots.
     */
    private void commonClick(PromoteCourseItem data) {
        if (mContext != null && mContext instanceof PromoteCommonActivity) {
            if (data != null) {
                ((PromoteCommonActivity) mContext).dispatchJumpEvent(data.getPrompt(), null, data.getProduct_type(), data.getUrl(), data.getVideo(), null, data.getSpm());
            }
        }
    }

    /**
     * The arrow icon shows the current expand flag. The top divider is hidden only on the very
     * first row, and the bottom divider is always invisible.
     */
    private void bindGroup(final int i, GroupHolder groupHolder, final PromoteCourseItemWrapper<PromoteCourseItem> promoteCourseItemWrapper, final PromoteCourseItem data) {

        groupHolder.iv_group_tag.setImageResource(promoteCourseItemWrapper.isExpand() ? R.drawable.promote_shangla : R.drawable.promote_xiala);

        groupHolder.line_bottom.setVisibility(View.INVISIBLE);
        groupHolder.line_head.setVisibility(i != 0 ? View.VISIBLE : View.INVISIBLE);

        groupHolder.tv_title.setText(data.getGroup_title());

        // The listener captures i and the wrapper at bind time. notifyDataSetChanged after every
        // expand rebinds all rows, so the captured index stays current.
        groupHolder.rl_group.setOnClickListener(v -> changeExpand(promoteCourseItemWrapper, i));

    }

    /**
     * Binds a course row in three layers: text and colours, then timeline lines, then the
     * right-hand action area by type. Later steps can override earlier ones, such as the title
     * colour and the action-area listener.
     */
    private void bindItem(final int i, ItemHolder holder, PromoteCourseItemWrapper<PromoteCourseItem> promoteCourseItemWrapper, final PromoteCourseItem data) {

        // For type "video" this colour is overwritten again further down by the selected-item
        // rule.
        if (data.getShow_stauts() != null && "disable".equals(data.getShow_stauts())) {
            holder.tv_course_title.setTextColor(Color.parseColor("#999999"));
        } else {
            holder.tv_course_title.setTextColor(Color.parseColor("#222222"));
        }

        holder.tv_course_title.setText(data.getTitle());

        holder.tv_course_time.setText(data.getDesc());
        // GONE rather than INVISIBLE so an empty description takes no space.
        holder.tv_course_time.setVisibility(TextUtils.isEmpty(data.getDesc()) ? View.GONE : View.VISIBLE);

        holder.tv_course_intro.setText(data.getIntro());
        holder.tv_course_intro.setVisibility(TextUtils.isEmpty(data.getIntro()) ? View.GONE : View.VISIBLE);

        ConstraintLayout.LayoutParams constraintParams = (ConstraintLayout.LayoutParams) holder.iv_dot.getLayoutParams();
        // Margins are in dp converted to pixels; the layout params object is changed in place,
        // then set back so the change takes effect.
        constraintParams.leftMargin = DisplayUtil.dp2px(hasGroup ? 44 : 24);
        holder.iv_dot.setLayoutParams(constraintParams);

        // Both lines are shown first because a recycled view may carry hidden lines from a
        // previous row.
        holder.green_line_top.setVisibility(View.VISIBLE);
        holder.green_line_bottom.setVisibility(View.VISIBLE);
        // Tested against the wrapper's own getPosition(), not the adapter index i.
        if (promoteCourseItemWrapper.getPosition() == 0) {
            holder.green_line_top.setVisibility(View.GONE);
        }

        // The bottom line is hidden on the last row and on any row followed by a header. For
        // example, in [G, a, b, G2] row b hides it.
        if (i == mDatas.size() - 1) {
            holder.green_line_bottom.setVisibility(View.GONE);
        }

        if (i + 1 < mDatas.size()) {
            PromoteCourseItemWrapper<PromoteCourseItem> nextItem = mDatas.get(i + 1);
            if (nextItem.isGroup()) {
                holder.green_line_bottom.setVisibility(View.GONE);
            }
        }

        // The whole row forwards its item to the hosting activity.
        holder.cl_root_child.setOnClickListener(v -> commonClick(data));


        //3、右侧区域

        holder.rl_operation_container.setOnClickListener(v -> commonClick(data));


        //3.1、默认重置状态
        holder.tv_live_status.setVisibility(View.GONE);
        // Each case below turns on only what it needs, so anything it does not re-enable stays
        // hidden and no state leaks from a recycled row.
        holder.iv_live_playing.setVisibility(View.GONE);
        holder.iv_download_btn.setVisibility(View.GONE);
        holder.ll_download_status.setVisibility(View.GONE);
        // The in-progress label is the default; the status switch replaces it for other states.
        holder.tv_download_status.setText("缓存中");

        // Three branches: "video" shows download state or a trial button, "live" shows a live
        // indicator or status button, and any other type shows a button when text is given.
        String type = data.getType();
        switch (type) {
            case "video":
                // The selected video's title uses the primary colour, replacing the colour chosen
                // from the show status.
                holder.tv_course_title.setTextColor(data.isSelectItem() ? mContext.getResources().getColor(R.color.colorPrimary) : 0xFF222222);
                //3.3、可下载的视频

                if (data.getVideo() != null && data.getVideo().canDownload() && !TextUtils.isEmpty(data.getVideo().getV_id())) {
                    String vId = data.getVideo().getV_id();
                    // Looked up by video id; null means the provider has no record, so only the
                    // download button is shown.
                    DownloadMediaInfo mDownloadMediaInfo = DownloadDataProvider.getInstance().get(vId);
                    if (mDownloadMediaInfo == null) {
                        //首次显示下载按钮
                        holder.iv_download_btn.setVisibility(View.VISIBLE);
                        holder.ll_download_status.setVisibility(View.GONE);
                    } else {

                        holder.iv_download_btn.setVisibility(View.GONE);
                        holder.ll_download_status.setVisibility(View.VISIBLE);
                        holder.tv_download_status.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                        // The progress bar stays hidden unless the Start case turns it on.
                        holder.progress_download.setVisibility(View.GONE);

                        // 下载中保留“缓存中”
                        String text = "缓存中";
                        // Idle and Delete fall back to the plain download button with empty text.
                        // Prepare and Wait show a waiting label, Start keeps the in-progress label
                        // and shows the bar, and Stop shows a continue label. Complete shows a
                        // cached label in a muted colour, Error a retry label, File a parsing
                        // label, and anything else empty text.
                        switch (mDownloadMediaInfo.getStatus()) {
                            case Idle:
                            case Delete:
                                holder.iv_download_btn.setVisibility(View.VISIBLE);
                                holder.ll_download_status.setVisibility(View.GONE);
                                text = "";
                                break;
                            case Prepare:
                            case Wait:
                                text = "等待中";
                                break;
                            case Start:
                                // The provider's progress value is passed to the bar unchanged.
                                int progress = mDownloadMediaInfo.getProgress();
                                holder.progress_download.setVisibility(View.VISIBLE);
                                holder.progress_download.setProgress(progress);
                                break;
                            case Stop:
                                text = "继续";
                                break;
                            case Complete:
                                holder.tv_download_status.setTextColor(Color.parseColor("#999999"));
                                text = "已缓存";
                                break;
                            case Error:
                                text = "重试";
                                break;
                            case File:
                                text = "解析中";
                                break;
                            default:
                                text = "";
                                break;
                        }
                        holder.tv_download_status.setText(text);
                    }

                    // Replaces the commonClick listener set on this container above, so tapping a
                    // downloadable video's action area requests a download instead of navigating.
                    holder.rl_operation_container.setOnClickListener(v -> {
                        if (mContext != null && mContext instanceof PromoteGuiVideoActivity) {
                            ((PromoteGuiVideoActivity) mContext).downloadForVideo(data);
                        }
                    });


                } else {//3.4、不可下载时显示试看按钮

                    // Clears the listener so a recycled view does not keep a download handler from
                    // an earlier row.
                    holder.rl_operation_container.setOnClickListener(null);

                    // A non-downloadable video shows a button only when its live status is "try".
                    if (data.getLive_status() != null && "try".equals(data.getLive_status())) {

                        holder.tv_live_status.setVisibility(View.VISIBLE);
                        holder.tv_live_status.setText(data.getBtn());

                        // A false return means the colour string was empty or could not be parsed,
                        // so the fallback look is applied instead.
                        if (!renderLiveStatusBtn(holder.tv_live_status, data.getBtn_color())) {
                            //保底
                            holder.tv_live_status.setBackgroundResource(R.drawable.shape_pink_corners_3);
                            holder.tv_live_status.setTextColor(Color.parseColor("#FF7A45"));
                        }
                    }


                }
                break;

            case "live":
                // Needs both a status and button text. A "live" status shows only the playing
                // animation, and "try" shows the button with the pink fallback. Any other status
                // shows it with the green fallback.
                if (data.getLive_status() != null && !TextUtils.isEmpty(data.getBtn())) {
                    switch (data.getLive_status()) {
                        case "live":
                            holder.iv_live_playing.setVisibility(View.VISIBLE);
                            break;
                        case "try":
                            holder.tv_live_status.setVisibility(View.VISIBLE);
                            holder.tv_live_status.setText(data.getBtn());
                            if (!renderLiveStatusBtn(holder.tv_live_status, data.getBtn_color())) {
                                //保底
                                holder.tv_live_status.setBackgroundResource(R.drawable.shape_pink_corners_3);
                                holder.tv_live_status.setTextColor(Color.parseColor("#FF7A45"));
                            }
                            break;

                        default:
                            holder.tv_live_status.setVisibility(View.VISIBLE);
                            holder.tv_live_status.setText(data.getBtn());
                            if (!renderLiveStatusBtn(holder.tv_live_status, data.getBtn_color())) {
                                //保底
                                holder.tv_live_status.setBackgroundResource(R.drawable.shape_green_corners_3);
                                holder.tv_live_status.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                            }
                            break;
                    }
                }


                break;

            default:
                // Other types show the button whenever text is present, with the green fallback.
                if (!TextUtils.isEmpty(data.getBtn())) {
                    holder.tv_live_status.setVisibility(View.VISIBLE);
                    holder.tv_live_status.setText(data.getBtn());
                    if (!renderLiveStatusBtn(holder.tv_live_status, data.getBtn_color())) {
                        //保底
                        holder.tv_live_status.setBackgroundResource(R.drawable.shape_green_corners_3);
                        holder.tv_live_status.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                    }
                }

                break;
        }


    }

    /**
     * Accepts either "textColor,backgroundColor", which gives coloured text on a 3dp rounded
     * background, or a single colour, which colours the text and clears the background. Parts
     * after the second are ignored. Parse errors are caught and return false, for example
     * "#RRGGBB," splits into one element and fails on index 1. The text colour may already be
     * applied when the background part fails, but callers then overwrite it with the fallback.
     */
    private boolean renderLiveStatusBtn(TextView tv_live_status, String color) {
        if (tv_live_status == null || TextUtils.isEmpty(color)) {
            return false;
        }

        try {
            if (color.contains(",")) {
                String[] colorArray = color.split(",");
                tv_live_status.setTextColor(Color.parseColor(colorArray[0]));
                GradientDrawable normal = new GradientDrawable();
                normal.setCornerRadius(SizeUtil.dip2px(mContext, 3));
                normal.setColor(Color.parseColor(colorArray[1]));
                tv_live_status.setBackground(normal);
            } else {
                tv_live_status.setTextColor(Color.parseColor(color));
                tv_live_status.setBackground(null);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Holds lookups for both the header and course layouts in one object; ids not present in the
     * inflated layout return null from findViewById.
     */
    class ViewHolder {
        RelativeLayout rl_group;
        TextView tv_title;
        ImageView iv_group_tag;
        View line_head;
        View line_bottom;

        ConstraintLayout cl_root_child;
        ImageView iv_dot;
        View green_line_top;
        View green_line_bottom;
        TextView tv_course_title;
        TextView tv_course_time;
        TextView tv_course_intro;
        RelativeLayout rl_operation_container;
        TextView tv_live_status;
        LottieAnimationView iv_live_playing;
        ImageView iv_download_btn;
        LinearLayout ll_download_status;
        TextView tv_download_status;
        ProgressBar progress_download;

        ViewHolder(View rootView) {
            rl_group = rootView.findViewById(R.id.rl_group);
            tv_title = rootView.findViewById(R.id.tv_title);
            iv_group_tag = rootView.findViewById(R.id.iv_group_tag);
            line_head = rootView.findViewById(R.id.line_head);
            line_bottom = rootView.findViewById(R.id.line_bottom);

            cl_root_child = rootView.findViewById(R.id.cl_root_child);
            iv_dot = rootView.findViewById(R.id.iv_dot);
            green_line_top = rootView.findViewById(R.id.green_line_top);
            green_line_bottom = rootView.findViewById(R.id.green_line_bottom);
            tv_course_title = rootView.findViewById(R.id.tv_course_title);
            tv_course_time = rootView.findViewById(R.id.tv_course_time);
            tv_course_intro = rootView.findViewById(R.id.tv_course_intro);
            rl_operation_container = rootView.findViewById(R.id.rl_operation_container);
            tv_live_status = rootView.findViewById(R.id.tv_live_status);
            iv_live_playing = rootView.findViewById(R.id.iv_live_playing);
            iv_download_btn = rootView.findViewById(R.id.iv_download_btn);
            ll_download_status = rootView.findViewById(R.id.ll_download_status);
            tv_download_status = rootView.findViewById(R.id.tv_download_status);
            progress_download = rootView.findViewById(R.id.progress_download);
        }
    }

    /**
     * Views of the header layout, cached on the row's tag so rebinding skips findViewById.
     */
    class GroupHolder {
        RelativeLayout rl_group;
        TextView tv_title;
        ImageView iv_group_tag;
        View line_head;
        View line_bottom;

        GroupHolder(View rootView) {
            rl_group = rootView.findViewById(R.id.rl_group);
            tv_title = rootView.findViewById(R.id.tv_title);
            iv_group_tag = rootView.findViewById(R.id.iv_group_tag);
            line_head = rootView.findViewById(R.id.line_head);
            line_bottom = rootView.findViewById(R.id.line_bottom);
        }
    }

    /**
     * Views of the course-row layout, cached on the row's tag for reuse.
     */
    class ItemHolder {
        ConstraintLayout cl_root_child;
        ImageView iv_dot;
        View green_line_top;
        View green_line_bottom;
        TextView tv_course_title;
        TextView tv_course_time;
        TextView tv_course_intro;
        RelativeLayout rl_operation_container;
        TextView tv_live_status;
        LottieAnimationView iv_live_playing;
        ImageView iv_download_btn;
        LinearLayout ll_download_status;
        TextView tv_download_status;
        ProgressBar progress_download;

        ItemHolder(View rootView) {
            cl_root_child = rootView.findViewById(R.id.cl_root_child);
            iv_dot = rootView.findViewById(R.id.iv_dot);
            green_line_top = rootView.findViewById(R.id.green_line_top);
            green_line_bottom = rootView.findViewById(R.id.green_line_bottom);
            tv_course_title = rootView.findViewById(R.id.tv_course_title);
            tv_course_time = rootView.findViewById(R.id.tv_course_time);
            tv_course_intro = rootView.findViewById(R.id.tv_course_intro);
            rl_operation_container = rootView.findViewById(R.id.rl_operation_container);
            tv_live_status = rootView.findViewById(R.id.tv_live_status);
            iv_live_playing = rootView.findViewById(R.id.iv_live_playing);
            iv_download_btn = rootView.findViewById(R.id.iv_download_btn);
            ll_download_status = rootView.findViewById(R.id.ll_download_status);
            tv_download_status = rootView.findViewById(R.id.tv_download_status);
            progress_download = rootView.findViewById(R.id.progress_download);
        }
    }


    /**
     * Returns false and does nothing for course rows. For a collapsed header, its children are
     * inserted right after it before the other expanded headers are collapsed; removal goes by
     * object, so the index shift does not matter. For example, in [G0 open, a, b, G1], tapping G1
     * at 3 gives [G0, a, b, G1, c, d] and then [G0, G1, c, d].
     */
    private boolean changeExpand(PromoteCourseItemWrapper<PromoteCourseItem> promoteItem, int position) {
        if (promoteItem.isGroup()) {
            if (promoteItem.isExpand()) {//展开状态
                removeList(promoteItem);//移除
            } else {//关闭状态
                addList(promoteItem.getChildList(), position);//添加
                // Headers to collapse are gathered first and removed afterwards, since removing
                // from mDatas while iterating it would throw ConcurrentModificationException.
                List<PromoteCourseItemWrapper<PromoteCourseItem>> removeList = new ArrayList<>();
                for (PromoteCourseItemWrapper<PromoteCourseItem> wrapper : mDatas) {
                    if (wrapper != promoteItem && wrapper.isExpand()) {
                        removeList.add(wrapper);
                    }
                }
                for (PromoteCourseItemWrapper<PromoteCourseItem> wrapper : removeList) {//移除已展开的其它tab
                    removeList(wrapper);
                    wrapper.setExpand(false);
                }
            }

            // Flipped only after the list edits, because the branch above reads the old value.
            promoteItem.setExpand(!promoteItem.isExpand());//反向
            // Redraws every row, which also refreshes the positions captured by header click
            // listeners.
            notifyDataSetChanged();
            return true;
        } else {
            return false;
        }
    }


    /**
     * Inserts the rows directly after position, which must be less than the list size, or addAll
     * throws.
     */
    public void addList(List<PromoteCourseItemWrapper<PromoteCourseItem>> mList, int position) {
        mDatas.addAll(position + 1, mList);
    }

    /**
     * Each child is removed by List.remove(Object), which deletes at most its first equal
     * occurrence; a child not in the list is skipped without error.
     */
    public void removeList(PromoteCourseItemWrapper<PromoteCourseItem> promoteItemObj) {
        for (PromoteCourseItemWrapper<PromoteCourseItem> wrapper : promoteItemObj.getChildList()) {//获取当前分类课程
            mDatas.remove(wrapper);//删除所有子类
        }
    }

    /**
     * Reacts only to DownloadMediaInfo arguments and redraws when the album matches or no album id
     * was found. The whole list is rebound, which refreshes every row's download state.
     */
    @Override
    public void update(Observable o, Object arg) {
        if (arg instanceof DownloadMediaInfo) {
            DownloadMediaInfo mDownloadMediaInfo = (DownloadMediaInfo) arg;
            if (TextUtils.isEmpty(albumId) || albumId.equals(mDownloadMediaInfo.getAlbumId())) {
                notifyDataSetChanged();
            }
        }
    }

}
