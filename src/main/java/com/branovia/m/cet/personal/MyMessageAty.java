package com.branovia.m.cet.personal;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.CommonWebViewAty;
import com.branovia.m.cet.global.utils.QNet;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;

public class MyMessageAty extends BaseActivity{
    @Bind(R.id.generalaty_middle)
    TextView tv_title;

    /**
     * TITLE and URL are the intent extra keys read in getData. Callers must put the page title and
     * the request URL under them.
     */
    public static final String TITLE = "com.branovia.m.myinfo.MyMessageAty.TITLE";

    public static final String URL = "com.branovia.m.myinfo.MyMessageAty.URL";

    @Bind(R.id.myMsg_lv)
    ListView lv;

    @Bind(R.id.myMsg_tv_text)   //当lv不显示时显示
    TextView tv_msg;

    /**
     * Filled in place by MyMessageAnalysis in the network callback. Its list becomes the adapter's
     * backing data.
     */
    private MyMessageInfo myMessageInfo = new MyMessageInfo();

    private LayoutInflater inflater;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mymessageaty);
        // Must run before getData, which uses tv_title and lv.
        ButterKnife.bind(this);
        inflater = LayoutInflater.from(this);
        getData();
    }
    private void getData(){
        tv_title.setText(getIntent().getStringExtra(TITLE));

        View convertView = inflater.inflate(R.layout.lv_footerview,null);
        // The footer is added before any adapter is set, which older Android versions require of
        // addFooterView.
        lv.addFooterView(convertView);
        // Makes the footer clickable with no action, so the footer itself takes the tap instead of
        // it being handled as a list item press.
        convertView.setOnClickListener(null);

        QNet.stringR(1, getIntent().getStringExtra(URL), new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String response) {
                // The parse must finish before updateView reads the list.
                MyMessageAnalysis.getMessageInfo(response, myMessageInfo);
                updateView();
            }
        });
    }
    private void updateView(){
        ArrayList<MyMessageInfo.data> dataArrayList = myMessageInfo.getDataArrayList();
        // If there are entries, hide tv_msg and show the list. Otherwise hide the list and leave
        // tv_msg in view.
        if(dataArrayList.size()>0){
            tv_msg.setVisibility(View.GONE);
            lv.setAdapter(new CommonAdapter<MyMessageInfo.data>(this,R.layout.mymessagelv,dataArrayList) {
                @Override
                protected void convert(ViewHolder viewHolder, MyMessageInfo.data item, int position) {
                    TextView myMsg_tv_content = viewHolder.getView(R.id.myMsg_tv_content);
                    TextView myMsg_tv_time = viewHolder.getView(R.id.myMsg_tv_time);
                    // Rows are reused, so each view's own text colours are saved in a tag once,
                    // before any grey is applied. Without this, a reused row that was greyed would
                    // save grey as its colour.
                    if(myMsg_tv_content.getTag(R.id.myMsg_tv_content) == null){
                        myMsg_tv_content.setTag(R.id.myMsg_tv_content, myMsg_tv_content.getTextColors());
                    }
                    // Status "0" dims the text to semi-transparent black. Any other value,
                    // including null, restores the saved colours. For example, a view first shown
                    // for a "0" item and then reused for a "1" item gets its normal colours back.
                    if("0".equals(item.getStatus())){
                        myMsg_tv_content.setTextColor(Color.parseColor("#99000000"));
                    }else{
                        myMsg_tv_content.setTextColor((ColorStateList) myMsg_tv_content.getTag(R.id.myMsg_tv_content));
                    }
                    myMsg_tv_time.setText(item.getCtime());
                    myMsg_tv_content.setText(item.getContent());
                    // Has to follow setText, because it reads the spans of the text just set.
                    interceptHyperLink(myMsg_tv_content);   //拦截content中超链接，设置点击事件
                }
            });
        }else{
            lv.setVisibility(View.GONE);
        }

    }

    /**
     *  拦截超链接
     */
    private void interceptHyperLink (TextView tv){
        // LinkMovementMethod is what passes taps on to the ClickableSpans.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence text = tv.getText();
        // Only Spannable text can carry URLSpans, so plain text is left as is.
        if(text instanceof  Spannable){
            int end = text.length();
            Spannable sp = (Spannable)tv.getText();
            URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
            if(urls.length == 0){
                return;
            }
            SpannableStringBuilder style=new SpannableStringBuilder(text);
            for(URLSpan url : urls){
                String strUrl = url.getURL();
                // Links with other schemes keep their default URLSpan behaviour.
                if(strUrl.indexOf("http://") == 0 || strUrl.indexOf("https://")==0){
                    CustomUrlSpan customUrlSpan = new CustomUrlSpan(MyMessageAty.this,strUrl);
                    style.removeSpan(url);
                    // Start and end are read from sp, not style, because url has just been removed
                    // from style and would no longer be found there.
                    style.setSpan(customUrlSpan, sp.getSpanStart(url),sp.getSpanEnd(url), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
            // Setting the rebuilt text is what makes the swapped spans take effect.
            tv.setText(style);
        }
    }
    /**
     * 自定义 URLSpan 类，用于处理超链接
     */
    public class CustomUrlSpan extends ClickableSpan {
        private Context context;
        private String url;
        public CustomUrlSpan(Context context,String url){
            this.context = context;
            this.url = url;
        }
        @Override
        public void onClick(View v) {
            // context is the activity, so the web page opens as a normal activity on top of this
            // one.
            Intent intent = new Intent(context, CommonWebViewAty.class);
            intent.putExtra("com.branovia.m.CommonWebViewAty.URL",url);
            context.startActivity(intent);
        }
    }


}
