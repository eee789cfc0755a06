/*
 * Builds the list rows of the adaptive CET practice screen and routes taps on them to the matching
 * practice screen. getView picks a row builder from the module type string and inflates a layout
 * filled from one record. Every built row is kept in ViewRecords, so that a click can clear the
 * selection marker on all rows before marking the tapped one. The tapped position is saved per
 * module in SharedPreferences, and getView compares it with each row's position to restore the
 * marker the next time the list is built. doClickOfItem then maps the same type string to one of
 * the doClick methods, which start an Activity with the record's URL.
 */
package com.branovia.m.cet.reading;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.utils.SPU;
import com.branovia.m.cet.reading.speaking.SpeakingAty;
import com.branovia.m.cet.writing.WritingAllAty;
import com.branovia.m.cet.writing.WritingAty;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * CET自适应刷题
 * 主要功能:
 * 1.分模块构建列表Item
 * 2.处理用户点击事件
 */
public class ItemProvider {

    /**
     * Holds every row that getView has returned. doClickOfItem relies on each of them having an
     * R.id.selector child, because it hides that marker on all of them.
     */
    private ArrayList<View> ViewRecords = new ArrayList<>();

    private Context mCtx;
    private LayoutInflater mInflater;

    /**
     * 构造函数
     *
     * @param mCtx 上下文
     */
    public ItemProvider(Context mCtx) {
        this.mCtx = mCtx;
        mInflater = LayoutInflater.from(mCtx);
    }

    /**
     * 根据类型和相关数据构建某个Item
     *
     * @param type       组件类型
     * @param parent     父组件
     * @param mInfo      相关数据
     * @param currentPos 当前组件在List中的位置坐标
     * @return 构建好的组件，类型未知时为null
     */
    public View getView(String type, ViewGroup parent, ReadingInfo.DataEntity.RecordsEntity mInfo, int currentPos) {
        View v = null;
        boolean selectorVis = false;
        // 在这里处理下是否应该显示状态选择器
        if (SPU.getIntPreference(mCtx, SP_POS_PREFIX + type, -1) == currentPos) {
            selectorVis = true;
        }
        switch (type) {
            case "0":
                getT8(parent, mInfo, selectorVis);
                // 继续执行 "10" 的分支，最终返回T10组件
            case "10":
                v = getT10(parent, mInfo, selectorVis);
                break;
            case "1":
                v = getT1(parent, mInfo, selectorVis);
                break;
            case "2":
                v = getT2(parent, mInfo, selectorVis);
                break;
            case "3":
                v = getT3(parent, mInfo, selectorVis);
                break;
            case "4":
                v = getT3(parent, mInfo, selectorVis);
                break;
            case "5":
                v = getT3(parent, mInfo, selectorVis);
                break;
            case "6":
                v = getT3(parent, mInfo, selectorVis);
                break;
            case "7":
                v = getT3(parent, mInfo, selectorVis);
                break;
            case "8":
                v = getT8(parent, mInfo, selectorVis);
                break;
            case "9":
                v = getT8(parent, mInfo, selectorVis);
                break;
        }
        // Added only when a view was built; v is null when the type is unknown.
        if (v != null) ViewRecords.add(v);
        return v;
    }

    /**
     * 构建一个t10类型的组件
     *
     * @param parent      父组件
     * @param mInfo       相关数据
     * @param selectorVis 是否为已选模式
     * @return 构建好的组件
     */
    private View getT10(ViewGroup parent, ReadingInfo.DataEntity.RecordsEntity mInfo, boolean selectorVis) {
        View v;
        v = mInflater.inflate(R.layout.item_fragment_writing_t1, parent, false);
        TextView tv_title = (TextView) v.findViewById(R.id.title);
        tv_title.setText(mInfo.getTitle());
        TextView tv_content = (TextView) v.findViewById(R.id.info);
        tv_content.setText(mInfo.getInfo());
        TextView tv_info = (TextView) v.findViewById(R.id.content);
        tv_info.setText(mInfo.getContent());
        if (selectorVis) {
            v.findViewById(R.id.selector).setVisibility(View.VISIBLE);
        }
        // An empty auth value or "1" shows the next arrow; any other value, for example "0" or
        // "2", shows the lock icon.
        if (TextUtils.isEmpty(mInfo.getAuth())) {
            v.findViewById(R.id.tv_image).setBackgroundResource(R.drawable.reading_next_btn);
        } else if ("1".equals(mInfo.getAuth())) {
            v.findViewById(R.id.tv_image).setBackgroundResource(R.drawable.reading_next_btn);
        } else {
            v.findViewById(R.id.tv_image).setBackgroundResource(R.drawable.new_list_lock);
        }
        return v;
    }

