/*
 * Builds an auto-scrolling banner for one ad. Each entry in the ad's data list becomes a page
 * showing its image with 5 dp rounded corners, plus one dot in an indicator row. Tapping a page
 * turns that entry's product type, title and url into an intent through PageIndexUtils and starts
 * it. An attach-state listener keeps isDestroyed in step with the view's window attachment, and
 * the page listener checks it before touching the dots.
 */
package com.branovia.m.cet.global.advertisement;

import android.content.Context;
import android.content.Intent;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.utils.DPU;
import com.branovia.m.cet.global.utils.ImgU;
import com.branovia.m.cet.global.utils.PageIndexUtils;

public class ADPType2 extends ADProvider {

    private View view;
    private LinearLayout llPagerDot;
    private AutoScrollViewPager viewPager;

    /**
     * True from a detach until the next attach; read only by onPageSelected.
     */
    private boolean isDestroyed = false;

    public ADPType2(Context ctx, ADInfo r) {
        super(ctx,r);
    }



    @Override
    public View getViewAD() {


        // Inflated without a parent, so the root's layout_* attributes are not applied here.
        view = LayoutInflater.from(mCtx).inflate(R.layout.item_ad_type2, null);

        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                isDestroyed = false;
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                isDestroyed = true;
            }
        });

        viewPager = (AutoScrollViewPager) view.findViewById(R.id.lessonViewPager);
        // This interval is overwritten by the setInterval(2000) after startAutoScroll, so pages
        // advance every 2000 ms.
        viewPager.setInterval(3000);
        llPagerDot = (LinearLayout) view.findViewById(R.id.llPagerDot);
        // With one entry the dot row is hidden; with zero entries the pager has no pages and the
        // dot row stays empty.
        final int pagerLength = r.getData().size();
        View views[] = new View[pagerLength];
        llPagerDot.removeAllViews();
        if(pagerLength == 1) {
            llPagerDot.setVisibility(View.GONE);
        }
        for(int i = 0; i < pagerLength; i ++) {
            // Copied to a final for the click listener, which reads r.getData() at click time, so
            // it sees the list as it is then.
            final int index = i;
            ImageView iv = new ImageView(mCtx);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImgU.displayRounded(iv,r.getData().get(i).getImage(), DPU.dp2px(mCtx, 5));
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            iv.setLayoutParams(params);
            views[i] = iv;
            views[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PageIndexUtils.InitInfo initInfo = new PageIndexUtils.InitInfo();
                    initInfo.productType = r.getData().get(index).getProduct_type();
                    initInfo.title = r.getData().get(index).getTitle();
                    initInfo.url = r.getData().get(index).getUrl();
                    Intent intent = PageIndexUtils.getIntent(initInfo);
                    if(intent != null) {
                        mCtx.startActivity(intent);
                    }
                }
            });


            // Dots get no drawable here; their image is set only when onPageSelected runs.
            ImageView ivPonit = new ImageView(mCtx);

            // Each dot is 6 dp square with 5 dp on either side, so it takes 16 dp of row width;
            // three entries give a 48 dp row.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    DPU.dp2px(mCtx, 6),
                    DPU.dp2px(mCtx, 6));
            lp.leftMargin = DPU.dp2px(mCtx, 5);
            lp.rightMargin = DPU.dp2px(mCtx, 5);

            llPagerDot.addView(ivPonit, lp);
        }

        viewPager.setAdapter(new SlideAdapter(views));
        // The argument is the delay before the first automatic move.
        viewPager.startAutoScroll(2000);
        viewPager.setInterval(2000);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                              @Override
                                              public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                              }

                                              @Override
                                              public void onPageSelected(int position) {
                                                  if(isDestroyed){
                                                      return;
                                                  }

                                                  // Dot i matches page i because both come from the
                                                  // same loop. With three entries, position 1 marks
                                                  // the second dot selected and the other two plain.
                                                  int childCount = llPagerDot.getChildCount();
                                                  for(int i = 0; i < childCount; i++ ){
                                                      if(position == i){
                                                          ((ImageView)llPagerDot.getChildAt(i)).setImageResource(R.drawable.login_point_selected);
                                                      }else{
                                                          ((ImageView)llPagerDot.getChildAt(i)).setImageResource(R.drawable.login_point);
                                                      }
                                                  }

                                              }

                                              @Override
                                              public void onPageScrollStateChanged(int state) {

                                              }
                                          }
        );


        return view;
    }


    /**
     * Serves the prebuilt page views by index instead of creating them, so the same View object is
     * reused each time a page is instantiated.
     */
    static class SlideAdapter extends PagerAdapter {

        View[] views;

        public SlideAdapter(View[] views) {
            this.views = views;
        }
        @Override
        public int getCount() {
            return views.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Pages are their own keys, since instantiateItem returns the view itself.
            return view == o;
        }


        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(views[position]);
            return views[position];
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The removal must happen before the page can be instantiated again, because a view
            // still attached to the container already has a parent and cannot be added twice.
            container.removeView(views[position]);
        }
    }

}
