/*
 * Finds anti-passback rules by name or by device, lists the devices that carry any rule, and reads
 * the highest business id.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccAntiPassback;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.List;

import org.springframework.data.jpa.repository.Query;

public interface AccAntiPassbackDao extends BaseDao<AccAntiPassback, String> {

    AccAntiPassback findFirstByName(String name);

    boolean existsByName(String name);

    List<AccAntiPassback> findByAccDevice_Id(String devId);

    /**
     * Distinct, so a device with several rules appears once.
     */
    @Query("select distinct t.accDevice.id from AccAntiPassback t")
    List<String> findDeviceIds();

    /**
     * Gives null rather than zero on an empty table, so a caller deriving the next id must handle
     * null.
     */
    @Query("select max(t.bussinessId) from AccAntiPassback t")
    Long findMaxBussinessId();
}
