/*
 * Shows a list of word books with a nested list of games below it, filled from a JSON string
 * passed to updateUI, and runs a download and unzip of a word-book archive. setupView builds the
 * views and adapters, so it must run before updateUI and onActivityResume, which use the adapters
 * and the game footer. updateUI stores the archive URL that startDownload later checks.
 * downloadZip runs the transfer through CallServer under sign 3002, which onActivityDestroy also
 * cancels. Progress and the unzip result reach the UI as mHandler messages, while
 * isDownloadRunning and the SP_DOWNLOAD_COMPLETE preference decide whether the download bar shows
 * and whether a click starts a transfer.
 */
package com.branovia.m.cet.module.module.words.zhanggui;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.internal.$Gson$Preconditions;
import com.branovia.m.cet.R;
import com.branovia.m.cet.base.utils.DisplayUtil;
import com.branovia.m.cet.base.utils.log.LogUtil;
import com.branovia.m.cet.base.utils.size.SizeUtil;
import com.branovia.m.cet.download.video.CallServer;
import com.branovia.m.cet.global.CETApplication;
import com.branovia.m.cet.global.utils.DPU;
import com.branovia.m.cet.global.utils.NetworkUtils;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.global.utils.SPU;
import com.branovia.m.cet.global.utils.UserModle;
import com.branovia.m.cet.global.view.GeneralBar;
import com.branovia.m.cet.member.MemberNotificationAty;
import com.branovia.m.cet.module.account.login.LoginRegisterActivity;
import com.branovia.m.cet.module.base.BaseContract;
import com.branovia.m.cet.module.base.BaseFragment;
import com.branovia.m.cet.module.module.maintab.Utils;
import com.branovia.m.cet.module.module.maintab.ui.widget.RecycleViewDivider;
import com.branovia.m.cet.module.module.words.zhanggui.ZGuiEntity.BookEntity;
import com.branovia.m.cet.module.module.words.zhanggui.ZGuiEntity.GameEntity;
import com.branovia.m.cet.module.statistic.helper.StatisticHelper;
import com.branovia.m.cet.module.utils.MobclickAgentUtil;
import com.branovia.m.cet.module.utils.ScreenUtil;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;
import com.branovia.m.cet.words.study.FileUtils;
import com.hjq.toast.ToastUtils;
import com.socks.library.KLog;
import com.tencent.bugly.crashreport.CrashReport;
import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.download.SimpleDownloadListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as the view side of a BaseContract pair: the presenter delivers server data through
 * updateUI. The EasyPermissions callbacks below start the download once permissions are granted.
 */
public class ZhangGuiFragment extends BaseFragment implements BaseContract.View ,EasyPermissions.PermissionCallbacks {
    /**
     * Preference key under which updateUI saves the audio prefix from the server, and only when
     * that prefix is non-empty.
     */
    public final static String SP_NET_PREFIX = "com.branovia.m.cet.words.WordsIndexAty.NET_PREFIX";
    /**
     * Preference key for the directory the archive was unzipped into, saved without its trailing
     * slash.
     */
    public final static String SP_LOCAL_PREFIX = "com.branovia.m.cet.words.WordsIndexAty.LOCAL_PREFIX";
    /**
     * Preference flag set to true only by handler case 1 after a successful unzip; while true, the
     * download bar stays hidden and clicks on it are refused.
     */
    public final static String SP_DOWNLOAD_COMPLETE = "com.branovia.m.cet.words.WordsIndexAty.DOWNLOAD_COMPELTE";
    private GeneralBar generalBar;
    private RecyclerView rv_wordview;
    private HeaderAndFooterWrapper<Object> headerAndFooterWrapper;
    private HeaderAndFooterWrapper<Object> gameHeaderAndFooterWrapper;
    /**
     * Spacer appended after the game list; its height switches between 20dp and 70dp depending on
     * whether the download bar is shown.
     */
    private View gameFooter;
    /**
     * 单词适配器中的数据信息
     */
    private List<BookEntity> book = new ArrayList<BookEntity>();
    /**
     * Backing list shared with the game adapter; updateUI clears and refills it in place so the
     * adapter keeps the same reference.
     */
    private List<ZGuiEntity.GameEntity> game = new ArrayList<GameEntity>();
    private ZGuiEntity guiEntity;
    private BaseContract.Presenter mPresenter;
    private FrameLayout downloadfl;

