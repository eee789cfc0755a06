/*
 * Shows the signed-in user's gift list. It fetches JSON from netUrl, parses it into NewcomerMine,
 * and fills a RecyclerView, or shows an empty-state text when the list is empty. The screen
 * listens to the system clipboard, so when a row's text is copied through the adapter callback,
 * the clipboard change shows a confirmation toast. The clipboard listener is added in onCreate and
 * removed in onDestroy.
 */
package com.branovia.m.cet.module.module.newcomer;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.branovia.m.cet.R;
import com.branovia.m.cet.base.basic.OnBaseOperationListener;
import com.branovia.m.cet.base.utils.size.SizeUtil;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.module.module.newcomer.clipboardcompat.ClipboardManagerCompat;
import com.branovia.m.cet.module.module.newcomer.clipboardcompat.ClipboardManagerCompatFactory;
import com.branovia.m.cet.module.module.newcomer.clipboardcompat.OnPrimaryClipChangedListener;
import com.branovia.m.cet.module.module.newcomer.domain.NewcomerMine;
import com.hjq.toast.ToastUtils;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

public class NewcomerMineAty extends BaseActivity implements OnPrimaryClipChangedListener, OnBaseOperationListener {

    /**
     * This is the default endpoint, and onCreate replaces it when the launching intent carries a
     * non-empty "URL" or "url" extra.
     */
    private String netUrl = "http://api.app.example/apihome/mygift";
    private NewcomerMineAdapter newcomerMineAdapter;
    private NewcomerMine newcomerMine;
    /**
     * This same list instance is handed to the adapter, so it must be changed in place and never
     * reassigned, or the adapter would keep showing the old list.
     */
    private List<NewcomerMine.NewcomerMineItem> newcomerMineItemList = new ArrayList<>();
    private ClipboardManagerCompat clipboardManager;

    @BindView(R.id.tv_show_title)             TextView tv_show_title;
    @BindView(R.id.rv_newcomer_mine)      RecyclerView rv_newcomer_mine;     // 我的礼包列表
    @BindView(R.id.tv_empty)                  TextView tv_empty;

    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_newcomer_mine);
        ButterKnife.bind(this);

        // 监听粘贴板
        clipboardManager = ClipboardManagerCompatFactory.create(this);
        // Removing before adding keeps this activity registered once, even if the clipboard object
        // already held it.
        clipboardManager.removePrimaryClipChangedListener(this);  // 每次都要移除
        clipboardManager.addPrimaryClipChangedListener(this);

        tv_show_title.setText("我的礼包");

        // 初始化数据
        rv_newcomer_mine.setLayoutManager(new LinearLayoutManager(this));   // 设置线性布局
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        GradientDrawable dividerDrawable = new GradientDrawable();
        dividerDrawable.setColor(0xfff5f5f5);
        // The divider spans the full width and is 1dp high, converted to pixels for the current
        // screen density.
        dividerDrawable.setSize(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtil.dip2px(this, 1.0F));
        dividerItemDecoration.setDrawable(dividerDrawable);
        rv_newcomer_mine.addItemDecoration(dividerItemDecoration);
        newcomerMineAdapter = new NewcomerMineAdapter(this, newcomerMineItemList);
        rv_newcomer_mine.setAdapter(newcomerMineAdapter);
        newcomerMineAdapter.setOnBaseOperationListener(this);


        // 需要接收数据
        if(!TextUtils.isEmpty(getIntent().getStringExtra("URL"))) {
            netUrl = getIntent().getStringExtra("URL");
        }
        // This check runs second, so when both extras are set, "url" wins. For example, URL=a and
        // url=b load b.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("url"))) {
            netUrl = getIntent().getStringExtra("url");
        }

        getDataFromServer();
    }

    /**
     * 从服务器端获取数据
     */
    private void getDataFromServer() {
        // Only a success callback is passed, so a failed request changes nothing on screen and the
        // list keeps its earlier contents.
        QNet.stringR(2, netUrl, new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String s) {
                KLog.e("onSuccess：" + s);
                // An empty response body is ignored rather than parsed.
                if (!TextUtils.isEmpty(s)) {
                    newcomerMine = new Gson().fromJson(s, NewcomerMine.class);

                    if (newcomerMine != null) {
                        // The code treats the response code "9999" as success. Any other code
                        // shows the server message m as a toast and leaves the list as it was.
                        if ("9999".equals(newcomerMine.getE())) {  // 成功
                            setData2View();
                        } else {
                            ToastUtils.show(newcomerMine.getM());
                        }
                    }
                }
            }
        });
    }

    /**
     * 将数据设置到相应的控件中去
     */
    private void setData2View() {
        // Clearing and refilling the shared list, then calling notifyDataSetChanged, is how new
        // data reaches the adapter.
        newcomerMineItemList.clear();
        newcomerMineItemList.addAll(newcomerMine.getData());

        // Exactly one of the list and the empty text is visible. A response with zero items hides
        // the list and shows tv_empty.
        if (newcomerMineItemList.size() > 0) {
            rv_newcomer_mine.setVisibility(View.VISIBLE);
            tv_empty.setVisibility(View.GONE);
        } else {
            rv_newcomer_mine.setVisibility(View.GONE);
            tv_empty.setVisibility(View.VISIBLE);
        }

        newcomerMineAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBaseOperationListener(Object... obj) {
        if (obj != null) {
            // The adapter passes genre_text as the first argument, and only a non-empty string is
            // copied, so an item with empty text leaves the clipboard untouched.
            if (obj[0] != null && ((String)obj[0]).length() > 0) {
                clipboardManager.setText((String)(obj[0]));
            }

        }
    }

    @Override
    public void onPrimaryClipChanged() {
        // This toast shows for any change of the primary clip while the listener is registered,
        // not only for copies made from this list.
        ToastUtils.show("复制成功");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops clipboard changes made after the screen closes from reaching
        // this destroyed activity.
        clipboardManager.removePrimaryClipChangedListener(this);  // 每次都要移除
    }
}
