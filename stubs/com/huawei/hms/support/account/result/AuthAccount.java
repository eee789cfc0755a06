/* Stand-in for the Huawei HMS SDK (Huawei repository, served by no public registry): a signed-in account. The stand-in never signs anyone in. */
package com.huawei.hms.support.account.result;

public class AuthAccount {
    public String getAvatarUriString() { return null; }

    public String getDisplayName() { return null; }

    public String getOpenId() { return null; }

    public String getUnionId() { return null; }
}
