/*
 * Activity that fetches the user's live sessions and shows them in a ListView through
 * MineLiveListAdapter. onCreate binds the views and attaches the adapter to an empty list, then
 * starts one request. The response can set the page title and replace the list contents in place.
 * tv_empty is shown while the list has no rows.
 */
package com.branovia.m.cet.module.module.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.branovia.m.cet.R;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.module.module.mine.domain.MineLive;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MineLiveListAty extends BaseActivity
{

    /**
     * The adapter is given this same list object. The callback therefore changes its contents in
     * place and never replaces the reference.
     */
    private List<MineLive> mineLiveList = new ArrayList<>();
    private MineLiveListAdapter adapter;
    private String url;
    @BindView(R.id.tv_show_title)
    TextView tv_show_title;
    @BindView(R.id.lv_live)
    ListView lv_live;
    @BindView(R.id.tv_empty)
    TextView tv_empty;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_mine_live_list);
        ButterKnife.bind(this);
        lv_live.setEmptyView(tv_empty);
        adapter = new MineLiveListAdapter(this, mineLiveList);
        lv_live.setAdapter(adapter);
        // The url extra is optional. getDataFromServer falls back to a fixed endpoint when it is
        // null or empty.
        url = getIntent().getStringExtra("url");
        getDataFromServer();
    }

    private void getDataFromServer()
    {
        if (TextUtils.isEmpty(url))
        {
            url = "http://v.learning.example/apihome/mylive";
        }
        QNet.stringR(2, url, new QNet.SuccessListener<String>()
        {
            @Override
            public void onSuccess(String result)
            {
                // On an empty response the method returns early, so the current rows and title
                // stay as they are.
                if (TextUtils.isEmpty(result))
                {
                    return;
                }
                try
                {
                    JSONObject object = new JSONObject(result);
                    // Both keys are optional. A response with only "title" updates the heading and
                    // leaves the list untouched.
                    if (object.has("title"))
                    {
                        tv_show_title.setText(object.optString("title"));
                    }
                    if (object.has("data"))
                    {
                        Gson gson = new Gson();
                        List<MineLive> list = gson.fromJson(object.optString("data"), new TypeToken<List<MineLive>>()
                        {
                        }.getType());
                        // Clearing and refilling replaces the old rows rather than appending to
                        // them. notifyDataSetChanged then redraws the ListView.
                        mineLiveList.clear();
                        mineLiveList.addAll(list);
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e)
                {
                    // Parse errors are sent to crash reporting and the screen is not changed.
                    CrashReport.postCatchedException(e);
                }
            }
        });
    }
}
