/*
 * Serves REST endpoints under /rest/ics/v1/zk/behavior that read and write per-channel
 * behavior-analysis alarm settings, such as intrusion, line crossing, area enter and exit,
 * loitering, vehicle and third-party algorithm parameters. Almost every endpoint passes the
 * request's vcmInfo to the inherited getServer to pick a backend service, forwards the ParamBean
 * or its body to it, and wraps the answer with ResultHelper.success. The overrides at the bottom
 * supply the per-type services for the BaseController contract: IVS3800 is refused with an
 * exception, and SDC is matched by an annotation value. getAllAlarmConfig instead calls the NVR800
 * services directly and merges configuration and range data for twenty abilities into one JSON
 * object keyed by channel code.
 */
package com.quanetia.zkbiosecurity.cuserver.api.v1;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.aspect.IcsCheck;
import com.quanetia.zkbiosecurity.cuserver.contants.Nvr800MsgType;
import com.quanetia.zkbiosecurity.cuserver.controller.BaseController;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.ResultHelper;
import com.quanetia.zkbiosecurity.cuserver.dto.common.ContentResponse;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.EmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChannelListRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.BehaviorGetRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.BehaviorSetRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.IgtAlarmConfigSetRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.VehicleParameterSetRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.ChannelRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.intelligentAnalysis.ThirdAlgorithm;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.intelligentAnalysis.ThirdAlgorithmRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.intelligentAnalysis.VehicleParameterRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.BehaviorRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.IgtAlarmConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.service.BehaviorAnalysisService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.impl.ivs1800.BehaviorAnalysis1800ServiceImpl;
import com.quanetia.zkbiosecurity.cuserver.service.impl.nvr800.AbilityNvr800ServiceImpl;
import com.quanetia.zkbiosecurity.cuserver.service.impl.nvr800.BehaviorAnalysisNvr800ServiceImpl;
import com.quanetia.zkbiosecurity.cuserver.service.impl.nvr800.DeviceManageNvr800ServiceImpl;
import com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.config.SdcServiceType;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.aop.support.AopUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "智能配置")
@RestController
@RequestMapping(value = "/rest/ics/v1/zk/behavior")
public class BehaviorAnalysisController implements BaseController<BehaviorAnalysisService<?>> {

    /**
     * Spring resolves this field by its generic parameter NVR800, and getNvr800Server returns it.
     */
    @Autowired
    private BehaviorAnalysisService<IServerType.NVR800> behaviorAnalysisService;

    /**
     * Supplies the map from channel code to supported ability names that getAllAlarmConfig uses to
     * choose which channels to query for each ability.
     */
    @Autowired
    private AbilityNvr800ServiceImpl abilityNvr800Service;

    /**
     * Used only when getAllAlarmConfig receives no channel codes, to list every channel the device
     * reports.
     */
    @Autowired
    private DeviceManageNvr800ServiceImpl deviceManageNvr800Service;

    /**
     * Concrete NVR800 implementation on which getAllAlarmConfig calls getAlarmConfig and getRange
     * directly, instead of going through getServer.
     */
    @Autowired
    private BehaviorAnalysisNvr800ServiceImpl behaviorAnalysisServiceImpl;

    /**
     * Collects every bean typed for the SDC server; getSdcServer picks one of them by its
     * SdcServiceType value.
     */
    @Autowired
    private Set<BehaviorAnalysisService<IServerType.SDC>> behaviorAnalysisSdcServiceSet;

    /**
     * Returned by getIvs1800Server.
     */
    @Autowired
    private BehaviorAnalysis1800ServiceImpl behaviorAnalysis1800Service;

    /**
     * Resolved by the ZKNVR generic parameter and returned by getZKNVRServer; the ZKIPC field
     * below follows the same pattern.
     */
    @Autowired
    private BehaviorAnalysisService<IServerType.ZKNVR> behaviorAnalysisZKNvrService;

