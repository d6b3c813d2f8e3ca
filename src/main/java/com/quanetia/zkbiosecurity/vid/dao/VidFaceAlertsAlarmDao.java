/*
 * Lists VidFaceAlertsAlarm rows created strictly before the given time, so a row at exactly that
 * instant is left out.
 */
package com.quanetia.zkbiosecurity.vid.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vid.model.VidFaceAlertsAlarm;

import java.util.Date;
import java.util.List;

public interface VidFaceAlertsAlarmDao extends BaseDao<VidFaceAlertsAlarm, String> {

    List<VidFaceAlertsAlarm> findByCreateTimeBefore(Date time);
}
