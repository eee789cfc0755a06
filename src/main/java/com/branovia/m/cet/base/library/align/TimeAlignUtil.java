package com.branovia.m.cet.base.library.align;

/**
 * The current time on the server's clock: the device clock plus the offset last measured.
 */
public class TimeAlignUtil {
    private static final TimeAlignUtil INSTANCE = new TimeAlignUtil();
    private volatile long offsetMillis;

    private TimeAlignUtil() {
    }

    public static TimeAlignUtil getInstance() {
        return INSTANCE;
    }

    public long getServerCurrentTimeMillis() {
        return System.currentTimeMillis() + offsetMillis;
    }
}
