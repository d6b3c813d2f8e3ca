/*
 * Persistence for patrol records, string-keyed, with only BaseDao's operations.
 */
package com.quanetia.zkbiosecurity.patrol.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.patrol.model.PatrolTransaction;

public interface PatrolTransactionDao extends BaseDao<PatrolTransaction, String> {
}
