/*
 * Declares a connection test for a Bolid platform, plus fetching and deleting a token keyed by a
 * Bolid id, all returning ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.bolid;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.param.IspIntegrationServerParams;

public interface IspIntegrationBolidService {

    ZKResultMsg loginTest(IspIntegrationServerParams param);

    ZKResultMsg getToken(String bolidId);

    ZKResultMsg delToken(String bolidId);
}
