/*
 * Shows a checkout page built from a server response and starts payment from it. The url extra is
 * fetched, and a reply with code 9999 is parsed into tradeDetail. setData2View then rebuilds
 * ll_content section by section from the response's typed list, and sets the bottom price and buy
 * button. The buy button, the dialog callbacks in onBaseOperationListener and the coupon events in
 * onMessageEvent all read or reload that same tradeDetail. payMethodPosition carries the chosen
 * payment row across reloads, and a new intent reloads the page and makes later renders open the
 * pending-payment dialog.
 */
package com.branovia.m.cet.module.trade.detail;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.branovia.m.cet.R;
import com.branovia.m.cet.base.basic.OnBaseOperationListener;
import com.branovia.m.cet.base.utils.size.SizeUtil;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.module.module.newcomer.clipboardcompat.ClipboardManagerCompat;
import com.branovia.m.cet.module.module.newcomer.clipboardcompat.ClipboardManagerCompatFactory;
import com.branovia.m.cet.module.module.newcomer.clipboardcompat.OnPrimaryClipChangedListener;
import com.branovia.m.cet.module.trade.address.BottomAddressDialog;
import com.branovia.m.cet.module.trade.common.TradeCommonActivity;
import com.branovia.m.cet.module.trade.coupon.BottomCouponDialog;
import com.branovia.m.cet.module.trade.detail.adapter.TradeMethodAdapter;
import com.branovia.m.cet.module.trade.detail.domain.TradeContent;
import com.branovia.m.cet.module.trade.detail.domain.TradeDetail;
import com.branovia.m.cet.module.trade.detail.domain.TradeMixed;
import com.branovia.m.cet.module.trade.dialog.TradeExitDialog;
import com.branovia.m.cet.module.trade.event.TradeEvent;
import com.branovia.m.cet.module.trade.method.BottomMethodDialog;
import com.branovia.m.cet.module.utils.ScreenUtil;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;
import com.hjq.toast.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Serves as the OnBaseOperationListener for the address, method and exit dialogs it creates, and
 * as the clipboard listener so that a copy from the order section can be confirmed with a toast.
 */
