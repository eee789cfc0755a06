/* Stand-in for the JVerification SDK (vendor download, served by no registry): click callback of a view added to the one-key login page. */
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

public interface JVerifyUIClickCallback {
    void onClicked(Context context, View view);
}
