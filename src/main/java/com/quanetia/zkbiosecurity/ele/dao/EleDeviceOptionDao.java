/*
 * Repository for EleDeviceOption rows, which are named values attached to an EleDevice and looked
 * up by device serial or id, option name, or value.
 */
package com.quanetia.zkbiosecurity.ele.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ele.model.EleDeviceOption;

import java.util.Collection;
import java.util.List;

public interface EleDeviceOptionDao extends BaseDao<EleDeviceOption, String> {

    /**
     * findFirst keeps these lookups from failing when a device holds duplicate rows for one name.
     * They return null when no row matches.
     */
    EleDeviceOption findFirstByEleDevice_SnAndName(String sn, String name);

    EleDeviceOption findFirstByEleDevice_IdAndName(String devId, String name);

    List<EleDeviceOption> findByEleDevice_Sn(String sn);

    List<EleDeviceOption> findByEleDevice_IdAndNameIn(String devId, Collection<String> names);

    /**
     * Gets one option's rows for many devices in a single query. A device with no such row simply
     * has no entry in the result.
     */
    List<EleDeviceOption> findByEleDevice_SnInAndName(Collection<String> sns, String name);

    List<EleDeviceOption> findByName(String name);

    List<EleDeviceOption> findByNameAndValue(String name, String value);
}
