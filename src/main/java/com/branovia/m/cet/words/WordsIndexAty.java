/*
 * Shows a word-study home screen built from index data fetched from the URL in the launching
 * intent, and manages one download of a word-book archive. onCreate starts the fetch, and its
 * callback stores a WordsIndexInfo and runs updateView, which fills the book, game and menu lists
 * and routes taps to other screens. A tap on the download bar runs startDownload and
 * enqueueDownload to hand the file to DownloadManager. A Handler then polls progress once a second
 * into setDownloadProgress, and broadcasts from DownloadService report the later stages. The
 * DownloadManager ID and a completion flag live in shared preferences, so onResume can reattach to
 * a running download after the activity is recreated.
 */
package com.branovia.m.cet.words;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import androidx.appcompat.app.AlertDialog;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.DPU;
import com.branovia.m.cet.global.utils.ImgU;
import com.branovia.m.cet.global.utils.NetworkUtils;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.global.utils.SPU;
import com.branovia.m.cet.global.utils.ToastU;
import com.branovia.m.cet.global.utils.UserModle;
import com.branovia.m.cet.login.LoginAty;
import com.branovia.m.cet.member.MemberNotificationAty;
import com.branovia.m.cet.words.ranklist.RankList1Aty;
import com.branovia.m.cet.words.reportform.ReportFormAty;
import com.branovia.m.cet.words.study.BookDownLoadAty;
import com.branovia.m.cet.words.study.DownloadService;
import com.branovia.m.cet.words.study.KeywordTransitionAty;
import com.branovia.m.cet.words.study.TestingAty;

import java.io.File;
import java.util.List;

public class WordsIndexAty extends BaseActivity implements View.OnClickListener {
    /**
     * Preference key holding the DownloadManager ID of the last enqueued download; -1 on read
     * means none.
     */
    public static final String SP_DOWNLOAD_REFERENCE = "com.branovia.m.cet.words.WordsIndexAty.DOWNLOADREFRENCE";
    public static final String SP_NET_PREFIX = "com.branovia.m.cet.words.WordsIndexAty.NET_PREFIX";
    public static final String SP_LOCAL_PREFIX = "com.branovia.m.cet.words.WordsIndexAty.LOCAL_PREFIX";

    /**
     * Preference key for the download-complete flag; this class writes only false here (before a
     * new download) and reads it to hide or disable the download bar.
     */
    public static final String SP_DOWNLOAD_COMPLETE = "com.branovia.m.cet.words.WordsIndexAty.DOWNLOAD_COMPELTE";
    public static final String SP_GVCET_INDEX = "com.branovia.m.cet.words.WordsIndexAty.SP_GVCET_INDEX";
    public static final String SP_GVIELTS_INDEX = "com.branovia.m.cet.words.WordsIndexAty.SP_GVIELTS_INDEX";
    @Bind(R.id.generalaty_middle)
    TextView generalatyMiddle;
    @Bind(R.id.generalaty_right)
    TextView generalatyRight;
    @Bind(R.id.bookLL)
    LinearLayout bookLL;
    @Bind(R.id.gameLL)
    LinearLayout gameLL;
    @Bind(R.id.menuLL)
    LinearLayout menuLL;