    @Autowired
    private BehaviorAnalysisService<IServerType.ZKIPC> behaviorAnalysisZKIpcService;

    /**
     * Works in two passes. First, for each of the twenty ability names, it collects the channels
     * whose ability list contains that name, fetches their configuration in one request and
     * fetches the ability's range once. Second, for each resolved channel, it copies the matching
     * config and range into resultJson under the channel code. A channel appears in the result
     * only if some config JSON has a key equal to its code, so a channel with no supported ability
     * gets no node at all.
     */
    @ApiOperation(value = "获取告警联动参数配置   仅供NVR800")
    @IcsCheck
    @RequestMapping(value = "/allAlarmConfig/get", method = RequestMethod.POST)
    public ContentResponse<String, JSONObject> getAllAlarmConfig(@RequestBody ParamBean<ChannelListRequest> obj) {
        // The request body is dereferenced without a check, so it must be present; only its
        // channel code list may be null or empty.
        List<String> channelCodeList = obj.getRequestBody().getChannelCode();

        Map<String, String> aliasMap = new HashMap<>();
        // 通道列表为空 则获取全量列表
        if (Objects.isNull(channelCodeList) || channelCodeList.size() <= 0) {
            // channelCodeList is replaced here, so both loops below walk every channel the device
            // reports, in the order listChannel returns them.
            List<ChannelRespond> channelRespondList = deviceManageNvr800Service.listChannel(obj.getVcmInfo());
            channelCodeList = channelRespondList.stream().map(ChannelRespond::getChannelCode).collect(Collectors.toList());
            // If two channels share a code, the first camera name is kept, and a null camera name
            // is stored as is. When the caller supplies channel codes, aliasMap stays empty.
            channelRespondList.forEach(c -> aliasMap.putIfAbsent(c.getChannelCode(), c.getCameraName()));
        }

        // 1.获取设备通道能力集
        ParamBean<ChannelListRequest> paramBean = new ParamBean<>();
        // A fresh request is built so the ability query carries the resolved list, including the
        // full list fetched above when the caller sent none.
        paramBean.setVcmInfo(obj.getVcmInfo());
        ChannelListRequest channelListRequest = new ChannelListRequest();
        channelListRequest.setChannelCode(channelCodeList);
        paramBean.setRequestBody(channelListRequest);
        // Read once per ability name by getChannelCodeList below; a channel absent from this map
        // is never queried for any ability.
        Map<String, List<String>> abilityMap = abilityNvr800Service.getAbilities(paramBean);

        // 能力和消息接口预设
        List<String> nameList = Arrays.asList("PerimeterZone", "PerimeterLine", "AreaEnter", "AreaExit",
            "Loitering", "FastMove", "MotionDetect", "LensBlocking","CrossCounting","QueueDetect",
            "CrowdDensity", "MaskAlarm", "SoundDetect", "ThirdPartyAlgorithm" ,
            "ItemLeave" , "ItemMove" , "VehicleIllegalPark", "ElectroMobile", "LeaveDetect", "ParkingDetection");
        // nameList, configUrlList and rangeUrlList are parallel, twenty entries each: index i in
        // all three refers to the same ability. For example, index 4 pairs Loitering with
        // LOITERING_GET_URI and LOITERING_RANGE_URI. Adding or removing an ability means editing
        // all three lists at the same position.
        List<Nvr800MsgType> configUrlList = Arrays.asList(Nvr800MsgType.PERIMETER_ZONE_GET_URI,Nvr800MsgType.PERIMETER_LINE_GET_URI,
            Nvr800MsgType.AREA_ENTER_GET_URI, Nvr800MsgType.AREA_EXIT_GET_URI, Nvr800MsgType.LOITERING_GET_URI,
            Nvr800MsgType.FAST_MOVEMENT_GET_URI, Nvr800MsgType.MOTION_CONFIG_GET , Nvr800MsgType.OCCLUSION_CONFIG_GET,
            Nvr800MsgType.CROWD_SITUATION_CROSS_COUNTING_GET , Nvr800MsgType.QUEUE_DETECTION_GET, Nvr800MsgType.CROWD_DENSITY_GET,
            Nvr800MsgType.MASK_ALARM_CONFIG_GET, Nvr800MsgType.SOUND_DETECTION_GET, Nvr800MsgType.THIRD_PARTY_ALGORITHM_GET,
            Nvr800MsgType.PERIMETER_ITEM_LEAVE_GET_URI, Nvr800MsgType.PERIMETER_ITEM_MOVE_GET_URI,
            Nvr800MsgType.PERIMETER_VEHICLE_ILLEGAL_GET_URI, Nvr800MsgType.PERIMETER_ELECTOR_MOBILE_GET_URI,
            Nvr800MsgType.PERSON_LEAVE_DETECT_GET, Nvr800MsgType.PARKING_DETECT_GET);
        // Position alone ties each range message to its ability, so index 11 (MaskAlarm) uses
        // MASK_ALARM_CONFIG_RANGE_GET and index 19 (ParkingDetection) uses
        // PARKING_DETECT_RANGE_GET.
        List<Nvr800MsgType> rangeUrlList = Arrays.asList(Nvr800MsgType.PERIMETER_ZONE_RANGE_URI,Nvr800MsgType.PERIMETER_LINE_RANGE_URI,
            Nvr800MsgType.AREA_ENTER_RANGE_URI, Nvr800MsgType.AREA_EXIT_RANGE_URI, Nvr800MsgType.LOITERING_RANGE_URI,
            Nvr800MsgType.FAST_MOVEMENT_RANGE_URI,Nvr800MsgType.MOTION_CONFIG_RANGE,Nvr800MsgType.OCCLUSION_CONFIG_RANGE,
            Nvr800MsgType.CROWD_SITUATION_CROSS_COUNTING_RANGE, Nvr800MsgType.QUEUE_DETECTION_RANGE,
            Nvr800MsgType.CROWD_DENSITY_RANGE, Nvr800MsgType.MASK_ALARM_CONFIG_RANGE_GET, Nvr800MsgType.SOUND_DETECTION_RANGE,
            Nvr800MsgType.THIRD_PARTY_ALGORITHM_RANGE, Nvr800MsgType.PERIMETER_ITEM_LEAVE_RANGE_URI,
            Nvr800MsgType.PERIMETER_ITEM_MOVE_RANGE_URI, Nvr800MsgType.PERIMETER_VEHICLE_ILLEGAL_RANGE_URI,
            Nvr800MsgType.PERIMETER_ELECTOR_MOBILE_RANGE_URI, Nvr800MsgType.PERSON_LEAVE_DETECT_RANGE, Nvr800MsgType.PARKING_DETECT_RANGE_GET);

        // Both lists receive exactly one entry per ability in nameList order, so index i still
        // lines up with nameList after abilities that no channel supports.
        List<JSONObject> configJsonList = new ArrayList<JSONObject>();
        List<JSONObject> rangeJsonList = new ArrayList<JSONObject>();

        // 1.获取每种能力对应的原始数据
        for (int i = 0; i < nameList.size(); i++) {
            // Worked example: with abilityMap {A=[PerimeterZone, Loitering], B=[Loitering]}, index
            // 0 yields [A], index 4 yields [A, B], and every other index yields an empty list.
            List<String> codeList = getChannelCodeList(abilityMap, nameList.get(i));
            // Unsupported abilities get empty JSON placeholders rather than being skipped.
            // Skipping would shift later indexes and pair configs with the wrong names. It also
            // sends no device request for an ability no channel has.
            if(CollectionUtils.isEmpty(codeList)) {
                configJsonList.add(new JSONObject());
                rangeJsonList.add(new JSONObject());
            } else {
                // One request per ability covers all channels that support it. Its result is read
                // below with the channel code as key.
                JSONObject  configJson = behaviorAnalysisServiceImpl.getAlarmConfig(obj.getVcmInfo(), codeList, configUrlList.get(i));
                configJsonList.add(configJson);

                // getRange receives only the device info and message type, not codeList, yet its
                // result is read below with getJSONObject(channelCode). A channel missing from it
                // gets a null range.
                JSONObject  rangeJson = behaviorAnalysisServiceImpl.getRange(obj.getVcmInfo(), rangeUrlList.get(i));
                rangeJsonList.add(rangeJson);
            }
        }

        // 2.转换响应数据
        JSONObject resultJson = new JSONObject();
        // Iterates the resolved channel list, not the keys of the config JSON, so entries returned
        // for channels outside that list are dropped. A code listed twice is simply written again
        // with the same values.
        for (String channelCode : channelCodeList) {
            for (int i = 0; i < nameList.size(); i++) {
                // This check gates node creation, so getNode adds a channel only once some ability
                // has config for it. In the example above, A ends with PerimeterZone and Loitering
                // entries and B with Loitering only, provided the device answered for those
                // channels.
                if(configJsonList.get(i).containsKey(channelCode)) {
                    JSONObject channelNode = getNode(resultJson, channelCode, aliasMap);
                    channelNode.put(nameList.get(i), new JSONObject());
                    channelNode.getJSONObject(nameList.get(i)).put("config",configJsonList.get(i).getJSONObject(channelCode));
                    // Reaching this line means ability i had a real config fetch, so its range
                    // entry is a fetched object too, never the empty placeholder.
                    channelNode.getJSONObject(nameList.get(i)).put("range",rangeJsonList.get(i).getJSONObject(channelCode));
                }
            }
        }
        // When no channel has any configured ability, an empty resultJson is still returned as a
        // success.
        return ResultHelper.success(resultJson);
    }

