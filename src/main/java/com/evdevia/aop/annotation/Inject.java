package com.evdevia.aop.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 
 *<p>
 * Aop 注入注解，
 *<br>>设计以便在定义Bean信息的时候，加上Aop 功能处理，直接可以根据Inject给出的注解信息获取到对应的AOP bean
 */

@Documented
@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = { ElementType.FIELD })
public @interface Inject {

	/**
	 * 通过此值获取对应的 具体Aop名称的bean id
	 */
	public String value() default "";
	
	/**
	 * 通过此值获取要设计的Aop的目标对象
	 */
	public Class<?> targetClass() default Inject.class;
}
