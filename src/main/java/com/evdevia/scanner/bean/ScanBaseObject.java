package com.evdevia.scanner.bean;

import java.lang.annotation.Annotation;
import java.util.List;

/**
 * 扫描的条件和结果
 */
public class ScanBaseObject {
	/**
	 * 要查找的注解，类带有其中任一注解即被选中
	 */
	public Class<? extends Annotation>[] annotations;
	/**
	 * 要扫描的包名
	 */
	public String[] packages;
	/**
	 * 扫描到的类
	 */
	public List<Class<?>> scanResultClass;
}
