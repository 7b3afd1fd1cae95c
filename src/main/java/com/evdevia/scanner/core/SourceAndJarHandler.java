/*
 * Finds classes on the class path that lie in given packages and carry any of given annotations,
 * storing them in the ScanBaseObject it receives. scan turns each package into resource URLs
 * through the thread's context class loader. It lists every entry of jar URLs and walks other URLs
 * as folders, and both routes end in addClass, which filters and loads each name. The
 * scanSubPackage flag fixed at construction controls both folder recursion and the depth filter in
 * addClass.
 */
package com.evdevia.scanner.core;

import com.evdevia.scanner.bean.ScanBaseObject;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.jar.JarEntry;

/**
 * 从类路径上的类目录和 jar 包中扫描类
 * <br>> 返回给定包下带有给定注解的类
 *
 */
public class SourceAndJarHandler {
	private final boolean scanSubPackage;
	/**
	 * @param scanSubPackage 是否同时扫描子包
	 */
	public SourceAndJarHandler(boolean scanSubPackage) {
		this.scanSubPackage=scanSubPackage;
	}
	/**
	 * 扫描 packages 中的包，把带有 annotations 中注解的类放入 scanResultClass
	 */
	public ScanBaseObject scan(ScanBaseObject scanBaseObject) {
		// Results are replaced rather than appended, so a reused ScanBaseObject holds only the
		// latest scan.
		scanBaseObject.scanResultClass=new ArrayList<>();
		// Using the context loader lets a caller swap it to scan another class path, as the jar
		// test does.
		ClassLoader loader=Thread.currentThread().getContextClassLoader();
		try {
			for(String packageName:scanBaseObject.packages) {
				// Package com.a.b becomes resource path com/a/b.
				String path=packageName.trim().replace('.', '/');
				for(URL url:Collections.list(loader.getResources(path))) {
					if("jar".equals(url.getProtocol())) {
						// Every entry of the whole jar is listed; addClass drops the ones outside
						// the package path.
						for(JarEntry entry:Collections.list(((JarURLConnection) url.openConnection()).getJarFile().entries())) {
							addClass(scanBaseObject, loader, path, entry.getName());
						}
					} else {
						scanFolder(scanBaseObject, loader, path, new File(url.toURI()));
					}
				}
			}
		} catch (IOException | URISyntaxException | ClassNotFoundException e) {
			// Checked failures, including a class that cannot be loaded, abort the whole scan
			// unchecked.
			throw new IllegalStateException(e);
		}
		return scanBaseObject;
	}
	private void scanFolder(ScanBaseObject scanBaseObject, ClassLoader loader, String path, File folder) throws ClassNotFoundException {
		for(File file:folder.listFiles()) {
			// Names are built as resource paths, such as com/a/b/X.class, matching the jar entry
			// form addClass expects.
			String name=path+"/"+file.getName();
			if(!file.isDirectory()) {
				addClass(scanBaseObject, loader, path, name);
			} else if(scanSubPackage) {
				scanFolder(scanBaseObject, loader, name, file);
			}
		}
	}
	/**
	 * @param path 要扫描的包路径
	 * @param entryName 类文件路径，如 com/evdevia/aop/Sample.class
	 */
	private void addClass(ScanBaseObject scanBaseObject, ClassLoader loader, String path, String entryName) throws ClassNotFoundException {
		// With path com/a, com/a/X.class passes, while com/ab/X.class fails because the prefix
		// includes the slash.
		if(!entryName.endsWith(".class")||!entryName.startsWith(path+"/")) {
			return;
		}
		// A slash after the package prefix marks a sub-package: in com/a/b/X.class one sits after
		// com/a/, so it is skipped.
		if(!scanSubPackage&&entryName.indexOf('/', path.length()+1)>0) {
			return;
		}
		// Strips .class and turns slashes into dots; false loads the class without running its
		// static initializers.
		Class<?> clazz=Class.forName(entryName.substring(0, entryName.length()-".class".length()).replace('/', '.'), false, loader);
		for(Class<? extends Annotation> annotation:scanBaseObject.annotations) {
			// The contains check keeps a class carrying several listed annotations from being
			// added twice.
			if(clazz.isAnnotationPresent(annotation)&&!scanBaseObject.scanResultClass.contains(clazz)) {
				scanBaseObject.scanResultClass.add(clazz);
			}
		}
	}
}
