/*
 * Declares a short-key service on BaseService: a per-user Pager query, fetch by id, a save that
 * returns an item, a name-existence check, and a second per-user pager driven by a
 * VdbDeviceSelectShortKeyItem filter.
 */
package com.quanetia.zkbiosecurity.vdb.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.vdb.vo.VdbDeviceSelectShortKeyItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbShortKeyItem;

public interface VdbShortKeyService extends BaseService {

	Pager loadPagerByAuthFilter(String userId, VdbShortKeyItem vdbShortKeyItem, int pageNo, int pageSize);

	VdbShortKeyItem getItemById(String id);

	VdbShortKeyItem saveItem(VdbShortKeyItem vdbShortKeyItem);

	boolean checkExistName(String name);

	Pager getSelectShortKeyPagerByAuthFilter(String userId, VdbDeviceSelectShortKeyItem vdbDeviceSelectShortKeyItem, int pageNum, int pageSize);

}
