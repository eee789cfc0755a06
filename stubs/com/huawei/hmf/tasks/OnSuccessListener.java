/* Stand-in for the Huawei HMS SDK (Huawei repository, served by no public registry): task success listener. */
package com.huawei.hmf.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
