/*
 * Renders a titled module whose promotion-order rows scroll in a MarqueeView, two rows per page.
 * loadDataFromServer fetches JSON from the given URL and, when field e is "9999", parses it with
 * Gson into promoteOrderDetail. setData2View then fills the title, the optional "more" link and
 * the paged list. marqueeItemList is the same list object handed to PromoteMarqueeFactory in
 * onCreateView, so it is cleared and refilled in place, then passed to the factory again. Flipping
 * runs only when there is more than one page; it is stopped on detach and restarted on attach.
 */
package com.branovia.m.cet.module.module.promote.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gongwen.marqueen.MarqueeView;
import com.google.gson.Gson;
import com.branovia.m.cet.R;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.module.module.promote.domain.PromoteOrderDetail;
import com.branovia.m.cet.module.module.promote.domain.PromoteOrderItem;
import com.branovia.m.cet.module.module.promote.marquee.PromoteMarqueeFactory;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PromoteMarqueeView extends RelativeLayout implements View.OnClickListener {
    private Context mContext;
    private String netUrl;
    private ViewGroup rootView;
    private TextView tv_module_title;
    private TextView tv_module_more;
    private MarqueeView<RecyclerView, List<PromoteOrderItem>> mv_promote;
    private PromoteMarqueeFactory promoteMarqueeFactory;
    /**
     * Copy of the last list shown. A new list that is equal to it by List.equals does not rebuild
     * the pages.
     */
    private List<PromoteOrderItem> oldItemList = new ArrayList<>();
    /**
     * Pages for the marquee; each entry holds the items shown together on one page.
     */
    private List<List<PromoteOrderItem>> marqueeItemList = new ArrayList<>();
    private PromoteOrderDetail promoteOrderDetail;

    public PromoteMarqueeView(Context context) {
        this(context, null);
    }

    public PromoteMarqueeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PromoteMarqueeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both shorter constructors chain here, so the layout is built whichever constructor
        // inflation uses.
        onCreateView(context);
    }

    protected void onCreateView(Context context) {
        mContext = context;
        // attachToRoot is true, so the inflated layout becomes children of this RelativeLayout and
        // the returned root is this view itself.
        rootView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.module_promote_marquee, this, true);
        tv_module_title = (TextView) rootView.findViewById(R.id.tv_module_title);
        tv_module_more = (TextView) rootView.findViewById(R.id.tv_module_more);
        mv_promote = (MarqueeView<RecyclerView, List<PromoteOrderItem>>) rootView.findViewById(R.id.mv_promote);
        promoteMarqueeFactory = new PromoteMarqueeFactory(mContext);
        promoteMarqueeFactory.setData(marqueeItemList);
        mv_promote.setMarqueeFactory(promoteMarqueeFactory);
        // Each transition animates for 700 ms, and each page stays for 5000 ms.
        mv_promote.setAnimDuration(700);
        mv_promote.setFlipInterval(5000);
        // The marquee starts stopped; flipping begins only once setData2View finds more than two
        // items.
        controlFlip(0);
        tv_module_more.setOnClickListener(this);
    }

    public void loadDataFromServer(String net) {
        this.netUrl = net;
        // A null or empty URL is stored but nothing is requested.
        if (TextUtils.isEmpty(netUrl)) {
            return;
        }
        QNet.stringR(2, netUrl, new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    String e = object.optString("e");
                    // Any other e value, or a parse failure caught below, leaves the view
                    // unchanged.
                    if ("9999".equals(e)) {
                        Gson gson = new Gson();
                        PromoteMarqueeView.this.promoteOrderDetail = gson.fromJson(response, PromoteOrderDetail.class);
                        setData2View();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    private void setData2View() {
        if (promoteOrderDetail == null) {
            return;
        }
        if (tv_module_title != null) {
            tv_module_title.setText(promoteOrderDetail.getText());
        }
        if (tv_module_more != null) {
            tv_module_more.setVisibility(promoteOrderDetail.getMore() == null ? GONE : VISIBLE);
            tv_module_more.setText(promoteOrderDetail.getMore() == null ? "" : promoteOrderDetail.getMore().getText());
        }
        List<PromoteOrderItem> itemList = promoteOrderDetail.getList();
        // Pages are rebuilt only for a non-empty list that differs from oldItemList. A null or
        // empty list keeps the previous pages.
        if (itemList != null && itemList.size() > 0 && !oldItemList.equals(itemList)) {
            oldItemList.clear();
            oldItemList.addAll(itemList);
            marqueeItemList.clear();
            // One or two items fit on a single page, so the marquee stays still.
            if (itemList.size() <= 2) {
                marqueeItemList.add(itemList);
                promoteMarqueeFactory.setData(marqueeItemList);
                controlFlip(0);
            } else {
                //需要跑马灯
                if (itemList.size() % 2 != 0) {
                    itemList.add(itemList.get(0));
                }
                // For example, 6 items give size 3 and subList ranges 0-2, 2-4 and 4-6. Each page
                // is a view backed by itemList.
                int size = itemList.size() / 2;
                for (int i = 0; i < size; i++) {
                    marqueeItemList.add(itemList.subList(i * 2, i * 2 + 2));
                }
                promoteMarqueeFactory.setData(marqueeItemList);
                controlFlip(1);
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // More than one page means the multi-page branch was taken; a single page is never
        // restarted on reattach.
        if (marqueeItemList.size() > 1) {
            controlFlip(1);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the flip timer while the view is off screen.
        controlFlip(0);
    }

    /**
     * 0 stops flipping and 1 starts it; any other value does nothing, as does a missing marquee
     * view.
     */
    private void controlFlip(int i) {
        if (mv_promote == null) {
            return;
        }
        switch (i) {
            case 0:
                mv_promote.stopFlipping();
                break;
            case 1:
                mv_promote.startFlipping();
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks are ignored until a load has set promoteOrderDetail.
        if (promoteOrderDetail == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_module_more:
                if (promoteOrderDetail.getMore() != null) {
                    PageIndexUtils.startNextActivity(mContext, promoteOrderDetail.getMore().getProduct_type(), null, promoteOrderDetail.getMore().getUrl());
                }
                break;
        }
    }


}
