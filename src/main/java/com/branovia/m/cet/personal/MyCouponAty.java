/*
 * Loads the user's coupons and shows them in a list, or a message view when there are none.
 * onCreate sets the title and starts getData; the success callback stores the reply in mInfo and
 * calls setupViews, which builds both the adapter and the click handler from that same object.
 * Tapping a coupon that has a product type opens the page PageIndexUtils picks for that type and
 * url.
 */
package com.branovia.m.cet.personal;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.global.view.GeneralBar;
import com.branovia.m.cet.module.utils.ViewUtils;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

public class MyCouponAty extends BaseActivity {

    @BindView(R.id.mycoupon_tv_msg)
    TextView mycouponTvMsg;
    @BindView(R.id.mycoupon_lv)
    ListView mycouponLv;
    @BindView(R.id.general_bar)
    GeneralBar generalBar;
    String url = "http://v.cetapp.example/apihome/mycoupon";
    private MyCouponInfo mInfo;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_mycoupon;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // generalBar is used right after super.onCreate, so the views must already be bound when
        // it returns.
        generalBar.setUp(this).setTitleText("我的优惠券");
        getData();
    }

    private void getData() {
        QNet.gsonR(2, url, MyCouponInfo.class, new QNet.SuccessListener<MyCouponInfo>() {
            @Override
            public void onSuccess(MyCouponInfo myCouponInfo) {
                try {
                    mInfo = myCouponInfo;
                    setupViews();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void setupViews() {
        if (mInfo.getData().size() == 0) {
            // Falls back to a direct lookup if the bound field is null before showing the empty
            // message.
            if (mycouponTvMsg == null){
                mycouponTvMsg = (TextView)ViewUtils.findViewById(MyCouponAty.this,R.id.mycoupon_tv_msg);
            }
            mycouponTvMsg.setVisibility(View.VISIBLE);
            return;
        }
        mycouponLv.setAdapter(new CommonAdapter<MyCouponInfo.DataEntity>
                (MyCouponAty.this, R.layout.mycouponadapter, mInfo.data) {
            @Override
            protected void convert(ViewHolder viewHolder, MyCouponInfo.DataEntity item, int i) {
                viewHolder.setText(R.id.mycouponadapter_tv_price, item.discount)
                        .setText(R.id.unit, item.unit)
                        .setText(R.id.mycouponadapter_tv_name, item.product)
                        .setText(R.id.mycouponadapter_tv_expire, item.expiretime)
                        .setText(R.id.condition, item.condition);
                // The image is set in both branches because list rows are reused; without the else
                // a recycled row would keep the expired stamp.
                if ("已过期".equals(item.status)){
                    viewHolder.setImageResource(R.id.overtime,R.drawable.quan_overtime);
                }else {
                    viewHolder.setImageResource(R.id.overtime,R.drawable.white_bg);
                }
            }
        });

        mycouponLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // The row position indexes the coupon list held in mInfo; lookup errors are
                    // logged and ignored.
                    MyCouponInfo.DataEntity dataEntity = mInfo.getData().get(position);
                    // A coupon with an empty product_type does nothing on tap.
                    if (!TextUtils.isEmpty(dataEntity.product_type)) {
                        PageIndexUtils.startNextActivity(MyCouponAty.this, dataEntity.product_type, "", dataEntity.url);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
