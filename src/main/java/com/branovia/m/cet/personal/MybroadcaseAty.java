/*
 * Shows the user's live broadcasts in a list. onCreate fetches JSON from the intent's "url" extra,
 * or from a default address when that extra is absent or empty. onStart sets the title and the row
 * click handler. A successful reply is parsed by MybroadcaseAnalysis and shown through
 * Mybroadcaseaty_adapter. A reply without "data", or one with no parsed records, reveals the
 * message view instead. Tapping a row opens LiveDetailPageActivity with that record's detail URL.
 */
package com.branovia.m.cet.personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.branovia.m.cet.module.module.LiveDetailPage.ui.LiveDetailPageActivity;
import com.hjq.toast.ToastUtils;
import com.socks.library.KLog;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MybroadcaseAty extends BaseActivity {

    @BindView(R.id.generalaty_middle)
    TextView tv_head_title;
    @BindView(R.id.mybroadcaseaty_lv)
    ListView broadcase_lv;
    @BindView(R.id.mybroadcaseaty_tv)
    TextView tv_msg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mybroadcaseaty_layout);
        // Binding must happen before the request starts, so the success callback can reach tv_msg
        // and broadcase_lv.
        ButterKnife.bind(this);
        if (getIntent().hasExtra("url") && !TextUtils.isEmpty(getIntent().getStringExtra("url"))) {
            getbroadcaseinfo(getIntent().getStringExtra("url"));
        } else {
            getbroadcaseinfo("http://v.learnapp.example/apihome/mylive");
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        tv_head_title.setText("我的直播");
        // Set in onStart, so the title and listener are assigned again each time the activity
        // becomes visible. The cast below relies on the adapter holding MybroadcastInfo items.
        broadcase_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MybroadcastInfo item = (MybroadcastInfo) parent.getAdapter().getItem(position);
                Intent intent = new Intent(MybroadcaseAty.this, LiveDetailPageActivity.class);
                intent.putExtra("url", item.getDetailurl());
                startActivity(intent);
            }
        });
    }

    private void getbroadcaseinfo(String url) {

        QNet.stringR(1, url, new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String r) {
                try {
                    KLog.e("onSuccess:" + r);
                    JSONObject json = new JSONObject(r);
                    if (!json.has("data")) {

                        // Only GONE is switched to VISIBLE; a message view in any other state is
                        // left as it is.
                        if (tv_msg.getVisibility() == View.GONE) {
                            tv_msg.setVisibility(View.VISIBLE);
                        }
                    } else {
                        ArrayList<MybroadcastInfo> list = MybroadcaseAnalysis.getmybroadcast(r);


                        // An empty list is also what a malformed "global" section yields. It shows
                        // the message and leaves any earlier adapter in place.
                        if (list != null && list.size() > 0) {

                            broadcase_lv.setAdapter(new Mybroadcaseaty_adapter(MybroadcaseAty.this, list));
                        } else {

                            if (tv_msg.getVisibility() == View.GONE)
                                tv_msg.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (JSONException e) {
                    // A reply that is not valid JSON ends here and leaves the screen unchanged,
                    // with no message shown.
                    e.printStackTrace();
                }
            }
        }, new QNet.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                // A network failure only shows a toast; the list and the message view stay as they
                // were.
                ToastUtils.show("数据获取失败");
            }
        });
    }
}
