/*
 * Same @Pointcut execute() as AopInterfaceImpl; printing getClass().getName() shows which of the
 * two implementations actually ran.
 */
package com.evdevia.aop.test;

import com.evdevia.aop.annotation.Pointcut;

public class TestInterceptorImpl implements AopInterface {

    @Override
    @Pointcut
    public void execute() {
        System.out.println(this.getClass().getName());
    }
}
