/*
 * Proxy invocation handler that forwards each call on the proxy to the same method on the wrapped
 * object; subclasses add work around this forwarding.
 */
package com.evdevia.aop.handler.java;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * AOP 代理调用处理的基类，直接调用被代理对象
 *
 */
public abstract class BaseAopHandler implements InvocationHandler{
	private Object proxyRealObject;
	public BaseAopHandler(Object proxyRealObject) {
		this.proxyRealObject=proxyRealObject;
	}
	@Override
	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
		try {
			return method.invoke(proxyRealObject, args);
		} catch (InvocationTargetException e) {
			// Rethrowing the cause lets the proxy's caller see the target's own exception instead
			// of the reflection wrapper.
			throw e.getCause();
		}
	}
	public Object getProxyRealObject() {
		return proxyRealObject;
	}
	
	
	
}
