/*
 * Declares person operations keyed by a device id. It covers paged person lookups through three
 * different filter item types, removal of persons given as one id string, and splitting an id
 * string into pieces of a given length. It also gives a person count for one department string.
 */
package com.quanetia.zkbiosecurity.sis.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceAddPersonItem;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceSelectPersonItem;
import com.quanetia.zkbiosecurity.sis.vo.SisPersonInDeviceItem;

import java.util.List;

public interface SisDeviceAddPersonService extends BaseService {
	Pager loadPagerBySisDeviceFilter(String sisDeviceId, SisDeviceAddPersonItem filter, int pageIndex, int pageSize);

	Pager getPersonItemList(String sisDeviceId, SisPersonInDeviceItem filter, int pageIndex, int pageSize);

	boolean removePerson(String sisUserIds, String sisDeviceId);

	Pager getNoExistPerson(String sisDeviceId, SisDeviceSelectPersonItem filter, int pageIndex, int pageSize);

	List<String> splitPersonIds(String userIds, int pieceLength);

	long getPersonCountByDept(String dept);
}
