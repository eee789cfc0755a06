/*
 * Shows the order confirmation screen for a logged-in user and hands the order off to payment.
 * getDate posts buyurl and stores the parsed order in orderInfo, subEntities and commitUrl, then
 * drawView rebuilds the screen from them. drawView shows a single-item layout for one sub-entry
 * and a list of tappable items otherwise. Tapping an item or returning from the MyCoupon picker
 * changes buyurl and fetches again. The pay buttons post commitUrl through getbuyurl, which opens
 * UnCleanPayActivity with the returned payurl, so a successful getDate must come before any pay or
 * coupon tap.
 */
package com.branovia.m.cet.pay;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.branovia.m.cet.R;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.LU;
import com.branovia.m.cet.global.utils.Progress;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.global.utils.UserModle;
import com.branovia.m.cet.module.trade.unclean.UnCleanPayActivity;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderAty extends BaseActivity implements View.OnClickListener {

    /**
     * Result codes for the caller. The finish override sets RESULT_PAY_SUCCESS on every finish()
     * call, and onBackPressed sets RESULT_PAY_FAILED.
     */
    public static final int RESULT_PAY_SUCCESS = 34;
    public static final int RESULT_PAY_FAILED = 35;
    @BindView(R.id.generalaty_middle)
    TextView generalatyMiddle;
    @BindView(R.id.orderSubLL)
    LinearLayout orderSubLL;
    @BindView(R.id.orderaty_rl_chosecoupon)
    LinearLayout orderatyRlChosecoupon;
    @BindView(R.id.orderaty_bt_commit)
    Button orderatyBtCommit;
    @BindView(R.id.orderaty_tv_couponname)
    TextView orderatyTvCouponname;
    @BindView(R.id.rl)
    RelativeLayout layout;
    @BindView(R.id.rl_onesize)
    RelativeLayout layoutOne;
    @BindView(R.id.rl_one_content)
    TextView txtContent;
    @BindView(R.id.payresult_num)
    TextView payResultNum;
    @BindView(R.id.goto_pay)
    Button goPay;
    @BindView(R.id.rl_content)
    TextView rlContent;
    @BindView(R.id.rl_paynum)
    TextView rlPayFor;
    @BindView(R.id.scroll)
    ScrollView mScrollView;

    private LayoutInflater inflater;
    private Intent intent;
    private OrderInfo orderInfo;
    private List<OrderInfo.SubEntity> subEntities;
    private String commitUrl;
    private ProgressDialog progressdialog;
    /**
     * Holds the most recently created instance. It is set in onCreate and cleared in onDestroy
     * when it still points to that instance.
     */
    public static Activity OrderAty_2; //传递当前页面
    /**
     * Counts getDate network errors over the whole life of the activity, since nothing resets it.
     * Only the first error leads to a retry, and every later error goes straight to the failure
     * toast.
     */
    private int retryCount = 0;
    /**
     * URL of the order currently shown. Tapping an item replaces it and a picked coupon is kept in
     * it, so later coupon reloads and onResume refetches use the chosen item and coupon.
     */
    private String buyurl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.orderaty);
        OrderAty_2 = this;
        ButterKnife.bind(this);


        // finish() followed by return skips the rest of the setup. Finishing inside onCreate also
        // keeps onResume from running, so getDate is never called with an unset buyurl.
        if (!UserModle.getInstance(this).isLogin()) {
            jump2Login();
            finish();
            return;
        }

        generalatyMiddle.setText("确认订单");
        intent = getIntent();
        inflater = LayoutInflater.from(this);
        buyurl = intent.getStringExtra("buyurl");
        LU.d("###: " + buyurl);

        // The dialog shown here is dismissed by getDate, either on its success callback or when it
        // gives up after the retry.
        progressdialog = Progress.getprogress(this);
        progressdialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches on every return to the foreground. onActivityResult runs before onResume, so
        // after a coupon pick this fetch already uses the updated buyurl.
        getDate(buyurl);
    }

    /*
        请求网络获取订单Info
     */
    private void getDate(final String url) {
        // An empty parameter map is posted, so everything the server needs must be in the URL
        // itself. The response's "e" code selects the branch: "9999" renders, "9003" checks login,
        // and any other code shows "m" and closes the screen.
        QNet.post(url, new HashMap(), new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String response) {
                progressdialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String e = jsonObject.optString("e");
                    if ("9999".equals(e)) { //成功
                        mScrollView.setVisibility(View.VISIBLE);
                        orderInfo = OrderAnalysis.getOrderinfo(response);
                        subEntities = orderInfo.getSub();
                        commitUrl = orderInfo.getBuyurl();
                        drawView();
                    } else if ("9003".equals(e)) {
                        if (!UserModle.getInstance(OrderAty.this).isLogin()) {
                            jump2Login();
                            finish();
                            return;
                        }
                    } else {
                        ToastUtils.show(jsonObject.optString("m"));
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new QNet.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                // Worked example: the first error raises the count to 1 and retries the same URL.
                // A second error raises it to 2, dismisses the dialog and shows the toast.
                retryCount++;
                if (retryCount < 2) {
                    getDate(url);
                    return;
                }
                progressdialog.dismiss();
                ToastUtils.show("数据获取失败");
            }
        });
    }

    /*
        绘制view
     */
    private void drawView() {
        // This relies on orderInfo having just been set by getDate. If no list entry matches, the
        // coupon name keeps its previous text.
        getCoupon(); //设置优惠券名称
        int size = subEntities.size();
        // Views are cleared first because drawView runs after every fetch, and rows would
        // otherwise pile up.
        orderSubLL.removeAllViews();
        final ArrayList promotion_list = orderInfo.getPromotion_list();
        String promotion_id = orderInfo.getPromotion_id();
        String promotion_enname = orderInfo.getPromotion_enname();
        String promotion_name = "";
        String promotion_discount = "";
        // An entry matches only when both id and enname equal the order's values. The loop does
        // not break, so the last matching entry wins. The discount string joins discount and unit
        // with no space between them. With no match, both strings stay empty.
        if (promotion_list != null && promotion_list.size() > 0) {
            for (int i = 0; i < promotion_list.size(); i++) {
                if (((OrderInfo.PromotionListEntity) promotion_list.get(i)).getId().equals(promotion_id)
                        && ((OrderInfo.PromotionListEntity) promotion_list.get(i)).getEnname().equals(promotion_enname)
                        ) {
                    promotion_name = ((OrderInfo.PromotionListEntity) promotion_list.get(i)).getName();
                    promotion_discount = (((OrderInfo.PromotionListEntity) promotion_list.get(i)).getDiscount()) + (((OrderInfo.PromotionListEntity) promotion_list.get(i)).getUnit());
                }
            }
        }
        String price = orderInfo.getPrice();
        // Exactly one sub-entry uses the single-item layout. Zero or several go to the list
        // branch, and with zero that branch shows the totals with no rows.
        if (size == 1) { //单个大小
            layout.setVisibility(View.GONE);
            layoutOne.setVisibility(View.VISIBLE);
            goPay.setOnClickListener(this);
            String price_one = subEntities.get(0).getPrice();
            payResultNum.setText("合计： " + price + "元");
            // The offer line, which opens the coupon picker when tapped, is shown only when the
            // server returned a non-empty promotion_id.
            if (!TextUtils.isEmpty(promotion_id) && promotion_id.length() > 0) { //有优惠券
                txtContent.setVisibility(View.VISIBLE);
                txtContent.setText(Html.fromHtml("<font color = \"#333333\">优惠：" + promotion_name + "</font>" + " <font color = \"#ff5534\"> " + promotion_discount + " </font>"));
                txtContent.setOnClickListener(this);
            } else {
                txtContent.setVisibility(View.GONE);
            }
            View orderView = inflater.inflate(R.layout.ordersubview_one, null);
            TextView item_title = (TextView) orderView.findViewById(R.id.tvTitle);
            TextView tv_price = (TextView) orderView.findViewById(R.id.price);
            // The description is filled only when the order has a begin time. Otherwise the desc
            // view keeps its layout text.
            if (!TextUtils.isEmpty(orderInfo.getBegintime())) {
                TextView txt = (TextView) orderView.findViewById(R.id.desc);
                txt.setText(subEntities.get(0).getDesc());
            }
            item_title.setText(subEntities.get(0).getTitle());
            tv_price.setText(price_one + "元");
            orderSubLL.addView(orderView);
            // Tapping the only item fetches its own URL and makes it the new buyurl. Any coupon
            // parameters added to the old buyurl are lost unless that item URL carries them.
            orderView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    buyurl = subEntities.get(0).getUrl();
                    getDate(subEntities.get(0).getUrl());
                }
            });
        } else { //多个大小
            layout.setVisibility(View.VISIBLE);
            layoutOne.setVisibility(View.GONE);
            // setOnClickListener replaces any earlier listener, so attaching listeners on each
            // redraw does not stack them.
            orderatyRlChosecoupon.setOnClickListener(this);
            orderatyBtCommit.setOnClickListener(this);
            if (!TextUtils.isEmpty(promotion_id) && promotion_id.length() > 0) { //有优惠券
                rlContent.setVisibility(View.VISIBLE);
                rlContent.setText(Html.fromHtml("<font color = \"#333333\">优惠：" + promotion_name + "</font>" + " <font color = \"#ff5534\"> " + promotion_discount + " </font>"));
                rlContent.setOnClickListener(this);
            } else {
                rlContent.setVisibility(View.GONE);
            }
            rlPayFor.setText("合计： " + price + "元");
            orderatyBtCommit.setText("确认支付");

            for (int i = 0; i < size; i++) {
                View orderView = inflater.inflate(R.layout.ordersubview, null);
                TextView item_title = (TextView) orderView.findViewById(R.id.tvTitle);
                TextView tv_price = (TextView) orderView.findViewById(R.id.price);
                TextView choseTv = (TextView) orderView.findViewById(R.id.choseTv);
                if (!TextUtils.isEmpty(orderInfo.getBegintime())) {
                    TextView txt = (TextView) orderView.findViewById(R.id.desc);
                    txt.setText(subEntities.get(i).getDesc());
                }
                item_title.setText(subEntities.get(i).getTitle());
                tv_price.setText(subEntities.get(i).getPrice() + "元");
                // An active value of "1" marks the selected item. Rows are freshly inflated on
                // each draw, so the other rows need no reset.
                if ("1".equals(subEntities.get(i).getActive())) {
                    choseTv.setBackgroundResource(R.drawable.querendingdan_choose);
                }
                orderSubLL.addView(orderView);
                // The index is copied to a final variable for the listener. subEntities is read at
                // click time, so a tap uses the list from the latest fetch.
                final int position = i;
                orderView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        buyurl = subEntities.get(position).getUrl();
                        getDate(subEntities.get(position).getUrl());
                    }
                });
            }
        }
    }

    /*
        获取支付信息
     */
    private void getbuyurl(String url) {
        // Null parameters are passed here, unlike getDate's empty map. The dialog is dismissed on
        // both outcomes, and there is no retry.
        QNet.post(url, null, new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    if (progressdialog != null && progressdialog.isShowing()) {
                        progressdialog.dismiss();
                    }
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optString("e").equals("9999")) {
                        // If "r" or "payurl" is missing, getJSONObject or getString throws a
                        // JSONException. That exception is only printed, so the user stays on this
                        // screen without a message.
                        JSONObject r = jsonObject.getJSONObject("r");
                        String payUrl = r.getString("payurl");
                        Intent i = new Intent(OrderAty.this, UnCleanPayActivity.class);
                        i.putExtra("boolean", true);
                        i.putExtra("payurl", payUrl);
                        // The caller's "Activity" extra is passed on only when it is "SATopic" or
                        // "SAAnalysisBuyAty". For those, "SATopicURL" goes along too if present.
                        // Any other caller passes neither extra.
                        if (getIntent().hasExtra("Activity")) {
                            if ("SATopic".equals(getIntent().getStringExtra("Activity"))) {
                                i.putExtra("Activity", getIntent().getStringExtra("Activity"));
                                if (getIntent().hasExtra("SATopicURL")) {
                                    i.putExtra("SATopicURL", getIntent().getStringExtra("SATopicURL"));
                                }
                            }
                            if ("SAAnalysisBuyAty".equals(getIntent().getStringExtra("Activity"))) {
                                i.putExtra("Activity", getIntent().getStringExtra("Activity"));
                                if (getIntent().hasExtra("SATopicURL")) {
                                    i.putExtra("SATopicURL", getIntent().getStringExtra("SATopicURL"));
                                }
                            }
                        }
                        startActivity(i);
                        // Closing through the finish override reports RESULT_PAY_SUCCESS as soon
                        // as the pay screen has been started.
                        finish();
                    } else {
                        ToastUtils.show(jsonObject.optString("m"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new QNet.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                if (progressdialog != null && progressdialog.isShowing()) {
                    progressdialog.dismiss();
                }
                ToastUtils.show("网络请求失败，请重试");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2212 pairs with startActivityForResult in onClick. The picker returns resultCode 1 with
        // id and enname, which replace an earlier pick in buyurl, appended with "&". This means
        // buyurl must already carry a query string. Kept in buyurl, the pick is also what the
        // reload in onResume asks for.
        if (requestCode == MyCoupon.RequestCode && resultCode == 1) {
            String id = data.getStringExtra("id");
            String enname = data.getStringExtra("enname");
            buyurl = buyurl.replaceAll("&promotion_(id|enname)=[^&]*", "") + "&promotion_id=" + id + "&promotion_enname=" + enname;
            getDate(buyurl);
        }
    }

    @Override
    public void finish() {
        // Every call path to finish() reports success, including the login redirect and the
        // server-error branch in getDate.
        setResult(RESULT_PAY_SUCCESS);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // Comparing with this keeps an older instance being destroyed from clearing the reference
        // to a newer one.
        if (OrderAty_2 == this) {
            OrderAty_2 = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Calling super.finish() skips the override above, so the result stays RESULT_PAY_FAILED.
        setResult(RESULT_PAY_FAILED);
        super.finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.goto_pay:
            case R.id.orderaty_bt_commit:
                // commitUrl is set only by a successful getDate, so a tap before that shows the
                // toast and sends no request.
                if (commitUrl == null || "".equals(commitUrl)) {
                    ToastUtils.show("网络请求失败，请重试");
                    return;
                }
                // getbuyurl dismisses this dialog on success and on error.
                progressdialog.show();
                getbuyurl(commitUrl);
                break;
            case R.id.orderaty_rl_chosecoupon:
            case R.id.rl_content:
            case R.id.rl_one_content:
                // orderInfo is non-null here because these views get this listener only in
                // drawView. The picker receives the order id, the type and the full promotion
                // list. Its result is handled in onActivityResult under MyCoupon.RequestCode.
                Intent i = new Intent(this, MyCoupon.class);
                i.putExtra("id", orderInfo.getId());
                i.putExtra("type", orderInfo.getType());
                i.putParcelableArrayListExtra("Promotion_list", orderInfo.getPromotion_list());
                startActivityForResult(i, MyCoupon.RequestCode);
                break;
        }
    }

    /**
     * 设置优惠券名称
     */
    private void getCoupon() {
        // The first entry whose enname matches is used, and the id is not compared, unlike the
        // loop in drawView.
        List promotion_list = orderInfo.getPromotion_list();
        int size = promotion_list.size();
        for (int i = 0; i < size; i++) {
            if (orderInfo.getPromotion_enname().equals(((OrderInfo.PromotionListEntity) promotion_list.get(i)).getEnname())) {
                orderatyTvCouponname.setText(((OrderInfo.PromotionListEntity) promotion_list.get(i)).getName());
                return;
            }
        }
    }
}
