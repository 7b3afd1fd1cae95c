/*
 * Decides whether a proxied call is a pointcut by comparing the called method's name with the
 * wrapped object's public methods, captured once at construction.
 */
package com.evdevia.aop.handler.java;

import com.evdevia.aop.annotation.Ignore;
import com.evdevia.aop.annotation.Pointcut;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.logging.Logger;

/**
 * Pointcut 解析和处理场景
 *
 *
 */
public class PointcutMethodHandler {
	Logger logger=Logger.getLogger(PointcutMethodHandler.class.getName());
	
	private Method[] methods;
	private Object proxyRealObject;
	public PointcutMethodHandler(Object proxyRealObject) {
		this.methods=proxyRealObject.getClass().getMethods();
		this.proxyRealObject=proxyRealObject;
	}
	public boolean validate(Method method) throws IllegalAccessException, IllegalArgumentException, InvocationTargetException {
		for (int i = 0; i < methods.length; i++) {
			// Matching uses only the name, so if one overload named m carries Pointcut, calls to
			// m() and m(int) both count; a method carrying both Pointcut and Ignore never matches.
			if (method.getName().equals(methods[i].getName())&&!methods[i].isAnnotationPresent(Ignore.class) && methods[i].isAnnotationPresent(Pointcut.class)) {
				return true;
			}
		}
		return false;
	}

	

}
