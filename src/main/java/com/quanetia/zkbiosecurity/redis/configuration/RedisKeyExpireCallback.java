/*
 * Callback that receives the name of a Redis key that has expired.
 */
package com.quanetia.zkbiosecurity.redis.configuration;

/**
 * 回调
 *
 */
public interface RedisKeyExpireCallback {
	public void keyExireNotify(String expiredKey);
}
