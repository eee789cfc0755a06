/* Stand-in for the JVerification SDK (vendor download, served by no registry): events of the one-key login page. */
package cn.jiguang.verifysdk.api;

public abstract class AuthPageEventListener {
    public abstract void onEvent(int cmd, String msg);
}
