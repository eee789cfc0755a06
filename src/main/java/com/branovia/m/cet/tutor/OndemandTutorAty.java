/*
 * Shows a tutor list fetched from the URL in the starting Intent and lets the user open one tutor
 * or choose a skill filter. onCreate requests the URL through QNet, OndemandTutorAnalysis.doParse
 * fills the shared mInfo, and updateViews rebuilds dataList and the adapter from it. A tapped row
 * passes that item's detail URL to OndemandTutorDetailAty. The right header button sends the raw
 * skills JSON to OndemandTutorSkillsAty, and a URL and title it returns trigger a reload.
 */
package com.branovia.m.cet.tutor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OndemandTutorAty extends BaseActivity{
	
	/**
	 * URLADDR carries the list URL in, and also carries the chosen URL back in the result from the
	 * skills screen.
	 */
	public static final String URLADDR = "com.branovia.m.OndemandTutor.URL";
	public static final String TITLE = "com.branovia.m.OndemandTutor.TITLE";
	
	private String url = null;
	private String title = null;
	
	private OndemandTutorInfo mInfo = new OndemandTutorInfo();
	
	@BindView(R.id.generalaty_middle)
	TextView tvHeadertitle;
	@BindView(R.id.generalaty_right)
	TextView tvHeadertitleRight;
	@BindView(R.id.lv_ondemand_tutor)
	ListView lvTutor;
	
	private ArrayList<Map<String, Object>> dataList = new ArrayList<Map<String, Object>>();
	
	AdapterView.OnItemClickListener listener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> arg0, View arg1, int index, long arg3) {
			Intent intent = new Intent(OndemandTutorAty.this, OndemandTutorDetailAty.class);
			// The row position can index mInfo directly because dataList is built from
			// getTutorItem() in the same order.
			intent.putExtra(OndemandTutorDetailAty.URLADDR, mInfo.getTutorItem().get(index).getDetail());
			startActivity(intent);
		}
	};
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ondemand_tutor);
		ButterKnife.bind(this);
		url = getIntent().getStringExtra(URLADDR);
		title = getIntent().getStringExtra(TITLE);
		
		tvHeadertitleRight.setBackgroundResource(R.drawable.more_btn);
		
		// The callback parses into mInfo before updateViews reads it, so the list stays empty
		// until the response arrives.
		QNet.stringR(1, url, new QNet.SuccessListener<String>(){
			@Override
			public void onSuccess(String json) {
				OndemandTutorAnalysis.doParse(json, mInfo);
				updateViews();
			}
		});
		
	}
	
	private void updateViews()
	{
		tvHeadertitle.setText(title);
		
		// Clearing dataList makes a reload after a skill change replace the rows instead of adding
		// to them.
		dataList.clear();
		for (int i = 0; i < mInfo.getTutorItem().size(); i++)
		{
			Map<String, Object> map = new HashMap<String, Object>();
			
			map.put("image", mInfo.getTutorItem().get(i).getImage());
			map.put("name", mInfo.getTutorItem().get(i).getName());
			map.put("description", mInfo.getTutorItem().get(i).getDescription());
			// The tag text is shown after a fixed label prefix.
			map.put("tag", "擅长：" + mInfo.getTutorItem().get(i).getTag());
			
			dataList.add(map);
		}
		
		SimpleAdapter mAdapter = new SimpleAdapter(this,
				dataList, R.layout.ondemand_tutor_item, new String[] { "image",
						"name", "description", "tag"}, new int[] {
						R.id.iv_ondemand_tutor, R.id.tv_ondemand_tutor_title, 
						R.id.tv_ondemand_tutor_detail, R.id.tv_ondemand_tutor_tag}){
			@Override
			public void setViewImage(ImageView v, String value) {
				// The default binding runs first, then the item's image string is loaded into the
				// view as a circle-cropped picture.
				super.setViewImage(v, value);
				AppGlideUtils.displayCircleCrop(v, value);
			}
		};
		lvTutor.setAdapter(mAdapter);
		lvTutor.setOnItemClickListener(listener);
		
		// The handler is attached only after a response has been parsed, so getSkills() then holds
		// data.
		tvHeadertitleRight.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(OndemandTutorAty.this, OndemandTutorSkillsAty.class);
				intent.putExtra(URLADDR, mInfo.getSkills());
				// Request code 798 ties this launch to the check in onActivityResult.
				startActivityForResult(intent, 798);
			}
		});
		
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 798)
		{
			// An empty URL extra keeps the current url and title, so the same list is requested
			// again.
			if (!"".equals(data.getStringExtra(URLADDR)))
			{
				url = data.getStringExtra(URLADDR);
				title = data.getStringExtra(TITLE);
			}
			QNet.stringR(1, url, new QNet.SuccessListener<String>(){
				@Override
				public void onSuccess(String json) {
					OndemandTutorAnalysis.doParse(json, mInfo);
					updateViews();
				}
			});
		}
		
	}
}
