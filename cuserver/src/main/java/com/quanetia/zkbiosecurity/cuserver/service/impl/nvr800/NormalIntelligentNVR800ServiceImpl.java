/*
 * Reads and writes the per-channel intelligent-analysis settings of an NVR800 device as JSON
 * requests sent through HttpRequestUtil, with one Nvr800MsgType for each operation. Most request
 * bodies take the form {"data":{"channel_info":{<channelCode>:{...}},"page_type":...}}, and most
 * replies are read back from data.channel_info.<channelCode>. Many getters also make a second
 * request for the allowed-value "range", through getRange or getParamRange. An SDKException from
 * the transport is logged and rethrown as InvokeException with code "500". The two smart-overlay
 * methods call other NVR800 services to gather per-channel switch states.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.nvr800;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.Nvr800MsgType;
import com.quanetia.zkbiosecurity.cuserver.contants.SdcMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.bean.IntelligentConfigBean;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChannelListRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.facerepository.FaceRepositoryRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.HeatMapConfigRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.HeatMapConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.MotionConfigRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.NormalIntelligentRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.OcclusionConfigRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.QueueDetectionRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.RepeatVisitorRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.SoundDetectionRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.TargetRecognitionRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.VideoCoverRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800.QueueDetectionGetRequestNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800.QueueDetectionSetRequestNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800.SoundDetectionGetRequestNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800.SoundDetectionSetRequestNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800.intelligent.BehaviorRangeGetRequestNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800.intelligent.RepeatVisitorSetRequestNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.CameraModeRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.ChannelRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.FaceRepository;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.FaceRepositorySearchRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.BehaviorAlarmPlanItemRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.FaceCaptureRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.FaceGroupInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.MaskAlarmItemRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.MotionChannelConfig;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.MotionConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.OcclusionChannelConfig;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.OcclusionConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.Point;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.Rect;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.RepeatVisitorGetRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.SituationalConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.SoundDetectionConfig;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.VideoCoverRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.ZoneInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.nvr800.CommonRespondNvr800;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.NormalIntelligentService;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.JsonUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Nvr800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Spring service bean for the NVR800 server type. Its only instance fields are the injected
 * services, so concurrent calls share nothing else here except the static logger.
 */
@Service
public class NormalIntelligentNVR800ServiceImpl extends AbstractNvr800Service implements NormalIntelligentService<IServerType.NVR800> {

    private static final Logger LOGGER = LoggerFactory.getLogger(NormalIntelligentNVR800ServiceImpl.class);
    /**
     * Supplies the full channel list when a smart-overlay request names no channels.
     */
    @Autowired
    private DeviceManageNvr800ServiceImpl deviceManageNvr800Service;
    /**
     * Supplies the map from channel code to supported ability names that getSmartOverlay uses to
     * choose which channels to query for each feature.
     */
    @Autowired
    private AbilityNvr800ServiceImpl abilityNvr800Service;
    /**
     * Reads per-channel intelligent configuration for both smart-overlay methods, which use only
     * the "switch" flag of each channel entry it returns.
     */
    @Autowired
    private BehaviorAnalysisNvr800ServiceImpl behaviorAnalysisServiceImpl;
    /**
     * Used by setRepeatVisitor to look up the stranger face repository when the caller gives no
     * group list.
     */
    @Autowired
    private FaceRepositoryServiceNvr800Impl faceRepositoryServiceNvr800;

