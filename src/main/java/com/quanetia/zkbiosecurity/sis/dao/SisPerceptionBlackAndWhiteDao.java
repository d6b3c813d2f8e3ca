/*
 * Data access for perception black and white entries; it declares no methods beyond BaseDao.
 */
package com.quanetia.zkbiosecurity.sis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.sis.model.SisPerceptionBlackAndWhite;

public interface SisPerceptionBlackAndWhiteDao extends BaseDao<SisPerceptionBlackAndWhite, String> {
}
