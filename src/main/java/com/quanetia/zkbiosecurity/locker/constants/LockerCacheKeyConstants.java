/*
 * Holds the cache key prefixes for the locker module. Each prefix except the last ends in a colon
 * and takes a suffix appended to it. The account-data key is a format pattern instead, so
 * String.format(ACCOUNT_DATA_LOCKER, "a", "b") yields "locker:accountData:a_b".
 */
package com.quanetia.zkbiosecurity.locker.constants;

public class LockerCacheKeyConstants {

	public static final String TEMP_DEV = "locker:tempDevice:";
	/**
	 * 保存智能柜设备当前锁信息  key:当前锁ID
	 */
	public static final String LOCKER_DEVICE_INFO = "locker:deviceInfo:";

	/**
	 * 智能柜上传上来的联动日志 key:引用联动id_设备id
	 */
	public static final String LOCKER_LINKAGE_INFO = "locker:linkageInfo:";
	/**
	 * 查询智能柜门锁时的缓存数据key值 key:设备id_凭证类型
	 */
	public static final String LOCKER_DEVICE_QUERY = "locker:device:query:";
	/**
	 * 通过websocket查询表,门锁,解锁时的缓存数据key值  key:command+uuid
	 */
	public static final String QUERY_DATA = "locker:queryData:";
	/**
	 * 门锁新增查询账号时的缓存数据
	 */
	public static final String ACCOUNT_DATA_LOCKER = "locker:accountData:%s_%s";

}
