/*
 * Returns the parking-space records that match a filter sent by the cloud. The filter is read as a
 * fastjson JSONObject under parkCloudParkingSpaceItem, converted to a ParkParkingSpaceItem with no
 * further changes, and the service's list is wrapped in a ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.client.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.message.bean.ZKMessage;
import com.quanetia.zkbiosecurity.park.service.ParkParkingSpaceService;
import com.quanetia.zkbiosecurity.park.vo.ParkParkingSpaceItem;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ParkParkingSpaceHandle {
    private static final Logger log = LoggerFactory.getLogger(ParkParkingSpaceHandle.class);

    @Autowired
    private ParkParkingSpaceService parkParkingSpaceService;

    /**
     * 根据条件获取车位信息
     */
    public ZKResultMsg getByCondition(ZKMessage msg) {
        log.info("PARK_CLOUD ParkParkingSpaceHandle getByCondition msg = {}", msg);
        Map<String, Object> retMap = msg.getContent();
        // The value must be a fastjson JSONObject, or the cast throws ClassCastException.
        JSONObject json = (JSONObject) retMap.get("parkCloudParkingSpaceItem");
        // Only fields whose JSON keys match the item's property names are filled in; no key is
        // copied by hand here.
        ParkParkingSpaceItem item = JSONObject.toJavaObject(json, ParkParkingSpaceItem.class);
        List<ParkParkingSpaceItem> list = parkParkingSpaceService.getByCondition(item);
        return new ZKResultMsg(list);
    }

}
