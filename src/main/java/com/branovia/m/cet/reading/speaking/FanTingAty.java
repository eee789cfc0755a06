/*
 * Runs a listening-practice screen that plays one audio record at a time from a list fetched as
 * JSON, with its transcript shown beneath. After a login check, the presenter's reply is parsed
 * into mMetaData, and nothing else is built until storage permission is held. Setup then pairs
 * each record with a CacheInfo entry, taken from saved preferences and the files on disk, and
 * setupViews either plays the current record or downloads it first. Previous, next, the download
 * window and auto-advance on completion all change currPosition and call setupViews again. NoHttp
 * download callbacks feed the progress dialog through the handler, and onDestroy saves the last
 * index for the next visit.
 */
package com.branovia.m.cet.reading.speaking;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.branovia.m.cet.R;
import com.branovia.m.cet.base.utils.log.LogUtil;
import com.branovia.m.cet.di.network.BaseUIContract;
import com.branovia.m.cet.di.network.BaseUIPresenter;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.SPU;
import com.branovia.m.cet.global.utils.StringUtil;
import com.branovia.m.cet.global.utils.UserModle;
import com.branovia.m.cet.module.account.login.LoginRegisterActivity;
import com.branovia.m.cet.module.module.maintab.Utils;
import com.hjq.toast.ToastUtils;
import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.download.DownloadListener;
import com.yanzhenjie.nohttp.download.DownloadRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class FanTingAty extends BaseActivity implements BaseUIContract.View, EasyPermissions.PermissionCallbacks {

    /**
     * Values for CacheInfo.status: startDownload moves an entry from NOT_DOWNLOAD to DOWNLOADING
     * when it queues it, onFinish's delayed runnable sets DOWNLOADED, and onDownloadError sets
     * NOT_DOWNLOAD again.
     */
    public final static int DSTATUS_DOWNLOADING = 9;
    public final static int DSTATUS_NOT_DOWNLOAD = 10;
    public final static int DSTATUS_DOWNLOADED = 11;

    /**
     * Preference key prefixes: SP_PREFIX plus the hash of a record's audio URL maps to the saved
     * local file path, and SP_POS_PREFIX plus the hash of the launch URL maps to the last record
     * index.
     */
    public final static String SP_PREFIX = "reading.speaking.FanTingAty.DOWNLOAD$";
    public final static String SP_POS_PREFIX = "reading.speaking.FanTingAty.POS$";

    @BindView(R.id.generalaty_middle)
    TextView generalTitle;
    @BindView(R.id.generalaty_right)
    TextView generalRight;
    @BindView(R.id.scroll)
    ScrollView scroll;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.played)
    TextView played;
    @BindView(R.id.duration)
    TextView duration;
    @BindView(R.id.progress)
    SeekBar progress;
    @BindView(R.id.prev)
    ImageView prev;
    @BindView(R.id.indicator)
    ImageView indicator;
    @BindView(R.id.next)
    ImageView next;
    @BindView(R.id.menu)
    ImageView menu;

    @BindView(R.id.contentFragment)
    LinearLayout contentFragment;

    /**
     * Request code for FanTingExecAty; onActivityResult only calls super, so nothing is read back
     * from that screen.
     */
    public final static int REQ_TI = 98;
    /**
     * Index shared by mMetaData.records and cacheInfos, which are built in the same order with the
     * same length.
     */
    private int currPosition = 0;
    /**
     * The entry most recently passed to startDownload; onDownloadError resets this one, and
     * onFinish falls back to it when no file name matches.
     */
    private CacheInfo cacheInfo;

    private ArrayList<CacheInfo> cacheInfos = new ArrayList<>();

    private FanTingInfo mMetaData;

    private FanTingDownloadWindow downloadwindow;

    /**
     * Clamps the picked index into [0, size-1] before redrawing, so index 7 with 5 records becomes
     * 4, and -1 becomes 0.
     */
    private FanTingDownloadWindow.Listener windowListener = new FanTingDownloadWindow.Listener() {
        @Override
        public void onAudioSwitch(int index) {

            scroll.scrollTo(0, 0);
            currPosition = index;

            currPosition = currPosition >= 0 ? currPosition : 0;
            currPosition = currPosition > mMetaData.records.size() - 1 ? mMetaData.records.size() - 1 : currPosition;

            setupViews();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Logged-out users are sent to login and this screen finishes; the return skips layout and
        // binding, so no view field is set.
        if (!UserModle.getInstance(this).isLogin()) {
            Intent intent = new Intent(this, LoginRegisterActivity.class);
            startActivity(intent);
            finish();

            return;
        }

        setContentView(R.layout.activity_fanting);
        ButterKnife.bind(this);

        // NoHttp must be initialized before startDownload queues any request.
        NoHttp.initialize(this);

        String url = getIntent().getStringExtra("URL");

        BaseUIPresenter presenter = new BaseUIPresenter(this);
        // Loading continues in updateUI, which this activity implements as BaseUIContract.View.
        presenter.subscribe(url);
    }

    @Override
    public void updateUI(String jsonData, String callId) {
        updateUI(jsonData);
    }

    private void updateUI(String jsonData) {

        // The parsed metadata is kept, but views, the player and the cache list are only built
        // once methodRequestPermission finds both storage permissions granted.
        mMetaData = (new Gson()).fromJson(jsonData, FanTingInfo.class);

        methodRequestPermission();
    }

    private String[] perms = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Reached from updateUI and again from onPermissionsGranted. Without permission it asks with
     * request code 9999, and onRequestPermissionsResult passes the answer back to EasyPermissions.
     */
    private void methodRequestPermission() {

        if (EasyPermissions.hasPermissions(FanTingAty.this, perms)) {

            try {

                // A non-null progressDialog also tells onDestroy that setup ran and downloads may
                // need cancelling.
                progressDialog = new ProgressDialog(FanTingAty.this);
                progressDialog.setMessage("音频下载中 ...");
                progressDialog.setCancelable(true);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.setMax(100);

                // 初始化currPosition
                currPosition = 0;
                // Picks the starting record. A non-empty index in the metadata wins, so "3"
                // selects the fourth record, and unparsable text leaves 0. Otherwise the position
                // saved by onDestroy for this launch URL is used, defaulting to 0.
                if (!TextUtils.isEmpty(mMetaData.index)) {
                    try {
                        currPosition = Integer.parseInt(mMetaData.index);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    String md5QS = getIntent().getStringExtra("URL");
                    currPosition = SPU.getIntPreference(FanTingAty.this, SP_POS_PREFIX + StringUtil.getMD5Str(md5QS), 0);
                }

                // 初始化音频缓存信息
                int count = mMetaData.records.size();
                for (int i = 0; i < count; i++) {
                    CacheInfo cache = new CacheInfo();
                    cache.title = mMetaData.records.get(i).title;
                    cache.md5OfUrl = StringUtil.getMD5Str(mMetaData.records.get(i).audio);

                    // Each record gets exactly one entry. With no saved path it is not downloaded
                    // and its filePath is the remote URL. With a saved path still on disk it is
                    // downloaded and points at the local file. With a stale path the key is
                    // removed and the entry is treated as not downloaded.
                    String pathInSP = SPU.getStringPreference(FanTingAty.this, SP_PREFIX + cache.md5OfUrl);
                    if (null == pathInSP) {
                        cache.status = DSTATUS_NOT_DOWNLOAD;
                        cache.filePath = mMetaData.records.get(i).audio;

                        cacheInfos.add(cache);
                    } else {
                        File file = new File(pathInSP);
                        if (file.exists()) {
                            cache.status = DSTATUS_DOWNLOADED;
                            cache.filePath = pathInSP;
                        } else {
                            SPU.remove(FanTingAty.this, SP_PREFIX + cache.md5OfUrl);
                            cache.status = DSTATUS_NOT_DOWNLOAD;
                            cache.filePath = mMetaData.records.get(i).audio;
                        }

                        cacheInfos.add(cache);
                    }
                }

                // The window and player need the finished cacheInfos list. Listeners are attached
                // only after the player exists, because they call into it.
                downloadwindow = new FanTingDownloadWindow(FanTingAty.this, cacheInfos, windowListener);
                player = new Player(playerListener);


                indicator.setOnClickListener(onIndicatorClickListener);
                prev.setOnClickListener(clickListener);
                next.setOnClickListener(clickListener);
                menu.setOnClickListener(clickListener);
                progress.setOnSeekBarChangeListener(onSeekProgressChangedListener);

                generalRight.setText("答题");
                generalRight.setTextColor(getResources().getColor(R.color.percent87OfBlack));
                generalRight.setOnClickListener(generalRightClickListener);

                // Shows and plays, or downloads, the starting record.
                setupViews();

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            EasyPermissions.requestPermissions(this, "下载音频需要存储权限", 9999, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions call onPermissionsGranted or onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, FanTingAty.this);
    }

    /**
     * Redraws for currPosition. The header gets a "(n/total)" suffix shrunk to 83% and greyed, so
     * title "Unit" at index 1 of 5 gives "Unit(2/5)", with spans from 4 to 9. Prev is greyed at
     * index 0, and next is greyed on the last record (index 4 of 5 is greater than 3).
     */
    private void setupViews() {
        // 标题
        SpannableString spannableString = new SpannableString(mMetaData.title + "(" + (currPosition + 1) + "/" + mMetaData.records.size() + ")");
        spannableString.setSpan(new RelativeSizeSpan(0.83f), mMetaData.title.length(), spannableString.length(), 0);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.percent54OfBlack)), mMetaData.title.length(), spannableString.length(), 0);
        generalTitle.setText(spannableString);
        title.setText(mMetaData.records.get(currPosition).title);

        // 文稿
        content.setText(mMetaData.records.get(currPosition).content);

        // prev next
        if (currPosition < 1) {
            prev.setBackgroundResource(R.drawable.new_listen_previous_btn_none);
        } else {
            prev.setBackgroundResource(R.drawable.new_listen_previous_btn);
        }
        if (currPosition > mMetaData.records.size() - 2) {
            next.setBackgroundResource(R.drawable.new_listen_next_btn_none);
        } else {
            next.setBackgroundResource(R.drawable.new_listen_next_btn);
        }

        // 播放对应的音频
        if (cacheInfos.get(currPosition).status == DSTATUS_DOWNLOADED) {
            if (null != player) player.start(cacheInfos.get(currPosition).filePath);

        } else {
            startDownload(cacheInfos.get(currPosition));
        }
    }

    /**
     * Pauses playback first and remembers the entry in cacheInfo. The local target is
     * getFilePath() plus the entry's hash as the file name.
     */
    private void startDownload(CacheInfo cacheInfo) {

        // 暂停当前播放
        if (null != player && player.isPlaying()) {
            player.pause();
        }

        // 开始下载
        this.cacheInfo = cacheInfo;
        String filePath = getFilePath() + "/" + cacheInfo.md5OfUrl;
        File file = new File(filePath);

        // A file already at the target is played without queuing. Otherwise the dialog is shown
        // only while the activity isn't stopped, the folder is created, and the request is queued
        // with this activity as cancel sign so onDestroy can cancel it.
        if (cacheInfo.status == DSTATUS_NOT_DOWNLOAD) {

            if (file.exists()) {
                player.start(filePath);

                return;
            } else {

                if (null != progressDialog && !onStop) {
                    progressDialog.show();
                    progressDialog.setProgress(0);
                }

                File file2 = new File(getFilePath());
                if (!file2.exists()) {
                    file2.mkdirs();
                }

                DownloadRequest downloadRequest = NoHttp.createDownloadRequest(cacheInfo.filePath,
                        getFilePath(), cacheInfo.md5OfUrl, true, false);
                downloadRequest.setCancelSign(FanTingAty.this);
                NoHttp.getDownloadQueueInstance().add(0, downloadRequest, downloadListener);

                cacheInfo.status = DSTATUS_DOWNLOADING;
            }

        } else {

            // For an entry already marked DOWNLOADING, a saved preference means the target file is
            // ready. Without one, the entry's filePath is played, and for an unfinished entry that
            // is still the remote URL.
            String pathShouldExists = SPU.getStringPreference(FanTingAty.this, SP_PREFIX + cacheInfo.md5OfUrl);
            if (null != pathShouldExists) player.start(filePath);
            else {
                player.start(cacheInfo.filePath);
            }
        }
    }

    /**
     * Opens the question screen. It stops the progress ticks and pauses playback, then copies the
     * header text, the offset where its suffix starts, the record title, the audio path and the
     * questions, numbered from "Q1. ".
     */
    private View.OnClickListener generalRightClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            handler.removeCallbacks(progressQueryRunnable);
            if (null != player && player.isPlaying()) player.pause();

            FanTingExecAty.Info infoData = new FanTingExecAty.Info();
            infoData.generalTitle = mMetaData.title + "(" + (currPosition+1) + "/" + mMetaData.records.size() + ")";
            infoData.generalStart = mMetaData.title.length();
            infoData.title = mMetaData.records.get(currPosition).title;
            infoData.audioPath = cacheInfos.get(currPosition).filePath;
            infoData.qas = new ArrayList<>();
            int count = mMetaData.records.get(currPosition).question.size();
            for (int i=0; i<count; i++) {
                FanTingInfo.RecordsEntity.QuestionEntity qq = mMetaData.records.get(currPosition).question.get(i);
                FanTingExecAty.Info.QuestionEntity qa = new FanTingExecAty.Info.QuestionEntity();
                qa.question = "Q" + (i+1) + ". " + qq.question;
                qa.answer = qq.answer;

                infoData.qas.add(qa);
            }

            Intent intent = new Intent(v.getContext(), FanTingExecAty.class);
            intent.putExtra("data", infoData);

            String cachePathStr = getFilePath() + "/" + cacheInfos.get(currPosition).md5OfUrl;
            File file = new File(cachePathStr);
            // The "url" extra is added only when the downloaded file exists at the target path;
            // audioPath above may still hold the remote URL.
            if (file.exists()) intent.putExtra("url", cachePathStr);

            startActivityForResult(intent, REQ_TI);
        }
    };

    /**
     * Toggles pause and resume with the matching icon; before setup has created the player, it
     * does nothing.
     */
    View.OnClickListener onIndicatorClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (null != player) {
                if (player.isPlaying()) {
                    player.pause();
                    indicator.setBackgroundResource(R.drawable.new_listen_play_btn);
                } else {
                    player.resume();
                    indicator.setBackgroundResource(R.drawable.new_listenstop_btn);
                }
            }
        }
    };

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            switch (v.getId()) {
                case R.id.prev:{
                    scroll.scrollTo(0, 0);

                    // On the first record the view still scrolls to the top but no switch happens.
                    if (currPosition < 1) return;

                    currPosition--;
                    currPosition = currPosition >= 0 ? currPosition : 0;

                    setupViews();
                }
                    break;
                case R.id.next:{
                    scroll.scrollTo(0, 0);

                    // On the last record next does nothing; onComplete wraps to the first record
                    // itself instead of relying on this branch.
                    if (currPosition > mMetaData.records.size() - 2) return;

                    currPosition++;
                    currPosition = currPosition > mMetaData.records.size() - 1 ? mMetaData.records.size() - 1 : currPosition;

                    setupViews();
                }
                    break;
                case R.id.menu:{

                    // Picking an item in the window comes back through
                    // windowListener.onAudioSwitch.
                    downloadwindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
                    break;
                default:break;
            }
        }
    };

    /**
     * Per-record download state. filePath holds the remote URL until a download finishes and the
     * local path after. md5OfUrl is the download file name and the preference key suffix.
     */
    static class CacheInfo {
        int status;
        String title;
        String filePath;
        String md5OfUrl;
    }

    private DownloadListener downloadListener = new DownloadListener() {

        @Override
        public void onDownloadError(int what, Exception exception) {
            LogUtil.e("FanTingAty onDownloadError exception:" + exception.getMessage());

            // Resetting the status lets setupViews queue the record again the next time it is
            // shown.
            if (null != cacheInfo) cacheInfo.status = DSTATUS_NOT_DOWNLOAD;
            if (null != progressDialog && progressDialog.isShowing()) progressDialog.dismiss();
            ToastUtils.show("音频下载失败");
        }

        @Override
        public void onStart(int what, boolean isResume, long rangeSize, Headers responseHeaders, long allCount) {
            LogUtil.e("FanTingAty onStart:=========================================");
        }

        @Override
        public void onProgress(int what, int progress, long fileCount, long speed) {
            LogUtil.e("FanTingAty onProgress progress:" + progress);

            // Progress reaches the dialog as message 99 carrying the percentage, which the handler
            // turns into text.
            Message msg = handler.obtainMessage();
            msg.what = 99;
            msg.obj = progress;

            handler.sendMessage(msg);
        }

        @Override
        public void onFinish(int what, String filePath) {
            LogUtil.e("FanTingAty onFinish filePath:" + filePath);

            if (null != progressDialog && !onStop)
                progressDialog.setMessage("加载完成");

            // The finished record is found by its file name, the MD5 used when it was queued.
            CacheInfo found = cacheInfo;
            // When no entry's hash equals the file name, the finished entry falls back to
            // cacheInfo.
            String fileName = new File(filePath).getName();
            for (CacheInfo c : cacheInfos) {
                if (fileName.equals(c.md5OfUrl)) found = c;
            }
            final CacheInfo finished = found;
            final String localPath = filePath;

            // 保存到缓存
            SPU.setStringPreference(FanTingAty.this, SP_PREFIX + finished.md5OfUrl, localPath);

            // The path is saved at once, but status and filePath change 300 ms later on the
            // handler. Playback starts only if the finished record is still the current one, so a
            // late download does not interrupt another record. The window is redrawn to show the
            // new status.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (null != progressDialog && progressDialog.isShowing() && !onStop) {
                        progressDialog.dismiss();
                    }

                    finished.status = DSTATUS_DOWNLOADED;
                    finished.filePath = localPath;

                    if (null != player && finished == cacheInfos.get(currPosition)) {
                        player.start(localPath);
                    }

                    if (null != downloadwindow) {
                        downloadwindow.setupItemViews(cacheInfos);
                    }
                }
            }, 300);
        }

        @Override
        public void onCancel(int what) {
        }
    };

    private ProgressDialog progressDialog;
    private boolean onStop;

    /**
     * Message 99 carries an Integer percent from onProgress; other codes are ignored.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 99) {
                int pp = (int)msg.obj;

                if (null != progressDialog && !onStop)
                    progressDialog.setMessage("音频已下载：" + pp + "%");
            }
        }
    };

    /**
     * Once a second, shows the player position in whole seconds on the label and seek bar, then
     * posts itself again. onStarted and onResume start it; onPause, onComplete, onStop and the
     * answer button remove it.
     */
    private Runnable progressQueryRunnable = new Runnable() {
        @Override
        public void run() {

            if (null != player) {
                int position = player.getCurrentPosition() / 1000;
                played.setText(transToTimer(position));
                progress.setProgress(position);
            }

            handler.postDelayed(this, 1000);
        }
    };

    private Player player;
    private Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onStarted() {
            indicator.setBackgroundResource(R.drawable.new_listenstop_btn);

            // The bar works in seconds, so 185000 ms gives max 185 and "03:05".
            int duration_ = player.getDuration() / 1000;
            duration.setText(transToTimer(duration_));
            progress.setMax(duration_);

            handler.post(progressQueryRunnable);
        }

        @Override
        public void onComplete() {
            indicator.setBackgroundResource(R.drawable.new_listen_play_btn);
            handler.removeCallbacks(progressQueryRunnable);

            played.setText(transToTimer(progress.getMax()));
            progress.setProgress(progress.getMax());

            // After the last record, playback wraps to the first. Otherwise the next button's
            // click path advances, redraws and plays the next record.
            if (currPosition > mMetaData.records.size() - 2) {

                scroll.scrollTo(0, 0);
                currPosition = 0;
                setupViews();

            } else {
                next.performClick();
            }
        }

        @Override
        public void onStop() {
            indicator.setBackgroundResource(R.drawable.new_listen_play_btn);
            handler.removeCallbacks(progressQueryRunnable);
        }
    };

    private SeekBar.OnSeekBarChangeListener onSeekProgressChangedListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            // Only user drags seek; the bar is in seconds, so progress 65 seeks to 65000 ms.
            // Updates made by progressQueryRunnable come with fromUser false.
            if (fromUser) {
                player.seekTo(progress * 1000);
                played.setText(transToTimer(progress));
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };

    @Override
    protected void onPause() {
        super.onPause();

        // Stops the once-a-second updates while the screen is paused; onResume restarts them only
        // if audio is playing.
        handler.removeCallbacks(progressQueryRunnable);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Clearing the flag lets download progress show in the dialog again.
        onStop = false;

        if (null != player && player.isPlaying())
            handler.post(progressQueryRunnable);
    }

    @Override
    protected void onStop() {
        super.onStop();

        // While set, the download code skips showing or updating the progress dialog.
        onStop = true;
    }

    /**
     * Formats seconds as mm:ss, padding each part to two digits: 185 gives "03:05". Minutes are
     * not capped, so 3725 gives "62:05".
     */
    private String transToTimer(int duration) {
        int minute = duration / 60;
        int second = duration % 60;

        String seconds = (minute < 10 ? "0" : "") + minute + ":"
                + (second < 10 ? "0" : "") + second;
        return seconds;
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        LogUtil.e("onPermissionsGranted=====================================");

        // Re-runs the setup now that permission is held.
        methodRequestPermission();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        LogUtil.e("onPermissionsDenied=====================================");

        // Joins readable permission names with newlines and then drops the trailing one.
        StringBuffer sb = new StringBuffer();
        for (String permission : perms) {
            sb.append(Utils.Companion.getPermissionsString(permission));
            sb.append("\n");
        }
        //去掉最后一个换行
        sb.replace(sb.length() - 1, sb.length(), "");
        //拒绝了权限并不在询问
        if (EasyPermissions.somePermissionPermanentlyDenied(FanTingAty.this, perms)) {
            // Only a permanent denial gets a toast and a settings dialog. Any other denial leaves
            // the screen without player or views.
            ToastUtils.show("已拒绝" + sb + "并不再询问");
            //跳转至设置页面让用户同意权限
            AppSettingsDialog.Builder builder = new AppSettingsDialog.Builder(this);
            builder.setTitle("权限申请");
            builder.setRationale("此功能需要" + sb + "，否则无法正常使用，是否打开设置");
            builder.setPositiveButton("是");
            builder.setNegativeButton("否");
            builder.build().show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // 缓存当前播放的位置
        String md5QS = getIntent().getStringExtra("URL");
        // Saves the index under the launch URL's hash so a later visit without a metadata index
        // resumes here.
        SPU.setIntPreference(FanTingAty.this, SP_POS_PREFIX + StringUtil.getMD5Str(md5QS), currPosition);

        // Drops pending progress ticks, message 99 and any delayed onFinish runnable, so none run
        // after destroy.
        handler.removeCallbacksAndMessages(null);
        // Downloads are cancelled only when setup ran, which is the only place the dialog is
        // created.
        if (null != progressDialog) {
            NoHttp.getDownloadQueueInstance().cancelBySign(FanTingAty.this);
            if (progressDialog.isShowing()) progressDialog.dismiss();
        }
        // 释放播放器
        if (null != player) player.release();
    }

    /**
     * Folder for downloaded audio under the app's music files directory; each file inside is named
     * by its URL hash.
     */
    private String getFilePath() {
        return getExternalFilesDir(Environment.DIRECTORY_MUSIC).getAbsolutePath() + "/FanTing";
    }
}
