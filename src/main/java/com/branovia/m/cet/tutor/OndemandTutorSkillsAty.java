/*
 * Shows a grid of skill tags that it parses from a string passed in the launching intent, and
 * reports the user's choice back to the caller through setResult. onCreate binds the views and
 * sets the header, then doContentMap parses the INFO extra into mInfo, and updateViews turns each
 * parsed item into one grid row. Tapping a tile returns that item's list url under INFO and its
 * name under a title key. The header right button and the back key both return an empty INFO
 * string. Every exit path finishes with RESULT_OK.
 */
package com.branovia.m.cet.tutor;

import android.content.Intent;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.RgbStringToIntColor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OndemandTutorSkillsAty extends BaseActivity {
	/**
	 * Filled in place by doParse; the order of its list is the grid's order, so a tile position
	 * indexes it directly.
	 */
	private OndemandTutorSkillsListInfo mInfo = new OndemandTutorSkillsListInfo();

	private ArrayList<Map<String, Object>> dataList = new ArrayList<>();
	/**
	 * The same key carries the incoming data string and the outgoing result.
	 */
	public static final String INFO = "com.branovia.m.OndemandTutor.URL";

	@BindView(R.id.generalaty_middle)
	TextView tvHeadertitle;// 标题
	@BindView(R.id.generalaty_right)
	TextView tvHeadertitleRight;// 标题右边返回按钮
	@BindView(R.id.gv_ondemand_tutor_skills)
	GridView gvOndemandTutorDetailSikll;// 标签GrideView控件
	@BindView(R.id.iv_ondemand_tutor_skills)
	ImageView ivOndemandTutorSkill;

	/**
	 * "返回" Button 点击事件
	 * 
	 * @param view
	 */
	@OnClick(R.id.generalaty_right)
	public void backOnclickRight(View view) {
		// A cancel still reports RESULT_OK; only the empty INFO value sets it apart from a tile
		// choice.
		Intent intent = new Intent(OndemandTutorSkillsAty.this, OndemandTutorAty.class);
		intent.putExtra(INFO, "");
		setResult(RESULT_OK, intent);
		finish();
	}

	@Override
	public void onBackPressed() {
		// Matches backOnclickRight, so the back key and the header button give the caller the same
		// result.
		Intent intent = new Intent(OndemandTutorSkillsAty.this, OndemandTutorAty.class);
		intent.putExtra(INFO, "");
		setResult(RESULT_OK, intent);
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ondemand_tutor_skills);
		// The bound fields are null until this runs, so the header setup below must come after it.
		ButterKnife.bind(this);

		tvHeadertitle.setText("讲师专区");
		tvHeadertitleRight.setBackgroundResource(R.drawable.more_btn);

		doContentMap();
	}

	/**
	 * 解析数据
	 */
	private void doContentMap() {
		// Parsing must finish before updateViews, which reads only mInfo.
		OndemandTutorSkillAnalysis.doParse(getIntent().getStringExtra(INFO), mInfo);
		updateViews();
	}

	/**
	 * 标签类GridView
	 */
	private AdapterView.OnItemClickListener listener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			Intent intent = new Intent(OndemandTutorSkillsAty.this, OndemandTutorAty.class);
			// The position maps straight to skillsItem because updateViews builds dataList in the
			// same order.
			intent.putExtra(INFO, mInfo.getSkillsItem().get(position).getListurl());
			intent.putExtra("com.branovia.m.OndemandTutor.TITLE", mInfo.getSkillsItem().get(position).getName());
			setResult(RESULT_OK, intent);
			finish();

		}
	};

	/**
	 * 展示界面
	 */
	private void updateViews() {
		// Cleared first so that a repeated call rebuilds the rows instead of appending duplicates.
		dataList.clear();
		for (int i = 0; i < mInfo.getSkillsItem().size(); i++) {
			Map<String, Object> map = new HashMap<>();
			// The colour string goes under "image", so SimpleAdapter hands it to setViewImage for
			// the background ImageView.
			map.put("image", mInfo.getSkillsItem().get(i).getColor());
			map.put("name", mInfo.getSkillsItem().get(i).getName());
			dataList.add(map);
		}

		/**
		 * 标签类GridView
		 */
		SimpleAdapter grideAdapter = new SimpleAdapter(this, dataList, R.layout.ondemand_tutor_skills_griditem, new String[] { "image", "name" }, new int[] { R.id.iv_ondemand_tutor_skill_bg, R.id.tv_ondemand_tutor_skill_tag }) {
			@Override
			public void setViewImage(ImageView v, String value) {
				// The base call runs first, then the colour in value fills an oval drawn behind
				// the image.
				super.setViewImage(v, value);
				ShapeDrawable shapeDrawable = new ShapeDrawable(new OvalShape());
				shapeDrawable.getPaint().setColor(RgbStringToIntColor.parse(value));
				v.setBackgroundDrawable(shapeDrawable);
			}
		};
		gvOndemandTutorDetailSikll.setAdapter(grideAdapter);
		gvOndemandTutorDetailSikll.setOnItemClickListener(listener);
	}

}
