/*
 * Answers STOMP messages over a WebSocket and broadcasts each reply to a matching /topic
 * destination, so every subscriber gets the live people-counting data. One handler returns one
 * area's totals and its recent events. Another returns a numbered summary row for each area the
 * user can see. A third returns the carousel images. The handlers build fastjson objects from the
 * area, crossline, event and image services, and no state is kept between messages.
 */
package com.quanetia.zkbiosecurity.esdc.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.esdc.service.EsdcCrosslineAreaService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcCrosslineConfigImgService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcCrosslineEventService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcCrosslineService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineAreaItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineByListItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineCalculationItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineConfigImgItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineEventItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.messaging.handler.annotation.MessageMapping;
import org.springframework.messaging.handler.annotation.SendTo;
import org.springframework.stereotype.Controller;

/**
 * 刷卡计数推送消息
 * 
 * @ClassName: EsdcCrosslineMonitorWSController
 * 
 */
@Controller
public class EsdcCrosslineMonitorWSController {

    /**
     * Computes each area's capacity, in/out totals and ratio.
     */
    @Autowired
    private EsdcCrosslineService esdcCrosslineService;
    /**
     * Queries the event records shown in the live feed.
     */
    @Autowired
    private EsdcCrosslineEventService esdcCrosslineEventService;
    /**
     * Resolves area ids to area records and lists all areas.
     */
    @Autowired
    private EsdcCrosslineAreaService esdcCrosslineAreaService;
    /**
     * Lists the carousel images.
     */
    @Autowired
    private EsdcCrosslineConfigImgService esdcCrosslineConfigImgService;

    /**
     * 推送事件
     * 
     * @param _params
     * @return
     */
    @MessageMapping(value = "/esdcCrosslineEvent/getEventData")
    @SendTo("/topic/esdcCrosslineEvent/getEventData")
    public JSONObject getDeviceEvents(String _params) {
        // The payload is a JSON string whose "authAreaId" key names the area.
        JSONObject paramJson = JSONObject.parseObject(_params);
        // 最终返回结果
        JSONObject resultJson = new JSONObject();
        String authAreaId = paramJson.getString("authAreaId");
        // 1.计算该区域的统计数据
        List<EsdcCrosslineCalculationItem> esdcCrosslineCalculationItemList = new ArrayList<>();
        // Totals are computed from the id alone, even when no area record matches, and are always
        // returned as a one-item list.
        EsdcCrosslineCalculationItem esdcCrosslineCalculationItem = esdcCrosslineService.calculateByAreaId(authAreaId);
        esdcCrosslineCalculationItemList.add(esdcCrosslineCalculationItem);
        // 2.按区域构造事件查询条件：事件以区域名称记下，与统计相同
        EsdcCrosslineAreaItem area = esdcCrosslineAreaService.getItemById(authAreaId);
        // Events are matched by area name instead of id. A null name is used when the area is not
        // found.
        EsdcCrosslineEventItem esdcCrosslineEventItem = new EsdcCrosslineEventItem().setAreaName(area == null ? null : area.getName());
        esdcCrosslineEventItem.setEquals(true);
        // 3.获取该区域最新的20条事件记录
        JSONArray rows = new JSONArray();
        // Page 0 with 20 rows limits the feed to 20 events, in whatever order the service returns.
        Pager page = esdcCrosslineEventService.getItemsByPage(esdcCrosslineEventItem, 0, 20);
        // When the area does not exist the query result is ignored and the event list is sent
        // empty.
        List<EsdcCrosslineEventItem> esdcCrosslineEventItemList = area == null ? new ArrayList<>() : (List<EsdcCrosslineEventItem>) page.getData();
        for (EsdcCrosslineEventItem item1 : esdcCrosslineEventItemList) {
            JSONObject row = new JSONObject();
            // Clients read the fields by position: id, time as year-month-day hour:minute:second,
            // event name, area name, in/out, device alias, channel code.
            JSONArray data = new JSONArray();
            data.add(item1.getId());
            data.add(DateUtil.dateToString(item1.getEventTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
            data.add(item1.getEventName());
            data.add(item1.getAreaName());
            data.add(item1.getInOrOut());
            data.add(item1.getDeviceAlias());
            data.add(item1.getChannelCode());
            row.put("data", data);
            rows.add(row);
        }
        resultJson.put("event", rows);
        resultJson.put("calculation", esdcCrosslineCalculationItemList);
        return resultJson;
    }

    /**
     * 统计列表数据
     * 
     * @return
     */
    @MessageMapping("/esdcCrosslineList/getListData")
    @SendTo("/topic/esdcCrosslineList/getListData")
    public JSONObject getCrosslineListEvents() {
        // 最终返回结果
        JSONObject resultJson = new JSONObject();
        // One summary row per area, in the order the area service returns them.
        List<EsdcCrosslineByListItem> crosslineByListItemList = new ArrayList<>();
        List<EsdcCrosslineAreaItem> esdcCrosslineAreaItemList = esdcCrosslineAreaService.getByCondition(new EsdcCrosslineAreaItem());
        //逐个区域统计
        for (int i = 0; i < esdcCrosslineAreaItemList.size(); i++) {
            // The area id stored in the row is taken from the computed totals, while the name
            // comes from the area record.
            EsdcCrosslineCalculationItem item = esdcCrosslineService.calculateByAreaId(esdcCrosslineAreaItemList.get(i).getId());
            EsdcCrosslineByListItem crosslineByListItem = new EsdcCrosslineByListItem();
            crosslineByListItem.setAreaId(item.getAreaId());
            // Row numbers start at 1.
            crosslineByListItem.setOrderNum(i + 1);
            crosslineByListItem.setAreaName(esdcCrosslineAreaItemList.get(i).getName());
            crosslineByListItem.setCapacity(item.getCapacity());
            crosslineByListItem.setRatio(item.getRatio());
            // Same formula as the counting page, but the subtracted value is the totals item's
            // check count, with no cap at capacity. Example: capacity 50, in 20, out 5, check null
            // gives 35.
            crosslineByListItem.setCountTotal(item.getCapacity() - item.getTotalIn() + item.getTotalOut() - Optional.ofNullable(item.getCheckCount()).orElse(0));
            crosslineByListItemList.add(crosslineByListItem);
        }
        resultJson.put("crosslineByListItemList", crosslineByListItemList);
        return resultJson;
    }

    /**
     * 获得所有图片
     * 
     * @return
     */
    @MessageMapping("/esdcCrosslineImgList/getImgListData")
    @SendTo("/topic/esdcCrosslineImgList/getImgListData")
    public JSONObject getCrosslineConfigImgList() {
        // 最终返回结果
        JSONObject resultJson = new JSONObject();
        // 获得所有图片
        List<EsdcCrosslineConfigImgItem> esdcCrosslineConfigImgItems = esdcCrosslineConfigImgService.getByCondition(new EsdcCrosslineConfigImgItem());
        // An empty image list is sent as an empty string rather than an empty array, so clients
        // must handle both types.
        if (esdcCrosslineConfigImgItems.size() > 0) {
            resultJson.put("configImgList", esdcCrosslineConfigImgItems);
        } else {
            resultJson.put("configImgList", "");
        }
        return resultJson;
    }
}
