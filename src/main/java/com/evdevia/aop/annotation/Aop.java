package com.evdevia.aop.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * AOP 注解抽象
 *
 */

@Documented
@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = { ElementType.TYPE})
public @interface Aop {
	
	/**
	 * Spring AOP 中配置文件定义的内容
	 * <bean id="aspectIdName" class="classPath"/>
	 * @return 要被处理的类id名字
	 * */
	public String name() default "";
	
}
