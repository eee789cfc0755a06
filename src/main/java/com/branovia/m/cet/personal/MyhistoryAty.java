/*
 * Displays the user's play history in a ListView and opens a course page when a row is tapped.
 * ButterKnife binds the views in onCreate. onStart sets the header, requests the history and
 * installs the click listener, so the list is fetched again each time the screen returns to the
 * foreground. The response goes through MyhistoryAnalysis into a fresh Myhistory_adapter, and
 * tv_msg is shown when there is nothing to list.
 */
package com.branovia.m.cet.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.branovia.m.cet.R;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.module.module.ondemand.ui.OndemandCourseActivity;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MyhistoryAty extends BaseActivity {
    @BindView(R.id.generalaty_middle)
    TextView tv_head_title;
    @BindView(R.id.myhistoryaty_layout_lv)
    ListView history_lv;
    @BindView(R.id.myhistoryaty_tv)
    TextView tv_msg;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myhistoryaty);
        // This must follow setContentView, because binding looks the views up in the inflated
        // layout and fails if any of them is missing.
        ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        tv_head_title.setText("播放记录");
        getData();
        history_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item comes from whatever adapter getData last installed. Rows whose item is
                // null are disabled by Myhistory_adapter, so ListView does not deliver clicks for
                // them here.
                MyhistoryInfo itemAtPosition = (MyhistoryInfo) history_lv.getAdapter().getItem(position);
                itemAtPosition.getState();
                Intent i =new Intent(MyhistoryAty.this, OndemandCourseActivity.class);
                i.putExtra("url", itemAtPosition.getDetailurl());
                startActivity(i);

            }
        });
    }

    private void getData() {
        QNet.stringR(1, "http://v.courses.example/apihome/history", new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String r) {
                try {
                    JSONObject jsonObject=new JSONObject(r);
                    // Only responses with a "data" key are parsed. This JSONObject serves only
                    // that check, and MyhistoryAnalysis parses the raw string again.
                    if(jsonObject.has("data"))
                    {
                        ArrayList<MyhistoryInfo> myhistory = MyhistoryAnalysis.getMyhistory(r);
                        // An empty list shows tv_msg but leaves any earlier adapter in place, so
                        // rows from a previous fetch can remain visible.
                        if(myhistory.size()<=0)
                        {
                            if(tv_msg.getVisibility()==View.GONE)
                            tv_msg.setVisibility(View.VISIBLE);
                        }
                        else {
                            Myhistory_adapter adapter = new Myhistory_adapter(MyhistoryAty.this, myhistory);
                            history_lv.setAdapter(adapter);
                            // Hidden again here because an earlier empty result may have shown it.
                            tv_msg.setVisibility(View.GONE);
                        }
                    }
                    else {
                        if(tv_msg.getVisibility()==View.GONE)
                        {tv_msg.setVisibility(View.VISIBLE);}
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new QNet.ErrorListener() {
            @Override
            public void onError(VolleyError volleyError) {
                // A failed request only shows a toast; the list and tv_msg keep their current
                // state.
                ToastUtils.show("数据获取失败");
            }
        });
    }
}
