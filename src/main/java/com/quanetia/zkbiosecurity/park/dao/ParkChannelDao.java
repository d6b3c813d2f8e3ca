/*
 * Declares data access for channel rows keyed by String id, adding nothing.
 */
package com.quanetia.zkbiosecurity.park.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.park.model.ParkChannel;

public interface ParkChannelDao extends BaseDao<ParkChannel, String> {
}
