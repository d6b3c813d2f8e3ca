/*
 * Data access for thermography records; it declares no methods beyond those of BaseDao.
 */
package com.quanetia.zkbiosecurity.sis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.sis.model.SisThermographyInfo;

public interface SisThermographyInfoDao extends BaseDao<SisThermographyInfo, String> {
}
