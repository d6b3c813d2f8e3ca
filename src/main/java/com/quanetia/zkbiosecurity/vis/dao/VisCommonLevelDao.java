/*
 * Data access for VisCommonLevel rows, keyed by String id.
 */
package com.quanetia.zkbiosecurity.vis.dao;

import java.util.List;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vis.model.VisCommonLevel;

public interface VisCommonLevelDao extends BaseDao<VisCommonLevel, String> {

    /**
     * The levels of one level module.
     */
    List<VisCommonLevel> findByLevelModule(String levelModule);

    /**
     * True when a row carries this module id.
     */
    boolean existsByModuleId(String moduleId);
}
