/*
 * Lists the three-roller gates of one device through the psgDevice relation's id.
 */
package com.quanetia.zkbiosecurity.psg.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.psg.model.PsgThreeRollerGate;

import java.util.List;

public interface PsgThreeRollerGateDao extends BaseDao<PsgThreeRollerGate, String> {

    List<PsgThreeRollerGate> findByPsgDevice_Id(String devId);
}
