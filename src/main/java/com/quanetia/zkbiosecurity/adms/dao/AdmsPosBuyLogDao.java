/*
 * Repository of AdmsPosBuyLog rows keyed by a String id, with only BaseDao's operations.
 */
package com.quanetia.zkbiosecurity.adms.dao;

import com.quanetia.zkbiosecurity.adms.model.AdmsPosBuyLog;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface AdmsPosBuyLogDao extends BaseDao<AdmsPosBuyLog, String> {
}
