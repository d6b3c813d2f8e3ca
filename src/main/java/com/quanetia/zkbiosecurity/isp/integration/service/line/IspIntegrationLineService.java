package com.quanetia.zkbiosecurity.isp.integration.service.line;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

/**
 * The only call takes a mobile and a messageCode. The outcome is reported through ZKResultMsg.
 */
public interface IspIntegrationLineService {
    /**
     * send Line message/RegisterTemplate
     * @param mobile
     * @param messageCode
     * @return
     */
    ZKResultMsg sendMessage(String mobile,String messageCode);
}
