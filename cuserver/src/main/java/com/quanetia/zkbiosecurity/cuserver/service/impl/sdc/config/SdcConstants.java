/*
 * Integer constants for the two embedding modes and a maximum grid count.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.config;

public class SdcConstants {

	/**
	 * 内嵌sdk
	 */
	public static final int SDK = 0;

	/**
	 * 内嵌rest
	 */
	public static final int REST = 1;

	/**
	 * 栅格的最大数量
	 */
	public static final int MAXSIZE = 50;
}
