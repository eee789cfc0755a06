/*
 * Popup that shows a grid of gifts, plus balance and "earn" texts taken from a ShangInfo. The
 * constructor inflates and configures the window, fills the texts, and binds GiftListAdapter to
 * the ShangInfo's gift list. Grid item clicks go to the listener the caller passes in. The earn
 * link dismisses the popup and sends "jump" through OnBaseOperationListener. Releasing a touch
 * above the content panel also dismisses it.
 */
package com.branovia.m.cet.broadcast;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.branovia.m.cet.R;
import com.branovia.m.cet.base.basic.OnBaseOperationListener;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;

import java.util.ArrayList;

public class ShangPopupWindow extends PopupWindow {
	private LayoutInflater inflater;
	private View mRootView;
	private ArrayList<ShangDataInfo> giftList;
	private OnBaseOperationListener onBaseOperationListener;
	private ShangInfo shanginfo;
	public ShangPopupWindow(Context context, ShangInfo shanginfo, final AdapterView.OnItemClickListener onitemclicklistener) {
		super(context);
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mRootView = inflater.inflate(R.layout.shangpopupwindow, null);
		mRootView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
		setContentView(mRootView);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setAnimationStyle(R.style.AnimFade);
		ColorDrawable dw = new ColorDrawable(9000);
		setBackgroundDrawable(dw);
		// On ACTION_UP, a release above the top of changetheavataraty_ll dismisses the popup. For
		// example, with the panel top at 600px, a release at y=400 closes it and one at y=700 does
		// not. Returning true consumes every touch on the root.
		mRootView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				int height = mRootView.findViewById(R.id.changetheavataraty_ll).getTop();
				int y = (int) event.getY();
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (y < height) {
						dismiss();
					}
				}
				return true;
			}
		});

		TextView tv_balance=mRootView.findViewById(R.id.tv_balance);
		TextView tv_earn=mRootView.findViewById(R.id.tv_earn);
		GridView gv_gift=mRootView.findViewById(R.id.gv_gift);
		tv_balance.setText(shanginfo.getShowBalance());
		tv_earn.setText(shanginfo.getHowEarn());
		this.shanginfo=shanginfo;
		// Shares the list object held by shanginfo; the adapter reads it on each call.
		giftList = shanginfo.getShangdataarraylist();
		gv_gift.setAdapter(new GiftListAdapter());
		gv_gift.setOnItemClickListener(onitemclicklistener);
		// The listener is read at click time, so setting it after construction with
		// setOnBaseOperationListener still takes effect.
		tv_earn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if(onBaseOperationListener!=null){
                    onBaseOperationListener.onBaseOperationListener("jump");
                }
            }
        });
	}

	public void setOnBaseOperationListener(
			OnBaseOperationListener onBaseOperationListener) {
		this.onBaseOperationListener = onBaseOperationListener;
	}

	private class GiftListAdapter extends BaseAdapter{
		@Override
		public int getCount() {
			// A null list shows an empty grid.
			return giftList==null?0:giftList.size();
		}

		@Override
		public Object getItem(int position) {
			return giftList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}


		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A recycled row reuses the child views cached in its tag instead of looking them up
			// again.
			final viewHolder holder;
			if (convertView == null) {
				holder = new viewHolder();
				convertView = inflater.inflate(R.layout.shangpopupwindowadapter, null);

				holder.iv = (ImageView) convertView.findViewById(R.id.shangpopupwindow_iv);
				holder.tv_name = (TextView) convertView.findViewById(R.id.shangpopupwindow_tv);
                holder.tv_guibi=(TextView) convertView.findViewById(R.id.shangpopupwindow_tv_guibi);
				convertView.setTag(holder);
			} else {
				holder = (viewHolder) convertView.getTag();
			}
            // The image and both texts are set on every bind, so a recycled row never shows the
            // previous item's data.
            AppGlideUtils.disPlay(holder.iv, giftList.get(position).getLimage());
			holder.tv_name.setText(giftList.get(position).getName());
			holder.tv_guibi.setText(giftList.get(position).getText());
			return convertView;
		}

		class viewHolder{
			ImageView iv;
			TextView tv_name;
			TextView tv_guibi;

		}
	}
}
