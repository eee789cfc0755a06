/*
 * Lists the user's favourites. Each onStart sets the title, requests the favourites JSON and
 * installs click handlers on the list. The reply is parsed by MyfavInfoAnalysis into MyfavInfo
 * records and shown through Mycollectaty_adapter. A message view is revealed when the reply has no
 * "data" or no records. A tap opens a live or course page according to the record's type. A long
 * press asks for confirmation and, if confirmed, posts the record's cancel URL and removes the row
 * from the adapter.
 */
package com.branovia.m.cet.personal;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.branovia.m.cet.R;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.module.module.ondemand.ui.OndemandCourseActivity;
import com.branovia.m.cet.module.module.promote.feature.PromoteFeatureActivity;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MycollectAty extends BaseActivity {

    @BindView(R.id.mycollectaty_layout_lv)
    ListView mycollect_lv;
    @BindView(R.id.generalaty_middle)
    TextView tv_head_title;
    /**
     * Kept in a field because the confirmation dialog removes rows through it. It stays null until
     * a non-empty reply has been shown.
     */
    private Mycollectaty_adapter mycollectaty_adapter;
    @BindView(R.id.mycollectaty_tvmsg)
    TextView tv_msg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mycollectaty_layout);
        // Data is loaded in onStart rather than here, so returning to this screen fetches the list
        // again.
        ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();

        tv_head_title.setText("我的收藏");
        // Each successful load creates a new adapter that replaces the previous one, so the rows
        // shown follow the server's current list.
        getData();
        mycollect_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MyfavInfo item = (MyfavInfo) parent.getAdapter().getItem(position);
                String type = item.getType();
                // A type other than "live" or "course" does nothing on tap. The two checks are
                // independent, but a string can match at most one of them.
                if ("live".equals(type)) {
                    Intent intent = new Intent(MycollectAty.this, PromoteFeatureActivity.class);
                    intent.putExtra("url", item.getDetailurl());
                    startActivity(intent);
                }
                if ("course".equals(type)) {
                    Intent intent = new Intent(MycollectAty.this, OndemandCourseActivity.class);
                    intent.putExtra("url", item.getDetailurl());
                    startActivity(intent);
                }
            }
        });
        mycollect_lv.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // position is captured for the dialog, so the row removed later is whichever sits
                // at this index when the user confirms.
                MyfavInfo item = (MyfavInfo) parent.getAdapter().getItem(position);
                String cancel = item.getCancel();
                getdelbuilder(cancel, position).show();
                // Returning true consumes the long press, so the ordinary item click does not fire
                // as well.
                return true;
            }
        });

    }

    public void getData() {
        QNet.stringR(1, "http://v.learnapp.example/apihome/myfav", new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String r) {
                try {
                    JSONObject json = new JSONObject(r);
                    if (!json.has("data")) {

                        if (tv_msg.getVisibility() == View.GONE) {
                            tv_msg.setVisibility(View.VISIBLE);
                        }
                    } else {
                        ArrayList<MyfavInfo> myfavInfo = MyfavInfoAnalysis
                                .getMyfavInfo(r);

                        // An empty result shows the message and returns before any adapter is set,
                        // so an adapter from an earlier load stays on screen.
                        if (myfavInfo.size() <= 0) {

                            if (tv_msg.getVisibility() == View.GONE) {
                                tv_msg.setVisibility(View.VISIBLE);
                            }
                            return;
                        }
                        mycollectaty_adapter = new Mycollectaty_adapter(
                                MycollectAty.this, myfavInfo);
                        mycollect_lv.setAdapter(mycollectaty_adapter);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * 取消收藏
     */
    private void delCollect(String cancelurl) {

        // Shows the server's "m" field as a toast. If the reply lacks "m" or is not JSON, nothing
        // is shown.
        QNet.stringR(2, cancelurl, new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String r) {
                try {
                    JSONObject json = new JSONObject(r);
                    String string = json.getString("m");
                    ToastUtils.show(string);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new QNet.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                // A failure only shows a toast; the row has already been removed locally by the
                // dialog.
                ToastUtils.show("删除失败");

            }
        });

    }

    /**
     * 弹窗
     */
    private AlertDialog.Builder getdelbuilder(final String cancleurl,
                                              final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("是否确定取消收藏?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                // The request runs asynchronously, so the row is removed from the adapter at once,
                // before the server's reply arrives.
                delCollect(cancleurl);
                mycollectaty_adapter.delCollect(position);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 不作任何操作
            }
        });
        return builder;
    }

}
