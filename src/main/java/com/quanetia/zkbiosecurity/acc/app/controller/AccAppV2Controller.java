/*
 * Exposes the mobile app's access-control endpoints under /app/v2/acc. Each handler reads its
 * filters from the JSON request body and the caller's identity from the user_name and user_id
 * query parameters of the injected request, then hands them to AccAppService. Missing paging
 * fields fall back to page 1 and size 20. Most handlers return the service's AppResultMessage
 * unchanged. getAllDoor is the exception: it reshapes the service's door rows into AccAppDoorItem
 * objects with a derived alarm status, applies an optional status filter, and replaces the message
 * data with the result.
 */
package com.quanetia.zkbiosecurity.acc.app.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.acc.app.vo.AccAppDoorItem;
import com.quanetia.zkbiosecurity.acc.service.AccAppService;
import com.quanetia.zkbiosecurity.acc.utils.AccEnumUtil;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccLevelItem;
import com.quanetia.zkbiosecurity.base.vo.AppResultMessage;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description ACC模块app相关接口
 */
@RestController
@RequestMapping(value = "/app/v2/acc")
public class AccAppV2Controller {
    @Autowired
    private AccAppService accAppService;

    /**
     * Spring resolves this injected request to the current HTTP request, so every handler reads
     * its own call's query parameters through it.
     */
    @Autowired
    protected HttpServletRequest request;


    /**
     * 获取实时监控页面的出入记录
     *
     * @param data
     * @return
     */
    @RequestMapping(value = "/getReportByFilters", method = RequestMethod.POST)
    public AppResultMessage getReportByFilters(@RequestBody JSONObject data) {
        String userName = request.getParameter("user_name");
        String userId = request.getParameter("user_id");
        // Keeps only the part before the first underscore, so "12_web" becomes "12", and a value
        // with no underscore is kept whole; the user_id parameter must be present, because a null
        // value fails here.
        userId = userId.split("_")[0];

        // This pageNo is passed on unchanged, whereas getAccDevices, getAccLevels and
        // getAccLevelsByCodition subtract 1 before calling the service.
        int pageNo = data.containsKey("pageNo") ? data.getIntValue("pageNo") : 1;
        int pageSize = data.containsKey("pageSize") ? data.getIntValue("pageSize") : 20;
        String filters = data.getString("filters");
        // The time bounds stay null unless their keys are sent, so a caller can omit either end of
        // the range.
        Date startTime = data.containsKey("startTime") ? data.getDate("startTime") : null;
        Date endTime = data.containsKey("endTime") ? data.getDate("endTime") : null;

        String eventNo = data.getString("eventNo");
        String doorId = data.getString("doorId");
        String loginType = data.getString("loginType");
        return accAppService.getReportByFilters(doorId, filters, startTime, endTime, pageNo, pageSize, userName,
            userId, loginType, eventNo);
    }

    /**
     * 查看实时监控页面的出入记录详情
     *
     * @param data
     * @return
     */
    @RequestMapping(value = "/getReportDetail", method = RequestMethod.POST)
    public AppResultMessage getReportDetail(@RequestBody JSONObject data) {
        String id = data.getString("id");
        return accAppService.getReportDetail(id);
    }

    /**
     * 获取当前ids的可用区域下的门数量
     *
     * @param data
     * @return
     */
    @RequestMapping(value = "/getAccDeviceCount", method = RequestMethod.POST)
    public AppResultMessage getAccDeviceCount(@RequestBody JSONObject data) {
        String areaIds = data.getString("areaIds");
        return accAppService.getAccDeviceCount(areaIds);
    }

    /**
     * 实时监控-门信息
     *
     * @param data
     * @return
     */
    @RequestMapping(value = "/getAccDevices", method = RequestMethod.POST)
    public AppResultMessage getAccDevices(@RequestBody JSONObject data) {
        String areaIds = data.getString("areaIds");
        String state = data.getString("state");
        int pageNo = data.containsKey("pageNo") ? data.getIntValue("pageNo") : 1;
        int pageSize = data.containsKey("pageSize") ? data.getIntValue("pageSize") : 20;
        // State goes into the condition only when non-blank, so an empty or whitespace state lists
        // devices in every connection state.
        AccDeviceItem condition = new AccDeviceItem();
        condition.setAreaIdIn(areaIds);
        if (StringUtils.isNotBlank(state)) {
            condition.setConnectState(state);
        }

        String userName = request.getParameter("user_name");
        // Converts the 1-based page the app sends into the zero-based index the pager takes, so
        // pageNo 1 becomes 0.
        return accAppService.getAccDevicesPager(condition, pageNo - 1, pageSize, userName);
    }

    /**
     * 权限组管理主面板页面获取权限组数据
     *
     * @param data
     * @return
     */
    @RequestMapping(value = "/getAccLevels", method = RequestMethod.POST)
    public AppResultMessage getAccLevels(@RequestBody JSONObject data) {
        String userName = request.getParameter("user_name");
        // An absent name becomes "", not null, and an absent areaIds below does the same.
        String name = data.containsKey("name") ? data.getString("name") : "";
        int pageNo = data.containsKey("pageNo") ? data.getIntValue("pageNo") : 1;
        int pageSize = data.containsKey("pageSize") ? data.getIntValue("pageSize") : 20;
        AccLevelItem codition = new AccLevelItem();
        String areaIds = data.containsKey("areaIds") ? data.getString("areaIds") : "";
        codition.setName(name);
        codition.setAreaIds(areaIds);
        return accAppService.loadPagerByAuthFilter(userName, codition, pageNo - 1, pageSize);
    }

