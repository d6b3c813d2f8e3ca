/*
 * Declares saving an operation log item, which returns an item of the same type, and fetching one
 * back by its string id.
 */
package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.ele.vo.EleOperationLogEleToOtherItem;

/**
 * 所有提供给其他模块使用的操作日志接口
 */
public interface EleExtOperationLog4OtherService {
	
	public EleOperationLogEleToOtherItem saveOperationLog(EleOperationLogEleToOtherItem insertOrUpdateEleToOtherItem);
	
	public EleOperationLogEleToOtherItem getOperationLogById(String id);
	
}
