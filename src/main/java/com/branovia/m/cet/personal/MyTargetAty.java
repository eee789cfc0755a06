/*
 * Lets the user type or pick a target, submit it and return it to the calling screen. onStart
 * loads the saved targets into the list, and tapping one copies its text into the input.
 * Submitting posts the input to the server. On an accepted reply, getdata runs again with isclose
 * set; it saves the first listed target to preferences, returns the input as the result and
 * finishes the screen.
 */
package com.branovia.m.cet.personal;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.branovia.m.cet.R;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.global.utils.SetedittextCursor;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MyTargetAty extends BaseActivity
{

    public static final int RequestCode =2312;
    @BindView(R.id.generalaty_middle)
    TextView tv_headmiddle;
    @BindView(R.id.generalaty_right)
    TextView tv_headright;
    @BindView(R.id.mytargetaty_et_newtarget)
    EditText et_newtarget;
    @BindView(R.id.mytargetaty_lv)
    ListView lv_mytarget;
    @BindView(R.id.mytargetaty_tv_del)
    TextView tv_del;
    private ArrayList<TargetInfo> arrayList;
    /**
     * Private preference file config_target. The first target from the list is saved here before
     * the screen closes.
     */
    private SharedPreferences preference;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mytargetaty);
        ButterKnife.bind(this);
        preference = getSharedPreferences("config_target", MODE_PRIVATE);

    }

    @Override
    protected void onStart()
    {
        super.onStart();

        tv_headright.setBackgroundResource(R.drawable.sure_btn);
        tv_headmiddle.setText("我的目标");

        // Each start fetches the list again and sets the item listener again. Passing isclose as
        // false keeps the screen open.
        getdata(false);

        //set listview item click event
        lv_mytarget.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {

                // A tap on a saved target copies its text into the input, then hands the field to
                // SetedittextCursor.
                TargetInfo info = (TargetInfo) lv_mytarget.getAdapter().getItem(position);
                et_newtarget.setText(info.getContent());
                SetedittextCursor.SetEdittextSelector(et_newtarget);

            }
        });

    }



    @OnClick(R.id.generalaty_right)
    public void commitOnclick(View v) {

        this.setnewTarget();

    }

    @OnClick(R.id.mytargetaty_tv_del)
    public void delOnclick(View v) {

        et_newtarget.setText("");

    }

    /**
     * isclose decides what follows a successful load: false only refreshes the list, while true
     * also returns the result and finishes. An empty reply list keeps whatever adapter the list
     * already had.
     */
    private void getdata(final boolean isclose)
    {
        QNet.stringR(2, "http://v.app.example/apihome/getintent", new QNet.SuccessListener<String>()
        {
            @Override
            public void onSuccess(String response)
            {
                arrayList = MytargetAnalysis.getTarget(response);
                if (arrayList.size() > 0)
                {
                    lv_mytarget.setAdapter(new MytargetAdapter(arrayList, MyTargetAty.this));
                }

                if (isclose)
                {
                    // The trimmed input goes back as "targetmsg" with result code 1. The first
                    // listed target, if any, is stored under "target".
                    Intent intent = MyTargetAty.this.getIntent();
                    intent.putExtra("targetmsg", et_newtarget.getText().toString().trim());
                    SharedPreferences.Editor edit = preference.edit();
                    if (arrayList.size() > 0)
                    {
                        edit.putString("target",arrayList.get(0).getContent());
                    }
                    // commit writes synchronously, so the saved target is stored before the
                    // activity finishes.
                    edit.commit();
                    MyTargetAty.this.setResult(1, intent);
                    MyTargetAty.this.finish();
                }
            }
        });
    }

    /**
     * Posts the trimmed input as content, even when it is empty. Only a reply whose e field is the
     * string 9999 triggers the closing reload. Any other reply, or text that is not JSON, leaves
     * the screen as it is, and a network error shows a toast.
     */
    private void setnewTarget()
    {
        HashMap<String, Object> map = new HashMap<String, Object>();

        map.put("content", et_newtarget.getText().toString().trim());

        QNet.post("http://v.app.example/apihome/setintent", map, new QNet.SuccessListener<String>()
        {
            @Override
            public void onSuccess(String response)
            {
                try
                {
                    JSONObject object = new JSONObject(response);
                    String err = object.getString("e");
                    if ("9999".equals(err))
                    {
                        getdata(true);
                    }
                } catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }
        }, new QNet.ErrorListener()
        {
            @Override
            public void onError(VolleyError t)
            {
                ToastUtils.show("设置新目标失败");
            }
        });
    }

    /**
     * Activity.onTouchEvent runs only for touches that no view consumed. A press on empty space
     * therefore hides the soft keyboard for the focused view, and the event then goes to the
     * default handling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        InputMethodManager inputMethodManager=(InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        if(event.getAction()==MotionEvent.ACTION_DOWN){
            if(getCurrentFocus()!=null&&getCurrentFocus().getWindowToken()!=null){
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onTouchEvent(event);
    }
}
