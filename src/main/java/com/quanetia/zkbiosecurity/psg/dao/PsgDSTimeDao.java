/*
 * Stores PsgDSTime records, finds one by name and lists those whose initFlag is true.
 */
package com.quanetia.zkbiosecurity.psg.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.psg.model.PsgDSTime;

import java.util.List;

public interface PsgDSTimeDao extends BaseDao<PsgDSTime, String> {

    PsgDSTime findByName(String name);

    List<PsgDSTime> findByInitFlagTrue();
}
