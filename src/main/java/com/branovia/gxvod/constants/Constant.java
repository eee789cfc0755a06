/*
 * String constants for the encrypt file name and the out-of-storage error message.
 */
package com.branovia.gxvod.constants;

public class Constant {

    /**
     * 加密文件名称
     */
    public static final String ENCRYPT_FILE_NAME = "encryptedApp.dat";

    /**
     * 内存不足
     */
    public static final String MEMORY_LESS_MSG = "error_memory_less";

}
