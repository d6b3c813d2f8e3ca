/*
 * Declares user type maintenance: lookups by id, code or name, saving, and listing by a condition
 * item or by start index and limit. It also covers Excel import reporting through a ZKResultMsg,
 * initialising an item, renaming by id and name, and an existence check by id.
 */
package com.quanetia.zkbiosecurity.pers.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pers.vo.PersUserTypeItem;

import java.util.List;

public interface PersUserTypeService extends BaseService {

	public PersUserTypeItem getItemById(String id);

	public PersUserTypeItem getItemByUserTypeCode(String userTypeCode);

	public PersUserTypeItem saveItem(PersUserTypeItem userTypeItem);

	public List<PersUserTypeItem> getPersUserTypeItemData(Class<?> c, BaseItem baseItem, int startIndex, int limit);

	/**
	 * Takes an item and returns an item, so callers should work with the returned one.
	 */
	public PersUserTypeItem initData(PersUserTypeItem item);

	public List<PersUserTypeItem> getByCondition(PersUserTypeItem item);

	public ZKResultMsg importExcel(List<PersUserTypeItem> items);

	public PersUserTypeItem getItemByUserTypeName(String userTypeName);

	/*
	 * Update userTypeName with conditions of id and userType name.
	 */
	public PersUserTypeItem updateUserTypeNameByIdAndUserTypeName(String id, String userTypeName);

	/**
	 * Check if user type by id exists or not.
	 */
	public boolean existsById(String id);

}
