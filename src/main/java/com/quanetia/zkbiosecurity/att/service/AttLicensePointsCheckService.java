package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

/**
 * License校验点相关服务
 *
 */
public interface AttLicensePointsCheckService {
    /**
     * License校验
     * @return
     */
    ZKResultMsg check();

    /**
     * 点数字段同步
     * @return
     */
    boolean update();
}
