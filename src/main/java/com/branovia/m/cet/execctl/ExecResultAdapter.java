/*
 * Binds each QuestionResult to a list row with its title, its optional content and, when it has
 * answer items, a grid with one cell per item. The inner OptionAdapter builds each cell, coloured
 * by whether the answer is right, wrong or missing, and opens a result page for that question when
 * tapped. The grid height is first set through ViewHeightBasedOnChildren for four columns, then
 * enlarged by adjustGridViewHeight to make room for the spacing between rows.
 */
package com.branovia.m.cet.execctl;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.CommonWebViewAty;
import com.branovia.m.cet.global.utils.DPU;
import com.branovia.m.cet.global.utils.ViewHeightBasedOnChildren;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class ExecResultAdapter extends CommonAdapter<QuestionResult> {

    public ExecResultAdapter(Context context, List<QuestionResult> datas) {
        super(context, R.layout.item_exercise_result, datas);
    }

    @Override
    protected void convert(ViewHolder holder, QuestionResult questionResult, int position) {
        holder.setText(R.id.title, questionResult.getTitle());
        // Null and empty content both hide the view, and its text is cleared rather than left from
        // an earlier binding.
        holder.setVisible(R.id.content, !TextUtils.isEmpty(questionResult.getContent()));
        holder.setText(R.id.content, TextUtils.isEmpty(questionResult.getContent()) ? "" : questionResult.getContent());

        if (questionResult.getResult() != null && questionResult.getResult().size() > 0) {
            holder.setVisible(R.id.grid_items, true);
            GridView gridView = holder.getView(R.id.grid_items);
            OptionAdapter adapter = new OptionAdapter(mContext, questionResult.getResult());
            gridView.setAdapter(adapter);
            // The call order matters: adjustGridViewHeight adds to whatever height the layout
            // params already hold, so it must run after this call. Both calls use four columns,
            // and the spacing of 20 passed below is in dp.
            ViewHeightBasedOnChildren.setGridView(gridView, 4);
            adjustGridViewHeight(gridView, questionResult.getResult().size(), 4, 20);
        } else {
            holder.setVisible(R.id.grid_items, false);
        }
    }

    /**
     * Adds one vertical spacing per gap between grid rows to the current height. Integer division
     * gives the number of full rows, and the decrement turns that into the gap count when the
     * items fill the last row exactly. With 4 columns, 9 items give 9/4 = 2 with remainder 1, so 2
     * gaps for 3 rows, while 8 items give 2 with remainder 0, so 1 gap for 2 rows. The caller
     * passes only a non-empty count.
     */
    private void adjustGridViewHeight(GridView gridView, int itemCount, int numColumns, int verticalSpace) {
        // 计算行间隔数(行数 - 1)
        int rows = itemCount / numColumns;
        // 恰好整除时，间隔数比整行数少一
        if (itemCount % numColumns <= 0) {
            rows--;
        }
        // 计算总共需要的垂直间隔高度
        int totalVerticalSpacing = DPU.dp2px(this.mContext, verticalSpace) * rows;

        // 增加 GridView 的高度
        ViewGroup.LayoutParams layoutParams = gridView.getLayoutParams();
        layoutParams.height += totalVerticalSpacing;
        gridView.setLayoutParams(layoutParams);
    }

    class OptionAdapter extends BaseAdapter {
        private Context context;
        private List<QuestionResult.QItem> dataList;

        public OptionAdapter(Context context, List<QuestionResult.QItem> dataList) {
            this.context = context;
            this.dataList = dataList;
        }

        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public Object getItem(int position) {
            return dataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(this.context);
            View itemView = inflater.inflate(R.layout.option_item, parent, false);

            // 设置数据到子项视图中
            QuestionResult.QItem item = dataList.get(position);
            TextView textView = itemView.findViewById(R.id.qNum);
            textView.setText(item.questionNum);

            // An empty or null answerShow gets the empty background and no text. Otherwise isRight
            // equal to "1" picks the right background, and any other value, including null, picks
            // the wrong one.
            if (TextUtils.isEmpty(item.answerShow)) {
                itemView.findViewById(R.id.show).setBackgroundResource(R.drawable.exec_result_null);
            } else {
                TextView show = itemView.findViewById(R.id.show);
                show.setText(item.answerShow);
                if ("1".equals(item.isRight)) {
                    itemView.findViewById(R.id.show).setBackgroundResource(R.drawable.exec_result_right);
                } else {
                    itemView.findViewById(R.id.show).setBackgroundResource(R.drawable.exec_result_wrong);
                }
            }
            // The result-page query for this question, built from its topic id, question id and
            // the user's answer, is kept as the view's tag. The click listener reads it back and
            // opens it in CommonWebViewAty.
            itemView.setTag("http://api.example/apicet/cetresult?" +
                    "topicid="+item.topicid+
                    "&questionid="+item.questionid+
                    "&answer="+item.myAnswer
            );
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = (String)v.getTag();
                    Intent intent = new Intent(context, CommonWebViewAty.class);
                    intent.putExtra("com.branovia.m.CommonWebViewAty.URL", url);
                    context.startActivity(intent);
                }
            });

            return itemView;
        }
    }
}
