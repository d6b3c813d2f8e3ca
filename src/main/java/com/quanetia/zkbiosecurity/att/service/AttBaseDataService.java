package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.bean.AttCommonSchBean;
import com.quanetia.zkbiosecurity.att.calc.bo.AttPersonSchBO;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Both methods return nothing and write into maps supplied by the caller. initAttCommonSchDataMap
 * also takes allPersonSchMap, so callers should pass maps that can be written to.
 */
public interface AttBaseDataService {

	/**
	 * 初始化基础数据
	 * @param attCalculateType
	 * @param deptIds
	 * @param personIds
	 * @param startDate
	 * @param endDate
	 * @param pins
	 * @param map
	 */
	void initAttBaseDataMap(int attCalculateType, String deptIds, String personIds,
			Date startDate, Date endDate, List<String> pins, Map<String, Object> map, boolean completeAll);
	
	/**
	 * 初始化排班数据
	 */
	void initAttCommonSchDataMap(Date startDate, Date endDate, Map<String, Object> result,
			List<AttCommonSchBean> commonSchList, Map<String, List<AttPersonSchBO>> allPersonSchMap);
	
}
