package com.quanetia.zkbiosecurity.pos.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;

/**
 * <p>Title:PosUpgradeService.java</p>
 */
public interface PosUpgradeService extends BaseService {
    /**
     * 执行升级SQL
     * @param version1
     * @param version2
     * @param version3
     * @param version4
     */
    public void executeUpdateSQL(String version1, String version2, String version3, String version4);
}
