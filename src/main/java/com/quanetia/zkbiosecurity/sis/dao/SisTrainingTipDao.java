/*
 * Data access for training tips; it declares no methods beyond those of BaseDao.
 */
package com.quanetia.zkbiosecurity.sis.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.sis.model.SisTrainingTip;

public interface SisTrainingTipDao extends BaseDao<SisTrainingTip, String> {
}
