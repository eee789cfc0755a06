/*
 * Shows a dialog-style popup whose title and body come from the GXWordInfo parcel passed under the
 * "keyInfo" extra, and which closes on a tap outside it. Its check button builds a PageIndexUtils
 * route from the same info, opens it, then closes the popup.
 */
package com.branovia.m.cet.index;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.utils.DPU;
import com.branovia.m.cet.global.utils.PageIndexUtils;

public class GXWordAty extends Activity {

    private GXWordInfo mInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gx_word);
        setFinishOnTouchOutside(true);

        mInfo = getIntent().getParcelableExtra("keyInfo");

        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);

        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        // The window is as wide as the screen minus 32dp, e.g. a 1080px screen at density 3 gives
        // 1080 - 96 = 984px.
        layoutParams.width = dm.widthPixels - DPU.dp2px(this, 32);
        this.getWindow().setAttributes(layoutParams);

        ((TextView)findViewById(R.id.tvTitle)).setText(mInfo.getTitle());
        ((TextView)findViewById(R.id.tvContent)).setText(mInfo.getContent());
        findViewById(R.id.tvCheck).setOnClickListener(gxWordClickListener);
    }

    private View.OnClickListener gxWordClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            PageIndexUtils.InitInfo info = new PageIndexUtils.InitInfo();
            info.productType = mInfo.getProduct_type();
            info.title = mInfo.getTitle();
            info.url = mInfo.getUrl();
            Intent intent = PageIndexUtils.getIntent(info);
            // When PageIndexUtils returns no intent, nothing is launched, but the popup still
            // finishes.
            if (null != intent) {
                startActivity(intent);
            }
            finish();
        }
    };
}
