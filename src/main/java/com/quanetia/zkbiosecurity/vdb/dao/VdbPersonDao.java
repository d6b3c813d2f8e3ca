/*
 * Binding rows that tie an extension to an object given by bindObjectId and bindType. Queries
 * select them by extension, by object, or by building or unit, and they can be deleted per
 * extension or per object. countByExtensionIdAndBindType counts one extension's bindings of a
 * single type.
 */
package com.quanetia.zkbiosecurity.vdb.dao;

import java.util.Collection;
import java.util.List;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vdb.model.VdbPerson;

public interface VdbPersonDao extends BaseDao<VdbPerson, String> {

    void deleteByExtensionId(String extensionId);
    List<VdbPerson> findByBuildingId(String buildingId);
    List<VdbPerson> findByUnitId(String unitId);
    boolean existsByUnitIdIn(Collection<String> unitIds);
    long countByExtensionIdAndBindType(String extensionId, Short bindType);
    List<VdbPerson> findByBindObjectIdAndBindType(String bindObjectId, Short bindType);
    List<VdbPerson> findByExtensionIdAndBindType(String extensionId, Short bindType);
    List<VdbPerson> findByExtensionId(String extensionId);
    void deleteByBindObjectIdAndBindType(String bindObjectId, Short bindType);
}
