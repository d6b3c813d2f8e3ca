/*
 * Declares reads and writes for door-time-by-person records: a count and a lookup keyed by a
 * person entry list and door ids, adding a person and door under a door-time id, and deletion
 * either by a door-id string or by a list of door-time ids.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccDoorTimeByPersonItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;

public interface AccDoorTimeByPersonService extends BaseService {

	AccDoorTimeByPersonItem getItemById(String accDoorTimeByPersonId);
	List<AccDoorTimeByPersonItem> getByCondition(AccDoorTimeByPersonItem item);
	public ZKResultMsg getDoorTimeByPersonAndDoorCount(List<String> entryList, List<String> doorIdList);
    public ZKResultMsg getDoorTimeByPersonAndDoor(AccDoorTimeByPersonItem accDoorTimeByPerson);

    public String addPersonAndDoor(String doorTimeId, AccDoorTimeByPersonItem accDoorTimeByPerson);
    public void delDoorTimeByDoorIds(String doorIds);

	void deleteAccDoorTimeByIds(List<String> doorTimeList);
}
