/*
 * Reads the event definitions kept per device: by device id or serial with a device event number,
 * by system event number, or by name, plus the set of all distinct event names.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccDeviceEvent;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Collection;
import java.util.List;

import org.springframework.data.jpa.repository.Query;

public interface AccDeviceEventDao extends BaseDao<AccDeviceEvent, String> {

    /**
     * The first match or null; a device id and number that match no row give null.
     */
    AccDeviceEvent findFirstByAccDevice_IdAndEventNo(String devId, Short eventNo);

    /**
     * Same lookup as by id, but it joins through the device's sn.
     */
    AccDeviceEvent findFirstByAccDevice_SnAndEventNo(String devSn, Short eventNo);

    List<AccDeviceEvent> findByAccDevice_IdOrderByEventNoAsc(String devId);

    /**
     * Any pairing of the two lists matches: devices {d1, d2} with numbers {1, 5} can return up to
     * four rows.
     */
    List<AccDeviceEvent> findByAccDevice_IdInAndEventNoIn(Collection<String> devIds, Collection<Short> eventNos);

    List<AccDeviceEvent> findBySysEventNoIn(Collection<String> sysEventNos);

    /**
     * The rows of one device whose sysEventNo, a String, is in the list.
     */
    List<AccDeviceEvent> findByAccDevice_IdAndSysEventNoIn(String devId, Collection<String> sysEventNos);

    List<AccDeviceEvent> findByEventNoIn(Collection<Short> eventNos);

    List<AccDeviceEvent> findByAccDevice_IdAndEventNoIn(String devId, Collection<Short> eventNos);

    List<AccDeviceEvent> findByNameAndAccDevice_IdIn(String name, Collection<String> devIds);

    /**
     * One entry per name across all devices, sorted by name.
     */
    @Query("select distinct e.name from AccDeviceEvent e order by e.name")
    List<String> findDistinctNames();
}
