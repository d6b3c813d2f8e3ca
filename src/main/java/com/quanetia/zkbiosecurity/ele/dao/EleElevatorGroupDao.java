/*
 * Repository for EleElevatorGroup rows, using only the inherited BaseDao methods.
 */
package com.quanetia.zkbiosecurity.ele.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ele.model.EleElevatorGroup;

public interface EleElevatorGroupDao extends BaseDao<EleElevatorGroup, String> {
}
