/*
 * Declares a point check returning a ZKResultMsg, a point update returning a boolean, and a
 * server-type flag.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

public interface AccLicensePointsCheckService {

    /**
     * 进行点数校验，返回校验结果
     *
     * @return 校验结果
     */
    ZKResultMsg check();

    /**
     * 修改点数
     *
     * @return 修改结果
     */
    boolean update();

    boolean isZKBioCVV6000Server();
}