    /**
     * 构建一个t8类型的组件
     *
     * @param parent      父组件
     * @param mInfo       相关数据
     * @param selectorVis 是否为已选模式
     * @return 构建好的组件
     */
    private View getT8(ViewGroup parent, ReadingInfo.DataEntity.RecordsEntity mInfo, boolean selectorVis) {
        View v;
        // Uses the same writing layout as getT10, but without the lock or next icon logic.
        v = mInflater.inflate(R.layout.item_fragment_writing_t1, parent, false);
        TextView tv_title = (TextView) v.findViewById(R.id.title);
        tv_title.setText(mInfo.getTitle());
        TextView tv_content = (TextView) v.findViewById(R.id.info);
        tv_content.setText(mInfo.getInfo());
        TextView tv_info = (TextView) v.findViewById(R.id.content);
        tv_info.setText(mInfo.getContent());
        if (selectorVis) {
            v.findViewById(R.id.selector).setVisibility(View.VISIBLE);
        }
        return v;
    }

    /**
     * 构建一个t3类型的组件
     *
     * @param parent      父组件
     * @param mInfo       相关数据
     * @param selectorVis 是否为已选模式
     * @return 构建好的组件
     */
    private View getT3(ViewGroup parent, ReadingInfo.DataEntity.RecordsEntity mInfo, boolean selectorVis) {
        View v;
        // Uses the same reading layout as getT1, but always fills info, even when it is empty.
        v = mInflater.inflate(R.layout.item_fragment_reading_t1, parent, false);
        TextView tv_title = (TextView) v.findViewById(R.id.title);
        tv_title.setText(mInfo.getTitle());
        TextView tv_content = (TextView) v.findViewById(R.id.info);
        tv_content.setText(mInfo.getInfo());
        if (selectorVis) {
            v.findViewById(R.id.selector).setVisibility(View.VISIBLE);
        }
        return v;
    }

    /**
     * 构建一个T1类型的组件
     *
     * @param parent      父组件
     * @param mInfo       相关数据
     * @param selectorVis 是否为已选模式
     * @return 构建好的组件
     */
    private View getT1(ViewGroup parent, ReadingInfo.DataEntity.RecordsEntity mInfo, boolean selectorVis) {
        View v;
        v = mInflater.inflate(R.layout.item_fragment_reading_t1, parent, false);
        TextView tv_title = (TextView) v.findViewById(R.id.title);
        tv_title.setText(mInfo.getTitle());
        // The info line is made visible and filled only when the record has info text; otherwise
        // the layout's own visibility is kept.
        if (!TextUtils.isEmpty(mInfo.getInfo())) {
            v.findViewById(R.id.info).setVisibility(View.VISIBLE);
            TextView tv_content = (TextView) v.findViewById(R.id.info);
            tv_content.setText(mInfo.getInfo());
        }
        if (selectorVis) {
            v.findViewById(R.id.selector).setVisibility(View.VISIBLE);
        }
        return v;
    }

