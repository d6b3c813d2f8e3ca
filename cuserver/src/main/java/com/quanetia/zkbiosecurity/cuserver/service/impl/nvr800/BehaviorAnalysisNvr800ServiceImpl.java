/*
 * Reads and writes behavior-analysis settings on an NVR800 device over JSON HTTP calls, covering
 * perimeter, item, area, loitering, vehicle, parking and alarm-linkage pages. Reads go through the
 * private getBehavior, which fetches one channel's config page and, for the AlarmConfig page, adds
 * a range map built by getRange from a second request. Writes go through setBehavior or
 * setVehicleConfigParameter: they serialise the request bean, send it, and return true if
 * checkRespond returns without throwing. Every SDKException raised by HttpRequestUtil is logged
 * and rethrown as InvokeException with code 500 and the reason from Nvr800Utils.reasonHelper. The
 * two convertor factories at the end make every request and reply use JSON.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.nvr800;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.Ivs1800MsgType;
import com.quanetia.zkbiosecurity.cuserver.contants.Nvr800MsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.bean.IntelligentConfigBean;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.BehaviorGetRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.BehaviorSetRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.IgtAlarmConfigSetRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.VehicleParameterSetRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.penetrateRequest.CameraPassThroughInfoIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.penetrateRequest.CameraPassThrouthRequestIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800.intelligent.BehaviorGetRequestNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800.intelligent.BehaviorRangeGetRequestNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800.intelligent.BehaviorSetRequestNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.sdc.intelligent.SdcAlarmConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.intelligentAnalysis.ThirdAlgorithm;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.intelligentAnalysis.ThirdAlgorithmRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.intelligentAnalysis.VehicleParameterRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.BehaviorAlarmPlanItemRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.BehaviorRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.IgtAlarmConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.penetrateRequest.CameraPassThrouthRespondIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.nvr800.BaseRespondNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.nvr800.PerimeterZoneGetRespondNvr800;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.BehaviorAnalysisService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.JsonUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Nvr800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.TimeZone;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Registered under the bean name behaviorAnalysisService and typed to IServerType.NVR800, so this
 * class serves the BehaviorAnalysisService contract for that server type.
 */
@Service(value = "behaviorAnalysisService")
public class BehaviorAnalysisNvr800ServiceImpl extends AbstractNvr800Service implements BehaviorAnalysisService<IServerType.NVR800> {

    private static final Logger LOGGER = LoggerFactory.getLogger(BehaviorAnalysisNvr800ServiceImpl.class);


