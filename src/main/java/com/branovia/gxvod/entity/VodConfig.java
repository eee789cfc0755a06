/*
 * Mutable holder for two path settings, a cache directory and an encryption file path. Both start
 * null, and the setters store values without any validation.
 */
package com.branovia.gxvod.entity;

public class VodConfig {
    //视频缓存目录
    private String cacheDir;
    //阿里云加密文件路径
    private String AliEncryptFilePath;

    public String getCacheDir() {
        return cacheDir;
    }

    public void setCacheDir(String cacheDir) {
        this.cacheDir = cacheDir;
    }

    public String getAliEncryptFilePath() {
        return AliEncryptFilePath;
    }

    public void setAliEncryptFilePath(String aliEncryptFilePath) {
        AliEncryptFilePath = aliEncryptFilePath;
    }
}
