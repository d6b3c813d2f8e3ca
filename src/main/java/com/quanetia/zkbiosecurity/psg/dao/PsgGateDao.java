/*
 * Stores gates: it lists a device's gates by ascending gateNo, and finds or checks one by name.
 */
package com.quanetia.zkbiosecurity.psg.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.psg.model.PsgGate;

import java.util.List;

public interface PsgGateDao extends BaseDao<PsgGate, String> {

    List<PsgGate> findByDevice_IdOrderByGateNoAsc(String deviceId);

    PsgGate findByName(String name);

    boolean existsByName(String name);
}
