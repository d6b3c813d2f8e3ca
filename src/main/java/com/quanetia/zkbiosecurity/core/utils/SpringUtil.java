package com.quanetia.zkbiosecurity.core.utils;

/**
 * The name some modules use for {@link SpringContextUtil}.
 */
public class SpringUtil extends SpringContextUtil {
}
