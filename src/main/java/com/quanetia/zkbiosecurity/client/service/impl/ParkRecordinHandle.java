/*
 * Serves paged queries over parking entry records for incoming client messages. Each query reads
 * page, size and a JSON filter from the message content and returns the service result wrapped in
 * a ZKResultMsg. Two lookups go through the side entry-record service, and the lookup for vehicles
 * currently present goes through the main entry-record service. When a pin is given, it is
 * resolved to a person and that person's name is added to the filter; an unknown pin ends the
 * query with a null payload instead of a page.
 */
package com.quanetia.zkbiosecurity.client.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.client.utils.ParkClientCommonUtil;
import com.quanetia.zkbiosecurity.message.bean.ZKMessage;
import com.quanetia.zkbiosecurity.park.service.ParkPersonService;
import com.quanetia.zkbiosecurity.park.service.ParkRecordinService;
import com.quanetia.zkbiosecurity.park.service.ParkRecordinSideService;
import com.quanetia.zkbiosecurity.park.vo.ParkPersonItem;
import com.quanetia.zkbiosecurity.park.vo.ParkRecordinItem;
import com.quanetia.zkbiosecurity.park.vo.ParkRecordinSideItem;

import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @program: ZKBioSecurity
 * @description: park recordin event
 **/
@Component
public class ParkRecordinHandle {

    private static final Logger log = LoggerFactory.getLogger(ParkRecordinHandle.class);

    @Autowired
    private ParkRecordinService parkRecordinService;
    @Autowired
    private ParkRecordinSideService parkRecordinSideService;
    @Autowired
    private ParkPersonService parkPersonService;

    /**
     * 分页获取停车进场记录
     * @param msg
     * @return
     */
    public ZKResultMsg getItemsByPage(ZKMessage msg) {
        // The content map must hold the filter under the key parkCloudRecordinItem as a fastjson
        // JSONObject, or the cast below fails; page and size are read through ParkClientCommonUtil
        // and passed on unchanged.
        log.info("PARK_CLOUD ParkRecordinHandle getItemsByPage msg = {}",msg);
        Map<String, Object> retMap = msg.getContent();
        int page = ParkClientCommonUtil.getIntValue(retMap, "page");
        int size = ParkClientCommonUtil.getIntValue(retMap, "size");
        JSONObject json = (JSONObject) retMap.get("parkCloudRecordinItem");
        ParkRecordinSideItem parkRecordinSideItem = JSONObject.toJavaObject(json,
                ParkRecordinSideItem.class);
        Pager pager = parkRecordinSideService.getItemsByPage(parkRecordinSideItem, page, size);
        return new ZKResultMsg(pager);
    }

    /**
     * Looks up one entry record by the id string in the message content and wraps whatever the
     * main entry-record service returns, with no null check here.
     */
    public ZKResultMsg getItemById(ZKMessage msg) {
        log.info("PARK_CLOUD ParkRecordinHandle getItemsByPage msg = {}",msg);
        Map<String, Object> retMap = msg.getContent();
        String id = ParkClientCommonUtil.getStringValue(retMap, "id");
        ParkRecordinItem parkRecordinItem = parkRecordinService.getItemById(id);
        return new ZKResultMsg(parkRecordinItem);
    }

    /**
     * 分页获取停车进场记录,可按人员编号过滤
     * @param msg
     * @return
     */
    public ZKResultMsg getItemsByFilter(ZKMessage msg) {
        log.info("PARK_CLOUD ParkRecordinHandle getItemsByFilter msg = {}",msg);
        Map<String, Object> retMap = msg.getContent();
        String pin = ParkClientCommonUtil.getStringValue(retMap, "pin");
        int page = ParkClientCommonUtil.getIntValue(retMap, "page");
        int size = ParkClientCommonUtil.getIntValue(retMap, "size");
        JSONObject json = (JSONObject) retMap.get("parkCloudRecordinItem");
        ParkRecordinSideItem parkRecordinSideItem = JSONObject.toJavaObject(json,
                ParkRecordinSideItem.class);
        // A blank or absent pin skips the person lookup, so the query runs with the JSON filter
        // alone. The pin itself is never put into the filter; only the matching person's name is,
        // so records are matched by user name.
        if (StringUtils.isNotBlank(pin)) {
            ParkPersonItem parkPersonItem = parkPersonService.getByPin(pin);
            // An unknown pin returns a result whose payload is null, which callers see differently
            // from an empty page.
            if (!Objects.nonNull(parkPersonItem)) {
                return new ZKResultMsg(null);
            } else {
                // The person's name overwrites any userName that arrived in the JSON filter.
                parkRecordinSideItem.setUserName(parkPersonItem.getPersPersonName());
            }
        }
        Pager pager = parkRecordinSideService.getItemsByPage(parkRecordinSideItem, page, size);
        return new ZKResultMsg(pager);
    }

    /**
     * 分页获取当前在场车辆记录,可按人员编号过滤
     * @param msg
     * @return
     */
    public ZKResultMsg getPresentItemByFilter(ZKMessage msg) {
        log.info("PARK_CLOUD ParkRecordinHandle getPresentItemByFilter msg = {}",msg);
        Map<String, Object> retMap = msg.getContent();
        String pin = ParkClientCommonUtil.getStringValue(retMap, "pin");
        int page = ParkClientCommonUtil.getIntValue(retMap, "page");
        int size = ParkClientCommonUtil.getIntValue(retMap, "size");
        JSONObject json = (JSONObject) retMap.get("parkCloudRecordinItem");
        // Unlike getItemsByFilter, the filter is mapped to ParkRecordinItem and queried through
        // parkRecordinService rather than the side service.
        ParkRecordinItem parkRecordinItem = JSONObject.toJavaObject(json, ParkRecordinItem.class);
        if (StringUtils.isNotBlank(pin)) {
            ParkPersonItem parkPersonItem = parkPersonService.getByPin(pin);
            if (!Objects.nonNull(parkPersonItem)) {
                return new ZKResultMsg(null);
            } else {
                // As in getItemsByFilter, the resolved name replaces any userName sent by the
                // client.
                parkRecordinItem.setUserName(parkPersonItem.getPersPersonName());
            }
        }
        Pager pager = parkRecordinService.getItemsByPage(parkRecordinItem, page, size);
        return new ZKResultMsg(pager);
    }
}