    /**
     * Returns the channel's node inside jsonObject, creating and storing an empty one on first
     * use, so later abilities for the same channel land in the same node.
     */
    private JSONObject getNode(JSONObject jsonObject, String channelCode, Map<String, String> aliasMap){
        if(!jsonObject.containsKey(channelCode)) {
            jsonObject.put(channelCode, new JSONObject());
        }
        return jsonObject.getJSONObject(channelCode);
    }

    /**
     * Scans every entry of abilityMap on each call, so getAllAlarmConfig makes twenty passes over
     * the map. The codes follow the map's iteration order, and the list is empty, never null, when
     * no channel lists abilityName.
     */
    private List<String> getChannelCodeList(Map<String, List<String>> abilityMap, String abilityName){
        List<String> channelCodeList = new ArrayList<String>();
        for (Map.Entry<String, List<String>> entry : abilityMap.entrySet()) {
            if(entry.getValue().contains(abilityName)) {
                channelCodeList.add(entry.getKey());
            }
        }
        return channelCodeList;
    }

    @ApiOperation("获取入侵检测")
    @IcsCheck
    @RequestMapping(value = "/perimeterZone/get", method = RequestMethod.POST)
    public ContentResponse<String, BehaviorRespond> getPerimeterZone(@RequestBody ParamBean<BehaviorGetRequest> obj) {
        // Delegation pattern shared by the per-feature endpoints: getServer chooses a service from
        // the request's vcmInfo, and the whole ParamBean is forwarded. This controller does no
        // checking of the channel or body itself.
        BehaviorRespond result = getServer(obj.getVcmInfo()).getPerimeterZone(obj);
        return ResultHelper.success(result);
    }

