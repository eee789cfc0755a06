/*
 * Shows the user's orders in a list and lets them open or close one. onStart picks the list
 * address from the launching intent and loads it. getdata parses the reply and fills the list. A
 * tap opens the product's detail page and a long press offers to close the order. Confirming the
 * dialog sends the order's close address through delorder, which reloads the list and shows the
 * server's message.
 */
package com.branovia.m.cet.personal;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.module.module.ondemand.ui.OndemandCourseActivity;
import com.branovia.m.cet.module.module.promote.feature.PromoteFeatureActivity;
import com.hjq.toast.ToastUtils;
import com.socks.library.KLog;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class MyOrderAty extends BaseActivity {

    /**
     * Used as an intent extra key: a caller may put a list address under this name to replace the
     * default.
     */
    public static String URL = "com.branovia.m.activities.MyOrderAty";
    @BindView(R.id.generalaty_middle)
    TextView tv_head_middle;
    @BindView(R.id.myorderaty_lv)
    ListView myorder_lv;
    @BindView(R.id.myorder_tv)
    TextView tv_msg;
    private Myorderaty_adapter orderadapter;
    private ArrayList<MyOrderInfo> arrayList;
    private Intent intent;
    /**
     * Address of the order list. It is reset in each onStart and reused by delorder to reload
     * after an order is closed.
     */
    private String getURL = "http://v.app.example/apihome/myorder";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myorderaty);
        ButterKnife.bind(this);
        intent = getIntent();

    }

    @Override
    protected void onStart() {
        super.onStart();

        tv_head_middle.setText("我的订单");

        // The address is rebuilt on every start: first the default, then the extra keyed by URL,
        // then the "url" extra. Both checks run, so when both extras are set the "url" one wins.
        // An empty extra is ignored and leaves the earlier choice in place.
        getURL = "http://v.app.example/apihome/myorder";
        if (intent.hasExtra(URL) && !TextUtils.isEmpty(intent.getStringExtra(URL))) {
            getURL = intent.getStringExtra(URL);
        } if (intent.hasExtra("url") && !TextUtils.isEmpty(intent.getStringExtra("url"))) {
            getURL = intent.getStringExtra("url");
        }
        getdata(getURL);

    }

    private void getdata(String url) {
        QNet.stringR(1, url, new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    KLog.e("我的订单: " + response);
                    JSONObject object = new JSONObject(response);
                    // A reply without a data key shows the empty-message view instead of a list. A
                    // parsed list with no orders does the same.
                    if (object.has("data")) {
                        arrayList = MyorderAnalysis.getMyorderdata(response);
                        if (arrayList.size() > 0) {
                            tv_msg.setVisibility(View.GONE);
                            // Each successful load sets a new adapter and new listeners, replacing
                            // those from earlier loads.
                            orderadapter = new Myorderaty_adapter(arrayList, MyOrderAty.this);
                            myorder_lv.setAdapter(orderadapter);
                            myorder_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    MyOrderInfo info = (MyOrderInfo) myorder_lv.getAdapter().getItem(position);
                                    String product_type = info.getProduct_type();
                                    // Only the product types live and course open a page, and each
                                    // gets the order's detail address as the url extra. Any other
                                    // type does nothing on tap.
                                    if ("live".equals(product_type)) {
                                        Intent intent = new Intent(MyOrderAty.this, PromoteFeatureActivity.class);
                                        intent.putExtra("url", info.getDetailurl());
                                        startActivity(intent);
                                    }
                                    if ("course".equals(product_type)) {
                                        Intent intent = new Intent(MyOrderAty.this, OndemandCourseActivity.class);
                                        intent.putExtra("url", info.getDetailurl());
                                        startActivity(intent);
                                    }
                                }
                            });
                            myorder_lv.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                                @Override
                                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                                    MyOrderInfo info = (MyOrderInfo) myorder_lv.getAdapter().getItem(position);
                                    // Every branch returns true, which consumes the long press so
                                    // it is not also delivered as a tap. Closed orders only show a
                                    // toast, and an order without a close address is ignored.
                                    if ("close".equals(info.getStatus())) {
                                        ToastUtils.show("该订单已关闭");
                                    } else {
                                        String cancleurl = info.getCloseorder();
                                        if (TextUtils.isEmpty(cancleurl)) {
                                            return true;
                                        }
                                        getdelbuilder(cancleurl, position).show();
                                    }
                                    return true;
                                }
                            });
                        } else {
                            if (tv_msg.getVisibility() == View.GONE) {
                                tv_msg.setVisibility(View.VISIBLE);
                            }
                        }
                    }else {
                        if (tv_msg.getVisibility() == View.GONE) {
                            tv_msg.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (JSONException e) {
                    // A reply that is not valid JSON is only logged, and the list keeps whatever
                    // it showed before.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Builds the confirm dialog but does not show it. Only the positive button acts, passing the
     * close address to delorder; the negative button just dismisses.
     */
    private AlertDialog.Builder getdelbuilder(final String cancleurl, final int position) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("是否关闭订单?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                delorder(cancleurl);

            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        return builder;
    }

    /**
     * Requests the close address, then reloads the order list from getURL and shows the message
     * from the reply's m field. If the reply is not JSON or has no m field, nothing is reloaded
     * and the exception goes to the crash reporter.
     */
    private void delorder(String cancleurl) {

        QNet.stringR(1, cancleurl, new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    String m = object.getString("m");
                    getdata(getURL);
                    orderadapter.delCollect(arrayList);
                    ToastUtils.show(m);
                } catch (JSONException e) {
                    e.printStackTrace();
                    CrashReport.postCatchedException(e);
                }
            }
        });
    }

}
