package com.branovia.m.cet.index;

import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.branovia.m.cet.R;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.CETApplication;
import com.branovia.m.cet.global.utils.DPU;
import com.branovia.m.cet.global.utils.ImgU;
import com.branovia.m.cet.global.utils.LU;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.global.utils.SPU;
import com.branovia.m.cet.global.utils.StringUtil;
import com.branovia.m.cet.global.utils.UserModle;
import com.branovia.m.cet.global.view.DashBoardArcView;
import com.branovia.m.cet.module.module.maintab.presenter.PageMinePresenter;
import com.branovia.m.cet.personal.MyAty;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Home screen. Index data is requested in onCreate and again in every onResume, so the first open
 * sends two requests. The recommendation popup is requested at most once per instance, gated by
 * isShow.
 */
public class IndexInfoAty extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.ivAvatar)
    ImageView ivAvatar;
    @Bind(R.id.fl)
    FrameLayout fl;
    @Bind(R.id.indexRecommend)
    TextView indexRecommend;
    @Bind(R.id.focus_title)
    TextView focusTitle;
    @Bind(R.id.focus_desc)
    TextView focusDesc;
    @Bind(R.id.focus_btnText)
    RelativeLayout focusBtnText;
    @Bind(R.id.navData)
    LinearLayout navData;
    @Bind(R.id.sv)
    ScrollView sv;
    @Bind(R.id.main)
    LinearLayout main;
    @Bind(R.id.bannerIv)
    ImageView bannerIv;
    @Bind(R.id.boardView)
    DashBoardArcView boardView;
    @Bind(R.id.pointer)
    ImageView pointer;
    @Bind(R.id.day)
    TextView day;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.tv2)
    TextView tv2;
    @Bind(R.id.tv3)
    TextView tv3;
    @Bind(R.id.indexPersonalLL)
    LinearLayout indexPersonalLL;
    @Bind(R.id.recommendIv)
    ImageView recommendIv;


    private List<IndexInfo.NavEntity> navEntities;
    private LayoutInflater inflater;
    private IndexInfo indexInfo;
    private UserModle userModle;
    /**
     * Starts true and is flipped on the first successful index load, so later reloads never
     * re-request the popup.
     */
    boolean isShow = true;
    int percent = 0;

    private String popupurl;
    private IndexRecommendPop indexRecommendPop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.indexinfoaty);
        ButterKnife.bind(this);
        userModle = UserModle.getInstance(this);
        inflater = LayoutInflater.from(this);
        getData();
        updateApp();
        //剪切板搜索
        checkWord();
    }

    //剪切板搜索
    private void checkWord() {
        ClipboardManager clipboard = (ClipboardManager)
                getSystemService(Context.CLIPBOARD_SERVICE);
        // Only plain-text clips are read. Any such clip is cleared afterwards, whether or not it
        // holds the marker.
        if (clipboard.hasPrimaryClip() &&
                clipboard.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
            // Join the text of all clipboard items, then clear the clipboard
            int itemLength = clipboard.getPrimaryClip().getItemCount();
            StringBuilder sb = new StringBuilder();
            // Null-text items are skipped. Each kept item is followed by ';', so two items "a" and
            // "b" give "a;b;".
            for (int i = 0; i < itemLength; i++) {
                ClipData.Item itemAt = clipboard.getPrimaryClip().getItemAt(i);
                CharSequence text = itemAt.getText();
                if (text != null)
                    sb.append(text).append(';');
            }
            // The clipboard is cleared before the marker check, so the same clip is never sent
            // twice.
            ClipData clipData = ClipData.newPlainText("", "");
            clipboard.setPrimaryClip(clipData);
            // The server is only contacted when the joined text contains the marker string.
            if (sb.toString().contains("#贵口令#")) {
                doGXWord(sb.toString());
            }
        }
    }
    //剪切板搜索
    private void doGXWord(String s) {
        String url = "https://v.cet-app.example/api/clipboard";
        HashMap<String, Object> params = new HashMap<>();
        params.put("key", s);

        QNet.post(url, params, new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String response) {
                GXWordInfo gxWordInfo = new Gson().fromJson(response, GXWordInfo.class);
                // Any value other than "0", including a missing one, opens the detail screen.
                if (!"0".equals(gxWordInfo.getShow())) {
                    Intent i = new Intent(IndexInfoAty.this, GXWordAty.class);
                    i.putExtra("keyInfo", gxWordInfo);
                    startActivity(i);
                }
            }
        });
    }

    private void getData() {
        String url = "https://v.cet-app.example/apicet";

        String CETPreference = SPU.getStringPreference(this, "com.branovia.m.cet.personal.CET");
        // Only an exact "cet4" preference selects cet4. An unset or any other value falls back to
        // cet6.
        if ("cet4".equals(CETPreference)) {
            url = url + "?grade=cet4";
        } else {
            url = url + "?grade=cet6";
        }
        //渠道
        HashMap<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(CETApplication.cid)) {
            params.put("cid", CETApplication.cid);
        }
        LU.d("##### cid:" + CETApplication.cid);

        QNet.post(url, params, new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    // The content is made visible before parsing, so it stays shown even if
                    // parsing or drawing throws.
                    main.setVisibility(View.VISIBLE);
                    indexInfo = new Gson().fromJson(response, IndexInfo.class);
                    popupurl = indexInfo.getPopupurl();
                    // drawView runs inside the try, so a malformed response only stops drawing
                    // partway and is logged.
                    drawView();
                    if (isShow) {
                        isShow = !isShow;
                        showRecommendPop();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The animation duration scales with the day count: 180 days take the full 3000 ms, and 60
     * days take 1000 ms.
     */
    private void animateToTargetDate(final int days) {
        ValueAnimator animator = ValueAnimator.ofInt(0, 1);
        int fullTime = 3000;//全程
        animator.setDuration((long) (days / 180f * fullTime));
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = animation.getAnimatedFraction();
                // The counter climbs from 0 to days, while the arc and pointer move from 0 to 180
                // - days. For 60 days, both end at 120.
                if (days != 0) {
                    day.setText(((int) (days * fraction)) + "");
                }
                boardView.setPercent((180 - days) * fraction);
                pointer.setRotation((180 - days) * fraction);
            }
        });
        animator.start();
    }

    private void drawView() {
        // Posted so the scroll happens after the new content has been laid out.
        sv.post(new Runnable() {
            @Override
            public void run() {
                sv.scrollTo(0, 0);
            }
        });
        focusTitle.setText(indexInfo.getFocus().getTitle());
        focusDesc.setText(indexInfo.getFocus().getDesc());
        ImgU.display(recommendIv,indexInfo.getFocus().getImage());

        ImgU.display(bannerIv, indexInfo.getBanner().getImage());
        day.setText(indexInfo.getBanner().getDays());
        // A non-numeric day string throws here. The getData catch then skips the rest of the
        // drawing.
        percent = Integer.parseInt(indexInfo.getBanner().getDays());
        // Zero days means the exam is today. The unit labels are hidden and a fixed message
        // replaces the counter.
        if (percent == 0) {
            tv1.setVisibility(View.GONE);
            tv2.setVisibility(View.GONE);
            tv3.setVisibility(View.GONE);
            day.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 28);
            day.setText("今天考试");
        } else {
            tv1.setVisibility(View.VISIBLE);
            tv2.setVisibility(View.VISIBLE);
            tv3.setVisibility(View.VISIBLE);
        }
        animateToTargetDate(percent);


        if (userModle.isLogin()) {
            ImgU.displayRounded(ivAvatar, userModle.getAvatar(true), 400);
        } else {
            fl.setBackgroundResource(R.drawable.index_avatar_icon);
        }
        indexPersonalLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(IndexInfoAty.this, MyAty.class);
                // Request code 3333 is matched in onActivityResult, where result 12 triggers a
                // reload.
                startActivityForResult(intent, PageMinePresenter.RequestCode);
            }
        });

        navEntities = indexInfo.getNav();
        // Cleared first because drawView runs on every load, and rows would otherwise pile up.
        navData.removeAllViews();
        int len = navEntities.size();
        for (int i = 0; i < len; i++) {
            View view = inflater.inflate(R.layout.indexnavview, null);
            ImageView img = (ImageView) view.findViewById(R.id.img);
            TextView title = (TextView) view.findViewById(R.id.title);
            TextView intro = (TextView) view.findViewById(R.id.intro);
            TextView isNew = (TextView) view.findViewById(R.id.isNew);
            ImgU.display(img, navEntities.get(i).getIcon());
            title.setText(navEntities.get(i).getTitle());
            intro.setText(navEntities.get(i).getIntro());
            // The badge is only made visible for "1" and is never hidden here.
            if ("1".equals(navEntities.get(i).getIsnew())) {
                isNew.setVisibility(View.VISIBLE);
            }
            navData.addView(view);

            final int p = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // p indexes navEntities as it stands at click time. Since a reload replaces
                    // the list, the index points into the latest data.
                    itemOnClick(navEntities.get(p).getTitle(), navEntities.get(p).getProduct_type(), navEntities.get(p).getUrl());
                }
            });
        }
        focusBtnText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // indexRecommend only has this listener after a popup has actually been shown.
        if (v.getId() == R.id.indexRecommend) {
            showRecommendPop();
        }
        if (v.getId() == R.id.focus_btnText) {
            itemOnClick(indexInfo.getFocus().getTitle(), indexInfo.getFocus().product_type, indexInfo.getFocus().getUrl());
        }
    }


    public void itemOnClick(String title, String product_type, String url) {
        PageIndexUtils.InitInfo initInfo = new PageIndexUtils.InitInfo();
        initInfo.productType = product_type;
        initInfo.title = title;
        initInfo.url = url;

        Intent intent = PageIndexUtils.getIntent(initInfo);
        // A null intent means the product type is not handled, so the click does nothing.
        if(intent != null){
            startActivity(intent);
        }
    }

    private void update(final String url, String intro) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("更新内容：" + "\n" + "\n" + intro + "\n").setTitle("更新提示");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // User cancelled the dialog
            }
        }).setPositiveButton("去更新", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                startActivity(intent);
            }
        });
        builder.create().show();
    }

    private void doUpdate(String currVersion, String updateUrl, String intro) {
        // Versions are compared part by part. For example, 2.10 against an installed 2.9 shows the
        // dialog, and an equal value does not.
        if (StringUtil.compareVersions(currVersion, CETApplication.versionName) > 0) {
            update(updateUrl, intro);
        }
    }

    private void updateApp() {
        String url = "https://v.cet-app.example/api/cetupgrade";
        QNet.stringR(2, url, new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject obj = new JSONObject(response);
                    String currVersion = obj.getString("version");
                    String updateUrl = obj.getString("url");
                    // If any of the three keys is missing, a JSONException is thrown and no dialog
                    // appears.
                    String intro = obj.getString("intro");

                    doUpdate(currVersion, updateUrl, intro);
                } catch (JSONException e) {
                    e.printStackTrace();
                    System.out.println("App Update: Json ERROR");
                }
            }
        });
    }

    private void showRecommendPop() {
        // Taps on the entry are disabled while the request is pending. They are re-enabled only
        // when a popup is shown.
        indexRecommend.setOnClickListener(null);

        TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        String deviceId = tm.getDeviceId();
        HashMap<String, Object> params = new HashMap<>();
        String url = popupurl + "?deviceid=" + deviceId;
        QNet.post(url, params, new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String response) {

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Only an "e" of "9999" together with a "data" array acts. Other responses
                    // leave the entry visible but with no listener.
                    if ("9999".equals(jsonObject.getString("e")) && jsonObject.has("data")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        if (jsonArray.length() > 0) {
                            //解析数据
                            JSONObject dataJsonObject = jsonArray.getJSONObject(0);
                            indexRecommendPop = new IndexRecommendPop(IndexInfoAty.this, dataJsonObject.getString("img"), dataJsonObject.getString("product_type"), dataJsonObject.getString("url"));
                            indexRecommendPop.showAtLocation(main, Gravity.BOTTOM, 0, 0);
                            indexRecommend.setOnClickListener(IndexInfoAty.this);
                        } else {
                            // An empty list hides the entry for good in this instance.
                            indexRecommend.setVisibility(View.GONE);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes on every return to the screen, including the first start right after onCreate.
        getData();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PageMinePresenter.RequestCode) {
            if (resultCode == 12) {
                getData();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed here so the popup window does not outlive the activity.
        if(indexRecommendPop != null){
            indexRecommendPop.dismiss();
            indexRecommendPop = null;
        }
    }

}
