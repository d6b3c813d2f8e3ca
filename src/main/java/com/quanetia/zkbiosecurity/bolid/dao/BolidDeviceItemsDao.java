/*
 * Lookups for panel item records: one by devItemsId, the first by address, and all whose deviceId
 * is in a list, which panel deletion fills with devIds.
 */
package com.quanetia.zkbiosecurity.bolid.dao;

import com.quanetia.zkbiosecurity.bolid.model.BolidDeviceItems;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import java.util.List;
public interface BolidDeviceItemsDao extends BaseDao<BolidDeviceItems, String> {

    BolidDeviceItems findByDevItemsId(String devItemsId);

    BolidDeviceItems findFirstByAddress(String address);

    List<BolidDeviceItems> findByDeviceIdIn(List<String> deviceIds);
}
