/*
 * Shows the outcome of a trade from a server response fetched with the url passed in the intent.
 * Each resume fetches it again. A response with type "2" goes to a promote fragment that either
 * shows success or schedules another fetch after the server's delay. Any other response is parsed
 * into sections built as views inside ll_content. ll_content and fl_content swap visibility so
 * only one of them shows, and the activity listens to clipboard changes from onCreate until
 * onDestroy to show a toast.
 */
package com.branovia.m.cet.module.trade.result;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.branovia.m.cet.R;
import com.branovia.m.cet.base.utils.size.SizeUtil;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.module.module.newcomer.clipboardcompat.ClipboardManagerCompat;
import com.branovia.m.cet.module.module.newcomer.clipboardcompat.ClipboardManagerCompatFactory;
import com.branovia.m.cet.module.module.newcomer.clipboardcompat.OnPrimaryClipChangedListener;
import com.branovia.m.cet.module.module.promote.result.PromoteResultFragment;
import com.branovia.m.cet.module.module.promote.result.domain.PromoteResultDetail;
import com.branovia.m.cet.module.trade.result.domain.TradeResultDetail;
import com.branovia.m.cet.module.trade.result.domain.TradeResultItem;
import com.branovia.m.cet.module.utils.ScreenUtil;
import com.hjq.toast.ToastUtils;

import java.util.List;

import org.json.JSONObject;

public class TradeResultActivity extends BaseActivity implements OnPrimaryClipChangedListener {

