/*
 * Builds and updates the views that show a user's member identity, where each identity is a
 * numeric string code compared by string equality against the constants below. One part builds a
 * circular avatar with a small badge pinned over its corner. Other parts set a label, a colour and
 * a frame animation on a text view and an image view, or show and hide a badge image, using either
 * a passed code or one read from preferences. The rest checks whether a code counts as a member
 * and splits a "name_code" player string into its name and a label.
 */
package com.branovia.m.cet.global.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.utils.DPU;
import com.branovia.m.cet.global.utils.SPU;
import com.branovia.m.cet.module.module.maintab.ui.HomeActivity;
import com.branovia.m.cet.module.utils.image.AppGlideUtils;

public class VipMemberView {

    public Context context;

    public static final String ORDINARY_MEMBER = "223"; // 普通会员

    public static final String PLUS_MEMBER = "224"; // plus会员

    public VipMemberView(Context context) {
        this.context = context;
    }

    /**
     * Avatar and badge sizes are given in dp and converted to pixels with DPU. A badge width of 15
     * becomes 12x12, and a width of 20 becomes 15x15 whatever height was passed. For example,
     * vipWidth 20 with vipHigh 30 gives a 15dp square badge, while 18x18 is kept as it is.
     */
    public static FrameLayout getMemberView(Context context,
                                            String vipIdentity,
                                            String mImgUrl,
                                            int avatarWidth,
                                            int avatarHigh
                                            , int vipWidth
                                            , int vipHigh) {
        FrameLayout frameLayout = new FrameLayout(context);
        // With wrap_content on both axes, the frame takes the size of its largest child, which is
        // normally the avatar.
        FrameLayout.LayoutParams fRLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        frameLayout.setLayoutParams(fRLp);

        ImageView ivAvatar = new ImageView(context);
        FrameLayout.LayoutParams avLp = new FrameLayout.LayoutParams(DPU.dp2px(context, avatarWidth), DPU.dp2px(context, avatarHigh));
        ivAvatar.setLayoutParams(avLp);
        AppGlideUtils.displayCircleCrop(ivAvatar, mImgUrl);
        ImageView ivVipAvatar = new ImageView(context);

//-------------------------这里做头像兼容----------------
        if (vipWidth == 15) {
            vipWidth = 12;
            vipHigh = 12;
        }
        int ivVipWith = vipWidth;
        int ivVipHigh = vipHigh;
        if (vipWidth == 20) {
            ivVipWith = 15;
            ivVipHigh = 15;
        }
//-----------------------------------------------------

        FrameLayout.LayoutParams vipLp = new FrameLayout.LayoutParams(DPU.dp2px(context, ivVipWith), DPU.dp2px(context, ivVipHigh));
        // Bottom-right gravity places the badge over the lower-right corner of the avatar rather
        // than beside it.
        vipLp.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        ivVipAvatar.setLayoutParams(vipLp);

        // Only the COMMONMEMBER code changes the badge here, by hiding it. Every other value,
        // including null, leaves it visible.
        if (CETMEMBER.equals(vipIdentity)) {

        } else if (IELTSMEMBER.equals(vipIdentity)) {

        } else if (FOREVERMEMBER.equals(vipIdentity)) {

        } else if (COMMONMEMBER.equals(vipIdentity)) {
            ivVipAvatar.setVisibility(View.GONE);
        } else {

        }

        // Children added later draw on top, so the avatar must be added before the badge to keep
        // the badge visible.
        frameLayout.addView(ivAvatar);
        frameLayout.addView(ivVipAvatar);

        return frameLayout;
    }

    /**
     * Static and shared by every caller: it holds the animation most recently started by getVip
     * and is replaced on each call with one of the three member codes.
     */
    public static AnimationDrawable animationDrawable;

    /**
     * 设置vip
     */
    public static void getVip(final Context context, String vipIdentity, TextView cetTv1, ImageView cetIv1) {
        Intent intent = new Intent();

        if (COMMONMEMBER.equals(vipIdentity)) {
            cetTv1.setVisibility(View.GONE);
            cetIv1.setVisibility(View.GONE);
        } else if (CETMEMBER.equals(vipIdentity)) {
            cetTv1.setVisibility(View.VISIBLE);
            cetIv1.setVisibility(View.VISIBLE);
            cetTv1.setText("四六级会员");
            cetTv1.setTextColor(Color.parseColor("#07BE51"));
            cetIv1.setImageResource(R.drawable.green_twinkel);
            // getDrawable returns the resource set on the line above, so that resource must be an
            // animation list for the cast to succeed.
            animationDrawable = (AnimationDrawable) cetIv1.getDrawable();
            animationDrawable.start();
        } else if (IELTSMEMBER.equals(vipIdentity)) {
            cetTv1.setVisibility(View.VISIBLE);
            cetIv1.setVisibility(View.VISIBLE);
            cetTv1.setText("雅思会员");
            cetTv1.setTextColor(Color.parseColor("#FE0041"));
            cetIv1.setImageResource(R.drawable.ielts_vip);
            animationDrawable = (AnimationDrawable) cetIv1.getDrawable();
            animationDrawable.start();
        } else if (FOREVERMEMBER.equals(vipIdentity)) {
            cetTv1.setVisibility(View.VISIBLE);
            cetIv1.setVisibility(View.VISIBLE);
            cetTv1.setText("终身会员");
            cetTv1.setTextColor(Color.parseColor("#FE0041"));
            cetIv1.setImageResource(R.drawable.forever_vip);
            animationDrawable = (AnimationDrawable) cetIv1.getDrawable();
            animationDrawable.start();
        }
    }

