/*
 * Declares device operations keyed by person. It offers condition queries, paged device queries
 * under a user id, and a page of devices not yet linked to a given id. Bulk calls pass ids as
 * single strings: one device id is added to a string of person ids, deletion takes a string of
 * pins plus a device id, and department ids resolve to a string of person ids.
 */
package com.quanetia.zkbiosecurity.sis.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceInPersonItem;
import com.quanetia.zkbiosecurity.sis.vo.SisPersonAddDeviceItem;
import com.quanetia.zkbiosecurity.sis.vo.SisPersonSelectDeviceItem;

import java.util.List;

public interface SisPersonAddDeviceService extends BaseService {


	public List<SisDeviceInPersonItem> getByCondition(SisDeviceInPersonItem cond);

	public Pager loadDevicePagerByAuthFilter(String strUserId, SisDeviceInPersonItem filter, int pageIndex, int pageSize);

	public Pager loadPagerByAuthFilter(String strUserId, SisPersonAddDeviceItem filter, int pageIndex, int pageSize);

	public Pager getNoExistDevice(String id, SisPersonSelectDeviceItem filter, int pageIndex, int pageSize);


	/**
	 * Splits one device id string into a list of strings, each bounded by maxLength.
	 */
	public List<String> splitIds(String strDeviceIds, int maxLength);

	public void addDeviceByPersonIds(String strDeviceId, String strPersonIds);

	public boolean deleteByIdsAndPersonPins(String pins,String sisDeviceId);
	
	public String getPersonIdsByDeptIds(String depts);
}
