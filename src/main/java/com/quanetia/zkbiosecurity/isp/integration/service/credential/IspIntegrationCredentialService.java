/*
 * Declares a single connection test that checks the credential platform's server parameters and
 * reports the outcome as a ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.credential;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.param.IspIntegrationServerParams;

public interface IspIntegrationCredentialService {

    ZKResultMsg loginTest(IspIntegrationServerParams param);
}
