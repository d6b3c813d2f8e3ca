/*
 * Declares the video intercom integration contract. It covers platform data initialisation by
 * code, a login test built from server parameters, and create, delete, find and update operations
 * on intercom persons, several of them in an IOT variant. Update exists only in the IOT variant.
 * All operations answer with a ZKResultMsg. Every person operation takes the same params object,
 * except the delete that is keyed by a correlation id string.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.videoIntercom;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.param.IspIntegrationServerParams;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationVideoIntercomParams;

public interface IspIntegrationVideoIntercomService {
    ZKResultMsg ispIntegrationPlatformDataInit(String code);
    ZKResultMsg loginTest(IspIntegrationServerParams params);
    ZKResultMsg createVideoIntercomPerson(IspIntegrationVideoIntercomParams videoIntercomParams);
    ZKResultMsg deleteVideoIntercomPerson(IspIntegrationVideoIntercomParams videoIntercomParams);
    ZKResultMsg findVideoIntercomPerson(IspIntegrationVideoIntercomParams videoIntercomParams);
    ZKResultMsg findVideoIntercomPersonByIOT(IspIntegrationVideoIntercomParams videoIntercomParams);
    ZKResultMsg getVideoIntercomPlateformInfo(boolean checkSwitch);

    ZKResultMsg createVideoIntercomPersonByIOT(IspIntegrationVideoIntercomParams videoIntercomParams);
    ZKResultMsg deleteVideoIntercomPersonByIotCorrelationId(String iotCorrelationId);
    ZKResultMsg updateVideoIntercomPersonByIOT(IspIntegrationVideoIntercomParams videoIntercomParams);
}
