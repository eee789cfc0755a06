/*
 * Activity that lists the words the player got wrong and can send them to study. It reads a URL
 * from its intent, posts to it and maps the JSON reply to WGameScoreListInfo with Gson. It then
 * refills the list that backs the adapter. The learn button becomes visible only once at least one
 * word has arrived. Tapping it opens StudyAty with the reply's url and a fixed title.
 */
package com.branovia.m.cet.words.wgame;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.branovia.m.cet.R;
import com.branovia.m.cet.base.utils.log.LogUtil;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.words.study.StudyAty;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class WGameWordListAty extends BaseActivity implements View.OnClickListener{
	@BindView(R.id.msgTv)
	TextView msgTv;
	@BindView(R.id.wGameWordListBtLearn)
	ImageView wGameWordListBtLearn;
	@BindView(R.id.wGameWordListLv)
	ListView wGameWordListLv;
	/**
	 * Intent extra key for the URL of the word-list request; WGameScorePop puts the value under
	 * this key.
	 */
	public static final String URL = "com.branovia.m.keyword.wgame.WGameWordListAty.URL";
	private WGameScoreListInfo wGameScoreListInfo;
	private BaseAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wgamewordlistaty);
		ButterKnife.bind(this);
		// msgTv is shown whenever the adapter is empty, including before the reply arrives and
		// when no URL was given.
		wGameWordListLv.setEmptyView(msgTv);
		wGameWordListBtLearn.setOnClickListener(this);

		// The adapter holds the same list instance declared below. The list is filled in place
		// rather than replaced, so the adapter shows new items after notifyDataSetChanged.
		adapter = new CommonAdapter<WGameScoreListInfo.WordsEntity>(WGameWordListAty.this,
				R.layout.wgamewordlistadapter, list) {
			@Override
			protected void convert(ViewHolder holder, WGameScoreListInfo.WordsEntity wordsEntity,
			                       int position) {
				holder.setText(R.id.wGameWordTvWord, wordsEntity.getEn())
						.setText(R.id.wGameWordTvZh, wordsEntity
								.getZh());

			}
		};
		wGameWordListLv.setAdapter(adapter);

		getDataFromServer();
	}

	private void getDataFromServer() {
		String url = getIntent().getStringExtra(URL);
		// Without a URL nothing is fetched and the empty view stays on screen.
		if (TextUtils.isEmpty(url)) return;

		LogUtil.e("url = " + url);
		QNet.post(url, null, new QNet.SuccessListener<String>() {
			@Override
			public void onSuccess(String result) {
				if (TextUtils.isEmpty(result)) return;

				LogUtil.e("result = " + result);
				Gson gson = new Gson();
				WGameScoreListInfo wGameScoreListInfo = gson.fromJson(result, WGameScoreListInfo
						.class);

				if (wGameScoreListInfo != null) {
					WGameWordListAty.this.wGameScoreListInfo = wGameScoreListInfo;
					// Cleared before adding, so a repeated reply replaces the list instead of
					// appending to it.
					list.clear();
					list.addAll(WGameWordListAty.this.wGameScoreListInfo.getWords());

					// With zero words the adapter is not notified and the learn button keeps the
					// state the layout gave it.
					if (list.size()> 0) {
						adapter.notifyDataSetChanged();
						wGameWordListBtLearn.setVisibility(View.VISIBLE);
					}
				}
			}
		});

	}

	/**
	 * The field initializer runs before onCreate, so this list already exists when the adapter is
	 * built around it.
	 */
	List<WGameScoreListInfo.WordsEntity> list = new ArrayList<>();

	@Override
	public void onClick(View v) {
		// Nothing to study until a reply with at least one word has been stored.
		if (wGameScoreListInfo == null || list.size() == 0) return;

		Intent intent = new Intent();
		// Passed under the literal key "URL", which is not this class's URL constant.
		intent.putExtra("URL", wGameScoreListInfo.getUrl());
		intent.setClass(this, StudyAty.class);
		intent.putExtra("normalTitle", "巩固错词");
		startActivity(intent);
	}
}
