/*
 * Runs before advice: the aspect object's public methods are captured once at construction, and
 * each before() call invokes every one marked Before and not Ignore, with no arguments.
 */
package com.evdevia.aop.handler.java;

import com.evdevia.aop.annotation.Before;
import com.evdevia.aop.annotation.Ignore;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.logging.Logger;

/**
 * 方法前面 切面 处理设计
 * <br> 此类对方面切面前置摸索 处理设计
 *
 */
public class BeforeMethodHandler {
	Logger logger=Logger.getLogger(BeforeMethodHandler.class.getName());
	
	private Method[] methods;
	private Object proxyRealObject;
	public BeforeMethodHandler(Object proxyRealObject) {
		// getMethods includes inherited public methods and gives no fixed order, so several Before
		// methods run in an unspecified sequence.
		this.methods=proxyRealObject.getClass().getMethods();
		this.proxyRealObject=proxyRealObject;
	}
	public void before() throws IllegalAccessException, IllegalArgumentException, InvocationTargetException {
		for (int i = 0; i < methods.length; i++) {
			if (!methods[i].isAnnotationPresent(Ignore.class) && methods[i].isAnnotationPresent(Before.class)) {
				methods[i].invoke(proxyRealObject);
			}
		}
	}

	

}
