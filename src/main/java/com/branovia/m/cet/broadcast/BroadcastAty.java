/*
 * Activity that loads a list of broadcasts from the url passed in the intent and draws one row per
 * entry into a vertical container. Tapping a row opens LiveDetailPageActivity with that entry's
 * own url. Data arrive through QNet's success callback, which stores the result before drawing, so
 * drawView relies on broadcastInfo having been set.
 */
package com.branovia.m.cet.broadcast;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.advertisement.ADLayout;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.module.module.LiveDetailPage.ui.LiveDetailPageActivity;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;

import java.util.List;

public class BroadcastAty extends BaseActivity {
	@BindView(R.id.generalaty_middle)
	TextView commonHeadTvMiddle;

	@BindView(R.id.broadcastDataLL)
	LinearLayout broadcastDataLL;

	@BindView(R.id.adl)
	ADLayout adl;

	private LayoutInflater inflater;

	private BroadcastInfo broadcastInfo;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.broadcastaty);
		// Binding must follow setContentView so the annotated views can be found.
		ButterKnife.bind(this);

		 // Created before the request starts because drawView inflates rows with it.
		 inflater = LayoutInflater.from(this);
		getData();
	}
	private void getData() {
		QNet.gsonR(2, getIntent().getStringExtra("url"),
				BroadcastInfo.class,
				new QNet.SuccessListener<BroadcastInfo>() {
			@Override
			public void onSuccess(BroadcastInfo broadcastInfo0) {
				broadcastInfo = broadcastInfo0;
				drawView();

			}
		});
	}
	private void drawView() {
		adl.startup();
		commonHeadTvMiddle.setText(getIntent().getStringExtra("Title"));
		final List<BroadcastInfo.DataEntity> dataEntities = broadcastInfo.getData();
		// With an empty list the old rows are kept, because removeAllViews runs only when there is
		// data.
		if(dataEntities.size() > 0){
			broadcastDataLL.removeAllViews();
			for(int i = 0 ; i < dataEntities.size() ; i++){
  				// Inflated against the container to get its layout params but not attached, since
  				// addView adds it below.
  				View view = inflater.inflate(R.layout.broadcastdataview,broadcastDataLL, false);
					TextView titleTv = view.findViewById(R.id.titleTv);
					TextView beginEndTv = view.findViewById(R.id.beginEndTv);
					ImageView broadcastIv = view.findViewById(R.id.broadcastIv);
					TextView statusTv = view.findViewById(R.id.statusTv);
					TextView descTv = view.findViewById(R.id.descTv);
					titleTv.setText(dataEntities.get(i).getTitle());
					beginEndTv.setText(dataEntities.get(i).getBeginend());
					AppGlideUtils.disPlay(broadcastIv,dataEntities.get(i).getImage());
					statusTv.setText(dataEntities.get(i).getStatus_text());
					descTv.setText(dataEntities.get(i).getDesc());
					broadcastDataLL.addView(view);
					// Copied into a final local so each row's listener opens the entry at its own
					// index.
					final int position = i;
					view.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(BroadcastAty.this, LiveDetailPageActivity.class);
							intent.putExtra("url", dataEntities.get(position).getUrl());
							startActivity(intent);
						}
					});
			}
		}
	}
}
