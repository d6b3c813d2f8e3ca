/*
 * Stores anti-passback rules; the derived query returns those attached to the device with the
 * given id.
 */
package com.quanetia.zkbiosecurity.psg.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.psg.model.PsgAntiPassback;

import java.util.List;

public interface PsgAntiPassbackDao extends BaseDao<PsgAntiPassback, String> {

    List<PsgAntiPassback> findByPsgDevice_Id(String devId);
}
