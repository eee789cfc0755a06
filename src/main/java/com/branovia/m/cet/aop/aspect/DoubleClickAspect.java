/*
 * Around advice for methods annotated with DoubleClick that lets such a method run only when a
 * click is a quick repeat on the same view. It finds the first View argument, reads the window
 * from the annotation, and asks SingleClickUtil, whose static last-click state is shared with the
 * other click aspects, whether this click falls inside that window.
 */
package com.branovia.m.cet.aop.aspect;

import android.view.View;

import com.branovia.m.cet.aop.annotation.DoubleClick;
import com.branovia.m.cet.aop.util.SingleClickUtil;

import java.lang.reflect.Method;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;

@Aspect
public class DoubleClickAspect {

    @Pointcut("execution(@com.branovia.m.cet.aop.annotation.DoubleClick * *(..))") // 方法切入点
    public void doubleClickAnnotated() {
    }

    @Around("doubleClickAnnotated()") // 在连接点进行方法替换
    public void aroundJoinPoint(ProceedingJoinPoint joinPoint) throws Throwable {
        View view = null;
        // 获取被切入的view，就是切入处的点击事件的第一个参数view
        for (Object arg : joinPoint.getArgs()) {
            if (arg instanceof View) {
                view = (View) arg;
                break;
            }
        }
        // With no View argument the method is skipped, not run.
        if (view == null) {
            return;
        }

        // 得到方法体
        MethodSignature signature = (MethodSignature) joinPoint.getSignature();
        Method method = signature.getMethod();

        if (!method.isAnnotationPresent(DoubleClick.class)) {
            return;
        }

        // 获取注解
        DoubleClick DoubleClick = method.getAnnotation(DoubleClick.class);

        long delayMillis = DoubleClick.value();
        // A first click is recorded and swallowed, so with 400 ms a click at t=0 does nothing and
        // one at t=300 on the same view runs the method.
        if (SingleClickUtil.isFastDoubleClick(view, delayMillis)) {
            joinPoint.proceed();
        }
    }

}
