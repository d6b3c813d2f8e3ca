/*
 * Stores outer transaction details under string ids, adding no lookups to BaseDao's.
 */
package com.quanetia.zkbiosecurity.posid.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDOuterTransactionDetail;

public interface PosIDOuterTransactionDetailDao extends BaseDao<PosIDOuterTransactionDetail, String> {
}
