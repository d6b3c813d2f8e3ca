/*
 * Repository for EleBuilding rows, using only the inherited BaseDao methods.
 */
package com.quanetia.zkbiosecurity.ele.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ele.model.EleBuilding;

public interface EleBuildingDao extends BaseDao<EleBuilding, String> {
}
