/*
 * Persistence for records of run linkages, using only inherited BaseDao operations.
 */
package com.quanetia.zkbiosecurity.ene.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ene.model.EneTransactionLinkage;

public interface EneTransactionLinkageDao extends BaseDao<EneTransactionLinkage, String> {
}
