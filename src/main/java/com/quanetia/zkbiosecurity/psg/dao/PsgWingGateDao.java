/*
 * Lists the wing gates of one device, or the wing gates that use a given gate pass rule.
 */
package com.quanetia.zkbiosecurity.psg.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.psg.model.PsgWingGate;

import java.util.List;

public interface PsgWingGateDao extends BaseDao<PsgWingGate, String> {

    List<PsgWingGate> findByPsgDevice_Id(String devId);

    List<PsgWingGate> findByPsgGatePassRule_Id(String gatePassRuleId);
}
