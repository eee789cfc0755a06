/*
 * Shows a vertical list of sections, each with a title and a nested list of tappable images, plus
 * an optional tappable download banner as that nested list's footer. Tapping an image or banner
 * calls PageIndexUtils.startNextActivity with its product type, title and URL. setupView builds
 * the adapters over the shared mList. updateUI later parses a JSON string into AbroadEntity,
 * refills mList in place and notifies the outer wrapper so the list redraws.
 */
package com.branovia.m.cet.module.module.abroad;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.branovia.m.cet.R;
import com.branovia.m.cet.base.utils.DisplayUtil;
import com.branovia.m.cet.global.utils.DPU;
import com.branovia.m.cet.global.utils.PageIndexUtils;
import com.branovia.m.cet.module.base.BaseContract;
import com.branovia.m.cet.module.base.BaseFragment;
import com.branovia.m.cet.module.module.maintab.ui.widget.RecycleViewDivider;
import com.branovia.m.cet.module.utils.ScreenUtil;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;
import com.hjq.toast.ToastUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

public class AbroadFragment extends BaseFragment implements BaseContract.View {

    private RecyclerView rv_abroad;
    /**
     * Backing list of the outer adapter; it is refilled in place, never replaced, because the
     * adapter holds this reference.
     */
    private List<AbroadEntity.DataEntity> mList = new ArrayList<>();
    private AbroadEntity abroadEntity;

    /**
     * Outer wrapper that adds the bottom spacer; change notifications go through it so its footer
     * position stays correct.
     */
    private HeaderAndFooterWrapper<Object> commonAdapter;

