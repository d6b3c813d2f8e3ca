/*
 * Shared Redis key prefix, delimiter and default expiry constants.
 */
package com.quanetia.zkbiosecurity.redis.constants;

public class RedisConstant {

	public static final String CACHE="cache:";

	public static final String DELIMITER=":";
	public static final Long DEFAULT_EXPIRATION = 3600L;
}
