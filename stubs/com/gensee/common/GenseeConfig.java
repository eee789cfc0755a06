/* Stand-in for the Gensee live/VOD SDK (vendor jar, served by no registry): global switches. */
package com.gensee.common;

public class GenseeConfig {
    public static boolean isUIDVerification = true;
    public static boolean isNeedChatMsg = false;
}
