/*
 * Returns one lane record, looked up by the parkChannelId string in a cloud message's content map
 * and wrapped in a ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.client.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.client.utils.ParkClientCommonUtil;
import com.quanetia.zkbiosecurity.message.bean.ZKMessage;
import com.quanetia.zkbiosecurity.park.service.ParkChannelService;
import com.quanetia.zkbiosecurity.park.vo.ParkChannelItem;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ParkChannelHandle {
    private static final Logger log = LoggerFactory.getLogger(ParkChannelHandle.class);

    @Autowired
    private ParkChannelService parkChannelService;

    /**
     * 根据车道id获取车道信息
     */
    public ZKResultMsg getItemByParkChannelId(ZKMessage msg) {
        // The log tag reads getById, so search the logs by that name for this handler.
        log.info("PARK_CLOUD ParkChannelHandle getById msg = {}", msg);
        Map<String, Object> retMap = msg.getContent();
        String parkChannelId = ParkClientCommonUtil.getStringValue(retMap,"parkChannelId");
        // Whatever getItemById returns is wrapped and passed back unchanged.
        ParkChannelItem parkChannelItem = parkChannelService.getItemById(parkChannelId);
        return new ZKResultMsg(parkChannelItem);
    }

}
