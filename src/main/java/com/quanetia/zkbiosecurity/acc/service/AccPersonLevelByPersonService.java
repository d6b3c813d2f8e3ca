/*
 * Declares per-person level operations on BaseService: lookups, paged and export queries, syncing
 * levels for persons named in one String, and two imports that report through ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccPersonLevelByPersonExportItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonLevelByPersonItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonLevelItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 门禁按人分配权限表 服务类
 * </p>
 *
 */
public interface AccPersonLevelByPersonService extends BaseService {

	List<AccPersonLevelByPersonItem> getByCondition(AccPersonLevelByPersonItem item);

	AccPersonLevelByPersonItem getItemById(String id);

	/**
	 * The export read takes a sessionId as its last argument, after the item and the paging
	 * values.
	 */
	List<AccPersonLevelByPersonExportItem> getExportItemList(AccPersonLevelItem item, int page, int pageSize, String sessionId);

	 /**
	  * The authorised areas of the devices of the levels of the persons listed.
	  */
	 Map<String, String> getAuthAreaByPersonLevel(List<AccPersonLevelItem> exportList);


	Pager loadPagerByAuthFilter(String location, AccPersonLevelByPersonItem item, int page, int pageSize);

	ZKResultMsg syncPersonLevel(String personIds, String params);

	ZKResultMsg importPerson(List<AccPersonLevelByPersonItem> personLevelItemList);

    /**
     * Unlike importPerson, this import takes AccPersonLevelByPersonExportItem rows plus an int
     * beginProgress.
     */
    ZKResultMsg importAccPersonLevelData(List<AccPersonLevelByPersonExportItem> itemList, int beginProgress);
}
