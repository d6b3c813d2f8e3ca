/*
 * Repository for EsdcTransactionConfig entities, adding nothing to BaseDao.
 */
package com.quanetia.zkbiosecurity.esdc.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.esdc.model.EsdcTransactionConfig;

public interface EsdcTransactionConfigDao extends BaseDao<EsdcTransactionConfig, String> {
}
