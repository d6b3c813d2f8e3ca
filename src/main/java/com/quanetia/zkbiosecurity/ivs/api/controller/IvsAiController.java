/*
 * Exposes JSON-over-POST endpoints under /api/ai/ivs that look up video channels, summarise a
 * channel's events, and control robot navigation. Each handler reads its arguments from the JSON
 * request body and answers with an AppResultMessage. Channel lookups go through IvsChannelService,
 * event retrieval through IvsAppService, and robot commands through IvsAnBotWalkService. The
 * controller keeps no state of its own between calls, so the handlers can be called in any order.
 */
package com.quanetia.zkbiosecurity.ivs.api.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.annotation.ApiLogRequest;
import com.quanetia.zkbiosecurity.base.annotation.SID;
import com.quanetia.zkbiosecurity.base.vo.AppResultMessage;
import com.quanetia.zkbiosecurity.ivs.service.IvsAppService;
import com.quanetia.zkbiosecurity.ivs.service.IvsChannelService;
import com.quanetia.zkbiosecurity.ivs.service.anBot.IvsAnBotWalkService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsChannelItem;

import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * @Description AI 对外接口
 */

@Controller
@RequestMapping("/api/ai/ivs")
public class IvsAiController {
    /**
     * Used only by analyzeVideoAbnormal, to record a failure with its channel and time window
     * before the generic failure reply is returned.
     */
    private static final Logger log = LoggerFactory.getLogger(IvsAiController.class);

    @Autowired
    IvsChannelService ivsChannelService;

    @Autowired
    IvsAppService ivsAppService;

    @Autowired
    IvsAnBotWalkService ivsAnBotWalkService;

