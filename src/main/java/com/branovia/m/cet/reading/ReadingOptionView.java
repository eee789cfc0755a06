/*
 * Shows the answer options of one reading exercise as tappable rows and grades them.
 * setupOptionsView builds the rows into a vertical list or a grid held in parent, picks single,
 * multiple or tabbed selection from the entity's classify value, and derives from the separators
 * in getRight() how many picks the answer needs. Each row carries an ItemSelectStatus tag for its
 * selection, and its opt child carries the drawable id it shows, so the click handler, grading,
 * answer building and state saving all read the views rather than a separate model. After each tap
 * the view grades itself once enough options are picked, unless in testing mode, and then reports
 * the answer string to the listener.
 */
package com.branovia.m.cet.reading;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.utils.ViewHeightBasedOnChildren;
import com.hjq.toast.ToastUtils;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.List;

/**
 * Implements the tab view's click callback so that, in tab mode, switching tabs redraws the rows
 * for the chosen tab.
 */
public class ReadingOptionView extends FrameLayout implements ReadingTabSelectView.OnClick {

    protected Context context;
    /**
     * Values of optionMode; code below also compares against the bare numbers 1, 2 and 3, so these
     * values must stay as they are.
     */
    public static final int MODE_SINGLE = 1;
    public static final int MODE_MULTI = 2;
    public static final int MODE_TAB = 3;
    protected int optionMode = MODE_MULTI; //默认多选
    protected ExerciseInfo.DataEntity mInfo;
    /**
     * When true, taps only record picks and never grade, see doCompleteCheck.
     */
    protected boolean isTestingMode;
    /**
     * Number of picked rows in multi and tab modes, raised and lowered by the click handler;
     * single mode does not update it.
     */
    protected int optionAlreadyCheckedCount = 0;
    /**
     * Picks needed before grading in multi and tab modes; setupOptionsView adds one per ',' or '#'
     * in the right answer, so "A,C#B" gives 3.
     */
    protected int optionShouldToCheckCount = 1;//应该选择的完数量

    /**
     * Receives getAnswerResult() after every handled tap, including taps that do not trigger
     * grading.
     */
    public static interface OnClickActionListener {
        public void onClickAction(String result);
    }

    public void setClickActionListener(OnClickActionListener clickActionListener) {
        this.clickActionListener = clickActionListener;
    }

    protected OnClickActionListener clickActionListener;

    /**
     * Per-row selection record stored as the row view's tag; position is the row index and is used
     * in single mode to find the row again.
     */
    public static class ItemSelectStatus implements Parcelable {

        public ItemSelectStatus(){

        }
        /**
         * Reads fields in the same order writeToParcel writes them, position, selected byte, tab;
         * the two must change together.
         */
        protected ItemSelectStatus(Parcel in) {
            position = in.readInt();
            isSelected = in.readByte() != 0;
            tabOfSelected = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(position);
            dest.writeByte((byte) (isSelected ? 1 : 0));
            dest.writeInt(tabOfSelected);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ItemSelectStatus> CREATOR = new Creator<ItemSelectStatus>() {
            @Override
            public ItemSelectStatus createFromParcel(Parcel in) {
                return new ItemSelectStatus(in);
            }

            @Override
            public ItemSelectStatus[] newArray(int size) {
                return new ItemSelectStatus[size];
            }
        };

        public int position;
        public boolean isSelected = false;

        /**
         * Tab index at the time the row was last toggled in tab mode; -1 means it was never
         * toggled there.
         */
        public int tabOfSelected = -1; //被选择后的标签页 默认为-1
    }

