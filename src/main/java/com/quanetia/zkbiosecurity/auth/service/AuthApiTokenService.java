/*
 * Service contract for API tokens: querying, looking up and saving token items, generating a
 * token, checking client names, and loading the system API tokens into redis.
 */
package com.quanetia.zkbiosecurity.auth.service;

import com.quanetia.zkbiosecurity.auth.vo.AuthApiTokenItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.List;

/**
 * <p>
 * 名称：AuthApiTokenService.java 。
 * </p>
 *
 */

public interface AuthApiTokenService extends BaseService{

	/**
	 * getByCondition
	 */
	public List<AuthApiTokenItem> getByCondition(AuthApiTokenItem authApiTokenItem) ;
	
	/**
	 * getItemById
	 */
	public  AuthApiTokenItem getItemById(String id) ;
	
	/**
	 * saveItem
	 */
	public AuthApiTokenItem saveItem(AuthApiTokenItem authApiTokenItem) ;
	
	/**
	 * Returns a generated token string for the given token id.
	 */
	String generateApiToken(String tokenId);
	
	/**
	 * Reports whether a token already uses this client name.
	 */
	boolean isExistClientName(String clientName);
	/**
	 * 初始化系统ApiToken到 redis中
	 */
	public void initAuthApiTokenToRedis();
}
