/*
 * Data access for VisLevel rows, keyed by String id.
 */
package com.quanetia.zkbiosecurity.vis.dao;

import java.util.List;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vis.model.VisLevel;

public interface VisLevelDao extends BaseDao<VisLevel, String> {

    /**
     * The levels of one level module.
     */
    List<VisLevel> findByLevelModule(String levelModule);
}
