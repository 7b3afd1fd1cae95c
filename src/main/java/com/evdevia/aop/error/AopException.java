/*
 * Unchecked wrapper that carries a checked cause without callers declaring it.
 */
package com.evdevia.aop.error;

/**
 * Aop 运行时异常
 * <br>> 包装创建代理和注入时的反射异常
 */
public class AopException extends RuntimeException {
	private static final long serialVersionUID = 1L;
	public AopException(Throwable cause) {
		super(cause);
	}
}