    /**
     * 隐藏显示vip图标
     */
    public static void showVipImage(String userIdentity, ImageView ivVipFlag) {
        if (COMMONMEMBER.equals(userIdentity)) {
            ivVipFlag.setVisibility(View.GONE);
        } else {
            ivVipFlag.setVisibility(View.VISIBLE);
            if (CETMEMBER.equals(userIdentity)) {
                ivVipFlag.setImageResource(R.drawable.cet_vip_member_bg);
                AnimationDrawable animationDrawable = (AnimationDrawable) ivVipFlag.getDrawable();
                animationDrawable.start();
            } else if (IELTSMEMBER.equals(userIdentity)) {
                AnimationDrawable animationDrawable = (AnimationDrawable) ivVipFlag.getDrawable();
                animationDrawable.start();
            } else if (FOREVERMEMBER.equals(userIdentity)) {
                AnimationDrawable animationDrawable = (AnimationDrawable) ivVipFlag.getDrawable();
                animationDrawable.start();
            } else if (ORDINARY_MEMBER.equals(userIdentity)) {

            } else if (PLUS_MEMBER.equals(userIdentity)) {

            } else {

            }
        }
    }

    /**
     * 判断是否是vip
     */
    public static boolean isVipMember(String userIdentify) {
        try {
            int user = Integer.parseInt(userIdentify);
            if (user > 220 && user < 230) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (IELTSMEMBER.equals(userIdentify)
                || FOREVERMEMBER.equals(userIdentify)
                || ORDINARY_MEMBER.equals(userIdentify)
                || PLUS_MEMBER.equals(userIdentify)
                ||"225".equals(userIdentify)) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * These codes are compared with equals on strings, so a padded value such as "0211" matches
     * none of them.
     */
    public static final String CETMEMBER = "211";       //四六级
    public static final String CET_MEMBER_SIX = "241";  //六级付费
    public static final String IELTSMEMBER = "221";      //雅思
    public static final String FOREVERMEMBER = "222";   //终身
    public static final String COMMONMEMBER = "0";      //普通


    /**
     * Reads the stored identity from shared preferences under the key supplied by HomeActivity,
     * then applies the same visibility and animation rules as the string overload.
     */
    public static void showVipImage(Context context,ImageView ivVipFlag) {
        String userIdentify = SPU.getStringPreference(context, HomeActivity.Companion.getVIPIDENTIFY());
        showVipImage(userIdentify,ivVipFlag);
    }

    /**
     *
     * @param player   讲话人名字 _211   _1001   _null
     * @param SenderId 讲话人 Id
     */
    public static String getUserName(String player, long SenderId) {
        String userName;
        if (TextUtils.isEmpty(player)) {
            player = "";
        }
        if (player.contains("_0")) {
            userName = player.substring(0, player.lastIndexOf("_0"));
        } else if (player.contains("_1001")) {
            userName = player.substring(0, player.lastIndexOf("_1001"));
        } else if (player.contains("_211")) {
            userName = player.substring(0, player.lastIndexOf("_211"));
        } else if (player.contains("_241")) {
            userName = player.substring(0, player.lastIndexOf("_241"));
        } else if (player.contains("_221")) {
            userName = player.substring(0, player.lastIndexOf("_221"));
        } else if (player.contains("_222")) {
            userName = player.substring(0, player.lastIndexOf("_222"));
        } else if (player.contains("_223")) {
            userName = player.substring(0, player.lastIndexOf("_223"));
        } else if (player.contains("_224")) {
            userName = player.substring(0, player.lastIndexOf("_224"));
        } else if (player.contains("_226")) {
            userName = player.substring(0, player.lastIndexOf("_226"));
        } else if (player.contains("_231")) {
            userName = player.substring(0, player.lastIndexOf("_231"));
        } else if (player.contains("_232")) {
            userName = player.substring(0, player.lastIndexOf("_232"));
        } else if (player.contains("_null")) {
            userName = player.substring(0, player.lastIndexOf("_null"));
        } else {
            userName = player;
        }
        if (TextUtils.isEmpty(userName)) {
            userName = "#" + SenderId;
        }
        return userName;
    }

    /**
     * 1001  老师
     * 211  四级会员
     * 241  六级会员
     */
    public static String getUserIdentify(String player) {
        String userIdentify = "";
        if (TextUtils.isEmpty(player)) {
            return userIdentify;
        }else {
            // Because "_0" is tested first, a string such as "Tom_0_211" matches here and gets no
            // label, even though it also contains "_211".
            if (player.contains("_0")) {

            } else if (player.contains("_1001")) {  //老师
                userIdentify = "老师";
            } else if (player.contains("_211")) {
                userIdentify =  "四级会员";
            } else if (player.contains("_241")) {
                userIdentify =  "六级会员";
            } else if (player.contains("_221")) {

            } else if (player.contains("_222")) {

            } else if (player.contains("_223")) {

            } else if (player.contains("_224")) {

            } else if (player.contains("_226")) {

            }  else if (player.contains("_null")) {

            }
        }
        // Matching uses contains, so "Tom_2110" still counts as "_211" and gets that label.
        return userIdentify;
    }
}
