/*
 * Runs one exercise session for the item at controlInfo.currPosition and requires a logged-in
 * user. It fetches the item's question set, starts and binds ExerciseService with it, and shows
 * the questions in a ViewPager with an "n/total" indicator. In testing mode a running timer counts
 * seconds. A drag ending idle on the last question opens a dialog that either opens the next
 * item's reading or listening screen or opens the result screen. Going back stops the service,
 * through the binding when one exists.
 */
package com.branovia.m.cet.reading;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.global.utils.SPU;
import com.branovia.m.cet.global.utils.UserModle;
import com.branovia.m.cet.module.account.login.LoginRegisterActivity;

public class ExerciseAty extends BaseActivity {
    private int questionCount = 0;
    private TextView tvIndicator;
    /**
     * Parcelable read from the "controlData" extra, carrying the item list, current position,
     * module type and flags; it is updated and passed on when moving to the next item.
     */
    ExerciseNeededInfo controlInfo;
    public boolean isTestingMode = false;

    private TextView timer;
    ExerciseService exerciseService = null;
    boolean mBound = false;
    /**
     * mBound records whether exerciseService may be used; onBackPressed and onDestroy check it
     * before unbinding.
     */
    private ServiceConnection mConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName className,
                                       IBinder service) {
            // Cast the IBinder and get the ExerciseService instance
            ExerciseService.ExerciseServiceBinder binder = (ExerciseService.ExerciseServiceBinder) service;
            exerciseService = binder.getService();
            mBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            mBound = false;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a login, the activity opens the login screen and finishes before setting a
        // layout, so none of the fields below get set.
        if (!UserModle.getInstance(this).isLogin()){
            Intent intent=new Intent(this,LoginRegisterActivity.class);
            startActivity(intent);
            finish();
            return;
        }

        setContentView(R.layout.activity_reading_exercise);
        controlInfo = getIntent().getParcelableExtra("controlData");
        tvIndicator = (TextView) findViewById(R.id.indicator);
        isTestingMode = controlInfo.isTestingMode;
        Toolbar tb = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(tb);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Fetches the question set for the current item asynchronously; setupViews, which starts
        // the service and builds the pager, runs only once the request succeeds.
        QNet.gsonR(2,controlInfo.data.get(controlInfo.currPosition).url, ExerciseInfo.class, new QNet.SuccessListener<ExerciseInfo>() {
            @Override
            public void onSuccess(ExerciseInfo result) {
                setupViews(result);
            }
        });
    }

    private void setupViews(ExerciseInfo b) {
        String keyName="";
        // Module types 1 and 2 share one first-run flag, 3 and 4 share another, and any other
        // value uses a general key. Each flag defaults to true, so the indicator screen opens once
        // per key before the flag is stored as false.
        switch (controlInfo.moduleType){
            case "1":
            case "2":
                keyName="reading.ExerciseAty.FIRSTRUN_READ";
                break;
            case "3":
            case "4":
                keyName="reading.ExerciseAty.FIRSTRUN_LISTEN";
                break;
            default:
                keyName="reading.ExerciseAty.FIRSTRUN";
        }
        if (SPU.getBooleanPreference(this, keyName, true)) {
            Intent intent = new Intent(this, ExerciseIndicateAty.class);
            startActivity(intent);
            SPU.setBooleanPreference(this,keyName,false);
        }

        Intent intent = new Intent(this, ExerciseService.class);
        // initService chooses which create action the service receives; it is set to false when
        // moving on to the next item.
        if (controlInfo.initService) {
            intent.putExtra("action", "com.branovia.m.toefl.reading.ExerciseService.CREATE_INIT");
        } else {
            intent.putExtra("action", "com.branovia.m.toefl.reading.ExerciseService.CREATE");
        }
        // Tags the data for the service: testing mode always gives "3"; otherwise module 1 or 3
        // gives "1", module 2 gives "2", and any other module gives an empty string.
        if (controlInfo.isTestingMode) {
            b.setE("3");
        } else if ("1".equals(controlInfo.moduleType) || "3".equals(controlInfo.moduleType)) {
            b.setE("1");
        } else if ("2".equals(controlInfo.moduleType)) {
            b.setE("2");
        } else {
            b.setE("");
        }
        intent.putExtra("data", b);

        // Started as well as bound, so stopping it needs either handleStop through the binding or
        // stopService, as onBackPressed does.
        startService(intent);
        bindService(new Intent(this, ExerciseService.class), mConnection, Context.BIND_AUTO_CREATE);

        getSupportActionBar().setTitle(b.getTitle());
        ViewPager mPager = (ViewPager) findViewById(R.id.viewPager);
        mPager.addOnPageChangeListener(viewPagerPageChangeListener);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Both sizes are fractions of the screen height; on a display 2000 pixels tall they are
        // 1530.6 and 727.0.
        mPager.setAdapter(new ExercisePagerAdapter(getSupportFragmentManager(), b, dm.heightPixels * 0.7653f, dm.heightPixels * .3635f, isTestingMode,"3".endsWith(controlInfo.moduleType)));
        questionCount = b.getData().size();
        mPager.setOffscreenPageLimit(5);
        tvIndicator.setText("1/" + questionCount);
        if (isTestingMode) {
            findViewById(R.id.timerCell).setVisibility(View.VISIBLE);
            timer = findViewById(R.id.timer);
            // The elapsed seconds are kept in the view's tag. The first run is posted at once and
            // already shows 00:01, and each run reposts itself one second later.
            timer.setTag(0);
            timer.post(new Runnable() {
                @Override
                public void run() {
                    int timerValue = (Integer) timer.getTag();
                    timerValue += 1;
                    timer.setTag(timerValue);
                    timer.setText(transToTimer(timerValue));
                    timer.postDelayed(this, 1000);
                }
            });
        }
    }

    int currentQuestion = 0;
    /**
     * Last scroll state seen while the last question was current; -1 means none has been recorded
     * yet.
     */
    int stateCached = -1;
    private ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            currentQuestion = position;
            tvIndicator.setText((position + 1) + "/" + questionCount);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // States are recorded only while the last question is current. The dialog opens when
            // the recorded state was dragging and the new one is idle.
            if (currentQuestion == questionCount - 1) {
                if (stateCached == ViewPager.SCROLL_STATE_DRAGGING && state == ViewPager.SCROLL_STATE_IDLE) {

                    // On the last item the continue text is null, so the dialog shows only the
                    // analysis button.
                    if (controlInfo.currPosition >= controlInfo.data.size() - 1) {
                        showFinalDialog("这篇文章已练完", null, "看解析");
                    } else {
                        showFinalDialog("这篇文章已练完", "继续练", "看解析");
                    }
                }
                stateCached = state;
            }
        }
    };

    private void onTerminateDialogNegativeOption() {
        // Does nothing when already on the last item. Otherwise it advances the position and opens
        // the next item's article or listening screen with initService set to false.
        if (controlInfo.currPosition < controlInfo.data.size() - 1) {
            controlInfo.currPosition += 1;
            controlInfo.initService = false;
            Intent intent = new Intent();
            if ("1".equals(controlInfo.moduleType) || "2".equals(controlInfo.moduleType)) {
                intent.setClass(this, ArticleDetailWebviewAty.class);
            } else if ("3".equals(controlInfo.moduleType) || "4".equals(controlInfo.moduleType)) {
                intent.setClass(this, ListeningAllAty.class);
            }
            intent.putExtra("controlData", controlInfo);
            startActivity(intent);
            finish();
        }
    }

    private void onTerminateDialogPositiveOption() {
        Intent intent = new Intent(this, ExerciseResultAty.class);
        // Listening mode is passed only for module type 3.
        intent.putExtra("isListeningMode", "3".equals(controlInfo.moduleType));
        startActivity(intent);
        finish();
    }

    private void showFinalDialog(String title, String negativeString, String positiveString) {
        new AlertDialog.Builder(this).
                setTitle(title).
                setNegativeButton(negativeString, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onTerminateDialogNegativeOption();
                    }
                }).
                setPositiveButton(positiveString, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onTerminateDialogPositiveOption();
                    }
                }).
                create().
                show();
    }

    /**
     * Formats seconds as mm:ss with zero padding, e.g. 75 gives "01:15" and 605 gives "10:05";
     * from 6000 seconds upward the minutes take three digits.
     */
    private String transToTimer(int seconds) {
        if (seconds < 60) {
            return "00:" + (seconds < 10 ? "0" + seconds : "" + seconds);
        } else {
            int second = seconds % 60;
            int min = seconds / 60;
            return (min < 10 ? "0" + min : "" + min) + ":" + (second < 10 ? "0" + second : "" + second);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Respond to the action bar's Up/Home button
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // With a binding, the service is told to handleStop, and mBound is cleared before
        // unbinding so that onDestroy does not unbind a second time. Without a binding, the
        // service is stopped by intent instead.
        if (mBound) {
            exerciseService.handleStop();
            mBound = false;
            unbindService(mConnection);
        } else {
            stopService(new Intent(this, ExerciseService.class));
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (mBound) {
            mBound = false;
            unbindService(mConnection);
        }
        super.onDestroy();
    }
}
