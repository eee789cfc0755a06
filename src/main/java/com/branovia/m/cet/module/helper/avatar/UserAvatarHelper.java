/*
 * Builds avatar image URLs for a user id from a URL template. The template is kept in shared
 * preferences under one key, and a built-in one is used when nothing is stored. The template is
 * filled in according to which placeholder it holds, "(avatar1)" or "(avatar2)", and its "(style)"
 * placeholder is set from the requested SizeType.
 */
package com.branovia.m.cet.module.helper.avatar;

import android.text.TextUtils;

import com.branovia.m.cet.global.CETApplication;
import com.branovia.m.cet.global.utils.SPU;
import com.branovia.m.cet.global.utils.UserModle;

public class UserAvatarHelper {
    private final static String BASE_AVATAR = "baseAvatar";

    private static UserAvatarHelper instance;
    private UserAvatarHelper(){}
    /**
     * Returns the shared instance and creates it on the first call. The second null check inside
     * the lock stops two threads that race on the first call from both constructing one.
     */
    public static UserAvatarHelper getInstance() {
        if (instance == null) {
            synchronized (UserAvatarHelper.class) {
                if (instance == null) {
                    instance = new UserAvatarHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 保存BaseAvatar的URL
     */
    public void saveBaseAvatarUrl(final String baseAvatarUrl) {
        // Overwrites the stored template. Every URL lookup reads the preference again, so the new
        // value applies at once.
        SPU.setStringPreference(CETApplication.mcontext, BASE_AVATAR, baseAvatarUrl);
    }

    /**
     * 获取BaseAvatarUrl
     */
    private String getBaseAvatarUrl() {
        // An empty stored value is treated the same as a missing one.
        String url = SPU.getStringPreference(CETApplication.mcontext , BASE_AVATAR);

        //如果没有，返回一个默认的
        if (TextUtils.isEmpty(url)) {
            url = "https://images.example/v/avatar/(avatar1)(style).jpg";
        }
        return url;
    }

    /**
     * 获取用户头像
     */
    public String getUserAvatarUrl(SizeType sizeType) {
        // Uses the current user's id from UserModle.
        return getUserAvatarUrl(sizeType,  UserModle.getInstance(CETApplication.mcontext).getUserid());
    }

    public String getUserAvatarUrl(SizeType sizeType, int uid) {
        // A null size falls back to avatarBig.
        if (sizeType == null) {
            sizeType = SizeType.avatarBig;
        }

        String baseUrl = getBaseAvatarUrl();
        String url = baseUrl;

        // Example: uid 12345 with avatarSmall puts "45/12345" in place of "(avatar1)", because
        // 12345 % 100 = 45, and puts "s" in place of "(style)".
        if (baseUrl.contains("(avatar1)")) {
            url = baseUrl.replace("(avatar1)", uid % 100 + "/" + uid);
            String style = "b";
            switch (sizeType) {
                case avatarBig:
                    style = "b";
                    break;
                case avatarOrigin:
                    style = "o";
                    break;
                case avatarMiddle:
                    style = "m";
                    break;
                case avatarSmall:
                    style = "s";
                    break;
            }
            url = url.replace("(style)", style);

        } else if (baseUrl.contains("(avatar2)")) {
            // The id is written in hex and reversed: uid 4660 is "1234" in hex and becomes "4321".
            url = baseUrl.replace("(avatar2)", new StringBuffer(Integer.toHexString(uid)).reverse().toString());
            String style = "big";
            switch (sizeType) {
                case avatarBig:
                    style = "big";
                    break;
                case avatarOrigin:
                    style = "origin";
                    break;
                case avatarMiddle:
                    style = "middle";
                    break;
                case avatarSmall:
                    style = "small";
                    break;
            }
            url = url.replace("(style)", style);
        }

        // A template with neither placeholder is returned unchanged.
        return url;
    }

    public enum SizeType{
        avatarOrigin, avatarBig, avatarMiddle, avatarSmall
    }
}