    /**
     * For "ChannelConfig" the reply is mapped field by field through motionChannelConfigConvert. A
     * second MOTION_CONFIG_GET with page_type "AlarmConfig" then fetches the alarm plan list,
     * which is attached to that channel config. Any other page type maps
     * channel_info.<channelCode> straight onto MotionConfigRespond and adds the range for that
     * page type. Example: page "AlarmConfig" on channel "CH101" reads data.channel_info.CH101.
     */
    @Override
    public MotionConfigRespond getMotionConfig(ParamBean<MotionConfigRequest> obj) {
        JSONArray channel = new JSONArray();
        // The device takes the channel as a one-element array here, while its reply is keyed by
        // channel code.
        channel.add(obj.getRequestBody().getChannelCode());
        JSONObject data = new JSONObject();
        data.put("channel", channel);
        data.put("page_type", obj.getRequestBody().getPageType());
        JSONObject request = new JSONObject();
        request.put("data", data);
        try {
            CommonRespondNvr800 rsp = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.MOTION_CONFIG_GET, this.objectToMsgConvertor(request, false), this.msgToObjectConvertor(null, CommonRespondNvr800.class), this.getJSONHeaders(obj.getVcmInfo()));
            // checkRespond runs on the first reply before any of its data is read.
            this.checkRespond(rsp);
            MotionConfigRespond motionConfigRespond;
            if ("ChannelConfig".equals(obj.getRequestBody().getPageType())) {
                motionConfigRespond = new MotionConfigRespond();
                motionConfigRespond.setChannelCode(obj.getRequestBody().getChannelCode());
                motionConfigRespond.setPageType(obj.getRequestBody().getPageType());
                MotionChannelConfig motionChannelConfig = this.motionChannelConfigConvert(rsp.getData(), obj.getRequestBody().getChannelCode());
                // data is already nested inside request, so changing page_type turns the same body
                // into the alarm-plan query without building a new one.
                data.put("page_type", "AlarmConfig");
                request.put("data", data);
                CommonRespondNvr800 alarmPlan = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.MOTION_CONFIG_GET, this.objectToMsgConvertor(request, false), this.msgToObjectConvertor(null, CommonRespondNvr800.class), this.getJSONHeaders(obj.getVcmInfo()));
                JSONObject alarmData = alarmPlan.getData();
                motionChannelConfig.setAlarmPlanList(this.motionAlarmConvert(alarmData, obj.getRequestBody().getChannelCode()));
                motionConfigRespond.setChannelConfig(motionChannelConfig);
            } else {
                String json = rsp.getData().getJSONObject("channel_info").getJSONObject(obj.getRequestBody().getChannelCode()).toJSONString();
                // JsonUtil returns an Optional. If it is empty, get throws NoSuchElementException,
                // and the SDKException handler below does not catch it.
                motionConfigRespond = JsonUtil.convertJsonToBean(json, MotionConfigRespond.class).get();
                motionConfigRespond.setChannelCode(obj.getRequestBody().getChannelCode());
                motionConfigRespond.setPageType(obj.getRequestBody().getPageType());
                // 去CU配置中找范围数据
                motionConfigRespond.setRange(getRange(obj.getVcmInfo(), obj.getRequestBody().getPageType(), obj.getRequestBody().getChannelCode(), Nvr800MsgType.MOTION_CONFIG_RANGE));
            }
            return motionConfigRespond;

        } catch (SDKException e) {
            LOGGER.error("get motion config happen exception ", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }

    }

    /**
     * For "ChannelConfig" only the channel-level fields go out in the final set, and the alarm
     * plans are written beforehand by updateMotionAlarmConfig. Other page types serialize the
     * whole request body under the channel code. Returns true once checkRespond accepts the final
     * reply.
     */
    @Override
    public boolean setMotionConfig(ParamBean<MotionConfigRequest> obj) {
        JSONObject request;
        if ("ChannelConfig".equals(obj.getRequestBody().getPageType())) {
            // The channel request must be built before the next call. updateMotionAlarmConfig sets
            // the page type of this same request body to "AlarmConfig", and building afterwards
            // would put that page_type into the channel body.
            request = this.motionChannelConfigRequest(obj);
            // The alarm-plan write goes first, so a failure there throws before the channel-level
            // settings are sent.
            this.updateMotionAlarmConfig(obj);
        } else {
            request = this.motionAlarmConfigRequest(obj);
        }

        try {
            CommonRespondNvr800 rsp = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.MOTION_CONFIG_SET, this.objectToMsgConvertor(request, false), this.msgToObjectConvertor(null, CommonRespondNvr800.class), this.getJSONHeaders(obj.getVcmInfo()));
            this.checkRespond(rsp);
        } catch (SDKException e) {
            LOGGER.error("get motion config happen exception ", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
        return true;
    }


    /**
     * Does a read-modify-write of the motion alarm config. It reads the current AlarmConfig view
     * through getMotionConfig, which also fetches its range, and replaces that view's alarm plan
     * list with the one from the channel request. It then sends the view back under page_type
     * "AlarmConfig". Apart from the plan list, the AlarmConfig fields return as the device
     * reported them.
     */
    private void updateMotionAlarmConfig(ParamBean<MotionConfigRequest> obj) {
        // The plans are captured before the request body is switched to the AlarmConfig view
        // below.
        List<BehaviorAlarmPlanItemRespond> alarmPlans = obj.getRequestBody().getChannelConfig().getAlarmPlanList();
        ParamBean<MotionConfigRequest> motionConfig = new ParamBean<>();
        motionConfig.setVcmInfo(obj.getVcmInfo());
        // requestBody is the caller's own object, not a copy. The page type set on it here stays
        // visible to setMotionConfig after this method returns.
        MotionConfigRequest requestBody = obj.getRequestBody();
        requestBody.setChannelCode(obj.getRequestBody().getChannelCode());
        requestBody.setPageType("AlarmConfig");
        motionConfig.setRequestBody(requestBody);
        MotionConfigRespond motionConfigRange = this.getMotionConfig(motionConfig);
        motionConfigRange.setAlarmPlanList(alarmPlans);
        String channelInfo = JsonUtil.convertBeanToJSON(motionConfigRange);
        JSONObject channel = new JSONObject();
        // The bean is serialized and parsed again, so it nests as a JSON object under the channel
        // code instead of as an escaped string.
        channel.put(obj.getRequestBody().getChannelCode(), JSONObject.parse(channelInfo));

        JSONObject data = new JSONObject();
        data.put("channel_info", channel);
        data.put("page_type", "AlarmConfig");
        JSONObject req = new JSONObject();
        req.put("data", data);

        try {
            CommonRespondNvr800 rsp = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.MOTION_CONFIG_SET, this.objectToMsgConvertor(req, false), this.msgToObjectConvertor(null, CommonRespondNvr800.class), this.getJSONHeaders(obj.getVcmInfo()));
            this.checkRespond(rsp);
        } catch (SDKException e) {
            LOGGER.error("set motion alarm config happen exception ", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }

    }

    /**
     * First reads and converts the privacy-zone config; only a failure at this stage makes the
     * call throw. It then learns whether polygon masks are supported through two pass-through
     * requests on the channel. The first returns CnsChnParam, which gives the channel uuid. The
     * second returns the region capability for that uuid, and
     * regionIaasCapability[0].privacy.polygon is read from it. Any failure in this second stage
     * leaves polygon true.
     */
    @Override
    public VideoCoverRespond getVideoCoverConfig(ParamBean<VideoCoverRequest> obj) {
        JSONArray channel = new JSONArray();
        channel.add(obj.getRequestBody().getChannelCode());
        JSONObject data = new JSONObject();
        data.put("channel", channel);
        JSONObject request = new JSONObject();
        request.put("data", data);
        VideoCoverRespond respond;
        try {
            CommonRespondNvr800 rsp = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.VIDEO_COVER_CONFIG_GET, this.objectToMsgConvertor(request, false), this.msgToObjectConvertor(null, CommonRespondNvr800.class), this.getJSONHeaders(obj.getVcmInfo()));
            this.checkRespond(rsp);
            respond = this.videoCoverConfigRespondConvert(obj, rsp.getData());
        } catch (SDKException e) {
            LOGGER.error("get video cover config happen exception ", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }

        try {
            JSONObject channelData = new JSONObject();
            // The pass-through body is {"data":{"channel_info":{<channelCode>:{"request_url":"GET
            // <uri>"}}}}, and the answer comes back as a JSON string in respond_data.
            channelData.put("request_url", "GET " + SdcMsgType.CNS_PAAS_GET.getUri());
            JSONObject requestData = new JSONObject();
            requestData.put(obj.getRequestBody().getChannelCode(), channelData);
            JSONObject channelInfo = new JSONObject();
            channelInfo.put("channel_info", requestData);
            data = new JSONObject();
            data.put("data", channelInfo);
            // This reply is read as a plain JSONObject, and its result field is compared by hand
            // instead of going through checkRespond.
            JSONObject result = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.DEVICE_SDC_PASS, this.objectToMsgConvertor(data, false), this.msgToObjectConvertor(null, JSONObject.class), this.getJSONHeaders(obj.getVcmInfo()));
            if ("success".equalsIgnoreCase(result.getString("result"))) {
                // respond_data holds a string and is parsed a second time. The first CnsChnParam
                // entry supplies the uuid for the region query.
                JSONObject uuid = JSONObject.parseObject(result.getJSONObject("data").getJSONObject("channel_info").getJSONObject(obj.getRequestBody().getChannelCode()).getString("respond_data"));
                // channelData, requestData and channelInfo are reused, and only request_url
                // changes. The second body therefore has the same shape as the first.
                channelData.put("request_url", "GET " + SdcMsgType.CHANNEL_GET_REGION.getUri() + "?UUID=" + uuid.getJSONArray("CnsChnParam").getJSONObject(0).getString("uuid"));
                requestData.put(obj.getRequestBody().getChannelCode(), channelData);
                channelInfo.put("channel_info", requestData);
                data = new JSONObject();
                data.put("data", channelInfo);
                result = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.DEVICE_SDC_PASS, this.objectToMsgConvertor(data, false), this.msgToObjectConvertor(null, JSONObject.class), this.getJSONHeaders(obj.getVcmInfo()));
                // NVR800视频遮罩是否支持多边形：看regionIaasCapability->privacy->polygon字段
                JSONObject ret = JSONObject.parseObject(result.getJSONObject("data").getJSONObject("channel_info").getJSONObject(obj.getRequestBody().getChannelCode()).getString("respond_data"));
                if ("success".equalsIgnoreCase(result.getString("result")) && ret.getJSONArray("regionIaasCapability").getJSONObject(0).getJSONObject("privacy").containsKey("polygon")) {
                    respond.setPolygon(ret.getJSONArray("regionIaasCapability").getJSONObject(0).getJSONObject("privacy").getBooleanValue("polygon"));
                } else {
                    // 设备没有返回polygon字段时默认为真
                    respond.setPolygon(true);
                }
            } else {
                // 查询失败时默认为真
                respond.setPolygon(true);
            }

        } catch (Exception e) {
            // Catches every Exception, not only SDKException. A missing level in the capability
            // replies or a parse error therefore still returns the converted config, with polygon
            // true.
            LOGGER.error("NVR800 get RegionIaas error, IP:" + obj.getVcmInfo().getVcmIp(), e);
            respond.setPolygon(true);
        }
        return respond;
    }


    /**
     * Sends the body built by videoCoverRequest with VIDEO_COVER_CONFIG_SET and returns true once
     * checkRespond accepts the reply; failures become InvokeException.
     */
    @Override
    public boolean setVideoCoverConfig(ParamBean<VideoCoverRequest> obj) {
        JSONObject request = this.videoCoverRequest(obj);

        try {
            CommonRespondNvr800 rsp = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.VIDEO_COVER_CONFIG_SET, this.objectToMsgConvertor(request, false), this.msgToObjectConvertor(null, CommonRespondNvr800.class), this.getJSONHeaders(obj.getVcmInfo()));
            this.checkRespond(rsp);
        } catch (SDKException e) {
            LOGGER.error("set video cover config happen exception ", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }

        return true;
    }

    /**
     * Fetches the allowed-value ranges for one page type and keeps only the requested channel,
     * returning {<code>: serialized IntelligentConfigBean}. rangeNvr800MsgType picks which
     * feature's range request is sent. The device reply is walked at
     * data.channel_info.items.<channel>.items. The result is an empty object when the channel is
     * absent or its key has no "CH" followed by a digit.
     */
    private JSONObject getRange(VcmReqBaseInfo vcmReqBaseInfo, String pageType, String code, Nvr800MsgType rangeNvr800MsgType) {
        JSONObject resultJson = new JSONObject(); // 最终返回的对象

        BehaviorRangeGetRequestNvr800 requestNvr800 = new BehaviorRangeGetRequestNvr800(pageType);
        try {
            // 调用NVR获取范围的方法
            String respondNvr800 = HttpRequestUtil.request(
                    vcmReqBaseInfo,
                    rangeNvr800MsgType,
                    this.objectToMsgConvertor(requestNvr800,false),
                    this.msgToObjectConvertor(null, String.class),
                    this.getJSONHeaders(vcmReqBaseInfo));

            // The reply is taken as a raw String and parsed here. A missing data, channel_info or
            // items level throws NullPointerException, which is not converted to InvokeException.
            JSONObject originalConfig = JSONObject.parseObject(respondNvr800);   // 原始返回数据
            JSONObject items = originalConfig.getJSONObject("data").getJSONObject("channel_info").getJSONObject("items");
            // 遍历每个对象
            for (String key: items.keySet()) {
                // 通过key（CH110）找到对应通道的对象
                if (!key.equals(code)) {
                    continue;
                }
                // Reaching this line means the key equals the requested channel. The return inside
                // the block ends the loop on this first match, so the result holds at most one
                // key.
                JSONObject itemJson = items.getJSONObject(key).getJSONObject("items");
                
                // getChannelCode serves only as a filter here. A key without "CH" and a following
                // digit yields null, and no entry is built.
                String channelCode = getChannelCode(key);
                if (channelCode != null && !resultJson.containsKey(channelCode)){
                    IntelligentConfigBean configBean = new IntelligentConfigBean();
                    if (itemJson.getJSONObject("buzzer") != null) {
                        // Each of the five blocks is optional and is left unset on the bean when
                        // it is missing. alarm_out and record_channel nest their list one level
                        // deeper (items.items) than buzzer, latch_time and post_recording.
                        configBean.setBuzzer(itemJson.getJSONObject("buzzer").getJSONArray("items").toJavaList(Integer.class));
                    }
                    if (itemJson.getJSONObject("alarm_out") != null){
                        configBean.setAlarmOut(itemJson.getJSONObject("alarm_out").getJSONObject("items").getJSONArray("items").toJavaList(String.class));
                    }
                    if (itemJson.getJSONObject("latch_time") != null){
                        configBean.setLatchTime(itemJson.getJSONObject("latch_time").getJSONArray("items").toJavaList(Integer.class));
                    }
                    if (itemJson.getJSONObject("record_channel") != null){
                        configBean.setRecordChannel(itemJson.getJSONObject("record_channel").getJSONObject("items").getJSONArray("items").toJavaList(String.class));
                    }
                    if (itemJson.getJSONObject("post_recording") != null){
                        configBean.setPostRecording(itemJson.getJSONObject("post_recording").getJSONArray("items").toJavaList(Integer.class));
                    }
                    resultJson.put(key, JSONObject.parse(JsonUtil.convertBeanToJSON(configBean)));
                    return resultJson;
                }
            }

            return resultJson;
        } catch (SDKException e) {
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    /**
     * Searches the key for "CH" followed by digits. It returns null when there is no "CH", and
     * also when no digit follows it, because group 1 then took no part in the match. Example:
     * "CHX" matches "CH" with zero repetitions, so group(1) is null.
     */
    private String getChannelCode(String key){
        Pattern pattern = Pattern.compile("CH(\\d)*");
        Matcher matcher = pattern.matcher(key);
        if (matcher.find()) {
            return matcher.group(1);
        }
        return null;
    }


    // 处理对象：遮挡检测配置
    @Override
    public OcclusionConfigRespond getOcclusionConfig(ParamBean<OcclusionConfigRequest> obj) {
        // 构造json格式入参
        JSONArray channel = new JSONArray();
        // Takes channel_info.<channelCode> as a JSON string. For "ChannelConfig" that string
        // becomes the channelConfig of a new respond object. Other page types map it directly onto
        // OcclusionConfigRespond. Both paths set the channel code and page type from the request
        // and attach the range for that page type.
        channel.add(obj.getRequestBody().getChannelCode());
        JSONObject data = new JSONObject();
        data.put("channel", channel);
        data.put("page_type", obj.getRequestBody().getPageType());
        JSONObject request = new JSONObject();
        request.put("data", data);
        try {
            // 获取NVR配置对象
            CommonRespondNvr800 rsp = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.OCCLUSION_CONFIG_GET, this.objectToMsgConvertor(request, false), this.msgToObjectConvertor(null, CommonRespondNvr800.class), this.getJSONHeaders(obj.getVcmInfo()));
            this.checkRespond(rsp);
            // 通过key（CH110）找到对应的配置
            String config = rsp.getData().getJSONObject("channel_info").getString(obj.getRequestBody().getChannelCode());
            // 返回对象
            OcclusionConfigRespond occlusionConfigRespond;
            // 如果是通道配置
            if ("ChannelConfig".equals(obj.getRequestBody().getPageType())) {
                occlusionConfigRespond = new OcclusionConfigRespond();
                occlusionConfigRespond.setChannelCode(obj.getRequestBody().getChannelCode());
                occlusionConfigRespond.setPageType(obj.getRequestBody().getPageType());
                // 通道配置对象
                OcclusionChannelConfig occlusionChannelConfig = JsonUtil.convertJsonToBean(config, OcclusionChannelConfig.class).get();
                occlusionConfigRespond.setChannelConfig(occlusionChannelConfig);
            } else {
                occlusionConfigRespond = JsonUtil.convertJsonToBean(config, OcclusionConfigRespond.class).get();
                occlusionConfigRespond.setChannelCode(obj.getRequestBody().getChannelCode());
                occlusionConfigRespond.setPageType(obj.getRequestBody().getPageType());
            }
            // 去CU配置中找范围数据
            occlusionConfigRespond.setRange(getRange(obj.getVcmInfo(), obj.getRequestBody().getPageType(), obj.getRequestBody().getChannelCode(), Nvr800MsgType.OCCLUSION_CONFIG_RANGE));
            return occlusionConfigRespond;

        } catch (SDKException e) {
            LOGGER.error("get occlusion config happen exception ", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    // 处理对象：遮挡检测配置
    @Override
    public boolean setOcclusionConfig(ParamBean<OcclusionConfigRequest> obj) {
        // Mirrors the getter. "ChannelConfig" sends only the channel config bean, and other page
        // types send the whole request body. page_type is sent next to channel_info, as in the
        // read.
        String channelInfo;
        if ("ChannelConfig".equals(obj.getRequestBody().getPageType())) {
            channelInfo = JsonUtil.convertBeanToJSON(obj.getRequestBody().getChannelConfig());
        } else  {
            channelInfo = JsonUtil.convertBeanToJSON(obj.getRequestBody());
        }
        JSONObject channel = new JSONObject();
        // Parsing the serialized bean back makes it a nested JSON object rather than a string
        // value.
        channel.put(obj.getRequestBody().getChannelCode(), JSONObject.parse(channelInfo));
        JSONObject data = new JSONObject();
        data.put("channel_info", channel);
        data.put("page_type", obj.getRequestBody().getPageType());
        JSONObject req = new JSONObject();
        req.put("data", data);

        try {
            CommonRespondNvr800 rsp = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.OCCLUSION_CONFIG_SET, this.objectToMsgConvertor(req, false), this.msgToObjectConvertor(null, CommonRespondNvr800.class), this.getJSONHeaders(obj.getVcmInfo()));
            this.checkRespond(rsp);
            return true;
        } catch (SDKException e) {
            LOGGER.error("set occlusion config happen exception ", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    // 处理对象：周界人脸配置
    @Override
    public FaceCaptureRespond getPerimeterFaceConfig(ParamBean<NormalIntelligentRequest> obj) {
        // Returns {range, config} mapped onto FaceCaptureRespond. The range comes from
        // getParamRange only when the channel config has no reason, so a channel that reports one
        // gets no range. An empty conversion becomes InvokeException with "cu_device_not_return".
        JSONArray channel = new JSONArray();
        channel.add(obj.getRequestBody().getChannelCode());
        JSONObject data = new JSONObject();
        data.put("channel", channel);
        JSONObject request = new JSONObject();
        request.put("data", data);
        try {
            CommonRespondNvr800 rsp = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.PERIMETER_FACE_CONFIG_GET,
                    this.objectToMsgConvertor(request, false), this.msgToObjectConvertor(null, CommonRespondNvr800.class),
                    this.getJSONHeaders(obj.getVcmInfo()));
            this.checkRespond(rsp);
            JSONObject configRsp = new JSONObject();
            JSONObject config = rsp.getData().getJSONObject("channel_info").getJSONObject(obj.getRequestBody().getChannelCode());
            // StringUtils.isEmpty treats both an absent reason (null) and an empty string as no
            // reason.
            if (StringUtils.isEmpty(config.getString("reason"))) {
                configRsp.put("range", this.getParamRange(obj, Nvr800MsgType.PERIMETER_FACE_CONFIG_RANGE_GET));
            }
            configRsp.put("config", config);
            Optional<FaceCaptureRespond> respondNvr800 = JsonUtil.convertJsonToBean(configRsp.toJSONString(), FaceCaptureRespond.class);
            if (!respondNvr800.isPresent()) {
                throw new InvokeException("500", "cu_device_not_return");
            }
            FaceCaptureRespond faceCaptureRespond = respondNvr800.get();
            return faceCaptureRespond;
        } catch (SDKException e) {
            LOGGER.error("get perimeter face config happen exception ", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    // 处理对象：周界人脸配置
    @Override
    public JSONObject setPerimeterFaceConfig(ParamBean<NormalIntelligentRequest> obj) {
        // Sends the caller's config object unchanged under the channel code. Once checkRespond
        // accepts the reply, the result has success true and origin set to the reply's data, which
        // is null when the reply had none. If data has keys, tipCode is the first key its key set
        // yields. Example: data {"k":{...}} gives tipCode "k".
        JSONObject channelInfo = new JSONObject();
        channelInfo.put(obj.getRequestBody().getChannelCode(), obj.getRequestBody().getConfig());

        JSONObject data = new JSONObject();
        data.put("channel_info", channelInfo);
        JSONObject request = new JSONObject();
        request.put("data", data);

        try {
            CommonRespondNvr800 rsp = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.PERIMETER_FACE_CONFIG_SET, this.objectToMsgConvertor(request, false), this.msgToObjectConvertor(null, CommonRespondNvr800.class), this.getJSONHeaders(obj.getVcmInfo()));
            this.checkRespond(rsp);
            JSONObject dataObject = rsp.getData();
            JSONObject response = new JSONObject();
            response.put("success", true);
            // tipCode is only added when data is present and non-empty.
            if(Objects.nonNull(dataObject) && !dataObject.isEmpty()){
                Iterator iterator = dataObject.keySet().iterator();
                if(iterator.hasNext()){
                    String key = (String) iterator.next();
                    response.put("tipCode", key);
                }
            }
            response.put("origin", dataObject);
            return response;
        } catch (SDKException e) {
            LOGGER.error("set perimeter face config happen exception ", e);
            // This handler, unlike the others, also passes the device error code to
            // InvokeException as a separate argument.
            throw new InvokeException("500", e.getErrorCode(), Nvr800Utils.reasonHelper(e));
        }
    }

    /**
     * Returns the raw channel config. When that config carries no reason, it also returns the list
     * of allowed camera modes, read as strings from the range's camera_mode.items. A config with a
     * reason leaves the mode list unset.
     */
    @Override
    public CameraModeRespond getCameraModeConfig(ParamBean<NormalIntelligentRequest> obj) {
        JSONArray channel = new JSONArray();
        channel.add(obj.getRequestBody().getChannelCode());
        JSONObject data = new JSONObject();
        data.put("channel", channel);
        JSONObject request = new JSONObject();
        request.put("data", data);
        try {
            CommonRespondNvr800 rsp = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.CAMERA_MODE_CONFIG_GET,
                    this.objectToMsgConvertor(request, false), this.msgToObjectConvertor(null, CommonRespondNvr800.class),
                    this.getJSONHeaders(obj.getVcmInfo()));
            this.checkRespond(rsp);
            CameraModeRespond cameraModeRespond = new CameraModeRespond();
            JSONObject config = rsp.getData().getJSONObject("channel_info").getJSONObject(obj.getRequestBody().getChannelCode());
            if (StringUtils.isEmpty(config.getString("reason"))) {
                JSONObject paramRange = this.getParamRange(obj, Nvr800MsgType.CAMERA_MODE_CONFIG_RANGE_GET);
                // The range object is the per-channel items object from getParamRange. camera_mode
                // must be present in it or this chain throws NullPointerException.
                JSONArray jsonArray = paramRange.getJSONObject("camera_mode").getJSONArray("items");
                List<String> list = JSONObject.parseArray(jsonArray.toJSONString(), String.class);
                cameraModeRespond.setCameraModeList(list);
            }
            cameraModeRespond.setConfig(config);
            return cameraModeRespond;
        } catch (SDKException e) {
            LOGGER.error("get camera mode config happen exception ", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    /**
     * Writes the caller's config JSON under the channel code as it is and returns true if
     * checkRespond accepts the reply.
     */
    @Override
    public boolean setCameraModeConfig(ParamBean<NormalIntelligentRequest> obj) {
        JSONObject channelInfo = new JSONObject();
        channelInfo.put(obj.getRequestBody().getChannelCode(), obj.getRequestBody().getConfig());
        JSONObject data = new JSONObject();
        data.put("channel_info", channelInfo);
        JSONObject request = new JSONObject();
        request.put("data", data);
        try {
            CommonRespondNvr800 rsp = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.CAMERA_MODE_CONFIG_SET,
                    this.objectToMsgConvertor(request, false), this.msgToObjectConvertor(null, CommonRespondNvr800.class),
                    this.getJSONHeaders(obj.getVcmInfo()));
            this.checkRespond(rsp);
            return true;
        } catch (SDKException e) {
            LOGGER.error("set camera mode config happen exception ", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    // 口罩检测配置功能
    @Override
    public MaskAlarmItemRespond getMaskAlarmConfig(ParamBean<NormalIntelligentRequest> obj) {
        // The same channel config JSON is converted twice: once into the outer
        // MaskAlarmItemRespond and once into the nested MaskAlarmItem stored as its config. The
        // range is added through getRange with the request's page type only when the config has no
        // reason.
        JSONArray channel = new JSONArray();
        channel.add(obj.getRequestBody().getChannelCode());
        JSONObject data = new JSONObject();
        data.put("channel", channel);
        JSONObject request = new JSONObject();
        request.put("data", data);
        try {
            CommonRespondNvr800 rsp = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.MASK_ALARM_CONFIG_GET,
                    this.objectToMsgConvertor(request, false), this.msgToObjectConvertor(null, CommonRespondNvr800.class),
                    this.getJSONHeaders(obj.getVcmInfo()));
            this.checkRespond(rsp);
            JSONObject config = rsp.getData().getJSONObject("channel_info").getJSONObject(obj.getRequestBody().getChannelCode());
            Optional<MaskAlarmItemRespond> optional = JsonUtil.convertJsonToBean(config.toJSONString(), MaskAlarmItemRespond.class);
            MaskAlarmItemRespond maskAlarmItemRespond = optional.get();
            if (StringUtils.isEmpty(config.getString("reason"))) {
                maskAlarmItemRespond.setRange(getRange(obj.getVcmInfo(), obj.getRequestBody().getPageType(), obj.getRequestBody().getChannelCode(), Nvr800MsgType.MASK_ALARM_CONFIG_RANGE_GET));
            }
            // The second conversion reads the same JSON with the inner item type, so the nested
            // config always reflects the device values.
            MaskAlarmItemRespond.MaskAlarmItem alarmItem = JsonUtil.convertJsonToBean(config.toJSONString(), MaskAlarmItemRespond.MaskAlarmItem.class).get();
            maskAlarmItemRespond.setConfig(alarmItem);
            return maskAlarmItemRespond;
        } catch (SDKException e) {
            LOGGER.error("get mask alarm config happen exception ", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    // 口罩检测配置功能
    @Override
    public boolean setMaskAlarmConfig(ParamBean<NormalIntelligentRequest> obj) {
        // Page types other than "ChannelConfig" send the whole request body, serialized and parsed
        // into a JSON object. "ChannelConfig" sends only the config JSON. Returns true once
        // checkRespond accepts the reply.
        JSONObject channelInfo = new JSONObject();
        channelInfo.put(obj.getRequestBody().getChannelCode(), obj.getRequestBody().getConfig());
        if (!"ChannelConfig".equals(obj.getRequestBody().getPageType())) {
        	channelInfo.put(obj.getRequestBody().getChannelCode(), JSONObject.parse(JsonUtil.convertBeanToJSON(obj.getRequestBody())));
        } else {
        	channelInfo.put(obj.getRequestBody().getChannelCode(), obj.getRequestBody().getConfig());
        }
        JSONObject data = new JSONObject();
        data.put("channel_info", channelInfo);
        JSONObject request = new JSONObject();
        request.put("data", data);
        try {
            CommonRespondNvr800 rsp = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.MASK_ALARM_CONFIG_SET,
                    this.objectToMsgConvertor(request, false), this.msgToObjectConvertor(null, CommonRespondNvr800.class),
                    this.getJSONHeaders(obj.getVcmInfo()));
            this.checkRespond(rsp);
            return true;
        } catch (SDKException e) {
            LOGGER.error("set mask alarm config happen exception ", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    // 获取人脸识别配置
    @Override
    public JSONObject getFaceRecognitionConfig(ParamBean<NormalIntelligentRequest> obj) {
        // Returns {"config": channel config} and copies the reply's top-level
        // current_module_version into that config; setFaceRecognitionConfig reads the value back
        // from config. Example: data
        // {"current_module_version":7,"channel_info":{"CH101":{"switch":true}}} gives
        // {"config":{"switch":true,"current_module_version":7}}.
        JSONArray channel = new JSONArray();
        channel.add(obj.getRequestBody().getChannelCode());
        JSONObject data = new JSONObject();
        data.put("channel", channel);
        JSONObject request = new JSONObject();
        request.put("data", data);
        try {
            CommonRespondNvr800 rsp = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.FACE_RECOGNITION_CONFIG_GET,
                    this.objectToMsgConvertor(request, false), this.msgToObjectConvertor(null, CommonRespondNvr800.class),
                    this.getJSONHeaders(obj.getVcmInfo()));
            this.checkRespond(rsp);
            JSONObject configRsp = new JSONObject();
            JSONObject config = rsp.getData().getJSONObject("channel_info").getJSONObject(obj.getRequestBody().getChannelCode());
            // getLongValue turns a missing version into 0.
            config.put("current_module_version", rsp.getData().getLongValue("current_module_version"));
            configRsp.put("config", config);
            return configRsp;
        } catch (SDKException e) {
            LOGGER.error("get face recognition config happen exception ", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    // 设置人脸识别配置
    @Override
    public boolean setFaceRecognitionConfig(ParamBean<NormalIntelligentRequest> obj) {
        // Sends only switch, plus feature_usage_mode when is_support_synergy is true, for the
        // channel, with current_module_version at the data level. SDK failures are read per
        // channel instead of always throwing. If ch_error_code lists this channel, its error_code
        // becomes the InvokeException message; any other failure returns false.
        JSONObject data = new JSONObject();
        data.put("current_module_version", obj.getRequestBody().getConfig().getLongValue("current_module_version"));

        JSONObject config = new JSONObject();
        config.put("switch", obj.getRequestBody().getConfig().getBooleanValue("switch"));
        // getBoolean returns a Boolean object, so config must contain is_support_synergy. Unboxing
        // a null in this condition throws NullPointerException.
        if (obj.getRequestBody().getConfig().getBoolean("is_support_synergy")) {
            config.put("feature_usage_mode", obj.getRequestBody().getConfig().getInteger("feature_usage_mode"));
        }

        JSONObject channelInfo = new JSONObject();
        channelInfo.put(obj.getRequestBody().getChannelCode(), config);
        data.put("channel_info", channelInfo);

        JSONObject request = new JSONObject();
        request.put("data", data);
        try {
            CommonRespondNvr800 rsp = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.FACE_RECOGNITION_CONFIG_SET,
                    this.objectToMsgConvertor(request, false), this.msgToObjectConvertor(null, CommonRespondNvr800.class),
                    this.getJSONHeaders(obj.getVcmInfo()), 40);
            this.checkRespond(rsp);
        } catch (SDKException e) {
            // The exception message is expected to be a JSON object. Example:
            // {"ch_error_code":[{"channel":"CH101","error_code":"E"}]} makes channel CH101 throw
            // InvokeException("500","E"), while channel CH102 finds no match and returns false.
            JSONObject message = JSONObject.parseObject(e.getMessage());
            if (message.containsKey("ch_error_code")) {
                JSONArray jsonArray = message.getJSONArray("ch_error_code");
                for (int i = 0; i < jsonArray.size(); i++) {
                    JSONObject jsonObject = (JSONObject) jsonArray.get(i);

                    if (jsonObject.get("channel").equals(obj.getRequestBody().getChannelCode())) {
                        LOGGER.error("set face recognition config happen exception ", e);
                        throw new InvokeException("500", jsonObject.getString("error_code"));
                    }
                }
            }
            return false;
        }

        return true;
    }

    // 声音检测获取
    @Override
    public SoundDetectionConfig get(VcmReqBaseInfo vcmInfo, SoundDetectionRequest soundDetectionRequest) {
        // Returns null when the reply lacks data or data.channel_info. Otherwise it maps the
        // channel entry onto SoundDetectionConfig and attaches the range from
        // SOUND_DETECTION_RANGE. The reply is read as a plain JSONObject and is not passed to
        // checkRespond.
        SoundDetectionGetRequestNvr800 soundDetectionNvr800 = new SoundDetectionGetRequestNvr800(soundDetectionRequest);
        try {
            JSONObject result = HttpRequestUtil.request(vcmInfo, Nvr800MsgType.SOUND_DETECTION_GET, this.objectToMsgConvertor(soundDetectionNvr800, false), this.msgToObjectConvertor(null, JSONObject.class), this.getJSONHeaders(vcmInfo));
            if (result.getJSONObject("data") == null || result.getJSONObject("data").get("channel_info") == null) {
                return null;
            }
            // If channel_info has no entry for this channel, configRsp is null and the next line
            // throws NullPointerException.
            JSONObject configRsp = ((JSONObject) result.getJSONObject("data").get("channel_info")).getJSONObject(soundDetectionRequest.getChannelCode());
            Optional<SoundDetectionConfig> operateBean = JsonUtil.convertJsonToBean(configRsp.toJSONString(), SoundDetectionConfig.class);
            SoundDetectionConfig soundConfigRespon = operateBean.get();
            soundConfigRespon.setRange(getRange(vcmInfo, soundDetectionRequest.getPageType(), soundDetectionRequest.getChannelCode(), Nvr800MsgType.SOUND_DETECTION_RANGE));
            return soundConfigRespon;
        } catch (SDKException e) {
            LOGGER.error("error", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    // 声音检测设置
    @Override
    public Boolean set(ParamBean<SoundDetectionRequest> obj) {
        // The device body comes from SoundDetectionSetRequestNvr800 built from the request.
        // Returns true once checkRespond accepts the reply.
        SoundDetectionSetRequestNvr800 soundDetectionSetRequestNvr800 = new SoundDetectionSetRequestNvr800(obj.getRequestBody());
        try {
            CommonRespondNvr800 rsp = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.SOUND_DETECTION_SET, this.objectToMsgConvertor(soundDetectionSetRequestNvr800, false), this.msgToObjectConvertor(null, CommonRespondNvr800.class), this.getJSONHeaders(obj.getVcmInfo()));
            this.checkRespond(rsp);
            return true;
        } catch (SDKException e) {
            LOGGER.error("error", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    // 获取排队检测配置
    @Override
    public SituationalConfigRespond getQueueDetect(VcmReqBaseInfo vcmInfo, QueueDetectionRequest queueDetectionRequest) {
        // Follows the same read pattern as the sound getter. It returns null when
        // data.channel_info is missing, and otherwise maps the channel entry onto
        // SituationalConfigRespond with the QUEUE_DETECTION_RANGE range.
        QueueDetectionGetRequestNvr800 queueDetectionGetRequestNvr800 = new QueueDetectionGetRequestNvr800(queueDetectionRequest);
        try {
            JSONObject result = HttpRequestUtil.request(vcmInfo, Nvr800MsgType.QUEUE_DETECTION_GET, this.objectToMsgConvertor(queueDetectionGetRequestNvr800, false), this.msgToObjectConvertor(null, JSONObject.class), this.getJSONHeaders(vcmInfo));

            if (result.getJSONObject("data") == null || result.getJSONObject("data").get("channel_info") == null) {
                return null;
            }
            JSONObject configRsp = ((JSONObject) result.getJSONObject("data").get("channel_info")).getJSONObject(queueDetectionRequest.getChannelCode());
            Optional<SituationalConfigRespond> optional = JsonUtil.convertJsonToBean(configRsp.toJSONString(), SituationalConfigRespond.class);
            SituationalConfigRespond queueDetectRespond = optional.get();
            queueDetectRespond.setRange(getRange(vcmInfo, queueDetectionRequest.getPageType(), queueDetectionRequest.getChannelCode(), Nvr800MsgType.QUEUE_DETECTION_RANGE));
            return queueDetectRespond;
        } catch (SDKException e) {
            LOGGER.error("error", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    // 设置排队检测配置
    @Override
    public Boolean setQueueDetect(ParamBean<QueueDetectionRequest> obj) {
        // The body comes from QueueDetectionSetRequestNvr800. Returns true on an accepted reply,
        // and failures become InvokeException.
        QueueDetectionSetRequestNvr800 queueDetectionSetRequestNvr800 = new QueueDetectionSetRequestNvr800(obj.getRequestBody());
        try {
            CommonRespondNvr800 rsp = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.QUEUE_DETECTION_SET, this.objectToMsgConvertor(queueDetectionSetRequestNvr800, false), this.msgToObjectConvertor(null, CommonRespondNvr800.class), this.getJSONHeaders(obj.getVcmInfo()));
            this.checkRespond(rsp);
            return true;
        } catch (SDKException e) {
            LOGGER.error("error", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    // 获取智慧安防人群密度配置
    @Override
    public SituationalConfigRespond getCrowdDensity(VcmReqBaseInfo vcmInfo, QueueDetectionRequest queueDetectionRequest) {
        // Reuses the queue-detection request DTO with the CROWD_DENSITY_GET message type. It
        // returns null when channel_info is missing, and otherwise the channel entry as
        // SituationalConfigRespond with a range attached.
        QueueDetectionGetRequestNvr800 queueDetectionSetRequestNvr800 = new QueueDetectionGetRequestNvr800(queueDetectionRequest);
        try {
            JSONObject result = HttpRequestUtil.request(vcmInfo, Nvr800MsgType.CROWD_DENSITY_GET, this.objectToMsgConvertor(queueDetectionSetRequestNvr800, false), this.msgToObjectConvertor(null, JSONObject.class), this.getJSONHeaders(vcmInfo));
            if (result.getJSONObject("data") == null || result.getJSONObject("data").get("channel_info") == null) {
                return null;
            }
            JSONObject configRsp = ((JSONObject) result.getJSONObject("data").get("channel_info")).getJSONObject(queueDetectionRequest.getChannelCode());
            Optional<SituationalConfigRespond> operateBean = JsonUtil.convertJsonToBean(configRsp.toJSONString(), SituationalConfigRespond.class);
            SituationalConfigRespond crossCountingConfigRespond = operateBean.get();
            crossCountingConfigRespond.setRange(this.getRange(vcmInfo, queueDetectionRequest.getPageType(), queueDetectionRequest.getChannelCode(), Nvr800MsgType.CROWD_SITUATION_CROSS_COUNTING_RANGE));
            return crossCountingConfigRespond;
        } catch (SDKException e) {
            LOGGER.error("get cross counting error,IP:" + vcmInfo.getVcmIp(), e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    // 设置智慧安防人群密度配置
    @Override
    public Boolean setCrowdDensity(ParamBean<QueueDetectionRequest> obj) {
        // Reuses QueueDetectionSetRequestNvr800 to build the CROWD_DENSITY_SET body. Returns true
        // once checkRespond accepts the reply.
        QueueDetectionSetRequestNvr800 queueDetectionSetRequestNvr800 = new QueueDetectionSetRequestNvr800(obj.getRequestBody());
        try {
            CommonRespondNvr800 rsp = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.CROWD_DENSITY_SET, this.objectToMsgConvertor(queueDetectionSetRequestNvr800, false), this.msgToObjectConvertor(null, CommonRespondNvr800.class), this.getJSONHeaders(obj.getVcmInfo()));
            this.checkRespond(rsp);
            return true;
        } catch (SDKException e) {
            LOGGER.error("set crowdDensity error,IP:" + obj.getVcmInfo().getVcmIp(), e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    // 获取第三方算法配置
    @Override
    public JSONObject getThirdPartyAlgorithm(VcmReqBaseInfo vcmInfo, QueueDetectionRequest queueDetectionRequest) {
        // Returns the raw channel JSON rather than a bean, with the range stored under its "range"
        // key. Returns null when data.channel_info is missing.
        QueueDetectionGetRequestNvr800 queueDetectionSetRequestNvr800 = new QueueDetectionGetRequestNvr800(queueDetectionRequest);
        try {
            JSONObject result = HttpRequestUtil.request(vcmInfo, Nvr800MsgType.THIRD_PARTY_ALGORITHM_GET, this.objectToMsgConvertor(queueDetectionSetRequestNvr800, false), this.msgToObjectConvertor(null, JSONObject.class), this.getJSONHeaders(vcmInfo));
            if (result.getJSONObject("data") == null || result.getJSONObject("data").get("channel_info") == null) {
                return null;
            }
            JSONObject configRsp = ((JSONObject) result.getJSONObject("data").get("channel_info")).getJSONObject(queueDetectionRequest.getChannelCode());
            // If the channel is absent from channel_info, configRsp is null and this put throws
            // NullPointerException.
            configRsp.put("range", this.getRange(vcmInfo, queueDetectionRequest.getPageType(), queueDetectionRequest.getChannelCode(), Nvr800MsgType.THIRD_PARTY_ALGORITHM_RANGE));
            return configRsp;
        } catch (SDKException e) {
            LOGGER.error("get third party algorithm error,IP:" + vcmInfo.getVcmIp(), e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }


    // 设置第三方算法配置
    @Override
    public Boolean setThirdPartyAlgorithm(ParamBean<QueueDetectionRequest> obj) {
        // Builds the THIRD_PARTY_ALGORITHM_SET body with QueueDetectionSetRequestNvr800 and
        // returns true once checkRespond accepts the reply.
        QueueDetectionSetRequestNvr800 queueDetectionSetRequestNvr800 = new QueueDetectionSetRequestNvr800(obj.getRequestBody());
        try {
            CommonRespondNvr800 rsp = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.THIRD_PARTY_ALGORITHM_SET, this.objectToMsgConvertor(queueDetectionSetRequestNvr800, false), this.msgToObjectConvertor(null, CommonRespondNvr800.class), this.getJSONHeaders(obj.getVcmInfo()));
            this.checkRespond(rsp);
            return true;
        } catch (SDKException e) {
            LOGGER.error("set third party algorithm error,IP:" + obj.getVcmInfo().getVcmIp(), e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    // 获取人群态势-越线计数
    @Override
    public SituationalConfigRespond getCrossCounting(VcmReqBaseInfo vcmInfo, QueueDetectionRequest queueDetectionRequest) {
        // Returns null when data.channel_info is missing. Otherwise it maps the channel entry onto
        // SituationalConfigRespond and attaches the cross-counting range.
        QueueDetectionGetRequestNvr800 queueDetectionSetRequestNvr800 = new QueueDetectionGetRequestNvr800(queueDetectionRequest);
        try {
            JSONObject result = HttpRequestUtil.request(vcmInfo, Nvr800MsgType.CROWD_SITUATION_CROSS_COUNTING_GET, this.objectToMsgConvertor(queueDetectionSetRequestNvr800, false), this.msgToObjectConvertor(null, JSONObject.class), this.getJSONHeaders(vcmInfo));
            if (result.getJSONObject("data") == null || result.getJSONObject("data").get("channel_info") == null) {
                return null;
            }
            JSONObject configRsp = ((JSONObject) result.getJSONObject("data").get("channel_info")).getJSONObject(queueDetectionRequest.getChannelCode());
            Optional<SituationalConfigRespond> operateBean = JsonUtil.convertJsonToBean(configRsp.toJSONString(), SituationalConfigRespond.class);
            SituationalConfigRespond crossCountingConfigRespond = operateBean.get();
            crossCountingConfigRespond.setRange(getRange(vcmInfo, queueDetectionRequest.getPageType(), queueDetectionRequest.getChannelCode(), Nvr800MsgType.CROWD_SITUATION_CROSS_COUNTING_RANGE));
            return crossCountingConfigRespond;
        } catch (SDKException e) {
            LOGGER.error("get cross counting error,IP:" + vcmInfo.getVcmIp(), e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    // 设置人群态势-越线计数
    @Override
    public Boolean setCrossCounting(ParamBean<QueueDetectionRequest> obj) {
        // Builds the CROWD_SITUATION_CROSS_COUNTING_SET body with QueueDetectionSetRequestNvr800
        // and returns true on an accepted reply.
        QueueDetectionSetRequestNvr800 queueDetectionSetRequestNvr800 = new QueueDetectionSetRequestNvr800(obj.getRequestBody());
        try {
            CommonRespondNvr800 rsp = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.CROWD_SITUATION_CROSS_COUNTING_SET, this.objectToMsgConvertor(queueDetectionSetRequestNvr800, false), this.msgToObjectConvertor(null, CommonRespondNvr800.class), this.getJSONHeaders(obj.getVcmInfo()));
            this.checkRespond(rsp);
            return true;
        } catch (SDKException e) {
            LOGGER.error("set cross counting error,IP:" + obj.getVcmInfo().getVcmIp(), e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    // 清除人群态势-越线计数
    @Override
    public JSONObject clearCrossCounting(VcmReqBaseInfo vcmInfo, QueueDetectionRequest queueDetectionRequest) {
        // Sends the clear message with the get-style body and returns the device reply unchanged.
        // The reply does not pass through checkRespond, so its result field reaches the caller as
        // the device sent it.
        QueueDetectionGetRequestNvr800 queueDetectionSetRequestNvr800 = new QueueDetectionGetRequestNvr800(queueDetectionRequest);
        try {
            JSONObject result = HttpRequestUtil.request(vcmInfo, Nvr800MsgType.CROWD_SITUATION_CROSS_COUNTING_CLEAR, this.objectToMsgConvertor(queueDetectionSetRequestNvr800, false), this.msgToObjectConvertor(null, JSONObject.class), this.getJSONHeaders(vcmInfo));
            return result;
        } catch (SDKException e) {
            LOGGER.error("clear cross counting error,IP:" + vcmInfo.getVcmIp(), e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    // 获取智慧安防热力图配置
    @Override
    public HeatMapConfigRespond getHeatMapConfig(VcmReqBaseInfo vcmInfo, QueueDetectionRequest queueDetectionRequest) {
        // Returns null when data.channel_info is missing. Otherwise it maps the channel entry onto
        // HeatMapConfigRespond and attaches the HEAT_MAP_CONFIG_RANGE range.
        QueueDetectionGetRequestNvr800 queueDetectionSetRequestNvr800 = new QueueDetectionGetRequestNvr800(queueDetectionRequest);
        try {
            JSONObject result = HttpRequestUtil.request(vcmInfo, Nvr800MsgType.HEAT_MAP_CONFIG_GET, this.objectToMsgConvertor(queueDetectionSetRequestNvr800, false), this.msgToObjectConvertor(null, JSONObject.class), this.getJSONHeaders(vcmInfo));
            if (result.getJSONObject("data") == null || result.getJSONObject("data").get("channel_info") == null) {
                return null;
            }
            JSONObject configRsp = ((JSONObject) result.getJSONObject("data").get("channel_info")).getJSONObject(queueDetectionRequest.getChannelCode());
            Optional<HeatMapConfigRespond> operateBean = JsonUtil.convertJsonToBean(configRsp.toJSONString(), HeatMapConfigRespond.class);
            HeatMapConfigRespond heatMapConfigRespond = operateBean.get();
            heatMapConfigRespond.setRange(this.getRange(vcmInfo, queueDetectionRequest.getPageType(), queueDetectionRequest.getChannelCode(), Nvr800MsgType.HEAT_MAP_CONFIG_RANGE));
            return heatMapConfigRespond;
        } catch (SDKException e) {
            LOGGER.error("get heat map config error,IP:" + vcmInfo.getVcmIp(), e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    // 设置智慧安防热力图配置
    @Override
    public Boolean setHeatMapConfig(ParamBean<HeatMapConfigRequest> obj) {
        // Clears detectTimesNum on the caller's own config object before serializing, so the
        // change stays visible to the caller. Page types other than "ChannelConfig" send the whole
        // request body, and "ChannelConfig" sends only the config.
        HeatMapConfigRequest requestBody = obj.getRequestBody();
        JSONObject requestJson = new JSONObject();
        JSONObject channelInfo = new JSONObject();
        // 不下发detectTimesNum字段
        requestBody.getConfig().setDetectTimesNum(null);
        if (!"ChannelConfig".equals(requestBody.getPageType())) {
            channelInfo.put(requestBody.getChannelCode(), JSONObject.parse(JsonUtil.convertBeanToJSON(requestBody)));
        } else {
            channelInfo.put(requestBody.getChannelCode(), requestBody.getConfig());
        }

        JSONObject data = new JSONObject();
        data.put("channel_info", channelInfo);
        data.put("page_type", requestBody.getPageType());

        requestJson.put("data", data);
        // This is the only setter in this class that adds a version field to the body.
        requestJson.put("version", "1.0");
        try {
            CommonRespondNvr800 rsp = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.HEAT_MAP_CONFIG_SET, this.objectToMsgConvertor(requestJson, false), this.msgToObjectConvertor(null, CommonRespondNvr800.class), this.getJSONHeaders(obj.getVcmInfo()));
            this.checkRespond(rsp);
            return true;
        } catch (SDKException e) {
            LOGGER.error("set heat map config error,IP:error" + obj.getVcmInfo().getVcmIp(), e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }


    // 获取回头客配置
    @Override
    public RepeatVisitorGetRespond getRepeatVisitor(ParamBean<RepeatVisitorRequest> obj) {

        // Sends two body-less requests, one for the config and one for its range, each checked
        // with checkJsonRespond. The config's data maps onto RepeatVisitorGetRespond, and the
        // range's data object is attached unchanged. Only the device info from obj is used.
        try {
            JSONObject rsp = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.INTELLIGENT_REPEAT_VISITOR_GET,
                    this.msgToObjectConvertor(null, JSONObject.class), this.getJSONHeaders(obj.getVcmInfo()));
            this.checkJsonRespond(rsp);
            Optional<RepeatVisitorGetRespond> respondNvr800 = JsonUtil.convertJsonToBean(rsp.getJSONObject("data").toJSONString(), RepeatVisitorGetRespond.class);
            if (!respondNvr800.isPresent()) {
                throw new InvokeException("500", "cu_device_not_return");
            }
            JSONObject range = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.INTELLIGENT_REPEAT_VISITOR_RANGE,
                    this.msgToObjectConvertor(null, JSONObject.class), this.getJSONHeaders(obj.getVcmInfo()));
            this.checkJsonRespond(range);
            RepeatVisitorGetRespond respond = respondNvr800.get();
            respond.setRange(range.getJSONObject("data"));
            return respond;
        } catch (SDKException e) {
            LOGGER.error("get repeat visitor error,IP:" + obj.getVcmInfo().getVcmIp(), e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    // 设置回头客配置
    @Override
    public Boolean setRepeatVisitor(ParamBean<RepeatVisitorRequest> obj) {
        // Fills the repository selection before sending. With no group list, it searches all face
        // repositories and selects the first one named "陌生人" or "Stranger", with "Stranger"
        // matched case-insensitively. If none matches, the repository field stays as the caller
        // set it. With a group list, every group is sent with its own selection flag.
        try {
            RepeatVisitorRequest request = obj.getRequestBody();
            if (CollectionUtils.isEmpty(request.getGroupInfoList())) {
                FaceRepositorySearchRespond searchRespond = faceRepositoryServiceNvr800.searchAll(obj.getVcmInfo(), new FaceRepositoryRequest());
                FaceRepository faceRepository = null;
                // The first matching repository wins, and later ones with the same name are
                // ignored.
                for (FaceRepository repository : searchRespond.getRepositories()) {
                    if ("陌生人".equals(repository.getName()) || "Stranger".equalsIgnoreCase(repository.getName())) {
                        faceRepository = repository;
                        break;
                    }
                }
                if (Objects.nonNull(faceRepository)) {
                    JSONObject repository = new JSONObject();
                    repository.put("name", faceRepository.getName());
                    // Integer.parseInt throws NumberFormatException for a non-numeric group id.
                    // That exception is not an SDKException, so it is not converted here.
                    repository.put("group_id", Integer.parseInt(faceRepository.getGroupId()));
                    repository.put("is_selected", true);
                    JSONArray repositoryArray = new JSONArray();
                    repositoryArray.add(repository);
                    request.setRepository(repositoryArray);
                }
            } else {
                JSONArray repositoryArray = new JSONArray();
                for (FaceGroupInfo groupInfo : request.getGroupInfoList()) {
                    JSONObject repository = new JSONObject();
                    repository.put("name", groupInfo.getName());
                    repository.put("group_id", Integer.parseInt(groupInfo.getGroupId()));
                    repository.put("is_selected", groupInfo.isSelect());
                    repositoryArray.add(repository);
                }
                // setRepository changes the caller's request, which is then wrapped into the
                // device body.
                request.setRepository(repositoryArray);
            }
            RepeatVisitorSetRequestNvr800 requestNvr800 = new RepeatVisitorSetRequestNvr800(request);
            CommonRespondNvr800 rsp = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.INTELLIGENT_REPEAT_VISITOR_SET,
                    this.objectToMsgConvertor(requestNvr800, false), this.msgToObjectConvertor(null, CommonRespondNvr800.class), this.getJSONHeaders(obj.getVcmInfo()));
            this.checkRespond(rsp);
            return true;
        } catch (SDKException e) {
            LOGGER.error("set repeat visitor error,IP:" + obj.getVcmInfo().getVcmIp(), e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    /**
     * Builds per-feature, per-channel switch states:
     * {"CrossCounting":{ch:{"switch":bool}},"QueueDetect":...,"CrowdDensity":...,"HeatMap":...,"IGTAlarmConfig":...}.
     * With no requested channels, it uses every device channel. For the four analysis features,
     * only channels that report the ability are queried. Every channel still appears, with false
     * when it lacks the ability or has no config entry. The IGT alarm config is queried for all
     * channels, and the calls run one after another.
     */
    @Override
    public JSONObject getSmartOverlay(ParamBean<ChannelListRequest> obj) {
        List<String> channelCodeList = obj.getRequestBody().getChannelCode();
        if (CollectionUtils.isEmpty(channelCodeList)) {
            List<ChannelRespond> channelRespondList = deviceManageNvr800Service.listChannel(obj.getVcmInfo());
            channelCodeList = channelRespondList.stream().map(ChannelRespond::getChannelCode).collect(Collectors.toList());
        }
        // The lambdas below need an effectively final variable, and channelCodeList may be
        // reassigned above.
        final List<String> finalChannelCodeList = channelCodeList;
        ParamBean<ChannelListRequest> paramBean = new ParamBean<>();
        paramBean.setVcmInfo(obj.getVcmInfo());
        ChannelListRequest channelListRequest = new ChannelListRequest();
        channelListRequest.setChannelCode(channelCodeList);
        paramBean.setRequestBody(channelListRequest);
        Map<String, List<String>> abilityMap = abilityNvr800Service.getAbilities(paramBean);
        // nameList and configUrlList are matched by index. Adding a feature means adding it to
        // both lists at the same position.
        List<String> nameList = Arrays.asList("CrossCounting", "QueueDetect", "CrowdDensity", "HeatMap");
        List<Nvr800MsgType> configUrlList = Arrays.asList(
                Nvr800MsgType.CROWD_SITUATION_CROSS_COUNTING_GET,
                Nvr800MsgType.QUEUE_DETECTION_GET,
                Nvr800MsgType.CROWD_DENSITY_GET,
                Nvr800MsgType.HEAT_MAP_CONFIG_GET);
        JSONObject data = new JSONObject();
        // 循环去查询配置获取switch值
        JSONObject igtAlarmConfig;
        for (int i = 0; i < nameList.size(); i++) {
            JSONObject ability = new JSONObject();
            // Example: abilityMap {"CH101":["HeatMap"],"CH102":[]} with "HeatMap" gives ["CH101"].
            // Only CH101 is queried, and CH102 gets switch false.
            List<String> codeList = getChannelCodeList(abilityMap, nameList.get(i));
            // With no capable channel, no request is sent and every channel gets switch false.
            if (CollectionUtils.isEmpty(codeList)) {
                finalChannelCodeList.stream().forEach(channelCode -> {
                    JSONObject config = new JSONObject();
                    config.put("switch", false);
                    ability.put(channelCode, config);
                });
            } else {
                JSONObject configJson = behaviorAnalysisServiceImpl.getIntelligentConfig(obj.getVcmInfo(), codeList, configUrlList.get(i), "ChannelConfig");
                finalChannelCodeList.stream().forEach(channelCode -> {
                    JSONObject config = new JSONObject();
                    if(Objects.nonNull(configJson.getJSONObject(channelCode))){
                        config.put("switch", configJson.getJSONObject(channelCode).getBooleanValue("switch"));
                    }else{
                        config.put("switch", false);
                    }
                    ability.put(channelCode, config);
                });
            }

            data.put(nameList.get(i), ability);
        }

        // IGT告警配置
        JSONObject igtAlarm = behaviorAnalysisServiceImpl.getIntelligentConfig(obj.getVcmInfo(), channelCodeList, Nvr800MsgType.IGT_ALARM_CONFIG_GET_URI, "ChannelConfig");
        // The IGT alarm entry skips the ability filter, so every channel in the list is queried.
        igtAlarmConfig = new JSONObject();
        finalChannelCodeList.stream().forEach(channelCode -> {
            JSONObject config = new JSONObject();
            if(Objects.nonNull(igtAlarm.getJSONObject(channelCode))){
                config.put("switch", igtAlarm.getJSONObject(channelCode).getBooleanValue("switch"));
            }else{
                config.put("switch", false);
            }
            igtAlarmConfig.put(channelCode, config);
        });
        data.put("IGTAlarmConfig", igtAlarmConfig);

        return data;
    }


    /**
     * Returns the same shape as getSmartOverlay, but the five config reads run at once with
     * CompletableFuture.supplyAsync on the common ForkJoinPool. There is no ability check, so
     * every channel is queried for every feature.
     */
    @Override
    public JSONObject asyncGetSmartOverlay(ParamBean<ChannelListRequest> obj) {
        List<String> channelCodeList = obj.getRequestBody().getChannelCode();
        if (CollectionUtils.isEmpty(channelCodeList)) {
            List<ChannelRespond> channelRespondList = deviceManageNvr800Service.listChannel(obj.getVcmInfo());
            channelCodeList = channelRespondList.stream().map(ChannelRespond::getChannelCode).collect(Collectors.toList());
        }
        ParamBean<ChannelListRequest> paramBean = new ParamBean<>();
        paramBean.setVcmInfo(obj.getVcmInfo());
        ChannelListRequest channelListRequest = new ChannelListRequest();
        channelListRequest.setChannelCode(channelCodeList);
        paramBean.setRequestBody(channelListRequest);
        //处理结果
        JSONObject data = new JSONObject(new ConcurrentHashMap<>());
        // data wraps a ConcurrentHashMap because the five tasks put their keys into it from
        // different threads. Each task writes one distinct key.
        final List<String> finalChannelCodeList = channelCodeList;
        //异步获取是否启用
        CompletableFuture<JSONObject> crossCountingFuture = CompletableFuture.supplyAsync(() -> {
            // Each task fills its own map first and publishes it with one put, so data is the only
            // object the threads share.
            JSONObject igtAlarmConfig1 = new JSONObject();
            JSONObject igtAlarm = behaviorAnalysisServiceImpl.getIntelligentConfig(obj.getVcmInfo(), finalChannelCodeList, Nvr800MsgType.CROWD_SITUATION_CROSS_COUNTING_GET, "ChannelConfig");
            finalChannelCodeList.stream().forEach(channelCode -> {
                JSONObject config = new JSONObject();
                if(Objects.nonNull(igtAlarm.getJSONObject(channelCode))){
                    config.put("switch", igtAlarm.getJSONObject(channelCode).getBooleanValue("switch"));
                }else{
                    config.put("switch", false);
                }
                igtAlarmConfig1.put(channelCode, config);
            });
            data.put("CrossCounting", igtAlarmConfig1);
            // Every task returns the same shared data object. The method reads the result from
            // data, not from the futures.
            return data;
        });

        CompletableFuture<JSONObject> detectFuture = CompletableFuture.supplyAsync(() -> {
            JSONObject igtAlarmConfig1 = new JSONObject();
            JSONObject igtAlarm = behaviorAnalysisServiceImpl.getIntelligentConfig(obj.getVcmInfo(), finalChannelCodeList, Nvr800MsgType.QUEUE_DETECTION_GET, "ChannelConfig");
            finalChannelCodeList.stream().forEach(channelCode -> {
                JSONObject config = new JSONObject();
                if(Objects.nonNull(igtAlarm.getJSONObject(channelCode))){
                    config.put("switch", igtAlarm.getJSONObject(channelCode).getBooleanValue("switch"));
                }else{
                    config.put("switch", false);
                }
                igtAlarmConfig1.put(channelCode, config);
            });
            data.put("QueueDetect", igtAlarmConfig1);
            return data;
        });

        CompletableFuture<JSONObject> crowdFuture = CompletableFuture.supplyAsync(() -> {
            JSONObject igtAlarmConfig1 = new JSONObject();
            JSONObject igtAlarm = behaviorAnalysisServiceImpl.getIntelligentConfig(obj.getVcmInfo(), finalChannelCodeList, Nvr800MsgType.CROWD_DENSITY_GET, "ChannelConfig");
            finalChannelCodeList.stream().forEach(channelCode -> {
                JSONObject config = new JSONObject();
                if(Objects.nonNull(igtAlarm.getJSONObject(channelCode))){
                    config.put("switch", igtAlarm.getJSONObject(channelCode).getBooleanValue("switch"));
                }else{
                    config.put("switch", false);
                }
                igtAlarmConfig1.put(channelCode, config);
            });
            data.put("CrowdDensity", igtAlarmConfig1);
            return data;
        });

        CompletableFuture<JSONObject> heatMapFuture = CompletableFuture.supplyAsync(() -> {
            JSONObject igtAlarmConfig1 = new JSONObject();
            JSONObject igtAlarm = behaviorAnalysisServiceImpl.getIntelligentConfig(obj.getVcmInfo(), finalChannelCodeList, Nvr800MsgType.HEAT_MAP_CONFIG_GET, "ChannelConfig");
            finalChannelCodeList.stream().forEach(channelCode -> {
                JSONObject config = new JSONObject();
                if(Objects.nonNull(igtAlarm.getJSONObject(channelCode))){
                    config.put("switch", igtAlarm.getJSONObject(channelCode).getBooleanValue("switch"));
                }else{
                    config.put("switch", false);
                }
                igtAlarmConfig1.put(channelCode, config);
            });
            data.put("HeatMap", igtAlarmConfig1);
            return data;
        });

        CompletableFuture<JSONObject> igtAlarmFuture = CompletableFuture.supplyAsync(() -> {
            JSONObject igtAlarmConfig1 = new JSONObject();
            JSONObject igtAlarm = behaviorAnalysisServiceImpl.getIntelligentConfig(obj.getVcmInfo(),finalChannelCodeList, Nvr800MsgType.IGT_ALARM_CONFIG_GET_URI, "ChannelConfig");
            finalChannelCodeList.stream().forEach(channelCode -> {
                JSONObject config = new JSONObject();
                if(Objects.nonNull(igtAlarm.getJSONObject(channelCode))){
                    config.put("switch", igtAlarm.getJSONObject(channelCode).getBooleanValue("switch"));
                }else{
                    config.put("switch", false);
                }
                igtAlarmConfig1.put(channelCode, config);
            });
            data.put("IGTAlarmConfig", igtAlarmConfig1);
            return data;
        });

        // join waits for all five tasks. If any task throws, join throws CompletionException and
        // no partial result is returned.
        CompletableFuture.allOf(crossCountingFuture, detectFuture, crowdFuture, heatMapFuture, igtAlarmFuture).join();

        return data;
    }


    /**
     * Inverts abilityMap, returning the channel codes whose ability list contains abilityName, in
     * the map's iteration order. The list is empty when no channel matches. A null ability list
     * for any channel throws NullPointerException.
     */
    private List<String> getChannelCodeList(Map<String, List<String>> abilityMap, String abilityName) {
        List<String> channelCodeList = new ArrayList<>();
        for (Map.Entry<String, List<String>> entry : abilityMap.entrySet()) {
            if (entry.getValue().contains(abilityName)) {
                channelCodeList.add(entry.getKey());
            }
        }
        return channelCodeList;
    }

    /**
     * Sends a body-less request for the given range message type and returns
     * data.channel_info.items.<channelCode>.items for the request's channel. A channel missing
     * from the reply makes this chain throw NullPointerException, which is not converted to
     * InvokeException.
     */
    private JSONObject getParamRange(ParamBean<NormalIntelligentRequest> obj, Nvr800MsgType msgType) {
        try {
            CommonRespondNvr800 respondNvr800 = HttpRequestUtil.request(obj.getVcmInfo(), msgType, this.msgToObjectConvertor(null, CommonRespondNvr800.class), this.getJSONHeaders(obj.getVcmInfo()));
            this.checkRespond(respondNvr800);
            return respondNvr800.getData().getJSONObject("channel_info").getJSONObject("items").getJSONObject(obj.getRequestBody().getChannelCode()).getJSONObject("items");
        } catch (SDKException e) {
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }

    }

    /**
     * Serializes the whole request body and nests it under the channel code with its page type.
     * setMotionConfig uses it for every motion write that is not "ChannelConfig".
     */
    private JSONObject motionAlarmConfigRequest(ParamBean<MotionConfigRequest> obj) {
        String channelInfo = JsonUtil.convertBeanToJSON(obj.getRequestBody());
        JSONObject channel = new JSONObject();
        channel.put(obj.getRequestBody().getChannelCode(), JSONObject.parse(channelInfo));
        JSONObject data = new JSONObject();
        data.put("channel_info", channel);
        data.put("page_type", obj.getRequestBody().getPageType());
        JSONObject req = new JSONObject();
        req.put("data", data);
        return req;
    }

    /**
     * Maps MotionChannelConfig onto device keys, for example enable to switch and
     * whiteLightIllumEnable to white_light_illuminator_enable. The rectangles become
     * {left,top,width,height} objects under rect. maxRect, which motionChannelConfigConvert reads
     * from maxrect, is not written back. getRects must not be null.
     */
    private JSONObject motionChannelConfigRequest(ParamBean<MotionConfigRequest> obj) {
        MotionChannelConfig channelConfig = obj.getRequestBody().getChannelConfig();
        JSONObject channelInfo = new JSONObject();
        channelInfo.put("switch", channelConfig.getEnable());
        channelInfo.put("sensitivity", channelConfig.getSensitivity());
        channelInfo.put("intervals", channelConfig.getIntervals());
        JSONArray rects = new JSONArray();
        // Only the rectangles the caller supplies are sent, and no zero-width filler entries are
        // added.
        channelConfig.getRects().forEach(rect -> {
            JSONObject rectInfo = new JSONObject();
            rectInfo.put("left", rect.getLeft());
            rectInfo.put("top", rect.getTop());
            rectInfo.put("width", rect.getWidth());
            rectInfo.put("height", rect.getHeight());
            rects.add(rectInfo);
        });
        channelInfo.put("audio_enable", channelConfig.getAudioEnable());
        channelInfo.put("audio_file", channelConfig.getAudioFile());
        channelInfo.put("audio_playback_times", channelConfig.getAudioPlaybackTimes());
        channelInfo.put("white_light_illuminator_enable", channelConfig.getWhiteLightIllumEnable());
        channelInfo.put("flash_duration", channelConfig.getFlashDuration());
        channelInfo.put("white_light_illuminator", channelConfig.getWhiteLightIlluminator());
        channelInfo.put("rect", rects);

        JSONObject channel = new JSONObject();
        channel.put(obj.getRequestBody().getChannelCode(), channelInfo);
        JSONObject data = new JSONObject();
        data.put("channel_info", channel);
        data.put("page_type", obj.getRequestBody().getPageType());
        JSONObject req = new JSONObject();
        req.put("data", data);
        return req;
    }

    /**
     * Reverses motionChannelConfigRequest. getBoolean, getInteger and getString keep absent values
     * as null, while getIntValue turns them into 0. rects is set only when the reply has a rect
     * array.
     */
    public MotionChannelConfig motionChannelConfigConvert(JSONObject obj, String channelCode) {
        MotionChannelConfig config = new MotionChannelConfig();
        JSONObject channelConfig = obj.getJSONObject("channel_info").getJSONObject(channelCode);
        config.setEnable(channelConfig.getBoolean("switch"));
        config.setSensitivity(channelConfig.getIntValue("sensitivity"));
        config.setIntervals(channelConfig.getIntValue("intervals"));
        config.setMaxRect(channelConfig.getIntValue("maxrect"));
        config.setAudioEnable(channelConfig.getBoolean("audio_enable"));
        config.setAudioFile(channelConfig.getString("audio_file"));
        config.setAudioPlaybackTimes(channelConfig.getInteger("audio_playback_times"));
        config.setWhiteLightIllumEnable(channelConfig.getBoolean("white_light_illuminator_enable"));
        config.setWhiteLightIlluminator(channelConfig.getString("white_light_illuminator"));
        config.setFlashDuration(channelConfig.getInteger("flash_duration"));

        if (channelConfig.getJSONArray("rect") != null) {
            List<Rect> rects = new ArrayList<>();
            JSONArray rectJson = channelConfig.getJSONArray("rect");
            for (int i = 0; i < rectJson.size(); i++) {
                // Zero-width rectangles are skipped. Example:
                // [{"left":0,"top":0,"width":0,"height":0},{"left":10,"top":20,"width":30,"height":40}]
                // yields one Rect, the second entry.
                if (rectJson.getJSONObject(i).getIntValue("width") != 0) {
                    Rect rect = new Rect();
                    rect.setLeft(rectJson.getJSONObject(i).getIntValue("left"));
                    rect.setTop(rectJson.getJSONObject(i).getIntValue("top"));
                    rect.setWidth(rectJson.getJSONObject(i).getIntValue("width"));
                    rect.setHeight(rectJson.getJSONObject(i).getIntValue("height"));
                    rects.add(rect);
                }
            }
            config.setRects(rects);
        }
        return config;

    }

    /**
     * Returns an empty list when alarm_plan_list is missing or empty, and otherwise parses each
     * entry as BehaviorAlarmPlanItemRespond. The channel itself must be present or the lookup
     * throws NullPointerException.
     */
    private List<BehaviorAlarmPlanItemRespond> motionAlarmConvert(JSONObject obj, String channelCode) {
        JSONArray alarmPlan = obj.getJSONObject("channel_info").getJSONObject(channelCode).getJSONArray("alarm_plan_list");
        List<BehaviorAlarmPlanItemRespond> list = new ArrayList<>();
        if (!CollectionUtils.isEmpty(alarmPlan)) {
            list = JSONObject.parseArray(alarmPlan.toJSONString(), BehaviorAlarmPlanItemRespond.class);
        }
        return list;
    }

    /**
     * Maps privacy_zone_enable, maxnum, curnum and every zone_info_p entry, with its zone_no,
     * color and point list, into VideoCoverRespond. zone_info_p and each point array must be
     * present, or size() throws NullPointerException.
     */
    public VideoCoverRespond videoCoverConfigRespondConvert(ParamBean<VideoCoverRequest> obj, JSONObject data) {
        VideoCoverRespond rsp = new VideoCoverRespond();
        JSONObject channelInfo = data.getJSONObject("channel_info").getJSONObject(obj.getRequestBody().getChannelCode());
        rsp.setEnable(channelInfo.getBoolean("privacy_zone_enable"));
        rsp.setMaxNum(channelInfo.getIntValue("maxnum"));
        rsp.setCurNum(channelInfo.getIntValue("curnum"));
        ArrayList<ZoneInfo> zoneInfos = new ArrayList<>();
        JSONArray zoneInfoJSons = channelInfo.getJSONArray("zone_info_p");
        for (int i = 0; i < zoneInfoJSons.size(); i++) {
            JSONObject zoneInfo = zoneInfoJSons.getJSONObject(i);
            ZoneInfo zo = new ZoneInfo();
            zo.setNo(zoneInfo.getIntValue("zone_no"));
            zo.setColor(zoneInfo.getIntValue("color"));
            List<Point> points = new ArrayList<>();
            JSONArray pointsJson = zoneInfo.getJSONArray("point");
            for (int j = 0; j < pointsJson.size(); j++) {
                Point point = new Point();
                point.setLeft(pointsJson.getJSONObject(j).getIntValue("left"));
                point.setTop(pointsJson.getJSONObject(j).getIntValue("top"));
                points.add(point);
            }
            zo.setPoints(points);
            zoneInfos.add(zo);
        }
        rsp.setZones(zoneInfos);
        return rsp;
    }

    /**
     * Always sends exactly eight zones, numbered 1 to 8. The first slots take their color and
     * points from the request, and the remaining slots get color 0 and four (0,0) points. curnum
     * is the number of zones given. Example: two zones give curnum 2, zones 1 and 2 from the
     * request, and zones 3 to 8 as filler.
     */
    private JSONObject videoCoverRequest(ParamBean<VideoCoverRequest> obj) {
        JSONObject channel = new JSONObject();
        channel.put("privacy_zone_enable", obj.getRequestBody().getConfig().getEnable());
        channel.put("curnum", obj.getRequestBody().getConfig().getZones().size());
        JSONArray zones = new JSONArray();
        List<ZoneInfo> zones1 = obj.getRequestBody().getConfig().getZones();
        // The filler list holds the same Point instance four times. It is not changed after the
        // two setters below and serializes as four separate {left:0,top:0} entries.
        List<Point> points = new ArrayList<>();
        Point point = new Point();
        point.setTop(0);
        point.setLeft(0);
        for (int j = 0; j < 4; j++) {
            points.add(point);
        }
        for (int i = 0; i < 8; i++) {
            JSONObject zoneJson = new JSONObject();
            zoneJson.put("zone_no", i + 1);
            if (i < zones1.size()) {
                zoneJson.put("color", zones1.get(i).getColor());
                zoneJson.put("point", zones1.get(i).getPoints());
            } else {
                zoneJson.put("color", 0);
                zoneJson.put("point", points);
            }
            zones.add(zoneJson);
        }
        channel.put("zone_info_p", zones);

        JSONObject channelInfo = new JSONObject();
        channelInfo.put(obj.getRequestBody().getChannelCode(), channel);

        JSONObject data = new JSONObject();
        data.put("channel_info", channelInfo);
        JSONObject req = new JSONObject();
        req.put("data", data);
        return req;
    }

    /**
     * Returns null when data.channel_info is missing. Otherwise it maps the channel entry onto
     * SituationalConfigRespond, attaches a range, and applies the area-list adjustment below.
     */
    @Override
    public SituationalConfigRespond getLeaveDetect(VcmReqBaseInfo vcmInfo, QueueDetectionRequest requestBody) {
        QueueDetectionGetRequestNvr800 queueDetectionSetRequestNvr800 = new QueueDetectionGetRequestNvr800(requestBody);
        try {
            JSONObject result = HttpRequestUtil.request(vcmInfo, Nvr800MsgType.PERSON_LEAVE_DETECT_GET, this.objectToMsgConvertor(queueDetectionSetRequestNvr800, false), this.msgToObjectConvertor(null, JSONObject.class), this.getJSONHeaders(vcmInfo));
            if (result.getJSONObject("data") == null || result.getJSONObject("data").get("channel_info") == null) {
                return null;
            }
            JSONObject configRsp = ((JSONObject) result.getJSONObject("data").get("channel_info")).getJSONObject(requestBody.getChannelCode());
            Optional<SituationalConfigRespond> operateBean = JsonUtil.convertJsonToBean(configRsp.toJSONString(), SituationalConfigRespond.class);
            SituationalConfigRespond crossCountingConfigRespond = operateBean.get();
            crossCountingConfigRespond.setRange(this.getRange(vcmInfo, requestBody.getPageType(), requestBody.getChannelCode(), Nvr800MsgType.CROWD_SITUATION_CROSS_COUNTING_RANGE));
            // area_list为[{"point_list":[]}]时修改成空数组
            if (!CollectionUtils.isEmpty(crossCountingConfigRespond.getAreaList()) && crossCountingConfigRespond.getAreaList().get(0).getPointList().size() == 0) {
                // Only the first area's point list is tested. A first area with points keeps the
                // whole list as it is.
                crossCountingConfigRespond.setAreaList(new ArrayList<>());
            }
            return crossCountingConfigRespond;
        } catch (SDKException e) {
            LOGGER.error("get person leave detect error,IP:" + vcmInfo.getVcmIp(), e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    /**
     * Builds the PERSON_LEAVE_DETECT_SET body with QueueDetectionSetRequestNvr800 and returns true
     * once checkRespond accepts the reply.
     */
    @Override
    public Boolean setLeaveDetect(ParamBean<QueueDetectionRequest> obj) {
        QueueDetectionRequest requestBody = obj.getRequestBody();
        QueueDetectionSetRequestNvr800 requestJson = new QueueDetectionSetRequestNvr800(requestBody);
        try {
            // 调用写的方法设置配置
            CommonRespondNvr800 rsp = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.PERSON_LEAVE_DETECT_SET, this.objectToMsgConvertor(requestJson, false), this.msgToObjectConvertor(null, CommonRespondNvr800.class), this.getJSONHeaders(obj.getVcmInfo()), 20);
            this.checkRespond(rsp);
        } catch (SDKException e) {
            LOGGER.error("set person leave detect error,IP:" + obj.getVcmInfo().getVcmIp(), e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
        return true;
    }

    /**
     * With channel codes, asks for those channels as {"data":{"channel":[...]}}; with none, sends
     * an empty JSON object. Reads the face recognition config and returns each channel mapped to
     * its ai_auth_switch, or null when that key is absent. Example:
     * {"CH101":{"ai_auth_switch":true},"CH102":{}} gives {"CH101":true,"CH102":null}.
     */
    @Override
    public JSONObject getTargetAuth(ParamBean<ChannelListRequest> obj) {
        try {
            JSONObject dataObject = new JSONObject();
            if(Objects.nonNull(obj.getRequestBody()) && !CollectionUtils.isEmpty(obj.getRequestBody().getChannelCode())){
                JSONObject channelObject = new JSONObject();
                channelObject.put("channel",obj.getRequestBody().getChannelCode());
                dataObject.put("data",channelObject);
            }
            CommonRespondNvr800 rsp = HttpRequestUtil.request(obj.getVcmInfo(),
                    Nvr800MsgType.FACE_RECOGNITION_CONFIG_GET,
                    this.objectToMsgConvertor(dataObject, false), this.msgToObjectConvertor(null, CommonRespondNvr800.class),
                    this.getJSONHeaders(obj.getVcmInfo()));
            this.checkRespond(rsp);
            JSONObject channelInfo = rsp.getData().getJSONObject("channel_info");
            JSONObject channelObject = new JSONObject();
            for(String s : channelInfo.keySet()){
                if(channelInfo.getJSONObject(s).containsKey("ai_auth_switch")){
                    channelObject.put(s,channelInfo.getJSONObject(s).getBoolean("ai_auth_switch"));
                }else {
                    channelObject.put(s,null);
                }
            }
            return channelObject;
        } catch (SDKException e) {
            LOGGER.error("get targetAuth error,IP:" + obj.getVcmInfo().getVcmIp(), e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }

    }

    /**
     * Sets the same ai_auth_switch on every requested channel through the face recognition set
     * message. On success, each requested channel gets {"result":true,"channelCode":ch}. An empty
     * channel list sends an empty body and returns an empty array.
     */
    @Override
    public JSONArray setTargetAuth(ParamBean<TargetRecognitionRequest> obj) {
        JSONArray respond = new JSONArray();
        try {
            JSONObject dataObject = new JSONObject();
            if(Objects.nonNull(obj.getRequestBody()) && !CollectionUtils.isEmpty(obj.getRequestBody().getChannelCode())){
                JSONObject channelObject = new JSONObject();
                JSONObject chnObject = new JSONObject();
                for(int i = 0;i < obj.getRequestBody().getChannelCode().size();i++){
                    String s = obj.getRequestBody().getChannelCode().get(i);
                    JSONObject ability = new JSONObject();
                    ability.put("ai_auth_switch",obj.getRequestBody().getTargetAbility());
                    chnObject.put(s,ability);
                    channelObject.put("channel_info",chnObject);
                }
                dataObject.put("data",channelObject);
            }
            CommonRespondNvr800 rsp = HttpRequestUtil.request(obj.getVcmInfo(),
                    Nvr800MsgType.FACE_RECOGNITION_CONFIG_SET,
                    this.objectToMsgConvertor(dataObject, false), this.msgToObjectConvertor(null, CommonRespondNvr800.class),
                    this.getJSONHeaders(obj.getVcmInfo()));
            this.checkRespond(rsp);
            if(Objects.nonNull(obj.getRequestBody()) && !CollectionUtils.isEmpty(obj.getRequestBody().getChannelCode())){
                for(int i = 0;i < obj.getRequestBody().getChannelCode().size();i++){
                    JSONObject sucObject = new JSONObject();
                    String s = obj.getRequestBody().getChannelCode().get(i);
                    sucObject.put("result",true);
                    sucObject.put("channelCode",s);
                    respond.add(sucObject);
                }
            }
            return respond;
        } catch (SDKException e) {
            // 返回no_support通道错误时，按通道逐个返回设置结果
            if ("400".equals(e.getErrorCode()) && e.getMessage().contains("ch_error_code") && e.getMessage().contains("no_support")) {
                // Example: channels [CH101, CH102] with ch_error_code
                // [{"channel":"CH102","error_code":"no_support"}] give [{CH101, result true},
                // {CH102, result false, reason "no_support"}].
                JSONObject mesObject = JSONObject.parseObject(e.getMessage());
                JSONArray chErrorCode = mesObject.getJSONArray("ch_error_code");
                for(int i = 0;i< obj.getRequestBody().getChannelCode().size();i++){
                    String s = obj.getRequestBody().getChannelCode().get(i);
                    boolean a = false;
                    JSONObject errorObject = new JSONObject();
                    for(int j = 0;j< chErrorCode.size();j++){
                        JSONObject chErrorObject = chErrorCode.getJSONObject(j);
                        if(s.equals(chErrorObject.getString("channel"))){
                            a = true;
                            errorObject.put("channelCode",s);
                            errorObject.put("result",false);
                            errorObject.put("reason",chErrorObject.getString("error_code"));
                            respond.add(errorObject);
                            break;
                        }
                    }
                    // Channels not named in ch_error_code are reported as successful.
                    if(!a){
                        errorObject.put("result",true);
                        errorObject.put("channelCode",s);
                        respond.add(errorObject);
                    }
                }
                return respond;
            }
            // Any other SDKException is logged and rethrown as InvokeException.
            LOGGER.error("set targetAuth error,IP:" + obj.getVcmInfo().getVcmIp(), e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    /**
     * Every request body in this class is encoded as JSON through ObjectToJSONMsgConvertor.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E el, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(el);
    }

    /**
     * Replies are decoded from JSON into cClass, which is CommonRespondNvr800, JSONObject or
     * String throughout this class.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
