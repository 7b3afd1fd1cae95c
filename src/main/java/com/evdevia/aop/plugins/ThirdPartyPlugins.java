package com.evdevia.aop.plugins;

/**
 * Aop 部分之 内置插件 实现
 *
 */
public class ThirdPartyPlugins {

}
