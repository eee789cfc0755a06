/* Stand-in for the Aliyun player SDK (vendor repository, served by no public registry): creates players. */
package com.aliyun.player;

import android.content.Context;

public class AliPlayerFactory {
    public static AliPlayer createAliPlayer(Context context) {
        return new AliPlayer();
    }
}
