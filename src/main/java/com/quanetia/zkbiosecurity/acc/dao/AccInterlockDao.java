/*
 * Stores per-device interlocks, checks names, lists the device ids in use and reads the highest
 * bussinessId.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccInterlock;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.List;

import org.springframework.data.jpa.repository.Query;

public interface AccInterlockDao extends BaseDao<AccInterlock, String> {

    AccInterlock findFirstByName(String name);

    boolean existsByName(String name);

    List<AccInterlock> findByAccDevice_Id(String devId);

    /**
     * Distinct drops repeats, so a device with several interlocks appears once.
     */
    @Query("select distinct t.accDevice.id from AccInterlock t")
    List<String> findDeviceIds();

    /**
     * MAX over an empty table yields null, so callers must handle null before deriving the next
     * number.
     */
    @Query("select max(t.bussinessId) from AccInterlock t")
    Long findMaxBussinessId();
}
