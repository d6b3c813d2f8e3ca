/*
 * Lists the swing gates of one device through the psgDevice relation's id.
 */
package com.quanetia.zkbiosecurity.psg.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.psg.model.PsgSwingGate;

import java.util.List;

public interface PsgSwingGateDao extends BaseDao<PsgSwingGate, String> {

    List<PsgSwingGate> findByPsgDevice_Id(String devId);
}
