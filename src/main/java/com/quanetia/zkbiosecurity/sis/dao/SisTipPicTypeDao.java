/*
 * Data access for tip-picture types; it declares no methods beyond those of BaseDao.
 */
package com.quanetia.zkbiosecurity.sis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.sis.model.SisTipPicType;

public interface SisTipPicTypeDao extends BaseDao<SisTipPicType, String> {
}
