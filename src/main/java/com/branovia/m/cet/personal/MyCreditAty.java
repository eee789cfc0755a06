/*
 * Shows the user's credit screen: once the views are bound, onCreate sets the bar title and issues
 * one request, and its success callback stores the response in mInfo and calls setupViews.
 * setupViews then fills three blocks in order: a single pending task with a click target, a
 * balance header followed by one row and divider per record, and a titled list of help entries.
 * Each block is hidden when its list is null or empty. The nested MyCreditInfo types are plain
 * holders whose getters the view code reads.
 */
package com.branovia.m.cet.personal;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.DPU;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.global.view.GeneralBar;
import com.branovia.m.cet.module.utils.ViewUtils;

import java.util.List;

public class MyCreditAty extends BaseActivity {

    @BindView(R.id.general_bar)
    GeneralBar generalBar;
    @BindView(R.id.llTask)
    LinearLayout llTask;  //未完成任务
    @BindView(R.id.llRecord)
    LinearLayout llRecord;  //详细记录
    @BindView(R.id.llHelp)
    LinearLayout llHelp;  //帮助

    /**
     * Set only in the success callback, just before setupViews runs; the task click listener reads
     * it again at click time rather than keeping its own copy of the task.
     */
    MyCreditInfo mInfo;  //获取到的整体信息

    LayoutInflater inflater;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_mycredit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on generalBar already being bound, since it is used right after super.onCreate
        // with no null check.
        generalBar.setUp(this).setTitleText("我的贵学币");

