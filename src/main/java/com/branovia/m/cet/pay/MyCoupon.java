/*
 * Shows the coupons handed over in the launching intent's "Promotion_list" extra and returns the
 * user's choice to the caller with result code 1 and the extras "id" and "enname". onStart fills
 * the list, removes entries of kind "couponcode", and adds a footer where a code can be typed
 * instead. A typed code is checked with a GET request. When the response field "e" equals "9999",
 * the code is returned with enname "couponcode". Otherwise the server's "m" message is shown as a
 * toast.
 */
package com.branovia.m.cet.pay;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.branovia.m.cet.R;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.QNet;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MyCoupon extends BaseActivity {

    @BindView(R.id.mycoupon_lv)
    ListView coupon_lv;
    private EditText et_coupon;
    private ArrayList<OrderInfo.PromotionListEntity> couponlistarray;
    /**
     * The launching intent is kept and later reused as the result intent, so the result carries
     * all of its original extras. Its "id" extra is overwritten with the chosen value.
     */
    private Intent intent;
    public static final int RequestCode = 2212;

    @BindView(R.id.mycoupon_tv_msg)
    TextView tv_msg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mycoupon);
        ButterKnife.bind(this);
        intent = getIntent();

    }

    @BindView(R.id.generalaty_middle)
    TextView tv_headtitle;

    @Override
    protected void onStart() {
        super.onStart();
        tv_headtitle.setText("我的优惠券");
        // onStart runs each time the screen becomes visible again, so the list is read, filtered
        // and bound again on each return.
        couponlistarray = intent.getParcelableArrayListExtra("Promotion_list");
        getNewList(couponlistarray);
        MyCouponAdapter couponAdapter = new MyCouponAdapter(MyCoupon.this, couponlistarray);
        coupon_lv.setAdapter(couponAdapter);
        // An empty list, including one emptied by getNewList, shows the tv_msg text instead.
        if (couponlistarray.size() > 0) {
            tv_msg.setVisibility(View.GONE);
        } else {
            tv_msg.setVisibility(View.VISIBLE);
        }
        // Without this check, each later onStart would add another footer and another set of code
        // fields.
        if (coupon_lv.getFooterViewsCount() == 0) {
            View lv_footerview = LayoutInflater.from(MyCoupon.this).inflate(R.layout.mycoupon_lvfooterview, null);
            et_coupon = (EditText) lv_footerview.findViewById(R.id.mycoupon_et);
            TextView tv_ok = (TextView) lv_footerview.findViewById(R.id.mycoupon_tv_ok);
            coupon_lv.addFooterView(lv_footerview);
            tv_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkCouponcode();
                }
            });
        }
        coupon_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is taken from the adapter the ListView reports, which wraps
                // MyCouponAdapter once a footer has been added.
                OrderInfo.PromotionListEntity promotionn = (OrderInfo.PromotionListEntity) coupon_lv.getAdapter().getItem(position);
                intent.putExtra("id", promotionn.getId());
                intent.putExtra("enname", promotionn.getEnname());
                // The selection goes back through the same intent that started the screen, with
                // result code 1.
                setResult(1, intent);
                finish();
            }
        });
    }

    // Drops the "couponcode" entries; the code is entered in the footer instead
    private void getNewList(ArrayList<OrderInfo.PromotionListEntity> couponlistarray) {

        int size = couponlistarray.size();
        // Walking from the end keeps the indexes still to be checked stable after a removal. With
        // three entries where entries 1 and 2 match, index 2 is removed and then index 1, whereas
        // a forward walk would skip one.
        for (int i = size - 1; i >= 0; i--) {
            if ("couponcode".equals(couponlistarray.get(i).getEnname())) {
                couponlistarray.remove(i);
            }
        }
    }


    private void checkCouponcode() {
        // The product id and type are read from the launching intent before any result overwrites
        // "id". Each query value is Uri.encode-d, and the code is trimmed first.
        QNet.stringR(2, "http://v.coupon.example/couponcode/get?product_id=" + Uri.encode(intent.getStringExtra("id")) + "&product_type=" + Uri.encode(intent.getStringExtra("type")) + "&couponcode=" + Uri.encode(et_coupon.getText().toString().trim()), new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A response without "e" throws here and lands in the catch below, which only
                    // logs the error. The screen then stays open with no message.
                    if (jsonObject.getString("e").equals("9999")) {
                        // The typed code itself becomes the returned id. The caller tells it apart
                        // from a listed coupon by the enname "couponcode".
                        intent.putExtra("id", et_coupon.getText().toString().trim());
                        intent.putExtra("enname", "couponcode");
                        setResult(1, intent);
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
            public void onError(VolleyError volleyError) {
                // Network or HTTP errors only show a retry toast, and the screen stays open.
                ToastUtils.show("验证失败,请重新尝试");
            }
        });
    }

}
