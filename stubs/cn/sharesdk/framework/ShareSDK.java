/* Stand-in for ShareSDK (MobTech repository, served by no public registry): the SDK entry. */
package cn.sharesdk.framework;

import android.content.Context;

import cn.sharesdk.sina.weibo.SinaWeibo;

public class ShareSDK {
    public static void initSDK(Context context) {
        android.util.Log.i("ShareSDKStandIn", "initSDK");
    }

    public static Platform getPlatform(String name) {
        return SinaWeibo.NAME.equals(name) ? new SinaWeibo() : new Platform(name);
    }
}
