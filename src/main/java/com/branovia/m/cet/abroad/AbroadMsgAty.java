/*
 * Study-abroad consultation form that loads choices from the server, lets the user pick
 * destination, time and education level from drop-down pops, and submits the form. Creating
 * AbroadPresenter starts the fetch, and its callback stores AbroadInfo and fills the go and grade
 * name lists, while the time pop reads abroadInfo's stime list directly. Each tap on a field opens
 * a fresh AbroadDropDownPop, and all of them share one item listener that copies the picked entry
 * into the field. Apply checks name and phone, posts through AbroadTransfer, and on its success
 * callback shows a dialog that sets the result and closes the page.
 */
package com.branovia.m.cet.abroad;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.DPU;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AbroadMsgAty extends BaseActivity implements AbroadPresenter.AbroadCallBack,View.OnClickListener,AbroadTransfer.AbroadTransferCallBack {

    public static final int RequestCode=2212;

    /**
     * Destination and education names are filled from AbroadInfo in server order, so a row
     * position in a pop is also an index into these lists.
     */
    private List<String> go=new ArrayList<>();
    private List<String> grade=new ArrayList<>();

    @BindView(R.id.abroadSpGo)
    TextView abroadSpGo;
    @BindView(R.id.abroadSpTime)
    TextView abroadSpTime;
    @BindView(R.id.abroadSpLearn)
    TextView abroadSpLearn;
    @BindView(R.id.abroadEtName)
    EditText abroadEtName;
    @BindView(R.id.abroadEtPhone)
    EditText abroadEtPhone;
    @BindView(R.id.abroadBtApply)
    Button abroadBtApply;

    private AbroadInfo abroadInfo;

    /**
     * Holds the pop currently or last opened for each field; the shared item listener checks which
     * one is showing to know which field to fill.
     */
    private AbroadDropDownPop goPop;
    private AbroadDropDownPop timePop;
    private AbroadDropDownPop gradePop;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.abroadmsgaty);

        ButterKnife.bind(this);

        // The presenter's constructor starts the request, so the callback is registered right
        // after create returns and must be in place before the response is delivered.
        AbroadPresenter.create().setAbroadCallBack(this);

        abroadSpGo.setOnClickListener(this);
        abroadSpTime.setOnClickListener(this);
        abroadSpLearn.setOnClickListener(this);
        abroadBtApply.setOnClickListener(this);
    }

    @Override
    public void getDataOnSuccess(AbroadInfo info) {
        if (info!=null){
            abroadInfo=info;
            //设置指定国家
            abroadSpGo.setText(getIntent().getStringExtra("chose"));
            updateView();
        }
    }
    /**
     * Names are appended without clearing the lists, so each list stays in the same order as the
     * entities it came from.
     */
    private void updateView() {
        List<AbroadInfo.DestEntity> destEntities=abroadInfo.getDest();
        for (int i=0,size=destEntities.size();i<size;i++){
            go.add(destEntities.get(i).getName());
        }
        List<AbroadInfo.GradeEntity> gradeEntityList=abroadInfo.getGrade();
        for (int i=0;i<gradeEntityList.size();i++){
            grade.add(gradeEntityList.get(i).getName());
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId()==R.id.abroadSpGo){
            //出国意向
            goPop=new AbroadDropDownPop(AbroadMsgAty.this,go,itemClickListener);
            goPop.setBackgroundDrawable(new BitmapDrawable());
            int xOff=DPU.dp2px(AbroadMsgAty.this,-6);
            // The -6 dp value goes to the vertical offset of showAsDropDown, so the pop sits 6 dp
            // higher than the field's bottom edge.
            goPop.showAsDropDown(abroadSpGo,0,xOff);
            abroadSpGo.setBackgroundResource(R.drawable.study_abroad_close_form_btn);
        }
        // Time choices come straight from abroadInfo, so this field does nothing until the data
        // has arrived; the go and grade fields open even before then, with empty lists and no
        // rows.
        if (view.getId()==R.id.abroadSpTime&&abroadInfo!=null){
            //选择时间
            timePop=new AbroadDropDownPop(AbroadMsgAty.this,abroadInfo.getStime(),itemClickListener);
            timePop.setBackgroundDrawable(new BitmapDrawable());
            int xOff=DPU.dp2px(AbroadMsgAty.this,-6);
            timePop.showAsDropDown(abroadSpTime,0,xOff);
            abroadSpTime.setBackgroundResource(R.drawable.study_abroad_close_form_btn);
        }
        if (view.getId()==R.id.abroadSpLearn){
            //选择学历
            gradePop=new AbroadDropDownPop(AbroadMsgAty.this,grade,itemClickListener);
            gradePop.setBackgroundDrawable(new BitmapDrawable());
            int xOff=DPU.dp2px(AbroadMsgAty.this,-6);
            gradePop.showAsDropDown(abroadSpLearn,0,xOff);
            abroadSpLearn.setBackgroundResource(R.drawable.study_abroad_close_form_btn);
        }
        if (view.getId()==R.id.abroadBtApply){
                //预约咨询
            String phone=abroadEtPhone.getText().toString().trim();
            String name=abroadEtName.getText().toString().trim();
            if (TextUtils.isEmpty(name)){
                ToastUtils.show("姓名不能为空");
                return;
            }
            if (TextUtils.isEmpty(phone)){
                ToastUtils.show("手机号码不能为空");
                return;
            }else {
                // Only the length is checked: a 10-digit entry is rejected and any 11-character
                // text is accepted.
                if (phone.length()!=11){
                    ToastUtils.show("请输入正确的手机号码");
                    return;
                }
            }
            // Without loaded data there is no URL to post to, so the tap is ignored and no message
            // is shown.
            if (abroadInfo==null){
                return;
            }
            AbroadTransfer transfer=new AbroadTransfer(AbroadMsgAty.this);
            transfer.setAbroadTransferCallBack(this);
            // Time, destination and education are sent as whatever text the three fields show at
            // that moment.
            transfer.postData(AbroadMsgAty.this,abroadInfo.getUrl(),
                    name,
                    abroadSpTime.getText().toString(),
                    abroadSpGo.getText().toString(),
                    phone,
                    abroadSpLearn.getText().toString());
        }
    }
    private AdapterView.OnItemClickListener itemClickListener=new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            // Pops are checked in a fixed order: go, then time, then grade. Position i indexes the
            // same list that pop was built with.
            if (goPop!=null&&goPop.isShowing()){
                goPop.dismiss();
                abroadSpGo.setText(go.get(i));
                abroadSpGo.setBackgroundResource(R.drawable.study_abroad_open_form_btn);
            }else if (timePop!=null&&timePop.isShowing()){
                timePop.dismiss();
                abroadSpTime.setText(abroadInfo.getStime().get(i));
                abroadSpTime.setBackgroundResource(R.drawable.study_abroad_open_form_btn);
            }else if (gradePop!=null&&gradePop.isShowing()){
                gradePop.dismiss();
                abroadSpLearn.setText(grade.get(i));
                abroadSpLearn.setBackgroundResource(R.drawable.study_abroad_open_form_btn);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a pop that is still showing from outliving the activity's window.
        if (goPop!=null){
            goPop.dismiss();
            goPop=null;
        }
        if (timePop!=null){
            timePop.dismiss();
            timePop=null;
        }
        if (gradePop!=null){
            gradePop.dismiss();
            gradePop=null;
        }
    }

    private Dialog getApplySuccess(){
        Dialog myDialog=new Dialog(AbroadMsgAty.this,R.style.dialog);
        View view=LayoutInflater.from(AbroadMsgAty.this).inflate(R.layout.abroadapplysuccessview,null);
        myDialog.setContentView(view);
        view.findViewById(R.id.abroadSuccessTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myDialog.dismiss();
                //成功后关闭该页面
                setResult(123);
                finish();
            }
        });
        return myDialog;
    }

    @Override
    public void postOnSuccess() {
        // AbroadTransfer calls this only when the server reply carries the success code.
        Dialog dialog=getApplySuccess();
        dialog.show();
    }
}
