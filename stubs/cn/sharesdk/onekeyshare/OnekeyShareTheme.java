/* Stand-in for ShareSDK (MobTech repository, served by no public registry): look of the share page. */
package cn.sharesdk.onekeyshare;

public enum OnekeyShareTheme {
    SKYBLUE
}
