/*
 * Repository of AdmsAttDeviceLog rows keyed by a String id, with only BaseDao's operations.
 */
package com.quanetia.zkbiosecurity.adms.dao;

import com.quanetia.zkbiosecurity.adms.model.AdmsAttDeviceLog;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface AdmsAttDeviceLogDao extends BaseDao<AdmsAttDeviceLog, String> {
}
