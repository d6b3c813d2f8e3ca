/*
 * Repository for intercom transactions, declaring no methods beyond the inherited base operations.
 */
package com.quanetia.zkbiosecurity.ivs.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsIntercomTransaction;

public interface IvsIntercomTransactionDao extends BaseDao<IvsIntercomTransaction, String> {
}
