/*
 * Persists AttAutoExport rows by String id, using only the operations inherited from BaseDao.
 */
package com.quanetia.zkbiosecurity.att.dao;

import com.quanetia.zkbiosecurity.att.model.AttAutoExport;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface AttAutoExportDao extends BaseDao<AttAutoExport, String> {
}
