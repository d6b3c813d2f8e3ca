/*
 * Stores device events: it lists a device's events by ascending eventNo, finds one by device id
 * and number, and finds those of a given name on a gate's device.
 */
package com.quanetia.zkbiosecurity.psg.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.psg.model.PsgDeviceEvent;

import java.util.List;

import org.springframework.data.jpa.repository.Query;

public interface PsgDeviceEventDao extends BaseDao<PsgDeviceEvent, String> {

    List<PsgDeviceEvent> findByPsgDevice_SnOrderByEventNoAsc(String sn);

    PsgDeviceEvent findByPsgDevice_IdAndEventNo(String devId, Short eventNo);

    @Query("select e from PsgDeviceEvent e, PsgGate g where g.device = e.psgDevice and e.name = ?1 and g.id = ?2")
    List<PsgDeviceEvent> findByNameAndGate(String name, String gateId);
}
