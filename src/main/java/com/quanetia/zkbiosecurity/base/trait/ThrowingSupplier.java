package com.quanetia.zkbiosecurity.base.trait;

/**
 * 支持检查异常 supplier
 *
 * @param <T> t
 */
@FunctionalInterface
public interface ThrowingSupplier<T> {

	T get() throws Throwable;

}
