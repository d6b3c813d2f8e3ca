/*
 * Serves JSON HTTP endpoints under /api/psgGate that read gate records, open gates remotely and
 * report live gate state. Gate records come from PsgGateService, remote opening and state come
 * from PsgRTMonitorService, and PsgDeviceService supplies device ids and command results. Both
 * remote-open endpoints map a numeric openType to a command name with getOpenTypeStr and ask the
 * monitor service to operate the gate. dealResultData then turns the returned string map into a
 * result code, checking each issued command's result. The three state endpoints convert each JSON
 * gate entry with buildApiGateState and attach the owning device's id.
 */
package com.quanetia.zkbiosecurity.psg.api.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Maps;
import com.quanetia.zkbiosecurity.base.annotation.ApiLogRequest;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.psg.service.PsgDeviceService;
import com.quanetia.zkbiosecurity.psg.service.PsgGateService;
import com.quanetia.zkbiosecurity.psg.service.PsgRTMonitorService;
import com.quanetia.zkbiosecurity.psg.vo.PsgDeviceItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgGateItem;
import com.quanetia.zkbiosecurity.psg.vo.api.vo.PsgApiGateItem;
import com.quanetia.zkbiosecurity.psg.vo.api.vo.PsgApiGateStateItem;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 外部接口，供api取用
 */
@Controller
@RequestMapping(value = "/api/psgGate")
@Api(tags = {"PsgGate"}, description = "psg gate")
public class PsgApiGateController {

    private static final Logger log= LoggerFactory.getLogger(PsgApiGateController.class);

    @Autowired
    private PsgGateService psgGateService;
    @Autowired
    private PsgRTMonitorService psgRTMonitorService;
    @Autowired
    private PsgDeviceService psgDeviceService;

    // A blank id gives -44, but an id that matches no gate still yields a success message, only
    // without data.
    @ApiOperation(value = "Get Gate By Id", notes = "Return Gate Object", response = ApiResultMessage.class)
    @RequestMapping(value = "/getById", method = RequestMethod.GET, produces = {"application/json"})
    @ResponseBody
    @ApiLogRequest(requestParams = {"id"})
    public ApiResultMessage getGateById(@RequestParam(name = "id",required = false) String id){

        if(StringUtils.isBlank(id)){
            return ApiResultMessage.message(-44,I18nUtil.i18nCode("psg_api_gateIdNotNull"));
        }
        ApiResultMessage rs = ApiResultMessage.successMessage();
        PsgGateItem psgGateItem = psgGateService.getItemById(id);
        if(psgGateItem != null){
            rs.setData(PsgApiGateItem.createApiGate(psgGateItem));
        }
        return rs;
    }

    // Uses the same paging rules as the device list: both parameters present and positive (-90
    // otherwise), and pageSize at most 1000 (-91).
    @ResponseBody
    @RequestMapping(value = "/list", method = RequestMethod.GET, produces = {"application/json"})
    @ApiOperation(value = "Get Gate List", notes = "Return Gate List", response = ApiResultMessage.class)
    @ApiLogRequest(requestParams = {"pageNo","pageSize"})
    public ApiResultMessage list(@RequestParam(name = "pageNo",required = false)Integer pageNo,
                                 @RequestParam(name = "pageSize",required = false)Integer pageSize){
        if(pageNo != null && pageSize != null){
            if(pageNo > 0 && pageSize > 0){
                if(pageSize > 1000){
                    return ApiResultMessage.message(-91, I18nUtil.i18nCode("common_api_pageSizeOver"));
                }

                List<PsgApiGateItem> apiGateItemList = new ArrayList<>();

                // The caller's pageNo is lowered by one before the call, so pageNo=1 is passed as
                // 0; an empty PsgGateItem with no fields set is the query object.
                Pager pager = psgGateService.getItemsByPage(new PsgGateItem(), pageNo-1, pageSize);
                List<PsgGateItem> psgGateItemList = pager.getData();

                if(!psgGateItemList.isEmpty()){
                    psgGateItemList.forEach(psgGateItem -> {
                        PsgApiGateItem psgApiGateItem = PsgApiGateItem.createApiGate(psgGateItem);
                        // Entries whose conversion returns null are dropped, so the returned list
                        // can be shorter than the page.
                        if(psgApiGateItem != null){
                            apiGateItemList.add(psgApiGateItem);
                        }
                    });
                }
                return ApiResultMessage.successMessage(apiGateItemList);
            } else {
                return ApiResultMessage.message(-90, I18nUtil.i18nCode("common_api_pageValid"));
            }
        } else {
            return ApiResultMessage.message(-90, I18nUtil.i18nCode("common_api_pageNotNull"));
        }
    }