    @ApiOperation(value = "设置入侵检测参数")
    @RequestMapping(value = "/perimeterZone/set",method = RequestMethod.POST)
    public ContentResponse<String, Boolean> setPerimeterZone(@RequestBody ParamBean<BehaviorSetRequest> obj){
        // Kept as a Boolean, so whatever the service returns, null included, goes to
        // ResultHelper.success unchanged.
        Boolean result = getServer(obj.getVcmInfo()).setPerimeterZone(obj);
        return ResultHelper.success(result);
    }

    @ApiOperation("获取越线检测")
    @IcsCheck
    @RequestMapping(value = "/perimeterLine/get", method = RequestMethod.POST)
    public ContentResponse<String, BehaviorRespond> getPerimeterLine(@RequestBody ParamBean<BehaviorGetRequest> obj) {
        BehaviorRespond result = getServer(obj.getVcmInfo()).getPerimeterLine(obj);
        return ResultHelper.success(result);
    }

    @ApiOperation(value = "设置越线检测参数")
    @RequestMapping(value = "/perimeterLine/set",method = RequestMethod.POST)
    public ContentResponse<String, Boolean> setPerimeterLine(@RequestBody ParamBean<BehaviorSetRequest> obj){
        boolean result = getServer(obj.getVcmInfo()).setPerimeterLine(obj);
        return ResultHelper.success(result);
    }

