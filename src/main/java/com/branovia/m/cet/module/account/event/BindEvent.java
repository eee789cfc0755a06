/*
 * Event holding four independent success flags: isBindPhoneSuccess, isUnBindWeChatSuccess,
 * isForceBindPhoneSuccess and isLoginSuccess. Each flag starts false, and a sender sets the ones
 * that apply before posting. A receiver reads only the flag it cares about, so one event can
 * report several outcomes at once.
 */
package com.branovia.m.cet.module.account.event;

public class BindEvent {


    private boolean isBindPhoneSuccess;
    private boolean isUnBindWeChatSuccess;
    private boolean isForceBindPhoneSuccess;
    private boolean isLoginSuccess;

    public boolean isBindPhoneSuccess() {
        return isBindPhoneSuccess;
    }

    public void setBindPhoneSuccess(boolean bindPhoneSuccess) {
        isBindPhoneSuccess = bindPhoneSuccess;
    }

    public boolean isUnBindWeChatSuccess() {
        return isUnBindWeChatSuccess;
    }

    public void setUnBindWeChatSuccess(boolean unBindWeChatSuccess) {
        isUnBindWeChatSuccess = unBindWeChatSuccess;
    }

    public boolean isForceBindPhoneSuccess() {
        return isForceBindPhoneSuccess;
    }

    public void setForceBindPhoneSuccess(boolean forceBindPhoneSuccess) {
        isForceBindPhoneSuccess = forceBindPhoneSuccess;
    }

    public boolean isLoginSuccess() {
        return isLoginSuccess;
    }

    public void setLoginSuccess(boolean loginSuccess) {
        isLoginSuccess = loginSuccess;
    }
}
