/*
 * A single operation that takes an IspIntegrationCredential4PersInfo and reports its outcome as a
 * ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.producer;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationCredential4PersInfo;

public interface IspIntegrationCredential4PersService {
    ZKResultMsg createCredential(IspIntegrationCredential4PersInfo credential);
}
