/*
 * Repository for client info; findFirstByLicenseId gives one client with that license id, or null.
 */
package com.quanetia.zkbiosecurity.system.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.system.model.SystemClientInfo;

public interface SystemClientInfoDao extends BaseDao<SystemClientInfo, String> {

    SystemClientInfo findFirstByLicenseId(String licenseId);
}
