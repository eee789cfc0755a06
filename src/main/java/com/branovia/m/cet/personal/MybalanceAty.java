/*
 * Shows the account balance and starts a top-up payment. onCreate reads the balance address from
 * the url extra and shows a progress dialog. Each onResume fetches the balance, so it refreshes
 * when the user comes back from paying. The payment button passes the typed amount to
 * UnCleanPayActivity and records a statistic event.
 */
package com.branovia.m.cet.personal;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.branovia.m.cet.R;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.Progress;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.global.view.GeneralBar;
import com.branovia.m.cet.module.statistic.helper.StatisticHelper;
import com.branovia.m.cet.module.trade.unclean.UnCleanPayActivity;
import com.hjq.toast.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MybalanceAty extends BaseActivity
{

    @BindView(R.id.general_bar)
    GeneralBar generalBar;

    @BindView(R.id.mybalanceaty_tv_money)
    TextView tv_money;

    @BindView(R.id.mybalanceaty_tv_recharge)
    EditText et_recharge;

    @BindView(R.id.mybalanceaty_layout_payment)
    Button bt_commit;
    private ProgressDialog progressdialog;
    /**
     * Balance address from the launching intent, used by every fetch.
     */
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mybalanceaty_layout);
        ButterKnife.bind(this);
        url = getIntent().getStringExtra("url");
        progressdialog = Progress.getprogress(this);
        // Shown only here and dismissed by the first fetch, whether it succeeds or fails. Later
        // resumes fetch without it.
        progressdialog.show();
    }

    @Override
    protected void onStart() {
        super.onStart();
        generalBar.setUp(this).setTitleText("我的余额");
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.getdata(url);
    }

    @OnClick(R.id.mybalanceaty_layout_payment)
    public void cimmitOnclick(View v)
    {
        // Only empty text is rejected. The trimmed input is appended to the payment address
        // unchanged, so typing 50 makes the payurl end with amount=50.
        String amount = et_recharge.getText().toString().trim();
        if ("".equals(amount))
        {
            ToastUtils.show("请输入金额");
        } else
        {
            Intent intent = new Intent(this, UnCleanPayActivity.class);
            intent.putExtra("payurl","http://v.app.example/payment/mconfirm/?amount=" + amount);
            intent.putExtra("boolean",false);
            this.startActivity(intent);
            StatisticHelper.Companion.getInstance().trackedEvent("1.3.12.5");
        }
    }

    private void getdata(String url)
    {

            QNet.stringR(2, url, new QNet.SuccessListener<String>() {
                @Override
                public void onSuccess(String response) {
                    try {
                        if(progressdialog!=null&& progressdialog.isShowing()){
                            progressdialog.dismiss();
                        }
                        JSONObject object = new JSONObject(response);
                        // The e value is read as an Object, so it matches only when the server
                        // sends the string 9999. A numeric 9999 or any other value leaves the
                        // balance text unchanged.
                        Object err = object.get("e");
                        if ("9999".equals(err)) {
                            String string = object.getString("money");
                            tv_money.setText(string);
                        }
                    } catch (JSONException e) {
                        // A missing e or money field, or text that is not JSON, ends here and
                        // shows a load-failure toast.
                        e.printStackTrace();
                        ToastUtils.show("数据获取失败");
                    }
                }
            }, new QNet.ErrorListener() {
                @Override
                public void onError(VolleyError t) {
                    progressdialog.dismiss();
                    ToastUtils.show("数据获取失败");
                }
            });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A press that no view consumed hides the soft keyboard of the focused view before the
        // default handling runs.
        InputMethodManager inputMethodManager=(InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        if(event.getAction()==MotionEvent.ACTION_DOWN){
            if(getCurrentFocus()!=null&&getCurrentFocus().getWindowToken()!=null){
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onTouchEvent(event);
    }
}