    /**
     * 构建一个T2模式的组件
     *
     * @param parent      父组件
     * @param mInfo       相关数据
     * @param selectorVis 是否为已选模式
     * @return 用于显示的 View 对象
     */
    private View getT2(ViewGroup parent, ReadingInfo.DataEntity.RecordsEntity mInfo, boolean selectorVis) {
        View v = mInflater.inflate(R.layout.item_fragment_reading_t2, parent, false);
        // 显示标题
        TextView tv = (TextView) v.findViewById(R.id.title);
        tv.setText(mInfo.getTitle());
        // 显示额外信息
        // 用于显示出题概率的
        TextView rate = (TextView) v.findViewById(R.id.info);
        // The label is prefixed to the raw info string, so info "30%" is shown as 出题概率：30%.
        rate.setText("出题概率：" + mInfo.getInfo());
        // 显示Layout中的Star
        LinearLayout starLayout = (LinearLayout) v.findViewById(R.id.rating);
        // The star count comes from the record's content field. A value that cannot be parsed,
        // including null, leaves the count at 0, so no stars are filled.
        int starNum = 0;
        try {
            starNum = Integer.parseInt(mInfo.getContent());
        } catch (Exception e) {
        }
        // Caps the count at five. Content "7" fills 5 stars, "3" fills 3, and a negative number
        // fills none. The rating layout must have at least as many children as the stars to fill.
        if (starNum > 4) starNum = 5;
        for (int i1 = 0; i1 < starNum; i1++) {
            starLayout.getChildAt(i1).setBackgroundResource(R.drawable.star_solid);
        }
        // 显示选择标记
        if (selectorVis) {
            v.findViewById(R.id.selector).setVisibility(View.VISIBLE);
        }
        return v;
    }

    // SharedPreference记录的前缀
    public static final String SP_POS_PREFIX = "com.branovia.com.m.cet.reading.IP";

    /**
     * 点击一个已经加载的Item时回调的函数
     *
     * @param type     点击Item的类型
     * @param v        Item的View对象
     * @param dataItem 与Item相关联的数据
     * @param pos      点击Item的位置
     */
    public void doClickOfItem(String type, View v, ReadingInfo.DataEntity dataItem, int pos) {
        // 保存选择记录，下次进入取刷题时在相应模块和位置显示标记
        // 点击时先将其他的都设置为不显示
        for (View vt : ViewRecords) {
            // Clears the marker on every row built so far, including rows of other modules, so
            // only the tapped row shows it on screen.
            vt.findViewById(R.id.selector).setVisibility(View.GONE);
        }
        v.findViewById(R.id.selector).setVisibility(View.VISIBLE);
        // Saves the position that getView reads back under the same key. For example, a click at
        // pos 3 of type "2" stores 3, and the next getView("2", …, 3) shows the marker on that
        // row.
        SPU.setIntPreference(mCtx, SP_POS_PREFIX + type, pos);
        // 这里只要跳转即可
        KLog.e("doClickOfItem: " + type);
        switch (type) {
            case "0":
                // pos indexes dataItem's record list, so it must be a valid index into that list;
                // every branch uses it the same way.
                doClickT0(v, dataItem.getRecords().get(pos));
                break;
            case "1":
                doClickT1(v, dataItem.getRecords().get(pos));
                break;
            case "2":
                doClickT2(v, dataItem.getRecords().get(pos));
                break;
            case "3":
                doClickT3(v, dataItem.getRecords().get(pos));
                break;
            case "4":
                doClickT4(v, dataItem.getRecords().get(pos));
                break;
            case "5":
                // Types "5", "6" and "7" all open the speaking screen.
                doClickT5(v, dataItem.getRecords().get(pos));
                break;
            case "6":
                doClickT5(v, dataItem.getRecords().get(pos));
                break;
            case "7":
                doClickT5(v, dataItem.getRecords().get(pos));
                break;
            case "8":
                doClickT8(v, dataItem.getRecords().get(pos));
                break;
            case "9":
                doClickT9(v, dataItem.getRecords().get(pos));
                break;
            case "10":
                doClickT10(v, dataItem.getRecords().get(pos));
                break;
        }
    }

    /**
     * 启动一个T0模式下的Aty，用于显示列表
     *
     * @param v            点击对象的View
     * @param recordsEntity 相关数据
     */
    private void doClickT0(View v, ReadingInfo.DataEntity.RecordsEntity recordsEntity) {
        Intent it = new Intent(mCtx, ReadingListAty.class);
        // Passes the record's own type, while doClickT4, doClickT3 and doClickT1 write a fixed
        // type string. testmode is false here and true in doClickT10.
        it.putExtra("type", recordsEntity.getType());
        it.putExtra("testmode", false);
        it.putExtra("URL", recordsEntity.getUrl());
        mCtx.startActivity(it);
    }

        /**
         * 启动一个T10模式下的Aty，用于显示列表
         *
         * @param v            点击对象的View
         * @param recordsEntity 相关数据
         */
        private void doClickT10(View v, ReadingInfo.DataEntity.RecordsEntity recordsEntity) {
        Intent it = new Intent(mCtx, ReadingListAty.class);
        it.putExtra("type", recordsEntity.getType());
        it.putExtra("testmode", true);
        it.putExtra("URL", recordsEntity.getUrl());
        mCtx.startActivity(it);
    }

