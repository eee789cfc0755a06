/* Stand-in for the Huawei HMS SDK (Huawei repository, served by no public registry): a failed in-app purchase call. */
package com.huawei.hms.iap;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.api.client.Status;

public class IapApiException extends ApiException {
    public IapApiException(Status status) {
        super(status);
    }
}