    /**
     * 进度条相关控件
     */
    private TextView progressText;
    private FrameLayout progressBg;
    private LinearLayout progressLinear;
    /**
     * Full screen width in pixels, used in handler case 0 to scale the progress bar's width.
     */
    private int screenWidth;
    /**
     * 20dp in pixels, cached in setupView so handler case 1 can reset the footer height without a
     * context.
     */
    private int dp20 = 0;//转换几个单位用的
    /**
     * Overwritten on every successful updateUI, even with a null value, and checked by
     * startDownload before any transfer.
     */
    private String downloadUrl;//解压文件的下载地址
    /**
     * Read by the download-bar click and by onActivityResume so a running transfer is neither
     * restarted nor has its progress text reset.
     */
    private boolean isDownloadRunning = false;//下载线程是否在运行


    public static ZhangGuiFragment newInstance() {

        return new ZhangGuiFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zhanggui_fragment;
    }

    @Override
    protected void setupView() {
        // Registered first so that getBrowsePercent has scroll data from the moment the view
        // exists.
        addScrollListener();
        generalBar = baseInflate.findViewById(R.id.general_bar);
        generalBar.setUp(getActivity());

        screenWidth = ScreenUtil.getScreenWidth(getContext());
        dp20 = DisplayUtil.dp2px(getContext(), 20);

        rv_wordview = (RecyclerView) baseInflate.findViewById(R.id.rv_wordview);
        rv_wordview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));


        // Book rows are bound by the shared updateItem, which branches on the entity type.
        CommonAdapter<BookEntity> bookAdapter = new CommonAdapter<BookEntity>(getContext(), R.layout.zhanggui_item_word, book) {
            @Override
            protected void convert(ViewHolder holder, BookEntity zgbook, int position) {
                updateItem(holder, zgbook, position);
            }
        };
        // The wrapper lets a spacer header and the whole game list sit inside the same scrolling
        // list as the books.
        headerAndFooterWrapper = new HeaderAndFooterWrapper<Object>(bookAdapter);

        // The game list is its own RecyclerView, placed as the footer of the book list and not
        // attached to the layout directly.
        RecyclerView rv_game = new RecyclerView(getContext());
        rv_game.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        CommonAdapter<GameEntity> gameAdapter = new CommonAdapter<GameEntity>(getContext(), R.layout.zhanggui_item_game, game) {
            @Override
            protected void convert(ViewHolder holder, GameEntity gameEntity, int position) {
                updateItem(holder, gameEntity, position);
            }
        };

        gameHeaderAndFooterWrapper = new HeaderAndFooterWrapper<Object>(gameAdapter);

        // Starts at 20dp; onActivityResume and handler case 1 later change only its height.
        gameFooter = new View(getContext());
        gameFooter.setLayoutParams(new LinearLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, DisplayUtil.dp2px(getContext(), 20)));
        gameHeaderAndFooterWrapper.addFootView(gameFooter);
        rv_game.setAdapter(gameHeaderAndFooterWrapper);
        headerAndFooterWrapper.addFootView(rv_game);

        // 10dp spacer placed above the first book row.
        View view = new View(getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, DisplayUtil.dp2px(getContext(), 10)));
        headerAndFooterWrapper.addHeaderView(view);

        rv_wordview.setAdapter(headerAndFooterWrapper);
        // Item spacing is a 15dp transparent divider, so it only adds gaps between rows.
        rv_wordview.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL, DPU.dp2px(getContext(), 15), getContext().getResources().getColor(R.color.transparent)));
        downloadfl = (FrameLayout) baseInflate.findViewById(R.id.downloadfl);
        // The checks run in order: a finished download first, then a running one, and only after
        // both does startDownload run.
        downloadfl.setOnClickListener(clickedView -> {
            LogUtil.e("progressBgClickListener " + SPU.getBooleanPreference(getContext(), SP_DOWNLOAD_COMPLETE, false));//true  代表下载成功
            if (SPU.getBooleanPreference(getContext(), SP_DOWNLOAD_COMPLETE, false)) {
                ToastUtils.show("该文件已存在");
                return;
            }
            if (isDownloadRunning) {
                ToastUtils.show("下载中...不用重复点击");
                return;
            }
            startDownload();
        });
        progressText = (TextView) baseInflate.findViewById(R.id.progressText);
        progressBg = (FrameLayout) baseInflate.findViewById(R.id.progressBg);
        progressLinear = (LinearLayout) baseInflate.findViewById(R.id.progress);
    }


    /**
     * Binds one row for either list and attaches its click handler. Book rows go through a login
     * and auth check before opening a page, while game rows open their action directly. Position
     * is the index within the entity's own list.
     */
    private void updateItem(ViewHolder holder, Object zgGUye, final int position) {
        if (zgGUye instanceof BookEntity) {
            final BookEntity zgbook = (BookEntity) zgGUye;
            holder.setText(R.id.tv_title, zgbook.getTitle());
            // Info text joins both counts when both exist; for example a word count of "3000" and
            // a study count of "120" give "3000,  120". If the study count is empty, only the word
            // count is shown.
            if (!TextUtils.isEmpty(zgbook.getStudy_num())) {
                if (!TextUtils.isEmpty(zgbook.getWord_num())) {
                    holder.setText(R.id.tv_info, zgbook.getWord_num() + ",  " + zgbook.getStudy_num());
                } else {
                    holder.setText(R.id.tv_info, zgbook.getStudy_num());
                }
            } else {
                holder.setText(R.id.tv_info, zgbook.getWord_num());
            }


            // Status "1" shows the plain status label. Any other status shows the percentage
            // block, so "45" is displayed as "45%".
            if (zgbook.getStatus().equals("1")) {
                holder.getView(R.id.rl_status_2).setVisibility(View.GONE);
                holder.getView(R.id.tv_status_1).setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(zgbook.getStatus_text())) {
                    holder.setText(R.id.tv_status_1, zgbook.getStatus_text());
                }
            } else {
                holder.getView(R.id.tv_status_1).setVisibility(View.GONE);
                holder.getView(R.id.rl_status_2).setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(zgbook.getStatus_text())) {
                    holder.setText(R.id.tv_num, zgbook.getStatus_text() + "%");
                } else {
                    holder.setText(R.id.tv_num, zgbook.getStatus_text());
                }
            }
            holder.setOnClickListener(R.id.root, view -> {
                // The event id ends with the one-based row number, so the third book reports
                // "1.3.202.1.3". The entity is serialized to JSON as the event payload, together
                // with how far the page has been scrolled.
                StatisticHelper.Companion.getInstance().trackedEvent("1.3.202.1." + (position + 1), new Gson().toJson(zgGUye), getBrowsePercent());
                // Analytics failures are caught so they cannot stop the navigation that follows.
                try {
                    if (!TextUtils.isEmpty(zgbook.getTitle()))
                        MobclickAgentUtil.clickEvent("WordsIndexClick", "单词掌贵列表点击", zgbook.getTitle());
                    else if (!TextUtils.isEmpty(zgbook.getProduct_type()))
                        MobclickAgentUtil.clickEvent("WordsIndexClick", "单词掌贵列表点击", zgbook.getProduct_type());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Users who are not logged in go to the login screen. Logged-in users with auth
                // "0" see the member notice carrying auth_text; everyone else opens the book's
                // url.
                if (!UserModle.getInstance(getContext()).isLogin()) {
                    startActivity(new Intent(getContext(), LoginRegisterActivity.class));
                } else {
                    LogUtil.e("setOnClickListener entity.getAuth(): " + zgbook.getAuth());
                    if ("0".equals(zgbook.getAuth())) {
                        Intent intent = new Intent(getContext(), MemberNotificationAty.class);
                        intent.putExtra("com.branovia.m.activities.MemberNotificationAty.NOTIFY", zgbook.getAuth_text());
                        startActivity(intent);
                    } else {
                        PageIndexUtils.startNextActivity(getContext(), zgbook.getProduct_type(), zgbook.getTitle(), zgbook.getUrl());
                    }

                }
            });
        } else if (zgGUye instanceof ZGuiEntity.GameEntity) {
            final ZGuiEntity.GameEntity gameEntity = (ZGuiEntity.GameEntity) zgGUye;
            AppGlideUtils.disPlay((ImageView) holder.getView(R.id.img_cover), gameEntity.getCover());

            holder.setText(R.id.tv_title, gameEntity.getTitle());
            holder.setText(R.id.tv_info, gameEntity.getIntro());
            // The first row gets the top background and the section title. The last row's check
            // comes afterwards, so with a single game the last-row background replaces the
            // first-row one, and the title stays visible while the divider line is hidden.
            if (position == 0) {
                holder.setBackgroundRes(R.id.root, R.drawable.zhanggui_item_game);
                holder.getView(R.id.tv_totaltitle).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.tv_totaltitle).setVisibility(View.GONE);
            }

            if (position == game.size() - 1) {
                holder.setBackgroundRes(R.id.root, R.drawable.zhanggui_item_game_last);
                holder.getView(R.id.line).setVisibility(View.INVISIBLE);
            } else {
                holder.getView(R.id.line).setVisibility(View.VISIBLE);
            }

            holder.setOnClickListener(R.id.root, view -> {
                // Same event format as the books but with group 2. Game clicks skip the login
                // check and pass the action field as the target.
                StatisticHelper.Companion.getInstance().trackedEvent("1.3.202.2." + (position + 1), new Gson().toJson(zgGUye), getBrowsePercent());
                try {
                    if (!TextUtils.isEmpty(gameEntity.getTitle()))
                        MobclickAgentUtil.clickEvent("WordsIndexGameClick", "单词掌贵游戏点击", gameEntity.getTitle());
                    else if (!TextUtils.isEmpty(gameEntity.getProduct_type()))
                        MobclickAgentUtil.clickEvent("WordsIndexGameClick", "单词掌贵游戏点击", gameEntity.getProduct_type());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                PageIndexUtils.startNextActivity(getContext(), gameEntity.getProduct_type(), gameEntity.getTitle(), gameEntity.getAction());
            });
        }
    }


    @Override
    public void updateUI(Object entity) {
        // Any non-String payload is ignored without any UI change.
        if (null != entity && entity instanceof String) {
            try {
                this.guiEntity = new Gson().fromJson((String) entity, ZGuiEntity.class);
                // A reply counts as valid only when its e field equals "9999"; any other value, or
                // a parse exception, clears guiEntity and shows the retry toast.
                if (!guiEntity.getE().equals("9999")) {
                    this.guiEntity = null;
                }
            } catch (Exception e) {
                this.guiEntity = null;
                e.printStackTrace();
            }
            if (null == this.guiEntity) {
                ToastUtils.show("数据解析遇到点问题,请稍后重试~");
                return;
            }

            if (!TextUtils.isEmpty(guiEntity.getTitle())) {
                generalBar.setTitleText(guiEntity.getTitle());
            } else {
                generalBar.setTitleText("单词掌贵");
            }

            // A list is replaced only when the reply has a non-empty one, so an empty or missing
            // list keeps the rows already shown. The adapter null check covers a reply that
            // arrives before setupView.
            if (null != guiEntity.getGame() && guiEntity.getGame().size() > 0 && null != gameHeaderAndFooterWrapper) {
                game.clear();
                game.addAll(guiEntity.getGame());
                gameHeaderAndFooterWrapper.notifyDataSetChanged();
            }

            if (null != guiEntity.getBook() && guiEntity.getBook().size() > 0 && null != headerAndFooterWrapper) {
                book.clear();
                book.addAll(guiEntity.getBook());
                headerAndFooterWrapper.notifyDataSetChanged();
            }

            if (!TextUtils.isEmpty(guiEntity.getAudioprefix())) {
                SPU.setStringPreference(getContext(), SP_NET_PREFIX, guiEntity.getAudioprefix());
            }

            // Stored for startDownload. A later reply without a URL leaves this null, and
            // startDownload then refuses with the empty-address toast.
            downloadUrl = guiEntity.getAudiourl();
        }
    }

    @Override
    public void setPresenter(BaseContract.Presenter presenter) {
        // Gson's checkNotNull throws NullPointerException for a null presenter instead of storing
        // it.
        mPresenter = $Gson$Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onActivityResume() {
        // The download bar is managed only when the app channel string does not contain the
        // checked marker; otherwise resuming changes nothing here.
        if (!CETApplication.UMENG_CHANNEL.contains("HUAWEI")) {
            boolean bookExist = SPU.getBooleanPreference(getContext(), SP_DOWNLOAD_COMPLETE, false);
            if (bookExist) {
                // With the archive already unpacked, the footer shrinks back to 20dp and the bar
                // is hidden.
                ViewGroup.LayoutParams layoutParams = gameFooter.getLayoutParams();
                layoutParams.height = DisplayUtil.dp2px(getContext(), 20);
                gameFooter.setLayoutParams(layoutParams);
                downloadfl.setVisibility(View.GONE);
            } else {
                // The taller 70dp footer gives the list extra room at the bottom while the
                // download bar is visible.
                ViewGroup.LayoutParams layoutParams = gameFooter.getLayoutParams();
                layoutParams.height = DisplayUtil.dp2px(getContext(), 70);
                gameFooter.setLayoutParams(layoutParams);
                downloadfl.setVisibility(View.VISIBLE);
                // The idle text and icon are restored only when no transfer is running, so
                // resuming does not wipe live progress.
                if (!isDownloadRunning) {//线程没有运行
                    progressText.setText("下载单词本，节省99%流量");
                    Drawable drawable = getResources().getDrawable(R.drawable.word_download_icon);
                    int width = DPU.dp2px(getContext(), 30);
                    drawable.setBounds(0, 0, width, width);
                    progressText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);//左边添加图标
                    progressBg.setVisibility(View.GONE);
                }
            }
        }

    }

    @Override
    public void onActivityPause() {

    }


    @Override
    public void onActivityDestroy() {
        try {
            // Dropping pending messages stops progress or completion updates from touching views
            // after destroy. The cancel uses the same sign 3002 that downloadZip registers, and
            // any exception from either call is swallowed.
            mHandler.removeCallbacksAndMessages(null);
            CallServer.Companion.getInstance(CETApplication.mcontext).cancelBySign(3002);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startDownload() {
        // Any URL starting with "http" passes, which includes "https".
        if (TextUtils.isEmpty(downloadUrl)) {
            ToastUtils.show("下载地址为空");
            return;
        }
        if (!downloadUrl.startsWith("http")) {
            ToastUtils.show("下载地址异常");
            return;
        }
        // Without Wi-Fi the user must confirm use of mobile data; choosing the negative button
        // only closes the dialog.
        if (!NetworkUtils.isWifiConnected(getContext())) {
            new AlertDialog.Builder(getContext()).setTitle("流量提醒").setMessage("是否使用蜂窝流量下载?").setPositiveButton("使用",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            downloadZip();
                        }
                    }).setNegativeButton("不使用", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            }).show();
        } else {
            downloadZip();
        }
    }


    /**
     * 下载zip文件
     */
    private void downloadZip() {
        // Saves to "cetbook.zip" under sign 3002. Callbacks update isDownloadRunning and forward
        // progress to mHandler, and the finished file is unzipped on a separate thread.
        CallServer.Companion.getInstance(getContext()).download(3002, downloadUrl, "cetbook.zip", new SimpleDownloadListener() {
            @Override
            public void onDownloadError(int what, Exception exception) {
                // Clearing the flag lets a later click on the download bar start a new attempt.
                isDownloadRunning = false;
                ToastUtils.show("当前网络较差,请稍后进入重试~");
            }

            @Override
            public void onStart(int what, boolean isResume, long rangeSize, Headers responseHeaders, long allCount) {
                // The running flag is set on start and on every progress callback, and cleared in
                // handler case 1 or when the download or the unzip fails.
                isDownloadRunning = true;
            }

            @Override
            public void onProgress(int what, int progress, long fileCount, long speed) {
                // Setting the flag again on each progress tick keeps it true even if onStart was
                // not delivered.
                isDownloadRunning = true;
                //通知进度条
                Message message = mHandler.obtainMessage();
                // what 0 is handler case 0; arg1 carries the percentage.
                message.what = 0;
                message.arg1 = progress;
                mHandler.sendMessage(message);

            }

            @Override
            public void onFinish(int what, final String filePath) {
                //在子线程中解压下载的文件
                new Thread(() -> {
                    try {
                        /**先检查是否存在文件夹*/
                        File file = new File(CallServer.Companion.getInstance(getContext()).getCacheDir() + "/cetbook/");
                        // The target directory is created first so the unzip has a destination.
                        if (!file.exists()) {
                            file.mkdirs();//新建文件目录
                        }
                        unzipFile(new File(filePath), CallServer.Companion.getInstance(getContext()).getCacheDir() + "/cetbook/");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }).start();

            }
        });
    }


    /**
     * 解压文件
     */
    private void unzipFile(File file, String path) {
        try {
            //解压到对应的路径,并删除对应的zip文件
            if (FileUtils.upZip(getContext(), file, path)) {
                KLog.e("解压成功!");
                mHandler.sendEmptyMessage(1);
                file.delete();
                SPU.setStringPreference(getContext(), SP_LOCAL_PREFIX, path.substring(0, path.length() - 1));
            } else {
                ToastUtils.show("解压出现问题请稍后重试~");
                // The reset runs on the handler's thread. It clears the running flag and reruns
                // onActivityResume, which restores the idle download bar.
                mHandler.post(() -> {
                    isDownloadRunning = false;
                    onActivityResume();
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.postCatchedException(e);
            ToastUtils.show("解压出现问题请稍后重试~");
        }
    }


    /**
     * Created with no looper argument, so it is bound to the looper of the thread that constructs
     * the fragment, and every message below runs there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Bar width scales with screen width, using integer math: a 1080px screen at
                    // 37% gives 1080 * 37 / 100 = 399px. At 100 the bar fills the width and the
                    // text switches to the unzipping message.
                    if (msg.arg1 != 100) {
                        progressText.setText("不要捉急，已经下载 " + msg.arg1 + "%");
                        progressLinear.getLayoutParams().width = screenWidth * msg.arg1 / 100;
                    } else {
                        progressText.setText("下载已经完成，正在解压，请稍等...");
                        progressLinear.getLayoutParams().width = (screenWidth);
                    }
                    // Any progress message removes the idle icon and makes the progress background
                    // visible.
                    progressText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);//移除左边的图标
                    progressLinear.requestLayout();
                    progressBg.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    // Completion shrinks the footer, hides the bar and persists
                    // SP_DOWNLOAD_COMPLETE. It also clears queued messages so a late progress
                    // message cannot show the bar again.
                    ViewGroup.LayoutParams layoutParams = gameFooter.getLayoutParams();
                    layoutParams.height = dp20;
                    gameFooter.setLayoutParams(layoutParams);
                    isDownloadRunning = false;
                    downloadfl.setVisibility(View.GONE);
                    SPU.setBooleanPreference(CETApplication.mcontext, SP_DOWNLOAD_COMPLETE, true);
                    mHandler.removeCallbacksAndMessages(null);
                    break;
                default:
                    super.handleMessage(msg);
                    break;
            }
        }
    };


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        LogUtil.e("onPermissionsGranted=====================================");
        // The download starts as soon as any requested permission is granted.
        downloadZip();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        LogUtil.e("onPermissionsDenied=====================================");//用户取消是失败
        // Builds a readable list of the denied permissions, one per line, and then removes the
        // final newline; two permissions give "A\nB".
        StringBuffer permsall=new StringBuffer();
        for (String perm :perms) {
            permsall.append(Utils.Companion.getPermissionsString(perm)).append("\n");
        }
        permsall.replace(permsall.length()-1,permsall.length(),"");
        // The settings dialog appears only when at least one permission is permanently denied. A
        // plain denial shows nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            ToastUtils.show("已拒绝" + permsall + "并不再询问");
            new AppSettingsDialog.Builder(this).setTitle("权限申请").setRationale("此功能需要" + permsall + "，否则无法正常使用，是否打开设置").
                    setPositiveButton("是").setNegativeButton("否").build().show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the results lets EasyPermissions call back into onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Largest vertical scroll offset seen so far; it never decreases, so getBrowsePercent reports
     * the deepest point reached.
     */
    private int scrollMaxOffset = 0;

    private void addScrollListener() {
        NestedScrollView scrollView = baseInflate.findViewById(R.id.nsv_word);
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            int scrollHeight = scrollY < scrollMaxOffset ? scrollMaxOffset : scrollY;
            scrollMaxOffset = scrollHeight;
        });
    }

    /**
     * Returns 100 when the content fits inside the scroll view. Otherwise it divides screen height
     * plus the deepest scroll by the content height and caps the result at 100. For example, a
     * 2000px screen, a deepest offset of 1000 and 6000px of content give 3000 / 6000 = 50.
     */
    private int getBrowsePercent() {
        int screenHeight = SizeUtil.getWindowsHeight(requireContext());
        NestedScrollView scrollView = baseInflate.findViewById(R.id.nsv_word);
        int measuredHeight = scrollView.getHeight();
        View child = scrollView.getChildAt(0);
        int childMeasuredHeight = child.getHeight();
        if (childMeasuredHeight <= measuredHeight) {
            return 100;
        }
        // At this point the child is taller than the scroll view, so the max picks the content
        // height.
        float measuredHeightFloat = Math.max(measuredHeight, childMeasuredHeight) * 1.0f;
        int scrollHeight = screenHeight + scrollMaxOffset;
        int percent = (int) ((scrollHeight / measuredHeightFloat) * 100);
        return Math.min(percent, 100);
    }
}
