/*
 * Declares a person-side service contract on top of BaseService. It covers pick-list pagers that
 * take a user id, a filter item and page numbers, and lookups that return VdbPersonItem lists. It
 * also covers extension bind-rule queries, import and export, plus several void commands. Some
 * methods take ids as one String while others take a List<String>, so callers must pass the form
 * each signature asks for. Every paged method here takes the page number before the page size.
 */
package com.quanetia.zkbiosecurity.vdb.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionBindRuleExportItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionBindRuleImportItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbExtensionBindRuleItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbLevelPersonItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbPersonItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbPersonLevelByLevelExportItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbSelectAuthUserItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbSelectDevContactItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbSelectPersonItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbSelectPersonRadioItem;

import java.util.List;

public interface VdbPersonService extends BaseService {
	
	Pager getNoExistPerson(String userId,VdbSelectPersonItem vdbSelectPersonItem, int page,int pageSize);

	public String getPersonIdsByBuildingIds(String buildingIds);

	public String getPersonIdsByUnitIds(String unitIds);

	VdbPersonItem getItemByPersonId(String personId);

	long getPersonCountByBuilding(String countType);

	long getPersonCountByUnit(String countType);

	Pager getLevelPersonItemsByAuthFilter(String userId, VdbLevelPersonItem vdbLevelPersonItem, int page, int pageSize);

	List<VdbPersonItem> getByCondition(VdbPersonItem vdbPersonItem);

	/**
	 * Unlike the other user-filtered queries in this interface, the user id comes last, after the
	 * page size.
	 */
	List<VdbPersonLevelByLevelExportItem> getExportLevelPersonItemListByAuthFilter(VdbPersonLevelByLevelExportItem example, int page, int pageSize, String userId);

	/**
	 * Takes the ids as a List, whereas getPersonIdsByBuildingIds and getPersonIdsByUnitIds take
	 * and return ids as single Strings.
	 */
	List<VdbPersonItem> getItemsByPersonIdIn(List<String> personIdList);

	void saveImportData(List<VdbPersonItem> itemList);

	/**
	 * Returns a boxed Boolean, so null is possible at the type level, while isNumberUsed returns a
	 * primitive boolean.
	 */
	Boolean isNumberBound(String number, String id);
	
	Pager getNoExistPersonFilterDept(String userId,VdbSelectPersonItem vdbSelectPersonItem, int page,int pageSize);

	Pager getNoExistAuthUser(VdbSelectAuthUserItem vdbSelectAuthUserItem, int page, int pageSize);

	/**
	 * bindObjectType is a boxed Short, the same type the bind-type lookups below take.
	 */
	void bindExtension(String ids, String bindObjectId, Short bindObjectType, String userId);

	Pager getSelectContactPagerByAuthFilter(String userId, VdbSelectDevContactItem vdbSelectDevContactItem, int page, int pageSize);

	List<VdbExtensionBindRuleItem> getBindItemByIds(String extensionIds);

	List<VdbExtensionBindRuleItem> getBindItemsByExtensionIds(String personId);

	boolean isNumberUsed(String number, String uuid);

	String getUserIdBySessionId(String sessionId);

	List<VdbExtensionBindRuleExportItem> getExportItemList(VdbExtensionBindRuleItem vdbExtensionBindRuleItem, int page, int pageSize);

	/**
	 * Unlike saveImportData, which is void, this import hands its outcome back to the caller as a
	 * ZKResultMsg.
	 */
	ZKResultMsg importBindData(List<VdbExtensionBindRuleImportItem> itemList);

	List<String> getExtensionIdByBindObjectIdAndBindType(String bindObjectId, Short bindObjectType);

	void validExtensionsCount(String personId);

	List<VdbExtensionBindRuleItem> getItemsByBindType(Short type);

	String getAllName(String levelId, String personId);

	void dealPersonContacts(String userId, String contactIds);

    void delVdbPersonByPersonIds(String personIds);

	/**
	 * Has the same name and argument order as loadPagerByAuthFilter in the sibling services, but
	 * here the filter is a VdbExtensionBindRuleItem.
	 */
	Pager loadPagerByAuthFilter(String operatorUserId,VdbExtensionBindRuleItem vdbExtensionBindRuleItem, int pageNum, int pageSize);

	boolean countBindExtension(String enableValue, String bindObjectId);

	List<VdbExtensionBindRuleItem> getBindItemByBindObjectIdAndBindType(String bindObjectId, Short bindType);

	void callLift(String cameraId, String deviceId);

	Pager getNoExistPersonRadio(String userId,VdbSelectPersonRadioItem vdbSelectPersonRadioItem, int page,int pageSize);

}
