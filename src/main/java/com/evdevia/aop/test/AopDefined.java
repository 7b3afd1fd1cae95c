/*
 * Marked @Aop, with an @Inject field naming AopInterfaceImpl; test() calls execute() on that
 * field.
 */
package com.evdevia.aop.test;

import com.evdevia.aop.annotation.Aop;
import com.evdevia.aop.annotation.Inject;

@Aop
public class AopDefined {
    @Inject(targetClass = AopInterfaceImpl.class)
    private AopInterface aop;

    public void test() {
        // aop is never assigned in this class, so it must be set before test() runs.
        aop.execute();
    }
}
