/*
 * Repository for VmsVideoIntercomTransaction entities, with only the inherited BaseDao operations.
 */
package com.quanetia.zkbiosecurity.vms.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vms.model.VmsVideoIntercomTransaction;

public interface VmsVideoIntercomTransactionDao extends BaseDao<VmsVideoIntercomTransaction, String> {
}
