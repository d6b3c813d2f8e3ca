/*
 * Cache key prefixes and a key pattern for linkage configuration. The condition pattern joins
 * three values with underscores; for example, a, b and c fill it as "a_b_c".
 */
package com.quanetia.zkbiosecurity.linkage.center.constants;

public class LinkageCacheKeyConstants {

	//联动配置主表相关缓存 key 
	public static final String LINKAGE_CENTER_CONFIG_ITEM = "linkageCenter:cacheConfigItem:";
	//联动条件、联动配置缓存 key
	public static final String LINKAGE_CENTER_CACHE_CONDITION_ITEM = "linkageCenter:cacheLinkageCondition:";
	//联动条件key的拼接方式
	public static final String LINKAGE_CENTER_CACHE_CONDITION = "%s_%s_%s";
	
	//是否将联动配置加入缓存
	public static final String IS_LOAD_LINKAGE_CONFIG_TO_REDIS = "linkageCenter:configItem:isLoad";
	
}
