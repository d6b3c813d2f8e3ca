/*
 * Repository for EleServiceConfig rows. It finds one by name and tells whether an address is
 * already used as either main or backup server.
 */
package com.quanetia.zkbiosecurity.ele.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ele.model.EleServiceConfig;

public interface EleServiceConfigDao extends BaseDao<EleServiceConfig, String> {

    EleServiceConfig findByName(String name);

    boolean existsByServerIpOrBackupServerIp(String serverIp, String backupServerIp);
}
