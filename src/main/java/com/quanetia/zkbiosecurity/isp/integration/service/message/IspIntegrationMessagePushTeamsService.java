/*
 * Declares one call that sends a ZKMessagePushTeamsItem to a given url and reports the outcome as
 * a ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.message;

import com.quanetia.zkbiosecurity.base.vo.ZKMessagePushTeamsItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

public interface IspIntegrationMessagePushTeamsService {

    /**
     * 推送信息到teams
     */
    ZKResultMsg pushMessageToTeams(String url, ZKMessagePushTeamsItem messagePushTeamsItem);

}
