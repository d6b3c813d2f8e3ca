/*
 * Data access for DefenceTargetAlertAlarm entities with String ids. Every operation comes from
 * BaseDao.
 */
package com.quanetia.zkbiosecurity.defence.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.defence.model.DefenceTargetAlertAlarm;

public interface DefenceTargetAlertAlarmDao extends BaseDao<DefenceTargetAlertAlarm, String> {
}
