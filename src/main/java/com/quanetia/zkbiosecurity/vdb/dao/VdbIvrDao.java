/*
 * Data access for VdbIvr: lookups by name and by IVR number, and removal of every IVR of one
 * device.
 */
package com.quanetia.zkbiosecurity.vdb.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vdb.model.VdbIvr;

public interface VdbIvrDao extends BaseDao<VdbIvr, String> {

    VdbIvr findFirstByName(String name);
    VdbIvr findFirstByIvrNumber(String ivrNumber);
    void deleteByVdbDeviceId(String vdbDeviceId);
}
