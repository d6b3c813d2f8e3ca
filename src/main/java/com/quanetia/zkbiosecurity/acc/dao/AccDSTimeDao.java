/*
 * Finds daylight-saving time records by name or time zone, lists the ones flagged initial, and
 * reads the highest business id.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccDSTime;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.List;

import org.springframework.data.jpa.repository.Query;

public interface AccDSTimeDao extends BaseDao<AccDSTime, String> {

    AccDSTime findByName(String name);

    /**
     * Only rows whose initFlag is true.
     */
    List<AccDSTime> findByInitFlagTrue();

    boolean existsByTimeZone(String timeZone);

    /**
     * Null on an empty table.
     */
    @Query("select max(t.bussinessId) from AccDSTime t")
    Long findMaxBussinessId();
}
