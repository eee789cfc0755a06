/*
 * Shows the user's coin balance and a list of exchange records loaded from the URL in the URL
 * extra. onCreate binds the views and calls getData. Its success callback stores the parsed
 * ExchangeRecordInfo and calls drawView. drawView rebuilds the list from scratch, adding one row
 * per record or a single placeholder when there are none.
 */
package com.branovia.m.cet.shoping;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.DPU;
import com.branovia.m.cet.global.utils.QNet;

import java.util.List;

/**
 * 金币兑换记录界面
 */
public class ExchangeRecordAty extends BaseActivity {

    /**
     * The intent extra key for the record-list URL that getData reads.
     */
    public static final String URL = "com.branovia.m.shopping.ExchangeRecordAty.URL";

    @BindView(R.id.generalaty_middle)
    TextView generalatyMiddle;
    @BindView(R.id.exchangeDataLL)
    LinearLayout exchangeDataLL;
    @BindView(R.id.exchangeTvCoin)
    TextView exchangeTvCoin;
    /**
     * Set only in the request callback, so drawView always sees a response.
     */
    private ExchangeRecordInfo exchangeRecordInfo;
    private LayoutInflater inflater;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exchangerecordaty);
        ButterKnife.bind(this);
        inflater = LayoutInflater.from(this);
        getData();
    }

    private void getData() {
        QNet.gsonR(1, getIntent().getStringExtra(URL), ExchangeRecordInfo.class, new QNet.SuccessListener<ExchangeRecordInfo>() {
            @Override
            public void onSuccess(ExchangeRecordInfo response) {
                exchangeRecordInfo = response;
                drawView();
            }
        });
    }

    private void drawView() {
        generalatyMiddle.setText("兑换记录");
        exchangeTvCoin.setText(exchangeRecordInfo.getMycoin());
        // Clears first so a repeated draw replaces the rows instead of appending to them.
        exchangeDataLL.removeAllViews();
        List<ExchangeRecordInfo.DataEntity> dataEntities = exchangeRecordInfo.getData();
        int size = dataEntities.size();
        for (int i = 0; i < size; i++) {
            // Inflated with no parent, so the row root's layout attributes are dropped and addView
            // gives it the container's default layout params.
            View view = inflater.inflate(R.layout.exchangerecorditemview, null);
            TextView date = view.findViewById(R.id.tvCtime);
            date.setText(dataEntities.get(i).getCtime());
            TextView action = view.findViewById(R.id.tvAction);
            action.setText(dataEntities.get(i).getName());
            TextView num = view.findViewById(R.id.tvAmt);
            num.setText(dataEntities.get(i).getAmt());
            View line = view.findViewById(R.id.line);
            // Only the first row hides its line view; rows from index 1 on keep it, so three
            // records show two lines.
            if (i == 0) {
                line.setVisibility(View.GONE);
            }
            exchangeDataLL.addView(view);
        }
        // With zero records, the container gets one placeholder message instead of rows.
        if (size == 0) {
            TextView textView = new TextView(this);
            textView.setText("没有兑换记录");
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setTextColor(getResources().getColor(R.color.percent40OfBlack));
            textView.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            // The placeholder spans the full width and is 60dp tall, with its text centred at the
            // bottom of that space.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DPU.dp2px(this, 60));
            exchangeDataLL.addView(textView, params);
        }
    }
}
