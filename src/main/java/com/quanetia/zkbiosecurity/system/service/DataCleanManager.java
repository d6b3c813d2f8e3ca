/*
 * Declares a single method with no arguments and no result.
 */
package com.quanetia.zkbiosecurity.system.service;

public interface DataCleanManager {

	public void handlerRuntime();

}
