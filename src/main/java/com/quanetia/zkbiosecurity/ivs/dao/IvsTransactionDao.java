/*
 * Repository of event transactions by string id, adding nothing to the base operations.
 */
package com.quanetia.zkbiosecurity.ivs.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsTransaction;

public interface IvsTransactionDao extends BaseDao<IvsTransaction, String> {
}
