/*
 * Starts a request for writing data from a URL inside its constructor, parses the reply into
 * WritingAllInfo through QNet, and passes it to the registered callback. The callback is read only
 * when the reply arrives, so it must be set right after construction.
 */
package com.branovia.m.cet.writing;

import com.branovia.m.cet.global.utils.QNet;

public class WritingInfoPresenter {
    WritingInfoPresenterCallBack writingInfoPresenterCallBack;

    public WritingInfoPresenter(String url) {
        getData(url);
    }

    private void getData(String url) {
        QNet.gsonR(2, url, WritingAllInfo.class, writingQuestionAnswer-> writingInfoPresenterCallBack.onSuccess(writingQuestionAnswer));
    }

    public void setWritingInfoPresenterCallBack(WritingInfoPresenterCallBack writingInfoPresenterCallBack) {
        this.writingInfoPresenterCallBack = writingInfoPresenterCallBack;
    }

    public interface WritingInfoPresenterCallBack {
        void onSuccess(WritingAllInfo history);
    }
}
