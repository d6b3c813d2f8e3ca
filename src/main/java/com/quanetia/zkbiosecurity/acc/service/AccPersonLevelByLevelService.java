/*
 * Declares the person-by-level service on BaseService: item lookups, removing one person from a
 * level, and paged, export and count queries that each take a location String before their
 * condition.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccExportPersonLevelItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonLevelByLevelItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonListItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;

/**
 * <p>
 * 门禁按人参加权限表 服务类
 * </p>
 *
 */
public interface AccPersonLevelByLevelService extends BaseService {

	List<AccPersonLevelByLevelItem> getByCondition(AccPersonLevelByLevelItem item);

	AccPersonLevelByLevelItem getItemById(String id);

	ZKResultMsg delPerson(String levelId, String personId);

	Pager loadPagerByAuthFilter(String location, AccPersonLevelByLevelItem item, int page, int pageSize);
	
	/**
	 * Takes an AccPersonListItem condition but returns AccExportPersonLevelItem rows, so the
	 * condition type and the row type differ.
	 */
	List<AccExportPersonLevelItem> getExportItemList(String location, AccPersonListItem item, int page, int pageSize);

	ZKResultMsg getPersonCount(String location, String params);

}
