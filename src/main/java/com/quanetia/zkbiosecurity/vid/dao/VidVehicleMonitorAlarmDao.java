/*
 * Lists VidVehicleMonitorAlarm rows created strictly before the given time, so a row at exactly
 * that instant is left out.
 */
package com.quanetia.zkbiosecurity.vid.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vid.model.VidVehicleMonitorAlarm;

import java.util.Date;
import java.util.List;

public interface VidVehicleMonitorAlarmDao extends BaseDao<VidVehicleMonitorAlarm, String> {

    List<VidVehicleMonitorAlarm> findByCreateTimeBefore(Date time);
}