    // Checks run in order: blank gateId gives -44, a missing openType gives -265, and an openType
    // other than 1 or 2 gives -266. The gate is not looked up here; the id goes straight to
    // operateGate, and dealResultData interprets the map that comes back.
    @ResponseBody
    @RequestMapping(value = "/remoteOpenById", method = RequestMethod.POST, produces = {"application/json"})
    @ApiOperation(value = "Remote Open By Id", notes = "Return Result Object", response = ApiResultMessage.class)
    @ApiLogRequest(requestParams = {"gateId","openType"})
    public ApiResultMessage remoteOpenById(@RequestParam(name = "gateId",required = false) String gateId,
                                                @RequestParam(name = "openType",required = false) Short openType){

        if(StringUtils.isBlank(gateId)){
            return ApiResultMessage.message(-44,I18nUtil.i18nCode("psg_api_gateIdNotNull"));
        }
        if(openType == null){
            return ApiResultMessage.message(-265,I18nUtil.i18nCode("psg_api_openGateTypeNotNull"));
        }
        String type = getOpenTypeStr(openType);
        if(StringUtils.isBlank(type)){
            return ApiResultMessage.message(-266,I18nUtil.i18nCode("psg_api_openTypeIncorrect"));
        }

        // A null map from the monitor service is reported as a general program error, -1.
        Map<String, String> dataMap = psgRTMonitorService.operateGate(type, gateId);
        if(dataMap == null){
            return ApiResultMessage.message(-1,I18nUtil.i18nCode("common_api_programError"));
        }

        return dealResultData(dataMap);
    }

    // Resolves the gate by name before checking the open type, so an unknown name with openType 3
    // gets -47 rather than -266. A blank name gives -46 and a missing openType gives -265.
    @ResponseBody
    @RequestMapping(value = "/remoteOpenByName", method = RequestMethod.POST, produces = {"application/json"})
    @ApiOperation(value = "Remote Open By Name", notes = "Return Result Object", response = ApiResultMessage.class)
    @ApiLogRequest(requestParams = {"gateName","openType"})
    public ApiResultMessage remoteOpenByName(@RequestParam(name = "gateName",required = false) String gateName,
                                             @RequestParam(name = "openType",required = false) Short openType){

        if(StringUtils.isBlank(gateName)){
            return ApiResultMessage.message(-46,I18nUtil.i18nCode("psg_api_gateNameNotNull"));
        }
        if(openType == null){
            return ApiResultMessage.message(-265,I18nUtil.i18nCode("psg_api_openGateTypeNotNull"));
        }
        // 用名字获取主id
        PsgGateItem psgGateItem = psgGateService.getItemByName(gateName);
        if(psgGateItem == null){
            return ApiResultMessage.message(-47,I18nUtil.i18nCode("psg_api_gateNotExist"));
        }

        String type = "";
        type = getOpenTypeStr(openType);
        if(StringUtils.isBlank(type)){
            return ApiResultMessage.message(-266,I18nUtil.i18nCode("psg_api_openTypeIncorrect"));
        }

        // Operates the gate by the id of the record found by name, not by the name itself.
        Map<String, String> dataMap = psgRTMonitorService.operateGate(type, psgGateItem.getId());
        if(dataMap == null){
            return ApiResultMessage.message(-1,I18nUtil.i18nCode("common_api_programError"));
        }

        return dealResultData(dataMap);
    }

