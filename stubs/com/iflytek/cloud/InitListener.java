/* Stand-in for the iFlytek MSC SDK (vendor download, served by no registry): engine init callback. */
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
