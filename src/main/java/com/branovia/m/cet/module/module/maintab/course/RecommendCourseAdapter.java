/*
 * Binds each RecommendCourse into a recommendation row of a RecyclerView list. For each optional
 * field, convert shows its view or hides it depending on whether the value is empty. It renders
 * one of four promotional styles from the item's Other data, one of which is a countdown that
 * reports its end through OnCountdownCompleteListener. A row click goes to the custom listener
 * when set, otherwise to an EventBus ComplexEvent when businessModule is set, or else to a page
 * opened by PageIndexUtils, and it may then take a Umeng count. The scale text gets its own jump
 * when the item carries a record.
 */
package com.branovia.m.cet.module.module.maintab.course;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.google.gson.Gson;
import com.branovia.m.cet.R;
import com.branovia.m.cet.base.basic.Jump;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.module.module.maintab.model.RecommendCourse;
import com.branovia.m.cet.module.module.newcomer.UmengUtil;
import com.branovia.m.cet.module.statistic.event.ComplexEvent;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RecommendCourseAdapter<T extends RecommendCourse> extends CommonAdapter<T> {

    /**
     * Both listeners are set after construction, may stay null, and are null-checked where they
     * are used.
     */
    private OnCountdownCompleteListener onCountdownCompleteListener;
    private OnCustomItemClickListener<T> onCustomItemClickListener;

    public void setOnCountdownCompleteListener(OnCountdownCompleteListener listener) {
        this.onCountdownCompleteListener = listener;
    }

    /**
     * Takes the raw interface type and stores it in the typed field without a check.
     */
    public void setOnCustomItemClickListener(OnCustomItemClickListener listener) {
        this.onCustomItemClickListener = listener;
    }


    /**
     * Stays empty unless the three-argument constructor supplies an id, and counting is skipped
     * while it is empty.
     */
    private String UmengEvnetId = "";

    public RecommendCourseAdapter(Context context, List<T> datas) {
        super(context, R.layout.class_room_list_recommend, datas);
    }

    public RecommendCourseAdapter(Context context, List<T> datas, String UmengEventId){
        super(context, R.layout.class_room_list_recommend, datas);
        this.UmengEvnetId = UmengEventId;
    }

    /**
     * Set only by the four-argument constructor; a non-empty businessModule sends clicks to
     * EventBus with superPositionModel carried in the event.
     */
    private String businessModule;
    private String superPositionModel;

    /**
     * Delegates to the two-argument constructor, so UmengEvnetId stays empty for this form.
     */
    public RecommendCourseAdapter(Context context, List<T> datas, String businessModule, String superPositionModel) {
        this(context, datas);
        this.businessModule = businessModule;
        this.superPositionModel = superPositionModel;
    }

    /**
     * Every field sets both visible and hidden states because rows are recycled, and a view hidden
     * for one item must reappear for the next.
     */
    @Override
    protected void convert(ViewHolder holder, final T item, final int position) {
        AppGlideUtils.disPlay((ImageView) holder.getView(R.id.iv_recommend), item.getImage());

        if (TextUtils.isEmpty(item.getLabel())) {
            holder.setVisible(R.id.iv_top_tag, false);
        } else {
            holder.setVisible(R.id.iv_top_tag, true);
            AppGlideUtils.disPlay((ImageView) holder.getView(R.id.iv_top_tag), item.getLabel());
        }

        // Only visibility is toggled here; no image is loaded into this tag.
        if (TextUtils.isEmpty(item.getRight_corner())) {
            holder.setVisible(R.id.iv_bottom_tag, false);
        } else {
            holder.setVisible(R.id.iv_bottom_tag, true);
        }

        if (TextUtils.isEmpty(item.getTutor())) {
            holder.setVisible(R.id.tv_tutor, false);
        } else {
            holder.setVisible(R.id.tv_tutor, true);
            if (TextUtils.isEmpty(item.getAlias())) {
                holder.setText(R.id.tv_tutor, item.getTutor());
            }else {
                // Example: tutor "AB" with alias "CD" shows "ABCD" with the gray span covering
                // indexes 2 to 4, so only the alias is gray.
                SpannableString spannableString = new SpannableString(item.getTutor() + item.getAlias());
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), item.getTutor().length(), item.getTutor().length() + item.getAlias().length(), 0);
                ((TextView) holder.getView(R.id.tv_tutor)).setText(spannableString);
            }
        }

        if (TextUtils.isEmpty(item.getTitle())) {
            holder.setVisible(R.id.tv_title, false);
        } else {
            holder.setVisible(R.id.tv_title, true);
            holder.setText(R.id.tv_title, item.getTitle());
        }

        if (TextUtils.isEmpty(item.getIntro())) {
            holder.setVisible(R.id.tv_intro, false);
        } else {
            holder.setVisible(R.id.tv_intro, true);
            holder.setText(R.id.tv_intro, item.getIntro());
        }

        if (TextUtils.isEmpty(item.getAppend())) {
            holder.setVisible(R.id.tv_append, false);
        } else {
            holder.setVisible(R.id.tv_append, true);
            holder.setText(R.id.tv_append, item.getAppend());
        }

        if (TextUtils.isEmpty(item.getPrice())) {
            holder.setVisible(R.id.tv_price, false);
        } else {
            holder.setVisible(R.id.tv_price, true);
            holder.setText(R.id.tv_price, item.getPrice());
        }

        if (TextUtils.isEmpty(item.getRaw_price())) {
            holder.setVisible(R.id.tv_raw_price, false);
        } else {
            holder.setVisible(R.id.tv_raw_price, true);
            TextView tv = (TextView) holder.getView(R.id.tv_raw_price);
            // setFlags replaces all paint flags with strike-through plus anti-aliasing, which
            // strikes out the original price.
            tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            holder.setText(R.id.tv_raw_price, item.getRaw_price());
        }

        if (TextUtils.isEmpty(item.getScale())) {
            holder.setVisible(R.id.tv_scale, false);
        } else {
            holder.setVisible(R.id.tv_scale, true);
            holder.setText(R.id.tv_scale, item.getScale());
        }

        // With no Other data, the container is hidden and the countdown stopped, so a recycled
        // countdown row stops ticking.
        if (item.getOther() == null) {
            holder.setVisible(R.id.other_container, false);
            ((CountdownView) holder.getView(R.id.countdown_view)).stop();
        } else {
            holder.setVisible(R.id.other_container, true);
            TextView tv_keyword1 = (TextView) holder.getView(R.id.tv_keyword1);
            TextView tv_keyword2 = (TextView) holder.getView(R.id.tv_keyword2);
            CountdownView countdownView = (CountdownView) holder.getView(R.id.countdown_view);
            // Stopped and hidden on every bind so a recycled countdown row does not leak into
            // another display type. Only "countdown" shows it again.
            countdownView.stop();
            countdownView.setVisibility(View.GONE);
            RecommendCourse.Other other = item.getOther();
            // Any display value other than the four cases leaves the keyword views as the recycled
            // row had them, with the countdown hidden.
            switch (other.getDisplay()) {
                case "discount":
                    tv_keyword2.setVisibility(View.VISIBLE);
                    tv_keyword1.setTextColor(Color.parseColor("#FF5534"));
                    tv_keyword1.setText(other.getKeyword1());
                    tv_keyword2.setText(other.getKeyword2());
                    break;
                // In this style the roles are swapped: keyword2 is the label and keyword1 is the
                // end time.
                case "countdown":
                    tv_keyword2.setVisibility(View.GONE);
                    tv_keyword1.setTextColor(Color.parseColor("#333333"));
                    tv_keyword1.setText(other.getKeyword2());
                    countdownView.setVisibility(View.VISIBLE);
                    String keyword1 = other.getKeyword1();
                    try {
                        // keyword1 holds the end time in seconds
                        long time = Long.parseLong(keyword1) * 1000L;
                        // The remaining time is the end time minus now; for example, an end 100 s
                        // from now starts the countdown at 100000 ms.
                        countdownView.start(time - System.currentTimeMillis());
                        // The listener is replaced on every bind, so only the current item's
                        // countdown reports, and onComplete carries no item or position.
                        countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                            @Override
                            public void onEnd(CountdownView cv) {
                                if (onCountdownCompleteListener != null) {
                                    onCountdownCompleteListener.onComplete();
                                }
                            }
                        });
                    } catch (NumberFormatException e) {
                        // A non-numeric keyword1 leaves the countdown visible but never started.
                        e.printStackTrace();
                    }
                    break;
                case "customize":
                    tv_keyword2.setVisibility(View.GONE);
                    tv_keyword1.setTextColor(Color.parseColor("#333333"));
                    tv_keyword1.setText(other.getKeyword1());
                    break;
                case "try":
                    tv_keyword2.setVisibility(View.VISIBLE);
                    tv_keyword1.setTextColor(Color.parseColor("#333333"));
                    tv_keyword1.setText(other.getKeyword1());
                    tv_keyword2.setText(other.getKeyword2());
                    break;

            }
        }


        // Hides the right-hand number when the item has no index.
        if(TextUtils.isEmpty(item.getIndex())){
            holder.setVisible(R.id.tv_right_number, false);
        } else {
            holder.setVisible(R.id.tv_right_number, true);
            holder.setText(R.id.tv_right_number, item.getIndex());
        }

        // A new listener is built on each bind, capturing this bind's item and position.
        holder.getView(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCustomItemClickListener == null){
                    if (!TextUtils.isEmpty(businessModule)) {
                        // The whole item is serialized to JSON with Gson as the event payload.
                        ComplexEvent complexEvent = new ComplexEvent(businessModule, superPositionModel, new Gson().toJson(item));
                        EventBus.getDefault().post(complexEvent);
                        // Returning here skips the Umeng count on the EventBus path.
                        return;
                    } else {
                        // Opens the page from the item's product type and url, with an empty
                        // string as the middle argument.
                        PageIndexUtils.startNextActivity(mContext, item.getProduct_type(), "", item.getUrl());
                    }
                } else {
                    onCustomItemClickListener.onCustomItemClick(item, position);
                }

                // Counted after either the custom listener or the page navigation has run.
                if (!TextUtils.isEmpty(UmengEvnetId)) {
                    UmengUtil.getInstance().takeCount(mContext, UmengEvnetId);
                }
            }
        });
        // With no record, the listener is cleared so a recycled row does not keep the previous
        // item's jump.
        final Jump record = item.getRecord();
        if (record != null){
            holder.setOnClickListener(R.id.tv_scale, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PageIndexUtils.startNextActivity(mContext, record.getProduct_type(), "",record.getUrl());
                }
            });
        } else {
            holder.setOnClickListener(R.id.tv_scale, null);
        }

    }


    /**
     * Called with no arguments when a row's countdown reaches its end.
     */
    public interface OnCountdownCompleteListener {
        void onComplete();
    }

    /**
     * Receives the clicked item and its bound position in place of the default click handling.
     */
    public interface OnCustomItemClickListener<T extends RecommendCourse> {
        void onCustomItemClick(T itemData, int position);
    }
}