    // Builds a serial-number-to-device map, then walks the gateState array of the overall device
    // state data. Each gate entry gets the id of the device whose sn equals the entry's devSn.
    // Entries with no matching device are still returned, only without a device id. If two devices
    // share an sn, the one put into the map later wins.
    @ResponseBody
    @RequestMapping(value = "/allGateState", method = RequestMethod.GET, produces = {"application/json"})
    @ApiOperation(value = "Get Gates State", notes = "Return Gates State", response = ApiResultMessage.class)
    @ApiLogRequest
    public ApiResultMessage getAllGateState(){

        List<PsgDeviceItem> psgDeviceItemList = psgDeviceService.getByCondition(new PsgDeviceItem());
        Map<String,PsgDeviceItem> devMap = Maps.newHashMap();
        if(!psgDeviceItemList.isEmpty()){
            psgDeviceItemList.forEach(psgDeviceItem1 -> {
                devMap.put(psgDeviceItem1.getSn(),psgDeviceItem1);
            });
        }

        List<PsgApiGateStateItem> apiGateStateItemList = new ArrayList<>();
        // The state data is cast to a JSONObject and read under the key "gateState"; a missing or
        // empty array gives success with an empty list.
        JSONObject devState = (JSONObject)psgRTMonitorService.getDevStateData(null).getData();
        JSONArray stateArray = devState.getJSONArray("gateState");
        if(Objects.nonNull(stateArray) && stateArray.size()>0){

            for(int i =0; i<stateArray.size(); i++){
                JSONObject gate = stateArray.getJSONObject(i);
                PsgApiGateStateItem apiGateStateItem = buildApiGateState(gate);

                PsgDeviceItem psgDeviceItem = devMap.get(gate.getString("devSn"));
                if(psgDeviceItem != null){
                    apiGateStateItem.setDeviceId(psgDeviceItem.getId());
                }
                apiGateStateItemList.add(apiGateStateItem);
            }
        }
        return ApiResultMessage.successMessage(apiGateStateItemList);
    }


    // A blank deviceSn gives -48, and null data from the monitor service gives -102. Otherwise the
    // data is cast to a JSONArray, and every entry gets the id of the device looked up by the same
    // sn. An empty array yields success with an empty list.
    @ResponseBody
    @RequestMapping(value = "/gateStateBySn", method = RequestMethod.GET, produces = {"application/json"})
    @ApiOperation(value = "Get Gate State By Sn", notes = "Return Gate State", response = ApiResultMessage.class)
    @ApiLogRequest(requestParams = {"deviceSn"})
    public ApiResultMessage gateStateBySn(@RequestParam(name = "deviceSn",required = false) String deviceSn){

        if(StringUtils.isBlank(deviceSn)){
            return ApiResultMessage.message(-48,I18nUtil.i18nCode("common_api_devSnNotNull"));
        }

        ApiResultMessage rs = psgRTMonitorService.getGateStateBySn(deviceSn);
        List<PsgApiGateStateItem> apiGateStateItemList = new ArrayList<>();
        if(rs.getData() != null){
            PsgDeviceItem psgDeviceItem = psgDeviceService.getItemByDevSn(deviceSn);
            JSONArray gateState =  (JSONArray) rs.getData();

            for(int i =0; i<gateState.size(); i++){
                JSONObject gate = gateState.getJSONObject(i);
                PsgApiGateStateItem apiGateStateItem = buildApiGateState(gate);
                apiGateStateItem.setDeviceId(psgDeviceItem.getId());
                apiGateStateItemList.add(apiGateStateItem);
            }
            return ApiResultMessage.successMessage(apiGateStateItemList);
        } else {
            return ApiResultMessage.message(-102,I18nUtil.i18nCode("common_api_devSnNotExist"));
        }
    }

    // A blank gateId gives -44. A null or empty state array gives -102, reusing the device-sn
    // message key. Otherwise every entry gets the device id stored on the gate record with that
    // id.
    @ResponseBody
    @RequestMapping(value = "/gateStateById", method = RequestMethod.GET, produces = {"application/json"})
    @ApiOperation(value = "Get Gate State By Id", notes = "Return Gate State", response = ApiResultMessage.class)
    @ApiLogRequest(requestParams = {"gateId"})
    public ApiResultMessage gateStateById(@RequestParam(name = "gateId",required = false) String  gateId){

        if(StringUtils.isBlank(gateId)){
            return ApiResultMessage.message(-44,I18nUtil.i18nCode("psg_api_gateIdNotNull"));
        }

        JSONArray gateState = (JSONArray)psgRTMonitorService.getGateState(gateId).getData();
        List<PsgApiGateStateItem> apiGateStateItemList = new ArrayList<>();
        if(Objects.nonNull(gateState) && gateState.size()>0){
            PsgGateItem psgGateItem = psgGateService.getItemById(gateId);

            for(int i =0; i<gateState.size(); i++){
                JSONObject gate = gateState.getJSONObject(i);
                PsgApiGateStateItem apiGateStateItem = buildApiGateState(gate);
                apiGateStateItem.setDeviceId(psgGateItem.getDeviceId());
                apiGateStateItemList.add(apiGateStateItem);
            }
            return ApiResultMessage.successMessage(apiGateStateItemList);
        } else {
            return ApiResultMessage.message(-102,I18nUtil.i18nCode("common_api_devSnNotExist"));
        }
    }


