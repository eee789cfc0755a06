/*
 * Renders live-room chat messages as list rows. Messages whose sender id equals the id given to
 * getmUserid get a right-aligned layout, and all others get a left-aligned one. The list starts
 * empty and is swapped for PublicChatManager's list by init. Underscore suffixes in sender names
 * are stripped for display, mark teachers for recoloring, and select a membership badge. mUserId
 * defaults to 0 until getmUserid is called.
 */
package com.branovia.m.cet.broadcast;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gensee.view.MyTextViewEx;
import com.branovia.m.cet.R;
import com.branovia.m.cet.broadcast.rtrdemo.chat.AbsChatMessage;
import com.branovia.m.cet.broadcast.rtrdemo.chat.PublicChatManager;
import com.branovia.m.cet.global.utils.CutForCircleImage;
import com.branovia.m.cet.global.utils.UserModle;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间聊天Adapter
 *
 */
public class Directseeding_chatAdapter extends BaseAdapter {
	/**
	 * Backing list for getCount, getItem and getView; an empty ArrayList until init replaces the
	 * reference, after which cleardata empties the list init stored.
	 */
	private List<AbsChatMessage> mList;
	private Context context;
	private LayoutInflater inflater;
	/**
	 * Local user's id: getView compares it with each message's user id to pick the right-hand
	 * layout, and that layout loads this id's avatar.
	 */
	private long mUserId;
	private long userid;
	private UserModle userModle;
	private AnimationDrawable animationDrawable;
	public Directseeding_chatAdapter(Context context) {
		this.context=context;
		this.mList = new ArrayList<AbsChatMessage>();
		this.inflater=LayoutInflater.from(context);
		userModle=UserModle.getInstance(context);
	}
	public void  getmUserid(Long mUserID){
		this.mUserId=mUserID;
	}
	public void init(long userid) {
		this.userid=userid;
		this.mList = PublicChatManager.getIns().getMsgList();
		// Swapping the list reference does not notify the ListView by itself, so this refresh is
		// what makes the new rows appear.
		notifyDataSetChanged();
	}
	public void cleardata(){
		// No notifyDataSetChanged here, so the caller must refresh the view for the emptied list
		// to show.
		if(this.mList.size()>0){
			this.mList.clear();
		}
	}
	@Override
	public int getCount() {
		return this.mList.size();
	}

	@Override
	public Object getItem(int position) {
		return this.mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("ResourceAsColor")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (mUserId==mList.get(position).getUserid()) {
			View inflate = inflater.inflate(R.layout.directseeding_chatadapter_rightlayout, null);
			TextView tv_name = (TextView)inflate.findViewById(R.id.directseeding_chatadapter_tv_name);
			MyTextViewEx tv_context = (MyTextViewEx)inflate.findViewById(R.id.directseeding_chatadapter_content);
			final ImageView  iv_image=(ImageView)inflate.findViewById(R.id.directseeding_chatadapter_image);
			ImageView ivTwinkleRight = (ImageView) inflate.findViewById(R.id.twinkleIvRight);
			TextView tvVipRight = (TextView) inflate.findViewById(R.id.identifyVipTvRight);
			getVip(this.mList.get(position).getmSendName(),tvVipRight,ivTwinkleRight);
			tv_name.setText(getName(this.mList.get(position).getmSendName()));
			if (isTeacher(this.mList.get(position).getmSendName())){
				tv_name.setTextColor(Color.parseColor("#ff775d"));
			}
			String msg = this.mList.get(position).getMsg();
			// Marked messages use the chief color and show only the text after the last hyphen: in
			// "---gxds---hello" the last '-' is at index 9, so "hello" is shown, while
			// "---gxds---a-b" shows just "b".
			if(this.mList.get(position).getMsg().contains("---gxds---")) {
				tv_context.setTextColor(context.getResources().getColor(R.color.chiefcolor));
				int index = msg.lastIndexOf("-");
				String result = msg.substring(index+1, msg.length());
				tv_context.setRichText(result);
			}else {

				tv_context.setRichText(this.mList.get(position).getMsg());
			}
			// Runs after the marker branch, so a teacher's color overrides the chief color, and
			// the teacher bubble background is added.
			if (isTeacher(this.mList.get(position).getmSendName())){
				tv_context.setTextColor(Color.parseColor("#be6a16"));
				tv_context.setBackgroundResource(R.drawable.directseedingteachermsgstyle);
			}
			// Right-hand rows always show the local user's avatar, narrowing mUserId to int for
			// getAvatar; the placeholder drawable is passed for display while loading.
			CutForCircleImage.showImage(context,iv_image,userModle.getAvatar((int)mUserId),R.drawable.avart_load_photo,(float)200);
			return inflate;
		}else {
			View inflate=inflater.inflate(R.layout.directseeding_chatadapter_leftlayout, null);
			ImageView left_iv_image = (ImageView)inflate.findViewById(R.id.directseeding_chatadapter_left_image);
			MyTextViewEx left_tv_context = (MyTextViewEx) inflate.findViewById(R.id.directseeding_chatadapter_left_content);
			TextView left_tv_name = (TextView)inflate.findViewById(R.id.directseeding_chatadapter_left_tv_name);
			ImageView ivTwinkleLeft = (ImageView) inflate.findViewById(R.id.twinkleIvLeft);
			TextView tvVipLeft = (TextView) inflate.findViewById(R.id.identifyVipTvLeft);
			getVip(mList.get(position).getmSendName(), tvVipLeft, ivTwinkleLeft);
			left_tv_name.setText(getName(mList.get(position).getmSendName()));
			if (isTeacher(mList.get(position).getmSendName())){
				left_tv_name.setTextColor(Color.parseColor("#ff775d"));
			}
			String msg= this.mList.get(position).getMsg();
			if(msg.contains("---gxds---")) {
				left_tv_context.setTextColor(context.getResources().getColor(R.color.chiefcolor));
				int index = msg.lastIndexOf("-");
				String result = msg.substring(index+1, msg.length());
				left_tv_context.setRichText(result);
			}else{
				left_tv_context.setRichText(this.mList.get(position).getMsg());
			}
			if (isTeacher(this.mList.get(position).getmSendName())){
				left_tv_context.setTextColor(Color.parseColor("#be6a16"));
				left_tv_context.setBackgroundResource(R.drawable.directseedingteachermsgstyle);
			}
			CutForCircleImage.showImage(context, left_iv_image, userModle.getAvatar(this.mList.get(position).getUserid()), R.drawable.avart_load_photo, (float) 200);
 			return inflate;
		}
	}