    /**
     * 启动一个T8的Activity
     *
     * @param v            点击对象的View
     * @param recordsEntity 相关数据
     */
    private void doClickT8(View v, ReadingInfo.DataEntity.RecordsEntity recordsEntity) {
        Intent it = new Intent(mCtx, WritingAllAty.class);
        it.putExtra("URL", recordsEntity.getUrl());
        mCtx.startActivity(it);
    }

    /**
     * 启动一个写作aty
     *
     * @param v            点击对象的View
     * @param recordsEntity 相关数据
     */
    private void doClickT9(View v, ReadingInfo.DataEntity.RecordsEntity recordsEntity) {
        Intent it = new Intent(mCtx, WritingAty.class);
        it.putExtra("URL", recordsEntity.getUrl());
        // Sets the WritingAty.type extra to "writing"; doClickT8 opens WritingAllAty with only the
        // URL.
        it.putExtra(WritingAty.type, "writing");
        mCtx.startActivity(it);
    }

    /**
     * 启动一个T4模式下的Aty，用于显示列表
     *
     * @param v            点击对象的View
     * @param recordsEntity 相关数据
     */
    private void doClickT4(View v, ReadingInfo.DataEntity.RecordsEntity recordsEntity) {
        Intent it = new Intent(mCtx, ReadingListAty.class);
        it.putExtra("type", "4");
        it.putExtra("testmode", false);
        it.putExtra("URL", recordsEntity.getUrl());
        mCtx.startActivity(it);
    }

    /**
     * 启动一个SpeakingAty
     *
     * @param v            点击对象的View
     * @param recordsEntity 相关数据
     */
    private void doClickT5(View v, ReadingInfo.DataEntity.RecordsEntity recordsEntity) {
        Intent it = new Intent(mCtx, SpeakingAty.class);
        it.putExtra("URL", recordsEntity.getUrl());
        mCtx.startActivity(it);
    }

    /**
     * 启动一个T3模式下的Aty，用于显示列表
     *
     * @param v            点击对象的View
     * @param recordsEntity 相关数据
     */
    private void doClickT3(View v, ReadingInfo.DataEntity.RecordsEntity recordsEntity) {
        Intent it = new Intent(mCtx, ReadingListAty.class);
        // Sends type "3" with testmode true, the same settings doClickT1 uses for type "1".
        // doClickT4 differs by sending testmode false.
        it.putExtra("type", "3");
        it.putExtra("testmode", true);
        it.putExtra("URL", recordsEntity.getUrl());
        mCtx.startActivity(it);
    }

    /**
     * 启动一个T1模块下的Aty，用于显示列表
     *
     * @param v            点击对象的View
     * @param recordsEntity 相关数据
     */
    private void doClickT1(View v, ReadingInfo.DataEntity.RecordsEntity recordsEntity) {
        Intent it = new Intent(mCtx, ReadingListAty.class);
        it.putExtra("type", "1");
        it.putExtra("testmode", true);
        it.putExtra("URL", recordsEntity.getUrl());
        mCtx.startActivity(it);
    }

    /**
     * 启动一个T2模块下的Aty，用于做题
     *
     * @param v            点击对象的View
     * @param recordsEntity 相关数据
     */
    private void doClickT2(View v, ReadingInfo.DataEntity.RecordsEntity recordsEntity) {
        Intent it = new Intent(mCtx, ExerciseAty.class);
        // Builds a one-entry ExerciseNeededInfo whose only item carries this record's URL.
        // currPosition 0 points at that item, and the screen opens in non-test mode for module
        // "2".
        ExerciseNeededInfo info = new ExerciseNeededInfo();
        info.isTestingMode = false;
        info.currPosition = 0;
        info.moduleType = "2";
        info.data = new ArrayList<>();
        ExerciseNeededInfo.DataEntity de = new ExerciseNeededInfo.DataEntity();
        de.url = recordsEntity.getUrl();
        info.data.add(de);
        it.putExtra("controlData", info);
        mCtx.startActivity(it);
    }
}
