/*
 * Data access for warning messages; it declares no methods beyond those of BaseDao.
 */
package com.quanetia.zkbiosecurity.sis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.sis.model.SisWarnMessage;

public interface SisWarnMessageDao extends BaseDao<SisWarnMessage, String> {
}