    /**
     * The URL is stored under both BUNDLE_URL and the literal "url" key.
     */
    public static AbroadFragment newInstance(String url){
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_URL,url);
        bundle.putString("url",url);
        AbroadFragment abroadFragment = new AbroadFragment();
        abroadFragment.setArguments(bundle);
        return abroadFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.abroad_fragment;
    }

    @Override
    protected void setupView() {
        // Captured once and reused by every bind to size the images.
        final int screenWidth = ScreenUtil.getScreenWidth(getContext());
        rv_abroad = baseInflate.findViewById(R.id.rv_abroad);

        rv_abroad.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        // Each row binds a section title and gives its nested RecyclerView a new layout manager
        // and adapter on every bind.
        CommonAdapter<AbroadEntity.DataEntity> adapter = new CommonAdapter<AbroadEntity.DataEntity>(getContext(),R.layout.abroad_item,mList) {
            @Override
            protected void convert(final ViewHolder holder, final AbroadEntity.DataEntity item, int position) {
                holder.setText(R.id.tv_title,item.getTitle());

                // A section with a null or empty list has its inner adapter cleared and gets no divider here.
                if (item.getList() != null && item.getList().size() > 0){
                    RecyclerView recyclerView = holder.getView(R.id.rv_abroad_item);
                    recyclerView.setLayoutManager(new LinearLayoutManager(AbroadFragment.this.getContext(),LinearLayoutManager.VERTICAL,false));
                    CommonAdapter<AbroadEntity.DataEntity.ListEntity> imageAdapter = new CommonAdapter<AbroadEntity.DataEntity.ListEntity>(recyclerView.getContext(),R.layout.abroad_item_image,item.getList()) {
                        @Override
                        protected void convert(ViewHolder holder, final AbroadEntity.DataEntity.ListEntity listEntity, int position) {
                            ImageView imageView = holder.getView(R.id.img);
                            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                            // Keeps a 350:120 width-to-height ratio; multiplying before dividing
                            // keeps integer precision, e.g. a 1080px screen gives 129600 / 350 =
                            // 370px.
                            layoutParams.height = 120 * screenWidth / 350;
                            imageView.setLayoutParams(layoutParams);

                            AppGlideUtils.disPlay(imageView,listEntity.getImage());
                            holder.setOnClickListener(R.id.img, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    PageIndexUtils.startNextActivity(mContext, listEntity.getProduct_type(), listEntity.getTitle(), listEntity.getUrl());
                                }
                            });
                        }
                    };

                    HeaderAndFooterWrapper<Object> mAdapter = new HeaderAndFooterWrapper<>(imageAdapter);

                    // With no download entry, the nested list gets no footer.
                    if (item.getDownload() != null){
                        ImageView imageView2 = new ImageView(AbroadFragment.this.getContext());
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                        // The banner is the screen width less 26dp, at the same 350:120 ratio,
                        // e.g. 1080px with 26dp = 78px gives width 1002 and height 120240 / 350 =
                        // 343px.
                        layoutParams.width = screenWidth - DisplayUtil.dp2px(mContext, 26);
                        layoutParams.height = (screenWidth - DisplayUtil.dp2px(mContext, 26)) * 120 / 350;
                        layoutParams.gravity = Gravity.CENTER;
                        imageView2.setLayoutParams(layoutParams);
                        imageView2.setScaleType(ImageView.ScaleType.FIT_XY);

                        AppGlideUtils.disPlay(imageView2,item.getDownload().getImage());
                        imageView2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PageIndexUtils.startNextActivity(mContext, item.getDownload().getProduct_type(), item.getDownload().getTitle(), item.getDownload().getUrl());
                            }
                        });

                        mAdapter.addFootView(imageView2);
                    }

                    recyclerView.setAdapter(mAdapter);


                    // Rows are recycled, so the nested list may already carry a divider from an
                    // earlier bind; a new 10dp transparent divider is added only when none exists,
                    // which stops the gaps from growing on each rebind.
                    if (recyclerView.getItemDecorationCount() > 0){
                        if (recyclerView.getItemDecorationAt(0) == null){
                            recyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, DPU.dp2px(AbroadFragment.this.getContext(),10), mContext.getResources().getColor(R.color.transparent)));
                        }
                    }else {
                        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, DPU.dp2px(AbroadFragment.this.getContext(),10), mContext.getResources().getColor(R.color.transparent)));
                    }
                }else {
                    // Clearing the adapter stops a recycled row from still showing the images of
                    // the section it showed before.
                    RecyclerView recyclerView = holder.getView(R.id.rv_abroad_item);
                    recyclerView.setAdapter(null);
                }
            }
        };
        // The 25dp blank footer gives the outer list spacing below its last section.
        commonAdapter = new HeaderAndFooterWrapper<>(adapter);
        View footView = new View(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,DisplayUtil.dp2px(getContext(),25));
        footView.setLayoutParams(params);
        commonAdapter.addFootView(footView);
        rv_abroad.setAdapter(commonAdapter);
    }

    @Override
    public void setPresenter(BaseContract.Presenter p) {

    }

    @Override
    public void updateUI(Object object) {
        // Only String payloads are handled; null or any other type is ignored without feedback.
        if (object != null && object instanceof String){
            try {
                abroadEntity = new Gson().fromJson((String) object,AbroadEntity.class);
                // A response counts as valid only when e equals "9999". Any other code, a parse
                // error, or a missing e (equals then throws, and the catch handles it) leads to
                // the toast below.
                if (!abroadEntity.getE().equals("9999")){
                    abroadEntity = null;
                }
            }catch (Exception e){
                abroadEntity = null;
                e.printStackTrace();
            }
            if (abroadEntity == null){
                ToastUtils.show("数据解析遇到点问题,请稍后重试~");
                return;
            }
            // A valid response with null or empty data keeps the list as it was instead of
            // clearing it.
            if (abroadEntity.getData() != null && abroadEntity.getData().size() > 0){
                mList.clear();
                mList.addAll(abroadEntity.getData());
                commonAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onActivityResume() {

    }

    @Override
    public void onActivityPause() {

    }

    @Override
    public void onActivityDestroy() {

    }
}
