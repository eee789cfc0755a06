/* Stand-in for the Aliyun player SDK (vendor repository, served by no public registry): the set-up of
 * encrypted (private) downloads. It only records the key file it was given. */
package com.aliyun.private_service;

import android.content.Context;
import android.util.Log;

public class PrivateService {
    public static void initService(Context context, String encryptFilePath) {
        Log.i("AliyunStandIn", "PrivateService.initService " + encryptFilePath);
    }
}
