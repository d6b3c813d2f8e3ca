/*
 * Declares one argument-free query that returns overtime types wrapped in a ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.att.h5.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

public interface AttApiH5OverTimeService {

	/**
	 * 获取加班类型查询列表
	 * @return ZKResultMsg
	 */
	ZKResultMsg getOvertimeTypeList();
}