public class TradeDetailActivity extends TradeCommonActivity implements OnBaseOperationListener, OnPrimaryClipChangedListener {
    @BindView(R.id.tv_show_title)
    TextView tv_show_title;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.bt_confirm)
    Button bt_confirm;

    /**
     * Base request URL taken from the url extra. Coupon reloads append their parameters to a new
     * string built from it, so the field itself never gathers them.
     */
    private String netUrl;
    /**
     * Set when an address section is rendered, and reused by the address callback to refresh that
     * section without rebuilding the whole page.
     */
    private TextView tv_address_describe;
    private TextView tv_address_phone;
    private TextView tv_address_detail;

    /**
     * Index of the chosen payment row, or -1 when none is remembered. It is kept across reloads
     * and reconciled against the server's checked flags whenever a method section is rendered.
     */
    private int payMethodPosition = -1;
    private TradeMethodAdapter tradeMethodAdapter;

    private BottomMethodDialog bottomMethodDialog;
    private BottomAddressDialog bottomAddressDialog;
    private BottomCouponDialog bottomCouponDialog;
    private TradeExitDialog tradeExitDialog;

    /**
     * Latest successfully parsed response. It stays null until the first 9999 reply, and tradePay,
     * onBackPressed and the address callback check it before use.
     */
    private TradeDetail tradeDetail;
    /**
     * Set by onNewIntent and never cleared in this class, so from then on every render that
     * carries waitPay data opens the method dialog.
     */
    private boolean isWait;

    private ClipboardManagerCompat clipboardManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ScreenUtil.getInstance();
        ScreenUtil.setTransparentStatusBar(this, true);
        setContentView(R.layout.activity_trade_detail);
        ButterKnife.bind(this);

        clipboardManager = ClipboardManagerCompatFactory.create(this);
        // The listener is removed before it is added so this activity ends up registered once;
        // onDestroy removes it again.
        clipboardManager.removePrimaryClipChangedListener(this);
        clipboardManager.addPrimaryClipChangedListener(this);

        netUrl = getIntent().getStringExtra("url");
        // A missing or empty extra leaves the page unfilled, because getDataFromServer returns at
        // once on an empty URL.
        getDataFromServer(netUrl);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes the following getIntent call return the new intent; without it the url
        // of the first launch would be read again.
        setIntent(intent);
        netUrl = getIntent().getStringExtra("url");
        getDataFromServer(netUrl);
        isWait = true;
    }

    /**
     * 从接口获取数据
     *
     * @param urlValue 接口地址
     */
    public void getDataFromServer(String urlValue) {
        if (TextUtils.isEmpty(urlValue)) {
            return;
        }
        // Only two reply codes act. 9999 replaces tradeDetail and redraws the page, and 1611 hands
        // over to judgeTradeState. Any other code, or a reply that fails to parse, leaves the page
        // as it was and only prints the stack trace.
        QNet.stringR(2, urlValue, response -> {
            try {
                JSONObject responseObject = new JSONObject(response);
                String e = responseObject.optString("e");
                if ("9999".equals(e)) {
                    tradeDetail = new Gson().fromJson(response, TradeDetail.class);
                    setData2View();
                } else if ("1611".equals(e)) {
                    judgeTradeState();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /*填充页面*/
    private void setData2View() {
        if (tradeDetail == null) {
            return;
        }

        tv_show_title.setText(tradeDetail.getTitle());

        /*动态添加内容*/
        ll_content.removeAllViews();
        // The item's type picks the layout, and an unknown type adds nothing. Every section except
        // info and notice is preceded by a 10dp gap from addSplit.
        for (TradeContent tradeContentItem : tradeDetail.getList()) {
            switch (tradeContentItem.getType()) {
                case "info":
                    // inflate without attaching returns this section's own root, so the lookups
                    // below search only this section.
                    View payment_view = LayoutInflater.from(this).inflate(R.layout.activity_trade_detail_payment, ll_content, false);
                    ll_content.addView(payment_view);
                    TextView tv_head_balance = payment_view.findViewById(R.id.tv_head_balance);
                    TextView tv_intro_balance = payment_view.findViewById(R.id.tv_intro_balance);
                    TextView tv_price_balance = payment_view.findViewById(R.id.tv_price_balance);
                    TextView tv_head_real = payment_view.findViewById(R.id.tv_head_real);
                    TextView tv_price_real = payment_view.findViewById(R.id.tv_price_real);

                    tv_head_balance.setText(tradeContentItem.getExt1());
                    // Each optional row is hidden when its source field is empty, so absent server
                    // fields collapse instead of leaving blank lines.
                    tv_head_balance.setVisibility(TextUtils.isEmpty(tradeContentItem.getExt1()) ? View.GONE : View.VISIBLE);

                    tv_intro_balance.setText(tradeContentItem.getSplitText(tradeContentItem.getExt1_more()));
                    tv_intro_balance.setVisibility(TextUtils.isEmpty(tradeContentItem.getExt1_more()) ? View.GONE : View.VISIBLE);

                    tv_price_balance.setText(tradeContentItem.getSplitText(tradeContentItem.getExt1_info()));
                    tv_price_balance.setVisibility(TextUtils.isEmpty(tradeContentItem.getExt1_info()) ? View.GONE : View.VISIBLE);


                    // The real-price rows get no visibility rule, so they keep whatever the layout
                    // declares.
                    tv_head_real.setText(tradeContentItem.getExt2());
                    tv_price_real.setText(tradeContentItem.getSplitText(tradeContentItem.getExt2_info()));
                    break;
                case "info_promotion":
                    addSplit();
                    // Reuses the info section's payment layout and also fills its rebate rows. The
                    // rebate, balance and real-price groups take their heading from ext1, ext2 and
                    // ext3 respectively.
                    View promotion_view = LayoutInflater.from(this).inflate(R.layout.activity_trade_detail_payment, ll_content, false);
                    ll_content.addView(promotion_view);

                    TextView tv_id_rebate = promotion_view.findViewById(R.id.tv_head_rebate);
                    TextView tv_intro_rebate = promotion_view.findViewById(R.id.tv_intro_rebate);
                    TextView tv_price_rebate = promotion_view.findViewById(R.id.tv_price_rebate);

                    TextView tv_head_balance2 = promotion_view.findViewById(R.id.tv_head_balance);
                    TextView tv_intro_balance2 = promotion_view.findViewById(R.id.tv_intro_balance);
                    TextView tv_price_balance2 = promotion_view.findViewById(R.id.tv_price_balance);

                    TextView tv_head_real2 = promotion_view.findViewById(R.id.tv_head_real);
                    TextView tv_price_real2 = promotion_view.findViewById(R.id.tv_price_real);

                    tv_id_rebate.setText(tradeContentItem.getExt1());
                    tv_id_rebate.setVisibility(TextUtils.isEmpty(tradeContentItem.getExt1()) ? View.GONE : View.VISIBLE);

                    tv_intro_rebate.setText(tradeContentItem.getSplitText(tradeContentItem.getExt1_more()));
                    tv_intro_rebate.setVisibility(TextUtils.isEmpty(tradeContentItem.getExt1_more()) ? View.GONE : View.VISIBLE);

                    tv_price_rebate.setText(tradeContentItem.getSplitText(tradeContentItem.getExt1_info()));
                    tv_price_rebate.setVisibility(TextUtils.isEmpty(tradeContentItem.getExt1_info()) ? View.GONE : View.VISIBLE);

                    tv_head_balance2.setText(tradeContentItem.getExt2());
                    tv_head_balance2.setVisibility(TextUtils.isEmpty(tradeContentItem.getExt2()) ? View.GONE : View.VISIBLE);

                    tv_intro_balance2.setText(tradeContentItem.getExt2_more());
                    tv_intro_balance2.setVisibility(TextUtils.isEmpty(tradeContentItem.getExt2_more()) ? View.GONE : View.VISIBLE);

                    tv_price_balance2.setText(tradeContentItem.getSplitText(tradeContentItem.getExt2_info()));
                    tv_price_balance2.setVisibility(TextUtils.isEmpty(tradeContentItem.getExt2_info()) ? View.GONE : View.VISIBLE);

                    tv_head_real2.setText(tradeContentItem.getExt3());
                    tv_head_real2.setVisibility(TextUtils.isEmpty(tradeContentItem.getExt3()) ? View.GONE : View.VISIBLE);

                    // The text comes from getShowPrice while visibility follows ext3_info, so this
                    // row hides whenever ext3_info is empty, even when a show price exists.
                    tv_price_real2.setText(tradeContentItem.getShowPrice());
                    tv_price_real2.setVisibility(TextUtils.isEmpty(tradeContentItem.getExt3_info()) ? View.GONE : View.VISIBLE);
                    break;
                case "promotion":
                    addSplit();
                    View coupon_view = LayoutInflater.from(this).inflate(R.layout.activity_trade_detail_coupon, ll_content);
                    ConstraintLayout cl_trade_coupon = coupon_view.findViewById(R.id.cl_trade_coupon);
                    TextView tv_head_coupon = coupon_view.findViewById(R.id.tv_head_coupon);
                    TextView tv_intro_coupon = coupon_view.findViewById(R.id.tv_intro_coupon);
                    TextView tv_price_coupon = coupon_view.findViewById(R.id.tv_price_coupon);

                    tv_head_coupon.setText(tradeContentItem.getExt1());
                    tv_intro_coupon.setText(tradeContentItem.getSplitText(tradeContentItem.getExt1_more()));
                    tv_price_coupon.setText(tradeContentItem.getSplitText(tradeContentItem.getExt1_info()));

                    // The handler captures this render's item, so the coupon dialog opens with the
                    // data of the latest reload. One dialog instance is created lazily and reused.
                    cl_trade_coupon.setOnClickListener(v -> {
                        if (bottomCouponDialog == null) {
                            bottomCouponDialog = new BottomCouponDialog(this);
                        }
                        bottomCouponDialog.setData2Dialog(tradeContentItem);
                        bottomCouponDialog.show();
                    });
                    break;
                case "address":
                    addSplit();
                    View address_view = LayoutInflater.from(this).inflate(R.layout.activity_trade_detail_address, ll_content);
                    ConstraintLayout cl_trade_address = address_view.findViewById(R.id.cl_trade_address);
                    // Kept in fields so the address callback can update these views later without
                    // a full redraw.
                    tv_address_describe = address_view.findViewById(R.id.tv_address_describe);
                    tv_address_phone = address_view.findViewById(R.id.tv_address_phone);
                    tv_address_detail = address_view.findViewById(R.id.tv_address_detail);

                    tv_address_describe.setText(tradeContentItem.getText());
                    tv_address_phone.setText(String.format("%s    %s", tradeContentItem.getRealName(), tradeContentItem.getMobile()));
                    tv_address_detail.setText(tradeContentItem.getAddress());

                    // With no address, the prompt text shows alone. With an address, the name and
                    // mobile line and the address line show and the prompt is hidden.
                    tv_address_describe.setVisibility(TextUtils.isEmpty(tradeContentItem.getAddress()) ? View.VISIBLE : View.GONE);
                    tv_address_phone.setVisibility(TextUtils.isEmpty(tradeContentItem.getAddress()) ? View.GONE : View.VISIBLE);
                    tv_address_detail.setVisibility(TextUtils.isEmpty(tradeContentItem.getAddress()) ? View.GONE : View.VISIBLE);

                    cl_trade_address.setOnClickListener(v -> {
                        if (bottomAddressDialog == null) {
                            bottomAddressDialog = new BottomAddressDialog(this);
                        }
                        // The listener is reattached on every click so the dialog's result arrives
                        // in onBaseOperationListener.
                        bottomAddressDialog.setOnBaseOperationListener(TradeDetailActivity.this);
                        bottomAddressDialog.setData2Dialog(tradeContentItem);
                        bottomAddressDialog.show();
                    });
                    break;
                case "order_info":
                    addSplit();
                    View order_view = LayoutInflater.from(this).inflate(R.layout.activity_trade_detail_order, ll_content);
                    TextView tv_copy = order_view.findViewById(R.id.tv_copy);
                    TextView tv_order = order_view.findViewById(R.id.tv_order);
                    TextView tv_time = order_view.findViewById(R.id.tv_time);

                    // Label and value are joined with no separator: ext1 followed by the split
                    // text of ext1_more, and ext2 followed by ext2_more.
                    tv_order.setText(String.format("%s%s", tradeContentItem.getExt1(), tradeContentItem.getSplitText(tradeContentItem.getExt1_more())));
                    tv_time.setText(String.format("%s%s", tradeContentItem.getExt2(), tradeContentItem.getExt2_more()));

                    // Without a button, the copy view keeps its layout text and gets no click
                    // action; copyText relies on this check for getButton being non-null.
                    if (tradeContentItem.getButton() != null) {
                        tv_copy.setText(tradeContentItem.getButton().getText());
                        tv_copy.setOnClickListener(v -> copyText(tradeContentItem));
                    }
                    break;
                case "method":
                    addSplit();
                    // Built in code with nested scrolling and focus turned off, so it lays out as
                    // a plain part of ll_content and does not take focus.
                    RecyclerView recyclerView = new RecyclerView(this);
                    recyclerView.setBackgroundResource(android.R.color.white);
                    recyclerView.setNestedScrollingEnabled(false);
                    recyclerView.setFocusable(false);
                    recyclerView.setFocusableInTouchMode(false);
                    recyclerView.setLayoutManager(new LinearLayoutManager(this));
                    // Reconciles the server's checked flag with payMethodPosition, which outlives
                    // reloads, so a user's choice survives a refresh. Only the first checked item
                    // counts. A remembered position past the end of the new list is dropped.
                    if (payMethodPosition >= tradeContentItem.getList().size()) {
                        payMethodPosition = -1;
                    }
                    if (tradeContentItem.getList().size() > 0) {
                        int checkedPosition = -1;
                        for (int i = 0; i < tradeContentItem.getList().size(); i++) {
                            if (tradeContentItem.getList().get(i).isChecked()) {
                                checkedPosition = i;
                                break;
                            }
                        }
                        // With no remembered choice, the server's first checked row is taken. If
                        // no row is checked, row 0 is checked: three unchecked rows end with row 0
                        // checked and payMethodPosition at 0.
                        if (payMethodPosition == -1) {
                            if (checkedPosition == -1) {
                                payMethodPosition = 0;
                                /*选中第一项*/
                                tradeContentItem.getList().get(payMethodPosition).changeChecked();
                            } else {
                                payMethodPosition = checkedPosition;
                            }
                        } else {
                            /*已记录选中位置，但数据中没有选中的项*/
                            if (checkedPosition == -1) {
                                tradeContentItem.getList().get(payMethodPosition).changeChecked();
                            } else {
                                // Example: remembered 1 and server-checked 0 clears row 0 and sets
                                // row 1, so the list shows the user's choice. Rows checked after
                                // the first checked one are left as the server sent them.
                                if (payMethodPosition != checkedPosition) {
                                    /*取消选中 checkedPosition，恢复选中 payMethodPosition*/
                                    tradeContentItem.getList().get(checkedPosition).changeChecked();
                                    tradeContentItem.getList().get(payMethodPosition).changeChecked();
                                }
                            }
                        }
                    }
                    // A new adapter is made on each render, and methodRefresh events notify
                    // whichever adapter was made last.
                    tradeMethodAdapter = new TradeMethodAdapter(this, tradeContentItem.getList());
                    recyclerView.setAdapter(tradeMethodAdapter);
                    ll_content.addView(recyclerView);
                    break;
                case "notice":
                    TextView notice = new TextView(this);
                    notice.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    notice.setGravity(Gravity.CENTER);
                    // The item's own colour set two lines below replaces this fixed colour, so
                    // only the size, bold and gravity set here remain.
                    notice.setTextColor(Color.parseColor("#FF5534"));
                    notice.setTextSize(18);
                    notice.getPaint().setFakeBoldText(true);
                    notice.setText(tradeContentItem.getShowText());
                    notice.setTextColor(tradeContentItem.getShowTextColor());
                    // i is 10dp in pixels, so the top padding is twice i and the other three sides
                    // equal i.
                    int i = SizeUtil.dip2px(this, 10);
                    notice.setPadding(i, i * 2, i, i);
                    ll_content.addView(notice);
                    break;
                case "product":
                    addSplit();
                    View product_view = LayoutInflater.from(this).inflate(R.layout.activity_trade_detail_product, ll_content);
                    ImageView iv_product = product_view.findViewById(R.id.iv_product);
                    TextView tv_product = product_view.findViewById(R.id.tv_product);
                    TextView tv_describe = product_view.findViewById(R.id.tv_describe);
                    // This local shadows the tv_price field, so the product price goes into the
                    // section's own view; the bottom bar is set after the loop.
                    TextView tv_price = product_view.findViewById(R.id.tv_price);

                    AppGlideUtils.disPlayRoundedCorners(iv_product, tradeContentItem.getImage(), SizeUtil.dip2px(this, 5));
                    tv_product.setText(tradeContentItem.getTitle());
                    tv_describe.setText(tradeContentItem.getDesc());
                    tv_price.setText(tradeContentItem.getPrice());
                    break;
            }
        }

        /*设置价格*/
        if (tradeDetail.getBuy() != null) {
            // The server text is wrapped in a font tag so only the amount is tinted, while the
            // label keeps the default colour.
            tv_price.setText(Html.fromHtml("实付款：<font color = '#14C2C3'>" + tradeDetail.getBuy().getText() + "</font>"));

            if (tradeDetail.getBuy().getBtn() != null) {
                bt_confirm.setVisibility(View.VISIBLE);
                bt_confirm.setText(tradeDetail.getBuy().getBtn().getText());
                bt_confirm.setOnClickListener(v -> tradePay());
            } else {
                bt_confirm.setVisibility(View.GONE);
            }

        }

        /*弹出选择支付方式弹框*/
        if (isWait && tradeDetail.getWaitPay() != null) {
            if (bottomMethodDialog == null) {
                bottomMethodDialog = new BottomMethodDialog(TradeDetailActivity.this);
                bottomMethodDialog.setOnBaseOperationListener(TradeDetailActivity.this);
            }
            bottomMethodDialog.setData2Dialog(tradeDetail.getWaitPay());
            bottomMethodDialog.show();
        }
    }

    /**
     * Inserts a 10dp gap between sections; the spacer has zero width and draws nothing.
     */
    private void addSplit() {
        Space space = new Space(this);
        space.setLayoutParams(new LinearLayout.LayoutParams(0, SizeUtil.dip2px(this, 10)));
        ll_content.addView(space);
    }

    /*购买*/
    private void tradePay() {
        // A reply without a buy button makes this call do nothing, whether it came from the buy
        // button or from the confirm flag of a dialog.
        if (tradeDetail == null || tradeDetail.getBuy() == null || tradeDetail.getBuy().getBtn() == null) {
            return;
        }
        String channel = "";
        String method = "";
        // Sections are checked in list order, and the first failing check shows a toast and stops
        // the payment. Only address and method sections are checked.
        for (TradeContent item : tradeDetail.getList()) {
            switch (item.getType()) {
                case "address":
                    // Name and mobile are always required, and the address text only when
                    // isNeedAddress is true. Example: with needAddress false and name and mobile
                    // set, an empty address passes.
                    if ((item.isNeedAddress() && TextUtils.isEmpty(item.getAddress())) || TextUtils.isEmpty(item.getRealName()) || TextUtils.isEmpty(item.getMobile())) {
                        ToastUtils.show("请填写收货地址");
                        return;
                    }
                    break;
                case "method":
                    // The first checked row gives both channel and method; method may still be
                    // empty even when channel is set.
                    for (TradeMixed mixed : item.getList()) {
                        if (mixed.isChecked()) {
                            channel = mixed.getChannel();
                            method = mixed.getMethod();
                            break;
                        }
                    }
                    /*channel 为空，说明没有选中*/
                    if (TextUtils.isEmpty(channel)) {
                        ToastUtils.show("请选择支付方式");
                        return;
                    }
                    break;
            }
        }
        // With no method section, channel stays empty, the URL is used unchanged and method is
        // passed on as an empty string.
        String payUrl = tradeDetail.getBuy().getBtn().getUrl();
        if (TextUtils.isEmpty(payUrl)) {
            ToastUtils.show("未找到支付地址");
            return;
        }
        if (!TextUtils.isEmpty(channel)) {
            // Appended with an ampersand, so the URL is expected to already have a query part:
            // pay?id=7 becomes pay?id=7&channel=abc.
            payUrl = payUrl + "&channel=" + channel;
        }
        // Hands the final URL and the chosen method to begin4Pay, which carries out the payment.
        begin4Pay(payUrl, method);
    }

    /**
     * 展示退出提示弹框
     */
    private void showExitDialog() {
        if (tradeExitDialog == null) {
            tradeExitDialog = new TradeExitDialog(TradeDetailActivity.this);
        }
        tradeExitDialog.setOnBaseOperationListener(TradeDetailActivity.this);
        // Called only after getBack() was found non-null. The dialog is refilled each time so it
        // shows the latest back data.
        tradeExitDialog.setTradeBack(tradeDetail.getBack());
        tradeExitDialog.show();
    }

    @Override
    public void onBackPressed() {
        // Back is intercepted only when the server sent back data; otherwise the activity closes
        // as usual.
        if (tradeDetail != null && tradeDetail.getBack() != null) {
            showExitDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onBaseOperationListener(Object... obj) {
        if (obj == null) {
            return;
        }
        // The first argument is the action flag. exit closes the page, confirm pays the same way
        // the buy button does, and address redraws the address section from tradeDetail.
        String flag = (String) obj[0];
        if (TextUtils.isEmpty(flag)) {
            return;
        }
        switch (flag) {
            case "exit":
                finish();
                break;
            case "confirm":
                tradePay();
                break;
            case "address":
                if (tradeDetail == null) {
                    return;
                }
                // Any address item in tradeDetail was rendered by setData2View, which set the
                // three view fields used here. The item's current name, mobile and address are
                // read again.
                for (TradeContent item : tradeDetail.getList()) {
                    if ("address".equals(item.getType())) {
                        tv_address_phone.setText(String.format("%s    %s", item.getRealName(), item.getMobile()));
                        tv_address_detail.setText(item.getAddress());

                        tv_address_describe.setVisibility(TextUtils.isEmpty(item.getAddress()) ? View.VISIBLE : View.GONE);
                        tv_address_phone.setVisibility(TextUtils.isEmpty(item.getAddress()) ? View.GONE : View.VISIBLE);
                        tv_address_detail.setVisibility(TextUtils.isEmpty(item.getAddress()) ? View.GONE : View.VISIBLE);
                    }
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TradeEvent event) {
        // Delivered on the main thread, so the handler may touch views and dialogs directly.
        switch (event.getOption()) {
            case "couponChoice":
                if (bottomCouponDialog != null) {
                    bottomCouponDialog.dismiss();
                }
                // Built from the base netUrl each time, so a second coupon replaces the first
                // one's parameters instead of adding to them. payMethodPosition survives the
                // reload.
                getDataFromServer(netUrl + "&promotion_enname=" + event.getCouponType() + "&promotion_id=" + event.getCouponCode());
                break;
            case "methodRefresh":
                if (tradeMethodAdapter != null) {
                    tradeMethodAdapter.notifyDataSetChanged();
                }
                // A position of -1 in the event keeps the currently remembered row.
                if (event.getPosition() != -1) {
                    payMethodPosition = event.getPosition();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops clipboard callbacks from reaching the destroyed activity.
        clipboardManager.removePrimaryClipChangedListener(this);
    }

    private void copyText(TradeContent tradeContentItem) {
        if (null == tradeContentItem) {
            return;
        }
        // Copy text takes priority. If it is empty or there is no manager, the button instead
        // opens the page given by its product type and URL. A successful copy shows a toast
        // through onPrimaryClipChanged whenever the manager reports the change.
        if (!TextUtils.isEmpty(tradeContentItem.getButton().getCopy()) && null != clipboardManager) {
            clipboardManager.setText(tradeContentItem.getButton().getCopy());
        } else {
            PageIndexUtils.startNextActivity(this, tradeContentItem.getButton().getProduct_type(), "", tradeContentItem.getButton().getUrl());
        }
    }

    @Override
    public void onPrimaryClipChanged() {
        // Shown for every change the manager reports while this activity is registered.
        ToastUtils.show("已复制到粘贴板");
    }
}
