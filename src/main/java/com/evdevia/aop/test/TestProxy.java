/*
 * Runs two demos from main: testProxy passes each AopInterface implementation to AopExecutor and
 * calls execute() on the result, then testAop calls init() on an InitAop built for com.evdevia.aop
 * and calls test() on its object for AopDefined.
 */
package com.evdevia.aop.test;

import com.evdevia.aop.AopExecutor;
import com.evdevia.aop.proxy.InitAop;

public class TestProxy {

    public static void testProxy() {
        AopInterface aopBean = new AopInterfaceImpl();
        AopExecutor.executeAopBean(aopBean, AopInterface.class).execute();

        AopInterface interceptorImpl = new TestInterceptorImpl();
        AopExecutor.executeAopBean(interceptorImpl, AopInterface.class).execute();
    }

    public static void testAop() {
        InitAop initAop = new InitAop("com.evdevia.aop");
        initAop.init();
        InitAop.getInvokeProxyObject(AopDefined.class).test();
    }

    public static void main(String[] args) {
        testProxy();
        testAop();
    }
}
