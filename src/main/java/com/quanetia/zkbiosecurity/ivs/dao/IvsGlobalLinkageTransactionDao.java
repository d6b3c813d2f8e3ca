/*
 * Repository for global linkage transactions, declaring no methods beyond the inherited base
 * operations.
 */
package com.quanetia.zkbiosecurity.ivs.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsGlobalLinkageTransaction;

public interface IvsGlobalLinkageTransactionDao extends BaseDao<IvsGlobalLinkageTransaction, String> {
}
