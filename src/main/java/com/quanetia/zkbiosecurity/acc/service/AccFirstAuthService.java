/*
 * Declares first-authentication setup per door. Items are saved, queried and paged per user.
 * Persons are added to or removed from a door, and entries are removed from devices through person
 * option items. The service also takes transfer lists and gives person counts and per-device
 * person items.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccFirstAuthItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonFirstAuthItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonOptItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;

public interface AccFirstAuthService extends BaseService {

    AccFirstAuthItem saveItem(AccFirstAuthItem item);

    List<AccFirstAuthItem> getByCondition(AccFirstAuthItem item);

    AccFirstAuthItem getItemById(String id);

	String getFilterDoorId();

	ZKResultMsg addPerson(String doorId, List<String> personIds);

	/**
	 * addPerson takes person ids as a List, but this method takes them as one String.
	 */
	ZKResultMsg delPerson(String doorId, String personIds);

	void delFirstAuthFromDev(List<AccPersonOptItem> maList);

    List<AccFirstAuthItem> getItemsByDoorIds(List<String> doorIdList);

    ZKResultMsg getPersonCount(String curDoorIds, String name);

	void handlerTransfer(List<AccFirstAuthItem> firstAuthItemList);

	Pager loadPagerByAuthFilter(String userId, AccFirstAuthItem item, int pageIndex, int pageSize);

	List<AccPersonFirstAuthItem> getAccPersonFirstAuthItemById(String deviceId);
}
