/*
 * Creates JDK dynamic proxies for an object: the proxy implements every interface of the object's
 * class and its superclasses, and sends calls to a handler, by default a DefaultAopHandler around
 * the same object.
 */
package com.evdevia.aop.proxy;

import com.evdevia.aop.handler.java.BaseAopHandler;
import com.evdevia.aop.handler.java.DefaultAopHandler;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 代理处理类，
 *<br> > 便于通过
 *<br> > {@link BaseAopHandler} 将被代理类放置到AOP容器中
 *
 */
public final class ProxyBuilder {
	
	private BaseAopHandler aopHandler;
	private Object targetInvokeObj;
	public ProxyBuilder(Object obj) {
		aopHandler=new DefaultAopHandler(obj);
		targetInvokeObj=obj;
	}
	/**
	 * With this constructor the handler may wrap a different object from the one that supplies the
	 * interfaces and class loader.
	 */
	public ProxyBuilder(BaseAopHandler aopHandler,Object obj) {
		this.aopHandler=aopHandler;
		targetInvokeObj=obj;
	}
	/**
	 * 获取到实现了目标对象所有接口的代理对象
	 */
	@SuppressWarnings("unchecked")
	public <T> T build(T clazz) throws InstantiationException, IllegalAccessException {
		// The proxy is defined in the target's class loader, and the caller must use it as one of
		// the collected interfaces.
		return (T) Proxy.newProxyInstance(targetInvokeObj.getClass().getClassLoader(),getAllInterfaces(targetInvokeObj.getClass()), aopHandler);
	}
	
	public Object build() throws InstantiationException, IllegalAccessException {
		return Proxy.newProxyInstance(targetInvokeObj.getClass().getClassLoader(),getAllInterfaces(targetInvokeObj.getClass()), aopHandler);
	}
	/**
	 * 获取到类及其父类实现的所有接口
	 */
	static Class<?>[] getAllInterfaces(Class<?> clazz) {
		Set<Class<?>> interfaces=new LinkedHashSet<>();
		// getInterfaces gives only directly declared interfaces; for B extends A implements I,
		// with A implementing J and I, the result is [I, J], the class's own first and duplicates
		// dropped.
		for(Class<?> current=clazz;current!=null;current=current.getSuperclass()) {
			interfaces.addAll(Arrays.asList(current.getInterfaces()));
		}
		return interfaces.toArray(new Class<?>[0]);
	}
	
	
}
