/*
 * Test bean whose @Inject fields cover default, explicit-target and unmatched injection.
 */
package com.evdevia.aop.sample;

import com.evdevia.aop.annotation.Aop;
import com.evdevia.aop.annotation.Inject;

@Aop
public class GreeterUser {
    @Inject
    public Greeter greeter;

    @Inject
    public Runnable missing;

    @Inject(targetClass = Inherited.class)
    public Greeter inherited;

    public static class Inherited extends GreeterAspect {
    }
}