    @ApiOperation("获取区域进入检测参数")
    @RequestMapping(value = "/areaEnter/get", method = RequestMethod.POST)
    public ContentResponse<String, BehaviorRespond> getAreaEnter(@RequestBody ParamBean<BehaviorGetRequest> obj) {
        // The read endpoints for areaEnter, areaExit, loitering, fastMovement, itemLeave, itemMove
        // and electroMobile all share the BehaviorGetRequest and BehaviorRespond shapes, differing
        // only in the service method called.
        BehaviorRespond result = getServer(obj.getVcmInfo()).getAreaEnter(obj);
        return ResultHelper.success(result);
    }

    @ApiOperation(value = "设置区域进入")
    @IcsCheck
    @RequestMapping(value = "/areaEnter/set",method = RequestMethod.POST)
    public ContentResponse<String, Boolean> setAreaEnter(@RequestBody ParamBean<BehaviorSetRequest> obj){
        boolean result = getServer(obj.getVcmInfo()).setAreaEnter(obj);
        return ResultHelper.success(result);
    }

    @ApiOperation("获取区域离开检测参数")
    @RequestMapping(value = "/areaExit/get", method = RequestMethod.POST)
    public ContentResponse<String, BehaviorRespond> getAreaExit(@RequestBody ParamBean<BehaviorGetRequest> obj) {
        BehaviorRespond result = getServer(obj.getVcmInfo()).getAreaExit(obj);
        return ResultHelper.success(result);
    }

    @ApiOperation(value = "设置区域离开")
    @IcsCheck
    @RequestMapping(value = "/areaExit/set",method = RequestMethod.POST)
    public ContentResponse<String, Boolean> setAreaExit(@RequestBody ParamBean<BehaviorSetRequest> obj){
        boolean result = getServer(obj.getVcmInfo()).setAreaExit(obj);
        return ResultHelper.success(result);
    }

    @ApiOperation("获取徘徊检测参数")
    @RequestMapping(value = "/loitering/get", method = RequestMethod.POST)
    public ContentResponse<String, BehaviorRespond> getLoitering(@RequestBody ParamBean<BehaviorGetRequest> obj) {
        BehaviorRespond result = getServer(obj.getVcmInfo()).getLoitering(obj);
        return ResultHelper.success(result);
    }

    @ApiOperation(value = "设置徘徊检测")
    @IcsCheck
    @RequestMapping(value = "/loitering/set",method = RequestMethod.POST)
    public ContentResponse<String, Boolean> setLoitering(@RequestBody ParamBean<BehaviorSetRequest> obj){
        boolean result = getServer(obj.getVcmInfo()).setLoitering(obj);
        return ResultHelper.success(result);
    }

