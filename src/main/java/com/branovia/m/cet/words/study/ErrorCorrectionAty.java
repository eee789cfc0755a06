/*
 * A bottom-anchored picker for reporting a problem with a word: it lists fixed problem labels,
 * posts the chosen label together with the word from the "word" extra, and closes. Every close
 * runs the slide-down transition through the overridden finish.
 */
package com.branovia.m.cet.words.study;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.QNet;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;

public class ErrorCorrectionAty extends BaseActivity {

	@BindView(R.id.list)
	ListView list;
	private String[] itemType = {"翻译问题", "音频问题", "其他问题", "取消"};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, the height of the list, pinned
		// to the bottom of the screen.
		getWindow().setLayout(-1, -2);
		getWindow().setGravity(Gravity.BOTTOM);
		setFinishOnTouchOutside(true);

		// List positions match itemType indexes, which the click handler relies on when it picks
		// the label.
		ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.item_keyword_error_correction, itemType);
		list.setAdapter(arrayAdapter);
		list.setOnItemClickListener(onItemClickListener);
	}

	private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// the last item is "cancel" and sends nothing
			if (position != itemType.length - 1) {
				performNetwordTransfer(position);
			}
			// Closes for every choice, cancel included.
			finish();
		}
	};

	private void performNetwordTransfer(int pos) {
		HashMap<String, Object> info = new HashMap<>();
		info.put("word", getIntent().getStringExtra("word"));
		info.put("content", itemType[pos]);

		// The toast shows only when the response text contains the success marker; other responses
		// pass silently.
		QNet.post("http://api.example/feedback/worderror", info, new QNet.SuccessListener<String>() {
			@Override
			public void onSuccess(String r) {
				if (r.contains("9999")) {
					ToastUtils.show("提交成功");
				}
			}
		});
	}

	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.push_bottom_in, R.anim.push_buttom_out);
	}

	@Override
	protected int getLayoutResource() {
		return R.layout.activity_keyword_error_correction;
	}
}
