/*
 * Repository for EleDeviceEvent rows: one device event looked up by device id and event number,
 * plus the sorted list of distinct event names.
 */
package com.quanetia.zkbiosecurity.ele.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ele.model.EleDeviceEvent;

import java.util.List;

import org.springframework.data.jpa.repository.Query;

public interface EleDeviceEventDao extends BaseDao<EleDeviceEvent, String> {

    /**
     * findFirst returns one row even when a device has several rows with the same event number,
     * and null when it has none.
     */
    EleDeviceEvent findFirstByEleDevice_IdAndEventNo(String devId, Short eventNo);

    @Query("select distinct t.name from EleDeviceEvent t order by t.name")
    List<String> findDistinctNames();
}
