/*
 * Handler behind proxies made by ProxyBuilder: for a call whose method name matches a Pointcut
 * method, it runs Before advice, Round advice, the real call, Round again, then After; other calls
 * go straight to the target.
 */
package com.evdevia.aop.handler.java;

import java.lang.reflect.Method;
import java.util.logging.Logger;

/**
 * 默认的AOP代理调用处理器
 *
 */
public class DefaultAopHandler extends BaseAopHandler{
	
	private final BeforeMethodHandler beforeMethodHandler;
	private final AfterMethodHandler afterMethodHandler;
	private final RoundMethodHandler roundMethodHandler;
	private final PointcutMethodHandler pointcutMethodHandler;
	Logger logger=Logger.getLogger(DefaultAopHandler.class.getName());
	/**
	 * All four helpers scan the same object the base class forwards to, so the advice and the real
	 * method live on one instance.
	 */
	public DefaultAopHandler(Object proxyRealObject) {
		super(proxyRealObject);
		beforeMethodHandler=new BeforeMethodHandler(proxyRealObject);
		afterMethodHandler=new AfterMethodHandler(proxyRealObject);
		roundMethodHandler=new RoundMethodHandler(proxyRealObject);
		pointcutMethodHandler=new PointcutMethodHandler(proxyRealObject);
	}
	@Override
	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
		Object result=null;
		if(pointcutMethodHandler.validate(method)) {
			beforeMethodHandler.before();
			roundMethodHandler.round();
		}
		// If the target throws, the exception leaves here, and neither the second Round pass nor
		// After runs.
		result=super.invoke(proxy, method, args);
		if(pointcutMethodHandler.validate(method)) {
			roundMethodHandler.round();
			afterMethodHandler.after();
		}
		return result;
	}

	

}
