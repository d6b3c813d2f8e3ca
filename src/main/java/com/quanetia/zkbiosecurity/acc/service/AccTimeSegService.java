/*
 * Declares time-segment operations on BaseService: initialising, saving, validating names and
 * looking up AccTimeSegItem, giving SelectItem lists, and mapping lists of door auth ids to String
 * maps.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccTimeSegItem;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 时间段表 服务类
 * </p>
 *
 */
public interface AccTimeSegService extends BaseService {

	AccTimeSegItem initData(AccTimeSegItem item);

	AccTimeSegItem saveItem(AccTimeSegItem item);

	Long createBId();

	List<AccTimeSegItem> getByCondition(AccTimeSegItem item);

	AccTimeSegItem getItemById(String id);

	List<SelectItem> getTimeSegList();

	AccTimeSegItem getInitTimeSeg();

	String validName(String name);

	Map<String, String> getActiveTimeSegByDoorId(List<String> authIds);

	Map<String, String> getPassmodeTimeSegByDoorId(List<String> authIds);

	/**
	 * Tests the segment named by timeSegId against a Date for the int i and answers with a
	 * boolean.
	 */
	boolean checkTimeSeg(String timeSegId, int i, Date nowDate);

	void handlerTransfer(List<AccTimeSegItem> acTimeSegMask);

    Long getBusinessIdByTimeSegId(String id);

    String getInitTimeSegId();

    AccTimeSegItem getItemByName(String name);
}
