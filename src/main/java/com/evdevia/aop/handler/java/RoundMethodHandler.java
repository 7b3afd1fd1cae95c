/*
 * Runs around advice: each public method of the aspect object that is marked Round and not Ignore
 * is invoked with no arguments, and DefaultAopHandler calls round() before and after the real
 * call.
 */
package com.evdevia.aop.handler.java;

import com.evdevia.aop.annotation.Ignore;
import com.evdevia.aop.annotation.Round;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.logging.Logger;

/**
 * 方法环绕 切面 处理设计
 * <br> 此类对方法切面前后各执行一次
 *
 */
public class RoundMethodHandler {
	Logger logger=Logger.getLogger(RoundMethodHandler.class.getName());
	
	private Method[] methods;
	private Object proxyRealObject;
	
	public RoundMethodHandler(Object proxyRealObject) {
		this.methods=proxyRealObject.getClass().getMethods();
		this.proxyRealObject=proxyRealObject;
	}
	
	public void round() throws IllegalAccessException, IllegalArgumentException, InvocationTargetException {
		for (int i = 0; i < methods.length; i++) {
			if (!methods[i].isAnnotationPresent(Ignore.class) && methods[i].isAnnotationPresent(Round.class)) {
				// Any return value of a Round method is dropped; only its side effects matter.
				methods[i].invoke(proxyRealObject);
			}
		}
	}

	

}
