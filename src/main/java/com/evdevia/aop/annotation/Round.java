package com.evdevia.aop.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * AOP 注解之  round 抽象
 *
 */

@Documented
@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = { ElementType.METHOD})
public @interface Round {
	
	/**
	 * round 在方法前后各执行一次
	 * @return 要被处理的类
	 * */
	public Class<?> value() default Round.class;
	
}
