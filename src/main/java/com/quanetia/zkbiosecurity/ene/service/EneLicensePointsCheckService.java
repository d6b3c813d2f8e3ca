package com.quanetia.zkbiosecurity.ene.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

/**
 * 门禁系统的授权点数检查
 */
public interface EneLicensePointsCheckService {

    /**
     * 检查系统授权是否允许添加门禁点
     *
     * @return
     */
    public ZKResultMsg check();

    /**
     * 授权点数减一
     *
     * @return
     */
    public boolean update();

}
