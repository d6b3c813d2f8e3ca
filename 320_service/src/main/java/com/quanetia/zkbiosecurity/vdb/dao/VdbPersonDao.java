package com.quanetia.zkbiosecurity.vdb.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vdb.model.VdbPerson;

public interface VdbPersonDao extends BaseDao<VdbPerson, String> {

    void deleteByExtensionId(String extensionId);
    java.util.List<VdbPerson> findByBuildingId(String buildingId);
    java.util.List<VdbPerson> findByUnitId(String unitId);
    boolean existsByUnitIdIn(java.util.Collection<String> unitIds);
    long countByExtensionIdAndBindType(String extensionId, Short bindType);
    java.util.List<VdbPerson> findByBindObjectIdAndBindType(String bindObjectId, Short bindType);
    java.util.List<VdbPerson> findByExtensionIdAndBindType(String extensionId, Short bindType);
    java.util.List<VdbPerson> findByExtensionId(String extensionId);
    void deleteByBindObjectIdAndBindType(String bindObjectId, Short bindType);
}
