package com.branovia.m.cet.module.base;

/**
 * 描述: 界面逻辑的基类
 */
public interface BasePresenter {

    /**
     * 绑定presenter，初始化时调用。
     * 在此方法中完成开始网络请求
     */
    void subscribe();

    /**
     * 取消绑定presenter调用，做一些扫尾工作
     */
    void unsubscribe();

}