    @BindView(R.id.tv_show_title)
    TextView tv_show_title;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.fl_content)
    FrameLayout fl_content;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.tv_bottom_big)
    TextView tv_bottom_big;
    @BindView(R.id.tv_bottom_small)
    TextView tv_bottom_small;

    /**
     * Created in onCreate; copyText checks it for null before copying.
     */
    private ClipboardManagerCompat clipboardManager;
    /**
     * Read from the intent extra "url" and reused for every fetch on resume and for each delayed
     * retry.
     */
    private String netUrl;
    /**
     * The last parsed normal result; setData2View returns early while it is null.
     */
    private TradeResultDetail tradeResultDetail;
    /**
     * Created on the first successful promote response and reused afterwards, so it is added to
     * fl_content only once.
     */
    private PromoteResultFragment promoteResultFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ScreenUtil.getInstance();
        ScreenUtil.setTransparentStatusBar(this, true);

        setContentView(R.layout.activity_trade_result);

        ButterKnife.bind(this);

        clipboardManager = ClipboardManagerCompatFactory.create(this);
        // Removing first means the listener is never registered twice on this manager.
        clipboardManager.removePrimaryClipChangedListener(this);
        clipboardManager.addPrimaryClipChangedListener(this);

        netUrl = getIntent().getStringExtra("url");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches on every resume, not just the first, so coming back from a page opened by a
        // button shows the latest result.
        getDataFromServer(netUrl);
    }

    public void getDataFromServer(String url) {
        // With no url nothing is requested and the layout stays as inflated.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The callback reads the raw string twice: once as a JSONObject for e, title and type,
        // then again with Gson into the detail class that type selects.
        QNet.stringR(2, url, s -> {
            try {
                JSONObject object = new JSONObject(s);
                // Responses whose e field is not "9999" are ignored and leave the screen as it
                // was.
                if ("9999".equals(object.optString("e"))) {

                    String title = object.optString("title");

                    // A fixed default is used when title is empty; setData2View later replaces it
                    // with the parsed detail's title.
                    tv_show_title.setText(TextUtils.isEmpty(title) ? "支付结果" : title);

                    // Only type "2" selects the promote flow; any other value, including a missing
                    // type (optString gives ""), builds a normal result page.
                    if("2".equals(object.optString("type"))){
                        //促成页面
                        loadData4Promote(new Gson().fromJson(s, PromoteResultDetail.class));
                    }else {
                        //普通结果页
                        tradeResultDetail = new Gson().fromJson(s, TradeResultDetail.class);
                        setData2View();
                    }
                }
            } catch (Exception e) {
                // A parse failure is only logged, and the screen keeps its previous content.
                e.printStackTrace();
            }
        });
    }

    /**
     * Rebuilds ll_content from tradeResultDetail with one section per list item, in server order.
     * "message", "result" and "order_info" each add a 10dp gap and then their own layout; unknown
     * types add nothing.
     */
    private void setData2View() {

        if (tradeResultDetail == null) {
            return;
        }

        // Switches back from the promote view in case an earlier response showed it.
        ll_content.setVisibility(View.VISIBLE);
        fl_content.setVisibility(View.GONE);

        tv_show_title.setText(tradeResultDetail.getTitle());
        // Clearing first keeps repeated fetches from stacking duplicate sections.
        ll_content.removeAllViews();

        List<TradeResultItem> list = tradeResultDetail.getList();
        for (TradeResultItem item : list) {
            switch (item.getType()) {
                case "message": {
                    addSplit(ll_content, 10f);
                    // inflate without attaching returns this section's own root, so the
                    // findViewById calls below search only this section.
                    View view = LayoutInflater.from(this).inflate(R.layout.activity_trade_result_message, ll_content, false);
                    ll_content.addView(view);
                    TextView tv_title = view.findViewById(R.id.tv_title);
                    tv_title.setTextIsSelectable(true);
                    LinearLayout ll_message = view.findViewById(R.id.ll_message);
                    TextView tv_copy_message = view.findViewById(R.id.tv_copy_message);
                    tv_title.setText(item.getTitle());

                    List<List<String>> messageList = item.getList();
                    // Each entry is [label, value] or [text]. Empty entries are skipped, and each
                    // line that is shown gets a 20dp gap before it.
                    for (List<String> msgItem : messageList) {
                        if (msgItem.size() == 0) {
                            continue;
                        }
                        addSplit(ll_message, 20f);
                        String msg = msgItem.get(0);
                        // A non-empty second element turns the line into a bold dark label plus a
                        // lighter value: ["Order", "A1"] shows "Order" in bold, then "A1" in
                        // #666666. Otherwise the first element alone is rendered as HTML.
                        if (msgItem.size() >= 2 && !TextUtils.isEmpty(msgItem.get(1))) {
                            msg = "<b><font color = \"#333333\">" + msgItem.get(0) + " </font></b> <font color = \"#666666\">" + msgItem.get(1) + "</font>";
                        }
                        TextView textView = new TextView(this);
                        textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        textView.setTextColor(Color.parseColor("#666666"));
                        textView.setTextSize(14f);
                        textView.setText(Html.fromHtml(msg));
                        textView.setLineSpacing(0f, 1.2f);
                        textView.setTextIsSelectable(true);
                        ll_message.addView(textView);
                    }
                    // The copy button shows only when the server sent a button for this section.
                    tv_copy_message.setVisibility(item.getButton() != null ? View.VISIBLE : View.GONE);
                    if (item.getButton() != null) {
                        tv_copy_message.setText(item.getButton().getText());
                        tv_copy_message.setOnClickListener(view1 -> {
                            copyText(item);
                        });
                    }
                    break;
                }
                case "result": {
                    addSplit(ll_content, 10f);
                    View view = LayoutInflater.from(this).inflate(R.layout.activity_trade_result_status, ll_content, false);
                    ll_content.addView(view);
                    TextView tv_status = view.findViewById(R.id.tv_status);
                    TextView bt_confirm = view.findViewById(R.id.bt_confirm);
                    TextView tv_tips = view.findViewById(R.id.tv_tips);
                    tv_status.setText(item.getTitle());
                    bt_confirm.setVisibility(View.GONE);
                    tv_tips.setVisibility(View.GONE);
                    // ll_bottom sits outside ll_content, so the clearing above leaves it alone.
                    // Its text, click handler and visibility are set here from the result item.
                    if (item.getBtn() != null) {
                        tv_bottom_big.setText(item.getBtn().getText());
                        // A click opens the page for the button's product_type and url, or closes
                        // this screen when product_type is empty.
                        ll_bottom.setOnClickListener(view1 -> {
                            if (!TextUtils.isEmpty(item.getBtn().getProduct_type())) {
                                PageIndexUtils.startNextActivity(this, item.getBtn().getProduct_type(), "", item.getBtn().getUrl());
                            } else {
                                finish();
                            }
                        });
                    }
                    tv_bottom_small.setText(item.getTip());
                    tv_bottom_big.setVisibility(item.getBtn() != null ? View.VISIBLE : View.GONE);
                    tv_bottom_small.setVisibility(TextUtils.isEmpty(item.getTip()) ? View.GONE : View.VISIBLE);
                    // The bar hides only when there is neither a button nor a tip: btn null and
                    // tip "" gives GONE.
                    ll_bottom.setVisibility(item.getBtn() == null && TextUtils.isEmpty(item.getTip()) ? View.GONE : View.VISIBLE);
                    break;
                }
                case "order_info": {
                    addSplit(ll_content, 10f);
                    View view = LayoutInflater.from(this).inflate(R.layout.activity_trade_detail_order, ll_content, false);
                    ll_content.addView(view);
                    TextView tv_copy = view.findViewById(R.id.tv_copy);
                    TextView tv_order = view.findViewById(R.id.tv_order);
                    TextView tv_time = view.findViewById(R.id.tv_time);
                    TextView tv_time_pay = view.findViewById(R.id.tv_time_pay);
                    //订单相关
                    tv_order.setText(String.format("%s%s", item.getExt1(), item.getExt1_more()));
                    // Each text joins a label and its value with no separator: "No.: " plus "A1"
                    // gives "No.: A1".
                    tv_time.setText(String.format("%s%s", item.getExt2(), item.getExt2_more()));
                    tv_time_pay.setText(String.format("%s%s", item.getExt3(), item.getExt3_more()));

                    tv_order.setTextColor(Color.parseColor("#222222"));

                    // Optional rows hide when their label part is empty, whatever the value part
                    // holds.
                    tv_time_pay.setVisibility(!TextUtils.isEmpty(item.getExt3()) ? View.VISIBLE : View.GONE);
                    //其他相关
                    TextView tv_user_one = view.findViewById(R.id.tv_user_one);
                    TextView tv_user_two = view.findViewById(R.id.tv_user_two);

                    tv_user_one.setText(String.format("%s%s", item.getExt4(), item.getExt4_more()));
                    tv_user_one.setVisibility(!TextUtils.isEmpty(item.getExt4()) ? View.VISIBLE : View.GONE);
                    tv_user_two.setText(String.format("%s%s", item.getExt5(), item.getExt5_more()));
                    tv_user_two.setVisibility(!TextUtils.isEmpty(item.getExt5()) ? View.VISIBLE : View.GONE);

                    // Without a button, tv_copy keeps its layout's text and gets no click listener
                    // here.
                    if (item.getButton() != null) {
                        tv_copy.setText(item.getButton().getText());
                        tv_copy.setOnClickListener(view1 -> {
                            copyText(item);
                        });
                    }

                    break;
                }
                default: {
                    break;
                }
            }
        }


    }

    /**
     * Appends a zero-width Space whose height is dp converted to pixels; a null container is
     * ignored.
     */
    private void addSplit(LinearLayout ll_content, float dp) {

        if (ll_content == null) {
            return;
        }

        Space space = new Space(this);
        space.setLayoutParams(new LinearLayout.LayoutParams(0, SizeUtil.dip2px(this, dp)));

        ll_content.addView(space);

    }

    /**
     * With non-empty copy text and a clipboard, it copies the text and returns. Otherwise it opens
     * the page for the button's product_type and url.
     */
    private void copyText(TradeResultItem item) {
        if (item == null) {
            return;
        }
        if (!TextUtils.isEmpty(item.getButton().getCopy())) {
            //复制文本
            if (clipboardManager != null) {
                clipboardManager.setText(item.getButton().getCopy());
                return;
            }
        }
        //无可复制内容时跳转按钮对应页面
        PageIndexUtils.startNextActivity(this, item.getButton().getProduct_type(), "", item.getButton().getUrl());
    }

    @Override
    public void onPrimaryClipChanged() {
        ToastUtils.show("已复制到粘贴板");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so the manager stops calling back into this destroyed activity.
        clipboardManager.removePrimaryClipChangedListener(this);
    }

    /**
     * On success it swaps to fl_content and shows or updates the single promote fragment.
     * Otherwise it schedules another fetch, so polling repeats until a response reports success.
     */
    private void loadData4Promote(PromoteResultDetail detail){
        if(detail == null ){
            return;
        }
        if( detail.isSuccess() ){//达成
            //展示达成页
            ll_content.setVisibility(View.GONE);
            fl_content.setVisibility(View.VISIBLE);

            if(promoteResultFragment == null){
                promoteResultFragment = PromoteResultFragment.newInstance(detail);
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                if( supportFragmentManager != null){
                    // commitAllowingStateLoss lets the add go through even if the network callback
                    // arrives after the activity's state was saved.
                    supportFragmentManager.beginTransaction()
                            .add(R.id.fl_content,promoteResultFragment )
                            .commitAllowingStateLoss();
                }
            }else{
                // Later successful responses refresh the existing fragment instead of adding
                // another.
                promoteResultFragment.setData2View(detail);
            }

        }else{//未达成
            //按服务端给的延迟重新请求
            int delay = detail.getDelay();
            // Posting on a view runs the retry on the main thread. The delay is in milliseconds,
            // so a delay of 0 fetches again as soon as possible.
            tv_show_title.postDelayed(()->{
                getDataFromServer(netUrl);
            },delay);
        }
    }
}
