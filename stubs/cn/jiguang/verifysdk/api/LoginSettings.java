/* Stand-in for the JVerification SDK (vendor download, served by no registry): settings of one one-key login. */
package cn.jiguang.verifysdk.api;

public class LoginSettings {
    boolean autoFinish = true;
    AuthPageEventListener listener;

    public void setAutoFinish(boolean autoFinish) {
        this.autoFinish = autoFinish;
    }

    public void setAuthPageEventListener(AuthPageEventListener listener) {
        this.listener = listener;
    }
}
