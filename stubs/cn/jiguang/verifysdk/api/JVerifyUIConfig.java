/* Stand-in for the JVerification SDK (vendor download, served by no registry): the look of the one-key login page. No page is shown here, so the
 * builder keeps only what it can report: the privacy documents and the added views. */
package cn.jiguang.verifysdk.api;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class JVerifyUIConfig {
    final List<PrivacyBean> privacy = new ArrayList<>();
    int customViews;

    @Override
    public String toString() {
        return "JVerifyUIConfig{privacy=" + privacy + ", customViews=" + customViews + "}";
    }

    public static class Builder {
        private final JVerifyUIConfig c = new JVerifyUIConfig();

        public Builder setAuthBGImgPath(String s) { return this; }
        public Builder setStatusBarTransparent(boolean b) { return this; }
        public Builder setNavTransparent(boolean b) { return this; }
        public Builder setNavText(String s) { return this; }
        public Builder setNavReturnBtnHidden(boolean b) { return this; }
        public Builder setLogoHidden(boolean b) { return this; }
        public Builder setNumberColor(int i) { return this; }
        public Builder setNumberSize(int i) { return this; }
        public Builder setNumberTextBold(boolean b) { return this; }
        public Builder setNumFieldOffsetY(int i) { return this; }
        public Builder setSloganTextColor(int i) { return this; }
        public Builder setSloganTextSize(int i) { return this; }
        public Builder setSloganOffsetY(int i) { return this; }
        public Builder setLogBtnText(String s) { return this; }
        public Builder setLogBtnHeight(int i) { return this; }
        public Builder setLogBtnImgPath(String s) { return this; }
        public Builder setLogBtnTextColor(int i) { return this; }
        public Builder setLogBtnTextSize(int i) { return this; }
        public Builder setLogBtnOffsetY(int i) { return this; }
        public Builder setPrivacyTextSize(int i) { return this; }
        public Builder setAppPrivacyColor(int base, int link) { return this; }
        public Builder setPrivacyTextCenterGravity(boolean b) { return this; }
        public Builder setPrivacyOffsetX(int i) { return this; }
        public Builder setPrivacyState(boolean b) { return this; }
        public Builder enableHintToast(boolean b, Toast t) { return this; }
        public Builder setUncheckedImgPath(String s) { return this; }
        public Builder setCheckedImgPath(String s) { return this; }
        public Builder setPrivacyCheckboxSize(int i) { return this; }
        public Builder setPrivacyCheckboxInCenter(boolean b) { return this; }
        public Builder setPrivacyTopOffsetY(int i) { return this; }

        public Builder setPrivacyNameAndUrlBeanList(List<PrivacyBean> list) {
            c.privacy.addAll(list);
            return this;
        }

        /**
         * Here the view is only counted, and the view, the finish flag and the callback are
         * dropped, so the callback never runs. The SDK instead places the view on the login page
         * and calls back when it is clicked.
         */
        public Builder addCustomView(View v, boolean finish, JVerifyUIClickCallback callback) {
            c.customViews++;
            return this;
        }

        /**
         * This is only counted as well. The SDK places this view in the login page's title bar.
         */
        public Builder addNavControlView(View v, JVerifyUIClickCallback callback) {
            c.customViews++;
            return this;
        }

        public JVerifyUIConfig build() {
            return c;
        }
    }
}
