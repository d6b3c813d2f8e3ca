/*
 * Data access for perception gate videos; it declares no methods beyond those of BaseDao.
 */
package com.quanetia.zkbiosecurity.sis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.sis.model.SisPerceptionGateVideo;

public interface SisPerceptionGateVideoDao extends BaseDao<SisPerceptionGateVideo, String> {
}
