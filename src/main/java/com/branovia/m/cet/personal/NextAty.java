/*
 * Shows one section of the personal-page menu as a list of entries. The section is picked by the
 * "position" extra. The menu comes from a serialized "myInfo" extra or, if that extra is absent,
 * from a POST request whose response MyInfoAnalysis parses. updateView copies the section's
 * sub-items into contentList, and NextAdapter draws them from there. Tapping an entry opens a web
 * page, a native screen or a PageIndexUtils target, chosen by its method, type and product type.
 * The bottom text button logs in or logs out depending on login state. The screen's result code
 * also reflects login state.
 */
package com.branovia.m.cet.personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.branovia.im.util.GXIMController;
import com.branovia.m.cet.R;
import com.branovia.m.cet.download.video.VideoDownloadActivity;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.CommonWebViewAty;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.global.utils.SPU;
import com.branovia.m.cet.global.utils.UserModle;
import com.branovia.m.cet.global.view.GeneralBar;
import com.branovia.m.cet.module.account.login.LoginRegisterActivity;
import com.branovia.m.cet.module.account.phone.BindPhoneActivity;
import com.branovia.m.cet.module.account.phone.ChangePhoneActivity;
import com.branovia.m.cet.module.module.maintab.Utils;
import com.branovia.m.cet.module.module.mine.MineLiveListAty;
import com.branovia.m.cet.module.module.welfare.WelfareManager;
import com.branovia.m.cet.module.statistic.helper.StatisticHelper;
import com.branovia.m.cet.module.use.UseTimeUtil;
import com.branovia.meiqia.MeiQiaUtil;
import com.hjq.toast.ToastUtils;
import com.socks.library.KLog;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

//个人主页经过 MyInfo 页面解析出的 下一个页面
//点击的时候会传递  position = 0  1  2  3 =》MenusArrayList 中哪一个section    因为每个section的array数量不一样 所以用了ArrayList
public class NextAty extends BaseActivity {
    /**
     * Used by NextAdapter to inflate rows; it is set in onCreate before the list can ask for any
     * row.
     */
    private LayoutInflater inflater; //从xml填充视图
    public static final int RequestCode = 1220;

