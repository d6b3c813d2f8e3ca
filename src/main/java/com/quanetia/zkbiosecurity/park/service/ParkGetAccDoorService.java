/*
 * Access-door lookups for parking: a paged search, a single door by id and model type, and a list
 * by ids.
 */
package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.park.vo.ParkGetAccDoorItem;

import java.util.List;

public interface ParkGetAccDoorService {

    Pager getAccDoorForPark(String accPanelForParkSearch, ParkGetAccDoorItem accPanelForParkItem, int pageNo, int pageSize);

    ParkGetAccDoorItem getAccDoorForParkById(String parkGetAccDoorId, String modelType);

    List<ParkGetAccDoorItem> getAccDoorForParkByIds(String parkGetAccDoorId, List<String> accPanelIds);

}
