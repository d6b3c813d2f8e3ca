/*
 * Declares one hook taking an old version string and a module id.
 */
package com.quanetia.zkbiosecurity.system.service;

/**
 * 数据库升级处理接口
 */
public interface BaseUpgradeVerHandlerService {
	
	/* 由实现类对原来的数据做调整，默认返回true
	 * 返回值true，表示实现了升级。返回值false,表示未实现升级处理。 */
	default boolean upgrade(String oldVer, String moduleId) {
		return true;
	}

}
