/*
 * Repository for module info, listed by the id of the client info record it belongs to.
 */
package com.quanetia.zkbiosecurity.system.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.system.model.SystemModuleInfo;

import java.util.List;

public interface SystemModuleInfoDao extends BaseDao<SystemModuleInfo, String> {

    List<SystemModuleInfo> findBySystemClientInfoId(String systemClientInfoId);
}
