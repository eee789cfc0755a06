/*
 * Shows a membership page for the grade saved in preferences. It fetches a MemberInfo from the
 * network, then fills the header, the profile row, a promo card and five lists of rows from it.
 * onCreate binds the views and calls getData, whose success callback stores the reply in
 * memberInfo and calls updateView, so memberInfo stays null until the first reply arrives. Taps on
 * service and recommendation rows pass a title, product type and URL to itemOnClick, which asks
 * PageIndexUtils for an Intent. The header's right button saves a screenshot of the scroll view as
 * a JPEG and opens a share popup. A result code of 34 in onActivityResult fetches and redraws the
 * page.
 */
package com.branovia.m.cet.member;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.CutForCircleImage;
import com.branovia.m.cet.global.utils.ImgU;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.global.utils.SPU;
import com.branovia.m.cet.global.utils.ScreenShot;
import com.branovia.m.cet.global.utils.UserModle;
import com.branovia.m.cet.login.LoginAty;
import com.branovia.m.cet.pay.OrderAty;
import com.branovia.m.cet.share.PunchPopWindow;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class MemberAty extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.generalaty_left)
    TextView generalatyLeft;
    @Bind(R.id.generalaty_middle)
    TextView generalatyMiddle;
    @Bind(R.id.generalaty_right)
    TextView generalatyRight;
    @Bind(R.id.generalaty_main)
    RelativeLayout generalatyMain;
    @Bind(R.id.memberIv)
    ImageView memberIv;
    @Bind(R.id.avatar)
    ImageView avatar;
    @Bind(R.id.cetFLSTvMsg)
    TextView cetFLSTvMsg;
    @Bind(R.id.cetFLSTvTime)
    TextView cetFLSTvTime;
    @Bind(R.id.cetFLSTvExtend)
    TextView cetFLSTvExtend;
    @Bind(R.id.cetRlS)
    RelativeLayout cetRlS;
    @Bind(R.id.ll)
    LinearLayout ll;
    @Bind(R.id.cetMemberServiceLLContent)
    LinearLayout cetMemberServiceLLContent;
    @Bind(R.id.cetMemberLLService)
    LinearLayout cetMemberLLService;
    @Bind(R.id.cetLLRecommend)
    LinearLayout cetLLRecommend;
    @Bind(R.id.scoreTitle)
    TextView scoreTitle;
    @Bind(R.id.cetScoreLLContent)
    LinearLayout cetScoreLLContent;
    @Bind(R.id.memberLLScore)
    LinearLayout memberLLScore;
    @Bind(R.id.cetCommentsLLContent)
    LinearLayout cetCommentsLLContent;
    @Bind(R.id.cetFaqLLContent)
    LinearLayout cetFaqLLContent;
    @Bind(R.id.cetMemberTvJoin)
    TextView cetMemberTvJoin;
    @Bind(R.id.broadcast_sv)
    ScrollView broadcastSv;
    @Bind(R.id.main)
    RelativeLayout main;
    @Bind(R.id.pkTitle)
    TextView pkTitle;
    @Bind(R.id.pkContent)
    TextView pkContent;
    @Bind(R.id.pkBg)
    ImageView pkBg;
    @Bind(R.id.vipIv)
    ImageView vipIv;
    /**
     * Holds the last reply from getData and is replaced on each reload. updateView, the click
     * handlers and the share popup all read it.
     */
    private MemberInfo memberInfo;
    private LayoutInflater inflater;
    /**
     * Kept as a field because the service row handlers read it when tapped, not when built. A
     * reload replaces it together with the rows, so each row's position still matches.
     */
    private List<MemberInfo.ServicesEntity> servicesEntityList;
    /**
     * Path of the last screenshot, written on the share task's background thread and also returned
     * from it.
     */
    private String mPath;
    /**
     * Static, so it outlives this activity and is shared by every instance. It is set to true on a
     * share tap and is never reset in this class.
     */
    public static boolean isPunched = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up every bound id
        // in it and fails on any that is missing.
        setContentView(R.layout.memberaty);
        ButterKnife.bind(this);
        // Created before getData so it is ready when updateView inflates the reply's rows.
        inflater = LayoutInflater.from(this);
        getData();
    }

    private void getData() {
        // The saved grade is appended to the query string as it is, with no URL encoding.
        String grade = SPU.getStringPreference(this, "com.branovia.m.cet.personal.CET");
        String url = "http://v.edu-app.example/apicet/member?grade=" + grade;
        // Only a success listener is passed, so this method reacts only to a parsed MemberInfo.
        // Until one arrives the views keep their layout defaults.
        QNet.gsonR(1, url, MemberInfo.class, new QNet.SuccessListener<MemberInfo>() {
            @Override
            public void onSuccess(MemberInfo result) {
                memberInfo = result;
                updateView();
            }
        });
    }

    /**
     * This can run more than once, because onActivityResult calls getData again. Each other list
     * container is cleared only inside its non-empty branch, just before its rows are added. Every
     * list from memberInfo is expected to be non-null, since size() is called on each one.
     * The services container is the exception: it is cleared before its size is checked.
     */
    private void updateView() {
        generalatyMiddle.setText(memberInfo.getTitle());
        generalatyRight.setBackgroundResource(R.drawable.broadcastdetail_bt_share_style);
        ImgU.display(memberIv, memberInfo.getBg());
        cetFLSTvMsg.setText(memberInfo.getUsername());
        // An empty expiry time marks a non-member, and the welcome text takes the place of the
        // date. A null expiry is not equal to "", so it takes the else branch.
        if("".equals( memberInfo.getExpiretime())){
            cetFLSTvTime.setText(memberInfo.getWelcome());
        }else{
            cetFLSTvTime.setText(memberInfo.getExpiretime());
        }

        ImgU.displayRounded(avatar, memberInfo.getAvatar(), 400);

        // getPk() is dereferenced three times, so the reply must include the pk object.
        pkTitle.setText(memberInfo.getPk().getTitle());
        pkContent.setText(memberInfo.getPk().getIntro());
        ImgU.display(pkBg, memberInfo.getPk().getBg());

        // The same test decides which prompts show. Non-members get the extend link and join
        // button with no badge, while members get the animated badge instead.
        if ("".equals(memberInfo.getExpiretime())) {
            cetFLSTvExtend.setVisibility(View.VISIBLE);
            cetMemberTvJoin.setVisibility(View.VISIBLE);
            // This link and the join button open the same flow. A logged-in user goes to OrderAty
            // carrying the buy URL, and anyone else goes to LoginAty.
            cetFLSTvExtend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UserModle.getInstance(MemberAty.this).isLogin()) {
                        Intent intent = new Intent(MemberAty.this, OrderAty.class);
                        intent.putExtra("buyurl", memberInfo.getBuy());
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(MemberAty.this, LoginAty.class));
                    }
                }
            });
            vipIv.setVisibility(View.GONE);
        } else {
            cetFLSTvExtend.setVisibility(View.GONE);
            cetMemberTvJoin.setVisibility(View.GONE);
            vipIv.setVisibility(View.VISIBLE);
            vipIv.setImageResource(R.drawable.cet_vip_member_bg);
            ((AnimationDrawable)vipIv.getDrawable()).start();
        }

        // Set on every call, even when the button is hidden for members, so it already works if a
        // later reload shows it.
        cetMemberTvJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserModle.getInstance(MemberAty.this).isLogin()) {
                    Intent intent = new Intent(MemberAty.this, OrderAty.class);
                    intent.putExtra("buyurl", memberInfo.getBuy());
                    startActivity(intent);
                } else {
                    startActivity(new Intent(MemberAty.this, LoginAty.class));
                }
            }
        });

        // getScore() must be non-null. An empty data list hides the whole score block rather than
        // leaving an empty card.
        final List<MemberInfo.ScoreEntity.DataEntity> dataEntities = memberInfo.getScore().getData();
        scoreTitle.setText(memberInfo.getScore().getTitle());
        if (dataEntities.size() > 0) {
            memberLLScore.setVisibility(View.VISIBLE);
            // Cleared before the rows are added, so a reload does not append a second copy.
            cetScoreLLContent.removeAllViews();
            int size = dataEntities.size();
            for (int i = 0; i < size; i++) {
                // Inflating with a null parent means the row root's layout_ attributes are not
                // applied, and addView gives the row the container's default params.
                View view = inflater.inflate(R.layout.memberscoreaty, null);
                TextView name = (TextView) view.findViewById(R.id.name);
                TextView score = (TextView) view.findViewById(R.id.score);
                TextView raise = (TextView) view.findViewById(R.id.raise);
                name.setText(dataEntities.get(i).getName());
                score.setText(dataEntities.get(i).getScore());
                raise.setText(dataEntities.get(i).getRaise());
                cetScoreLLContent.addView(view);
            }
        } else {
            memberLLScore.setVisibility(View.GONE);
        }

        servicesEntityList = memberInfo.getServices();
        cetMemberServiceLLContent.removeAllViews();
        if (servicesEntityList.size() > 0) {
            final int size = servicesEntityList.size();
            for (int i = 0; i < size; i++) {
                View view = inflater.inflate(R.layout.cetadvantageview, null);
                ImageView iv = (ImageView) view.findViewById(R.id.image);
                TextView tv_title = (TextView) view.findViewById(R.id.title);
                TextView tv_intro = (TextView) view.findViewById(R.id.intro);
                TextView nextView = (TextView) view.findViewById(R.id.nextView);
                View lineView = view.findViewById(R.id.lineView);
                ImgU.display(iv, servicesEntityList.get(i).getIcon());
                tv_title.setText(servicesEntityList.get(i).getTitle());
                tv_intro.setText(servicesEntityList.get(i).getTxt());
                // Only the last row hides its divider; with three services, only the row at i == 2
                // loses lineView.
                if (i == size - 1) {
                    lineView.setVisibility(View.GONE);
                }
                cetMemberServiceLLContent.addView(view);

                final int position = i;
                // An empty product type leaves the row without a handler and hides its arrow.
                // product type must be non-null, since equals is called on it.
                if (servicesEntityList.get(position).getProduct_type().equals("")) {
                    view.setOnClickListener(null);
                    nextView.setVisibility(View.GONE);
                } else {
                    nextView.setVisibility(View.VISIBLE);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // servicesEntityList is read at tap time, so position indexes whatever
                            // list the field holds at that moment.
                            itemOnClick(servicesEntityList.get(position).getTitle(), servicesEntityList.get(position).getProduct_type(), servicesEntityList.get(position).getUrl());
                        }
                    });
                }
            }
        }

        final List<MemberInfo.CommentsEntity> commentsEntityList = memberInfo.getComments();
        if (commentsEntityList.size() > 0) {
            cetCommentsLLContent.removeAllViews();
            int size = commentsEntityList.size();
            for (int i = 0; i < size; i++) {
                View commentView = inflater.inflate(R.layout.broadcastdetail_commentview, null);
                ImageView iv_student = (ImageView) commentView.findViewById(R.id.iv_student_avatar);
                TextView tv_studentName = (TextView) commentView.findViewById(R.id.tv_student_name);
                TextView tv_studentMsg = (TextView) commentView.findViewById(R.id.tv_student_msg);
                View lineView = commentView.findViewById(R.id.lineView);
                // Comment avatars load through CutForCircleImage with a placeholder drawable,
                // unlike the header avatar, which goes through ImgU.
                CutForCircleImage.showImage(this, iv_student, commentsEntityList.get(i).getImage(), R.drawable.avart_load_photo, 200.0F);
                tv_studentName.setText(commentsEntityList.get(i).getTitle());
                tv_studentMsg.setText(commentsEntityList.get(i).getContent());

                if (i == size - 1) {
                    lineView.setVisibility(View.GONE);
                }
                cetCommentsLLContent.addView(commentView);
            }
        }


        final List<MemberInfo.RecommendEntity> recommendEntityList = memberInfo.getRecommend();
        if (recommendEntityList.size() > 0) {
            cetLLRecommend.removeAllViews();
            int size = recommendEntityList.size();
            for (int i = 0; i < size; i++) {
                View view = inflater.inflate(R.layout.ieltsmemberrecommend, null);
                TextView title = (TextView) view.findViewById(R.id.IELTSRecommendTvTitle);
                TextView intro = (TextView) view.findViewById(R.id.IELTSRecommendTvIntro);
                TextView keyword = (TextView) view.findViewById(R.id.IELTSRecommendTvKeyword);
                TextView learn = (TextView) view.findViewById(R.id.IELTSRecommendTvLearn);
                title.setText(recommendEntityList.get(i).getTitle());
                intro.setText(recommendEntityList.get(i).getIntro());
                keyword.setText(recommendEntityList.get(i).getKeyword());
                learn.setText(recommendEntityList.get(i).getBtn_text());
                cetLLRecommend.addView(view);

                final int position = i;
                // The learn button and the whole row call itemOnClick with the same values, so a
                // tap on either opens the same page. Unlike service rows, these stay tappable even
                // when the product type is empty.
                learn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemOnClick(recommendEntityList.get(position).getTitle(), recommendEntityList.get(position).getProduct_type(), recommendEntityList.get(position).getUrl());
                    }
                });
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemOnClick(recommendEntityList.get(position).getTitle(), recommendEntityList.get(position).getProduct_type(), recommendEntityList.get(position).getUrl());
                    }
                });
            }
        }

        final List<MemberInfo.FaqEntity> faqEntityList = memberInfo.getFaq();
        if (faqEntityList.size() > 0) {
            int size = faqEntityList.size();
            cetFaqLLContent.removeAllViews();
            for (int i = 0; i < size; i++) {
                View view = inflater.inflate(R.layout.cetfaqview, null);
                TextView tv_title = (TextView) view.findViewById(R.id.title);
                TextView content = (TextView) view.findViewById(R.id.content);
                View lineView = view.findViewById(R.id.lineView);

                // FAQ rows show the question as the title and the answer as the content, and get
                // no tap handler.
                tv_title.setText(faqEntityList.get(i).getQuestion());
                content.setText(faqEntityList.get(i).getAnswer());
                if (i == size - 1) {
                    lineView.setVisibility(View.GONE);
                }
                cetFaqLLContent.addView(view);
            }
        }

        // The share button gets its listener only here, after memberInfo is set, so onPostExecute
        // can read memberInfo without a null check.
        generalatyRight.setOnClickListener(this);
    }

    /**
     * Builds an Intent from the three values through PageIndexUtils. When that returns null, the
     * tap starts nothing.
     */
    public void itemOnClick(String title, String product_type, String url) {
        PageIndexUtils.InitInfo initInfo = new PageIndexUtils.InitInfo();
        initInfo.productType = product_type;
        initInfo.title = title;
        initInfo.url = url;
        Intent intent = PageIndexUtils.getIntent(initInfo);
        if (intent != null) {
            this.startActivity(intent);
        }
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.generalaty_right){
            //打卡成功
            isPunched = true;

            //截屏
            new AsyncTask<Void, Void, String>() {
                private Bitmap bitmap;

                @Override
                protected void onPreExecute() {
                    main.setDrawingCacheEnabled(true);
                    // The bitmap is taken from broadcastSv, while the drawing cache toggled around
                    // it belongs to main.
                    bitmap = ScreenShot.getBitmapByView(broadcastSv);
                    main.setDrawingCacheEnabled(false);

                }

                @Override
                protected String doInBackground(Void... params) {
                    // The file name is fixed inside the cache directory, so each share overwrites
                    // the previous capture.
                    mPath = getCacheDir().getAbsolutePath() + "/guixuecapturetmp.jpg";
                    File imageFile = new File(mPath);
                    FileOutputStream fout = null;
                    try {
                        fout = new FileOutputStream(imageFile);
                        // Writes the bitmap as a JPEG at quality 90 out of 100.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fout);
                        fout.flush();
                        fout.close();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        if (fout != null) {
                            try {
                                fout.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // The path is returned whether or not the write succeeded, because the
                    // exceptions above are only printed.
                    return mPath;
                }

                @Override
                protected void onPostExecute(String result) {
                    // Recycled here because the background write is finished with it, and only the
                    // file path goes on to the popup.
                    if (null != bitmap)
                        bitmap.recycle();
                    PunchPopWindow punchPopWindow = new PunchPopWindow(MemberAty.this, result);
                    // memberInfo is read at this point, so a reload that finishes during the task
                    // supplies the newer share text and URL.
                    punchPopWindow.initPunchPopWindow(memberInfo.getShare_content(), memberInfo.getTitle(), memberInfo.getShare_url());
                }
            }.execute();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code leaves the page as it is.
        if(resultCode == 34){
            getData();
        }
    }
}