    /**
     * Builds the alarm-linkage option ranges with the page type fixed to AlarmConfig, using the
     * caller's message type as the endpoint. Each key under data.channel_info.items becomes a key
     * in the result. Its value is an IntelligentConfigBean rendered to JSON, holding the allowed
     * buzzer, alarm output, latch time, record channel and post-recording values.
     */
    public JSONObject getRange(VcmReqBaseInfo vcmReqBaseInfo, Nvr800MsgType requestMsgType){

        JSONObject resultJson = new JSONObject();
        BehaviorRangeGetRequestNvr800 behaviorRangeGetRequestNvr800 = new BehaviorRangeGetRequestNvr800("AlarmConfig");
        try{
            // The reply is read as a plain String rather than a response bean, so checkRespond is
            // not applied here. An error reply only shows up if its shape breaks the path walk
            // below.
            String behaviorRangeGetRespondNvr800 = HttpRequestUtil.request(vcmReqBaseInfo, requestMsgType, objectToMsgConvertor(behaviorRangeGetRequestNvr800, false), msgToObjectConvertor(null, String.class),getJSONHeaders(vcmReqBaseInfo));
            JSONObject originalConfig = JSONObject.parseObject(behaviorRangeGetRespondNvr800);
            // No level of this path is null-checked. fastjson's getJSONObject yields null for an
            // absent key, so a reply missing data, channel_info or items ends in a
            // NullPointerException rather than the SDKException catch.
            JSONObject items = originalConfig.getJSONObject("data").getJSONObject("channel_info").getJSONObject("items");
            for (String key : items.keySet()) {
                JSONObject itemJson = items.getJSONObject(key).getJSONObject("items");
                IntelligentConfigBean configBean = new IntelligentConfigBean();
                configBean.setBuzzer(itemJson.getJSONObject("buzzer").getJSONArray("items").toJavaList(Integer.class));
                // alarm_out and record_channel nest one extra items object before the array,
                // unlike buzzer, latch_time and post_recording. Each path must match that field's
                // depth in the reply.
                configBean.setAlarmOut(itemJson.getJSONObject("alarm_out").getJSONObject("items").getJSONArray("items").toJavaList(String.class));
                configBean.setLatchTime( itemJson.getJSONObject("latch_time").getJSONArray("items").toJavaList(Integer.class));
                configBean.setRecordChannel(itemJson.getJSONObject("record_channel").getJSONObject("items").getJSONArray("items").toJavaList(String.class));
                configBean.setPostRecording(itemJson.getJSONObject("post_recording").getJSONArray("items").toJavaList(Integer.class));
                // The bean is serialised and parsed back, so the stored value is a plain JSON
                // structure whose field names follow JsonUtil's bean mapping. The result has
                // exactly as many keys as the reply's items object.
                resultJson.put(key, JSONObject.parse(JsonUtil.convertBeanToJSON(configBean)));
            }
            return resultJson;
        }catch (SDKException e){
            LOGGER.error("error", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }

    }



    /**
     * Fetches the AlarmConfig page for a list of channels in one call and returns the whole
     * channel_info object, keyed by channel, rather than one channel's entry. If data is present
     * but lacks channel_info, the result is null. Unlike the private getBehavior, it raises no
     * param_error.
     */
    public  JSONObject getAlarmConfig(VcmReqBaseInfo vcmReqBaseInfo, List<String> channelCodeList, Nvr800MsgType requestMsgType){

        BehaviorGetRequestNvr800 behaviorGetRequestNvr800 = new BehaviorGetRequestNvr800(channelCodeList,"AlarmConfig");
        try{
            // checkRespond sees the typed reply before anything is read from its data.
            PerimeterZoneGetRespondNvr800 perimeterZoneGetRespondNvr800 =  HttpRequestUtil.request(vcmReqBaseInfo, requestMsgType, objectToMsgConvertor(behaviorGetRequestNvr800, false), msgToObjectConvertor(null, PerimeterZoneGetRespondNvr800.class),getJSONHeaders(vcmReqBaseInfo));
            checkRespond(perimeterZoneGetRespondNvr800);
            return perimeterZoneGetRespondNvr800.getData().getJSONObject("channel_info");
        }catch (SDKException e){
            LOGGER.error("error", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    /**
     * Works like getAlarmConfig but lets the caller choose the page type, so one endpoint can
     * return any config page for several channels at once.
     */
    public  JSONObject getIntelligentConfig(VcmReqBaseInfo vcmReqBaseInfo, List<String> channelCodeList, Nvr800MsgType requestMsgType,String type){

        BehaviorGetRequestNvr800 behaviorGetRequestNvr800 = new BehaviorGetRequestNvr800(channelCodeList,type);
        try{
            PerimeterZoneGetRespondNvr800 perimeterZoneGetRespondNvr800 =  HttpRequestUtil.request(vcmReqBaseInfo, requestMsgType, objectToMsgConvertor(behaviorGetRequestNvr800, false), msgToObjectConvertor(null, PerimeterZoneGetRespondNvr800.class),getJSONHeaders(vcmReqBaseInfo));
            checkRespond(perimeterZoneGetRespondNvr800);
            return perimeterZoneGetRespondNvr800.getData().getJSONObject("channel_info");
        }catch (SDKException e){
            LOGGER.error("error", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    /**
     * 获取周界区域
     *
     * @param obj
     * @return
     */
    @Override
    public BehaviorRespond getPerimeterZone(ParamBean<BehaviorGetRequest> obj) {
        // Each getter pairs a GET endpoint with its RANGE endpoint. The range request is only made
        // when the request's page type is AlarmConfig.
        JSONObject behavior = getBehavior(obj,Nvr800MsgType.PERIMETER_ZONE_GET_URI,Nvr800MsgType.PERIMETER_ZONE_RANGE_URI);
        Optional<BehaviorRespond> operateBean =  JsonUtil.convertJsonToBean(behavior.toJSONString(), BehaviorRespond.class);
        // Optional.get() throws NoSuchElementException when JsonUtil could not build the bean, so
        // a failed mapping is never returned as null. The other getters below follow the same
        // pattern.
        return operateBean.get();
    }

    /**
     * 获取周界单线
     *
     * @param obj
     * @return
     */
    @Override
    public BehaviorRespond getPerimeterLine(ParamBean<BehaviorGetRequest> obj) {
        JSONObject behavior = getBehavior(obj,Nvr800MsgType.PERIMETER_LINE_GET_URI,Nvr800MsgType.PERIMETER_LINE_RANGE_URI);
        Optional<BehaviorRespond> operateBean =  JsonUtil.convertJsonToBean(behavior.toJSONString(), BehaviorRespond.class);
        return operateBean.get();
    }

    /**
     * 获取物品遗留
     *
     * @param obj
     * @return
     */
    @Override
    public BehaviorRespond getItemLeave(ParamBean<BehaviorGetRequest> obj) {
        // Item leave and item move reuse the same read path as the perimeter pages and differ only
        // in the endpoint pair.
        JSONObject behavior = getBehavior(obj,Nvr800MsgType.PERIMETER_ITEM_LEAVE_GET_URI,Nvr800MsgType.PERIMETER_ITEM_LEAVE_RANGE_URI);
        Optional<BehaviorRespond> operateBean =  JsonUtil.convertJsonToBean(behavior.toJSONString(), BehaviorRespond.class);
        return operateBean.get();
    }

    /**
     * 获取物品搬移
     *
     * @param obj
     * @return
     */
    @Override
    public BehaviorRespond getItemMove(ParamBean<BehaviorGetRequest> obj) {
        JSONObject behavior = getBehavior(obj,Nvr800MsgType.PERIMETER_ITEM_MOVE_GET_URI,Nvr800MsgType.PERIMETER_ITEM_MOVE_RANGE_URI);
        Optional<BehaviorRespond> operateBean =  JsonUtil.convertJsonToBean(behavior.toJSONString(), BehaviorRespond.class);
        return operateBean.get();
    }

    @Override
    public boolean setItemLeave(ParamBean<BehaviorSetRequest> obj) {
        // Item leave and item move share setBehavior and differ only in the SET endpoint they
        // target.
        return setBehavior(obj,Nvr800MsgType.PERIMETER_ITEM_LEAVE_SET_URI);
    }

    @Override
    public boolean setItemMove(ParamBean<BehaviorSetRequest> obj) {
        return setBehavior(obj,Nvr800MsgType.PERIMETER_ITEM_MOVE_SET_URI);
    }

    /**
     * 设置车辆违停
     *
     * @param obj
     * @return
     */
    @Override
    public boolean setVehicleIllegal(ParamBean<VehicleParameterSetRequest> obj) {
        // Illegal parking passes a timeout argument of 12, while vehicle detection and vehicle
        // parameters pass 60. The value goes straight into HttpRequestUtil.request.
        return setVehicleConfigParameter(obj,Nvr800MsgType.PERIMETER_VEHICLE_ILLEGAL_SET_URI,12);
    }

    /**
     * 设置电动车入侵
     *
     * @param obj
     * @return
     */
    @Override
    public boolean setElectroMobile(ParamBean<BehaviorSetRequest> obj) {
        // Electric-vehicle intrusion takes a BehaviorSetRequest, so it uses setBehavior's fixed
        // timeout argument of 20 instead of setVehicleConfigParameter.
        return setBehavior(obj,Nvr800MsgType.PERIMETER_ELECTOR_MOBILE_SET_URI);
    }

    /**
     * 设置车辆检测
     *
     * @param obj
     * @return
     */
    @Override
    public boolean setVehicleDetect(ParamBean<VehicleParameterSetRequest> obj) {
        return setVehicleConfigParameter(obj,Nvr800MsgType.PERIMETER_VEHICLE_DETECT_SET_URI,60);
    }

    /**
     * 设置车辆参数
     *
     * @param obj
     * @return
     */
    @Override
    public boolean setVehicleParameter(ParamBean<VehicleParameterSetRequest> obj) {
        return setVehicleConfigParameter(obj,Nvr800MsgType.PERIMETER_VEHICLE_PARAMETER_SET_URI,60);
    }

    @Override
    public BehaviorRespond getAreaEnter(ParamBean<BehaviorGetRequest> obj) {
        // Area enter, area exit, loitering and fast movement all read through getBehavior with
        // their own GET and RANGE endpoints.
        JSONObject behavior = getBehavior(obj,Nvr800MsgType.AREA_ENTER_GET_URI,Nvr800MsgType.AREA_ENTER_RANGE_URI);
        Optional<BehaviorRespond> operateBean =  JsonUtil.convertJsonToBean(behavior.toJSONString(), BehaviorRespond.class);
        return operateBean.get();
    }

    @Override
    public BehaviorRespond getAreaExit(ParamBean<BehaviorGetRequest> obj) {
        JSONObject behavior = getBehavior(obj,Nvr800MsgType.AREA_EXIT_GET_URI,Nvr800MsgType.AREA_EXIT_RANGE_URI);
        Optional<BehaviorRespond> operateBean =  JsonUtil.convertJsonToBean(behavior.toJSONString(), BehaviorRespond.class);
        return operateBean.get();
    }

    @Override
    public BehaviorRespond getLoitering(ParamBean<BehaviorGetRequest> obj) {
        JSONObject behavior = getBehavior(obj,Nvr800MsgType.LOITERING_GET_URI,Nvr800MsgType.LOITERING_RANGE_URI);
        Optional<BehaviorRespond> operateBean =  JsonUtil.convertJsonToBean(behavior.toJSONString(), BehaviorRespond.class);
        return operateBean.get();
    }

    @Override
    public BehaviorRespond getFastMovement(ParamBean<BehaviorGetRequest> obj) {
        JSONObject behavior = getBehavior(obj,Nvr800MsgType.FAST_MOVEMENT_GET_URI,Nvr800MsgType.FAST_MOVEMENT_RANGE_URI);
        Optional<BehaviorRespond> operateBean =  JsonUtil.convertJsonToBean(behavior.toJSONString(), BehaviorRespond.class);
        return operateBean.get();
    }

    @Override
    public IgtAlarmConfigRespond getIgtAlarmConfig(ParamBean<BehaviorGetRequest> obj) {
        // A null range type means this reply never gets a range entry, even when the page type is
        // AlarmConfig.
        JSONObject behavior = getBehavior(obj,Nvr800MsgType.IGT_ALARM_CONFIG_GET_URI,null);
        Optional<IgtAlarmConfigRespond> operateBean =  JsonUtil.convertJsonToBean(behavior.toJSONString(), IgtAlarmConfigRespond.class);
        return operateBean.get();
    }

    /**
     * Shared read path. It requests one channel's page with a timeout argument of 20, checks the
     * reply, and returns only that channel's entry from data.channel_info. When a range type is
     * given and the page is AlarmConfig, the entry gains a range key, so the response bean carries
     * both the current values and the allowed options.
     */
    private JSONObject getBehavior(ParamBean<BehaviorGetRequest> obj,Nvr800MsgType configNvr800MsgType,Nvr800MsgType rangeNvr800MsgType){
        String channelCode = obj.getRequestBody().getChannelCode();
        BehaviorGetRequestNvr800 behaviorGetRequestNvr800 = new BehaviorGetRequestNvr800(channelCode,obj.getRequestBody().getPageType());
        try{
            PerimeterZoneGetRespondNvr800 perimeterZoneGetRespondNvr800 =  HttpRequestUtil.request(obj.getVcmInfo(), configNvr800MsgType, objectToMsgConvertor(behaviorGetRequestNvr800, false),msgToObjectConvertor(null,  PerimeterZoneGetRespondNvr800.class),getJSONHeaders(obj.getVcmInfo()),20);
            checkRespond(perimeterZoneGetRespondNvr800);
            // A reply with no data or no channel_info is reported as param_error rather than
            // returned.
            if(perimeterZoneGetRespondNvr800.getData() == null || perimeterZoneGetRespondNvr800.getData().getJSONObject("channel_info") == null){
                throw new InvokeException("500", "param_error");
            }
            // Extracting by channelCode means a reply that covers only other channels is also
            // rejected as param_error below.
            JSONObject jsonObject = perimeterZoneGetRespondNvr800.getData().getJSONObject("channel_info").getJSONObject(channelCode);
            if(jsonObject == null){
                throw new InvokeException("500", "param_error");
            }
            if (rangeNvr800MsgType != null && "AlarmConfig".equals(obj.getRequestBody().getPageType())) {
                // The range is added into the same JSONObject that is returned. This second device
                // call happens only here, so every other page type costs a single request.
                jsonObject.put("range",  this.getRange(obj, rangeNvr800MsgType));
            }
            return jsonObject;
        }catch (SDKException e){
            LOGGER.error("error", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    private JSONObject getRange(ParamBean<BehaviorGetRequest> obj,Nvr800MsgType rangeNvr800MsgType){

        JSONObject resultJson = new JSONObject();
        // Unlike the public getRange, the range request carries the caller's page type.
        // getBehavior only calls this when that page type is AlarmConfig.
        BehaviorRangeGetRequestNvr800 behaviorRangeGetRequestNvr800 = new BehaviorRangeGetRequestNvr800(obj.getRequestBody().getPageType());
        try{
            String behaviorRangeGetRespondNvr800 = HttpRequestUtil.request(obj.getVcmInfo(), rangeNvr800MsgType, objectToMsgConvertor(behaviorRangeGetRequestNvr800, false), msgToObjectConvertor(null, String.class),getJSONHeaders(obj.getVcmInfo()));
            JSONObject originalConfig = JSONObject.parseObject(behaviorRangeGetRespondNvr800);
            // Same unchecked walk as the public getRange. A reply missing any level ends in a
            // NullPointerException rather than the SDKException catch.
            JSONObject items = originalConfig.getJSONObject("data").getJSONObject("channel_info").getJSONObject("items");
            for (String key : items.keySet()) {
                JSONObject itemJson = items.getJSONObject(key).getJSONObject("items");
                IntelligentConfigBean configBean = new IntelligentConfigBean();
                configBean.setBuzzer(itemJson.getJSONObject("buzzer").getJSONArray("items").toJavaList(Integer.class));
                configBean.setAlarmOut(itemJson.getJSONObject("alarm_out").getJSONObject("items").getJSONArray("items").toJavaList(String.class));
                configBean.setLatchTime( itemJson.getJSONObject("latch_time").getJSONArray("items").toJavaList(Integer.class));
                configBean.setRecordChannel(itemJson.getJSONObject("record_channel").getJSONObject("items").getJSONArray("items").toJavaList(String.class));
                configBean.setPostRecording(itemJson.getJSONObject("post_recording").getJSONArray("items").toJavaList(Integer.class));
                resultJson.put(key, JSONObject.parse(JsonUtil.convertBeanToJSON(configBean)));
            }
            return resultJson;
        }catch (SDKException e){
            LOGGER.error("error", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }

    }

    /**
     * 设置周界区域
     *
     * @param obj
     * @return
     */
    @Override
    public boolean setPerimeterZone(ParamBean<BehaviorSetRequest> obj) {
        return setBehavior(obj,Nvr800MsgType.PERIMETER_ZONE_SET_URI);
    }

    /**
     * 设置周界单线
     *
     * @param obj
     * @return
     */
    @Override
    public boolean setPerimeterLine(ParamBean<BehaviorSetRequest> obj) {
        return setBehavior(obj,Nvr800MsgType.PERIMETER_LINE_SET_URI);
    }

    @Override
    public boolean setAreaEnter(ParamBean<BehaviorSetRequest> obj) {
        return setBehavior(obj,Nvr800MsgType.AREA_ENTER_SET_URI);
    }

    @Override
    public boolean setAreaExit(ParamBean<BehaviorSetRequest> obj) {
        return setBehavior(obj,Nvr800MsgType.AREA_EXIT_SET_URI);
    }

    @Override
    public boolean setLoitering(ParamBean<BehaviorSetRequest> obj) {
        return setBehavior(obj,Nvr800MsgType.LOITERING_SET_URI);
    }

    @Override
    public boolean setFastMovement(ParamBean<BehaviorSetRequest> obj) {
        return setBehavior(obj,Nvr800MsgType.FAST_MOVEMENT_SET_URI);
    }

    @Override
    public boolean setIgtAlarmConfig(ParamBean<IgtAlarmConfigSetRequest> obj) {

        IgtAlarmConfigSetRequest request = obj.getRequestBody();
        // The whole request bean is serialised into the payload, including its channel code and
        // page type, which are also passed as separate constructor arguments.
        BehaviorSetRequestNvr800 behaviorSetRequestNvr800 = new BehaviorSetRequestNvr800(request.getChannelCode(),request.getPageType(),JsonUtil.convertBeanToJSON(request));
        try{
            // Uses the request overload without a timeout argument, unlike setBehavior, which
            // passes 20.
            BaseRespondNvr800 perimeterZoneSetRespondNvr800 =  HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.IGT_ALARM_CONFIG_SET_URI, objectToMsgConvertor(behaviorSetRequestNvr800, false), msgToObjectConvertor(null,BaseRespondNvr800.class),getJSONHeaders(obj.getVcmInfo()));
            checkRespond(perimeterZoneSetRespondNvr800);
            return true;
        }catch (SDKException e){
            LOGGER.error("error", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }




    /**
     * Shared write path for every setter that takes a BehaviorSetRequest. It serialises the
     * request, sends it to the given SET endpoint with timeout argument 20, and returns true once
     * checkRespond returns. It never returns false: failures surface as exceptions.
     */
    private boolean setBehavior(ParamBean<BehaviorSetRequest> obj,Nvr800MsgType nvr800MsgType){
        BehaviorSetRequest request = obj.getRequestBody();
        BehaviorSetRequestNvr800 behaviorSetRequestNvr800 = new BehaviorSetRequestNvr800(request.getChannelCode(),request.getPageType(),JsonUtil.convertBeanToJSON(request));
        try{
            BaseRespondNvr800 perimeterZoneSetRespondNvr800 =  HttpRequestUtil.request(obj.getVcmInfo(), nvr800MsgType, objectToMsgConvertor(behaviorSetRequestNvr800, false), msgToObjectConvertor(null,BaseRespondNvr800.class),getJSONHeaders(obj.getVcmInfo()),20);
            checkRespond(perimeterZoneSetRespondNvr800);
            return true;
        }catch (SDKException e){
            LOGGER.error("error", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }


    /**
     * Same as setBehavior for vehicle requests, except that the caller supplies the timeout
     * argument: 12 for illegal parking, and 60 for vehicle detection and vehicle parameters.
     */
    private boolean setVehicleConfigParameter(ParamBean<VehicleParameterSetRequest> obj,Nvr800MsgType nvr800MsgType,int timeOut){
        VehicleParameterSetRequest request = obj.getRequestBody();
        BehaviorSetRequestNvr800 behaviorSetRequestNvr800 = new BehaviorSetRequestNvr800(request.getChannelCode(),request.getPageType(),JsonUtil.convertBeanToJSON(request));
        try{
            BaseRespondNvr800 perimeterZoneSetRespondNvr800 =  HttpRequestUtil.request(obj.getVcmInfo(), nvr800MsgType, objectToMsgConvertor(behaviorSetRequestNvr800, false), msgToObjectConvertor(null,BaseRespondNvr800.class),getJSONHeaders(obj.getVcmInfo()),timeOut);
            checkRespond(perimeterZoneSetRespondNvr800);
            return true;
        }catch (SDKException e){
            LOGGER.error("error", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }


    /**
     * Reads a camera setting through the IVS1800 device-request passthrough. The camera code and a
     * request line of the form "GET " plus the given path are wrapped in a passthrough request.
     * The reply's resultInfo string is parsed as a JSON array whose first element carries RspCode
     * and Data.
     */
    private JSONObject getBehavior(VcmReqBaseInfo vcmReqBaseInfo, String channelCode, String sdcConfigGetReq){
        CameraPassThrouthRequestIvs1800 cameraPassThrouthRequestIvs1800 = new CameraPassThrouthRequestIvs1800();
        cameraPassThrouthRequestIvs1800.setCameraCode(channelCode);
        CameraPassThroughInfoIvs1800 cameraPassThroughInfoIvs1800 = new CameraPassThroughInfoIvs1800();
        cameraPassThroughInfoIvs1800.setRequestUrl("GET " +sdcConfigGetReq);
        cameraPassThrouthRequestIvs1800.setInfo(cameraPassThroughInfoIvs1800);
        try {
            CameraPassThrouthRespondIvs1800 camPassThrouthRespondIvs1800 = HttpRequestUtil.request(vcmReqBaseInfo, Ivs1800MsgType.DEVICE_REQUEST_PASSTHROUGH, objectToMsgConvertor(cameraPassThrouthRequestIvs1800, false), msgToObjectConvertor(null,CameraPassThrouthRespondIvs1800.class),getJSONHeaders(vcmReqBaseInfo));
            JSONArray jsonArray = JSONObject.parseArray(camPassThrouthRespondIvs1800.getResultInfo());
            // CollectionUtils.isEmpty is true for a null array as well as an empty one, so a
            // missing or empty resultInfo array both become param_error.
            if(CollectionUtils.isEmpty(jsonArray)){
                throw new InvokeException("500", "param_error");
            }
            JSONObject returnJson = (JSONObject) jsonArray.get(0);

            // Data is inspected as a string first because it may be either an array or an object.
            // An array reply returns its first element without RspCode being looked at.
            if(returnJson.getString("Data").startsWith("[") ){
                return (JSONObject)returnJson.getJSONArray("Data").get(0);
            }else if(returnJson.getInteger("RspCode") != 0 || returnJson.getJSONObject("Data").containsKey("ResponseStatus")){
                if(returnJson.getJSONObject("Data").getJSONObject("ResponseStatus").getInteger("StatusCode") == 3){
                    throw new InvokeException("500", "cu_not_supported_error");
                }
                throw new InvokeException("500", returnJson.getJSONObject("Data").getJSONObject("ResponseStatus").getString("StatusString"));
            }else{
                return returnJson.getJSONObject("Data");
            }
        } catch (SDKException e) {
            LOGGER.error("error", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    /**
     * Turns the guard times of the first alarm parameter into plan items. A missing or empty alarm
     * parameter list, or an empty guard time list on its first entry, yields an empty list.
     * Entries after index 0 are not read.
     */
    private List<BehaviorAlarmPlanItemRespond> getBehaviorAlarmPlan(JSONObject alarmPlan){
        List<BehaviorAlarmPlanItemRespond> behaviorAlarmPlanItemResponds = new ArrayList<>();
        // Optional.get() throws if JsonUtil cannot map the plan JSON into SdcAlarmConfigRespond.
        SdcAlarmConfigRespond alarmConfigRespond = JsonUtil.convertJsonToBean(alarmPlan.toJSONString(),SdcAlarmConfigRespond.class).get();
        List<SdcAlarmConfigRespond.SdcAlarmParam> alarmParam = alarmConfigRespond.getAlarmParam();
        if(CollectionUtils.isEmpty(alarmParam) || CollectionUtils.isEmpty(alarmParam.get(0).getGuardTime())){
            return new ArrayList<>();
        }
        SdcAlarmConfigRespond.SdcAlarmParam sdcAlarmParam =  alarmConfigRespond.getAlarmParam().get(0);
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
        // Formatting in GMT+0 prints seconds-since-midnight as a clock time with no local offset.
        // For example, a start of 3600 becomes 3,600,000 ms and formats as 01:00:00.
        format.setTimeZone(TimeZone.getTimeZone("GMT+0"));
        for (SdcAlarmConfigRespond.SdcAlarmParam.GuardAlarmTime guardAlarmTime : sdcAlarmParam.getGuardTime()) {
            BehaviorAlarmPlanItemRespond behaviorAlarmPlanItem = new BehaviorAlarmPlanItemRespond();
            behaviorAlarmPlanItem.setStartTime(format.format(guardAlarmTime.getStartTime()*1000));
            //自动转化为23:59:59
            behaviorAlarmPlanItem.setEndTime(format.format((guardAlarmTime.getEndTime() ==86400?86399: guardAlarmTime.getEndTime())*1000));
            // A period the mapping does not know comes back as null and is stored as 0, the same
            // value that 127 maps to.
            Integer newPeriod = gettNewPeriod(guardAlarmTime.getPeriod());
            // The cycle value is copied unchanged. Only the period goes through gettNewPeriod.
            behaviorAlarmPlanItem.setCycleType(guardAlarmTime.getCycle());
            behaviorAlarmPlanItem.setPeriod(newPeriod == null?0:newPeriod);
            // The start date is the server's current local date at conversion time, not a value
            // taken from the device.
            behaviorAlarmPlanItem.setStartDate(LocalDate.now() + "");
            behaviorAlarmPlanItemResponds.add(behaviorAlarmPlanItem);
        }
        return behaviorAlarmPlanItemResponds;
    }

    /**
     * Maps the single-bit values 1, 2, 4, 8, 16, 32 and 64 to 1 through 7, and 127 (all seven bits
     * set) to 0. The value 0, and any other value such as 3, returns null. For example, 16 gives
     * 5. A null period throws NullPointerException when the switch unboxes it.
     */
    private Integer gettNewPeriod(Integer period){
        Integer newPeriod = null;
        switch (period) {
            case 0: break;
            case 127: newPeriod = 0; break;
            case 1: newPeriod = 1 ; break;
            case 2: newPeriod = 2 ; break;
            case 4: newPeriod = 3 ; break;
            case 8: newPeriod = 4 ; break;
            case 16: newPeriod = 5 ; break;
            case 32: newPeriod = 6 ; break;
            case 64: newPeriod = 7 ; break;
        }
        return newPeriod;
    }

    /**
     * Maps 0, 1 and 2 to Center, Bottom and Top. Any other value gives null, and a null argument
     * throws NullPointerException when the switch unboxes it.
     */
    private String changeRecongnizeModeToString(Integer targetRecMode){
        String recongnizeMode= null;
        switch(targetRecMode){

            case 0: recongnizeMode= "Center" ; break;
            case 1: recongnizeMode= "Bottom" ; break;
            case 2: recongnizeMode= "Top" ; break;
        }
        return recongnizeMode;
    }


    /**
     * Reads the flag as a three-bit set: 1 adds Pedestrian, 2 adds Vehicle, 4 adds NonVehicle, and
     * their sums combine them. So 5 gives Pedestrian and NonVehicle, and 7 gives all three in that
     * order. Values outside 1 to 7, including 0, give an empty list.
     */
    private List<String> getDetectType(Integer objFilterFlag){
        String[] detect = {"Pedestrian","Vehicle","NonVehicle"};
        List<String> detectType = new ArrayList<>();
        if(objFilterFlag == 1){
            detectType.add(detect[0]);
        }else if(objFilterFlag ==2 ){
            detectType.add(detect[1]);
        }else if(objFilterFlag == 4){
            detectType.add(detect[2]);
        }else if(objFilterFlag == 3){
            detectType.add(detect[0]);
            detectType.add(detect[1]);
        }else if(objFilterFlag == 5){
            detectType.add(detect[0]);
            detectType.add(detect[2]);
        }else if(objFilterFlag == 6){
            detectType.add(detect[1]);
            detectType.add(detect[2]);
        }else if(objFilterFlag == 7){
            detectType.add(detect[0]);
            detectType.add(detect[1]);
            detectType.add(detect[2]);
        }
        return detectType;
    }

    @Override
    public VehicleParameterRespond getVehicleIllegal(ParamBean<BehaviorGetRequest> obj) {
        // Vehicle reads use the same getBehavior path but map into VehicleParameterRespond instead
        // of BehaviorRespond.
        JSONObject behavior = getBehavior(obj,Nvr800MsgType.PERIMETER_VEHICLE_ILLEGAL_GET_URI,Nvr800MsgType.PERIMETER_VEHICLE_ILLEGAL_RANGE_URI);
        Optional<VehicleParameterRespond> operateBean =  JsonUtil.convertJsonToBean(behavior.toJSONString(), VehicleParameterRespond.class);
        return operateBean.get();
    }

    @Override
    public VehicleParameterRespond getVehicleParameter(ParamBean<BehaviorGetRequest> obj) {
        JSONObject behavior = getBehavior(obj,Nvr800MsgType.PERIMETER_VEHICLE_PARAMETER_GET_URI,Nvr800MsgType.PERIMETER_VEHICLE_PARAMETER_RANGE_URI);
        Optional<VehicleParameterRespond> operateBean =  JsonUtil.convertJsonToBean(behavior.toJSONString(), VehicleParameterRespond.class);
        return operateBean.get();
    }

    @Override
    public BehaviorRespond getElectroMobile(ParamBean<BehaviorGetRequest> obj) {
        JSONObject behavior = getBehavior(obj,Nvr800MsgType.PERIMETER_ELECTOR_MOBILE_GET_URI,Nvr800MsgType.PERIMETER_ELECTOR_MOBILE_RANGE_URI);
        Optional<BehaviorRespond> operateBean =  JsonUtil.convertJsonToBean(behavior.toJSONString(), BehaviorRespond.class);
        BehaviorRespond behaviorRespond = operateBean.get();
        // A first area with an empty point list is treated as no area configured, so the whole
        // area list is cleared. Only the first area's points are checked.
        if(!CollectionUtils.isEmpty(behaviorRespond.getAreaList()) && behaviorRespond.getAreaList().get(0).getPointList().size() == 0){
            behaviorRespond.setAreaList(new ArrayList<>());
        }
        return behaviorRespond;
    }

    @Override
    public VehicleParameterRespond getVehicleDetect(ParamBean<BehaviorGetRequest> obj) {
        JSONObject behavior = getBehavior(obj,Nvr800MsgType.PERIMETER_VEHICLE_DETECT_GET_URI,Nvr800MsgType.PERIMETER_VEHICLE_DETECT_RANGE_URI);
        Optional<VehicleParameterRespond> operateBean =  JsonUtil.convertJsonToBean(behavior.toJSONString(), VehicleParameterRespond.class);
        return  operateBean.get();
    }

    @Override
    public ThirdAlgorithmRespond thirdAlgorithm(VcmReqBaseInfo vcmInfo) {
        return null;
    }

    @Override
    public ThirdAlgorithmRespond thirdalgorithmParam(VcmReqBaseInfo vcmInfo, ThirdAlgorithm request) {
        return null;
    }

    @Override
    public Boolean updateThirdalgorithmParam(VcmReqBaseInfo vcmInfo, ThirdAlgorithm request) {
        return null;
    }

    @Override
    public BehaviorRespond getParkDetect(ParamBean<BehaviorGetRequest> obj) {
        // Parking detection reads through getBehavior like the other pages and then adjusts the
        // time fields below.
        JSONObject jsonObject = getBehavior(obj,Nvr800MsgType.PARKING_DETECT_GET,Nvr800MsgType.PARKING_DETECT_RANGE_GET);
        Optional<BehaviorRespond> operateBean =  JsonUtil.convertJsonToBean(jsonObject.toJSONString(), BehaviorRespond.class);
        BehaviorRespond behaviorRespond = operateBean.get();
        // The reply holds a single parking time. It is copied into both ulRemainTime and
        // toleranceTime so a client reading either field sees it. setParkDetect reverses this by
        // sending toleranceTime as parkingTime.
        behaviorRespond.setUlRemainTime(behaviorRespond.getParkingTime());
        behaviorRespond.setToleranceTime(behaviorRespond.getParkingTime());
        // Same empty-area rule as getElectroMobile: a first area without points clears the whole
        // area list.
        if(!CollectionUtils.isEmpty(behaviorRespond.getAreaList()) && behaviorRespond.getAreaList().get(0).getPointList().size() == 0){
            behaviorRespond.setAreaList(new ArrayList<>());
        }
        return behaviorRespond;
    }

    @Override
    public boolean setParkDetect(ParamBean<BehaviorSetRequest> obj) {

        BehaviorSetRequest requestBody = obj.getRequestBody();
        // toleranceTime overwrites parkingTime before setBehavior serialises the body, so the
        // device receives the client's tolerance as its parking time. setRequestBody stores back
        // the same object that was just changed.
        requestBody.setParkingTime(requestBody.getToleranceTime());
        obj.setRequestBody(requestBody);
        return setBehavior(obj,Nvr800MsgType.PARKING_DETECT_SET);
    }

    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E el, boolean isTransferred) {
         return new ObjectToJSONMsgConvertor<>(el);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
