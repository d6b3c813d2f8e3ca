package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.ele.vo.EleReaderOptionItem;

/**
 * 读头通行参数接口
 * 
 */
public interface EleReaderOptionService {

	/**
	 * 根据读头ID和参数名获取读头通行参数
	 * 
	 * @param readerId
	 * @param optName
	 * @return
	 */
	EleReaderOptionItem getByReaderIdAndOptName(String readerId, String optName);

}
