/*
 * Gets one index row for a device. findFirst keeps several rows for one device from raising an
 * error.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccLinkageIndex;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface AccLinkageIndexDao extends BaseDao<AccLinkageIndex, String> {

    AccLinkageIndex findFirstByAccDevice_Id(String devId);
}
