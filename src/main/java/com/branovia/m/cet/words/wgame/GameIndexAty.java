/*
 * Shows a grid of games fetched from the server and, for the selected game, starts play, opens its
 * word list or opens its ranking screen. onCreate binds the views, wires the three text buttons to
 * onClick, creates the sound presenter and starts the fetch. The response fills dataEntityList,
 * and only then are the grid adapter and item listener installed. currentP is shared state: a grid
 * tap sets it, and while nothing has been tapped the adapter sets it to the game the server marks
 * active. onClick reads both dataEntityList and currentP, so the buttons do nothing until data has
 * loaded.
 */
package com.branovia.m.cet.words.wgame;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.global.utils.UserModle;
import com.branovia.m.cet.global.view.MGridView;
import com.branovia.m.cet.module.account.login.LoginRegisterActivity;

import java.util.List;

public class GameIndexAty extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.gameIndexTvPlaying)
    TextView gameIndexTvPlaying;
    @BindView(R.id.gameIndexTvWrong)
    TextView gameIndexTvWrong;
    @BindView(R.id.gameIndexTvRank)
    TextView gameIndexTvRank;

    /**
     * Plays the start sound. The back key cancels it, and a result code of 123 from the game
     * screen replaces it with a new one.
     */
    private GameSoundPresenter gameSoundPresenter;

    @BindView(R.id.gv)
    MGridView gv;
    private gvAdapter gvAdapter;
    private LayoutInflater inflater;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.gameindexaty);
        ButterKnife.bind(this);
        gameIndexTvPlaying.setOnClickListener(this);
        gameIndexTvWrong.setOnClickListener(this);
        gameIndexTvRank.setOnClickListener(this);
        gameSoundPresenter = new GameSoundPresenter(this);

        inflater = LayoutInflater.from(this);

        getDate();
    }

    /**
     * Null until the fetch succeeds, and onClick checks for that before indexing into it.
     */
    private List<GameIndexInfo.DataEntity> dataEntityList;

    /**
     * Requests the game list through QNet and stores it. An empty list leaves the grid with no
     * adapter or listener, so currentP stays 0 and onClick's size check stops every button.
     */
    private void getDate() {

        QNet.gsonR(1, "http://v.learning.example/apigame/xiaoxiaole", GameIndexInfo.class, new QNet.SuccessListener<GameIndexInfo>() {
            @Override
            public void onSuccess(GameIndexInfo response) {

                dataEntityList = response.getData();

                if (dataEntityList.size() > 0) {
                    gvAdapter = new gvAdapter();
                    gv.setAdapter(gvAdapter);
                    gv.setOnItemClickListener(onGridViewItemClick);
                }

            }
        });
    }

    /**
     * Index into dataEntityList of the chosen game. It starts at 0 and is written both by a grid
     * tap and by the adapter's active-game check.
     */
    private int currentP;

    /**
     * Records the tapped game and redraws the grid so that only that cell shows the pressed style.
     */
    private AdapterView.OnItemClickListener onGridViewItemClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            currentP = position;
            gvAdapter.setSelection(position);
            gvAdapter.notifyDataSetChanged();
        }
    };

    @Override
    public void onClick(View v) {

        // Three cases set this flag: no list yet, currentP at or past the end (for example
        // currentP 3 with three games), or an exception while checking. The finally block then
        // returns too, so the login check and the switch run only when the list has an entry at
        // currentP.
        boolean _return = false;
        try {
            if (dataEntityList == null) {
                _return = true;
                return;
            }
            if(dataEntityList.size() <= currentP){
                _return = true;
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();


            _return = true;
            return;

        } finally {
            if(_return) return;
        }

        // A signed-out user is sent to the login screen, and none of the three actions runs.
        if (!UserModle.getInstance(GameIndexAty.this).isLogin()) {
            Intent intentL = new Intent(this, LoginRegisterActivity.class);
            startActivity(intentL);
            return;
        }

        Intent intent = new Intent();

        switch (v.getId()) {
            case R.id.gameIndexTvPlaying:
                // Launches the game with the selected entry's url and upgrade extras.
                // startActivityForResult lets onActivityResult react when the game screen returns.
                gameSoundPresenter.play(R.raw.letusgo);

                intent.setClass(this, WGamesAty.class);
                intent.putExtra("url", dataEntityList.get(currentP).getUrl());
                intent.putExtra("upgrade", dataEntityList.get(currentP).getUpgrade());
                startActivityForResult(intent, WGamesAty.RequestCode);
                break;
            case R.id.gameIndexTvWrong:
                intent.setClass(this, WGameWordListAty.class);
                intent.putExtra("com.branovia.m.keyword.wgame.WGameWordListAty.URL", "http://v.learning.example/apiword/gamestudy?gameid=" + dataEntityList.get(currentP).getGameid());
                startActivity(intent);
                break;
            case R.id.gameIndexTvRank:
                intent.setClass(this, GameRankListActivity.class);
                // The extra key equals GameRankListActivity.URL, which that screen reads to load
                // rankings for this game id.
                intent.putExtra("com.branovia.m.keyword.wgame.GameRankListActivity.URL", "http://v.learning.example/apiword/gamerank?gameid=" + dataEntityList.get(currentP).getGameid());
                startActivity(intent);
                break;
        }
    }

    private String getGameId() {
        StringBuilder stringBuilder = new StringBuilder();

        for (int i = 0; i < dataEntityList.size(); i++) {
            stringBuilder.append(dataEntityList.get(i).getGameid());
            stringBuilder.append(",");
        }
        stringBuilder.deleteCharAt(stringBuilder.length() - 1);

        return stringBuilder.toString();

    }


    /**
     * Grid adapter over dataEntityList. clickTemp holds the tapped position and stays -1 until the
     * first tap.
     */
    private class gvAdapter extends BaseAdapter {
        private int clickTemp = -1;

        @Override
        public int getCount() {
            return dataEntityList.size();
        }

        //获取某个位置的数据
        @Override
        public Object getItem(int position) {
            return dataEntityList.get(position);
        }

        //获取某个位置的id
        @Override
        public long getItemId(int position) {
            return position;
        }

        //设置选中的position
        public void setSelection(int position) {
            clickTemp = position;
        }

        //重写适配器的方法
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled cell carries its holder as its tag, but the text view is still looked up
            // again on every call.
            viewHolder holder;
            if (convertView == null) {
                holder = new viewHolder();
                convertView = inflater.inflate(R.layout.gameindexgvview, null);
                convertView.setTag(holder);//绑定ViewHolder对象
            } else {
                holder = (viewHolder) convertView.getTag();//取出ViewHolder对象
            }

            holder.tv = (TextView) convertView.findViewById(R.id.gvTv);
            holder.tv.setText(dataEntityList.get(position).getTitle());

            //当前需要显示的图片
            if (clickTemp == position) {
                holder.tv.setBackgroundResource(R.drawable.game_gv_buttun_press);//设置图片
                holder.tv.setTextColor(Color.parseColor("#7f3d29"));
            } else {
                holder.tv.setBackgroundResource(R.drawable.game_gv_buttun);
                holder.tv.setTextColor(Color.parseColor("#1d4659"));
            }

            // Until the first tap, a cell whose active flag is "1" gets the pressed style,
            // overriding the style set above, and becomes currentP. For example, with games 0 to 3
            // and game 2 active, currentP becomes 2 when that cell is drawn. If several games are
            // active, the one drawn last is kept.
            if (clickTemp == -1) {
                if ("1".equals(dataEntityList.get(position).getActive())) {
                    holder.tv.setBackgroundResource(R.drawable.game_gv_buttun_press);//设置图片
                    holder.tv.setTextColor(Color.parseColor("#7f3d29"));
                    currentP = position;
                }
            }

            return convertView;
        }

        class viewHolder {
            TextView tv;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case WGamesAty.RequestCode:
                switch (resultCode) {
                    // A result code of 123 from the game screen cancels the current sound
                    // presenter and creates a fresh one.
                    case 123:
                        if (gameSoundPresenter != null) {
                            gameSoundPresenter.cancel();
                            gameSoundPresenter = null;
                        }
                        gameSoundPresenter = new GameSoundPresenter(this);
                        break;
                }

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {
            // Back cancels any sound, finishes the activity and returns false without passing the
            // key to super.
            case KeyEvent.KEYCODE_BACK:
                if (gameSoundPresenter != null) {
                    gameSoundPresenter.cancel();
                    gameSoundPresenter = null;
                }
                finish();

                return false;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }
}
