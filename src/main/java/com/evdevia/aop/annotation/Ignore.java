package com.evdevia.aop.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * AOP 注解之  忽略 在Aop被解析的时候，此注解成员信息被忽略
 * ignore 只会忽略单纯的 方法声明 或者 类声明的信息
 */

@Documented
@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = { ElementType.TYPE,ElementType.METHOD})
public @interface Ignore {
	
	
	
}
