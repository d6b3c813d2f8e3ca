/*
 * Declares the Zoom integration contract. It covers platform data initialisation by code, a login
 * test, platform info and user lookup, creating and deleting meetings from a params object, and
 * server info looked up by visitor name. Every operation answers with a ZKResultMsg except the
 * server-info lookup, which returns a plain String.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.zoom;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.param.IspIntegrationServerParams;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationZoomParams;

public interface IspIntegrationZoomService {

    ZKResultMsg ispIntegrationPlatformDataInit(String platformCode);

    ZKResultMsg loginTest(IspIntegrationServerParams ispIntegrationServerParams);

    ZKResultMsg getZoomPlateformInfo(String name);

    ZKResultMsg createZoomMeeting(IspIntegrationZoomParams ispIntegrationZoomParams);

    ZKResultMsg getZoomUserInfo(String zoomIdName, String email);

    ZKResultMsg deleteZoomMeeting(IspIntegrationZoomParams ispIntegrationZoomParams);

    String getIspIntegrationServerInfo(String ispIntegrationServerVisitorName);
}
