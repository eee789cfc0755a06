/*
 * Runtime method marker giving the window, in milliseconds, within which repeated clicks on one
 * view are dropped.
 */
package com.branovia.m.cet.aop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SingleClick {
    // 默认只有1s的有效点击间隔,而且只能处理当前View,一个方法中的不同View的快速点击需要自己处理
    long value() default 1000;
}
