/*
 * Declares data access for parking door rows keyed by String id, including the doors found by
 * their channel's id.
 */
package com.quanetia.zkbiosecurity.park.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.park.model.ParkAccDoor;

import java.util.List;

public interface ParkAccDoorDao extends BaseDao<ParkAccDoor, String> {

    List<ParkAccDoor> findByParkChannel_Id(String channelId);
}
