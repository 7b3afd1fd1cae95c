/*
 * Builds and stores Aop instances whose Inject fields hold proxies. init() first scans the
 * configured packages for Aspect classes and indexes each one by its first interface, then creates
 * each Aop class, fills its Inject fields with proxied aspect instances and stores the instance by
 * class. Both maps are static, so every InitAop instance and getInvokeProxyObject share them, and
 * lookups find nothing until init() has run.
 */
package com.evdevia.aop.proxy;

import com.evdevia.aop.AopExecutor;
import com.evdevia.aop.annotation.Inject;
import com.evdevia.aop.error.AopException;
import com.evdevia.aop.pointcut.ScanPointcut;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * AOP 获取到的基本范围
 * <br>> 此类Aop 初始化工作类
 *
 */
public final class InitAop {
	/**
	 * Maps an Aop class to its filled instance; it holds only classes that received at least one
	 * proxy field.
	 */
	private static final ConcurrentHashMap<Class<?>, Object> aopProxyObject=new ConcurrentHashMap<>();
	/**
	 * Maps an aspect's first interface to the aspect class; a later aspect with the same first
	 * interface replaces the earlier one.
	 */
	private static final ConcurrentHashMap<Class<?>, Class<?>> definedAopAndAspectRelation=new ConcurrentHashMap<>();
	private static final String DEFAULT_PACKAGE_SPLIT_TOKEN=",";
	private String scanPackage;
	private String packageSplitToken;
	public InitAop(String scanPackage) {
		this.scanPackage = scanPackage;
		this.packageSplitToken=DEFAULT_PACKAGE_SPLIT_TOKEN;//默认处理逗号分割
	}
	public InitAop(String scanPackage, String packageSplitToken) {
		super();
		this.scanPackage = scanPackage;
		this.packageSplitToken = packageSplitToken;
	}
	public String getScanPackage() {
		return scanPackage;
	}
	public void setScanPackage(String scanPackage) {
		this.scanPackage = scanPackage;
	}
	public String getPackageSplitToken() {
		return packageSplitToken;
	}
	public void setPackageSplitToken(String packageSplitToken) {
		this.packageSplitToken = packageSplitToken;
	}
	/**
	 * 初始化工作
	 */
	public void init() {
		// String.split treats the token as a regular expression, so a token such as "|" must be
		// escaped; with the default, "a.b,c.d" gives two packages.
		List<Class<?>> aspectList = ScanPointcut.scanAspect(this.scanPackage.split(this.packageSplitToken));
		// Each aspect class must implement at least one interface, since index 0 is read.
		aspectList.parallelStream().forEach(aspectClass-> 
		definedAopAndAspectRelation.put(ProxyBuilder.getAllInterfaces(aspectClass)[0],aspectClass)
		);
		
		List<Class<?>> aopList = ScanPointcut.scanAop(this.scanPackage.split(this.packageSplitToken));
		aopList.forEach(aopClass->{
			try {
				// newInstance needs an accessible no-argument constructor; its failures are
				// rethrown as AopException.
				Object aopInstance=aopClass.newInstance();
				// Only fields declared on the Aop class itself are examined, not inherited ones.
				for(Field field:aopInstance.getClass().getDeclaredFields()) {
					if(field.isAnnotationPresent(Inject.class)) {//寻找要注入的目标接口
						Class<?> interfaceClass=field.getType();
						if(!field.isAccessible())field.setAccessible(true);
						Class<?> targetClass=field.getAnnotation(Inject.class).targetClass();
						// Inject.class is the default value and means no target was given, so the
						// field type is looked up among the scanned aspects.
						if(targetClass==Inject.class) {//找不到绑定的类信息的  
							targetClass=definedAopAndAspectRelation.get(interfaceClass);//默认直接从AspectList获取到匹配的大类
						}
						// A proxy is built only for a concrete target whose first interface is the
						// field type or a supertype of it; otherwise the field stays unset.
						if(targetClass!=null&&!targetClass.isInterface()&&ProxyBuilder.getAllInterfaces(targetClass).length>0&&ProxyBuilder.getAllInterfaces(targetClass)[0].isAssignableFrom(interfaceClass))
						{
							// Each injected field gets a new target instance, wrapped in a proxy
							// whose handler is a DefaultAopHandler.
							Object proxyObject=AopExecutor.executeAopBean(targetClass.newInstance(),interfaceClass);
							field.set(aopInstance,proxyObject);
							aopProxyObject.put(aopClass, aopInstance);
						}
					}
				}
				
			} catch (InstantiationException | IllegalAccessException e) {
				throw new AopException(e);
			}
			
		});
	}
	
	
	/**
	 * 此处获取到的包含AOP 数据的被代理类
	 * @param <T> 返回的泛型
	 * @param clazz 被 Aop 注解的类
	 * @return T 需要转换到的类型
	 */
	@SuppressWarnings("unchecked")
	public static final <T> T getInvokeProxyObject(Class<T> clazz) {
		// Returns null for any class that init() did not store.
		return (T) aopProxyObject.get(clazz);
	}
	
	
}