    @ApiOperation("获取快速移动检测参数")
    @RequestMapping(value = "/fastMovement/get", method = RequestMethod.POST)
    public ContentResponse<String, BehaviorRespond> getFastMovement(@RequestBody ParamBean<BehaviorGetRequest> obj) {
        BehaviorRespond result = getServer(obj.getVcmInfo()).getFastMovement(obj);
        return ResultHelper.success(result);
    }

    @ApiOperation(value = "设置快速移动")
    @IcsCheck
    @RequestMapping(value = "/fastMovement/set",method = RequestMethod.POST)
    public ContentResponse<String, Boolean> setFastMovement(@RequestBody ParamBean<BehaviorSetRequest> obj){
        boolean result = getServer(obj.getVcmInfo()).setFastMovement(obj);
        return ResultHelper.success(result);
    }

    @ApiOperation("获取遗留检测参数")
    @RequestMapping(value = "/itemLeave/get", method = RequestMethod.POST)
    public ContentResponse<String, BehaviorRespond> getItemLeave(@RequestBody ParamBean<BehaviorGetRequest> obj) {
        BehaviorRespond result = getServer(obj.getVcmInfo()).getItemLeave(obj);
        return ResultHelper.success(result);
    }

    @ApiOperation(value = "设置遗留检测参数")
    @RequestMapping(value = "/itemLeave/set",method = RequestMethod.POST)
    public ContentResponse<String, Boolean> setItemLeave(@RequestBody ParamBean<BehaviorSetRequest> obj){
        boolean result = getServer(obj.getVcmInfo()).setItemLeave(obj);
        return ResultHelper.success(result);
    }

    @ApiOperation("获取移走检测参数")
    @RequestMapping(value = "/itemMove/get", method = RequestMethod.POST)
    public ContentResponse<String, BehaviorRespond> getItemMove(@RequestBody ParamBean<BehaviorGetRequest> obj) {
        BehaviorRespond result = getServer(obj.getVcmInfo()).getItemMove(obj);
        return ResultHelper.success(result);
    }

    @ApiOperation(value = "设置移走检测参数")
    @RequestMapping(value = "/itemMove/set",method = RequestMethod.POST)
    public ContentResponse<String, Boolean> setItemMove(@RequestBody ParamBean<BehaviorSetRequest> obj){
        boolean result = getServer(obj.getVcmInfo()).setItemMove(obj);
        return ResultHelper.success(result);
    }

    @ApiOperation("获取电瓶车检测参数")
    @RequestMapping(value = "/electroMobile/get", method = RequestMethod.POST)
    public ContentResponse<String, BehaviorRespond> getElectroMobile(@RequestBody ParamBean<BehaviorGetRequest> obj) {
        BehaviorRespond result = getServer(obj.getVcmInfo()).getElectroMobile(obj);
        return ResultHelper.success(result);
    }

    @ApiOperation(value = "设置电瓶车检测参数")
    @RequestMapping(value = "/electroMobile/set",method = RequestMethod.POST)
    public ContentResponse<String, Boolean> setElectroMobile(@RequestBody ParamBean<BehaviorSetRequest> obj){
        boolean result = getServer(obj.getVcmInfo()).setElectroMobile(obj);
        return ResultHelper.success(result);
    }

    @ApiOperation("获取行为分析全局配置")
    @RequestMapping(value = "/igtAlarmConfig/get", method = RequestMethod.POST)
    public ContentResponse<String, IgtAlarmConfigRespond> getIgtAlarmConfig(@RequestBody ParamBean<BehaviorGetRequest> obj) {
        // Takes the same BehaviorGetRequest body as the per-feature reads, but the service answers
        // with a single IgtAlarmConfigRespond holding the global settings.
        IgtAlarmConfigRespond alarmConfig = getServer(obj.getVcmInfo()).getIgtAlarmConfig(obj);
        return ResultHelper.success(alarmConfig);
    }

