/*
 * Shows the wrong words for the game ids passed in the intent: it requests the list once on
 * create, fills a ListView through WrongWordsListAdapter, and offers a button that opens StudyAty
 * with the reply's url. The reply is kept in a field so the button can use it later.
 */
package com.branovia.m.cet.words.gameff;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.words.study.StudyAty;

import java.util.List;

public class WrongWordsListAty extends BaseActivity {
    /**
     * This is the intent extra key, not a game id; the value stored under it is read into gameID.
     */
    public static final String gameId = "com.branovia.m.keyword.gameff.gameId";

    @BindView(R.id.generalaty_middle)
    TextView generalatyMiddle;
    @BindView(R.id.wrongWordsLV)
    ListView wrongWordsLV;
    @BindView(R.id.wrongWordsTvMsg)
    TextView wrongWordsTvMsg;
    @BindView(R.id.wrongWordsTv)
    TextView wrongWordsTv;
    @BindView(R.id.wrongWordsBt)
    Button wrongWordsBt;

    private List<WrongWordsInfo.WordsEntity> wordsEntityList;
    private WrongWordsInfo wrongWordsInfo;

    private String gameID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wrongwordslistaty);
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        generalatyMiddle.setText("错词本");
        // The value may hold several ids joined by commas, as IndexAty sends, and goes into the
        // query unchanged.
        gameID = getIntent().getStringExtra(gameId);
        QNet.gsonR(1, "http://v.words.example/apiword/gamestudy?gameid=" + gameID, WrongWordsInfo.class, new QNet.SuccessListener<WrongWordsInfo>() {
            @Override
            public void onSuccess(WrongWordsInfo r) {
                wrongWordsInfo = r;
                wordsEntityList = r.getWords();
                // With words present, the empty message hides and the count line shows, e.g. 12
                // words give 共：12个单词; with none, the empty message shows and the study button
                // hides.
                if (wordsEntityList != null && wordsEntityList.size() > 0) {
                    wrongWordsTvMsg.setVisibility(View.GONE);
                    wrongWordsTv.setText("共：" + wordsEntityList.size() + "个单词");
                    wrongWordsLV.setAdapter(new WrongWordsListAdapter(WrongWordsListAty.this, wordsEntityList));
                } else {
                    wrongWordsTvMsg.setVisibility(View.VISIBLE);
                    wrongWordsBt.setVisibility(View.GONE);
                }
            }
        });
        wrongWordsBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks before the reply arrives do nothing, since the url is not known yet.
                if(wrongWordsInfo==null){
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("URL", wrongWordsInfo.getUrl());
                intent.setClass(WrongWordsListAty.this, StudyAty.class);
                // StudyAty gets the url under URL and a fixed title under normalTitle.
                intent.putExtra("normalTitle", "巩固错词");
                startActivity(intent);
            }
        });
    }
}
