package com.evdevia.aop.pointcut;

import com.evdevia.aop.annotation.Aop;
import com.evdevia.aop.annotation.Aspect;
import com.evdevia.scanner.bean.ScanBaseObject;
import com.evdevia.scanner.core.SourceAndJarHandler;

import java.util.List;

/**
 * 此类扫描特定的 Pointcut 功能
 *
 */
public final class ScanPointcut {
	
	/**
	 * 此处扫描特定的AOP Aspect注解配置 被代替实现
	 * <br>> 此方法表示传入包路径，返回被 {@link Aspect}注解的注解类
	 * <br>> 在没有 Aspect 注解配置时将被忽略，返回空List
	 * @param packageNames  要扫描的包路径范围 （注意要精确到子包避免 无意义的扫描）
	 * @return 返回扫描到的结果类信息
	 */
	public static List<Class<?>> scanAspect(String[] packageNames){
		// scanAspect and scanAop differ only in the annotation they filter on; each call builds a
		// new scanner, so results are not cached.
		ScanBaseObject scanBaseObject=new ScanBaseObject();
		scanBaseObject.annotations=new Class[] {Aspect.class};
		scanBaseObject.packages=packageNames;
		return new SourceAndJarHandler(true).scan(scanBaseObject).scanResultClass;
	}
	
	/**
	 * 此处扫描特定的AOP AOP注解配置 被代替实现
	 * <br>> 此方法表示传入包路径，返回被 {@link Aop}注解的注解类
	 * <br>> 在没有Aop 注解配置时将被忽略，返回空List
	 * @param packageNames  要扫描的包路径范围 （注意要精确到子包避免 无意义的扫描）
	 * @return 返回扫描到的结果类信息
	 */
	public static List<Class<?>> scanAop(String[] packageNames){
		ScanBaseObject scanBaseObject=new ScanBaseObject();
		// Class-level @Aop marks the classes whose @Inject fields InitAop fills.
		scanBaseObject.annotations=new Class[] {Aop.class};
		scanBaseObject.packages=packageNames;
		return new SourceAndJarHandler(true).scan(scanBaseObject).scanResultClass;
	}

}
