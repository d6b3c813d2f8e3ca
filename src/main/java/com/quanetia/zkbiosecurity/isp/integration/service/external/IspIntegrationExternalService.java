/*
 * Declares the setup of one integration platform's data by id and a listing of all external links.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.external;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

public interface IspIntegrationExternalService {

    ZKResultMsg ispIntegrationPlatformDataInit(String id);

    ZKResultMsg getAllExternalLink();
}
