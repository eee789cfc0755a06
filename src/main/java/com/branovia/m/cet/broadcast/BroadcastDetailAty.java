/*
 * Shows the detail page of a live course. It takes a data URL from the launching intent or from a
 * whitelisted deep link, posts to it on every resume, and fills each page section from the JSON
 * reply. The reply is parsed twice: BroadcastdetailAnalysis builds broadcastdetailInfo, and Gson
 * builds resultInfo, which supplies four lists and the replay fields. updateView also stores the
 * button state btn and the buy and receive URLs. onClick later reads them to show a status
 * message, open the live room, open the order page or sign up for free. A free sign-up calls the
 * receive URL and then refetches the page URL to refresh the button.
 */
package com.branovia.m.cet.broadcast;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.branovia.m.cet.R;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.advertisement.ADLayout;
import com.branovia.m.cet.global.utils.CutForCircleImage;
import com.branovia.m.cet.global.utils.DPU;
import com.branovia.m.cet.global.utils.LU;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.global.utils.SPU;
import com.branovia.m.cet.global.utils.UserModle;
import com.branovia.m.cet.global.utils.WebWhiteListUtil;
import com.branovia.m.cet.login.LoginAty;
import com.branovia.m.cet.pay.OrderAty;
import com.branovia.m.cet.tutor.OndemandTutorDetailAty;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity acts as the click listener only for the bottom button (tv_broadcast), set in
 * updateView; the other handlers are bound through the annotations or are anonymous listeners.
 */
