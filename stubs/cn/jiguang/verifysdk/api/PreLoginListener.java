/* Stand-in for the JVerification SDK (vendor download, served by no registry): the pre-login (number pre-fetch) result callback; 7000 is success. */
package cn.jiguang.verifysdk.api;

public interface PreLoginListener {
    void onResult(int code, String content);
}
