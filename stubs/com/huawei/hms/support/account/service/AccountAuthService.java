/* Stand-in for the Huawei HMS SDK (Huawei repository, served by no public registry): the sign-in service. Nobody is signed in on this device: silent sign-in
 * fails with "not signed in" (2001), and the sign-in page intent leads nowhere. */
package com.huawei.hms.support.account.service;

import android.content.Intent;
import android.util.Log;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.api.client.Status;

public class AccountAuthService {
    public Task<AuthAccount> silentSignIn() {
        Log.i("HuaweiStandIn", "silentSignIn: not signed in");
        return Task.failure(new ApiException(new Status(2001, "not signed in")));
    }

    public Intent getSignInIntent() {
        return new Intent("com.huawei.hms.account.SIGN_IN");
    }
}
