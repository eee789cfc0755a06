/*
 * Shows a check-in task page: a header with the coin count, task title and intro, a coin-history
 * link and a list of tasks. Each onResume requests url through BaseUIPresenter. The presenter
 * calls back into updateUI with the raw response, which Gson turns into TaskCheckInEntity before
 * the header and list are refreshed. Both the task rows and the history link open their target
 * through PageIndexUtils using product type, title and url. updateUI writes into the views and the
 * adapter set up in setupView.
 */
package com.branovia.m.cet.module.module.mineinfo.taskcheckin;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.branovia.m.cet.R;
import com.branovia.m.cet.base.utils.DisplayUtil;
import com.branovia.m.cet.di.network.BaseUIContract;
import com.branovia.m.cet.di.network.BaseUIPresenter;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.module.base.BaseActivity;
import com.branovia.m.cet.module.module.maintab.Utils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

/**
 * 任务签到
 */
public class TaskCheckInActivity extends BaseActivity implements BaseUIContract.View {
    /**
     * This is the default endpoint. The intent extra "url" replaces it when non-empty, and a
     * missing or empty extra keeps this value.
     */
    String url = "http://api.example/apicet/attendanceTask";
    private TextView tv_title;
    private TextView tv_intro;
    private TextView tv_mycoin;
    private TextView tv_num;
    private TextView tv_coinhistory;
    private RecyclerView coinRecyclerView;
    private CommonAdapter<TaskCheckInEntity.ListEntity> checkInAdapter;
    private TaskCheckInEntity checkInEntity;
    /**
     * The adapter is built around this list object, so updates must change its contents in place
     * rather than assign a new list.
     */
    private ArrayList<TaskCheckInEntity.ListEntity> mList=new ArrayList<>();

