/*
 * Repository of AdmsAccDeviceLog rows keyed by a String id, with only BaseDao's operations.
 */
package com.quanetia.zkbiosecurity.adms.dao;

import com.quanetia.zkbiosecurity.adms.model.AdmsAccDeviceLog;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

public interface AdmsAccDeviceLogDao extends BaseDao<AdmsAccDeviceLog, String> {
}
