/* Stand-in for the Huawei HMS SDK (Huawei repository, served by no public registry): task failure listener. */
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
