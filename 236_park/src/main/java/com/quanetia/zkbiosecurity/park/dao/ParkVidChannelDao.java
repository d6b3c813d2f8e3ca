package com.quanetia.zkbiosecurity.park.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.park.model.ParkVidChannel;

public interface ParkVidChannelDao extends BaseDao<ParkVidChannel, String> {
}
