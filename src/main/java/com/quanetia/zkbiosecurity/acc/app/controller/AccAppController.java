/*
 * Serves the mobile app's access-control endpoints under /app/v1. Every mapping accepts only POST,
 * reads its parameters from a JSON body (or takes none) and hands the work to the injected access
 * services. Each result is reshaped into an AppResultMessage payload. Door listing turns service
 * rows into AccAppDoorItem entries with a computed status code. Door operations go through
 * accRTMonitorService and then dealResultData, which maps error flags and checks command results
 * by id. Alarm acknowledgement runs three service calls in a fixed order, and the controller keeps
 * no state beyond its injected services.
 */
package com.quanetia.zkbiosecurity.acc.app.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.acc.app.vo.AccAppDoorItem;
import com.quanetia.zkbiosecurity.acc.app.vo.AccAppLevelItem;
import com.quanetia.zkbiosecurity.acc.service.AccAccessAlarmService;
import com.quanetia.zkbiosecurity.acc.service.AccAlarmMonitorService;
import com.quanetia.zkbiosecurity.acc.service.AccAppService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.service.AccDoorService;
import com.quanetia.zkbiosecurity.acc.service.AccLevelService;
import com.quanetia.zkbiosecurity.acc.service.AccRTMonitorService;
import com.quanetia.zkbiosecurity.acc.utils.AccEnumUtil;
import com.quanetia.zkbiosecurity.acc.vo.AccAccessAlarmItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccLevelItem;
import com.quanetia.zkbiosecurity.base.vo.AppResultMessage;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * Bodies are parsed by fastjson into a JSONObject, so a key that is absent from the request reads
 * as null through getString.
 */
@RestController
@RequestMapping("/app/v1")
public class AccAppController {

    @Autowired
    private AccAppService accAppService;

    @Autowired
    private AccLevelService accLevelService;

    @Autowired
    private AccRTMonitorService accRTMonitorService;

    @Autowired
    private AccDeviceService accDeviceService;

    @Autowired
    private AccDoorService accDoorService;

    @Autowired
    private AccAlarmMonitorService accAlarmMonitorService;

    @Autowired
    private AccAccessAlarmService accAccessAlarmService;

    /**
     * 获取所有门禁组
     */

    @RequestMapping(value = "/getAccLevels", method = RequestMethod.POST)
    public AppResultMessage getAccLevels(){
        // Nothing in this method switches the message to failure, so an empty level list still
        // returns success with an empty array as data.
        AppResultMessage appResultMessage = AppResultMessage.successMessage();
        List<AccAppLevelItem> accAppLevelItems = new ArrayList<>();
        //获取门禁组
        List<AccLevelItem> accLevelItemList = accLevelService.getByCondition(new AccLevelItem());

        if (!accLevelItemList.isEmpty()) {
           accLevelItemList.forEach(levelItem->{
                    AccAppLevelItem accAppLevelItem = new AccAppLevelItem();
                    // The selected flag is sent as the string "true" or "false" rather than as a
                    // JSON boolean.
                    accAppLevelItem.setAccLevelId(levelItem.getId())
                            .setAccLevelName(levelItem.getName())
                            .setSelected(levelItem.getInitFlag()?"true":"false");  //默认钩选状态
                    accAppLevelItems.add(accAppLevelItem);        });

        }

        appResultMessage.setData(accAppLevelItems);
        return appResultMessage;
    }


