/* Stand-in for the Gensee live/VOD SDK (vendor jar, served by no registry): courseware (document) module callbacks. */
package com.gensee.callback;

import com.gensee.pdu.AbsAnno;
import com.gensee.pdu.PduDoc;
import com.gensee.pdu.PduPage;

public interface IDocCallBack {
    void onDocJoinConfirm(boolean joined);

    void onDocOpened(PduDoc doc);

    void onDocClosed(int docId);

    void onDocGotoPage(int docId, int pageId, int aniStep);

    void onDocPageReady(int docId, PduPage page, byte[] data);

    void onDocGotoAnimation(int docId, int pageId, int step);

    void onDocSavedOnServer(int docId, boolean ok, boolean last);

    void onDocReceiveAnno(int docId, int pageId, AbsAnno anno);

    void onDocRemoveAnno(int docId, int pageId, long annoId);

    void onDocRename(int docId, String name);

    void onPageChanged(int docId, int pageId, int width, int height);

    void onDocPageSize(int width, int height);

    void onDocUploadStatus(String name, int docId, int status);

    void onDocPublish(int docId, boolean a, boolean b, boolean c);
}
