/*
 * Reads the name and value settings kept per device, reached through the device's id or its serial
 * number, filtered by name, type or value.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccDeviceOption;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Collection;
import java.util.List;

public interface AccDeviceOptionDao extends BaseDao<AccDeviceOption, String> {

    /**
     * First match or null, so a missing option yields null and not an exception.
     */
    AccDeviceOption findFirstByAccDevice_SnAndName(String sn, String name);

    AccDeviceOption findFirstByAccDevice_IdAndName(String devId, String name);

    List<AccDeviceOption> findByAccDevice_Sn(String sn);

    List<AccDeviceOption> findByAccDevice_Id(String devId);

    List<AccDeviceOption> findByAccDevice_IdAndType(String devId, Short type);

    List<AccDeviceOption> findByAccDevice_IdAndNameIn(String devId, Collection<String> names);

    /**
     * One option name read across several devices at once, matched by serial.
     */
    List<AccDeviceOption> findByAccDevice_SnInAndName(Collection<String> sns, String name);

    List<AccDeviceOption> findByName(String name);

    /**
     * Every device option that has this exact name and value.
     */
    List<AccDeviceOption> findByNameAndValue(String name, String value);
}
