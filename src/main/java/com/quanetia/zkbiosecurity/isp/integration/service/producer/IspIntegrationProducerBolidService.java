/*
 * A config lookup with no arguments and a token deletion, both returning a ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.producer;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

public interface IspIntegrationProducerBolidService {

    ZKResultMsg getBolidEnableConfig();

    ZKResultMsg delToken(String token);
}