public class BroadcastDetailAty extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.generalaty_middle)
    TextView tv_title;
    @Bind(R.id.broadcast_sv)
    ScrollView sv;
    @Bind(R.id.broadcast_fl_b)
    FrameLayout broadcast_fl_b;
    @Bind(R.id.broadcast_iv_bImage)
    ImageView iv_bImage;
    @Bind(R.id.broadcast_tv_bSubject)
    TextView tv_bSubject;
    @Bind(R.id.broadcast_tv_bTime)
    TextView tv_bTime;
    @Bind(R.id.broadcast_tv_bBuy)
    TextView tv_bBuy;
    @Bind(R.id.broadcast_sRl)
    RelativeLayout broadcast_sRl;
    @Bind(R.id.broadcast_iv_sImage)
    ImageView iv_sImage;
    @Bind(R.id.broadcast_tv_sTime)
    TextView tv_sTime;
    @Bind(R.id.broadcast_tv_sBuy)
    TextView tv_sBuy;
    @Bind(R.id.broadcast_tv_speak)
    TextView tv_speak;
    @Bind(R.id.iv_tutor_avatar)
    ImageView iv_tutorAvatar;
    @Bind(R.id.tv_tutor_name)
    TextView tv_tutorName;
    @Bind(R.id.tv_tutor_tag)
    TextView tv_tutorTag;
    @Bind(R.id.broadcast_rl_tutor)
    RelativeLayout rl_tutor;
    @Bind(R.id.broadcast_ll_Schedule)
    LinearLayout ll_Schedule;
    @Bind(R.id.broadcast_ll_Schedule_content)
    LinearLayout ll_Schedule_content;
    @Bind(R.id.broadcast_tv_Schedule_more)
    TextView tv_Schedule_more;
    @Bind(R.id.lineView)
    View Schedule_lineView;
    @Bind(R.id.broadcast_ll_rules)
    LinearLayout ll_rules;
    @Bind(R.id.broadcast_ll_rules_content)
    LinearLayout ll_rules_content;
    @Bind(R.id.broadcast_rl_learnWhat)
    RelativeLayout rl_learnWhat;
    @Bind(R.id.broadcast_ll_learnWhat_context)
    LinearLayout ll_learnWhat_context;
    @Bind(R.id.broadcastTvChange)
    TextView tvChange;
    @Bind(R.id.broadcastLLIelts)
    RelativeLayout broadcastLLIelts;
    @Bind(R.id.broadcast_tv_broadcast)
    TextView tv_broadcast;
    @Bind(R.id.broadcastTvDiscount)
    TextView broadcastTvDiscount;
    @Bind(R.id.adl)
    ADLayout adl;
    @Bind(R.id.tv_play_back)
    TextView tv_play_back;
    /**
     * Stays null until the first successful response that BroadcastdetailAnalysis can parse;
     * tutorOnclick checks for this.
     */
    private BroadcastdetailInfo broadcastdetailInfo;
    private LayoutInflater inflater;
    private Intent intent;
    /**
     * State key that onClick branches on; it is null until updateView runs and is replaced after a
     * free sign-up.
     */
    private String btn;
    /**
     * Buy and free sign-up targets, taken from each loaded response and read only by onClick.
     */
    private String buyurl, receiveurl;
    private String title, shareContet;
    private UserModle usermodle;
    /**
     * Page data URL set once in initView and reused by every onResume fetch and by the refresh
     * after a free sign-up.
     */
    private String url;
    private ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * Shared by the header images: they are cached in memory and on disk and stretched to the
     * exact view size.
     */
    DisplayImageOptions options = new DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
            .build();
    /**
     * Gson view of the same response as broadcastdetailInfo; updateView reads the replay title and
     * URL from it.
     */
    private BroadcastdetailInfo resultInfo = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.broadcastdetail);
        ButterKnife.bind(this);
        // Starts the page scrolled to the top before any content is loaded.
        sv.smoothScrollTo(0, 0);
        // Has to run before onResume, because onResume reads the url that initView sets.
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because the fetch sits here rather than in onCreate, the page reloads every time the
        // user comes back, for example after logging in or paying, so the button state matches the
        // new session.
        getScheduleInfo(url);
    }

    private void initView() {
        usermodle = UserModle.getInstance(this);
        inflater = LayoutInflater.from(this);
        // 获取URL
        intent = getIntent();
        // The plain "url" extra is the default; a deep link below can replace it.
        url = intent.getStringExtra("url");
        Uri uri = getIntent().getData();
        if (uri != null) {
            // A deep link overrides the extra only when its host is "liveDetail" and its url query
            // parameter passes the app-host whitelist. Otherwise the extra stays in place, or null
            // if there was none.
            if ("liveDetail".equals(uri.getHost()) && WebWhiteListUtil.INSTANCE.isAppHost(uri.getQueryParameter("url"))) {
                url = uri.getQueryParameter("url");
            }
        }
    }

    private void getScheduleInfo(String url) {
        // Only a success listener is passed, so a failed request leaves the page as it was, with
        // no message.
        QNet.post(url, null, new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    Gson gson = new Gson();
                    // Gson maps the same JSON onto the class's fields; that object is kept in
                    // resultInfo for the list copies and the replay section.
                    resultInfo = gson.fromJson(response,
                            BroadcastdetailInfo.class);

                    broadcastdetailInfo = BroadcastdetailAnalysis
                            .getbroadcastdetail(response);
                    // When the analysis returns null, nothing is drawn and no message appears. Any
                    // exception here or inside updateView falls to the catch and shows a short
                    // failure toast.
                    if (broadcastdetailInfo != null) {
                        // The four lists come from the Gson result and replace whatever the
                        // analysis set on those fields.
                        broadcastdetailInfo.setWhoArrayList(resultInfo.getWhoArrayList());
                        broadcastdetailInfo.setServiceArrayList(resultInfo.getServiceArrayList());
                        broadcastdetailInfo.setFuLiArrayList(resultInfo.getFuLiArrayList());
                        broadcastdetailInfo.setTutorVideoArrayList(resultInfo.getTutorVideoArrayList());
                        updateView();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(BroadcastDetailAty.this, "加载失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Fills every section or hides it. It runs again after each resume fetch, so the list
     * containers are cleared with removeAllViews before they are refilled, and rows are not
     * duplicated.
     */
    private void updateView() {
        // 报名按钮
        tv_broadcast.setOnClickListener(this);

        tv_title.setText(broadcastdetailInfo.getTitle());
        // 按钮状态及链接
        btn = broadcastdetailInfo.getBtn();
        buyurl = broadcastdetailInfo.getBuy();
        receiveurl = broadcastdetailInfo.getReceive();
        // 分享
        shareContet = broadcastdetailInfo.getShare_content();
        title = broadcastdetailInfo.getTitle();

        // 底部栏
        tv_broadcast.setText(broadcastdetailInfo.getBtn_text());
        // An empty showmember hides the price and discount row; any other value shows the price
        // and that text.
        if (!"".equals(broadcastdetailInfo.getShowmember())) {
            tvChange.setText("价格：￥" + broadcastdetailInfo.getPrice() + "元");
            broadcastTvDiscount.setText(broadcastdetailInfo.getShowmember());
        } else {
            broadcastLLIelts.setVisibility(View.GONE);
        }

        // 图片
        if ("".equals(broadcastdetailInfo.getBgimage())) {
            broadcast_fl_b.setVisibility(View.GONE);
            imageLoader.displayImage(broadcastdetailInfo.getImage(), iv_sImage, options);
            tv_sTime.setText("直播时间 ：" + broadcastdetailInfo.getBeginend());
            tv_sBuy.setText(broadcastdetailInfo.getBoughtnum() + "人报名");
        } else {
            broadcast_sRl.setVisibility(View.GONE);
            imageLoader.displayImage(broadcastdetailInfo.getBgimage(), iv_bImage, options);
            tv_bSubject.setText(broadcastdetailInfo.getSubject());
            tv_bTime.setText("直播时间 ：" + broadcastdetailInfo.getBeginend());
            tv_bBuy.setText(broadcastdetailInfo.getBoughtnum() + "人报名");
        }

        // 直播介绍
        tv_speak.setText(broadcastdetailInfo.getIntroduce());
        // 讲师
        TutorInfo tutorInfo = broadcastdetailInfo.getTutorInfo();

        // A tutor with an empty title hides the whole tutor row. A null tutor leaves the row as
        // laid out, without data.
        if (null != tutorInfo) {
            if (!TextUtils.isEmpty(tutorInfo.getTitle())) {
                CutForCircleImage.showImage(this, iv_tutorAvatar, tutorInfo.getAvatar(), 200.0F);
                tv_tutorName.setText(tutorInfo.getName());
                tv_tutorTag.setText(tutorInfo.getTitle());
            } else {
                rl_tutor.setVisibility(View.GONE);
            }
        }
        // 大纲
        final ArrayList<String> outlineArray = broadcastdetailInfo.getOutlineArrayList();

        // Outlines of up to six items are shown in full. Longer ones show the first four plus a
        // "more" link. Example: 9 items gives cur = 4, and tapping "more" rebuilds all 9 rows and
        // hides the link and its divider. 6 items gives cur = 6 and no link.
        if (outlineArray.size() > 0) {
            final int len = outlineArray.size();
            int cur = len;
            if (len > 6) {
                cur = 4;
                tv_Schedule_more.setVisibility(View.VISIBLE);
                Schedule_lineView.setVisibility(View.VISIBLE);
                // The listener captures len and the final outlineArray, so it rebuilds from the
                // list loaded by this call, even after a later reload.
                tv_Schedule_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The four short rows are cleared first, so expanding does not leave
                        // duplicates above the full list.
                        ll_Schedule_content.removeAllViews();
                        for (int i = 0; i < len; i++) {
                            TextView textView = new TextView(BroadcastDetailAty.this);
                            textView.setTextColor(Color.parseColor("#656565"));
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            // dp2px turns 18 dp into pixels for the screen density, so the row
                            // spacing matches the initial rows.
                            params.bottomMargin = DPU.dp2px(BroadcastDetailAty.this, 18.0F);
                            textView.setLayoutParams(params);
                            textView.setText(outlineArray.get(i));
                            ll_Schedule_content.addView(textView);
                        }
                        tv_Schedule_more.setVisibility(View.GONE);
                        Schedule_lineView.setVisibility(View.GONE);
                    }
                });
            } else {
                tv_Schedule_more.setVisibility(View.GONE);
                Schedule_lineView.setVisibility(View.GONE);
            }
            // Clearing here keeps a reload on resume from appending to rows left by the previous
            // load.
            ll_Schedule_content.removeAllViews();
            for (int i = 0; i < cur; i++) {
                TextView textView = new TextView(this);
                textView.setTextColor(Color.parseColor("#656565"));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                params.bottomMargin = DPU.dp2px(this, 18.0F);
                textView.setLayoutParams(params);
                textView.setText(outlineArray.get(i));
                ll_Schedule_content.addView(textView);
            }
        } else {
            ll_Schedule.setVisibility(View.GONE);
        }


        //回播
        if (!TextUtils.isEmpty(resultInfo.getRecord_title()) && !TextUtils.isEmpty((resultInfo.getRecord_url()))) {
            tv_play_back.setText(resultInfo.getRecord_title());
            tv_play_back.setVisibility(View.VISIBLE);
            tv_play_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Login is checked at click time. A user who is not logged in goes to the
                    // login screen, and the fetch on return from there refreshes the page.
                    if (usermodle.isLogin()) {
                        Intent intent = new Intent(BroadcastDetailAty.this, PlayBackAty.class);
                        intent.putExtra("url", resultInfo.getRecord_url());
                        startActivity(intent);
                    } else {
                        // This branch assigns the activity's intent field, while the logged-in
                        // branch uses a local.
                        intent = new Intent(BroadcastDetailAty.this, LoginAty.class);
                        startActivity(intent);
                    }
                }
            });
        } else {
            tv_play_back.setVisibility(View.GONE);
        }


        // 学员评价
        final ArrayList<BroadcastdetailInfo.comments> commentsArrayList = broadcastdetailInfo.getCommentsArrayList();
        int commentLen = commentsArrayList.size();

        if (commentLen > 0) {
            ll_learnWhat_context.removeAllViews();
            for (int i = 0; i < commentLen; i++) {
                // Each comment row is inflated from its own layout and added in list order.
                View commentView = inflater.inflate(R.layout.broadcastdetail_commentview, null);
                ImageView iv_student = (ImageView) commentView.findViewById(R.id.iv_student_avatar);
                TextView tv_studentName = (TextView) commentView.findViewById(R.id.tv_student_name);
                TextView tv_studentMsg = (TextView) commentView.findViewById(R.id.tv_student_msg);
                View lineView = commentView.findViewById(R.id.lineView);

                CutForCircleImage.showImage(this, iv_student, commentsArrayList.get(i).getImage(), R.drawable.avart_load_photo, 200.0F);
                tv_studentName.setText(commentsArrayList.get(i).getTitle());
                tv_studentMsg.setText(commentsArrayList.get(i).getContent());
                // The divider of the last comment row is hidden, so the list ends without a
                // trailing line.
                if (i == commentLen - 1) {
                    lineView.setVisibility(View.GONE);
                }
                ll_learnWhat_context.addView(commentView);
            }
        } else {
            // With no comments the whole section, including its heading container, is hidden.
            rl_learnWhat.setVisibility(View.GONE);
        }

        // 规则
        final ArrayList<String> rulesArrayList = broadcastdetailInfo.getRulesArrayList();

        if (rulesArrayList.size() > 0) {
            ll_rules_content.removeAllViews();
            for (int i = 0; i < rulesArrayList.size(); i++) {
                TextView textView = new TextView(this);
                textView.setTextColor(Color.parseColor("#656565"));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // Rules use a 12 dp gap; setLineSpacing(1.2f, 1.2f) adds 1.2 px and multiplies
                // line height by 1.2 for wrapped rules.
                params.bottomMargin = DPU.dp2px(this, 12.0F);
                textView.setLayoutParams(params);
                textView.setLineSpacing(1.2f, 1.2f);
                textView.setText(rulesArrayList.get(i));
                ll_rules_content.addView(textView);
            }
        } else {
            ll_rules.setVisibility(View.GONE);
        }
        // The ad layout is started last, with the page title, after every section has been filled.
        adl.startup(broadcastdetailInfo.getTitle());
    }

    @OnClick(R.id.generalaty_left)
    public void backOnclick(View view) {
        // Closes this page and returns to whichever screen opened it.
        finish();
    }

    @OnClick(R.id.broadcast_rl_tutor)
    public void tutorOnclick(View view) {
        // Any exception while reading the tutor URL or starting the activity is printed and
        // ignored. A tap before any data has loaded does nothing.
        try {
            if (broadcastdetailInfo != null) {
                Intent intent = new Intent(this, OndemandTutorDetailAty.class);
                intent.putExtra("com.branovia.m.OndemandTutorDetailAty.URL", broadcastdetailInfo
                        .getTutorInfo().getUrl());
                this.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 免费报名
     */
    private void getReceive(String url) {
        // Free sign-up: calls the receive URL, and on a reply then refetches the page to update
        // the button.
        QNet.stringR(1, url, new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // A reply is treated as success only when it has an "m" key. A reply without
                    // it does nothing, and a reply that is not JSON shows a sign-up failure toast.
                    if (jsonObject.has("m")) {
                        // Passes the activity's page URL, not this method's url parameter; that is
                        // why the field is qualified.
                        getReceivereFush(BroadcastDetailAty.this.url);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(BroadcastDetailAty.this, "报名失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 免费报名后刷新按钮状态
     */
    private void getReceivereFush(String url) {
        // Refetches the page data. Only the button text and btn are updated, so the rest of the
        // page keeps its earlier content.
        QNet.stringR(1, url, new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String json) {
                try {
                    // This local shadows the field, so the field keeps the data from the last full
                    // load.
                    BroadcastdetailInfo broadcastdetailInfo = BroadcastdetailAnalysis
                            .getbroadcastdetail(json);
                    Toast.makeText(BroadcastDetailAty.this, "免费报名成功", Toast.LENGTH_SHORT).show();
                    tv_broadcast.setText(broadcastdetailInfo.getBtn_text());
                    btn = broadcastdetailInfo.getBtn();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the bottom button is routed here; any other id falls through to the default.
        switch (v.getId()) {
            case R.id.broadcast_tv_broadcast:
                // A user who is not logged in goes to the login screen without the button state
                // being checked.
                if (usermodle.isLogin()) {
                    // Each state is a separate if on distinct strings, so at most one matches.
                    // "end", "nostart" and "stopsignup" show messages; "learn" and "enter" open
                    // the live room; "buy" opens the order page; "receive" starts a free sign-up.
                    // Any other value does nothing.
                    if (btn != null && !TextUtils.isEmpty(btn)) {
                        if (btn.equals("end")) {
                            Toast.makeText(this, "直播已结束",
                                    Toast.LENGTH_SHORT).show();
                        }
                        if (btn.equals("learn")) {
                            // The live room gets its room number, uid and token from the Gensee
                            // info in the last full load.
                            GenseeInfo genseeInfo = broadcastdetailInfo
                                    .getGenseeInfo();
                            intent = new Intent(this,
                                    DirectseedingAty.class);
                            intent.putExtra("roomnumber",
                                    genseeInfo.getRoomnumber());
                            intent.putExtra("uid", genseeInfo.getUid());

                            // The display name joins the Gensee username, the stored VIP identity
                            // and, when present, the stored teacher title with underscores.
                            // Example: "stu", "v2" and "lead" give "stu_v2_lead"; with an empty
                            // title it is "stu_v2".
                            String vipIdentify = SPU.getStringPreference(this,
                                    "com.branovia.m.activities.MyAty.VIPIDENTIFY");
                            String teacherTitle = SPU.getStringPreference(this,
                                    "com.branovia.m.activities.MyAty.VipTitle");
                            String userName = genseeInfo.getUsername()
                                    + "_" + vipIdentify;
                            if (!TextUtils.isEmpty(teacherTitle)) {
                                userName += ("_" + teacherTitle);
                            }
                            LU.d("#####  " + userName + "$$$$ " + vipIdentify
                                    + "&&&&& " + teacherTitle);
                            intent.putExtra("username", userName);

                            intent.putExtra("student_token",
                                    genseeInfo.getStudent_client_token());
                            intent.putExtra("share_content",
                                    broadcastdetailInfo.getCheckin_content());
                            intent.putExtra("share_url",
                                    broadcastdetailInfo.getShare_url());
                            intent.putExtra("share_title",
                                    broadcastdetailInfo.getShare_title());
                            intent.putExtra("weixincheckin_content",
                                    broadcastdetailInfo.getWeixincheckin_content());
                            intent.putExtra("title", title);
                            // Without tutor info the tutor name is sent as an empty string rather
                            // than left out.
                            intent.putExtra("tutor_name",
                                    broadcastdetailInfo.getTutorInfo() != null ? broadcastdetailInfo.getTutorInfo().getName() : "");
                            intent.putExtra("startend_tiem",
                                    broadcastdetailInfo.getBeginend());
                            intent.putExtra("image",
                                    broadcastdetailInfo.getImage());
                            // The word title and its zh and en texts come from the buffer message
                            // info of the last full load.
                            intent.putExtra("word_title",
                                    broadcastdetailInfo.getBuffermsgInfo().getTitle());
                            intent.putExtra("zh", broadcastdetailInfo
                                    .getBuffermsgInfo().getWordInfo().getZh());
                            intent.putExtra("en", broadcastdetailInfo
                                    .getBuffermsgInfo().getWordInfo().getEn());
                            intent.putExtra(
                                    "com.branovia.m.activities.DirectseedingAty",
                                    broadcastdetailInfo.getShang_url());
                            intent.putExtra("onlineurl",
                                    broadcastdetailInfo.getOnlineurl());
                            startActivity(intent);
                        }
                        // Sends the same extras as the "learn" branch, built the same way, so a
                        // change to one branch has to be copied to the other.
                        if (btn.equals("enter")) {
                            GenseeInfo genseeInfo = broadcastdetailInfo
                                    .getGenseeInfo();
                            intent = new Intent(this,
                                    DirectseedingAty.class);
                            intent.putExtra("roomnumber",
                                    genseeInfo.getRoomnumber());
                            intent.putExtra("uid", genseeInfo.getUid());
                            String vipIdentify = SPU.getStringPreference(this,
                                    "com.branovia.m.activities.MyAty.VIPIDENTIFY");
                            String teacherTitle = SPU.getStringPreference(this,
                                    "com.branovia.m.activities.MyAty.VipTitle");

                            String userName = genseeInfo.getUsername()
                                    + "_" + vipIdentify;
                            if (!TextUtils.isEmpty(teacherTitle)) {
                                userName += ("_" + teacherTitle);
                            }
                            LU.d("#####  " + userName + "$$$$ " + vipIdentify
                                    + "&&&&& " + teacherTitle);

                            intent.putExtra("username", userName);

                            intent.putExtra("student_token",
                                    genseeInfo.getStudent_client_token());
                            intent.putExtra("share_content",
                                    broadcastdetailInfo.getCheckin_content());
                            intent.putExtra("share_url",
                                    broadcastdetailInfo.getShare_url());
                            intent.putExtra("share_title",
                                    broadcastdetailInfo.getShare_title());
                            intent.putExtra("weixincheckin_content",
                                    broadcastdetailInfo.getWeixincheckin_content());
                            intent.putExtra("title", title);
                            intent.putExtra("tutor_name",
                                    broadcastdetailInfo.getTutorInfo() != null ? broadcastdetailInfo.getTutorInfo().getName() : "");
                            intent.putExtra("startend_tiem",
                                    broadcastdetailInfo.getBeginend());
                            intent.putExtra("image",
                                    broadcastdetailInfo.getImage());
                            intent.putExtra("word_title",
                                    broadcastdetailInfo.getBuffermsgInfo().getTitle());
                            intent.putExtra("zh", broadcastdetailInfo
                                    .getBuffermsgInfo().getWordInfo().getZh());
                            intent.putExtra("en", broadcastdetailInfo
                                    .getBuffermsgInfo().getWordInfo().getEn());
                            intent.putExtra(
                                    "com.branovia.m.activities.DirectseedingAty",
                                    broadcastdetailInfo.getShang_url());
                            intent.putExtra("onlineurl",
                                    broadcastdetailInfo.getOnlineurl());
                            startActivity(intent);
                        }
                        if (btn.equals("nostart")) {
                            Toast.makeText(this, "直播尚未开始",
                                    Toast.LENGTH_SHORT).show();
                        }
                        if (btn.equals("stopsignup")) {
                            Toast.makeText(this, "报名结束",
                                    Toast.LENGTH_SHORT).show();
                        }

                        if (btn.equals("buy")) {
                            // A local Intent is used here, so the activity's intent field is left
                            // unchanged.
                            Intent intent = new Intent(this, OrderAty.class);
                            intent.putExtra("buyurl", buyurl);
                            startActivity(intent);
                        }
                        if (btn.equals("receive")) {
                            // Uses the receive URL stored by the most recent updateView.
                            getReceive(receiveurl);
                        }
                    }
                } else {
                    intent = new Intent(this, LoginAty.class);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

}
