/*
 * Answers paged queries over parking exit records from client messages. Page, size and a JSON
 * filter under parkCloudRecordoutItem are read from the message content and passed to
 * ParkRecordoutService, and the resulting Pager is wrapped in a ZKResultMsg. The pin-based variant
 * first resolves the pin to a person and filters by that person's name, returning a null payload
 * when no person matches.
 */
package com.quanetia.zkbiosecurity.client.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.client.utils.ParkClientCommonUtil;
import com.quanetia.zkbiosecurity.message.bean.ZKMessage;
import com.quanetia.zkbiosecurity.park.service.ParkPersonService;
import com.quanetia.zkbiosecurity.park.service.ParkRecordoutService;
import com.quanetia.zkbiosecurity.park.vo.ParkPersonItem;
import com.quanetia.zkbiosecurity.park.vo.ParkRecordoutItem;

import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @program: ZKBioSecurity
 * @description: park recordout event
 **/
@Component
public class ParkRecordoutHandle {

    private static final Logger log = LoggerFactory.getLogger(ParkRecordoutHandle.class);

    @Autowired
    private ParkPersonService parkPersonService;
    @Autowired
    private ParkRecordoutService parkRecordoutService;

    /**
     * 分页获取停车离场记录
     * @param msg
     * @return
     */
    public ZKResultMsg getItemsByPage(ZKMessage msg) {
        log.info("PARK_CLOUD ParkRecordoutHandle getItemsByPage msg = {}",msg);
        Map<String, Object> retMap = msg.getContent();
        int page = ParkClientCommonUtil.getIntValue(retMap, "page");
        int size = ParkClientCommonUtil.getIntValue(retMap, "size");
        JSONObject json = (JSONObject) retMap.get("parkCloudRecordoutItem");
        // The value under parkCloudRecordoutItem must be a fastjson JSONObject for the cast above
        // to succeed; its fields become the query filter as they are.
        ParkRecordoutItem parkRecordoutItem = JSONObject.toJavaObject(json, ParkRecordoutItem.class);
        Pager pager = parkRecordoutService.getItemsByPage(parkRecordoutItem, page, size);
        return new ZKResultMsg(pager);
    }

    /**
     * 分页获取停车离场记录,可按人员编号过滤
     * @param msg
     * @return
     */
    public ZKResultMsg getItemsByPin(ZKMessage msg) {
        log.info("PARK_CLOUD ParkRecordoutHandle getItemsByPage msg = {}",msg);
        Map<String, Object> retMap = msg.getContent();
        String pin = ParkClientCommonUtil.getStringValue(retMap, "pin");
        int page = ParkClientCommonUtil.getIntValue(retMap, "page");
        int size = ParkClientCommonUtil.getIntValue(retMap, "size");
        JSONObject json = (JSONObject) retMap.get("parkCloudRecordoutItem");
        ParkRecordoutItem parkRecordoutItem = JSONObject.toJavaObject(json, ParkRecordoutItem.class);
        // With a blank pin the filter is used untouched. Otherwise the person's name is written
        // into userName, overriding any name sent in the JSON filter, and the pin itself is not
        // used as a filter.
        if (StringUtils.isNotBlank(pin)) {
            ParkPersonItem parkPersonItem = parkPersonService.getByPin(pin);
            if (!Objects.nonNull(parkPersonItem)) {
                // An unmatched pin yields a ZKResultMsg with a null payload rather than an empty
                // page.
                return new ZKResultMsg(null);
            } else {
                parkRecordoutItem.setUserName(parkPersonItem.getPersPersonName());
            }
        }
        Pager pager = parkRecordoutService.getItemsByPage(parkRecordoutItem, page, size);
        return new ZKResultMsg(pager);
    }
}