    @ApiOperation(value = "设置行为分析全局配置")
    @IcsCheck
    @RequestMapping(value = "/igtAlarmConfig/set",method = RequestMethod.POST)
    public ContentResponse<String, Boolean> setIgtAlarmConfig(@RequestBody ParamBean<IgtAlarmConfigSetRequest> obj){
        // Writes use their own IgtAlarmConfigSetRequest body rather than BehaviorSetRequest.
        boolean result = getServer(obj.getVcmInfo()).setIgtAlarmConfig(obj);
        return ResultHelper.success(result);
    }

    @ApiOperation("获取机非人检测参数")
    @RequestMapping(value = "/vehicleDetect/get", method = RequestMethod.POST)
    public ContentResponse<String, VehicleParameterRespond> getVehicleDetect(@RequestBody ParamBean<BehaviorGetRequest> obj) {
        // The vehicleDetect, vehicleParameter and vehicleIllegal endpoints answer with
        // VehicleParameterRespond and accept VehicleParameterSetRequest on writes, unlike the
        // BehaviorRespond-based features above.
        VehicleParameterRespond result = getServer(obj.getVcmInfo()).getVehicleDetect(obj);
        return ResultHelper.success(result);
    }

    @ApiOperation(value = "设置机非人检测参数")
    @RequestMapping(value = "/vehicleDetect/set",method = RequestMethod.POST)
    public ContentResponse<String, Boolean> setVehicleDetect(@RequestBody ParamBean<VehicleParameterSetRequest> obj){
        boolean result = getServer(obj.getVcmInfo()).setVehicleDetect(obj);
        return ResultHelper.success(result);
    }

    @ApiOperation("获取机动车检测参数")
    @RequestMapping(value = "/vehicleParameter/get", method = RequestMethod.POST)
    public ContentResponse<String, VehicleParameterRespond> getVehicleParameter(@RequestBody ParamBean<BehaviorGetRequest> obj) {
        VehicleParameterRespond result = getServer(obj.getVcmInfo()).getVehicleParameter(obj);
        return ResultHelper.success(result);
    }

    @ApiOperation(value = "设置机动车检测参数")
    @RequestMapping(value = "/vehicleParameter/set",method = RequestMethod.POST)
    public ContentResponse<String, Boolean> setVehicleParameter(@RequestBody ParamBean<VehicleParameterSetRequest> obj){
        boolean result = getServer(obj.getVcmInfo()).setVehicleParameter(obj);
        return ResultHelper.success(result);
    }

    @ApiOperation("获取违停车检测参数")
    @RequestMapping(value = "/vehicleIllegal/get", method = RequestMethod.POST)
    public ContentResponse<String, VehicleParameterRespond> getVehicleIllegal(@RequestBody ParamBean<BehaviorGetRequest> obj) {
        VehicleParameterRespond result = getServer(obj.getVcmInfo()).getVehicleIllegal(obj);
        return ResultHelper.success(result);
    }

    @ApiOperation(value = "设置违停车辆检测参数")
    @RequestMapping(value = "/vehicleIllegal/set",method = RequestMethod.POST)
    public ContentResponse<String, Boolean> setVehicleIllegal(@RequestBody ParamBean<VehicleParameterSetRequest> obj){
        boolean result = getServer(obj.getVcmInfo()).setVehicleIllegal(obj);
        return ResultHelper.success(result);
    }

    @ApiOperation("获取1800后端第三方算法列表")
    @RequestMapping(value = "/thirdalgorithm", method = RequestMethod.POST)
    public ContentResponse<String, ThirdAlgorithmRespond> thirdAlgorithm(@RequestBody ParamBean<EmptyRequest> obj)  {
        // Only vcmInfo is forwarded; the EmptyRequest body is never read.
        ThirdAlgorithmRespond respond = getServer(obj.getVcmInfo()).thirdAlgorithm(obj.getVcmInfo());
        return ResultHelper.success(respond);
    }

