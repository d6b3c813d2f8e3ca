/*
 * Data access for tip strategies, adding a check for whether a name is already taken.
 */
package com.quanetia.zkbiosecurity.sis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.sis.model.SisTipStrategy;

public interface SisTipStrategyDao extends BaseDao<SisTipStrategy, String> {
    boolean existsByName(String name);
}