    /**
     * Shared by every row. Single mode resets all rows to the normal look and then marks the
     * tapped row picked, so only one stays selected. Multi mode flips the tapped row. Tab mode
     * flips it too, but refuses a new pick once the current tab already holds as many picks as
     * that tab's right answer has ids.
     */
    protected View.OnClickListener onOptionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ItemSelectStatus iss = (ItemSelectStatus) v.getTag();
            final int count = parent.getChildCount();
            switch (optionMode) {
                case MODE_SINGLE:
                    for (int i = 0; i < count; i++) {
                        // Background and tag are set together so the opt tag tells getSaveState
                        // which drawable is showing.
                        parent.getChildAt(i).findViewById(R.id.opt).setBackgroundResource(R.drawable.reading_exercise_single_normal);
                        parent.getChildAt(i).findViewById(R.id.opt).setTag(R.drawable.reading_exercise_single_normal);
                        ItemSelectStatus iss1 = (ItemSelectStatus) parent.getChildAt(i).getTag();
                        iss1.isSelected = false;
                        parent.getChildAt(i).setTag(iss1);
                    }
                    parent.getChildAt(iss.position).findViewById(R.id.opt).setBackgroundResource(R.drawable.reading_exercise_single_normal_pressed);
                    parent.getChildAt(iss.position).findViewById(R.id.opt).setTag(R.drawable.reading_exercise_single_normal_pressed);
                    iss.isSelected = true;
                    parent.getChildAt(iss.position).setTag(iss);
                    break;

                case MODE_MULTI: {
                    // Chosen from the state before the flip: a picked row goes back to normal, an
                    // unpicked one shows pressed.
                    int bgResId = iss.isSelected ? R.drawable.reading_exercise_multi_normal : R.drawable.reading_exercise_multi_normal_pressed;

                    v.findViewById(R.id.opt).setBackgroundResource(bgResId);
                    v.findViewById(R.id.opt).setTag(bgResId);
                    iss.isSelected = !iss.isSelected;

                    if (iss.isSelected) {
                        optionAlreadyCheckedCount += 1;
                    } else {
                        optionAlreadyCheckedCount -= 1;
                    }

                    v.setTag(iss);
                }
                break;
                case MODE_TAB: {
                    int bgResId = R.drawable.reading_exercise_multi_normal;
                    // Only new picks are capped; unpicking a row is allowed regardless of the
                    // count.
                    if (!iss.isSelected) {
                        int r = 0;
                        for (int i = 0; i < count; i++) {
                            ItemSelectStatus iss1 = (ItemSelectStatus) parent.getChildAt(i).getTag();
                            if (iss1.isSelected && iss1.tabOfSelected == currentSelectedTabInMODETAB) {
                                r += 1;
                            }
                        }
                        // Limit for the current tab: with right "A,B#C", tab 0 allows 2 picks and
                        // tab 1 allows 1.
                        if (r < mInfo.getRight().split("#")[currentSelectedTabInMODETAB].split(",").length) {
                            //满足条件可以选
                        } else {
                            ToastUtils.show("不能再选啦");
                            return;
                        }
                    }

                    bgResId = iss.isSelected ? R.drawable.reading_exercise_multi_normal : R.drawable.reading_exercise_multi_normal_pressed;

                    v.findViewById(R.id.opt).setBackgroundResource(bgResId);
                    v.findViewById(R.id.opt).setTag(bgResId);
                    iss.isSelected = !iss.isSelected;
                    // Stamped on unpick as well, so the row's tab reflects the last tab it was
                    // toggled on.
                    iss.tabOfSelected = currentSelectedTabInMODETAB;

                    if (iss.isSelected) {
                        optionAlreadyCheckedCount += 1;
                    } else {
                        optionAlreadyCheckedCount -= 1;
                    }

                    v.setTag(iss);
                }
                break;
            }
            // Grades first if enough picks exist, then reports the current answer string either
            // way.
            doCompleteCheck(optionMode);

