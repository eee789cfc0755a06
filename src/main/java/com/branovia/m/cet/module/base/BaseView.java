/*
 * Lets a view receive the presenter that drives it.
 */
package com.branovia.m.cet.module.base;

/**
 * 描述: BaseView类
 */
public interface BaseView<T> {

    void setPresenter(T presenter);

}
