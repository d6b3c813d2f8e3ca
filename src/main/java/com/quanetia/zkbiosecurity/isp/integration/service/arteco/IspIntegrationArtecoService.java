package com.quanetia.zkbiosecurity.isp.integration.service.arteco;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.param.IspIntegrationServerParams;

/**
 * Contract for the Arteco platform. It only offers a connection check, and the outcome comes back
 * as a ZKResultMsg.
 */
public interface IspIntegrationArtecoService {

    /**
     * Verify the Arteco connection
     * @param param Arteco platform connection parameters
     * @return result
     */
    ZKResultMsg loginTest(IspIntegrationServerParams param);
}
