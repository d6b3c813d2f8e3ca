/*
 * Repository for EleElevatorAddressOutMap rows, using only the inherited BaseDao methods.
 */
package com.quanetia.zkbiosecurity.ele.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ele.model.EleElevatorAddressOutMap;

public interface EleElevatorAddressOutMapDao extends BaseDao<EleElevatorAddressOutMap, String> {
}
