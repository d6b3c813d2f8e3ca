/*
 * Declares one API call that returns the people inside a given zone as an ApiResultMessage.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;

public interface AccApiZonePersonService {
    /**
     * 根据给出的分区id获取区域内人员信息
     * @param zoneIdString 区域id
     * @return
     */
    public ApiResultMessage getWhoIsInsideByZone(String zoneIdString);
}
