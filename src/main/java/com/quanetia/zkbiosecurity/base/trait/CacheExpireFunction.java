/*
 * Single-method contract that supplies a CacheTime, so it can be given as a lambda.
 */
package com.quanetia.zkbiosecurity.base.trait;

import com.quanetia.zkbiosecurity.base.bean.CacheTime;

/**
 * @description: 获取缓存的时间
 */
@FunctionalInterface
public interface CacheExpireFunction {
    public CacheTime addExpires();
}
