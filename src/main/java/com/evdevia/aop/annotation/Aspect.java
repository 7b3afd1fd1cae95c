package com.evdevia.aop.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Aspect 设计
 * <br>>Aspect 是Aop 配置中定义的
 *
 */

@Documented
@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = { ElementType.TYPE})
public @interface Aspect {
	
	/**
	 * Spring AOP 中配置文件定义的内容
	 * <bean id="aspectIdName" class="classPath"/>
	 * @return Aspect 被定义的对应的名字
	 * */
	public String value() default "";
	
}
