/*
 * Repository of ParkFinancialStatements entities keyed by String ids; it adds no queries.
 */
package com.quanetia.zkbiosecurity.park.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.park.model.ParkFinancialStatements;

public interface ParkFinancialStatementsDao extends BaseDao<ParkFinancialStatements, String> {
}
