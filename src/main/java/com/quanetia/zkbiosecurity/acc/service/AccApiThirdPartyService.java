package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;

/**
 * 第三方接口
 */
public interface AccApiThirdPartyService {
    /**
     * 第三方开关门
     * @param sn
     * @param eventType
     * @return
     */
    public ApiResultMessage openDoorAndCreateEvent(String sn, String eventType);
}
