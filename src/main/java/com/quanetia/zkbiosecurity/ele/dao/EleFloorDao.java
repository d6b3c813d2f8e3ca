/*
 * Repository for EleFloor rows, using only the inherited BaseDao methods.
 */
package com.quanetia.zkbiosecurity.ele.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ele.model.EleFloor;

public interface EleFloorDao extends BaseDao<EleFloor, String> {
}