    @ApiOperation("查询第三方算法配置参数")
    @RequestMapping(value = "/thirdalgorithmParam/get", method = RequestMethod.POST)
    public ContentResponse<String, ThirdAlgorithmRespond> thirdalgorithmParam(@RequestBody ParamBean<ThirdAlgorithm> obj) {
        // Unlike the behavior endpoints, the service receives the device info and the unwrapped
        // ThirdAlgorithm body as separate arguments. The same ThirdAlgorithm type serves as the
        // body for both query and update.
        ThirdAlgorithmRespond respond = getServer(obj.getVcmInfo()).thirdalgorithmParam(obj.getVcmInfo(), obj.getRequestBody());
        return ResultHelper.success(respond);
    }

    @ApiOperation("更新第三方算法配置参数")
    @RequestMapping(value = "/thirdalgorithmParam/update", method = RequestMethod.POST)
    public ContentResponse<String, Boolean> updateThirdalgorithmParam(@RequestBody ParamBean<ThirdAlgorithm> obj) {
        Boolean result = getServer(obj.getVcmInfo()).updateThirdalgorithmParam(obj.getVcmInfo(), obj.getRequestBody());
        return ResultHelper.success(result);
    }

    @ApiOperation("获取停车检测参数")
    @RequestMapping(value = "/parkDetect/get", method = RequestMethod.POST)
    public ContentResponse<String, BehaviorRespond> getParkDetect(@RequestBody ParamBean<BehaviorGetRequest> obj) {
        // parkDetect uses the BehaviorRespond and BehaviorSetRequest shapes of the perimeter
        // features, not the vehicle parameter types.
        BehaviorRespond result = getServer(obj.getVcmInfo()).getParkDetect(obj);
        return ResultHelper.success(result);
    }

    @ApiOperation(value = "设置停车检测参数")
    @RequestMapping(value = "/parkDetect/set",method = RequestMethod.POST)
    public ContentResponse<String, Boolean> setParkDetect(@RequestBody ParamBean<BehaviorSetRequest> obj){
        Boolean result = getServer(obj.getVcmInfo()).setParkDetect(obj);
        return ResultHelper.success(result);
    }


    @Override
    public BehaviorAnalysisService<IServerType.IVS3800> getIvs3800Server(){
        // Any request resolved to the IVS3800 type fails here with code 500 and message key
        // cu_device_not_support instead of reaching a service.
        throw new InvokeException("500", "cu_device_not_support");
    }

    @Override
    public  BehaviorAnalysisService<IServerType.IVS1800> getIvs1800Server() {
        return behaviorAnalysis1800Service;
    }

    @Override
    public BehaviorAnalysisService<IServerType.NVR800> getNvr800Server() {
        return behaviorAnalysisService;
    }

    @Override
    public BehaviorAnalysisService<IServerType.ZKNVR> getZKNVRServer() {
        return behaviorAnalysisZKNvrService;
    }

    @Override
    public BehaviorAnalysisService<IServerType.ZKIPC> getZKIPCServer() {
        return behaviorAnalysisZKIpcService;
    }

    @Override
    public BehaviorAnalysisService<?> getSdcServer(int implType) {
        // Returns the first bean whose implementation class carries SdcServiceType with a value
        // equal to implType. Set iteration order is not defined, so two beans sharing a value
        // would make the choice between them arbitrary.
        for (BehaviorAnalysisService behaviorAnalysisService : behaviorAnalysisSdcServiceSet) {
            // AopUtils.getTargetClass looks past a Spring proxy to the implementation class, since
            // reading the annotation from the proxy's own class could miss it and leave no bean
            // matching.
            SdcServiceType sdkType = AopUtils.getTargetClass(behaviorAnalysisService).getAnnotation(SdcServiceType.class);
            if (sdkType != null && sdkType.value() == implType) {
                return behaviorAnalysisService;
            }
        }
        // Returns null rather than throwing when no bean matches implType, so the caller must
        // handle an absent service.
        return null;
    }
}
