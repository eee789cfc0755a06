/*
 * Holds process-wide playback configuration in one lazily created VodAgent whose getters and
 * setters delegate to a VodConfig. quit replaces the config and drops the instance, so the next
 * getInstance builds a new agent.
 */
package com.branovia.gxvod;

import com.branovia.gxvod.entity.VodConfig;

/**
 * 点播配置
 */
public class VodAgent {

    /**
     * volatile so the double-checked locking in getInstance publishes a fully built agent.
     */
    private volatile static VodAgent mAgent;
    private VodConfig mConfig = new VodConfig();

    private VodAgent() {
    }

    public static VodAgent getInstance() {
        if (mAgent == null) {
            synchronized (VodAgent.class) {
                if (mAgent == null) {
                    mAgent = new VodAgent();
                }
            }
        }
        return mAgent;
    }

    /**
     * 返回缓存目录
     *
     * @return 缓存目录
     */
    public String getCacheDir() {
        return mConfig.getCacheDir();
    }

    /**
     * 设置缓存目录
     *
     * @param dir 缓存目录
     */
    public void setCacheDir(String dir) {
        mConfig.setCacheDir(dir);
    }

    /**
     * 获取阿里云播放加密文件路径
     *
     * @return 阿里云播放加密文件路径
     */
    public String getAliEncryptFilePath() {
        return mConfig.getAliEncryptFilePath();
    }

    /**
     * 设置阿里云播放加密文件路径
     *
     * @param path 阿里云加密文件
     */
    public void setAliEncryptFilePath(String path) {
        mConfig.setAliEncryptFilePath(path);
    }

    /**
     * 初始化，执行传入的任务
     */
    public void init(Runnable runnable) {
        // Runs the task synchronously on the calling thread; a null task is ignored.
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * 退出，清空配置和单例后执行传入的任务
     */
    public void quit(Runnable runnable) {
        // A caller still holding this instance sees an empty config, while getInstance returns a
        // different agent.
        if (mConfig != null) {
            mConfig = new VodConfig();
        }
        if (mAgent != null) {
            mAgent = null;
        }
        if (runnable != null) {
            runnable.run();
        }
    }

}