    // getIntValue yields 0 when a key is absent, so a missing state field becomes "0" rather than
    // null. The numbers are returned as strings, for example gateState 1 becomes "1"; id and name
    // are copied as strings.
    private PsgApiGateStateItem buildApiGateState(JSONObject gate){
        PsgApiGateStateItem apiGateStateItem = new PsgApiGateStateItem();
        int gateState = gate.getIntValue("gateState");
        int connect = gate.getIntValue("connect");
        int relay = gate.getIntValue("relay");
        int alarm = gate.getIntValue("alarm");

        apiGateStateItem.setId(gate.getString("id"));
        apiGateStateItem.setName(gate.getString("name"));
        apiGateStateItem.setGateState(gateState+"");
        apiGateStateItem.setAlarm(alarm+"");
        apiGateStateItem.setRelay(relay+"");
        apiGateStateItem.setConnect(String.valueOf(connect));
        return apiGateStateItem;
    }

    // 根据openType获取字符串类型
    private String getOpenTypeStr(Short openType){
        // The empty string marks an unsupported type, and callers test it with isBlank: 1 maps to
        // openInGate, 2 to openOutGate, and any other value such as 0 or 3 stays empty.
        String type = "";
        if(openType == 1){
            type = "openInGate";
        } else if(openType == 2){
            type = "openOutGate";
        }
        return type;
    }

    // Checks the flags in a fixed order, and the first match wins: notExistDev equal to "true"
    // gives -102, then non-blank offline gives -103, notSupport gives -104, and faile gives -1.
    // Only when none is set are the issued commands checked.
    private ApiResultMessage dealResultData(Map<String, String> dataMap){

        String cmdIdData = dataMap.get("cmdId");
        // 设备不存在
        if("true".equals(dataMap.get("notExistDev"))){
            return ApiResultMessage.message(-102,I18nUtil.i18nCode("common_dev_notExistDev"));
        }
        // 设备禁用或离线
        if(StringUtils.isNotBlank(dataMap.get("offline"))){
            return ApiResultMessage.message(-103,I18nUtil.i18nCode("common_api_devOfflineOrDisabled"));
        }
        // 设备不支持该功能
        if(StringUtils.isNotBlank(dataMap.get("notSupport"))){
            return ApiResultMessage.message(-104,I18nUtil.i18nCode("psg_dev_devNotSupportFunction"));
        }
        // 操作失败
        if(StringUtils.isNotBlank(dataMap.get("faile"))){
            return ApiResultMessage.message(-1,I18nUtil.i18nCode("common_op_failed"));
        }

        // 判断每个cmdId的执行结果
        if(StringUtils.isNotBlank(cmdIdData)){

            // cmdId holds comma-separated entries, and the id is the part before '='; for example
            // "101=x,102=y" yields ids 101 and 102.
            String[] cmdIdArray = cmdIdData.split(",");
            for (String cmdData : cmdIdArray){
                String cmdId = cmdData.split("=")[0];
                // Each command id is checked in turn. The first one with no result map or a
                // negative result stops the loop with -1, so later commands are not checked.
                Map<String, String> resultMap = psgDeviceService.getCmdResultById(Long.valueOf(cmdId), 20);
                if(Objects.isNull(resultMap) || Integer.parseInt(resultMap.get("result"))<0){
                    return ApiResultMessage.message(-1,I18nUtil.i18nCode("common_api_programError"));
                }
            }
        }

        // Success is returned when every command result is non-negative or when no cmdId was
        // reported.
        return ApiResultMessage.successMessage();
    }

}
