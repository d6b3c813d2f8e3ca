/*
 * Reads VidAlertsAlarm rows by alarm type, camera ids, alarm ids or creation time, and counts the
 * rows per alarm level.
 */
package com.quanetia.zkbiosecurity.vid.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vid.model.VidAlertsAlarm;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.springframework.data.jpa.repository.Query;

public interface VidAlertsAlarmDao extends BaseDao<VidAlertsAlarm, String> {

    List<VidAlertsAlarm> findByAlarmType(String alarmType);

    List<VidAlertsAlarm> findByCameraIdIn(Collection<String> cameraIds);

    List<VidAlertsAlarm> findByAlarmIdIn(Collection<String> alarmIds);

    /**
     * The comparison is strict, so a row created exactly at time is not returned.
     */
    List<VidAlertsAlarm> findByCreateTimeBefore(Date time);

    /**
     * Returns one Object[] per distinct alarmLevel: index 0 is the level and index 1 its Long
     * count; levels without rows are absent, and null levels form a single group.
     */
    @Query("SELECT t.alarmLevel, COUNT(t) FROM VidAlertsAlarm t GROUP BY t.alarmLevel")
    List<Object[]> countByAlarmLevel();
}
