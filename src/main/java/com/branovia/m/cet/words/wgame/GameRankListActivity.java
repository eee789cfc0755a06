/*
 * Shows one game's rankings in a list, with three tab images switching between today, week and
 * overall. initView attaches the adapter and starts a GameRankPresenter for the address in the URL
 * extra, registering this activity as its callback. GameRankGetInfo stores the result, shows the
 * today list and only then enables the tabs. onClick copies the chosen category into
 * dataEntityList, which is what the adapter reads. The first three ranks use a separate row layout
 * from the rest.
 */
package com.branovia.m.cet.words.wgame;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.view.VipMemberView;

import java.util.ArrayList;
import java.util.List;

public class GameRankListActivity extends BaseActivity implements GameRankPresenter.GameRankCallBack, View.OnClickListener {

    /**
     * Intent extra key holding the ranking request address; GameIndexAty passes this same string.
     */
    public final static String URL = "com.branovia.m.keyword.wgame.GameRankListActivity.URL";

    @BindView(R.id.generalaty_middle)
    TextView generalatyMiddle;
    @BindView(R.id.gameRankBtToday)
    ImageView gameRankBtToday;
    @BindView(R.id.gameRankBtWeek)
    ImageView gameRankBtWeek;
    @BindView(R.id.gameRankBtStrength)
    ImageView gameRankBtStrength;
    @BindView(R.id.gameRankListLv)
    ListView gameRankListLv;

    /**
     * Rows the adapter shows. It is refilled by copying one category from gameRankInfo, so
     * switching tabs leaves the parsed lists untouched.
     */
    private List<GameRankInfo.DataEntity> dataEntityList = new ArrayList<>();
    private RankAdapter adapter;
    /**
     * Set by GameRankGetInfo and read by onClick, which is why the tab listeners are attached only
     * in that callback.
     */
    private GameRankInfo gameRankInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gameranklistactivity);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        generalatyMiddle.setText("排行榜");
        adapter = new RankAdapter();
        gameRankListLv.setAdapter(adapter);
        // The presenter sends its request after a delay, so the callback is registered here before
        // any response can arrive.
        GameRankPresenter.create(getIntent().getStringExtra(URL)).setGameRankCallBack(this);

        // Today starts with the pressed image because the today list is the first data shown.
        gameRankBtToday.setImageResource(R.drawable.gameranktoday_press);



        // Must be set before the adapter draws rows. Rows appear only after data arrives, which
        // happens after this point.
        inflater = LayoutInflater.from(this);
    }

    @Override
    public void GameRankGetInfo(GameRankInfo gameRankInfo) {
        // The tabs become clickable only now, so onClick never runs before gameRankInfo is set.
        gameRankBtToday.setOnClickListener(this);
        gameRankBtWeek.setOnClickListener(this);
        gameRankBtStrength.setOnClickListener(this);

        this.gameRankInfo = gameRankInfo;
        // A null result keeps the stored list and the display unchanged.
        if (gameRankInfo != null) {
            dataEntityList.clear();
            dataEntityList.addAll(gameRankInfo.getToday());
            adapter.notifyDataSetChanged();
        }

    }

    private LayoutInflater inflater;

    private class RankAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return dataEntityList.size();
        }

        @Override
        public Object getItem(int position) {
            return dataEntityList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // the first three ranks use their own layout
            if (position < 3) {


                // Each row is inflated fresh and convertView is not reused, because a recycled
                // view may come from the other layout and lack these ids.
                convertView = inflater.inflate(R.layout.gameranklistadapter, null);

                TextView gameRankAdpTvName = (TextView) convertView.findViewById(R.id.gameRankAdpTvName);

                TextView gameRankAdpNum = (TextView) convertView.findViewById(R.id.gameRankAdpNum);
                TextView gameRankAdpTvG = (TextView) convertView.findViewById(R.id.gameRankAdpTvG);

                LinearLayout gameRankAdpIvAvatarBLL = (LinearLayout) convertView.findViewById(R.id.gameRankAdpIvAvatarBLL);

                // The avatar container is emptied before the member view is added, so an earlier
                // avatar never stays behind.
                gameRankAdpIvAvatarBLL.removeAllViews();

                gameRankAdpIvAvatarBLL.addView(VipMemberView.getMemberView(GameRankListActivity.this,dataEntityList.get(position).getIdentity(),dataEntityList.get(position).getAvatar(),32,32,15,15));

                // Ranks are shown one-based: position 0 displays "1".
                gameRankAdpNum.setText(position + 1 + "");
                gameRankAdpTvName.setText(dataEntityList.get(position).getUsername());
                gameRankAdpTvG.setText(dataEntityList.get(position).getScore());
            } else {
                // Fourth place and below use the plain row layout, whose ids end in 2.
                convertView = inflater.inflate(R.layout.gameranklistitemview, null);

                TextView gameRankAdpTvName2 = (TextView) convertView.findViewById(R.id.gameRankAdpTvName2);


                TextView gameRankAdpNum2 = (TextView) convertView.findViewById(R.id.gameRankAdpNum2);
                TextView gameRankAdpTvG2 = (TextView) convertView.findViewById(R.id.gameRankAdpTvG2);

                LinearLayout gameRankAdpIvAvatar2LL = (LinearLayout) convertView.findViewById(R.id.gameRankAdpIvAvatar2LL);

                gameRankAdpIvAvatar2LL.removeAllViews();

                gameRankAdpIvAvatar2LL.addView(VipMemberView.getMemberView(GameRankListActivity.this,dataEntityList.get(position).getIdentity(),dataEntityList.get(position).getAvatar(),32,32,15,15));


                gameRankAdpNum2.setText(position + 1 + "");
                gameRankAdpTvName2.setText(dataEntityList.get(position).getUsername());
                gameRankAdpTvG2.setText(dataEntityList.get(position).getScore());


            }
            return convertView;
        }
    }


    @Override
    public void onClick(View v) {

        // All three tabs are reset to unpressed; then the chosen tab is pressed and its list
        // copied in.
        gameRankBtToday.setImageResource(R.drawable.gameranktoday);
        gameRankBtWeek.setImageResource(R.drawable.gamerankweek);
        gameRankBtStrength.setImageResource(R.drawable.gamerankstrength);

        dataEntityList.clear();
        switch (v.getId()) {
            case R.id.gameRankBtToday:
                dataEntityList.addAll(gameRankInfo.getToday());
                gameRankBtToday.setImageResource(R.drawable.gameranktoday_press);
                break;
            case R.id.gameRankBtWeek:
                dataEntityList.addAll(gameRankInfo.getWeek());
                gameRankBtWeek.setImageResource(R.drawable.gamerankweek_press);
                break;
            case R.id.gameRankBtStrength:
                dataEntityList.addAll(gameRankInfo.getAll());
                gameRankBtStrength.setImageResource(R.drawable.gamerankstrength_press);
                break;

        }
        adapter.notifyDataSetChanged();
        // Scrolls back to the first rank after switching categories.
        gameRankListLv.setSelection(0);
    }
}
