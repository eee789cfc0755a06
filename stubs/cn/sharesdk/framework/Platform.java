/* Stand-in for ShareSDK (MobTech repository, served by no public registry): a share/sign-in platform. No platform client is installed here. */
package cn.sharesdk.framework;

public class Platform {
    private final String name;

    public Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isClientValid() {
        return false;
    }
}
