/*
 * Repository for IasScheduledArming entities with String ids, declaring no methods beyond BaseDao.
 */
package com.quanetia.zkbiosecurity.ias.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ias.model.IasScheduledArming;

public interface IasScheduledArmingDao extends BaseDao<IasScheduledArming, String> {
}