        // The inflater is created before the request goes out because setupViews, run from the
        // success callback, inflates every header, row and help item with it; the request names
        // MyCreditInfo as the type its listener receives.
        inflater = LayoutInflater.from(this);
        //数据
        QNet.gsonR(1, "http://api.example/apihome/mycredit", MyCreditInfo.class, new QNet.SuccessListener<MyCreditInfo>() {
            @Override
            public void onSuccess(MyCreditInfo response) {
                // Any exception while filling the views, such as a record amount that is not an
                // integer, is printed and swallowed here, so the screen keeps whatever was added
                // before the failure.
                try {
                    mInfo = response;
                    setupViews();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }


    private void setupViews() {
        // Returns before touching any view when the response is null, leaving every block as the
        // layout defines it.
        if (mInfo == null) {
            return;
        }
        //未完成任务

        if (mInfo.getTask() != null && mInfo.getTask().size() > 0) {
            //有未完成任务
            ((TextView) findViewById(R.id.tvContent)).setText(mInfo.getTask().get(0).getContent());
            ((TextView) findViewById(R.id.tvBtnText)).setText(mInfo.getTask().get(0).getBtntxt());

            // Only the first task of the list is shown; if the bound field is null, a fresh lookup
            // by id is made before it is used.
            if (llTask == null) {
                llTask = (LinearLayout) ViewUtils.findViewById(this, R.id.llTask);
            }
            llTask.setVisibility(View.VISIBLE);
            llTask.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent();
                    // Chooses the screen from the first task's type: "bindmobile" opens
                    // BindAccountAty, "upavatar" opens MyInfoAty, and any other type returns
                    // without starting anything.
                    if ("bindmobile".equals(mInfo.getTask().get(0).getType())) {  //绑定
                        i.setClass(MyCreditAty.this, BindAccountAty.class);
                    } else if ("upavatar".equals(mInfo.getTask().get(0).getType())) {  //修改个人信息
                        i.setClass(MyCreditAty.this, MyInfoAty.class);
                    } else {
                        return;
                    }

                    startActivity(i);
                }
            });
        } else {
            if (llTask == null) {
                llTask = (LinearLayout) ViewUtils.findViewById(this, R.id.llTask);
            }
            llTask.setVisibility(View.GONE);
        }

        //详细记录
        if (llRecord == null) {
            llRecord = (LinearLayout) findViewById(R.id.llRecord);
        }
        // Clearing first lets this method run again without stacking headers and rows, and it
        // leaves the header as the only child carrying tvMoney and tvMessage.
        llRecord.removeAllViews();

        // With attachToRoot true, inflate returns llRecord itself rather than the header, so the
        // two lookups below search the whole container; they find the header's views because the
        // container was just emptied.
        View recordHeader = inflater.inflate(R.layout.item_my_credit_record_header, llRecord, true);
        ((TextView) recordHeader.findViewById(R.id.tvMoney)).setText(mInfo.getMoney());
        ((TextView) recordHeader.findViewById(R.id.tvMessage)).setText(mInfo.getMessage());


        if (mInfo.getRecord() != null && mInfo.getRecord().size() > 0) {
            int size = mInfo.getRecord().size();
            for (int i = 0; i < size; i++) {
                View itemRecord = inflater.inflate(R.layout.item_my_credit_record, llRecord, false);
                // The amount string is parsed only for its sign; a null or non-integer value
                // throws NumberFormatException, ending the loop through the catch in onSuccess.
                int minus = Integer.parseInt(mInfo.getRecord().get(i).getAmt());
                String amt = mInfo.getRecord().get(i).getAmt();
                // Strictly positive amounts get the primary colour and a plus sign, e.g. "5"
                // becomes "+5"; zero and negatives keep their text as is ("-3" stays "-3", "0"
                // stays "0") and use the fixed colour 0xffff5534.
                if (minus > 0) {  //加
                    ((TextView) itemRecord.findViewById(R.id.tvAmt)).setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                    ((TextView) itemRecord.findViewById(R.id.tvAmta)).setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));

                    amt = "+" + amt;
                } else {
                    ((TextView) itemRecord.findViewById(R.id.tvAmt)).setTextColor(0xffff5534);
                    ((TextView) itemRecord.findViewById(R.id.tvAmta)).setTextColor(0xffff5534);
                }

                ((TextView) itemRecord.findViewById(R.id.tvAmt)).setText(amt);
                ((TextView) itemRecord.findViewById(R.id.tvAction)).setText(mInfo.getRecord().get(i).getAction());
                ((TextView) itemRecord.findViewById(R.id.tvCtime)).setText(mInfo.getRecord().get(i).getCtime());
                llRecord.addView(itemRecord);


                // A divider 0.5 dp tall, full width minus a 16 dp left inset, follows every row,
                // the last one included.
                View line = new View(this);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DPU.dp2px(this, 0.5f));
                params.leftMargin = DPU.dp2px(this, 16);
                line.setLayoutParams(params);
                line.setBackgroundColor(getResources().getColor(R.color.dividerOfList));
                llRecord.addView(line);
            }
        } else {

            // The header inflated above sits inside llRecord, so it is hidden too; INVISIBLE keeps
            // the block's space in the layout.
            llRecord.setVisibility(View.INVISIBLE);
        }


        //帮助
        if (llHelp == null) {
            llHelp = (LinearLayout) findViewById(R.id.llHelp);
        }
        // Help is rebuilt as a centred 17 sp title, padded 35 dp above and 15 dp below, followed
        // by one inflated item per entry.
        if (mInfo.getHelp() != null && mInfo.getHelp().size() > 0) {
            llHelp.setVisibility(View.VISIBLE);
            llHelp.removeAllViews();
            TextView tv = new TextView(this);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f);
            tv.setTextColor(getResources().getColor(R.color.percent80OfBlack));
            tv.setPadding(0, DPU.dp2px(this, 35), 0, DPU.dp2px(this, 15));
            tv.setGravity(Gravity.CENTER);
            tv.setText("如何获取贵学币");
            llHelp.addView(tv);

            int size = mInfo.getHelp().size();
            for (int i = 0; i < size; i++) {
                // Inflated with attachToRoot false so the parent's layout params apply, while the
                // item is added only by the addView call below.
                View item = inflater.inflate(R.layout.item_my_credit_help, llHelp, false);
                ((TextView) item.findViewById(R.id.tvTask)).setText(mInfo.getHelp().get(i).getTask());

                ((TextView) item.findViewById(R.id.tvRule)).setText(mInfo.getHelp().get(i).getRule());
                llHelp.addView(item);
            }

        } else {
            llHelp.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Response holder for the request in onCreate; money and message fill the record header, while
     * task, record and help each drive one block and may be null.
     */
    static class MyCreditInfo {

        private String e;
        private String money;
        private String uid;
        private String message;
        private List<TaskEntity> task;
        private List<RecordEntity> record;
        private List<HelpEntity> help;

        public void setE(String e) {
            this.e = e;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setTask(List<TaskEntity> task) {
            this.task = task;
        }

        public void setRecord(List<RecordEntity> record) {
            this.record = record;
        }

        public void setHelp(List<HelpEntity> help) {
            this.help = help;
        }

        public String getE() {
            return e;
        }

        public String getMoney() {
            return money;
        }

        public String getUid() {
            return uid;
        }

        public String getMessage() {
            return message;
        }

        public List<TaskEntity> getTask() {
            return task;
        }

        public List<RecordEntity> getRecord() {
            return record;
        }

        public List<HelpEntity> getHelp() {
            return help;
        }

        /**
         * One pending task: type selects the click target, while content and btntxt fill the task
         * block's two texts.
         */
        public static class TaskEntity {

            private String type;
            private String content;
            private String btntxt;

            public void setType(String type) {
                this.type = type;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setBtntxt(String btntxt) {
                this.btntxt = btntxt;
            }

            public String getType() {
                return type;
            }

            public String getContent() {
                return content;
            }

            public String getBtntxt() {
                return btntxt;
            }
        }

        /**
         * One history row; amt must be an integer string because setupViews parses it to pick the
         * sign and colour.
         */
        public static class RecordEntity {

            private String ctime;
            private String action;
            private String amt;

            public void setCtime(String ctime) {
                this.ctime = ctime;
            }

            public void setAction(String action) {
                this.action = action;
            }

            public void setAmt(String amt) {
                this.amt = amt;
            }

            public String getCtime() {
                return ctime;
            }

            public String getAction() {
                return action;
            }

            public String getAmt() {
                return amt;
            }
        }

        /**
         * One help entry shown as a pair of texts: task in tvTask and rule in tvRule.
         */
        public static class HelpEntity {

            private String task;
            private String rule;

            public void setTask(String task) {
                this.task = task;
            }

            public void setRule(String rule) {
                this.rule = rule;
            }

            public String getTask() {
                return task;
            }

            public String getRule() {
                return rule;
            }
        }
    }
}
