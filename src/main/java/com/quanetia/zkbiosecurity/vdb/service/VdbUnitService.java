/*
 * Declares a unit service on BaseService. It offers lookups by id, by name, by a collection of
 * names or by an example item, and a per-user pager and list. It also offers tree and select-list
 * builders, paged export, and an import that takes an overwrite flag and reports back through a
 * ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.vdb.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vdb.vo.VdbUnitItem;

import java.util.Collection;
import java.util.List;

public interface VdbUnitService extends BaseService {

	VdbUnitItem saveItem(VdbUnitItem vdbUnitItem);

	VdbUnitItem getItemByName(String unitName);

	VdbUnitItem getItemById(String unitId);

	Pager loadPagerByAuthFilter(String userId, VdbUnitItem vdbUnitItem, int pageNo, int pageSize);

	VdbUnitItem getItemByCondition(VdbUnitItem vdbUnitItem);

	List<TreeItem> getUnitTree(String unitId);

	List<SelectItem> getSelectListByCondition(VdbUnitItem vdbUnitItem);

	List<VdbUnitItem> getExportUnitItemList(VdbUnitItem vdbUnitItem, int page, int pageSize);

	ZKResultMsg importUnitData(List<VdbUnitItem> unitList, boolean isOverwrite);

	List<VdbUnitItem> loadItemsByAuthFilter(String userId, VdbUnitItem vdbUnitItem);

	/**
	 * Accepts any Collection of names, so a Set can be passed in without first building a List.
	 */
	List<VdbUnitItem> getItemsByNamesIn(Collection<String> names);

	VdbUnitItem initData(VdbUnitItem vdbUnitItem);

	/**
	 * Takes a list of ids despite the singular parameter name, and answers with one boolean for
	 * the whole list.
	 */
	boolean checkUnitBeUsed(List<String> unitId);

}
