/*
 * Repository for channels, each found by its exact name or by its device's serial number plus
 * channel number.
 */
package com.quanetia.zkbiosecurity.vms.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vms.model.VmsChannel;

public interface VmsChannelDao extends BaseDao<VmsChannel, String> {

    VmsChannel findByName(String name);

    VmsChannel findByVmsDevice_SnAndChannelNo(String sn, Short channelNo);
}
