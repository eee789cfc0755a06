/* Stand-in for ShareSDK (MobTech repository, served by no public registry): the base of the activity WeChat calls back into. */
package cn.sharesdk.wechat.utils;

import android.app.Activity;

public class WechatHandlerActivity extends Activity {
}
