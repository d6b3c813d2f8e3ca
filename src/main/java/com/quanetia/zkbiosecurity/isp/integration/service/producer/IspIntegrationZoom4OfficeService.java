/*
 * Meeting creation and deletion plus a String lookup of a server name; deletion needs both the
 * server id and the meeting id.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.producer;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationZoom4OfficeInfo;

public interface IspIntegrationZoom4OfficeService {
    ZKResultMsg createZoomMeeting(IspIntegrationZoom4OfficeInfo meetingInfo);

    ZKResultMsg deleteZoomMeeting(String zoomMeetingServerId, String meetingId);

    String getIspIntegrationServerName(String zoomMeetingServerId);
}
