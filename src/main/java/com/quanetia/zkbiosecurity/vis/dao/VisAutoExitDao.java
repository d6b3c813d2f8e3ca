/*
 * Data access for VisAutoExit rows, keyed by String id.
 */
package com.quanetia.zkbiosecurity.vis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vis.model.VisAutoExit;

public interface VisAutoExitDao extends BaseDao<VisAutoExit, String> {

    /**
     * True when a row has both this point id and this exit type.
     */
    boolean existsByPointIdAndExitType(String pointId, String exitType);
}
