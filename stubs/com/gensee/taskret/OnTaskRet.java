/* Stand-in for the Gensee live/VOD SDK (vendor jar, served by no registry): the result callback of a room task. */
package com.gensee.taskret;

public interface OnTaskRet {
    void onTaskRet(boolean ret, int id, String desc);
}
