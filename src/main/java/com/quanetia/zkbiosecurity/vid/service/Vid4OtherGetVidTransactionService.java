/*
 * The sole method defaults to null, so callers must handle null unless it is overridden.
 */
package com.quanetia.zkbiosecurity.vid.service;

import java.util.Map;

/**
 * 获取其他视频模块的接口
 *
 */
public interface Vid4OtherGetVidTransactionService {
	
	public default Map<String,Object> getVideoFileValidate(String transactionId){
		return null;
	}
}