            if(clickActionListener != null){

                clickActionListener.onClickAction(getAnswerResult());
            }
        }
    };

    /**
     * Single mode grades on the first tap; other modes wait until optionAlreadyCheckedCount
     * reaches optionShouldToCheckCount, e.g. 2 of 2 picks for right "A,C".
     */
    protected void doCompleteCheck(int mode) {
        if (isTestingMode) {
            /*
##  考试模式不进行判断结对错
            * */
            return;
        }

        if (mode == 1 || (mode != 1 && optionAlreadyCheckedCount >= optionShouldToCheckCount)) {

            performCompleteCheck(mode);

        }
    }


    /**
     * Locks every row and colors it by correctness. Rows are matched to answers by index, so child
     * i must be answer i. Any exception, such as a missing child, is printed and sent to Bugly's
     * CrashReport instead of crashing the screen.
     */
    protected void performCompleteCheck(int mode) {
        try {
            int childCount = parent.getChildCount();
            int size = mInfo.getAnswer().size();
            switch (mode) {
                case 1:

                    for (int i = 0; i < childCount; i++) {
                        parent.getChildAt(i).setClickable(false);
                        ItemSelectStatus iss = (ItemSelectStatus) parent.getChildAt(i).getTag();
                        if (iss.isSelected) {
                            // Single mode: getRight() holds one answer id, and a picked row is
                            // right when its id equals it.
                            if (mInfo.getAnswer().get(i).getId().equals(mInfo.getRight())) {
                                parent.getChildAt(i).findViewById(R.id.opt).setBackgroundResource(R.drawable.reading_exercise_single_right);
                                parent.getChildAt(i).findViewById(R.id.opt).setTag(R.drawable.reading_exercise_single_right);
                            } else {
                                parent.getChildAt(i).findViewById(R.id.opt).setBackgroundResource(R.drawable.reading_exercise_single_wrong);
                                parent.getChildAt(i).findViewById(R.id.opt).setTag(R.drawable.reading_exercise_single_wrong);
                            }
                        }
                    }

                    // Second pass shows the correct option as right even if it was not picked, so
                    // the learner sees the answer.
                    for (int i = 0; i < size; i++) {
                        if (mInfo.getRight().equals(mInfo.getAnswer().get(i).getId())) {
                            parent.getChildAt(i).findViewById(R.id.opt).setBackgroundResource(R.drawable.reading_exercise_single_right);
                            parent.getChildAt(i).findViewById(R.id.opt).setTag(R.drawable.reading_exercise_single_right);
                        }
                    }

                    break;
                case 2:
                    // Multi mode: getRight() is a comma list of ids, e.g. "A,C" gives two right
                    // ids.
                    String[] rights = mInfo.getRight().split(",");
                    for (int i = 0; i < childCount; i++) {
                        parent.getChildAt(i).setClickable(false);
                        ItemSelectStatus iss = (ItemSelectStatus) parent.getChildAt(i).getTag();
                        if (iss.isSelected) {
                            String answerA = mInfo.getId();
                            // Each picked row is first drawn as wrong and switched to right only
                            // if a comparison in the loop below matches.
                            parent.getChildAt(i).findViewById(R.id.opt).setBackgroundResource(R.drawable.reading_exercise_multi_wrong);
                            parent.getChildAt(i).findViewById(R.id.opt).setTag(R.drawable.reading_exercise_multi_wrong);
                            for (int j = 0; j < rights.length; j++) {

                                if (answerA.equals(rights[j])) {
                                    parent.getChildAt(i).findViewById(R.id.opt).setBackgroundResource(R.drawable.reading_exercise_single_right);
                                    parent.getChildAt(i).findViewById(R.id.opt).setTag(R.drawable.reading_exercise_single_right);
                                }
                            }
                        }
                    }

                    // Then every answer whose id is in the right list is shown as right, picked or
                    // not.
                    for (int j = 0; j < rights.length; j++) {

                        for (int i = 0; i < size; i++) {
                            if (mInfo.getAnswer().get(i).getId().equals(rights[j])) {
                                parent.getChildAt(i).findViewById(R.id.opt).setBackgroundResource(R.drawable.reading_exercise_single_right);
                                parent.getChildAt(i).findViewById(R.id.opt).setTag(R.drawable.reading_exercise_single_right);
                            }
                        }
                    }

                    break;
                // Tab mode grades all tabs at once: rows lock, the complete flag switches
                // onTabItemClick to its graded look, and the current tab is redrawn; later tab
                // switches redraw the other tabs the same way.
                case 3: {

                    //一次性全部判结
                    for (int i = 0; i < childCount; i++) {
                        parent.getChildAt(i).setClickable(false);
                    }

                    this.currentTabIsComplete = true;
                    onTabItemClick(currentSelectedTabInMODETAB);
                }
                break;
            }


        } catch (Exception e) {
            e.printStackTrace();

            CrashReport.postCatchedException(e);
        }
    }

    /**
     * Index of the tab shown by the tab view; picks in tab mode are stamped with it.
     */
    protected int currentSelectedTabInMODETAB = 0;//selectorview tab 位置索引值 0 1 2 ...
    /**
     * Set once tab mode has been graded; from then on onTabItemClick draws graded colors instead
     * of editable states.
     */
    protected boolean currentTabIsComplete = false;//完成状态 刷新视图时来以新样式刷新选项

    /**
     * Called by the tab view and after tab-mode grading. Before grading, rows picked on other tabs
     * look disabled and become unclickable, the rest become clickable, and this tab's picks show
     * pressed. After grading, only this tab's picks are colored, the rest reset to normal, and
     * this tab's right ids are shown as right.
     */
    @Override
    public void onTabItemClick(int pos) {

        currentSelectedTabInMODETAB = pos;
        final int count = parent.getChildCount();
        if (currentTabIsComplete) {
            // Takes the '#'-separated group at pos: with right "A,B#C" and pos 1 this yields the
            // single id C.
            String[] rights = mInfo.getRight().split("#")[currentSelectedTabInMODETAB].split(",");

            int size = mInfo.getAnswer().size();
            for (int i = 0; i < count; i++) {
                ItemSelectStatus iss = (ItemSelectStatus) parent.getChildAt(i).getTag();
                if (iss.isSelected && iss.tabOfSelected == currentSelectedTabInMODETAB) {
                    String answerA = mInfo.getId();
                    parent.getChildAt(i).findViewById(R.id.opt).setBackgroundResource(R.drawable.reading_exercise_multi_wrong);
                    parent.getChildAt(i).findViewById(R.id.opt).setTag(R.drawable.reading_exercise_multi_wrong);
                    for (int j = 0; j < rights.length; j++) {
                        if (answerA.equals(rights[j])) {
                            parent.getChildAt(i).findViewById(R.id.opt).setBackgroundResource(R.drawable.reading_exercise_single_right);
                            parent.getChildAt(i).findViewById(R.id.opt).setTag(R.drawable.reading_exercise_single_right);
                        }
                    }

                } else {
                    parent.getChildAt(i).findViewById(R.id.opt).setBackgroundResource(R.drawable.reading_exercise_multi_normal);
                    parent.getChildAt(i).findViewById(R.id.opt).setTag(R.drawable.reading_exercise_multi_normal);

                }

            }
            for (int j = 0; j < rights.length; j++) {

                for (int i = 0; i < size; i++) {
                    if (mInfo.getAnswer().get(i).getId().equals(rights[j])) {
                        parent.getChildAt(i).findViewById(R.id.opt).setBackgroundResource(R.drawable.reading_exercise_single_right);
                        parent.getChildAt(i).findViewById(R.id.opt).setTag(R.drawable.reading_exercise_single_right);
                    }
                }
            }
        } else {

            for (int i = 0; i < count; i++) {
                ItemSelectStatus iss = (ItemSelectStatus) parent.getChildAt(i).getTag();
                if (iss.isSelected && iss.tabOfSelected != currentSelectedTabInMODETAB) {

                    parent.getChildAt(i).findViewById(R.id.opt).setBackgroundResource(R.drawable.reading_exercise_multi_disable);
                    parent.getChildAt(i).findViewById(R.id.opt).setTag(R.drawable.reading_exercise_multi_disable);
                    parent.getChildAt(i).setClickable(false);
                } else {

                    parent.getChildAt(i).setClickable(true);
                    if (iss.isSelected) {
                        parent.getChildAt(i).findViewById(R.id.opt).setBackgroundResource(R.drawable.reading_exercise_multi_normal_pressed);
                        parent.getChildAt(i).findViewById(R.id.opt).setTag(R.drawable.reading_exercise_multi_normal_pressed);
                    } else {
                        parent.getChildAt(i).findViewById(R.id.opt).setTag(R.drawable.reading_exercise_multi_normal);
                    }

                }

            }
        }

    }

    /**
     * Builds the answer string from row tags. Single mode returns the picked row's id, or " " when
     * none is picked. Multi mode joins picked ids with commas, e.g. "A,C", or "" when none. Tab
     * mode writes one group per '#' section of the right answer, joined by '#', with " " for a
     * group with no picks, e.g. "A,B# #D".
     */
    public String getAnswerResult() {
        String result = " ";
        switch (optionMode) {
            case MODE_SINGLE:
                int count = parent.getChildCount();

                for (int i = 0; i < count; i++) {
                    ItemSelectStatus iss = (ItemSelectStatus) parent.getChildAt(i).getTag();
                    if (iss.isSelected) {
                        result = mInfo.getAnswer().get(i).getId();
                    }
                }

                break;
            case MODE_MULTI:
                StringBuilder sb = new StringBuilder();
                count = parent.getChildCount();
                for (int i = 0; i < count; i++) {
                    ItemSelectStatus iss = (ItemSelectStatus) parent.getChildAt(i).getTag();
                    if (iss.isSelected) {
                        sb.append(mInfo.getAnswer().get(i).getId()).append(',');
                    }
                }
                // Drops the trailing comma left by the loop.
                result = TextUtils.isEmpty(sb.toString()) ? "" : sb.substring(0, sb.length() - 1);
                break;
            case MODE_TAB:
            {
                count = parent.getChildCount();
                StringBuilder sbt = new StringBuilder();
                // The number of groups comes from the right answer, so picks stamped with a higher
                // tab index are left out.
                for (int tabPos = 0; tabPos < mInfo.getRight().split("#").length; tabPos++) {//对每一部分进行处理
                    StringBuilder sb1 = new StringBuilder();
                    for (int i = 0; i < count; i++) {
                        ItemSelectStatus iss = (ItemSelectStatus) parent.getChildAt(i).getTag();
                        if (iss.isSelected && iss.tabOfSelected == tabPos) {
                            sb1.append(mInfo.getAnswer().get(i).getId()).append(',');
                        }
                    }
                    String partResult = sb1.toString();
                    sbt.append(TextUtils.isEmpty(partResult) ? " " : partResult.substring(0, partResult.length() - 1)).append('#');//结果拼接 #
                }
                // Removes the '#' appended after the last group.
                result = sbt.substring(0, sbt.length() - 1);
            }
            // The tab case has no break and falls into default, which only breaks.
            default:

                break;
        }
        return result;
    }

    /**
     * Container of the option rows, a LinearLayout or a GridView; every method indexes its
     * children, so setupOptionsView must have set it first.
     */
    protected ViewGroup parent;


    public ReadingOptionView(Context context) {
        super(context);
        init(context);
    }

    public ReadingOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    public ReadingOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    /**
     * Stores the context used to inflate rows; every constructor routes through here.
     */
    protected void init(Context context) {


        this.context = context;
    }


    /**
     * Snapshot of one row for saving: clickability, its ItemSelectStatus, and the drawable id
     * shown by its opt view.
     */
    static class StateSaveInfo implements Parcelable {
        public boolean isClickAble;
        public ItemSelectStatus iss;
        public int bgResource;

        public StateSaveInfo() {

        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Write order iss, clickable byte, background id must match the Parcel constructor below.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {

            dest.writeParcelable(this.iss, 0);
            dest.writeByte(this.isClickAble ? (byte) 1 : (byte) 0);
            dest.writeInt(this.bgResource);
        }

        protected StateSaveInfo(Parcel in) {
            this.iss = in.readParcelable(ItemSelectStatus.class.getClassLoader());
            this.isClickAble = in.readByte() != 0;
            this.bgResource = in.readInt();
        }

        public static final Creator<StateSaveInfo> CREATOR = new Creator<StateSaveInfo>() {
            @Override
            public StateSaveInfo createFromParcel(Parcel source) {
                return new StateSaveInfo(source);
            }

            @Override
            public StateSaveInfo[] newArray(int size) {
                return new StateSaveInfo[size];
            }
        };
    }

    /**
     * Builds one StateSaveInfo per row in child order. The drawable id comes from the opt view's
     * tag, which is why every background change also sets that tag; a row without an Integer tag
     * there would fail the cast.
     */
    public Parcelable[] getSaveState() {
        int count = parent.getChildCount();
        StateSaveInfo[] result = new StateSaveInfo[count];
        for (int i = 0; i < count; i++) {
            result[i] = new StateSaveInfo();
            result[i].isClickAble = parent.getChildAt(i).isClickable();
            result[i].iss = (ItemSelectStatus) parent.getChildAt(i).getTag();
            result[i].bgResource = (int) parent.getChildAt(i).findViewById(R.id.opt).getTag();
        }
        return result;
    }

    /**
     * Applies saved rows by index, so the array must come from getSaveState on the same options
     * built in the same order, with no more entries than rows. It resets clickability, drawable
     * and selection tag; the counters and tab fields of this view are not touched here.
     */
    public void restore(StateSaveInfo[] psi) {
        for (int i = 0; i < psi.length; i++) {
            StateSaveInfo ssi = psi[i];
            parent.getChildAt(i).setClickable(ssi.isClickAble);
            parent.getChildAt(i).findViewById(R.id.opt).setBackgroundResource(ssi.bgResource);
            parent.getChildAt(i).findViewById(R.id.opt).setTag(ssi.bgResource);
            parent.getChildAt(i).setTag(ssi.iss);
        }
    }

    /**
     * Meant to run before any method that reads parent. classify "1" or "3" selects single mode
     * and "5" tab mode; anything else keeps the current mode, multi by default. Types "5" and "6"
     * build a grid of 2 or 4 columns and force single mode; other types build a vertical list.
     */
    public void setupOptionsView(boolean isTestingMode, boolean isCompleteCheck, ExerciseInfo.DataEntity entity, ReadingTabSelectView readingTabSelectView) {
        this.isTestingMode = isTestingMode;

        this.mInfo = entity;
        String classify = entity.getClassify();
        optionMode = "1".equals(classify) || "3".equals(classify) ? 1 : optionMode;
        optionMode = "5".equals(classify) ? 3 : optionMode;//tab选 是多选的强化版
        if (optionMode == 3 && readingTabSelectView != null) {
            readingTabSelectView.setClickListener(this);
        }


        if (optionMode != 1) {


            // Each ',' or '#' adds one needed pick to the starting 1, so "A,C#B" needs 3.
            for (int i = 0; i < entity.getRight().length(); i++) {
                char x = entity.getRight().charAt(i);

                if (x == ',' || x == '#') {
                    optionShouldToCheckCount += 1;
                }
            }
        }


        boolean isGrid = "6".equals(entity.getType()) || "5".equals(entity.getType());
        if (isGrid) {

            // Set after the pick count, so grid options are graded as single choice.
            optionMode = 1;

            // With no answers the grid is not added and parent stays unset.
            if (entity.getAnswer().size() < 1) {
                return;
            }
            GridView gv = (GridView) LayoutInflater.from(context).inflate(R.layout.reading_type_grid, this, false);
            gv.setAdapter(new GridOptionAdapter(entity.getAnswer()));
            int numb = 2;
            switch (entity.getType()) {
                case "5":
                    break;
                case "6":
                    numb = 4;
                    break;
            }
            gv.setNumColumns(numb);
            ViewHeightBasedOnChildren.setGridView(gv, numb);
            this.parent = gv;
            addView(this.parent);

        } else {


            LinearLayout ll = new LinearLayout(context);
            ll.setOrientation(LinearLayout.VERTICAL);
            this.parent = ll;

            addView(this.parent);
            int size = entity.getAnswer().size();
            for (int i = 0; i < size; i++) {

                // Inflated with this as layout parent but not attached, so the row gets layout
                // params and is then added to the list below.
                View cv = LayoutInflater.from(context).inflate(R.layout.item_reading_exercise_option, this, false);
                final TextView contentView = cv.findViewById(R.id.content);
                contentView.setText(entity.getAnswer().get(i).getAnswer());

                if (optionMode == 1) {

                    cv.findViewById(R.id.opt).setBackgroundResource(R.drawable.reading_exercise_single_normal);
                    cv.findViewById(R.id.opt).setTag(R.drawable.reading_exercise_single_normal);
                } else {

                    // Multi and tab rows only record the normal drawable id in the tag, which
                    // getSaveState later reads.
                    cv.findViewById(R.id.opt).setTag(R.drawable.reading_exercise_multi_normal);
                }
                ItemSelectStatus iss = new ItemSelectStatus();
                iss.position = i;
                cv.setTag(iss);
                cv.setOnClickListener(onOptionClickListener);
                // Comes after setOnClickListener, because setting a listener makes a view
                // clickable; reversing the order would leave completed rows tappable.
                if (isCompleteCheck) {
                    cv.findViewById(R.id.opt).setVisibility(View.GONE);
                    cv.setClickable(false);
                }
                this.parent.addView(cv);
            }
        }


    }

    /**
     * Supplies grid rows from the answer list. Each call inflates a fresh row with a new unpicked
     * ItemSelectStatus, so a row's pick lives only in that view instance.
     */
    class GridOptionAdapter extends BaseAdapter {

        public GridOptionAdapter(List<ExerciseInfo.DataEntity.AnswerEntity> dataList) {
            this.dataList = dataList;
        }

        List<ExerciseInfo.DataEntity.AnswerEntity> dataList;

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
            View cv = LayoutInflater.from(context).inflate(R.layout.item_reading_exercise_option, parent, false);
            final TextView contentView = cv.findViewById(R.id.content);
            contentView.setText(dataList.get(position).getAnswer());
            if (optionMode == 1) {

                cv.findViewById(R.id.opt).setBackgroundResource(R.drawable.reading_exercise_single_normal);
                cv.findViewById(R.id.opt).setTag(R.drawable.reading_exercise_single_normal);
            } else {

                cv.findViewById(R.id.opt).setTag(R.drawable.reading_exercise_multi_normal);
            }
            ItemSelectStatus iss = new ItemSelectStatus();
            iss.position = position;
            cv.setTag(iss);
            cv.setOnClickListener(onOptionClickListener);

            return cv;
        }
    }

}
