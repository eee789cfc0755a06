/*
 * Builds a list of reading entries from the ReadingInfo.DataEntity passed as the "data" argument.
 * ItemProvider makes each row from its record, using the first record's type for every row. A
 * click first demands a login and then logs an analytics event for types "0" and "10". It then
 * opens the item through ItemProvider or, for a restricted record, shows AuthDialog, whose confirm
 * leads to the member page. Half-dp dividers with 16 dp side margins separate the rows.
 */
package com.branovia.m.cet.reading;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.branovia.m.cet.R;
import com.branovia.m.cet.base.basic.OnBaseOperationListener;
import com.branovia.m.cet.base.utils.DisplayUtil;
import com.branovia.m.cet.global.utils.DPU;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.global.utils.UserModle;
import com.branovia.m.cet.module.account.login.LoginRegisterActivity;
import com.branovia.m.cet.module.dialog.AuthDialog;
import com.branovia.m.cet.module.utils.MobclickAgentUtil;
import com.socks.library.KLog;

public class Fragment0 extends Fragment {
    private ItemProvider itemProvider;

    public static Fragment newInstance() {
        return new Fragment0();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reading, container, false);

        LinearLayout list = view.findViewById(R.id.list);
        itemProvider = new ItemProvider(getActivity());

        // The argument must be present with at least one record: the type is read from record 0,
        // and that single type is handed to ItemProvider for every row and every click.
        final ReadingInfo.DataEntity dataItem = getArguments().getParcelable("data");
        final String type = dataItem.getRecords().get(0).getType();
        final int size = dataItem.getRecords().size();
        for (int i = 0; i < size; i++) {
            // Copied to a final local so each click listener captures its own iteration's index.
            final int index = i;
            View item = itemProvider.getView(type, list, dataItem.getRecords().get(i), i);
            // ItemProvider may return null for a record; that record gets no row or listener, but
            // the divider after it is still added.
            if (item != null) {
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        KLog.e("具体点击事件:s");
                        // A user who is not logged in is sent to the login screen and the click
                        // goes no further.
                        if (!UserModle.getInstance(getActivity()).isLogin()) {
                            startActivity(new Intent(getActivity(), LoginRegisterActivity.class));
                            return;
                        }
                        // Any exception from the analytics step is only printed, so it never stops
                        // the click from reaching the auth check below.
                        try {
                            if (!TextUtils.isEmpty(dataItem.getRecords().get(index).getTitle()) && !TextUtils.isEmpty(dataItem.getRecords().get(index).getType())) {
                                if (dataItem.getRecords().get(index).getType().equals("0")) {
                                    MobclickAgentUtil.clickEvent("ZTParseClick", "真题解析列表点击", dataItem.getRecords().get(index).getTitle());
                                } else if (dataItem.getRecords().get(index).getType().equals("10")) {
                                    MobclickAgentUtil.clickEvent("ZXPracticeClick", "专项练习列表点击", dataItem.getRecords().get(index).getTitle());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // An empty auth value or "1" both open the item; any other value shows the
                        // dialog instead.
                        if (TextUtils.isEmpty(dataItem.getRecords().get(index).getAuth())) {
                            itemProvider.doClickOfItem(type, v, dataItem, index);
                        } else {
                            if ("1".equals(dataItem.getRecords().get(index).getAuth())) {
                                itemProvider.doClickOfItem(type, v, dataItem, index);
                            } else {
                                final AuthDialog dialog = new AuthDialog(getActivity());
                                dialog.setOnBaseOperationListener(new OnBaseOperationListener() {
                                    @Override
                                    public void onBaseOperationListener(Object... params) {
                                        // Confirming the dialog opens the member page through
                                        // PageIndexUtils with empty extra values.
                                        PageIndexUtils.startNextActivity(getActivity(), String.valueOf(PageIndexUtils.HOME_PageMember), "", "");
                                    }
                                });
                                dialog.show();
                            }
                        }
                    }
                });

                list.addView(item);
            }
            // A divider follows every record except the last, so n records get n-1 dividers.
            if (i < size - 1) {
                View divider = new View(getActivity());
                LinearLayout.LayoutParams lpd = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DPU.dp2px(getActivity(), .5f));
                lpd.setMargins(DisplayUtil.dp2px(16f), 0, DisplayUtil.dp2px(16f), 0);
                divider.setBackgroundColor(getResources().getColor(R.color.dividerOfList));
                list.addView(divider, lpd);
            }
        }

        return view;
    }
}
