/*
 * Around advice for methods annotated with ScaleClick that plays a press animation on the clicked
 * view. It takes the first View argument and drops the call if that view was clicked within 500
 * ms, using the static state in SingleClickUtil shared with the other click aspects. Otherwise it
 * scales the view down to 70% and back over 300 ms. The annotation's flag sets the order: true
 * defers the method to the animation's end listener, and false starts the animation and runs the
 * method at once.
 */
package com.branovia.m.cet.aop.aspect;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.branovia.m.cet.aop.annotation.ScaleClick;
import com.branovia.m.cet.aop.util.SingleClickUtil;

import java.lang.reflect.Method;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;

@Aspect
public class ScaleClickAspect {

    @Pointcut("execution (@com.branovia.m.cet.aop.annotation.ScaleClick * *(..))")
    public void scaleClickAnnotation() {
    }

    @Around("scaleClickAnnotation()")
    public void aroundJointPoint(final ProceedingJoinPoint joinPoint) throws Throwable {
        View view = null;
        for (Object arg : joinPoint.getArgs()) {
            if (arg instanceof View) {
                view = (View) arg;
                break;
            }
        }
        // With no View argument neither the animation nor the method runs.
        if (view == null) return;

        MethodSignature methodSignature = (MethodSignature) joinPoint.getSignature();
        Method method = methodSignature.getMethod();

        if (!method.isAnnotationPresent(ScaleClick.class)) {
            return;
        }

        // The window is fixed, not read from the annotation, so taps at 0 and 200 ms on one view
        // give a single animation and a single call.
        int delayMillis = 500; // 设置一个默认值，防止在短时间内快速点击了×××次，产生了×××次动画
        if (!SingleClickUtil.isFastDoubleClick(view, delayMillis)) { //如果不是快速点击
            ScaleClick scaleClick = method.getAnnotation(ScaleClick.class);

            ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 0.7f, 1.0f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 0.7f, 1.0f);

            AnimatorSet scaleAnimSet = new AnimatorSet();
            scaleAnimSet.setDuration(300);
            scaleAnimSet.play(scaleX).with(scaleY);

            // The flag only controls when the method runs; the animation plays in both branches.
            if (scaleClick.value()) {
                scaleAnimSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        try {
                            // This runs after the advice has already returned, so any exception
                            // from the method is only printed and never reaches the caller.
                            joinPoint.proceed();
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    }
                });
                scaleAnimSet.start();
            } else {
                scaleAnimSet.start();
                // On this path exceptions from the method do propagate to the caller, unlike the
                // deferred path.
                joinPoint.proceed();
            }
        }
    }
}
