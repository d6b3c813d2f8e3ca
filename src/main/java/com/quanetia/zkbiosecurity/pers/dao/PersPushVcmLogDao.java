/*
 * Stores push log rows and finds them by status or by start time.
 */
package com.quanetia.zkbiosecurity.pers.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.pers.model.PersPushVcmLog;

import java.util.Date;
import java.util.List;

public interface PersPushVcmLogDao extends BaseDao<PersPushVcmLog, String> {

    List<PersPushVcmLog> findByStatus(String status);

    /**
     * Strictly earlier: a row whose start time equals the given date is not returned.
     */
    List<PersPushVcmLog> findByStartTimeBefore(Date startTime);
}
