/* Stand-in for the Gensee live/VOD SDK (vendor jar, served by no registry): native library loader; the stand-in has nothing native to load. */
package com.gensee.common;

public class PlayerEnv {
    public static boolean loadLibrary() {
        return true;
    }
}
