/*
 * Returns the fixed-car charge records that match a filter sent by the cloud. The filter arrives
 * as a fastjson JSONObject under parkCloudFixedChargeItem; it is converted to a
 * ParkFixedChargeItem, and the car type id is copied from the parkCarTypeId key before the query.
 */
package com.quanetia.zkbiosecurity.client.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.message.bean.ZKMessage;
import com.quanetia.zkbiosecurity.park.service.ParkFixedChargeService;
import com.quanetia.zkbiosecurity.park.vo.ParkFixedChargeItem;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ParkFixedChargeHandle {
    private static final Logger log = LoggerFactory.getLogger(ParkFixedChargeHandle.class);

    @Autowired
    private ParkFixedChargeService parkFixedChargeService;

    /**
     * 根据条件获取固定车收费信息
     */
    public ZKResultMsg getByCondition(ZKMessage msg) {
        log.info("PARK_CLOUD ParkFixedChargeHandle getByCondition msg = {}", msg);
        Map<String, Object> retMap = msg.getContent();
        // The value must be a fastjson JSONObject. It is read again directly below, so it must
        // also be non-null.
        JSONObject json = (JSONObject) retMap.get("parkCloudFixedChargeItem");
        ParkFixedChargeItem item = JSONObject.toJavaObject(json, ParkFixedChargeItem.class);
        // toJavaObject maps keys by property name, so the value under the differently named
        // parkCarTypeId key is copied by hand.
        item.setCarTypeId(json.getString("parkCarTypeId"));
        List<ParkFixedChargeItem> list = parkFixedChargeService.getByCondition(item);
        return new ZKResultMsg(list);
    }





}
