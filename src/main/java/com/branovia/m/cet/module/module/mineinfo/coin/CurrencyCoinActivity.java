/*
 * Screen built on the module's BaseActivity. It supplies the mineinfo_currencycoin layout and,
 * when the view is set up, posts to a fixed endpoint through QNet.
 */
package com.branovia.m.cet.module.module.mineinfo.coin;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.module.base.BaseActivity;

public class CurrencyCoinActivity extends BaseActivity {

    String url = "http://v.learning.example/apihome/mycredit";

    @Override
    protected void setupView() {
        // The request is sent with null as its second argument.
        QNet.post(url, null, new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String result) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mineinfo_currencycoin;
    }
}
