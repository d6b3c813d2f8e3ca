/*
 * Video channel lookups for parking that return ParkGetVidChannelItem values, filtered by lot and
 * departments, by id and model type, or by an id list.
 */
package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.park.vo.ParkGetVidChannelItem;

import java.util.List;

public interface ParkGetVidChannelService {

    List<ParkGetVidChannelItem> getVidChannelForPark(String parkingLotId, String[] deptId, String ANYVALUE);

    ParkGetVidChannelItem getVidChannelForParkById(String id, String modelType);

    List<ParkGetVidChannelItem> getVidChannelForParkByIds(String id, List<String> iP4VIDChannels);

}
