/* Stand-in for the Huawei HMS SDK (Huawei repository, served by no public registry): sign-in entry. The sign-in page never ran, so its result is "cancelled" (2012). */
package com.huawei.hms.support.account;

import android.content.Context;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.account.service.AccountAuthService;
import com.huawei.hms.support.api.client.Status;

public class AccountAuthManager {
    public static AccountAuthService getService(Context context, AccountAuthParams params) {
        return new AccountAuthService();
    }

    public static Task<AuthAccount> parseAuthResultFromIntent(android.content.Intent data) {
        return Task.failure(new ApiException(new Status(2012, "sign-in cancelled")));
    }
}
