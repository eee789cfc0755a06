/*
 * Shows an unbind screen whose content comes from a server response. onCreate reads the "url"
 * intent extra, and every onResume fetches it again through QNet. A reply whose "e" is "9999" is
 * parsed into accountDetail and drawn by setData2View. A click either opens another page through
 * PageIndexUtils, or, for a submit button with no product_type, asks for confirmation and then
 * requests that button's url, which may post a BindEvent. The activity is on the EventBus from
 * onCreate until onDestroy and finishes on an unbind or login success event, including the one it
 * posts itself. Subclasses change the layout through getLayoutResID and the binding through
 * setData2View.
 */
package com.branovia.m.cet.module.account.bind;

import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.branovia.m.cet.R;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.module.account.dialog.domain.AccountDetail;
import com.branovia.m.cet.module.account.event.BindEvent;
import com.branovia.m.cet.module.utils.ScreenUtil;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;
import com.hjq.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Description：
 * 正常解绑对应UI
 */
public class UnBindActivity extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.iv_top)
    ImageView iv_top;
    @BindView(R.id.tv_show_title)
    TextView tv_show_title;
    @BindView(R.id.tv_show_intro)
    TextView tv_show_intro;

    /**
     * Taken from the "url" intent extra. When it is null or empty nothing is fetched,
     * accountDetail stays null, and both buttons do nothing.
     */
    protected String netUrl;
    /**
     * Holds the last successful server reply. It is null until the first "9999" response, and
     * every click path returns early while it is null.
     */
    protected AccountDetail accountDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ScreenUtil.getInstance();
        ScreenUtil.setTransparentStatusBar(this,true);
        // The layout must be set before ButterKnife.bind, because binding looks the views up in
        // it. A layout returned by an override must contain every @BindView id.
        setContentView(getLayoutResID());
        ButterKnife.bind(this);

        // Placeholder title shown until the server reply is drawn.
        tv_show_title.setText("已绑定微信");
        tv_submit.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        // Registers once per instance. It is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);

        netUrl = getIntent().getStringExtra("url");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The data is fetched again on every resume, so coming back from a page opened by a button
        // shows the current state.
        getDataFromServer();
    }

    private void getDataFromServer() {
        if(TextUtils.isEmpty(netUrl))
            return;
        QNet.stringR(2, netUrl, new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject obj = new JSONObject(result);
                    // optString returns "" for a missing key, so a reply without "e" falls through
                    // to the message branch.
                    String errCode = obj.optString("e");
                    if ("9999".equals(errCode)) {
                        // The whole reply is parsed a second time with Gson, so AccountDetail
                        // fields map to top-level keys of the JSON.
                        accountDetail = new Gson().fromJson(result,AccountDetail.class);
                        setData2View();
                    } else if (!TextUtils.isEmpty(obj.optString("m")))
                        ToastUtils.show(obj.optString("m"));
                } catch (Exception e) {
                    // A bad reply is only logged, and the views keep whatever they showed before.
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.tv_cancel://取消
                // The "more" entry only navigates and has no dialog path.
                if(accountDetail == null || accountDetail.getMore() == null)
                    return;
                PageIndexUtils.startNextActivity(this,accountDetail.getMore().getProduct_type(),accountDetail.getMore().getTitle(),accountDetail.getMore().getUrl());
                break;

            case R.id.tv_submit://确定
                if(accountDetail == null || accountDetail.getBtn() == null)
                    return;
                // A button with a product_type opens that page directly. With an empty one, for
                // example {product_type:"", url:"u"}, a dialog appears, and confirming it calls
                // post4UnBindWeChat("u").
                if(!TextUtils.isEmpty(accountDetail.getBtn().getProduct_type()))
                    PageIndexUtils.startNextActivity(this,accountDetail.getBtn().getProduct_type(),accountDetail.getBtn().getTitle(),accountDetail.getBtn().getUrl());
                else
                    showTipsDialog("当前账号将无法使用该微信登录",accountDetail.getBtn().getUrl());
                break;
        }
    }
    protected void setData2View(){
        if(accountDetail == null)
            return;
        // Falls back to the same default title that onCreate sets.
        tv_show_title.setText(!TextUtils.isEmpty(accountDetail.getTitle()) ? accountDetail.getTitle() : "已绑定微信");
        AppGlideUtils.displayCircleCrop(iv_top,accountDetail.getImg(),R.mipmap.ic_default_avatar);
        tv_show_intro.setText(accountDetail.getUserName());
        // Each button shows only when its section exists in the reply.
        if(accountDetail.getBtn() != null){
            tv_submit.setVisibility(View.VISIBLE);
            tv_submit.setText(accountDetail.getBtn().getTitle());
        }else{
            tv_submit.setVisibility(View.GONE);
        }
        if(accountDetail.getMore() != null){
            tv_cancel.setVisibility(View.VISIBLE);
            tv_cancel.setText(accountDetail.getMore().getTitle());
        }else{
            tv_cancel.setVisibility(View.GONE);
        }
    }
    protected void post4UnBindWeChat(String url){
        if (TextUtils.isEmpty(url))
            return;
        QNet.stringR(2, url, new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject obj = new JSONObject(result);
                    // A "new" object wins over everything else: the activity opens its page,
                    // finishes, and never checks "e".
                    JSONObject objNew = obj.optJSONObject("new");
                    if(objNew != null){
                        PageIndexUtils.startNextActivity(UnBindActivity.this,objNew.optString("product_type"),null,objNew.optString("url"));
                        finish();
                        return;
                    }

                    String errCode = obj.optString("e");
                    if ("9999".equals(errCode)) {
                        ToastUtils.show("操作成功");
                        // Both flags are set. The event also reaches this activity's own
                        // onMessageEvent, which finishes it.
                        BindEvent event = new BindEvent();
                        event.setUnBindWeChatSuccess(true);
                        event.setForceBindPhoneSuccess(true);
                        EventBus.getDefault().post(event);
                    } else if (!TextUtils.isEmpty(obj.optString("m"))) {
                        // Any other code shows the server message, if one is present.
                        ToastUtils.show(obj.optString("m"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The url is captured as final for the listener. The negative button has a null listener, so
     * it only dismisses the dialog.
     */
    protected void showTipsDialog(String info, final String url){
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle("温馨提示").setMessage(info).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                post4UnBindWeChat(url);
            }
        }).setNegativeButton("取消",null);
        alert.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so the bus keeps no reference to this destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BindEvent bindEvent) {
        // Other flags on the event are ignored here.
        if (bindEvent.isUnBindWeChatSuccess() || bindEvent.isLoginSuccess())
            finish();
    }


    /**
     * Hook that subclasses override to supply another layout with the same view ids.
     */
    protected int getLayoutResID(){
        return R.layout.activity_unbind;
    }
}
