/*
 * Writes diagnostic lines through LogUtil.e and frames each block with an asterisk separator.
 * Every public method returns at once while DEBUG is true, so output appears only while it is
 * false.
 */
package com.branovia.m.cet.words.study.helper;

import com.branovia.m.cet.base.utils.log.LogUtil;
import com.branovia.m.cet.words.study.WordExecListInfo;
import com.branovia.m.cet.words.study.WordKey;

import java.util.ArrayList;

public class KeyWordTestHelper {

    /**
     * Never assigned in this class, so it keeps Java's default of false and both log methods run.
     */
    private static boolean DEBUG;

    /**
     * Logs the server word total and the group count, then each group's size by zero-based index.
     * For example, groups of 10 and 4 words give lines for group 0 and group 1.
     */
    public static void logInitSize(WordExecListInfo wordListInfo, ArrayList<ArrayList<WordKey>> wordKeyGroups) {

        if (DEBUG) return;

        logSeparator();
        LogUtil.e("服务器单词总数："+wordListInfo.getData().size());
        LogUtil.e("封装后单词分组组数："+wordKeyGroups.size());

        for (int i = 0; i < wordKeyGroups.size(); i++) {
            LogUtil.e("第"+i+"组单词个数："+wordKeyGroups.get(i).size());
        }

        logSeparator();

    }

    private static void logSeparator() {
        LogUtil.e("*******************");
    }

    public static void logString(String content) {

        if (DEBUG) return;
        logSeparator();
        LogUtil.e(content);
    }
}
