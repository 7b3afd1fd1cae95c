/*
 * Runs an aspect object's after advice: each after() call lists its public methods, including
 * inherited ones, and invokes every one marked After and not Ignore.
 */
package com.evdevia.aop.handler.java;

import com.evdevia.aop.annotation.After;
import com.evdevia.aop.annotation.Ignore;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.logging.Logger;

/**
 * 方法后面 切面 处理设计
 * <br>> 此类是对 Aspect 方法后置处理
 *
 */
public class AfterMethodHandler{
	Logger logger=Logger.getLogger(AfterMethodHandler.class.getName());
	private Object proxyRealObject;
	public AfterMethodHandler(Object proxyRealObject) {
		this.proxyRealObject=proxyRealObject;
	}
	public void after() throws IllegalAccessException, IllegalArgumentException, InvocationTargetException {
		Method[] methods = proxyRealObject.getClass().getMethods();
		for (int i = 0; i < methods.length; i++) {
			if (!methods[i].isAnnotationPresent(Ignore.class) && methods[i].isAnnotationPresent(After.class)) {
				// The call passes no arguments, so an After method with parameters throws
				// IllegalArgumentException, and an exception thrown by the advice arrives wrapped
				// in InvocationTargetException.
				methods[i].invoke(proxyRealObject);
			}
		}
	}

	

}
