/*
 * Data access for DefencePushVcmLog entities with String ids, inherited entirely from BaseDao.
 */
package com.quanetia.zkbiosecurity.defence.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.defence.model.DefencePushVcmLog;

public interface DefencePushVcmLogDao extends BaseDao<DefencePushVcmLog, String> {
}
