package com.quanetia.zkbiosecurity.ivideo.service;

import java.util.Map;

/**
 * Parameters are plain String-to-String pairs. getValByName reads one of them by key.
 */
public interface IVideoParamsService {
	
	/**
	 * 保存对象
	 * 
	 * @param paramsMap
	 */
	void saveItem(Map<String, String> paramsMap);
	
	/**
	 * 获取IVIDEO参数列表
	 * 
	 * @return
	 */
	Map<String, String> getIVideoParams();
	
	/**
	 * 根据key获取value
	 * 
	 * @param key
	 * @return
	 */
	String getValByName(String key);
	
	/**
	 * 生成令牌
	 * 
	 * @return
	 */
	String generateToken();
}
