/*
 * Interface the AOP tests proxy and GreeterAspect implements.
 */
package com.evdevia.aop.sample;

public interface Greeter {
    String greet(String name);

    int count();

    String quiet();
}
