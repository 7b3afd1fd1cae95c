package com.evdevia.aop;

import com.evdevia.aop.error.AopException;
import com.evdevia.aop.proxy.ProxyBuilder;

/**
 * Aop 执行器
 */
public final class AopExecutor {
	
	/**
	 * 执行AOP拦截调用
	 * @param <T>  目标bean类型
	 * @param <V>  目标Aop类型
	 * @param object 目标bean
	 * @param interfaceClass  要被代替的Aop接口类
	 * @return 返回执行成功的AOP被代理类的代理对象
	 */
	@SuppressWarnings("unchecked")
	public static <T,V> V executeAopBean(T object,Class<V> interfaceClass) {
		try {
			// The cast is unchecked; if V is not among the bean's interfaces, the error appears
			// only where the caller uses the result.
			return (V) new ProxyBuilder(object).build(interfaceClass);
		} catch (InstantiationException | IllegalAccessException e) {
			throw new AopException(e);
		}
	}
	
	
	/**
	 * 执行AOP拦截调用
	 * @param object 目标对象
	 * @return 执行成功的AOP被代理的对象
	 */
	public static Object executeAopObject(Object object) {
		try {
			return new ProxyBuilder(object).build();
		} catch (InstantiationException | IllegalAccessException e) {
			throw new AopException(e);
		}
	}
	
}
