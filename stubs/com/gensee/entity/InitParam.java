/* Stand-in for the Gensee live/VOD SDK (vendor jar, served by no registry): the parameters that name a live room or a recorded class. */
package com.gensee.entity;

import android.text.TextUtils;

import com.gensee.common.ServiceType;

public class InitParam {
    private String domain, number, liveId, nickName, vodPwd, loginAccount, loginPwd, joinPwd, k;
    private long userId;
    private ServiceType serviceType;

    public void setDomain(String domain) { this.domain = domain; }

    public String getDomain() { return domain; }

    public void setNumber(String number) { this.number = number; }

    public String getNumber() { return number; }

    public void setLiveId(String liveId) { this.liveId = liveId; }

    public String getLiveId() { return liveId; }

    public void setNickName(String nickName) { this.nickName = nickName; }

    public String getNickName() { return nickName; }

    public void setUserId(long userId) { this.userId = userId; }

    public long getUserId() { return userId; }

    public void setServiceType(ServiceType serviceType) { this.serviceType = serviceType; }

    public void setVodPwd(String vodPwd) { this.vodPwd = vodPwd; }

    public void setLoginAccount(String loginAccount) { this.loginAccount = loginAccount; }

    public void setLoginPwd(String loginPwd) { this.loginPwd = loginPwd; }

    public void setJoinPwd(String joinPwd) { this.joinPwd = joinPwd; }

    public void setK(String k) { this.k = k; }

    /** A room needs a site domain, a service type and a room number or recording id. */
    public boolean isValid() {
        return !TextUtils.isEmpty(domain) && serviceType != null
                && !(TextUtils.isEmpty(number) && TextUtils.isEmpty(liveId));
    }

    @Override
    public String toString() {
        return "InitParam{domain=" + domain + ", number=" + number + ", liveId=" + liveId
                + ", nickName=" + nickName + ", userId=" + userId + ", serviceType=" + serviceType + "}";
    }
}
