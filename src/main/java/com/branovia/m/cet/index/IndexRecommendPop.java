package com.branovia.m.cet.index;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.utils.ImgU;
import com.branovia.m.cet.global.utils.PageIndexUtils;

/**
 * PopupWindow 首页推荐弹窗
 */
@SuppressWarnings("deprecation")
public class IndexRecommendPop extends PopupWindow {
    /**
     * Full-screen recommendation overlay. Every close path plays the shrink animation, which
     * dismisses the popup when it ends.
     */
    private View mMenuView;
    private Context context;

    public IndexRecommendPop(final Context context, String imageUrl, final String type, final String url) {


        LayoutInflater inflater = LayoutInflater.from(context);
        this.context = context;
        mMenuView = inflater.inflate(R.layout.indexrecommendpop, null);

        // 设置弹出窗体的View
        this.setContentView(mMenuView);
        this.setWidth(LayoutParams.FILL_PARENT);// 设置弹出窗体的宽
        this.setHeight(LayoutParams.FILL_PARENT);// 设置弹出窗体的高

        // Combined with the full-screen size, touches land on mMenuView rather than outside the
        // popup.
        this.setOutsideTouchable(true);

        final ImageView image = (ImageView) mMenuView.findViewById(R.id.image);
        final TextView close = (TextView) mMenuView.findViewById(R.id.close);

        ImgU.display(image, imageUrl);

        Animation animation = AnimationUtils.loadAnimation(context, R.anim.index_small_to_big);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The close button only appears once the grow animation has finished.
                close.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        image.clearAnimation();
        image.setAnimation(animation);
        animation.start();

        final Animation animationDrawable = AnimationUtils.loadAnimation(context, R.anim.index_big_to_small);
        animationDrawable.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The close button is hidden at the start of the shrink, so it cannot be tapped
                // twice while closing.
                close.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // This is the only place the popup dismisses itself.
                IndexRecommendPop.this.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                image.clearAnimation();
                image.setAnimation(animationDrawable);
                animationDrawable.start();
                image.invalidate();
            }
        });
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PageIndexUtils.InitInfo initInfo = new PageIndexUtils.InitInfo();
                initInfo.productType = type;
                // An empty title is passed, and the popup stays open after the page is launched.
                initInfo.title = "";
                initInfo.url = url;
                Intent intent = PageIndexUtils.getIntent(initInfo);
                if(intent != null){
                    context.startActivity(intent);
                }
            }
        });


        // mMenuView添加OnTouchListener监听判断获取触屏位置如果在图片下方则播放缩小动画并销毁弹出框
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only a finger lifted below the image's bottom edge closes the popup.
                int height = mMenuView.findViewById(R.id.image).getBottom();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y > height) {
                        image.clearAnimation();
                        image.setAnimation(animationDrawable);
                        animationDrawable.start();
                        image.invalidate();
                    }

                }
                // Every event is consumed, so nothing behind the popup receives touches.
                return true;
            }
        });
    }
}
