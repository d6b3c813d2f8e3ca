/*
 * Repository for EleDevice rows, with a lookup by serial number and a query for the largest
 * business id.
 */
package com.quanetia.zkbiosecurity.ele.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ele.model.EleDevice;

import org.springframework.data.jpa.repository.Query;

public interface EleDeviceDao extends BaseDao<EleDevice, String> {

    EleDevice findBySn(String sn);

    /**
     * max over an empty table gives null, so the result is a Long that callers must null-check
     * before using it.
     */
    @Query("select max(t.businessId) from EleDevice t")
    Long findMaxBusinessId();
}
