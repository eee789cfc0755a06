/*
 * Shows the score screen after a set of exercises. It reads results, title and start time from the
 * shared QuestionManager singleton and stamps the end time on entry. It counts answered and right
 * items, then shows the percentage, the elapsed minutes and a result list through
 * ExecResultAdapter. An optional ControlInfo from the Intent decides the bottom button: in testing
 * mode with items left it launches the next item via NavUtils, otherwise it saves an image of the
 * scroll view. In testing mode, leaving asks for confirmation, and onDestroy decides whether the
 * shared results are cleared.
 */
package com.branovia.m.cet.execctl;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.branovia.m.cet.R;
import com.branovia.m.cet.base.library.permission.RequestPermissionUtil;
import com.branovia.m.cet.base.utils.PermissionUtil;
import com.branovia.m.cet.broadcast.CustomListView;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.QuestionManager;
import com.branovia.m.cet.global.utils.ScreenShot;
import com.branovia.m.cet.reading.dialog.MockDialog;
import com.hjq.toast.ToastUtils;
import com.timqi.sectorprogressview.ColorfulRingProgressView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class ExecResultAty extends BaseActivity {
    private QuestionManager questionManager;
    private ControlInfo controlInfo;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.crpv)
    ColorfulRingProgressView crpv;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.list_question_results)
    CustomListView list_question_results;
    @BindView(R.id.sv)
    ScrollView sv;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tvPercent)
    TextView tvPercent;
    @BindView(R.id.resultInfoMsg)
    TextView resultInfoMsg;
    @BindView(R.id.saveAlbumTv)
    TextView saveAlbumTv;

    private void setupViews() {
        String title = questionManager.getTitle();
        List<QuestionResult> questionResultList = questionManager.getResultList();
        // With no results the method stops after a toast, so the date, score, title, list and the
        // back-arrow listener are never set up.
        if (questionResultList == null || questionResultList.size() == 0) {
            ToastUtils.show("对答案服务出问题了");
            return;
        }
        time.setText(getDateCurrentTimeZone(questionManager.getEndTime()));
        int qSize = 0;
        int qRight = 0;
        // Only QItem entries are counted; a result whose item list is null or empty adds nothing
        // to either total.
        for (QuestionResult qr : questionResultList) {
            List<QuestionResult.QItem> list = qr.getResult();
            if (list != null && list.size() != 0) {
                for (QuestionResult.QItem item : list) {
                    qSize ++;
                    if ("1".equals(item.isRight)) {
                        qRight ++;
                    }
                }
            }
        }
        // Rounded percentage of right items, or 0 when nothing was counted so no division by zero
        // happens. For example, 7 right out of 9 gives 700 / 9 = 77.8, shown as 78%.
        int percent = qSize > 0?Math.round(qRight * 100f / qSize): 0;
        crpv.setPercent(percent);
        ((TextView)findViewById(R.id.tvPercent)).setText(percent + "%");
        // 答题分钟(向上取整.0)
        double dur = (questionManager.getEndTime() - questionManager.getStartTime()) / 1000.0 / 60.0;
        // Elapsed minutes rounded up, so a partial minute counts as a whole one: 61 seconds is
        // about 1.02 minutes and shows as 2, while exactly 60 seconds shows as 1.
        int duration = (int)Math.ceil(dur);
        resultInfoMsg.setText("你在" + duration + "分钟内练习了" + qSize+"题，答对" + qRight +"题\n(写作和翻译不计入总分)");

        if (!TextUtils.isEmpty(title)) {
            this.title.setVisibility(View.VISIBLE);
            this.title.setText(title);
        }
        list_question_results.setAdapter(new ExecResultAdapter(ExecResultAty.this, questionResultList));

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_exercise_result);
        ButterKnife.bind(this);

        Intent data = getIntent();
        controlInfo = data.getParcelableExtra("control");
        questionManager = QuestionManager.getInstance();
        // The end time must be set before setupViews, which reads it for the shown date and for
        // the elapsed minutes.
        questionManager.setEndTime(System.currentTimeMillis());
        setupViews();

        if(controlInfo==null){
            saveAlbumTv.setText("保存结果到相册");
            saveAlbumTv.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            saveResultImage();
                        }
                    }
            );
        }else{
            // Items remain while currPos is below the item count. NavUtils.start is then called
            // with willAddPos true, so it opens the item at currPos and advances the index, and
            // this screen finishes.
            if(controlInfo.isTestingMode && controlInfo.currPos<controlInfo.data.size()){
                saveAlbumTv.setText("继续考试");
                saveAlbumTv.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                NavUtils.start(ExecResultAty.this,controlInfo,true, controlInfo.startTimer,"");
                                finish();
                            }
                        }
                );
            }else{
                saveAlbumTv.setText("保存结果到相册");
                saveAlbumTv.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                saveResultImage();
                            }
                        }
                );
            }
        }
    }

    private void saveResultImage() {
        // Without storage permission this only shows a toast and asks for it. Both callbacks are
        // empty, so the save does not resume and the user must tap again after granting.
        if (!PermissionUtil.getInstance().hasExternalStoragePermission(this)) {
            ToastUtils.show("请先授予存储权限,再进行保存");
            RequestPermissionUtil.getInstance().requestPermissions(new RequestPermissionUtil.OnPermissionCallBack() {
                @Override
                public void onPermissionGranted(List<String> permissionList) {

                }

                @Override
                public void onPermissionDenied(boolean isPermanentlyDenied, List<String> deniedPermissionList) {

                }
            }, "开启存储权限，以正常使用保存图片功能", this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        } else {
            // Images go into a subfolder of the public pictures directory, created on first use.
            // Each file is named after the current time in milliseconds, so each save normally
            // gets a new name.
            String savePath =Environment. getExternalStoragePublicDirectory (Environment.DIRECTORY_PICTURES).toString()+ "/XueWeiGui/";
            File path = new File(savePath);
            if (!path.exists()) {
                path.mkdirs();
            }

            final String filepath = savePath + System.currentTimeMillis()+".jpg";
            Bitmap scrollViewBitmap = ScreenShot.getBitmapByView(sv);
            File file = new File(filepath);
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(file);
                // The scroll view, turned into a bitmap by ScreenShot, is written as JPEG at
                // quality 94. The stream is flushed and closed before the file is registered with
                // MediaStore and the media scanner broadcast is sent.
                scrollViewBitmap.compress(Bitmap.CompressFormat.JPEG, 94, fos);
                fos.flush();
                fos.close();
                //保存图片后发送广播通知更新数据库
                MediaStore.Images.Media.insertImage (getContentResolver(), file .getAbsolutePath(), file.getName(), file .getName());
                Uri uri = Uri.fromFile(file);
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                ToastUtils.show("保存成功");
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                ToastUtils.show("保存失败");
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtils.show("保存失败");
            }
        }
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home button goes through onBackPressed so it gets the same testing-mode
        // confirmation, and the superclass is still called afterwards.
        if (id == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // In testing mode, leaving needs confirmation, and the message depends on whether items
        // remain. Confirming resets the shared QuestionManager and finishes, while cancelling only
        // closes the dialog. Outside testing mode the default back handling runs.
        if(controlInfo!=null && controlInfo.isTestingMode){
            final String msg=
                    controlInfo.currPos<controlInfo.data.size()
                            ?"您还有题目未做完,是否退出模考?":
                            "确定退出模考吗?";
            final MockDialog dialog = new MockDialog(this);
            dialog.setData(msg,"确认","取消");
            dialog.setAction(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    QuestionManager.getInstance().reset();
                    finish();
                }
            },new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }else{
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Shared results are cleared unless this is a testing session whose result count differs
        // from its item count, so an unfinished mock exam keeps its accumulated results past this
        // screen. A null controlInfo short-circuits before data is touched.
        if(controlInfo==null || !controlInfo.isTestingMode || QuestionManager.getInstance().getResultListSize()==controlInfo.data.size()){
            QuestionManager.getInstance().reset();
        }
    }

    public String getDateCurrentTimeZone(long ts) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(ts);
        // Formats the timestamp as month/day hour:minute in the default time zone and locale.
        SimpleDateFormat format = new SimpleDateFormat("MM/dd HH:mm");
        return format.format(calendar.getTime());
    }
}
