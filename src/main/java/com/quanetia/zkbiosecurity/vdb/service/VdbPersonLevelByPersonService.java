/*
 * Declares a service contract that adds three operations to BaseService: a Pager query filtered by
 * a user id, a paged list of VdbPersonLevelItem rows for export, and a sync call that takes two
 * String arguments and returns a ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.vdb.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vdb.vo.VdbPersonLevelByPersonItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbPersonLevelItem;

import java.util.List;

public interface VdbPersonLevelByPersonService extends BaseService {

	Pager loadPagerByAuthFilter(String userId, VdbPersonLevelByPersonItem vdbPersonLevelByPersonItem, int pageNo, int pageSize);

	List<VdbPersonLevelItem> getExportItemList(VdbPersonLevelItem vdbPersonLevelItem, int page, int pageSize);

	ZKResultMsg syncPersonLevel(String levelIds, String isClearLevelTotalPerson);

}
