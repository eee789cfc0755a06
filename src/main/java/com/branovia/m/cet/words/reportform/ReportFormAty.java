/*
 * Shows a study report. It fetches a ReportFormInfo from the URL passed in the intent, then fills
 * four text fields, two bar charts of tags with percentages and a line chart of daily numbers.
 * ButterKnife binds the views in onCreate before the fetch, and initView runs only from the
 * fetch's success callback, so reportFormInfo is null until then. The share button is shown for
 * only one title value. It screenshots the scroll view, writes the image as a JPEG into the cache
 * directory on a background thread, and then opens PunchPopWindow with that file and the report's
 * share fields.
 */
package com.branovia.m.cet.words.reportform;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.sharesdk.onekeyshare.OnekeyPunch;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.branovia.m.cet.R;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.global.utils.ScreenShot;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ReportFormAty extends BaseActivity implements OnekeyPunch.GBCallback, View.OnClickListener {
    /**
     * Intent extra keys. URL holds the address the report is fetched from. TITLE holds the text
     * shown before the "成绩" suffix in the header, and it is compared with "我的" to decide whether
     * sharing is offered.
     */
    public static final String URL = "com.branovia.m.keyword.reportform.ReportFormAty.URL";
    public static final String TITLE = "com.branovia.m.keyword.reportform.ReportFormAty.TITLE";
    @Bind(R.id.BarChart)
    BarChart mChart;
    @Bind(R.id.BarChart2)
    BarChart mChart2;
    @Bind(R.id.reportFormTvDays)
    TextView reportFormTvDays;
    @Bind(R.id.reportFormTvWords)
    TextView reportFormTvWords;
    @Bind(R.id.reportFormTvHours)
    TextView reportFormTvHours;
    @Bind(R.id.lineChart)
    LineChart lineChart;
    @Bind(R.id.reportFormTvGameScore)
    TextView reportFormTvGameScore;
    @Bind(R.id.reportFormBtShare)
    Button reportFormBtShare;
    @Bind(R.id.llMain)
    LinearLayout llMain;
    @Bind(R.id.sv)
    ScrollView sv;
    @Bind(R.id.reportFormTvTitle)
    TextView reportFormTvTitle;
    @Bind(R.id.reportFormScoreHistory)
    TextView reportFormScoreHistory;
    private ReportFormInfo reportFormInfo;
    /**
     * Formats axis labels as whole numbers by truncation, e.g. 3.9 becomes "3" and -0.5 becomes
     * "0".
     */
    private YAxisValueFormatter intAxisFormatter = new YAxisValueFormatter() {
        @Override
        public String getFormattedValue(float value, YAxis yAxis) {
            return "" + (int) value;
        }
    };
    /**
     * Static, so the flag is shared by every instance and outlives this activity. It is set to
     * true whenever the share button is pressed and is never reset in this class.
     */
    public static boolean isPunched = false;
    /**
     * Path of the captured JPEG: written on the background thread in doInBackground and read in
     * onPostExecute.
     */
    private String mPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reportformaty);
        ButterKnife.bind(this);
        reportFormTvTitle.setText(getIntent().getStringExtra(TITLE) + "成绩");
        getData();
        // The constant comes first, so a missing TITLE extra compares as not equal and hides the
        // button instead of throwing.
        if(!"我的".equals(getIntent().getStringExtra(TITLE))) {
            reportFormBtShare.setVisibility(View.GONE);
        }
        // The listener is attached even when the button is hidden, but a GONE view receives no
        // clicks.
        reportFormBtShare.setOnClickListener(this);
    }

    private void getData() {
        // Only the success path is handled here. Until onSuccess runs, the views and charts stay
        // empty and reportFormInfo stays null.
        QNet.gsonR(1, getIntent().getStringExtra(URL), ReportFormInfo.class, new QNet.SuccessListener<ReportFormInfo>() {
            @Override
            public void onSuccess(ReportFormInfo r) {
                reportFormInfo = r;
                initView();
            }
        });
    }

    /**
     * Needs reportFormInfo to be set and its welltags, badtags and mygrow lists to be non-null,
     * because setData and getLineChartData call size() on them. Each chart gets its config before
     * its data.
     */
    private void initView() {
        reportFormTvDays.setText(reportFormInfo.getDays());
        reportFormTvWords.setText(reportFormInfo.getWords());
        reportFormTvHours.setText(reportFormInfo.getMinutes());
        reportFormTvGameScore.setText(reportFormInfo.getGamescore());
        reportFormScoreHistory.setText(reportFormInfo.getGettime());
        setBarChartConfig(mChart);
        setData(mChart, 0);
        setBarChartConfig(mChart2);
        setData(mChart2, 1);
        setLineChartConfig(lineChart, getLineChartData());
    }

    /**
     * Same truncation as intAxisFormatter, but for the values drawn at the line chart's points,
     * e.g. 12.0 shows as "12".
     */
    public class MyValueFormatter implements ValueFormatter {
        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            return "" + (int) value;
        }
    }

    /**
     * Shared by both bar charts: no touch, zoom, legend, description or grid. Only the right axis
     * is drawn, with whole-number labels, and no x labels are skipped.
     */
    private void setBarChartConfig(BarChart barChart) {
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(true);
        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        barChart.setTouchEnabled(false);
        barChart.getLegend().setEnabled(false);
        barChart.setDrawGridBackground(false);
        barChart.setDescription("");
        // scaling can now only be done on x- and y-axis separately
        barChart.setPinchZoom(false);
        barChart.setDoubleTapToZoomEnabled(false);
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setLabelsToSkip(0);
        xAxis.setDrawGridLines(false);
        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setValueFormatter(intAxisFormatter);
        barChart.getAxisLeft().setEnabled(false);
    }

    /**
     * data selects the list: 0 plots welltags, 1 plots badtags, and any other value gives an empty
     * chart. Each tag becomes the x label at index i, and its num, parsed with Integer.parseInt,
     * becomes the bar height; a non-integer num throws NumberFormatException. For welltags
     * [{"A","40"},{"B","7"}], the bars are 40 at x 0 and 7 at x 1, drawn as "40%" and "7%".
     */
    private void setData(BarChart mChart, int data) {
        ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();
        ArrayList<String> xVals = new ArrayList<String>();
        if (data == 0) {
            List<ReportFormInfo.WelltagsEntity> wellTagsEntityList = reportFormInfo.getWelltags();
            int size = wellTagsEntityList.size();
            for (int i = 0; i < size; i++) {
                xVals.add(wellTagsEntityList.get(i).getTag());
                yVals1.add(new BarEntry(Integer.parseInt(wellTagsEntityList.get(i).getNum()), i));
            }
        }
        if (data == 1) {
            List<ReportFormInfo.BadtagsEntity> badtagsEntityList = reportFormInfo.getBadtags();
            int size = badtagsEntityList.size();
            for (int i = 0; i < size; i++) {
                xVals.add(badtagsEntityList.get(i).getTag());
                yVals1.add(new BarEntry(Integer.parseInt(badtagsEntityList.get(i).getNum()), i));
            }
        }

        BarDataSet set1 = new BarDataSet(yVals1, "Data Set");
        set1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // Bar labels truncate and add a percent sign, e.g. 40.6 shows as "40%".
                return (int) value + "%";
            }
        });
        set1.setColors(ColorTemplate.VORDIPLOM_COLORS);
        set1.setBarSpacePercent(35f);

        BarData okData = new BarData(xVals, set1);
        okData.setValueTextSize(10f);
        mChart.setData(okData);
        mChart.invalidate();
        mChart.animateY(800);
    }

    /**
     * Applies the display settings and the data from getLineChartData. Unlike the bar charts,
     * values use the left axis and the right axis is hidden.
     */
    private void setLineChartConfig(LineChart lineChart, LineData data) {
        lineChart.setDescription("");
        lineChart.setDrawGridBackground(false);
        lineChart.getAxisLeft().setValueFormatter(intAxisFormatter);
        lineChart.setTouchEnabled(false); // 设置是否可以触摸
        lineChart.setDragEnabled(true);// 是否可以拖拽
        lineChart.setScaleEnabled(true);// 是否可以缩放
        lineChart.setPinchZoom(true);
        lineChart.getLegend().setEnabled(false);
        lineChart.setData(data);
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);
        lineChart.animateX(1000);
    }

    /**
     * Builds one line series from mygrow: each day string is the x label at index i, and its num,
     * parsed as an integer, is the y value. For example, [{"Mon","5"},{"Tue","9"}] gives points 5
     * at x 0 and 9 at x 1. A non-integer num throws NumberFormatException.
     */
    private LineData getLineChartData() {
        List<ReportFormInfo.MygrowEntity> myGrowEntityList = reportFormInfo.getMygrow();
        int size = myGrowEntityList.size();
        ArrayList<String> xVals = new ArrayList<String>();
        ArrayList<Entry> yVals1 = new ArrayList<Entry>();
        for (int i = 0; i < size; i++) {
            xVals.add(myGrowEntityList.get(i).getDay());
            yVals1.add(new Entry(Integer.parseInt(myGrowEntityList.get(i).getNum()), i));
        }

        // create a dataset
        LineDataSet set1 = new LineDataSet(yVals1, "DataSet1");
        set1.setValueFormatter(new MyValueFormatter());
        set1.setLineWidth(1.3f);
        set1.setCircleSize(3f);
        set1.setColor(Color.parseColor("#fe765c"));
        set1.setCircleColor(Color.parseColor("#fe765c"));
        set1.setHighLightColor(Color.parseColor("#fe765c"));
        set1.setDrawValues(true);

        // create a data object with the dataset
        LineData lineData = new LineData(xVals, set1);
        lineData.setValueTextSize(10f);
        return lineData;
    }

    @Override
    public void onSuccess(String msg, String dakatext, String toastmsg) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.reportFormBtShare:
                // Set before the capture starts, so it is true even if the file write later fails
                // and no panel opens.
                isPunched = true;
                new AsyncTask<Void, Void, String>() {
                    private Bitmap b;

                    // Runs on the UI thread, so the view is captured there before the background
                    // work starts. llMain's drawing cache is switched on only for the duration of
                    // the ScreenShot.getBitmapByView call on sv.
                    @Override
                    protected void onPreExecute() {
                        llMain.setDrawingCacheEnabled(true);
                        b = ScreenShot.getBitmapByView(sv);
                        llMain.setDrawingCacheEnabled(false);
                    }

                    // Runs off the UI thread and writes the bitmap as a JPEG at quality 90 to a
                    // fixed name in the cache directory, so each share overwrites the previous
                    // capture. Returns the path, or null when the file cannot be opened or
                    // written.
                    @Override
                    protected String doInBackground(Void... params) {
                        mPath = getCacheDir().getAbsolutePath() + "/examplecapturetmp.jpg";
                        File file = new File(mPath);
                        try {
                            OutputStream fout = new FileOutputStream(file);
                            b.compress(Bitmap.CompressFormat.JPEG, 90, fout);
                            fout.flush();
                            fout.close();

                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            return null;
                        } catch (IOException e) {
                            e.printStackTrace();
                            return null;
                        }
                        return mPath;
                    }

                    // Back on the UI thread. The panel opens only if the file was written and the
                    // report has loaded, because the share title, text and URL come from
                    // reportFormInfo.
                    @Override
                    protected void onPostExecute(String s) {
                        if (s == null || reportFormInfo == null) {
                            return;
                        }
                        PunchPopWindow popWindow = new PunchPopWindow(ReportFormAty.this, mPath);
                        popWindow.initPunchPopWindow(reportFormInfo.getShare_content(), reportFormInfo.getShare_title(), reportFormInfo.getShare_url());
                    }
                }.execute();
                break;
        }
    }
}