	/**
	 * Drops the last underscore segment when any known suffix occurs: "Amy_211" becomes "Amy", and
	 * "Amy_1001_x" becomes "Amy_1001" because only the text from the last underscore is cut; other
	 * names return unchanged.
	 */
	private String getName(String name) {
		String currentName = name;
		if (name.contains("_0") || name.contains("_211") || name.contains("_221") || name.contains("_222") || name.contains("_1001")) {
			int index = name.lastIndexOf("_");
			currentName = name.substring(0, index);
		}
		return currentName;
	}

	/**
	 * True whenever "_1001" appears anywhere in the name.
	 */
	private boolean isTeacher(String name){
		if (name.contains("_1001") || name.contains("_1001_")){
			return true;
		}else {
			return false;
		}
	}

	//鉴别发言者是否是否是vip，若非vip不显示，若是显示哪个级别的vip
	private void getVip(String mSendName, TextView tvVip, ImageView ivTwinkle) {
		// Suffixes are tested in order and the first match wins; a name with none of the four,
		// such as a teacher's "_1001", leaves both views as the layout set them.
		if (mSendName.contains("_0")) {
			tvVip.setVisibility(View.GONE);
			ivTwinkle.setVisibility(View.GONE);
		} else if (mSendName.contains("_211")) {
			tvVip.setText("四六级会员");
			tvVip.setTextColor(Color.parseColor("#07be51"));
			ivTwinkle.setImageResource(R.drawable.green_twinkel);
			// The cast requires the badge drawable to be a frame animation; only the most recently
			// started one stays in the field.
			animationDrawable = (AnimationDrawable) ivTwinkle.getDrawable();
			animationDrawable.start();
		} else if (mSendName.contains("_221")) {
			tvVip.setText("雅思会员");
			tvVip.setTextColor(Color.parseColor("#fe0041"));
			ivTwinkle.setImageResource(R.drawable.ielts_vip);
			animationDrawable = (AnimationDrawable) ivTwinkle.getDrawable();
			animationDrawable.start();
		} else if (mSendName.contains("_222")) {
			tvVip.setText("雅思终身会员");
			tvVip.setTextColor(Color.parseColor("#fe0041"));
			ivTwinkle.setImageResource(R.drawable.forever_vip);
			animationDrawable = (AnimationDrawable) ivTwinkle.getDrawable();
			animationDrawable.start();
		}
	}
}
