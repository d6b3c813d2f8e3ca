/*
 * One lookup that takes a param and a value, both Strings, and returns a ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.producer;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

public interface IspIntegrationExtApiService {
    ZKResultMsg getIntegrationServerParamByParamAndValue(String param, String value);
}
