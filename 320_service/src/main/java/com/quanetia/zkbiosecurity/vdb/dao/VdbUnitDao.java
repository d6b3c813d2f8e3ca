package com.quanetia.zkbiosecurity.vdb.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vdb.model.VdbUnit;

public interface VdbUnitDao extends BaseDao<VdbUnit, String> {

    VdbUnit findFirstByVdbBuildingIdAndInitFlagTrue(String vdbBuildingId);
}
