/*
 * Around advice for methods annotated with SingleClick that drops repeated clicks on the same view
 * within the annotation's window. It takes the first View argument and checks it through
 * SingleClickUtil, whose static last-click time and id are shared with the other click aspects.
 * The method runs only when the click is not a repeat.
 */
package com.branovia.m.cet.aop.aspect;

import android.view.View;

import com.branovia.m.cet.aop.annotation.SingleClick;
import com.branovia.m.cet.aop.util.SingleClickUtil;

import java.lang.reflect.Method;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;

/**
 * 功能描述 点击时间间隔控制
 * 使用方法:
 * 1.在需要进行防止快速点击的点击事件前使用注解 @SingleClick
 * 2.默认的超过有效时间后,当前的快速点击事件是会执行的,这点需要注意
 * 3.如果需要实现防止快速点击的实现，请查看SingleClickUtil工具类
 */
@Aspect
public class SingleClickAspect {

    //一般不要设置太长,针对快速点击应该使用300~500ms
    private static final long DEFAULT_TIME_INTERVAL = 5000;

    @Pointcut("execution(@com.branovia.m.cet.aop.annotation.SingleClick * *(..))")
    public void singleClickAnnotated() {
    }

    @Around("singleClickAnnotated()")
    public void aroundJoinPoint(ProceedingJoinPoint joinPoint) throws Throwable {
        View view = null;
        for (Object arg : joinPoint.getArgs()) {
            if (arg instanceof View) {
                view = (View) arg;
                break;
            }
        }
        // A method with no View argument never runs under this advice.
        if (view == null) return;

        MethodSignature signature = (MethodSignature) joinPoint.getSignature();
        Method method = signature.getMethod();

        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }
        //获取注解
        SingleClick SingleClick = method.getAnnotation(SingleClick.class);
        long delayMillis = SingleClick.value();
        // A blocked click does not refresh the stored time, so with 1000 ms, taps at 0, 600 and
        // 1100 run the method at 0 and 1100 only.
        if (!SingleClickUtil.isFastDoubleClick(view, delayMillis)) {  ///不是快速点击
            joinPoint.proceed();//执行方法
        }
    }

}