    /**
     * Null until the fetch in getData succeeds; updateView, the pop-up and moreOnclick all read
     * it.
     */
    private WordsIndexInfo indexInfo;
    private MorePopWindow morePopWindow;
    /**
     * Empty until updateView copies the audio URL from the index, and startDownload returns early
     * while it is empty.
     */
    private String downloadUrl = "";
    private LayoutInflater inflater;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before ButterKnife.bind, because binding looks the annotated
        // views up in the inflated layout.
        setContentView(R.layout.wordsindexaty);
        ButterKnife.bind(this);
        inflater = LayoutInflater.from(this);
        // Fills displayMetrics once; setDownloadProgress uses its widthPixels as the full width of
        // the progress bar.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        getData();
        // Receives DownloadService's stage broadcasts for as long as the activity lives; onDestroy
        // unregisters it.
        registerReceiver(completeReceiver, new IntentFilter("com.branovia.m.keywork.study.DownloadService.COMPLETE"));
    }


    private void getData() {
        // The fetch runs asynchronously; only a successful result reaches updateView, so the lists
        // stay as laid out in XML until then.
        QNet.gsonR(1, getIntent().getStringExtra("url"), WordsIndexInfo.class, new QNet.SuccessListener<WordsIndexInfo>() {
            @Override
            public void onSuccess(WordsIndexInfo r) {
                indexInfo = r;
                updateView();
            }
        });
    }


    private void updateView() {
        // Needs indexInfo set, so it runs only from the fetch callback in getData.
        generalatyMiddle.setText(indexInfo.getTitle());
        //右上角更多Btn
        generalatyRight.setBackgroundResource(R.drawable.more_btn);
        //保存网络音频前缀
        SPU.setStringPreference(this, SP_NET_PREFIX, indexInfo.getAudioprefix());
        //下载地址
        downloadUrl = indexInfo.getAudiourl();
        //如果book item不为空
        List<WordsIndexInfo.BookEntity> bookEntities = indexInfo.getBook();
        if (bookEntities.size() > 0) {
            // Clears the container first so that a repeat call does not add a second set of rows.
            bookLL.removeAllViews();
            for (int i = 0, size = bookEntities.size(); i < size; i++) {
                // Copied into a final local so each click listener keeps its own row position.
                final int index = i;
                View view = inflater.inflate(R.layout.wordsbookdataview, null);
                TextView intro = (TextView) view.findViewById(R.id.bookIntro);
                TextView tips = (TextView) view.findViewById(R.id.tips);
                TextView bookBtn_text = (TextView) view.findViewById(R.id.bookBtn_text);
                ImageView iv = (ImageView) view.findViewById(R.id.bookIv);
                intro.setText(bookEntities.get(i).getTitle());
                tips.setText(bookEntities.get(i).getSubtitle());
                bookBtn_text.setText("去学习");
                ImgU.display(iv, bookEntities.get(i).getCover());
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap first requires login, then access: a book whose auth is "0" shows
                        // the member notice with its auth_text instead of opening.
                        if (!UserModle.getInstance(WordsIndexAty.this).isLogin()) {
                            startActivity(new Intent(WordsIndexAty.this, LoginAty.class));
                            return;
                        } else if ("0".equals(indexInfo.getBook().get(index).getAuth())) {
                            Intent notifyIntent = new Intent(WordsIndexAty.this, MemberNotificationAty.class);
                            notifyIntent.putExtra("com.branovia.m.activities.MemberNotificationAty.NOTIFY", indexInfo.getBook().get(index).getAuth_text());
                            startActivity(notifyIntent);
                            return;
                        }


                        PageIndexUtils.InitInfo initInfo = new PageIndexUtils.InitInfo();
                        initInfo.productType = indexInfo.getBook().get(index).getProduct_type();
                        initInfo.title = indexInfo.getBook().get(index).getTitle();
                        initInfo.url = indexInfo.getBook().get(index).getUrl();
                        Intent i = PageIndexUtils.getIntent(initInfo);
                        // PageIndexUtils.getIntent can return null for a product type it does not
                        // map, and then the tap does nothing.
                        if (i != null) {
                            startActivity(i);
                        }
                    }
                });
                bookLL.addView(view);
            }
        } else {
            // With no books, the whole book section is hidden instead of showing an empty
            // container.
            bookLL.setVisibility(View.GONE);
        }
        //如果game item 不为空
        final List<WordsIndexInfo.GameEntity> gameEntities = indexInfo.getGame();
        if (gameEntities.size() > 0) {
            gameLL.removeAllViews();
            for (int i = 0, size = gameEntities.size(); i < size; i++) {

                View view = inflater.inflate(R.layout.wordsgamedataview, null);
                TextView title = (TextView) view.findViewById(R.id.gameTitle);
                TextView gameIntro = (TextView) view.findViewById(R.id.gameIntro);
                TextView action = (TextView) view.findViewById(R.id.action);
                title.setText(gameEntities.get(i).getTitle());
                gameIntro.setText(gameEntities.get(i).getIntro());
                action.setText(gameEntities.get(i).getAction());
                ImageView iv = (ImageView) view.findViewById(R.id.gameIv);
                ImgU.display(iv, gameEntities.get(i).getCover());
                gameLL.addView(view);

                final int position = i;
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Game rows route through itemOnClick with an empty URL, so only title and
                        // product type select the target screen.
                        itemOnClick(gameEntities.get(position).getTitle(), gameEntities.get(position).getProduct_type(), "");
                    }
                });
            }
        } else {
            gameLL.setVisibility(View.GONE);
        }
        //如果mene item 不为空
        final List<WordsIndexInfo.MenuEntity> menuEntities = indexInfo.getMenu();
        // Unlike books and games, a null menu list is accepted here and simply hides the section.
        if (menuEntities != null && menuEntities.size() > 0) {
            menuLL.removeAllViews();
            for (int i = 0, size = menuEntities.size(); i < size; i++) {
                View view = inflater.inflate(R.layout.wordsgamedataview, null);
                TextView title = (TextView) view.findViewById(R.id.gameTitle);
                TextView gameIntro = (TextView) view.findViewById(R.id.gameIntro);
                TextView action = (TextView) view.findViewById(R.id.action);
                ImageView iv = (ImageView) view.findViewById(R.id.gameIv);
                title.setText(menuEntities.get(i).getTitle());
                gameIntro.setText(menuEntities.get(i).getIntro());
                action.setText(menuEntities.get(i).getAction());
                // Menu rows reuse the game row layout with the cover image hidden.
                iv.setVisibility(View.GONE);
                menuLL.addView(view);
                final int position = i;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String type = menuEntities.get(position).getType();
                        Intent intent = new Intent();
                        // Only the types "rank" and "report" open a screen, each receiving the
                        // entry's URL; any other type leaves the intent unused and the tap does
                        // nothing.
                        if ("rank".equals(type)) {
                            intent.setClass(WordsIndexAty.this, RankList1Aty.class);
                            intent.putExtra("com.branovia.m.keyword.ranklist.URL", menuEntities.get(position).getUrl());
                            startActivity(intent);
                        }
                        if ("report".equals(type)) {
                            intent.setClass(WordsIndexAty.this, ReportFormAty.class);
                            intent.putExtra("com.branovia.m.keyword.reportform.ReportFormAty.URL", menuEntities.get(position).getUrl());
                            intent.putExtra(ReportFormAty.TITLE, "我的");
                            startActivity(intent);
                        }
                    }
                });
            }
        } else {
            menuLL.setVisibility(View.GONE);
        }

        // The right button is wired to onClick, which opens the pop-up, and then hidden; the
        // pop-up opens only while the button is visible.
        generalatyRight.setOnClickListener(this);
        generalatyRight.setVisibility(View.GONE);

    }

    /**
     * Builds the same InitInfo as a book tap, but without the login and access checks, and starts
     * the intent only if PageIndexUtils returns one.
     */
    public void itemOnClick(String title, String product_type, String url) {
        PageIndexUtils.InitInfo initInfo = new PageIndexUtils.InitInfo();
        initInfo.productType = product_type;
        initInfo.title = title;
        initInfo.url = url;

        Intent intent = PageIndexUtils.getIntent(initInfo);
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.generalaty_right://右上角更多Btn

                // The pop-up is built fresh from indexInfo's more entries on each tap, and the
                // reference is kept so moreOnclick can dismiss it.
                morePopWindow = new MorePopWindow(this, moreOnclick, indexInfo.getMore());
                morePopWindow.setBackgroundDrawable(new BitmapDrawable());
                // Drops below the button, shifted 100dp to the left and 6dp down, so that the
                // 135dp-wide window sits under the right edge of the screen.
                morePopWindow.showAsDropDown(generalatyRight, -DPU.dp2px(this, 100), DPU.dp2px(this, 6));
                break;
            default:
                break;
        }
    }

    //弹出窗PopWindow
    static class MorePopWindow extends PopupWindow {
        /**
         * Each entry's type is stored as the row's tag, and the shared listener dispatches on that
         * tag.
         */
        public MorePopWindow(Context context, View.OnClickListener onClickListener, List<WordsIndexInfo.MoreEntity> dataList) {
            LayoutInflater inflater = LayoutInflater.from(context);
            LinearLayout viewMain = (LinearLayout) inflater.inflate(R.layout.wordmorepopwindow, null);
            final int dataListLength = dataList.size();
            for (int i = 0; i < dataListLength; i++) {
                View view = inflater.inflate(R.layout.keyword_home_page_popwindow_item, viewMain, false);
                ImageView iv = (ImageView) view.findViewById(R.id.iv);
                ImgU.display(iv, dataList.get(i).getIcon());
                ((TextView) view.findViewById(R.id.tv)).setText(dataList.get(i).getTitle());
                view.setTag(dataList.get(i).getType());
                view.setOnClickListener(onClickListener);
                viewMain.addView(view);

                // A 0.5dp divider with 13dp side margins goes between rows but not after the last
                // one; three entries give two dividers.
                if (i != dataListLength - 1) {
                    View v = new View(context);
                    v.setBackgroundResource(R.color.percent10OfWhite);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DPU.dp2px(context, 0.5f));
                    lp.leftMargin = DPU.dp2px(context, 13);
                    lp.rightMargin = DPU.dp2px(context, 13);
                    v.setLayoutParams(lp);
                    viewMain.addView(v);
                }

            }


            setContentView(viewMain);
            setWidth(DPU.dp2px(context, 135));
            setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
            // Focusable lets the window take key events such as back while it is shown.
            setFocusable(true);
        }
    }


    //点击更多生成的点击事件
    private View.OnClickListener moreOnclick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            String tag = (String) v.getTag();
            String url = "";
            Intent intent = new Intent();

            // Test and "gets" entries look up the URL of the first more entry with the same type,
            // so a duplicate type uses the earlier entry; with no match the URL stays "".
            if ("ceshi".equals(tag)) {
                intent.setClass(WordsIndexAty.this, TestingAty.class);
                for (int i = 0; i < indexInfo.getMore().size(); i++) {
                    if ("ceshi".equals(indexInfo.getMore().get(i).getType())) {
                        url = indexInfo.getMore().get(i).getUrl();
                        break;
                    }
                }
                intent.putExtra("URL", url);
                startActivity(intent);
            }
            if ("download".equals(tag)) {
                intent.setClass(WordsIndexAty.this, BookDownLoadAty.class);
                // The download screen gets the audio URL taken from the index, not a URL from the
                // more entry.
                intent.putExtra("downloadUrl", downloadUrl);
                startActivity(intent);
            }
            if ("gets".equals(tag)) {
                intent.setClass(WordsIndexAty.this, KeywordTransitionAty.class);
                for (int i = 0; i < indexInfo.getMore().size(); i++) {
                    if ("gets".equals(indexInfo.getMore().get(i).getType())) {
                        url = indexInfo.getMore().get(i).getUrl();
                        break;
                    }
                }
                intent.putExtra("URL", url);
                intent.putExtra("where_to_jump", 2);
                startActivity(intent);
            }
            //popwindow隐藏
            morePopWindow.dismiss();
        }
    };
    public BroadcastReceiver completeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The "action" extra tells which stage finished: the archive download maps to progress
            // 1 (the unzipping message), and the extra stage maps to 2, which hides the download
            // bar.
            switch (intent.getStringExtra("action")) {
                case "com.branovia.m.keywork.study.DownloadService.DL_COMP":
                    setDownloadProgress(1);
                    break;
                case "com.branovia.m.keywork.study.DownloadService.EXTRA_COMP":
                    setDownloadProgress(2);
                default:
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(completeReceiver);
    }


    @Bind(R.id.progressText)
    TextView progressText;
    @Bind(R.id.progressBg)
    FrameLayout progressBg;
    @Bind(R.id.downloadfl)
    FrameLayout downloadfl;
    @Bind(R.id.progress)
    LinearLayout progressLinear;

    /**
     * Filled in onCreate before any progress can be shown.
     */
    DisplayMetrics displayMetrics = new DisplayMetrics();

    //百分之1~100的下载进度条
    public void setDownloadProgress(float p) {
        // Maps raw progress into the displayed range: 0 shows 2%, 0.25 gives 0.265 and shows 27%,
        // a 1080-pixel-wide screen gets a 286-pixel bar, 1 lands on exactly 1f for the unzipping
        // message, and 2 gives 1.98, which hides the bar.
        p = (float) (0.02f + 0.98 * p);
        //当下载进度等于0的时候
        if (p <= 0f) {
            // The invite text with a 30dp download icon on its left, with the bar background
            // hidden.
            progressText.setText("下载单词本，节省99%流量");
            progressText.setTextColor(0xffff5534);
            Drawable left = getResources().getDrawable(R.drawable.word_download_icon);
            int dp30 = DPU.dp2px(this, 30);
            left.setBounds(0, 0, dp30, dp30);
            progressText.setCompoundDrawablesWithIntrinsicBounds(left, null, null, null);
            progressBg.setVisibility(View.GONE);
        } else if (p < 1f) {//当下载进度大于0并且小于1的时候
            progressText.setText("不要捉急，已经下载 " + (int) Math.ceil(100 * p) + "%");
            progressText.setTextColor(getResources().getColor(R.color.percent60OfBlack));
            progressText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            // The filled bar's width is the screen width times the mapped fraction, and
            // requestLayout applies the changed layout params.
            progressLinear.getLayoutParams().width = (int) (displayMetrics.widthPixels * p);
            progressLinear.requestLayout();
            progressBg.setVisibility(View.VISIBLE);
        } else if (p == 1f) {//当下载进度等于1的时候
            progressText.setText("下载已经完成，正在解压，请稍等...");
            progressText.setTextColor(getResources().getColor(R.color.percent60OfBlack));
            progressText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            progressLinear.getLayoutParams().width = displayMetrics.widthPixels;
            progressLinear.requestLayout();
            progressBg.setVisibility(View.VISIBLE);
        } else if (p > 1f) {//大于1时隐藏下载栏
            // Above 1 the whole download area is hidden, as the receiver does for the extra stage.
            downloadfl.setVisibility(View.GONE);
        }
    }

    /**
     * Assigned in onResume, which therefore must run before any download is started or polled.
     */
    private DownloadManager mgr;
    private DownloadManager.Query downloadQuery;
    private long downloadReference;
    /**
     * Set when a download is enqueued or found running, and cleared only when polling sees a
     * failed status; it blocks a second start from the bar.
     */
    private boolean isDownloadRunning = false;

    /**
     * 开始下载
     */
    private void startDownload() {
        // No address until the index data has loaded.
        if (TextUtils.isEmpty(downloadUrl))
            return;
        Uri uri = Uri.parse(downloadUrl);
        // Any earlier d.zip in the app's external files directory is deleted first, so that
        // DownloadManager writes a fresh file at the same path.
        String zipFilePath = getExternalFilesDir(null).getAbsolutePath() + "/d.zip";
        File f = new File(zipFilePath);
        if (f.exists()) {
            f.delete();
        }

        // The complete flag is cleared before the new download, so the bar accepts taps and
        // onResume does not hide it.
        SPU.setBooleanPreference(this, SP_DOWNLOAD_COMPLETE, false);

        // The request has no visible notification and no roaming, and it saves to the same d.zip
        // that was just deleted.
        final DownloadManager.Request request = new DownloadManager.Request(uri).setAllowedOverRoaming(false)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
                .setDestinationInExternalFilesDir(this, null, "/d.zip");

        // Off Wi-Fi, the user must confirm mobile data in a dialog, and only the positive button
        // enqueues, allowing mobile and Wi-Fi; the negative button starts nothing. On Wi-Fi the
        // request is limited to Wi-Fi and enqueued at once.
        if (!NetworkUtils.isWifiConnected(this)) {
            new AlertDialog.Builder(this).setTitle("流量提醒").setMessage("是否使用蜂窝流量下载?").setPositiveButton("使用", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
                    enqueueDownload(request);
                }
            }).setNegativeButton("不使用", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            }).show();
            return;
        } else {
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);
        }
        enqueueDownload(request);
    }

    private void enqueueDownload(DownloadManager.Request request) {
        // The ID is also saved to preferences, so that after recreation onResume can query the
        // same download.
        downloadReference = mgr.enqueue(request);
        SPU.setLongPreference(this, SP_DOWNLOAD_REFERENCE, downloadReference);

        Intent intent = new Intent(this, DownloadService.class);
        // Starts DownloadService alongside the download; the stage broadcasts this activity
        // listens for come from there.
        startService(intent);
        isDownloadRunning = true;
        prepareDownloadQuery();
        // The first poll runs right away and then reschedules itself, which needs downloadQuery to
        // be built first.
        handler.post(progPublishRunnable);
    }

    private void prepareDownloadQuery() {
        downloadQuery = new DownloadManager.Query();
        // The query matches only the current download ID, so the cursor holds at most that one
        // row.
        downloadQuery.setFilterById(downloadReference);
    }

    private Handler handler = new Handler();
    private Runnable progPublishRunnable = new Runnable() {
        @Override
        public void run() {
            // mgr and downloadQuery must be set; both enqueueDownload and onResume prepare the
            // query before posting this.
            Cursor cursor = mgr.query(downloadQuery);
            // it shouldn't be empty, but just in case
            if (cursor.moveToFirst()) {
                int totalColumn = cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES);
                int soFarColumn = cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR);
                int totalBytes = cursor.getInt(totalColumn);
                int currBytes = cursor.getInt(soFarColumn);
                // Byte counts are read as int and divided as floats, e.g. 3 MB of 12 MB gives
                // 0.25.
                float p = ((float) currBytes) / ((float) totalBytes);
                setDownloadProgress(p);
                // A failed status stops polling and clears the running flag, so the next tap on
                // the bar restarts the download. Otherwise polling repeats each second until p
                // reaches 0.999, and the later stages arrive by broadcast.
                if (DownloadManager.STATUS_FAILED == cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)))
                    isDownloadRunning = false;
                else if (p < 0.999)
                    handler.postDelayed(this, 1000);
            }
            cursor.close();
        }
    };

    private View.OnClickListener progressBgClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Once the download is complete, taps on the bar are ignored.
            if (SPU.getBooleanPreference(WordsIndexAty.this, SP_DOWNLOAD_COMPLETE, false))
                return;

            if (isDownloadRunning) {//当 重复点击的时候
                ToastU.showToastShort(v.getContext(), "下载中...不用重复点击");
            } else {
                // startDownload starts polling once the download has been enqueued.
                startDownload();
            }
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        // Stops polling while the activity is not visible; onResume posts it again if the download
        // is still running.
        handler.removeCallbacks(progPublishRunnable);
    }

    @Override
    protected void onResume() {
        super.onResume();
        boolean c = SPU.getBooleanPreference(this, SP_DOWNLOAD_COMPLETE, false);
        // A completed download hides the bar and skips the rest, including the DownloadManager
        // lookup.
        if (c) {
            downloadfl.setVisibility(View.GONE);
            return;
        }

        mgr = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);

        downloadfl.setOnClickListener(progressBgClickListener);

        // A stored ID of -1 means nothing was ever enqueued, so there is nothing to reattach.
        downloadReference = SPU.getLongPreference(this, SP_DOWNLOAD_REFERENCE, -1);
        if (downloadReference != -1) {
            prepareDownloadQuery();
            Cursor cursor = mgr.query(downloadQuery);
            // Resumes polling for a download the DownloadManager reports as running, or one polled
            // before the pause, so a failure while hidden still clears the flag.
            if (cursor.moveToFirst() && (isDownloadRunning || DownloadManager.STATUS_RUNNING == cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)))) {
                handler.post(progPublishRunnable);
                isDownloadRunning = true;
            }
            cursor.close();

            // Writes back the ID just read and restarts DownloadService for it, whether or not
            // polling resumed.
            SPU.setLongPreference(this, SP_DOWNLOAD_REFERENCE, downloadReference);
            Intent dintent = new Intent(this, DownloadService.class);
            startService(dintent);
        }

    }
}
