/*
 * Runs the demo main with standard output captured, then checks field injection that InitAop
 * performs over the sample package.
 */
package com.evdevia.aop;

import com.evdevia.aop.proxy.InitAop;
import com.evdevia.aop.sample.GreeterUser;
import com.evdevia.aop.test.TestProxy;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;

class InitAopTest {

    @Test
    void demoAdvisesBothBeansAndTheInjectedField() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Output is captured as UTF-8 and line separators are normalised below, so the expected
        // text holds on any platform.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            TestProxy.main(new String[0]);
        } finally {
            // Restoring System.out in finally keeps later tests printing normally even if main
            // throws.
            System.setOut(out);
        }
        // The impl block must appear twice, once before and once after the interceptor block.
        String impl = "beforeMethod\ncom.evdevia.aop.test.AopInterfaceImpl\nafterMethod\n";
        assertEquals(impl + "beforeMethod\ncom.evdevia.aop.test.TestInterceptorImpl\nafterMethod\n" + impl,
                printed.toString("UTF-8").replace(System.lineSeparator(), "\n"));
    }

    @Test
    void injectWithoutTargetTakesTheAspectOfItsInterface() {
        GreeterUser before = InitAop.getInvokeProxyObject(GreeterUser.class);
        // The package list is one string split by the second argument.
        new InitAop("com.evdevia.aop.none;com.evdevia.aop.sample", ";").init();
        GreeterUser user = InitAop.getInvokeProxyObject(GreeterUser.class);
        assertNotSame(before, user);
        // greeter has no targetClass and gets the Greeter aspect, inherited takes its named
        // subclass, and missing has no Runnable aspect so stays null.
        assertEquals("hello a", user.greeter.greet("a"));
        assertEquals("hello b", user.inherited.greet("b"));
        assertNull(user.missing);
    }
}
