/* Stand-in for the JVerification SDK (vendor download, served by no registry): the one-key login result callback. */
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
