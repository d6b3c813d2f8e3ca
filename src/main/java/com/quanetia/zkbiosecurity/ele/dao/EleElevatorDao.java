/*
 * Repository for EleElevator rows, using only the inherited BaseDao methods.
 */
package com.quanetia.zkbiosecurity.ele.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ele.model.EleElevator;

public interface EleElevatorDao extends BaseDao<EleElevator, String> {
}
