package com.evdevia.aop.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * AOP 注解之  before 抽象
 *
 */

@Documented
@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = { ElementType.METHOD})
public @interface Before {
	
	/**
	 * before 默认插入到方法前执行
	 * @return 要被处理的类
	 * */
	public Class<?> value() default Before.class;
	
}
