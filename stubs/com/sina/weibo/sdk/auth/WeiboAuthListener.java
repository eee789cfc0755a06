/* Stand-in for the old Weibo SDK (3.x/4.x, no longer served; 11.11.1 has no such class): the sign-in
 * result listener. */
package com.sina.weibo.sdk.auth;

import android.os.Bundle;

import com.sina.weibo.sdk.exception.WeiboException;

public interface WeiboAuthListener {
    void onComplete(Bundle values);

    void onCancel();

    void onWeiboException(WeiboException e);
}
