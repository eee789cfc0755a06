/*
 * Adapter over a list of RankListInfo.RankEntity. Each row shows the 1-based rank, an avatar view
 * that VipMemberView builds from the entry's identity and avatar, the username and the num value,
 * with the top two rank numbers set larger.
 */
package com.branovia.m.cet.words.ranklist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.view.VipMemberView;

import java.util.List;

public class RankListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<RankListInfo.RankEntity> rankEntityList;
    private Context context;

    public RankListAdapter(Context context, List<RankListInfo.RankEntity> list) {
        inflater = LayoutInflater.from(context);
        rankEntityList = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return rankEntityList.size();
    }

    @Override
    public Object getItem(int position) {
        return rankEntityList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position. Nothing ties it to a stable key.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated on every call and convertView is ignored. Because of that, the
        // larger text size below never carries over to other rows: position 0 gets 22.5, position
        // 1 gets 20, and later rows keep the layout's size.
        View view = inflater.inflate(R.layout.ranklistlv, null);
        LinearLayout rankListLvIvAvatarLL = (LinearLayout) view.findViewById(R.id.rankListLvIvAvatarLL);
        TextView rankListLVTvNum = (TextView) view.findViewById(R.id.rankListLVTvNum);
        TextView rankListLVTvName = (TextView) view.findViewById(R.id.rankListLVTvName);
        TextView rankListLVTvLearn = (TextView) view.findViewById(R.id.rankListLVTvLearn);
        if (position == 0) {    //将第一第二名的数字扩大
            rankListLVTvNum.setTextSize(22.5f);
        } else if (position == 1) {
            rankListLVTvNum.setTextSize(20);
        }
        // position + 1 + "" turns position 0 into "1". Using a String keeps setText from reading
        // the number as a resource id.
        rankListLVTvNum.setText(position + 1 + "");
        // Clears any children the row layout declares, so only the member view built below
        // remains.
        rankListLvIvAvatarLL.removeAllViews();
        rankListLvIvAvatarLL.addView(VipMemberView.getMemberView(context, rankEntityList.get(position).getIdentity(), rankEntityList.get(position).getAvatar(), 35, 35, 15, 15));
        rankListLVTvName.setText(rankEntityList.get(position).getUsername());
        rankListLVTvLearn.setText(rankEntityList.get(position).getNum());
        return view;
    }
}
