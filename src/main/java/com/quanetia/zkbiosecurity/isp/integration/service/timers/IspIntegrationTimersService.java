/*
 * Declares a base-service contract with one start and one stop operation, each keyed by a code
 * string and answering with a ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.timers;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

public interface IspIntegrationTimersService extends BaseService {

    ZKResultMsg ispIntegrationTimersStart(String code);

    ZKResultMsg ispIntegrationTimersStop(String code);
}
