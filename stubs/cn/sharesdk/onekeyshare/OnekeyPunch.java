/* Stand-in for ShareSDK (MobTech repository, served by no public registry): the one-call share of a check-in (punch) card. */
package cn.sharesdk.onekeyshare;

public class OnekeyPunch extends OnekeyShare {
    /** Told the outcome of a check-in share. */
    public interface GBCallback {
        void onSuccess(String msg, String dakatext, String toastmsg);
    }

    public OnekeyPunch(int type) {
        params.put("punchType", type);
    }

    public void setTheme(OnekeyShareTheme theme) {
        params.put("theme", theme);
    }
}
