/* Stand-in for the JPush Android SDK (vendor download, served by no registry): a custom (in-app) message pushed to the device. */
package cn.jpush.android.api;

public class CustomMessage {
    public String messageId;
    public String message;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{messageId=" + messageId + ", message=" + message + ", extra=" + extra + "}";
    }
}
