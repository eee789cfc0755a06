/*
 * Shows a shop screen. On creation it binds its views and fetches a ShopInfo with QNet. Only after
 * a non-null reply does drawView fill the banner, title and grid and attach every click listener,
 * so onClick and the grid click can rely on shopInfo being set. Grid cells come from the inner
 * adapter over the reply's data list. Clicking a cell opens CargoDetailAty with that cell's detail
 * URL, while the banner, credit and record views each open their own screen.
 */
package com.branovia.m.cet.shoping;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.global.view.GeneralBar;
import com.branovia.m.cet.global.view.MGridView;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;
import com.branovia.m.cet.personal.MyCreditAty;

import java.util.List;

/**
 * 商城首页
 */
public class ShopAty extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.general_bar)
    GeneralBar generalBar;

    @BindView(R.id.shopIv)
    ImageView shopIv;

    @BindView(R.id.myCredit)
    TextView myCredit;

    @BindView(R.id.changeRecord)
    TextView changeRecord;

    @BindView(R.id.gv)
    MGridView gv;

    /**
     * Holds the last parsed reply; it stays null until the request succeeds, and no click listener
     * exists before then.
     */
    private ShopInfo shopInfo;
    /**
     * Created once in onCreate and reused by the adapter each time a grid cell is first inflated.
     */
    private LayoutInflater inflater;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shopaty);
        // Must follow setContentView, because the binding looks the required views up in the
        // inflated layout and throws if one is absent.
        ButterKnife.bind(this);

        inflater = LayoutInflater.from(this);
        generalBar.setUp(this);

        getData();
    }

    private void getData() {
        QNet.gsonR(1, "http://v.shop-app.example/apishop/", ShopInfo.class, new QNet.SuccessListener<ShopInfo>() {
            @Override
            public void onSuccess(ShopInfo response) {
                // A null reply leaves the screen as laid out, with no title, grid content or click
                // handling.
                if (response != null) {
                    shopInfo = response;
                    drawView();
                }
            }
        });
    }

    private void drawView() {
        generalBar.setTitleText("金币商城");
        // The banner image comes from the focus entry of the reply, the same entry the banner
        // click later reads.
        AppGlideUtils.disPlay(shopIv, shopInfo.getFocus().getImg());
        gv.setAdapter(new gridViewAdapter(shopInfo.getData()));

        myCredit.setOnClickListener(this);
        changeRecord.setOnClickListener(this);
        shopIv.setOnClickListener(this);

        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItem returns the DataEntity at this position, so the cast matches what the
                // adapter hands back.
                ShopInfo.DataEntity entity = (ShopInfo.DataEntity) gv.getAdapter().getItem(position);
                Intent intent = new Intent(ShopAty.this, CargoDetailAty.class);
                intent.putExtra("com.branovia.m.shopping.CargoDetailAty.URL", entity.getDetailurl());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the credit and record branches use this blank intent; the banner branch builds its
        // own.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.shopIv:
                PageIndexUtils.InitInfo info = new PageIndexUtils.InitInfo();
                info.productType = shopInfo.getFocus().getProduct_type();
                info.title = shopInfo.getFocus().getTitle();
                info.url = shopInfo.getFocus().getUrl();
                // PageIndexUtils turns the focus entry's product type, title and URL into an
                // intent; a null result means the click opens nothing.
                Intent i = PageIndexUtils.getIntent(info);
                if (i != null) {
                    startActivity(i);
                }
                break;
            case R.id.myCredit:
                intent.setClass(ShopAty.this, MyCreditAty.class);
                startActivity(intent);
                break;
            case R.id.changeRecord:
                intent.setClass(ShopAty.this, ExchangeRecordAty.class);
                // The record screen receives the reply's exchange URL as an extra under this key.
                intent.putExtra("com.branovia.m.shopping.ExchangeRecordAty.URL", shopInfo.getExchangeurl());
                startActivity(intent);
                break;
        }
    }

    /**
     * Adapts the fixed list handed in by drawView; getItemId is simply the position.
     */
    private class gridViewAdapter extends BaseAdapter {

        List<ShopInfo.DataEntity> dataEntities;

        private gridViewAdapter(List<ShopInfo.DataEntity> dataEntities) {
            this.dataEntities = dataEntities;
        }

        @Override
        public int getCount() {
            return dataEntities.size();
        }

        @Override
        public Object getItem(int position) {
            return dataEntities.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled cell already carries its holder in its tag, so findViewById runs only
            // when a cell is first inflated.
            viewHolder holder = null;
            if (convertView == null) {
                holder = new viewHolder();
                // Inflated with no parent, so the grid supplies the layout params instead of the
                // XML root.
                convertView = inflater.inflate(R.layout.shopgvview, null);
                holder.iv = convertView.findViewById(R.id.img);
                holder.title = convertView.findViewById(R.id.title);
                holder.coin = convertView.findViewById(R.id.coin);
                convertView.setTag(holder);
            } else {
                holder = (viewHolder) convertView.getTag();
            }
            // Title, image and coin are set on every call, so a recycled cell never keeps the
            // previous entry's values.
            holder.title.setText(dataEntities.get(position).getTitle());
            AppGlideUtils.disPlay(holder.iv, dataEntities.get(position).getImage());
            holder.coin.setText(dataEntities.get(position).getCoin());
            return convertView;
        }

        class viewHolder {
            ImageView iv;
            TextView title;
            TextView coin;
        }
    }
}