    /**
     * 根据门名称分页获取门禁对象
     */
    @RequestMapping(value = "/getDoorByDoorName", method = RequestMethod.POST)
    public AppResultMessage getDoorByDoorName(@RequestBody JSONObject data){

        String token = data.getString("token");
        String doorName = data.getString("doorName");
        // Unlike getDoorDataByDoorIdAndFilters and getReportByFilters, which fall back to 1 and
        // 20, this endpoint applies no defaults to missing paging keys.
        int pageNo = data.getIntValue("pageNo");
        int pageSize = data.getIntValue("pageSize");

        // The service result is reused as the response envelope; its data is read below and then
        // replaced by the app-shaped rows, while the rest of the message is kept.
        AppResultMessage appResultMessage = accAppService.getDoorByDoorName(token,doorName,pageNo,pageSize);

        List<AccAppDoorItem> accAppDoorItemList = new ArrayList<AccAppDoorItem>();
        JSONObject dataJson = new JSONObject();
        int total = 0;

        if(appResultMessage.getData()!=null){
            // The cast requires the service to have put a JSONObject carrying rows and totalCount
            // into data; any other type throws ClassCastException here.
            JSONObject doorJson = (JSONObject)appResultMessage.getData();
            JSONArray doorArray =  doorJson.getJSONArray("rows");
            total=doorJson.getIntValue("totalCount");

            if(doorArray.size()>0){
                for(int i=0;doorArray.size()>i;i++){
                    JSONObject door = doorArray.getJSONObject(i);
                    AccAppDoorItem appDoor = new AccAppDoorItem();

                    appDoor.setId(door.getString("id"));
                    appDoor.setDoorName(door.getString("name"));
                    appDoor.setDevName(door.getString("devName"));

                    // areaName stays null when the row has no such key, instead of becoming an
                    // empty string.
                    String areaName = door.containsKey("areaName")?door.getString("areaName"):null;
                    appDoor.setAreaName(areaName);

                    //门禁列表门的报警状态, 正常(0,绿色), 报警(1,红色), 在线(2,橙色), 断开(3,灰色)
                        if(1 == door.getShortValue("connect")){
                        //门状态? 正常(0)-->正常(绿色)  不正常(!0)-->报警(红色)
                        if(0 == AccEnumUtil.Alarm.getAlarmType(
                            door.getIntValue("alarmLevel"),
                            door.getIntValue("alarm"))){
                            // connect is checked first. For example, connect 1 with getAlarmType
                            // returning 0 gives status 0, and connect 1 with any non-zero alarm
                            // type gives 1. connect 2 gives 2 whatever the alarm fields hold, and
                            // connect 0 or any other value gives 3.
                            appDoor.setDoorAlarmStatus(0);
                        }else{
                            appDoor.setDoorAlarmStatus(1);
                        }
                    }else if(2 == door.getShortValue("connect")){  //在线(橙色)
                        appDoor.setDoorAlarmStatus(2);
                    }else{  //其他 脱机(灰色)
                        appDoor.setDoorAlarmStatus(3);
                    }

                    accAppDoorItemList.add(appDoor);

                }
            }
        }
        // When the service returned no data, totalCount stays 0 and rows stays empty, so both keys
        // are always present in the reply.
        dataJson.put("totalCount",total);
        dataJson.put("rows",accAppDoorItemList);
        appResultMessage.setData(dataJson);
        return appResultMessage;
    }

    /**
     * 门禁操作
     * @param data
     * @return
     */
    @RequestMapping(value = "/operateDoor", method = RequestMethod.POST)
    public AppResultMessage operateDoor(@RequestBody JSONObject data){

        // type and interval are passed through unchecked as strings; their meaning is decided by
        // accRTMonitorService.operateDoor.
        String doorId = data.getString("doorId");
        String type = data.getString("type");
        String interval = data.getString("interval");

        Map<String, String> dataMap = accRTMonitorService.operateDoor(type,interval,doorId);

        // The map returned by the operation is turned into success or failure by dealResultData.
        return dealResultData(dataMap);
    }


    /**
     * 根据门Id查询该门所有的数据
     * @param data
     * @return
     */
    @RequestMapping(value = "/getDoorDataByDoorIdAndFilters", method = RequestMethod.POST)
    public AppResultMessage getDoorDataByDoorIdAndFilters(@RequestBody JSONObject data){
        String doorId = data.getString("doorId");
        String filters = data.getString("filter");

        // These defaults apply only when the key is absent from the body.
        int pageNo = data.containsKey("pageNo") ? data.getIntValue("pageNo") : 1;
        int pageSize = data.containsKey("pageSize") ? data.getIntValue("pageSize") : 20;

        return accAppService.getDoorDataByDoorIdAndFilters(doorId,filters,pageNo,pageSize);
    }


    @RequestMapping(value = "/ackAlarm", method = RequestMethod.POST)
    public AppResultMessage ackAlarm(@RequestBody JSONObject data){
        // The same message is returned whether or not any work was done. A blank uniqueKeys value
        // skips all three steps.
        AppResultMessage appResultMessage = new AppResultMessage();
        String ids = data.getString("uniqueKeys");
        if(StringUtils.isNotBlank(ids)){
            // 1. 报警确认
            accAlarmMonitorService.checkAlarmMonitor(ids);
            // 2. 广播，通知刷新
            accAlarmMonitorService.sendAllAlarmMonitorWS(false);
            // 3. 报警事件审批通过
            checkAccessAlarm(ids);
        }
        return appResultMessage;
    }

    private void checkAccessAlarm(String ids){
        // The monitor service turns the acknowledged unique keys into transaction ids.
        // Access-alarm items for those transactions are looked up, and only their non-blank ids
        // are kept.
        List<String> accTransactionIds = accAlarmMonitorService.checkAccessAlarm(ids);
        List<String> accAlarmIds = accAccessAlarmService.getByAccTransactionIdIn(accTransactionIds).stream().
                filter(acc -> StringUtils.isNotBlank(acc.getId())).map(AccAccessAlarmItem::getId).collect(Collectors.toList());
        // All collected ids go to the service in one call, with both trailing arguments null; the
        // list is empty when no transaction matched.
        accAccessAlarmService.saveIntroductionReportList(accAlarmIds, null, null);
    }

