/*
 * Test aspect that appends each advice and pointcut body it runs to calls, so tests can read the
 * order.
 */
package com.evdevia.aop.sample;

import com.evdevia.aop.annotation.After;
import com.evdevia.aop.annotation.Aspect;
import com.evdevia.aop.annotation.Before;
import com.evdevia.aop.annotation.Ignore;
import com.evdevia.aop.annotation.Pointcut;
import com.evdevia.aop.annotation.Round;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录每次调用的切面，测试用
 */
@Aspect
public class GreeterAspect implements Greeter {
    /**
     * Public and never cleared, so a test sees entries from every proxy that shares this instance.
     */
    public final List<String> calls = new ArrayList<>();

    @Override
    @Pointcut
    public String greet(String name) {
        calls.add("greet " + name);
        return "hello " + name;
    }

    @Override
    public int count() {
        // Left without @Pointcut so tests can check an unadvised method.
        return 7;
    }

    @Override
    @Pointcut
    @Ignore
    public String quiet() {
        calls.add("quiet");
        return "quiet";
    }

    @Before
    public void before() {
        calls.add("before");
    }

    @Round
    public void round() {
        calls.add("round");
    }

    @After
    public void after() {
        calls.add("after");
    }
}
