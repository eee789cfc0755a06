/*
 * Runtime method marker read by the double-click aspect, holding a millisecond window that
 * defaults to 400.
 */
package com.branovia.m.cet.aop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface DoubleClick {

    long value() default 400;

}