    /**
     * 根据过滤器查询报表
     * @param data
     * @return
     */
    @RequestMapping(value = "/getReportByFilters", method = RequestMethod.POST)
    public AppResultMessage getReportByFilters(@RequestBody JSONObject data){
        int pageNo = data.containsKey("pageNo") ? data.getIntValue("pageNo") : 1;
        int pageSize = data.containsKey("pageSize") ? data.getIntValue("pageSize") : 20;
        String filters = data.getString("filters");
        // Either bound of the time range may be missing, and a missing bound reaches the service
        // as null.
        Date startTime = data.containsKey("startTime")?data.getDate("startTime"): null;
        Date endTime = data.containsKey("endTime")?data.getDate("endTime"): null;
        String doorId = data.getString("doorId");

        // doorId is not checked here and is null when the body lacks it.
        return accAppService.getReportByFilters(doorId,filters,startTime,endTime,pageNo,pageSize);
    }

    /**
     * 获取报警事件
     * @param data
     * @return
     */
    @RequestMapping(value = "/getRTMonitorAlarmData", method = RequestMethod.POST)
    public AppResultMessage getRTMonitorAlarmData(@RequestBody JSONObject data){
        data.getString("clientId");
        data.getString("userName");
        data.getString("userPwd");

        String eventNos = data.getString("eventNos");

        // eventNos is forwarded as received, so it is null when the key is missing.
        JSONArray retJsonArr = accAppService.getAlarmEventData(eventNos);

        JSONObject retJson =new JSONObject();

        retJson.put("ret", "OK");
        retJson.put("data",retJsonArr);

        // The reply is handed to the AppResultMessage constructor as a serialized JSON string
        // holding ret and data, not set as a JSONObject the way the other endpoints set their
        // data.
        return new AppResultMessage(retJson.toJSONString());
    }


    /**
     * 获取所有门禁
     *
     */
    @RequestMapping(value = "/getAllDoor", method = RequestMethod.POST)
    public AppResultMessage getAllDoor(){

        AppResultMessage appResultMessage = AppResultMessage.successMessage();
        // Only id and name are copied for each door; device, area and status stay unset in this
        // listing.
        List<AccDoorItem> accDoorItemList = accDoorService.getByCondition(new AccDoorItem());
        List<AccAppDoorItem> accAppDoorItemList = new ArrayList<AccAppDoorItem>();

        if (!accDoorItemList.isEmpty()) {
            accDoorItemList.forEach(accDoorItem -> {
                AccAppDoorItem accAppDoorItem = new AccAppDoorItem();
                accAppDoorItem.setId(accDoorItem.getId());
                accAppDoorItem.setDoorName(accDoorItem.getName());
                accAppDoorItemList.add(accAppDoorItem);
            });
        }

        appResultMessage.setData(accAppDoorItemList);
        return appResultMessage;

    }


    /**
     * The flags are checked in a fixed order: missing device, then offline, then unsupported, then
     * failed. Only when none is set are the command results examined.
     */
    private AppResultMessage dealResultData(Map<String, String> dataMap) {
        // cmdId holds comma-separated entries, and only the part before the first "=" of each
        // entry is used as the id. For example, "12=a,15=b" checks commands 12 and 15.
        String cmdIdData = dataMap.get("cmdId");
        if ("true".equals(dataMap.get("notExistDev"))) {
            return AppResultMessage.failMessage(I18nUtil.i18nCode("common_prompt_exception_datanoexists"));
        }
        if (StringUtils.isNotBlank(dataMap.get("offline"))) {
            return AppResultMessage.failMessage(I18nUtil.i18nCode("acc_api_devOffline"));
        }
        if (StringUtils.isNotBlank(dataMap.get("notSupport"))) {
            return AppResultMessage.failMessage(I18nUtil.i18nCode("acc_dev_devNotSupportFunction"));
        }
        if (StringUtils.isNotBlank(dataMap.get("faile"))) {
            return AppResultMessage.failMessage(I18nUtil.i18nCode("common_op_failed"));
        }
        if (StringUtils.isNotBlank(cmdIdData)) {
            for (String cmdData : cmdIdData.split(",")) {
                String cmdId = cmdData.split("=", 2)[0];
                // A non-numeric id makes Long.valueOf throw NumberFormatException. The 20 is
                // passed through unchanged to getCmdResultById.
                Map<String, String> resultMap = this.accDeviceService.getCmdResultById(Long.valueOf(cmdId), 20);
                // A missing result map or result entry fails the whole operation, and so does any
                // negative result code. All listed commands must pass for success.
                if (!Objects.isNull(resultMap) && !Objects.isNull(resultMap.get("result"))) {
                    if (Integer.valueOf(resultMap.get("result")).intValue() < 0) {
                        return AppResultMessage.failMessage();
                    }
                } else {
                    return AppResultMessage.failMessage();
                }
            }
        }
        return AppResultMessage.successMessage();
    }
}
