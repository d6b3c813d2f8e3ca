/*
 * Declares two calls on license points: check returns its outcome as a ZKResultMsg, while update
 * reports only a boolean.
 */
package com.quanetia.zkbiosecurity.ins.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

public interface InsLicensePointsCheckService {

    /**
     * 功能：检查业务中心设备是否超过Lic点数
     * 
     * @return
     */
    public ZKResultMsg check();


    /**
     * 功能：更新并同步业务中心设备Lic点数
     * 
     * @return
     */
    public boolean update();
}
