/*
 * Shows one shop item loaded from the URL in the URL extra and lets the user exchange it, choosing
 * a size where sizes exist. getData fetches a CargoDetailInfo, and updateView fills the screen
 * from it. Sizes from the first size group go into a grid whose adapter reads and writes
 * sizeSelected and sizedChoosed on the activity. The exchange button either buys at once or, when
 * "express" equals "1", first shows UserInfoAddressPop and buys from its success callback. buy
 * posts the chosen size, and on one response code it calls getData again, so the screen is redrawn
 * from fresh data.
 */
package com.branovia.m.cet.shoping;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.global.utils.ViewHeightBasedOnChildren;
import com.branovia.m.cet.global.view.MGridView;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品详情界面
 */
public class CargoDetailAty extends BaseActivity implements View.OnClickListener, UserInfoAddressPop.UserInfoAddressPopCallBack {

    /**
     * The intent extra key that holds the detail URL read by getData.
     */
    public static final String URL = "com.branovia.m.shopping.CargoDetailAty.URL";

    @BindView(R.id.generalaty_middle)
    TextView generalatyMiddle;
    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.cargoCoin)
    TextView cargoCoin;
    @BindView(R.id.tvChange)
    TextView tvChange;
    @BindView(R.id.tvRepertory)
    TextView tvRepertory;
    @BindView(R.id.tvDetail)
    TextView tvDetail;
    @BindView(R.id.tvSize)
    TextView tvSize;
    @BindView(R.id.gv)
    MGridView gv;
    @BindView(R.id.cargoSizeLL)
    LinearLayout cargoSizeLL;
    @BindView(R.id.btCargoExchange)
    Button btCargoExchange;
    @BindView(R.id.main)
    RelativeLayout main;
    /**
     * The last parsed detail, replaced on each getData response. The button and grid listeners are
     * only attached in updateView, so any click path sees a loaded value.
     */
    private CargoDetailInfo cargoDetailInfo;

    /**
     * This is what buy sends. It starts as a single space and takes the highlighted size
     * (sizeSelected) once the sizes are loaded, then the tapped size.
     */
    String sizedChoosed = " ";
    /**
     * Kept as a field so userInfoOnSuccess can dismiss it and onDestroy can close it if it is
     * still open.
     */
    private UserInfoAddressPop userInfoAddressPop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cargodetailaty);
        ButterKnife.bind(this);
        // Assigned before getData, because the grid adapter inflates every cell with this field.
        inflater = LayoutInflater.from(this);
        getData();
    }

    private void getData() {
        QNet.gsonR(1, getIntent().getStringExtra(URL), CargoDetailInfo.class, new QNet.SuccessListener<CargoDetailInfo>() {
            @Override
            public void onSuccess(CargoDetailInfo response) {
                cargoDetailInfo = response;
                updateView();
            }
        });
    }

    private void updateView() {
        generalatyMiddle.setText(cargoDetailInfo.getTitle());
        AppGlideUtils.disPlay(ivImage, cargoDetailInfo.getImage());
        tvName.setText(cargoDetailInfo.getTitle());
        cargoCoin.setText(cargoDetailInfo.getCoin());
        tvChange.setText(cargoDetailInfo.getPrice());
        tvRepertory.setText(cargoDetailInfo.getStock());
        // The description is rendered as HTML markup rather than shown as raw text.
        tvDetail.setText(Html.fromHtml(cargoDetailInfo.getDescribe()));
        // With no buy URL the button shows the user's coin text, turns grey and stops taking
        // clicks; only a non-empty URL attaches the click listener.
        if (TextUtils.isEmpty(cargoDetailInfo.getBuyurl())) {
            btCargoExchange.setText(cargoDetailInfo.getMycoin());
            btCargoExchange.setBackgroundColor(Color.parseColor("#a6a6a6"));
            btCargoExchange.setClickable(false);
        }else {
            btCargoExchange.setOnClickListener(this);
        }
        // Only the first size group is used. An item with no size groups leaves the size row as
        // the layout has it, and buy sends the initial " ".
        if (cargoDetailInfo.getSize().size() > 0) {
            cargoSizeLL.setVisibility(View.VISIBLE);
            tvSize.setText(cargoDetailInfo.getSize().get(0).getTitle());
            List<String> items = cargoDetailInfo.getSize().get(0).getItem();
            // sizeSelected keeps its value across reloads, so the same index is picked again. For
            // example, index 2 with a reloaded list of two sizes fails this check, and
            // sizedChoosed keeps its previous value.
            if (sizeSelected < items.size()) {
                sizedChoosed = items.get(sizeSelected);
            }
            gv.setAdapter(new gridViewAdapter(items));
            // Runs after setAdapter, so the helper works on the grid with its items already in
            // place.
            ViewHeightBasedOnChildren.setGridView(gv, 4);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btCargoExchange:
                // Delivery items need address details first; the purchase then happens in
                // userInfoOnSuccess once the popup reports success.
                if (cargoDetailInfo.getExpress().equals("1")) {
                    userInfoAddressPop=new UserInfoAddressPop(this,cargoDetailInfo.getRealname(),cargoDetailInfo.getMobile(),cargoDetailInfo.getAddress(),cargoDetailInfo.getUserinfourl());
                    userInfoAddressPop.showAtLocation(main, Gravity.CENTER, 0, 0);
                    // The callback is attached right after showing, before the user can submit
                    // anything.
                    userInfoAddressPop.setUserInfoAddressPopCallBack(this);
                } else {
                    buy(sizedChoosed);
                }
                break;
        }
    }

    /**
     * Called by UserInfoAddressPop when the address step succeeds. It closes the popup and buys
     * with the size chosen before the popup opened.
     */
    @Override
    public void userInfoOnSuccess() {
        userInfoAddressPop.dismiss();
        buy(sizedChoosed);
    }

    /**
     * Sends the size as the only form field to the item's buy URL.
     */
    private void buy(String size) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("size", size);
        QNet.post(cargoDetailInfo.getBuyurl(), map, new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    // The "m" message is shown whatever the outcome. Only when "e" is "9999" is
                    // the detail reloaded, so updateView redraws from the new response.
                    ToastUtils.show(jsonObject.optString("m"));
                    if("9999".equals(jsonObject.optString("e"))){
                        getData();
                    }
                } catch (JSONException e) {
                    // A response that is not valid JSON only logs a stack trace, and no message is
                    // shown.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The index of the highlighted size in the first size group. Its initializer runs at
     * construction, before onCreate, so it is 0 the first time updateView reads it.
     */
    private int sizeSelected = 0;

    private LayoutInflater inflater;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a popup that is still open so it is not left attached to the destroyed activity's
        // window.
        if(userInfoAddressPop!=null){
            userInfoAddressPop.dismiss();
            userInfoAddressPop=null;
        }
    }

    /**
     * The grid adapter for the size labels; it reads and writes the activity's sizeSelected and
     * sizedChoosed directly.
     */
    private class gridViewAdapter extends BaseAdapter {
        List<String> stringList;

        private gridViewAdapter(List<String> stringList) {
            this.stringList = stringList;
        }

        @Override
        public int getCount() {
            return stringList.size();
        }

        @Override
        public Object getItem(int position) {
            return stringList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Each call inflates a fresh button and does not reuse convertView, so only the
            // selected position gets the highlight background and the others keep the layout's
            // default.
            View view = inflater.inflate(R.layout.cargodetailgvview, parent, false);
            Button button = (Button) view;
            button.setText(stringList.get(position));
            if (sizeSelected == position) {
                view.setBackgroundResource(R.drawable.shop_size_selected);
            }
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: with sizes S, M and L, tapping L sets sizeSelected to 2 and
                    // sizedChoosed to "L", and notifyDataSetChanged redraws the grid so the
                    // highlight moves to L.
                    sizeSelected = position;
                    sizedChoosed = cargoDetailInfo.getSize().get(0).getItem().get(sizeSelected);
                    notifyDataSetChanged();
                }
            });
            return view;
        }
    }
}
