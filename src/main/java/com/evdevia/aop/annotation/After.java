package com.evdevia.aop.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * AOP 注解之  after 抽象
 *
 */

@Documented
@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = { ElementType.METHOD})
public @interface After {
	
	/**
	 * after 默认插入到方法之后执行
	 * @return 要被处理的类
	 * */
	public Class<?> value() default After.class;
	
}