    /**
     * Passes pointIdentifier as the name condition to getByCondition and returns one JSON entry
     * per matching channel. Each entry holds the channel's id, its status, and a display name.
     */
    @SuppressWarnings("AlibabaUndefineMagicConstant")
    @ResponseBody
    @RequestMapping(value = "/getChannelList", method = RequestMethod.POST,produces = "application/json")
    @ApiLogRequest(requestParams = {"pointIdentifier"})
    @SID(value = "ivs.ai.get.channelList")
    public AppResultMessage getChannelList(@RequestBody JSONObject data) {
        data.getString("lang");
        data.getString("username");
        data.getString("loginType");
        String pointIdentifier = data.getString("pointIdentifier");

        /*查询点位信息*/
        IvsChannelItem channelItem = new IvsChannelItem();
        channelItem.setName(pointIdentifier);
        List<IvsChannelItem> list = ivsChannelService.getByCondition(channelItem);
        // If no channel matches, the caller gets a failure message rather than an empty array.
        if (list.isEmpty()) {
            return AppResultMessage.failMessage("未找到点位");
        }

        JSONArray objects = new JSONArray();
        for (IvsChannelItem ivsChannelItem : list) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("channelId", ivsChannelItem.getId());
            jsonObject.put("status", ivsChannelItem.getStatus());
            // The display name joins the channel name and its parent device name. For example,
            // channel Gate on device NVR1 becomes Gate(NVR1).
            jsonObject.put("channelName", ivsChannelItem.getName() + "(" + ivsChannelItem.getVidParentDeviceName() + ")");
            objects.add(jsonObject);
        }
        return new AppResultMessage(objects);
    }

    /**
     * First resolves channelId to a channel, then fetches its events between startTime and
     * endTime. It returns the total count plus up to five leading entries of the event array,
     * stored under last5Events. Which events those are depends on the order getEventsByChannel
     * returns them in.
     */
    @ResponseBody
    @RequestMapping(value = "/analyzeVideoAbnormal", method = RequestMethod.POST,produces = "application/json")
    @ApiLogRequest(requestParams = {"channelId", "startTime", "endTime"})
    @SID(value = "ivs.ai.get.analyzeVideoAbnormal")
    public AppResultMessage analyzeVideoAbnormal(@RequestBody JSONObject data) {
        data.getString("lang");
        data.getString("username");
        data.getString("loginType");
        String channelId = data.getString("channelId");
        String startTime = data.getString("startTime");
        String endTime = data.getString("endTime");

        try {
            /*查询点位信息*/
            if (StringUtils.isNotBlank(channelId)) {
                IvsChannelItem item = ivsChannelService.getItemById(channelId);
                // No channel has this id, so the same value is retried as a camera name.
                if (Objects.isNull(item)) {
                    /*如果以ID方式未查询到则使用名称方式*/
                    IvsChannelItem channelItem = new IvsChannelItem();
                    channelItem.setCameraName(channelId);
                    List<IvsChannelItem> list = ivsChannelService.getByCondition(channelItem);
                    if (list.isEmpty()) {
                        return AppResultMessage.failMessage("未找到点位: " + channelId);
                    }
                    // When several channels share the camera name, only the first one in the list
                    // is used. Its id replaces channelId, so the event query and the error log
                    // both see the resolved id.
                    channelId = list.get(0).getId();
                }
            }

            JSONArray eventsByChannel = ivsAppService.getEventsByChannel(channelId, startTime, endTime);
            JSONObject result = new JSONObject();
            result.put("eventCount", eventsByChannel.size());
            JSONArray firstFive = new JSONArray();
            // Caps the copy at five entries: 12 events give 5 entries, 3 events give 3, and an
            // empty array gives none while eventCount stays 0.
            int firstCount = Math.min(eventsByChannel.size(), 5);
            for (int i = 0; i < firstCount; i++) {
                firstFive.add(eventsByChannel.get(i));
            }
            result.put("last5Events", firstFive);
            return new AppResultMessage(result);
        } catch (Exception e) {
            // Any exception from channel resolution or event retrieval is logged here and then
            // falls through to the generic failure reply below.
            log.error("视频异常分析失败, pointIdentifier: {}, time: {} ~ {}", channelId, startTime, endTime, e);
        }
        return AppResultMessage.failMessage("视频异常分析失败");
    }

    @ResponseBody
    @RequestMapping(value = "/anBot/navigationControl", method = RequestMethod.POST,produces = "application/json")
    @ApiLogRequest(requestParams = {"robotId", "type"})
    @SID(value = "ivs.ai.anBot.navigationControl")
    public AppResultMessage navigationControl(@RequestBody JSONObject data) {
        data.getString("lang");
        data.getString("username");
        data.getString("loginType");
        String robotId = data.getString("robotId");
        String type = data.getString("type");
        // Only the exact string start begins navigation; any other type, including a missing one,
        // stops navigation for robotId. The service's return value is not checked, and success is
        // reported either way.
        if ("start".equals(type)) {
            ivsAnBotWalkService.navigationStart(robotId);
        } else {
            ivsAnBotWalkService.navigationStop(robotId);
        }
        return AppResultMessage.successMessage();
    }

    @ResponseBody
    @RequestMapping(value = "/anBot/navigationQuery", method = RequestMethod.POST,produces = "application/json")
    @ApiLogRequest(requestParams = {"robotId"})
    @SID(value = "ivs.ai.anBot.navigationQuery")
    public AppResultMessage navigationQuery(@RequestBody JSONObject data) {
        data.getString("lang");
        data.getString("username");
        data.getString("loginType");

        String robotId = data.getString("robotId");

        JSONObject naviJSONObject = ivsAnBotWalkService.multiMapNavigationQuery(robotId);

        naviJSONObject.getJSONArray("param");
        // Only the param array of the navigation query result is returned; the response's other
        // fields are dropped.
        return new AppResultMessage(naviJSONObject.getJSONArray("param"));
    }

    @ResponseBody
    @RequestMapping(value = "/anBot/navigationEnable", method = RequestMethod.POST,produces = "application/json")
    @ApiLogRequest(requestParams = {"robotId", "naviId"})
    @SID(value = "ivs.ai.anBot.navigationEnable")
    public AppResultMessage navigationEnable(@RequestBody JSONObject data) {
        data.getString("lang");
        data.getString("username");
        data.getString("loginType");
        String robotId = data.getString("robotId");
        // getInteger yields null when naviId is absent, and that null is passed on to
        // navigationEnable.
        Integer naviId = data.getInteger("naviId");
        ivsAnBotWalkService.navigationEnable(robotId, naviId);
        return AppResultMessage.successMessage();
    }
}
