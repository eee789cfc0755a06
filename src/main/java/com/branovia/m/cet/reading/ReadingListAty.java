/*
 * Lists reading exercises loaded from a URL given in the launching intent (extra "URL", else
 * "url"), passed to a BaseUIPresenter with this activity as its view. updateUI receives JSON text,
 * parses it with Gson into ReadingListInfo, sets the bar title and builds one row plus a divider
 * per entry. Tapping a row launches NavUtils with a ControlInfo holding just that entry; when the
 * "testmode" extra is true, a mock bar launches every entry in testing mode. Each launch resets
 * the shared QuestionManager and records the list title and start time, and a result with the
 * NavUtils request code resets it again.
 */
package com.branovia.m.cet.reading;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.branovia.m.cet.R;
import com.branovia.m.cet.base.utils.DisplayUtil;
import com.branovia.m.cet.di.network.BaseUIContract;
import com.branovia.m.cet.di.network.BaseUIPresenter;
import com.branovia.m.cet.execctl.ControlInfo;
import com.branovia.m.cet.execctl.NavUtils;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.DPU;
import com.branovia.m.cet.global.utils.QuestionManager;
import com.branovia.m.cet.global.view.GeneralBar;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;

/**
 * 统一列表界面
 */

public class ReadingListAty extends BaseActivity implements View.OnClickListener, BaseUIContract.View {

    private GeneralBar generalBar;
    LayoutInflater mInflater;
    LinearLayout list;
    LinearLayout ll_mock;
    /**
     * Null until updateUI parses data successfully; both click paths read it.
     */
    ReadingListInfo mInfo;
    /**
     * Every inflated row is appended here in list order.
     */
    ArrayList<View> viewRecords = new ArrayList<>();
    public final static String SP_POS_PREFIX = "com.branovia.com.m.toefl.reading.ReadingList";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reading_list);

        mInflater = LayoutInflater.from(this);
        list = (LinearLayout) findViewById(R.id.list);
        ll_mock = (LinearLayout) findViewById(R.id.ll_mock);

        generalBar = (GeneralBar) findViewById(R.id.general_bar);
        generalBar.setUp(this);

        // The mock bar stays at its layout visibility and gets no listener unless the extra is
        // true.
        if(getIntent().getBooleanExtra("testmode", false)) {
            ll_mock.setVisibility(View.VISIBLE);
            ll_mock.setOnClickListener(testModeClickListener);
        }

        // Stays empty when neither extra is present; the uppercase key wins when both are set.
        String url = "";
        if(getIntent().hasExtra("URL")){
            url = getIntent().getStringExtra("URL");
        }else if(getIntent().hasExtra("url")){
            url = getIntent().getStringExtra("url");
        }
        new BaseUIPresenter(this).subscribe(url);
    
    }

    @Override
    public void updateUI(String data, String tag) {
        // Any parse or view-building failure is caught and reported through Bugly, leaving mInfo
        // unset if parsing itself failed.
        try {
            Gson gson = new Gson();
            mInfo = gson.fromJson(data, ReadingListInfo.class);
            generalBar.setTitleText(mInfo.getTitle());
            setupViews();
        } catch(Exception e) {
            e.printStackTrace();
            CrashReport.postCatchedException(e);
        }
    }

    /**
     * Extra "type" equal to "4" picks the title-only layout; any other value shows title, content
     * and info text. Rows keep their index as tag for onClick.
     */
    private void setupViews() {
        final int count = mInfo.getData().size();
        View view;
        for(int i = 0 ; i < count; i++) {
            if ("4".equals(getIntent().getStringExtra("type"))) {
                view = mInflater.inflate(R.layout.item_fanting_list, list, false);
                TextView tv_title = (TextView) view.findViewById(R.id.title);
                tv_title.setText(mInfo.getData().get(i).getTitle());
            } else {
                view = mInflater.inflate(R.layout.item_reading_list, list
                        , false);
                TextView tv_title = (TextView) view.findViewById(R.id.title);
                tv_title.setText(mInfo.getData().get(i).getTitle());
                TextView tv_info = (TextView) view.findViewById(R.id.info);
                tv_info.setText(mInfo.getData().get(i).getContent());
                TextView tv_history = (TextView) view.findViewById(R.id.records);
                tv_history.setText(mInfo.getData().get(i).getInfo());
            }


            view.setTag(i);
            view.setOnClickListener(this);
            viewRecords.add(view);
            list.addView(view);

            // A 0.5dp divider with 16dp side margins follows every row, the last included.
            View div = new View(this);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, DPU.dp2px(this, 0.5f));
            final int margin = DisplayUtil.dp2px(this, 16);
            lp.setMargins(margin, 0, margin, 0);
            div.setBackgroundColor(getResources().getColor(R.color.dividerOfList));
            list.addView(div, lp);
        }
    }

    @Override
    public void onClick(View view) {
        // The tag is the entry index set in setupViews.
        int pos = (int) view.getTag();
        ControlInfo info = new ControlInfo();
        // A single-item list starting at position 0, outside testing mode.
        info.currPos = 0;
        info.isTestingMode = false;
        ReadingListInfo.DataEntity dataEntity = mInfo.getData().get(pos);
        ControlInfo.ItemData itemData = new ControlInfo.ItemData();
        itemData.type = dataEntity.getType();
        itemData.url = dataEntity.getUrl();
        ArrayList<ControlInfo.ItemData> itemDatas = new ArrayList<>();
        itemDatas.add(itemData);
        info.data = itemDatas;
        NavUtils.start(this, info, true, 0, mInfo.getTitle());
        // Clears any earlier session so timing and title belong to this launch.
        QuestionManager.getInstance().reset();
        QuestionManager.getInstance().setTitle(mInfo.getTitle());
        QuestionManager.getInstance().setStartTime(System.currentTimeMillis());
    }

    private View.OnClickListener testModeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Taps before data arrives, or after a failed parse, do nothing.
            if (mInfo == null) {
                return;
            }
            ControlInfo info = new ControlInfo();
            info.currPos = 0;
            info.isTestingMode = true;
            info.data = construcItemDataList();
            NavUtils.start(ReadingListAty.this, info, true, 0, mInfo.getTitle());
            QuestionManager.getInstance().reset();
            QuestionManager.getInstance().setTitle(mInfo.getTitle());
            QuestionManager.getInstance().setStartTime(System.currentTimeMillis());
        }
    };

    /**
     * Copies url and type of every entry in order; returns an empty list when there is no data.
     */
    private ArrayList<ControlInfo.ItemData> construcItemDataList() {
        ArrayList<ControlInfo.ItemData> list = new ArrayList<>();
        if (mInfo != null && mInfo.getData() != null && mInfo.getData().size() > 0) {
            int count = mInfo.getData().size();
            for (int i = 0; i < count; i++) {
                ControlInfo.ItemData dt = new ControlInfo.ItemData();
                dt.url = mInfo.getData().get(i).getUrl();
                dt.type = mInfo.getData().get(i).getType();
                list.add(dt);
            }
        }
        return list;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home acts as back, and the event still goes to the superclass.
        if(item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from screens started through NavUtils clear the question session.
        if(requestCode == NavUtils.START_FROM_NAC_REQUEST_CODE) {
            QuestionManager.getInstance().reset();
        }
    }
}
