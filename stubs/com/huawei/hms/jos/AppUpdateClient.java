/* Stand-in for the Huawei HMS SDK (Huawei repository, served by no public registry): the store's update check. It always answers: no update (status 3). */
package com.huawei.hms.jos;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;

public class AppUpdateClient {
    public void checkAppUpdate(Context context, CheckUpdateCallBack callback) {
        Log.i("HuaweiStandIn", "checkAppUpdate: no update");
        callback.onUpdateInfo(new Intent().putExtra("status", 3));
    }

    public void showUpdateDialog(Context context, ApkUpgradeInfo info, boolean forceUpdate) {
        Log.i("HuaweiStandIn", "showUpdateDialog: nothing to show");
    }
}
