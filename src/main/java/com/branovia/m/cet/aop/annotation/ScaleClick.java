/*
 * Runtime method marker whose flag chooses whether the method runs after the press animation ends
 * or runs at once.
 */
package com.branovia.m.cet.aop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ScaleClick {
    boolean value() default true;
}
