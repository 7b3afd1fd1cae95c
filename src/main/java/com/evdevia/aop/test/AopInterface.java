/*
 * Declares execute() plus default beforeMethod and afterMethod hooks, marked @Before and @After,
 * that each print their own method name.
 */
package com.evdevia.aop.test;

import com.evdevia.aop.annotation.After;
import com.evdevia.aop.annotation.Before;

public interface AopInterface {
    void execute();

    @Before
    default void beforeMethod() {
        System.out.println("beforeMethod");
    }

    @After
    default void afterMethod() {
        System.out.println("afterMethod");
    }

}
