/*
 * Data access for perception gates; it declares no methods beyond those of BaseDao.
 */
package com.quanetia.zkbiosecurity.sis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.sis.model.SisPerceptionGate;

public interface SisPerceptionGateDao extends BaseDao<SisPerceptionGate, String> {
}