    /**
     * 权限组复选端点分组操作实时开门、启用常开和启用常闭其中一种操作
     *
     * @param data
     * @return
     */
    @RequestMapping(value = "/operateDoorByLevel", method = RequestMethod.POST)
    public AppResultMessage operateDoor(@RequestBody JSONObject data) {
        String levelIds = data.getString("levelIds");
        String type = data.getString("type");
        String interval = data.getString("interval");
        String userName = request.getParameter("user_name");
        return accAppService.operateDoorByLevel(userName, type, interval, levelIds);
    }

    /**
     * 获取当前所有门
     *
     * @param data
     * @return
     */
    @RequestMapping(value = "/getAllDoor", method = RequestMethod.POST)
    public AppResultMessage getAllDoor(@RequestBody JSONObject data) {
        String token = data.getString("token");
        String doorName = data.getString("doorName");
        Short doorStatus = data.getShort("doorStatus");
        String loginType = data.getString("loginType");
        // Fetches one page of up to 2000 doors in a single call, and the doorStatus filter below
        // works only on the rows that page returns.
        AppResultMessage appResultMessage = accAppService.getDoorByDoorName(token, doorName, 1, 2000, loginType);
        List<AccAppDoorItem> accAppDoorItemList = new ArrayList<AccAppDoorItem>();
        JSONObject dataJson = new JSONObject();
        // When the service returns no data, the loop is skipped and the reply still carries
        // totalCount 0 and an empty rows list.
        if (appResultMessage.getData() != null) {
            // Expects the service data to be a JSONObject whose "rows" entry is a JSONArray of
            // door objects.
            JSONObject doorJson = (JSONObject) appResultMessage.getData();
            JSONArray doorArray = doorJson.getJSONArray("rows");
            if(doorArray.size() > 0){
                for(int i =0;doorArray.size()>i;i++){
                    JSONObject door = doorArray.getJSONObject(i);
                    AccAppDoorItem appDoor = new AccAppDoorItem();
                    appDoor.setId(door.getString("id"));
                    appDoor.setDoorName(door.getString("name"));
                    appDoor.setDevName(door.getString("devName"));
                    appDoor.setTimeZone(door.getString("timeZone"));
                    appDoor.setAreaName(door.containsKey("areaName") ? door.getString("areaName") : null);
                    appDoor.setRelay(door.getString("relay"));
                    appDoor.setSensor(door.getString("sensor"));
                    // The door status starts as the raw connect value and is changed to 3 below
                    // only for a connected door whose doorValue is 3.
                    appDoor.setDoorStatus(door.getShortValue("connect"));
                    // For connect 1, alarm type 0 gives alarm status 0; any other type is stored
                    // and gives status 1. Connect 2 gives alarm status 2, connect 0 gives 3, and
                    // any other connect value leaves the alarm status unset.
                    if(1 == door.getShortValue("connect")){
                        if(0 == (AccEnumUtil.Alarm.getAlarmType(door.getIntValue("alarmLevel"), door.getIntValue("alarm")))){
                            appDoor.setDoorAlarmStatus(0);
                        }else{
                            appDoor.setAlarm(AccEnumUtil.Alarm.getAlarmType(door.getIntValue("alarmLevel"), door.getIntValue("alarm")));
                            appDoor.setDoorAlarmStatus(1);
                        }
                        if(3 == door.getIntValue("doorValue")){
                            //强制开门
                            appDoor.setDoorStatus((short)3);
                        }
                    }else if(2 == door.getShortValue("connect")){
                        //故障状态
                        appDoor.setDoorAlarmStatus(2);
                    }else if(0 == door.getShortValue("connect")){
                        //离线
                        appDoor.setDoorAlarmStatus(3);
                    }
                    // With no doorStatus filter every door is kept; otherwise the filter is
                    // compared with the final status, so a forced-open door (3) matches only a
                    // filter of 3, not 1.
                    if(null == doorStatus){
                        accAppDoorItemList.add(appDoor);
                    }else if(doorStatus.equals(appDoor.getDoorStatus())){
                        //在线、离线
                        accAppDoorItemList.add(appDoor);
                    }
                }
            }
        }
        // totalCount counts the rows left after filtering, not the total the service reported.
        dataJson.put("totalCount",accAppDoorItemList.size());
        dataJson.put("rows",accAppDoorItemList);
        // Only the data is replaced, so the other fields of the service's message are passed back
        // as they came.
        appResultMessage.setData(dataJson);
        return appResultMessage;
    }

    /**
     * 获取指定条件下的权限组数据（当codition的name为""时，代表不渲染搜索栏的条件）
     * @param data
     * @return
     */
    @RequestMapping(value = "/getAccLevelsByCodition", method = RequestMethod.POST)
    public AppResultMessage getAccLevelsByCodition(@RequestBody JSONObject data){
        String userName  = request.getParameter("user_name");
        String name = data.containsKey("name") ? data.getString("name") : "";
        int pageNo = data.containsKey("pageNo") ? data.getIntValue("pageNo") : 1;
        int pageSize = data.containsKey("pageSize") ? data.getIntValue("pageSize") : 20;
        String loginType = data.getString("loginType");
        AccLevelItem codition = new AccLevelItem();
        codition.setName(name);

        // Only the name goes into the condition here, and the page is converted to the zero-based
        // index as in getAccLevels.
        return accAppService.getAccLevelsByCodition(loginType,userName,codition,pageNo-1,pageSize);
    }

    /**
     * 为当前人员授权指定权限组共用设备（门）
     * @param data
     * @return
     */
    @RequestMapping(value = "/addLevelPerson", method = RequestMethod.POST)
    public AppResultMessage addLevelPerson(@RequestBody JSONObject data){
        String pin = data.getString("pin");
        String levelIds = data.getString("levelIds");
        String lang = data.getString("lang");
        return accAppService.addLevelPerson(lang,pin,levelIds);
    }
}
