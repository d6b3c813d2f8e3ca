/*
 * Declares two paged reads of department daily records, both keyed by a session id; unlike most
 * services here it does not extend BaseService.
 */
package com.quanetia.zkbiosecurity.hep.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.hep.vo.HepDeptDailyRecordItem;

import java.util.List;

/**
 * 今日各部门人员状态
 */
public interface HepDeptDailyRecordService {
	/**
	 * Returns a Pager wrapper, while getItemData returns a plain typed list.
	 */
	Pager loadPagerByAuthDeptFilter(String sessionId, HepDeptDailyRecordItem deptDailyRecordItem, int page, int limit);
	List<HepDeptDailyRecordItem> getItemData(String sessionId, Class<HepDeptDailyRecordItem> itemClass, HepDeptDailyRecordItem item, int page, int limit);
}
