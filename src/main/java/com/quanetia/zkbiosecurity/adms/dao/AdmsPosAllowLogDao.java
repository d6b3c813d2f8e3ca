/*
 * Repository of AdmsPosAllowLog rows keyed by a String id, with only BaseDao's operations.
 */
package com.quanetia.zkbiosecurity.adms.dao;

import com.quanetia.zkbiosecurity.adms.model.AdmsPosAllowLog;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface AdmsPosAllowLogDao extends BaseDao<AdmsPosAllowLog, String> {
}
