/*
 * Loads face-alert alarms by id and tallies the unverified ones per alarm level.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccFaceAlertsAlarm;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Collection;
import java.util.List;

import org.springframework.data.jpa.repository.Query;

public interface AccFaceAlertsAlarmDao extends BaseDao<AccFaceAlertsAlarm, String> {

    List<AccFaceAlertsAlarm> findByIdIn(Collection<String> ids);

    /**
     * Each row is [alarmLevel, count as Long]. A null verifyFlag counts as unverified, and levels
     * with no unverified alarms are absent rather than zero.
     */
    @Query("select a.alarmLevel, count(a) from AccFaceAlertsAlarm a where a.verifyFlag is null or a.verifyFlag = false group by a.alarmLevel")
    List<Object[]> countUnverifiedByAlarmLevel();
}
