/*
 * Repository of ParkVidChannel entities, listed by the id of the parking channel they belong to.
 */
package com.quanetia.zkbiosecurity.park.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.park.model.ParkVidChannel;

import java.util.List;

public interface ParkVidChannelDao extends BaseDao<ParkVidChannel, String> {

    List<ParkVidChannel> findByParkChannel_Id(String channelId);
}
