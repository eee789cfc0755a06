/*
 * An intro screen shown between study stages. It loads a title, a tutor card and two tip sections
 * from the address in the "URL" extra and shows a progress bar until the data arrives. The start
 * button then routes on the WHERE_TO_JUMP extra to the testing screen, the study home page or
 * back, so callers set that extra along with the URLs their chosen route needs.
 */
package com.branovia.m.cet.words.study;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.module.module.words.zhanggui.ZhangGuiActivity;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;

import java.util.List;

public class KeywordTransitionAty extends BaseActivity {

	/**
	 * Intent extra key read when start is tapped; a missing value means FINISH.
	 */
	public static final String WHERE_TO_JUMP = "where_to_jump";
	public static final int TO_TESTING = 0;
	public static final int TO_STUDY_HOME_PAGE = 1;
	public static final int FINISH = 2;
	@BindView(R.id.llInfo)
	LinearLayout llInfo;
	@BindView(R.id.llTeacher)
	LinearLayout llTeacher;
	@BindView(R.id.ivAvatar)
	ImageView ivAvatar;
	@BindView(R.id.tvTeacherInfo)
	TextView tvTeacherInfo;
	@BindView(R.id.tvTip0)
	TextView tvTip0;
	@BindView(R.id.tvInfo0)
	TextView tvInfo0;
	@BindView(R.id.tvTip1)
	TextView tvTip1;
	@BindView(R.id.tvInfo1)
	TextView tvInfo1;
	@BindView(R.id.tvStart)
	TextView tvStart;
	@BindView(R.id.llMain)
	LinearLayout llMain;
	@BindView(R.id.pb)
	ProgressBar pb;
	@BindView(R.id.tvTeacherName)
	TextView tvTeacherName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_keyword_transition);
		ButterKnife.bind(this);

		// The views are filled only in the success callback, so the start button has no listener
		// until the data has loaded.
		QNet.gsonR(1, getIntent().getStringExtra("URL"), DataInfo.class, new QNet.SuccessListener<DataInfo>() {
			@Override
			public void onSuccess(DataInfo r) {
				updataViews(r);
			}
		});
	}

	private void updataViews(DataInfo data) {
		// Removing the bar from llMain, rather than hiding it, frees its space for the content.
		llMain.removeView(pb);
		llTeacher.setVisibility(View.VISIBLE);
		llInfo.setVisibility(View.VISIBLE);

		((TextView)findViewById(R.id.generalaty_middle)).setText(data.getTitle());
		AppGlideUtils.displayCircleCrop(ivAvatar,data.getTutor().getAvatar());
		tvTeacherInfo.setText(data.getTutor().getTitle());
		tvTeacherName.setText(data.getTutor().getName());

		// Reads exactly the first two content entries, so the response must hold at least two.
		tvTip0.setText(data.getContent().get(0).getTitle());
		tvInfo0.setText(data.getContent().get(0).getContent());
		tvTip1.setText(data.getContent().get(1).getTitle());
		tvInfo1.setText(data.getContent().get(1).getContent());

		tvStart.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Read at tap time from the intent that started this screen; codes other than the
				// three constants do nothing.
				int toCode = getIntent().getIntExtra(WHERE_TO_JUMP, FINISH);

				switch (toCode){
					case TO_TESTING:
						// The test URL becomes the next screen's "URL" extra, and this screen
						// finishes so back skips it.
						Intent intent = new Intent(KeywordTransitionAty.this, TestingAty.class);
						intent.putExtra("URL", getIntent().getStringExtra("TEST_URL"));
						intent.putExtra("test_to_study_URL", getIntent().getStringExtra("test_to_study_URL"));
						intent.putExtra("showStartingFragment", "");
						startActivity(intent);
						finish();
						break;
					case TO_STUDY_HOME_PAGE:
						// This route leaves the screen open, so back from the study home page
						// returns here.
						startActivity(new Intent(KeywordTransitionAty.this, ZhangGuiActivity.class));
						break;
					case FINISH:
						finish();
						break;
				}
			}
		});
	}

	/**
	 * Response model filled by QNet.gsonR with the transition data: title, tutor and content
	 * sections.
	 */
	static class DataInfo {

		private String e;
		private String title;
		private TutorEntity tutor;
		private String url;
		private List<ContentEntity> content;

		public void setE(String e) {
			this.e = e;
		}

		public void setTitle(String title) {
			this.title = title;
		}


		public void setTutor(TutorEntity tutor) {
			this.tutor = tutor;
		}

		public void setUrl(String url) {
			this.url = url;
		}

		public void setContent(List<ContentEntity> content) {
			this.content = content;
		}

		public String getE() {
			return e;
		}

		public String getTitle() {
			return title;
		}

		public TutorEntity getTutor() {
			return tutor;
		}

		public String getUrl() {
			return url;
		}

		public List<ContentEntity> getContent() {
			return content;
		}

		/**
		 * The tutor card: name, title line and an avatar image address shown circle-cropped.
		 */
		public static class TutorEntity {
			private String name;
			private String title;
			private String avatar;

			public void setName(String name) {
				this.name = name;
			}

			public void setTitle(String title) {
				this.title = title;
			}

			public void setAvatar(String avatar) {
				this.avatar = avatar;
			}

			public String getName() {
				return name;
			}

			public String getTitle() {
				return title;
			}

			public String getAvatar() {
				return avatar;
			}
		}

		/**
		 * One tip section, a heading and its text, shown in a tvTip and tvInfo pair.
		 */
		public static class ContentEntity {
			private String title;
			private String content;

			public void setTitle(String title) {
				this.title = title;
			}

			public void setContent(String content) {
				this.content = content;
			}

			public String getTitle() {
				return title;
			}

			public String getContent() {
				return content;
			}
		}
	}
}
