package com.quanetia.zkbiosecurity.auth.service;

import com.quanetia.zkbiosecurity.auth.vo.AuthApiLogItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.List;

/**
 * <p>
 * 名称：AuthApiLogService.java 。
 * </p>
 *
 */

public interface AuthApiLogService extends BaseService{
	
	/**
	 * saveItem
	 */
	AuthApiLogItem saveItem(AuthApiLogItem authApiLogItem);

	/**
	 * getByCondition
	 */
	List<AuthApiLogItem> getByCondition(AuthApiLogItem authApiLogItem); 
	
	/**
	 * getItemById
	 */
	AuthApiLogItem getItemById(String id);
	
	/**
	 * clean
	 */
	void clean();

}
