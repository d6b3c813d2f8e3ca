/*
 * Repository of AdmsPosFullLog rows keyed by a String id, with only BaseDao's operations.
 */
package com.quanetia.zkbiosecurity.adms.dao;

import com.quanetia.zkbiosecurity.adms.model.AdmsPosFullLog;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface AdmsPosFullLogDao extends BaseDao<AdmsPosFullLog, String> {
}
