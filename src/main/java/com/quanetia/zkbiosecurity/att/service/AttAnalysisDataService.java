/*
 * Declares one analysis step that reads per-person schedules with base and rule maps; its only
 * output channel is the caller's result list.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.calc.bo.AttPersonSchBO;
import com.quanetia.zkbiosecurity.att.vo.AttRecordItem;

import java.util.List;
import java.util.Map;

public interface AttAnalysisDataService {
	
	/**
	 * 根据人员排班数据
	 */
	void analysisPersonSchData(Map<String, AttPersonSchBO> map, Map<String, Object> baseInitAttData, 
			Map<String, Object> ruleParamsMap, List<AttRecordItem> result);				
}
