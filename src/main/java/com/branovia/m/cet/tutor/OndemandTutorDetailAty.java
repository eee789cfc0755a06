/*
 * Shows one tutor's profile: name, round photo, description, viewpoint, two lists of courses and a
 * grid of colored skill tags. onCreate requests the URL in the Intent extra URLADDR,
 * OndemandTutorDetailAnalysis fills mInfo, and updateViews turns each list into maps for an
 * adapter. A course row opens OndemandCourseActivity with that entry's detail URL under the key
 * "url". A tag cell reopens OndemandTutorAty with that tag's list URL and name.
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
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.global.utils.RgbStringToIntColor;
import com.branovia.m.cet.global.utils.ViewHeightBasedOnChildren;
import com.branovia.m.cet.module.module.ondemand.ui.OndemandCourseActivity;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OndemandTutorDetailAty extends BaseActivity{
	
	public static final String URLADDR = "com.branovia.m.OndemandTutorDetailAty.URL";
	
	/**
	 * Parsed data shared by the network callback, updateViews and the click handlers.
	 */
	private OndemandTutorDetailInfo mInfo = new OndemandTutorDetailInfo();
	
	@BindView(R.id.iv_ondemand_tutor_detail)
	ImageView ivOndemand;
	@BindView(R.id.tv_ondemand_tutor_detail_des)
	TextView tvOndemandDes;
	@BindView(R.id.tv_ondemand_tutor_detail_viewpoint)
	TextView tvOndemandViewpoint;
	@BindView(R.id.gv_ondemand_tutor_detail_skill)
	GridView gvOndemandTag;
	@BindView(R.id.lv_ondemand_coursedata)
	ListView lvOndemandCourseDetail;
	@BindView(R.id.lv_ondemand_liverecord)
	ListView lvOndemandLiverecord;
	
	/**
	 * Row maps for coursedata, liverecord and tags, in that order.
	 */
	private ArrayList<Map<String, Object>> dataList = new ArrayList<Map<String, Object>>();
	private ArrayList<Map<String, Object>> dataList2 = new ArrayList<Map<String, Object>>();
	private ArrayList<Map<String, Object>> dataList3 = new ArrayList<Map<String, Object>>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ondemand_tutor_detail);
		ButterKnife.bind(this);
		
		QNet.stringR(1, getIntent().getStringExtra(URLADDR), new QNet.SuccessListener<String>(){
			@Override
			public void onSuccess(String json) {
				OndemandTutorDetailAnalysis.doParse(json, mInfo);
				updateViews();
			}
		});
	}
	
	private void doContentMap()
	{
		// Requests the same URL as onCreate but passes 2 as QNet.stringR's first argument; the
		// callback parses and redraws in the same way.
		QNet.stringR(2, getIntent().getStringExtra(URLADDR), new QNet.SuccessListener<String>(){
			@Override
			public void onSuccess(String json) {
				OndemandTutorDetailAnalysis.doParse(json, mInfo);
				updateViews();
			}
		});
	}
	
	private void updateViews()
	{
		((TextView) findViewById(R.id.generalaty_middle)).setText(mInfo.getName());
		AppGlideUtils.displayCircleCrop(ivOndemand, mInfo.getImage());
		// Leading spaces indent the first line of the description.
		tvOndemandDes.setText("        " + mInfo.getDescription());
		tvOndemandViewpoint.setText(mInfo.getViewpoint());
		
		dataList.clear();
		for (int i = 0; i < mInfo.getCoursedata().size(); i ++)
		{
			Map<String, Object> map = new HashMap<String, Object>();
			
			map.put("title", mInfo.getCoursedata().get(i).getTitle());
			// The watch count is shown with a fixed text suffix.
			map.put("watchnum", mInfo.getCoursedata().get(i).getWatchnum() + " 人已学");
			
			dataList.add(map);
		}
		
		// With no course rows, the whole section container is hidden.
		if (dataList.size() < 1)
		{
			findViewById(R.id.ll_ondemand_coursedata_t).setVisibility(View.GONE);
		}
		
		SimpleAdapterPatched adapter2 = new SimpleAdapterPatched(this, dataList,
				R.layout.ondemand_tutor_detail_coursedata_item, new String[] {"title", "watchnum"}, 
						new int[] {R.id.ondemand_tutor_detail_item_1, R.id.ondemand_tutor_detail_item_2});
		lvOndemandCourseDetail.setAdapter(adapter2);
		// The height helper runs after setAdapter, so it works on the new rows.
		ViewHeightBasedOnChildren.setListView(lvOndemandCourseDetail);
		
		lvOndemandCourseDetail.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int index, long arg3) {
				Intent intent = new Intent(OndemandTutorDetailAty.this, OndemandCourseActivity.class);
				// The row index matches mInfo's coursedata index because dataList is built in list
				// order.
				intent.putExtra("url", mInfo.getCoursedata().get(index).getDetailurl());
				startActivity(intent);
			}
		});
		
		dataList2.clear();
		for (int i = 0; i < mInfo.getLiverecord().size(); i ++)
		{
			Map<String, Object> map = new HashMap<String, Object>();
			
			map.put("title", mInfo.getLiverecord().get(i).getTitle());
			// Live-record rows use a slightly different suffix from course rows.
			map.put("watchnum", mInfo.getLiverecord().get(i).getWatchnum() + " 人已学习");
			
			dataList2.add(map);
		}
		
		if (dataList2.size() < 1)
		{
			findViewById(R.id.ll_ondemand_liverecord_t).setVisibility(View.GONE);
		}
		
		SimpleAdapterPatched adapter3 = new SimpleAdapterPatched(this, dataList2,
				R.layout.ondemand_tutor_detail_coursedata_item, new String[] {"title", "watchnum"}, 
						new int[] {R.id.ondemand_tutor_detail_item_1, R.id.ondemand_tutor_detail_item_2});
		lvOndemandLiverecord.setAdapter(adapter3);
		ViewHeightBasedOnChildren.setListView(lvOndemandLiverecord);
		
		lvOndemandLiverecord.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int index, long arg3) {
				Intent intent = new Intent(OndemandTutorDetailAty.this, OndemandCourseActivity.class);
				intent.putExtra("url", mInfo.getLiverecord().get(index).getDetailurl());
				startActivity(intent);
			}
		});
		
		dataList3.clear();
		for (int i = 0; i < mInfo.getTags().size(); i++)
		{
			Map<String, Object> map = new HashMap<String, Object>();
			
			// The color string under "bg" is bound to the ImageView, so SimpleAdapter passes it to
			// the setViewImage override below.
			map.put("bg", mInfo.getTags().get(i).getColor());
			map.put("text", mInfo.getTags().get(i).getName());
			
			dataList3.add(map);
		}
		
		SimpleAdapter mAdapter3 = new SimpleAdapter(this,
				dataList3, R.layout.ondemand_tutor_detail_griditem, new String[] { "bg",
						"text" }, new int[] {
						R.id.iv_ondemand_tutor_detail_bg, R.id.tv_ondemand_tutor_detail_tag}){
			@Override
			public void setViewImage(ImageView v, String value) {
				// After the default binding, the view's background is replaced with an oval filled
				// with the color from RgbStringToIntColor.parse.
				super.setViewImage(v, value);
				ShapeDrawable shapeDrawable = new ShapeDrawable(new OvalShape());
				shapeDrawable.getPaint().setColor(RgbStringToIntColor.parse(value));
				v.setBackgroundDrawable(shapeDrawable);
			}
		};
		
		// The grid gets an adapter, a height and a click handler only when there is at least one
		// tag.
		if (dataList3.size() > 0)
		{
			gvOndemandTag.setAdapter(mAdapter3);
			// The last argument converts 17 dp to pixels, for example 17 × 2.0 = 34 px at density
			// 2.0.
			ViewHeightBasedOnChildren.setGridViewAnotherHeight(gvOndemandTag, 5, 17 * this.getResources().getDisplayMetrics().density);
			gvOndemandTag.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> arg0, View arg1, int index, long arg3) {
					Intent intent = new Intent(OndemandTutorDetailAty.this, OndemandTutorAty.class);
					intent.putExtra(OndemandTutorAty.URLADDR, mInfo.getTags().get(index).getListurl());
					// The tag name is passed as TITLE so the list page header shows it.
					intent.putExtra(OndemandTutorAty.TITLE, mInfo.getTags().get(index).getName());
					startActivity(intent);
				}
			});
		}
		
		// Scrolls back to the top after the list heights change, so the page opens at the profile.
		findViewById(R.id.main_scroll).scrollTo(0, 0);
	}

}