    @BindView(R.id.general_bar)GeneralBar generalBar;
    @BindView(R.id.next_lv)ListView lv;
    @BindView(R.id.tv_quit)TextView tv_quit;
    /**
     * The one list object the adapter holds; updateView and refreshNotificationPermission change
     * it in place, then notify the adapter.
     */
    private List<MyInfo.sub> contentList = new ArrayList<MyInfo.sub>();
    private NextAdapter contentAdapter;
    private UserModle userModle;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nextaty);
        ButterKnife.bind(this);
        inflater = LayoutInflater.from(this);
        userModle=UserModle.getInstance(this);
        generalBar.setUp(this);
        // The adapter is attached while contentList is still empty; rows appear once updateView
        // fills it.
        contentAdapter = new NextAdapter(contentList);
        lv.setAdapter(contentAdapter);
        // A menu passed in by the caller avoids a network request; without it the menu is fetched.
        if(getIntent().getSerializableExtra("myInfo") != null){
            updateView((MyInfo)getIntent().getSerializableExtra("myInfo"));
        }else{
            getData();
        }
    }
    private void getData(){
        QNet.stringR(Request.Method.POST, "http://v.edu-app.example/apihome/index", new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String response) {
                // A parse or update failure is logged and reported to crash reporting, and the
                // list keeps its previous rows.
                try {
                    KLog.e(response);
                    MyInfo myInfo=new MyInfo();
                    MyInfoAnalysis.getMyInfo(response, myInfo);
                    updateView(myInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                    CrashReport.postCatchedException(e);
                }
            }
        });
    }
    private void updateView(MyInfo myInfo) {
        // Example: position 2 with only two menu sections fails the size check below, so nothing
        // on the screen is updated.
        int position = getIntent().getIntExtra("position", 0);
        if(myInfo.getMenusArrayList()==null||myInfo.getMenusArrayList().size()<=position){
            return;
        }
        // Separate try blocks let a failure in the title step leave the button and list steps
        // still running.
        try{
            generalBar.setTitleText(myInfo.getMenusArrayList().get(position).getTitle());
        }catch (Exception e){
            e.printStackTrace();
        }

        try{
            // Only a "setting" section shows the bottom button, labeled log out when logged in and
            // log in otherwise; every other section hides it.
            if("setting".equals(myInfo.getMenusArrayList().get(position).getType())) {
                if (userModle.isLogin()) {
                    tv_quit.setText("退出登录");
                }else{
                    tv_quit.setText("登录");
                }
            }else {
                tv_quit.setVisibility(View.GONE);
            }
        }catch(Exception e){
            e.printStackTrace();
        }

        try{
            ArrayList<MyInfo.sub> sublist = myInfo.getMenusArrayList().get(position).getSubArrayList();
            // A null or empty sub-list leaves whatever rows were shown before.
            if(sublist !=null &&sublist.size()>0)
            {
                contentList.clear();
                contentList.addAll(sublist);
                contentAdapter.notifyDataSetChanged();
            }
            // Runs even when the sub-list was empty, so "push" entries already in the list still
            // get their current title.
            refreshNotificationPermission();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @OnItemClick(R.id.next_lv)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        // The item comes from the adapter, that is, from contentList.
        MyInfo.sub SubInfo =(MyInfo.sub)lv.getAdapter().getItem(position);
        String method ="",type="",api="",mark="";
        method = SubInfo.getMethod();
        type = SubInfo.getType();
        api = SubInfo.getApi();
        mark = SubInfo.getMark();
        // This check sits outside the else-if chain below, so a "webview" item is opened here and
        // then still checked for a product type.
        if("webview".equals(method)){
            intent.setClass(NextAty.this, CommonWebViewAty.class);
            intent.putExtra("com.branovia.m.CommonWebViewAty.URL",api);
            intent.putExtra("com.branovia.m.CommonWebViewAty.TITLE",SubInfo.getTitle());
            intent.putExtra("com.branovia.m.CommonWebViewAty.NO_SHARE",true);
            startActivity(intent);
        }
        // A non-empty product type takes precedence over every native type.
        if(!TextUtils.isEmpty(SubInfo.getProduct_type())){
            PageIndexUtils.startNextActivity(this,SubInfo.getProduct_type(),"",SubInfo.getUrl());
        }else if("native".equals(method)){
            // Each native type is a separate if, but a type string can match only one of them, so
            // at most one screen opens.
            if("download".equals(type)){
                startActivity(new Intent(this,VideoDownloadActivity.class) );
            }
            if("mylive".equals(type) || "myrecord".equals(type)){
                Intent intent1 = new Intent(NextAty.this,MineLiveListAty.class);
                intent1.putExtra("url", api);
                startActivity(intent1);
            }
            if("mycourse".equals(type)){
                intent.setClass(NextAty.this, MycourseAty.class);
                intent.putExtra("api",api);
                intent.putExtra("title",SubInfo.getTitle());
                startActivity(intent);
            }
            if("history".equals(type)){
                intent.setClass(NextAty.this, MyhistoryAty.class);
                startActivity(intent);
            }
            if("myfav".equals(type)){
                intent.setClass(NextAty.this,MycollectAty.class);         //我的收藏
                startActivity(intent);
            }
            if("myorder".equals(type)){
                // Orders go through PageIndexUtils with page type "30" and the item's api, then a
                // tracking event is sent.
                PageIndexUtils.startNextActivity(this,"30","",api);
                StatisticHelper.Companion.getInstance().trackedEvent("1.3.12.1");
            }
            if("balance".equals(type)){
                intent.setClass(NextAty.this,MybalanceAty.class);  //我的余额
                intent.putExtra("url",api);
                startActivity(intent);
                StatisticHelper.Companion.getInstance().trackedEvent("1.3.12.2");
            }
            if("aboutus".equals(type)){
                intent.setClass(NextAty.this,AboutAty.class);
                startActivity(intent);
            }
            if("mycoupon".equals(type)){
                intent.setClass(this,MyCouponAty.class);
                startActivity(intent);
                StatisticHelper.Companion.getInstance().trackedEvent("1.3.12.3");
            }
            if("mycredit".equals(type)){
                intent.setClass(this, MyCreditAty.class); //我的学分
                startActivity(intent);
                StatisticHelper.Companion.getInstance().trackedEvent("1.3.12.4");
            }
            // Phone binding opens only when mark is not "0". Its result comes back under request
            // code 2111 in onActivityResult.
            if("bingmobile".equals(type) && !"0".equals(mark)){
                        intent.setClass(this, BindPhoneActivity.class);
                intent.putExtra("com.branovia.m.activities.BindAccountAty.TITLE",SubInfo.getTitle());
                startActivityForResult(intent,2111);
            }
            if("changemobile".equals(type)){
                intent.setClass(this, ChangePhoneActivity.class);
                // The result comes back under request code 2231 in onActivityResult.
                startActivityForResult(intent, 2231);
            }
            if("feedback".equals(type)){
                startActivity(new Intent(this,FeedbackAty.class));
            }
            if("push".equals(type)){
                // Opens the notification settings; onResume later recomputes the entry's title.
                Utils.Companion.openNotification(this);
            }
        }

    }
    @OnClick(R.id.tv_quit)
    public void quitOnclick(View v){
        if (userModle.isLogin()) {
            // Usage time is uploaded before the logout request is sent.
            UseTimeUtil.getInstance().postUseTime4SignOut();//退出登录前再上传一次学习时长
            getQuitHttp();
            //关闭im 退出登录
            GXIMController.getInstance().close(this);
        } else {
            startActivity(new Intent(this, LoginRegisterActivity.class));
        }
    }
    private void getQuitHttp(){
        // On success two independent try blocks run: cookie clearing first, then the local reset.
        // A failure in the first does not stop the toast, the result or finish.
        QNet.stringR(Request.Method.PUT, "http://passport.edu-app.example/login/logout", new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String response) {
                try{
                    Utils.Companion.clearPreWithKey(NextAty.this, "CookiePrefsFile");
                    Utils.Companion.synchronizedCookie();//清除 本地cookies文件内容
                }catch (Exception e){
                    e.printStackTrace();
                }
                try {
                    ToastUtils.show("退出登录");
                    SPU.remove(NextAty.this, "newcomer");
                    // Result 1 is also what onBackPressed sets when the user is logged out.
                    setResult(1);
                    MeiQiaUtil.getInstance().setUserId(null);
                    MeiQiaUtil.getInstance().setUserName(null);
                    WelfareManager.getInstance().release();
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, new QNet.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                // On failure nothing local is cleared and the screen stays open.
                ToastUtils.show("退出失败");
            }
        });
    }
    /**
     * Draws contentList entries, each as a title, an optional tag and a red dot.
     */
    private class NextAdapter extends BaseAdapter {
        List<MyInfo.sub> subArrayList;

        public NextAdapter(List<MyInfo.sub> subArrayList){
            this.subArrayList = subArrayList;
        }
        @Override
        public int getCount() {
            return subArrayList.size();
        }
        @Override
        public Object getItem(int arg0) {
            return subArrayList.get(arg0);
        }

        @Override
        public long getItemId(int arg0) {
            return arg0;
        }
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            if(convertView ==null){
                holder =new ViewHolder();
                convertView =inflater.inflate(R.layout.nextaty_lvview, null);
                convertView.setTag(holder);
            }else{
                holder=(ViewHolder)convertView.getTag();
            }
            // These lookups run on every bind, not only on inflation, so the holder only keeps the
            // latest results.
            holder.tv_redCircle = (TextView)convertView.findViewById(R.id.next_tv_redCircle);
            holder.tv_tag = (TextView)convertView.findViewById(R.id.tv_nextAty_tag);
            holder.tv = (TextView)convertView.findViewById(R.id.tv);

            // Guards against a missing list, an out-of-range position or a null entry; in those
            // cases the recycled row is returned unchanged.
            if(subArrayList != null && subArrayList.size() > position && subArrayList.get(position) != null){
                // The red dot shows for any mark other than "0", a null mark included.
                if (!"0".equals(subArrayList.get(position).getMark())){
                    holder.tv_redCircle.setVisibility(View.VISIBLE);
                }else{
                    holder.tv_redCircle.setVisibility(View.GONE);
                }
                String temp = subArrayList.get(position).getTitle();

                // A title holding "|" is split into main text and tag. Example: "Course|New" gives
                // "Course" and tag "New". Limit -1 keeps trailing empty parts, so "Course|" gives
                // an empty tag, and "A|B|C" shows only "A" and "B".
                if (temp.contains("|")){
                    String[] arrays = temp.split("\\|", -1);
                    holder.tv.setText (arrays[0]);
                    holder.tv_tag.setText(arrays[1]);
                    holder.tv_tag.setVisibility(View.VISIBLE);
                }else{
                    holder.tv.setText (temp);
                    holder.tv_tag.setVisibility(View.GONE);
                }
            }
            return convertView;
        }
        class ViewHolder{
            TextView  tv,tv_redCircle,tv_tag;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A phone bind or phone change that returns 123 reloads the menu from the network, even if
        // the menu first came from the intent.
        if(requestCode == 2111 && resultCode == 123){
            getData();
        }
        if(requestCode == 2231 && resultCode == 123){
            getData();
        }
    }
    @Override
    public void onBackPressed() {
        // Back returns result 1 when logged out and 0 when logged in.
        if(!UserModle.getInstance(NextAty.this).isLogin()) {
            setResult(1);
        }else{
            setResult(0);
        }
        finish();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Notification permission may have changed in system settings while this screen was
        // hidden.
        refreshNotificationPermission();
    }
    private void refreshNotificationPermission() {
        // Every "push" entry gets the close-notifications title when notifications are enabled and
        // the open-notifications title otherwise.
        for(MyInfo.sub t : contentList){
            if("push".equals(t.getType())){
                t.setTitle((Utils.Companion.areNotificationsEnabled(this)?"关闭":"开启")+"通知");
            }
        }
        contentAdapter.notifyDataSetChanged();
    }
}
