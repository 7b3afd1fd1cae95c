package com.evdevia.aop.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * AOP 注解之  PointCut 抽象 <br>
 * 在Aop名字下定义Aspect的方法，此注解确定这个面在Aspect下是切面方法还是普通方法
 */

@Documented
@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = { ElementType.METHOD})
public @interface Pointcut {
	
}
