package com.quanetia.zkbiosecurity.att.h5.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

/**
 * The date arrives as a String, so its format is fixed by the implementation's parsing.
 */
public interface AttApiH5PersonSchService {
	
	/**
	 * 获取人员班次数据
	 * @param personId
	 * @param date
	 * @return ZKResultMsg
	 */
    ZKResultMsg getWorkTime(String personId, String date);
}
