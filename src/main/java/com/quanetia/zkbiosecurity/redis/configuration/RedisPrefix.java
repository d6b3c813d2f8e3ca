/*
 * Builds cache key prefixes of the form prefix:cacheName:, with RedisConstant.CACHE as the default
 * prefix.
 */
package com.quanetia.zkbiosecurity.redis.configuration;

import com.quanetia.zkbiosecurity.redis.constants.RedisConstant;

import org.springframework.data.redis.cache.CacheKeyPrefix;
import org.springframework.data.redis.serializer.RedisSerializer;
import org.springframework.data.redis.serializer.StringRedisSerializer;

public class RedisPrefix implements CacheKeyPrefix {
	private final RedisSerializer serializer = new StringRedisSerializer();
	private final String delimiter;

	public RedisPrefix() {
		this(RedisConstant.CACHE);
	}

	public RedisPrefix(String delimiter) {
		this.delimiter = delimiter;
	}

	@Override
	public String compute(String cacheName) {
		//前缀不为null时以前缀开头并补齐分隔符，格式为 前缀:cacheName:
		String preKey = null;
		// The colon is added only when missing, so "cache:" with cache "users" gives
		// "cache:users:", not "cache::users:"; a null prefix gives just "users:".
		if (delimiter != null) {
			preKey = delimiter;
			if (!delimiter.endsWith(":")) {
				preKey = delimiter + ":";
			}
			preKey = preKey.concat(cacheName).concat(":");
		} else {
			preKey = cacheName.concat(":");
		}

		return preKey;
	}
}
