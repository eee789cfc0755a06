/*
 * String codes for quality levels: seven video levels from fluent through 2K and 4K to original,
 * two audio levels SQ and HQ, and an invalid marker. Each level is identified only by its short
 * code.
 */
package com.branovia.gxvod.constants;

public class QualityValue {

    /**
     * 流畅（FD）
     */
    public static final String QUALITY_FLUENT = "FD";

    /**
     * 低清（LD）
     */
    public static final String QUALITY_LOW = "LD";

    /**
     * 标清（SD）
     */
    public static final String QUALITY_STAND = "SD";

    /**
     * 高清（HD）
     */
    public static final String QUALITY_HIGH = "HD";

    /**
     * 2K
     */
    public static final String QUALITY_2K = "2K";

    /**
     * 4K
     */
    public static final String QUALITY_4K = "4K";

    /**
     * 原画（OD）
     */
    public static final String QUALITY_ORIGINAL = "OD";

    /**
     * 无效的
     */
    public static final String QUALITY_INVALIDATE = "";

    /**
     * 普通音质
     */
    public static final String QUALITY_SQ = "SQ";

    /**
     * 高品音质
     */
    public static final String QUALITY_HQ = "HQ";

}
