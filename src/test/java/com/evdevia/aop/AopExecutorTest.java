/*
 * Exercises proxies from AopExecutor and from ProxyBuilder with a caller-supplied handler, reading
 * the advice order from the calls list that GreeterAspect fills. A throwing Runnable shows how
 * bean exceptions surface through each proxy.
 */
package com.evdevia.aop;

import com.evdevia.aop.handler.java.BaseAopHandler;
import com.evdevia.aop.proxy.ProxyBuilder;
import com.evdevia.aop.sample.Greeter;
import com.evdevia.aop.sample.GreeterAspect;
import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

class AopExecutorTest {

    @Test
    void pointcutRunsBetweenBeforeRoundAndAfter() {
        GreeterAspect bean = new GreeterAspect();
        assertEquals("hello x", AopExecutor.executeAopBean(bean, Greeter.class).greet("x"));
        assertEquals("hello y", ((Greeter) AopExecutor.executeAopObject(bean)).greet("y"));
        // Each advised call must record before, round, the pointcut body, round again, then after,
        // and both proxies append to the same list.
        assertEquals(Arrays.asList("before", "round", "greet x", "round", "after",
                "before", "round", "greet y", "round", "after"), bean.calls);
        // An anonymous subclass, whose own class declares no annotations, must still yield a
        // working proxy.
        assertEquals("hello i", AopExecutor.executeAopBean(new GreeterAspect() {}, Greeter.class).greet("i"));
    }

    @Test
    void methodsWithoutAdviceStillRun() {
        GreeterAspect bean = new GreeterAspect();
        Greeter proxy = AopExecutor.executeAopBean(bean, Greeter.class);
        // count has no @Pointcut yet still returns the bean's value, and toString also goes
        // through the proxy.
        assertEquals(7, proxy.count());
        assertNotNull(proxy.toString());
        assertEquals("quiet", proxy.quiet());
        // quiet is a pointcut marked @Ignore, so only its body is recorded, with no advice around
        // it.
        assertEquals(Collections.singletonList("quiet"), bean.calls);
    }

    @Test
    void beanExceptionsReachTheCallerUnwrapped() throws Exception {
        Runnable failing = () -> {
            throw new IllegalStateException();
        };
        // The proxy from AopExecutor must throw the bean's own IllegalStateException, not a
        // reflection wrapper.
        assertThrows(IllegalStateException.class, AopExecutor.executeAopBean(failing, Runnable.class)::run);
        // The same holds for a proxy built from an empty BaseAopHandler subclass.
        assertThrows(IllegalStateException.class, ((Runnable) new ProxyBuilder(new BaseAopHandler(failing) {}, failing).build())::run);
    }

    @Test
    void callerHandlerReplacesTheAdvice() throws Exception {
        GreeterAspect bean = new GreeterAspect();
        Greeter proxy = (Greeter) new ProxyBuilder(new BaseAopHandler(bean) {}, bean).build();
        assertEquals("hello z", proxy.greet("z"));
        // With that empty handler, greet runs with no before, round or after entries.
        assertEquals(Collections.singletonList("greet z"), bean.calls);
    }
}
