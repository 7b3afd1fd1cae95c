package com.evdevia.aop.pointcut;

/**
 * 
 * 扫描 的注解实现类
 *
 */

public interface ScanAop {

	/**
	 * 扫描并归集BeanObjectDefinitions
	 */
	public void aop();
	
}
