/*
 * Data access for DefenceCarPushVcmLog entities with String ids. Every operation comes from
 * BaseDao.
 */
package com.quanetia.zkbiosecurity.defence.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.defence.model.DefenceCarPushVcmLog;

public interface DefenceCarPushVcmLogDao extends BaseDao<DefenceCarPushVcmLog, String> {
}
