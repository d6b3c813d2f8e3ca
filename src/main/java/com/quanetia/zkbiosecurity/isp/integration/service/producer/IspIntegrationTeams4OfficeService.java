/*
 * Declares meeting handling per server. It reads that server's parameters as a string map, creates
 * a meeting from an item, and deletes one by event id and meeting key. Both meeting calls return
 * JSONObject results.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.producer;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationTeams4OfficeItem;

import java.util.Map;

public interface IspIntegrationTeams4OfficeService {

    Map<String, String> getIspIntegrationServerParams(String serverId);

    JSONObject createTeamsMeeting(IspIntegrationTeams4OfficeItem teamsMeetingItem, String serverId);

    JSONObject deleteTeamsMeeting(String eventId, String serverId, String meetingKey);
}
