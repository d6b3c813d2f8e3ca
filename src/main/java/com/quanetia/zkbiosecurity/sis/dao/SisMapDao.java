/*
 * Data access for maps, checking whether a name exists and fetching one map by type.
 */
package com.quanetia.zkbiosecurity.sis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.sis.model.SisMap;

public interface SisMapDao extends BaseDao<SisMap, String> {
    boolean existsByName(String name);

    SisMap findFirstByType(String type);
}