    @Override
    protected void setupView() {
        if(!TextUtils.isEmpty(getIntent().getStringExtra("url"))){
            url= getIntent().getStringExtra("url");
        }
        RelativeLayout rl_bg = findViewById(R.id.rl_bg);
        ViewGroup.LayoutParams rl_layoutParams = rl_bg.getLayoutParams();
        // The header height is forced to 150dp, converted to pixels for the current screen,
        // whatever the layout file says.
        rl_layoutParams.height = DisplayUtil.dp2px(this,150);
        rl_bg.setLayoutParams(rl_layoutParams);

        ImageView img=findViewById(R.id.img_bg);
        img.setImageResource(R.drawable.mineinfo_bg);
        Utils.Companion.setColorFilter(img);

        tv_coinhistory = findViewById(R.id.tv_coinhistory);
        tv_num = findViewById(R.id.tv_num);
        tv_mycoin = findViewById(R.id.tv_mycoin);
        tv_title = findViewById(R.id.tv_title);
        tv_intro = findViewById(R.id.tv_intro);


        coinRecyclerView = findViewById(R.id.coinRecyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        coinRecyclerView.setLayoutManager(layoutManager);

        checkInAdapter = new CommonAdapter<TaskCheckInEntity.ListEntity>(this, R.layout.taskcheckin_item, mList) {
            @Override
            protected void convert(ViewHolder holder, final TaskCheckInEntity.ListEntity item, int position) {
                holder.setText(R.id.tv_title, item.getTitle());
         TextView tv_go=(TextView)holder.getView(R.id.tv_go);
                // A status of "1" marks an open task: black title, coin reward and a tinted arrow.
                // Any other status is drawn grey as done. For example, coin "5" shows "+5币".
                if(item.getStatus().equals("1")){
                    if(!TextUtils.isEmpty(item.getCoin())){
                        holder.getView(R.id.tv_coin).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_coin,"+"+item.getCoin()+"币");
                    }else{
                        // INVISIBLE rather than GONE keeps the coin slot's space, so rows stay
                        // aligned.
                        holder.getView(R.id.tv_coin).setVisibility(View.INVISIBLE);
                    }
                    TextView title=(TextView)holder.getView(R.id.tv_title);
                    title.setTextColor(Color.parseColor("#000000"));
                    tv_go.setText("去完成 ");
                    tv_go.setTextColor(ContextCompat.getColor(tv_go.getContext(), R.color.colorPrimary));
                    Drawable drawable3 = getResources().getDrawable(R.drawable.zhanggui_item_right);
                    // setCompoundDrawables draws using the drawable's bounds, so without setBounds
                    // the arrow would have no size.
                    drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());
                    Utils.Companion.setColorFilter(TaskCheckInActivity.this,drawable3);
                    tv_go.setCompoundDrawables(null, null, drawable3, null);
                }else{
                    holder.getView(R.id.tv_coin).setVisibility(View.INVISIBLE);
                    TextView title=(TextView)holder.getView(R.id.tv_title);
                    title.setTextColor(Color.parseColor("#9B9B9B"));

                    holder.setText(R.id.tv_go, "已完成");
                    tv_go.setTextColor(Color.parseColor("#9B9B9B"));
                    // Rows are recycled, so the arrow and colours are reset in each branch.
                    // Otherwise a done row could keep an open row's arrow.
                    tv_go.setCompoundDrawables(null, null, null, null);
                }

                // The whole row opens its page whether the task is open or done.
                holder.setOnClickListener(R.id.root, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PageIndexUtils.startNextActivity(mContext, item.getProduct_type(), item.getTitle(), item.getUrl());
                    }

                });
            }
        };
        coinRecyclerView.setAdapter(checkInAdapter);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new request is made on every return to the page, so finished tasks and coin totals
        // refresh after the user comes back.
        new BaseUIPresenter(this).subscribe(url);
    }

    @Override
    public void updateUI(String response, String tag) {
        try {
            // A response Gson cannot parse sets the entity to null, and updateUI then returns
            // early, leaving the previous screen contents as they were.
            checkInEntity = new Gson().fromJson(response, TaskCheckInEntity.class);
        } catch (Exception e) {
            checkInEntity = null;
            e.printStackTrace();
        }
        updateUI();
    }

    private void updateUI() {
        if (checkInEntity == null) {
            return;
        }

        // Only the suffix is resized. For coin "120", s is "120个" and length is 3, so the 14sp
        // span covers index 3 to 4, just "个", while the digits keep the TextView's own size. An
        // empty coin leaves tv_num unchanged.
        if(!TextUtils.isEmpty(checkInEntity.getCoin())) {
            String s =checkInEntity.getCoin() + "个";
        SpannableStringBuilder builder = new SpannableStringBuilder(s);
            AbsoluteSizeSpan span14 = new AbsoluteSizeSpan(14,true); //14sp
            int length=checkInEntity.getCoin().length();
            builder.setSpan(span14,length,s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_num.setText(builder);
        }

        tv_mycoin.setText("我的贵学币");
        tv_title.setText(checkInEntity.getTask_title());
        String task_intro ="(" + checkInEntity.getTask_intro() + ")";
        tv_intro.setText(task_intro);

        // With no coin_detail the link keeps any earlier text and listener.
        if (checkInEntity.getCoin_detail() != null) {
            final TaskCheckInEntity entity = checkInEntity;
            tv_coinhistory.setText(checkInEntity.getCoin_detail().getTitle());
            tv_coinhistory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click uses the response that set it up, so it matches the link text
                    // shown.
                    PageIndexUtils.startNextActivity(TaskCheckInActivity.this, entity.getCoin_detail().getProduct_type(), entity.getCoin_detail().getTitle(), entity.getCoin_detail().getUrl());
                }
            });
        }
        // An empty or missing list keeps the rows already shown instead of clearing them.
        // notifyDataSetChanged redraws every row from mList.
        if(checkInEntity.getList()!=null&&checkInEntity.getList().size()>0) {
            mList.clear();
            mList.addAll(checkInEntity.getList());
            checkInAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getLayoutId() {
        // The layout id is read by the base activity, and setupView looks up its views by these
        // ids.
        return R.layout.taskcheckin_activity;
    }
}
