/*
 * Data access for DefenceTargetAlert entities with String ids. Every operation comes from BaseDao.
 */
package com.quanetia.zkbiosecurity.defence.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.defence.model.DefenceTargetAlert;

public interface DefenceTargetAlertDao extends BaseDao<DefenceTargetAlert, String> {
}
