/*
 * Connects the generic device configuration service to an IVS1800 platform over HTTP with JSON
 * bodies. Every read goes through getConfig, which issues a GET on a path built from a config type
 * number, a channel or camera code and a domain code. Each public getter then takes one named
 * object out of the returned configItem, and the base and stream getters map the platform's
 * numeric codes to the labels the caller uses. Every write builds a configItem object and passes
 * it to setCameraConfig, which adds the device code and config type and posts it; a getter and its
 * setter use the same type number. The stream getters also call the common service's passthrough
 * to fetch channel settings and video ability data from the camera, and the ability data becomes
 * the allowed value ranges.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.ivs1800;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.Ivs1800MsgType;
import com.quanetia.zkbiosecurity.cuserver.contants.SdcMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.bean.StreamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.CameraExtendConfigRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.CameraRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChannelRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.penetrate.PenetrateRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.CameraExtendConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.ConfigRespondIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.v2.request.cu.device.CameraV2Request;
import com.quanetia.zkbiosecurity.cuserver.dto.v2.respond.cu.device.CameraV2Respond;
import com.quanetia.zkbiosecurity.cuserver.enums.DeviceTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.HttpMethodEnum;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.DeviceConfigManageService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.utils.DeviceUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Ivs1800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.JsonUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring service registered for the IVS1800 server type; it relies on the inherited header,
 * response-check and request helpers and overrides the two converter factories so that all traffic
 * is JSON.
 */
@Service
public class DeviceConfigManageIvs1800ServiceImpl extends AbstractIvs1800Service implements DeviceConfigManageService<IServerType.IVS1800> {

    private static final Logger LOGGER = LoggerFactory.getLogger(DeviceConfigManageIvs1800ServiceImpl.class);

    /**
     * Used only for passthrough calls, which reach the camera's own configuration endpoints
     * through the platform.
     */
    @Autowired
    private CommonIvs1800ServiceImpl commonIvs1800Service;

    /**
     * Reads config type 1 and flattens deviceConfig.deviceBasicInfo into the response; missing
     * deviceConfig, deviceBasicInfo or ipInfo objects cause a NullPointerException.
     */
    @Override
    public CameraV2Respond getBaseConfig(ParamBean<CameraRequest> obj) {
        ConfigRespondIvs1800 respondIvs1800 = getConfig(obj.getVcmInfo(), obj.getRequestBody().getCameraCode(), obj.getVcmInfo().getDomainCode(), 1);
        JSONObject configObject = respondIvs1800.getConfigItem().getJSONObject("deviceConfig");
        JSONObject deviceObject = configObject.getJSONObject("deviceBasicInfo");
        CameraV2Respond respond = new CameraV2Respond();
        respond.setCameraCode(deviceObject.getString("code"));
        respond.setCameraName(deviceObject.getString("name"));
        // The connect code is filled with the same device code as the camera code.
        respond.setConnectCode(deviceObject.getString("code"));
        respond.setDomainCode(deviceObject.getString("domainCode"));
        respond.setIp(deviceObject.getJSONObject("ipInfo").getString("ip"));
        respond.setPort(deviceObject.getString("port"));
        respond.setModel(deviceObject.getString("model"));
        respond.setVendor(deviceObject.getString("vendorType"));
        respond.setProtocolType(configObject.getString("protocolType"));
        respond.setUserName(configObject.getString("deviceUser"));
        respond.setSerialNumber(deviceObject.getString("serialNumber"));
        respond.setCategory(DeviceTypeEnum.IVS1800.val());
        respond.setFormType(deviceObject.getInteger("type"));
        respond.setEnableAlarm(configObject.getInteger("enableAlarm"));
        // The whole deviceConfig object is returned as reserve so that setMainBaseConfig can send
        // it back with only a few fields changed.
        respond.setReserve(configObject);
        // 华为厂商标识统一为HW
        if ("HUAWEI".equalsIgnoreCase(respond.getVendor())) {
            respond.setVendor("HW");
        }
        // 获取认证能力
        JSONObject authAbility = getAuthAbility(obj);
        if (Objects.nonNull(authAbility)) {
            // getBooleanValue yields false when the key is absent, so a successful reply without
            // the key reports false, while a failed request leaves the flag null.
            respond.setModifyAllPwd(authAbility.getBooleanValue("supportModifyAllPwd"));
        } else {
            respond.setModifyAllPwd(null);
        }

        return respond;
    }

    /**
     * Wraps the type 930 read so that any exception, including an InvokeException from getConfig,
     * turns into a null result instead of failing the base config read.
     */
    private JSONObject getAuthAbility(ParamBean<CameraRequest> obj) {
        try {
            ConfigRespondIvs1800 respondIvs1800 = getConfig(obj.getVcmInfo(), obj.getRequestBody().getCameraCode(), obj.getVcmInfo().getDomainCode(), 930);
            return respondIvs1800.getConfigItem();
        } catch (Exception e) {
            // The IP is looked up through Optional, so a missing vcmInfo still produces a log line
            // with a null IP, not a second exception.
            LOGGER.error("IVS 1800 get AuthAbility error,IP:" + Optional.ofNullable(obj.getVcmInfo()).map(VcmReqBaseInfo::getVcmIp).orElse(null), e);
            return null;
        }
    }

    /**
     * Returns only the deviceTimeConfig part of config type 3, or null if the reply lacks it.
     */
    @Override
    public JSONObject getTimeConfig(ParamBean<CameraRequest> obj) {
        ConfigRespondIvs1800 respondIvs1800 = getConfig(obj.getVcmInfo(), obj.getRequestBody().getCameraCode(), obj.getVcmInfo().getDomainCode(), 3);
        return respondIvs1800.getConfigItem().getJSONObject("deviceTimeConfig");
    }

    /**
     * Reads config type 4 and copies cameraConfig fields into the response; the domain code comes
     * from the request body, not from the device reply.
     */
    @Override
    public CameraV2Respond getCameraBaseConfig(ParamBean<CameraRequest> obj) {
        ConfigRespondIvs1800 respondIvs1800 = getConfig(obj.getVcmInfo(), obj.getRequestBody().getCameraCode(), obj.getVcmInfo().getDomainCode(), 4);
        CameraV2Respond respond = new CameraV2Respond();
        JSONObject configObject = respondIvs1800.getConfigItem().getJSONObject("cameraConfig");
        respond.setVideoChannel(configObject.getInteger("videoChannel"));
        respond.setCameraCode(configObject.getString("cameraCode"));
        respond.setCameraName(configObject.getString("cameraName"));
        respond.setCameraPosition(configObject.getJSONObject("cameraPosition"));
        respond.setBroadcastInfo(configObject.getJSONObject("broadcastInfo"));
        respond.setVoiceOutCode(configObject.getString("voiceOutCode"));
        respond.setDomainCode(obj.getRequestBody().getDomainCode());
        respond.setCameraType(configObject.getString("cameraType"));
        // getIntValue gives 0 for a missing imgType, whereas the Integer getters below leave
        // missing values null.
        respond.setImgType(configObject.getIntValue("imgType"));
        respond.setParentCode(configObject.getString("parentCode"));
        respond.setComposeImg(configObject.getInteger("isComposeImg"));//是否抓拍为合成图  0：单张图，1：合成图
        respond.setWithCarCode(configObject.getInteger("isWithCarCode"));//是否抓拍图携带车牌号信息  1：携带，0：不携带
        return respond;
    }

    /**
     * Builds the full cameraConfig for type 4. Request values are mixed with constants: broadcast
     * support and voice are sent as 0 and cameraStatus as 1.
     */
    @Override
    public Boolean setCameraBaseConfig(ParamBean<CameraV2Request> obj) {
        CameraV2Request request = obj.getRequestBody();
        JSONObject configObject = new JSONObject();
        configObject.put("videoChannel", request.getVideoChannel());
        configObject.put("cameraCode", request.getCameraCode());
        configObject.put("cameraName", request.getCameraName());
        configObject.put("cameraPosition", request.getCameraPosition());
        configObject.put("isSupportBroadcast", 0);
        configObject.put("broadcastInfo", request.getBroadcastInfo());
        configObject.put("enableVoice", 0);
        configObject.put("voiceOutCode", request.getVoiceOutCode());
        configObject.put("parentCode", request.getParentCode());
        // The request's domain code is sent as nvrCode.
        configObject.put("nvrCode",request.getDomainCode());
        // cameraType arrives as a string and must be numeric; a null or non-numeric value throws
        // NumberFormatException before any request is sent.
        configObject.put("cameraType", Integer.parseInt(request.getCameraType()));
        configObject.put("cameraStatus", 1);
        configObject.put("reserve", "");
        configObject.put("imgType", request.getImgType());
        // The two snapshot flags are left out of the body when the request does not set them, so a
        // null is never written for them.
        if (Objects.nonNull(request.getComposeImg())){
            configObject.put("isComposeImg",request.getComposeImg());//是否抓拍为合成图  0：单张图，1：合成图
        }
        if (Objects.nonNull(request.getWithCarCode())){
            configObject.put("isWithCarCode",request.getWithCarCode());//是否抓拍图携带车牌号信息  1：携带，0：不携带
        }

        JSONObject dataObject = new JSONObject();
        dataObject.put("cameraConfig", configObject);

        return setCameraConfig(obj.getVcmInfo(), 4, dataObject, request.getCameraCode());
    }

    /**
     * Precondition: the request's reserve must be the deviceConfig object that getBaseConfig
     * returned. A null reserve, or one without deviceBasicInfo, throws NullPointerException.
     */
    @Override
    public Boolean setMainBaseConfig(ParamBean<CameraV2Request> obj) {
        CameraV2Request request = obj.getRequestBody();
        JSONObject reserve = request.getReserve();
        // Only enableAlarm and the device name are overwritten; every other field of the earlier
        // read is posted back unchanged under config type 1.
        reserve.put("enableAlarm", request.getEnableAlarm());
        reserve.getJSONObject("deviceBasicInfo").put("name", request.getCameraName());
        JSONObject dataObject = new JSONObject();
        dataObject.put("deviceConfig", reserve);

        return setCameraConfig(obj.getVcmInfo(), 1, dataObject, request.getCameraCode());
    }

    /**
     * Returns the raw cameraStreamConfig of type 5, the same type that the main and sub stream
     * methods read and write.
     */
    @Override
    public JSONObject getCameraStreamConfig(ParamBean<CameraRequest> obj) {
        ConfigRespondIvs1800 respondIvs1800 = getConfig(obj.getVcmInfo(), obj.getRequestBody().getCameraCode(), obj.getVcmInfo().getDomainCode(), 5);
        return respondIvs1800.getConfigItem().getJSONObject("cameraStreamConfig");
    }

    @Override
    public JSONObject getCameraOSDConfig(ParamBean<CameraRequest> obj) {
        ConfigRespondIvs1800 respondIvs1800 = getConfig(obj.getVcmInfo(), obj.getRequestBody().getCameraCode(), obj.getVcmInfo().getDomainCode(), 8);
        return respondIvs1800.getConfigItem().getJSONObject("cameraOSDConfig");
    }

    @Override
    public JSONObject getCameraAudioConfig(ParamBean<CameraRequest> obj) {
        ConfigRespondIvs1800 respondIvs1800 = getConfig(obj.getVcmInfo(), obj.getRequestBody().getCameraCode(), obj.getVcmInfo().getDomainCode(), 12);
        return respondIvs1800.getConfigItem().getJSONObject("cameraAudioConfig");
    }

    /**
     * The alarm input getter and setter share type 14; the setter posts the request's
     * alarmInConfig as-is under the same key.
     */
    @Override
    public JSONObject getCameraAlarmInConfig(ParamBean<CameraRequest> obj) {
        ConfigRespondIvs1800 respondIvs1800 = getConfig(obj.getVcmInfo(), obj.getRequestBody().getCameraCode(), obj.getVcmInfo().getDomainCode(), 14);
        return respondIvs1800.getConfigItem().getJSONObject("alarmInConfig");
    }

    @Override
    public Boolean setCameraAlarmInConfig(ParamBean<CameraRequest> obj) {
        CameraRequest request = obj.getRequestBody();
        JSONObject dataObject = new JSONObject();
        dataObject.put("alarmInConfig", request.getAlarmInConfig());
        return setCameraConfig(obj.getVcmInfo(), 14, dataObject, request.getCameraCode());
    }

    /**
     * The alarm output pair works like the alarm input pair but uses type 15 and the
     * alarmOutConfig key.
     */
    @Override
    public JSONObject getCameraAlarmOutConfig(ParamBean<CameraRequest> obj) {
        ConfigRespondIvs1800 respondIvs1800 = getConfig(obj.getVcmInfo(), obj.getRequestBody().getCameraCode(), obj.getVcmInfo().getDomainCode(), 15);
        return respondIvs1800.getConfigItem().getJSONObject("alarmOutConfig");
    }

    @Override
    public Boolean setCameraAlarmOutConfig(ParamBean<CameraRequest> obj) {
        CameraRequest request = obj.getRequestBody();
        JSONObject dataObject = new JSONObject();
        dataObject.put("alarmOutConfig", request.getAlarmOutConfig());
        return setCameraConfig(obj.getVcmInfo(), 15, dataObject, request.getCameraCode());
    }

    /**
     * Reads type 5 and fills the bean from the streamInfoList entry with streamType 1. If several
     * entries match, the last one wins; if none match, only the channel code and range are set.
     */
    @Override
    public StreamBean getMainStreamConfig(ParamBean<ChannelRequest> obj) {
        StreamBean streamBean = new StreamBean();
        ConfigRespondIvs1800 respondIvs1800 = getConfig(obj.getVcmInfo(), obj.getRequestBody().getChannelCode(), obj.getVcmInfo().getDomainCode(), 5);
        JSONArray configArray = respondIvs1800.getConfigItem().getJSONObject("cameraStreamConfig").getJSONArray("streamInfoList");
        streamBean.setChannelCode(obj.getRequestBody().getChannelCode());
        JSONObject fullFrameRate = null;
        // For S100 clients, resolution and frame rate come from the camera's channel configuration
        // through passthrough, using stream type 0 for the main stream.
        if ("S100".equals(obj.getRequestBody().getClientType())) { //S100需要通过透传接口获取流配置
            fullFrameRate = getFullFrameRate(obj.getVcmInfo(), obj.getRequestBody(), 0);
        }
        if (!CollectionUtils.isEmpty(configArray)) {
            for (int i = 0; i < configArray.size(); i++) {
                JSONObject configObject = configArray.getJSONObject(i);
                if (configObject.getIntValue("streamType") == 1) {
                    // The max frame rate field is filled from the bitRate value, as are the
                    // bitrate and custom bitrate below.
                    streamBean.setMaxFrameRae(configObject.getIntValue("bitRate"));
                    // getFullFrameRate never returns null, so for S100 its values always replace
                    // the platform's, even when no passthrough stream matched and they are null or
                    // 0.
                    if (Objects.nonNull(fullFrameRate)) {
                        streamBean.setResolution(fullFrameRate.getString("resolution"));
                        streamBean.setFps(fullFrameRate.getIntValue("frameRate"));
                    } else {
                        streamBean.setResolution(configObject.getString("resolution"));
                        streamBean.setFps(configObject.getIntValue("frameRate"));
                    }
                    streamBean.setBitrate(configObject.getIntValue("bitRate"));
                    streamBean.setCustomBitrate(configObject.getIntValue("bitRate"));
                    streamBean.setTransProtocol(configObject.getInteger("transProtocol"));
                    // Code-to-name mapping for encodeType: 0 is H.265, 1 H.264, 2 MJPEG, 3 MPEG4,
                    // 4 MPEG2, 5 AVS. Any other code leaves the encode type unset.
                    // setMainStreamConfig applies the reverse of this mapping.
                    if ("0".equals(configObject.getString("encodeType")) ) {
                        streamBean.setVideoEncodeType("H.265");
                    } else if ("1".equals(configObject.getString("encodeType")) ) {
                        streamBean.setVideoEncodeType("H.264");
                    } else if ("2".equals(configObject.getString("encodeType")) ) {
                        streamBean.setVideoEncodeType("MJPEG");
                    } else if ("3".equals(configObject.getString("encodeType")) ) {
                        streamBean.setVideoEncodeType("MPEG4");
                    } else if ("4".equals(configObject.getString("encodeType")) ) {
                        streamBean.setVideoEncodeType("MPEG2");
                    } else if ("5".equals(configObject.getString("encodeType")) ) {
                        streamBean.setVideoEncodeType("AVS");
                    }
                    // picQuality 0 maps to Higher and 1 to Medium; every other value, including a
                    // missing one, is reported as Low.
                    if ("0".equals(configObject.getString("picQuality"))){
                        streamBean.setVideoQuality("Higher");
                    } else if ("1".equals(configObject.getString("picQuality"))) {
                        streamBean.setVideoQuality("Medium");
                    } else {
                        streamBean.setVideoQuality("Low");
                    }
                    // The raw bitRateType code is kept as the bitrate mode; below, 0 is reported
                    // as CBR and anything else as VBR.
                    streamBean.setBitrateMode(configObject.getString("bitRateType"));
                    streamBean.setIFrameInterval(configObject.getIntValue("frameInterval"));
                    if ("0".equals(configObject.getString("bitRateType"))) {
                        streamBean.setBitrateControl("CBR");
                    }else {
                        streamBean.setBitrateControl("VBR");
                    }
                }
            }
        }
        // For S100, the range lookup keeps only ability entries whose maxFrameRate equals the
        // camera's current full frame rate; otherwise -1 tells getStreamRange to accept every
        // entry.
        if (Objects.nonNull(fullFrameRate)) {
            streamBean.setRange(getStreamRange(obj.getVcmInfo(), obj.getRequestBody(), 0, fullFrameRate.getIntValue("fullFrameRate")));
        } else {
            streamBean.setRange(getStreamRange(obj.getVcmInfo(), obj.getRequestBody(), 0, -1));
        }
        return streamBean;
    }

    /**
     * Fetches the camera's channel configuration through passthrough and returns fullFrameRate
     * plus the resolution and frame rate of the stream whose streamType equals the argument. The
     * returned object is never null, but the resolution and frameRate keys are absent when no
     * stream matches.
     */
    private JSONObject getFullFrameRate(VcmReqBaseInfo vcmInfo, ChannelRequest request, int streamType) {
        PenetrateRequest penetrateRequest = new PenetrateRequest();
        penetrateRequest.setRequestMethod("GET");
        // Passthrough addresses a channel as channel code, then '#', then domain code; for example
        // "C01" in domain "D1" becomes "C01#D1".
        penetrateRequest.setChannelCode(request.getChannelCode() + "#" + request.getDomainCode());
        ParamBean<PenetrateRequest> paramBean = new ParamBean<>();
        paramBean.setVcmInfo(vcmInfo);
        penetrateRequest.setRequestUrl(SdcMsgType.CHANNELS_CFG.getUri());
        paramBean.setRequestBody(penetrateRequest);
        JSONObject FRObject = new JSONObject();
        // The passthrough result is a JSON array text whose first element carries the payload
        // under Data; an empty array or missing Data throws here and fails the whole stream read.
        JSONObject channelsCfg = JSONArray.parseArray(commonIvs1800Service.penetrate(paramBean).getResultInfo()).getJSONObject(0).getJSONObject("Data");
        FRObject.put("fullFrameRate", channelsCfg.getIntValue("fullFrameRate"));
        JSONArray frameRate = channelsCfg.getJSONArray("streamInfo");
        if (!CollectionUtils.isEmpty(frameRate)) {
            for (int i = 0; i < frameRate.size(); i++) {
                JSONObject frameRateObject = frameRate.getJSONObject(i);
                // If several streams share the type, the last one overwrites the earlier values.
                if (frameRateObject.getIntValue("streamType") == streamType) {
                    FRObject.put("resolution", frameRateObject.getString("resolution"));
                    FRObject.put("frameRate", frameRateObject.getIntValue("frameRate"));
                }
            }
        }
        return FRObject;
    }

    /**
     * 获取视频码流范围
     */
    private StreamBean.StreamRange getStreamRange(VcmReqBaseInfo vcmInfo, ChannelRequest request, int streamType, int fullFrameRate) {
        StreamBean.StreamRange streamRange = new StreamBean.StreamRange();
        List<Integer> bitRateRangeList = new ArrayList<>();
        List<String> resolutionRangeList = new ArrayList<>();
        List<String> videoEncodeTypeRangeList = new ArrayList<>();
        List<Integer> fpsRangeList = new ArrayList<>();
        try {
            PenetrateRequest penetrateRequest = new PenetrateRequest();
            penetrateRequest.setRequestMethod("GET");
            penetrateRequest.setChannelCode(request.getChannelCode() + "#" + request.getDomainCode());
            ParamBean<PenetrateRequest> paramBean = new ParamBean<>();
            penetrateRequest.setRequestUrl(SdcMsgType.VIDEO_ABILITY.getUri());
            paramBean.setVcmInfo(vcmInfo);
            paramBean.setRequestBody(penetrateRequest);
            JSONObject rangeConfig = JSONArray.parseArray(commonIvs1800Service.penetrate(paramBean).getResultInfo()).getJSONObject(0).getJSONObject("Data");
            // Encoders are listed by the presence of the info keys, in the order H.264, H.265,
            // MJPEG, whatever their contents.
            if (rangeConfig.containsKey("H264Info")) {
                videoEncodeTypeRangeList.add("H.264");
            }
            if (rangeConfig.containsKey("H265Info")) {
                videoEncodeTypeRangeList.add("H.265");
            }
            if (rangeConfig.containsKey("MJPEGInfo")) {
                videoEncodeTypeRangeList.add("MJPEG");
            }

            JSONArray fullFrameRateArray = rangeConfig.getJSONArray("fullFrameRate");
            if (!CollectionUtils.isEmpty(fullFrameRateArray)) {
                String bitRateBegin = "";
                String bitRateEnd = "";
                String bitRateRange = DeviceUtil.CAMERA_BIT_RANGE;
                JSONArray frameRateArray = null;
                for (int i = 0; i < fullFrameRateArray.size(); i++) {
                    JSONObject streamObject = fullFrameRateArray.getJSONObject(i);
                    // fullFrameRate -1 accepts every ability entry; any other value keeps only
                    // entries whose maxFrameRate equals it.
                    if (fullFrameRate == -1 || streamObject.getIntValue("maxFrameRate") == fullFrameRate) {
                        JSONArray rangeArray = streamObject.getJSONArray("streamInfo");
                        if (!CollectionUtils.isEmpty(rangeArray)) {
                            for (int j = 0; j < rangeArray.size(); j++) {
                                JSONObject rangeObject = rangeArray.getJSONObject(j);
                                if (rangeObject.getIntValue("streamType") == streamType) {
                                    // Walks every encode mode and resolution of the matching
                                    // stream type. Resolution names are collected without
                                    // duplicates, in first-seen order.
                                    for (int k = 0; k < rangeObject.getJSONArray("encodeMode").size(); k++) {
                                        JSONObject encodeModeObject = rangeObject.getJSONArray("encodeMode").getJSONObject(k);
                                        for (int l = 0; l < encodeModeObject.getJSONArray("resolution").size(); l++) {
                                            JSONObject resolutionObject = encodeModeObject.getJSONArray("resolution").getJSONObject(l);
                                            if (!resolutionRangeList.contains(resolutionObject.getString("type"))) {
                                                resolutionRangeList.add(resolutionObject.getString("type"));
                                            }
                                            // Each resolution that reports bitRate support
                                            // overwrites begin and end, so the last supporting
                                            // resolution sets the range. A missing bitRate object
                                            // or support flag throws and leads to the default
                                            // lists.
                                            if (resolutionObject.getJSONObject("bitRate").getBoolean("support")) {
                                                bitRateBegin = resolutionObject.getJSONObject("bitRate").getString("begin");
                                                bitRateEnd = resolutionObject.getJSONObject("bitRate").getString("end");
                                            }
                                            // Frame rates come from the first resolution visited
                                            // that has a frameRate array; later resolutions do not
                                            // change them.
                                            if (Objects.isNull(frameRateArray)) {
                                                frameRateArray = resolutionObject.getJSONArray("frameRate");
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The begin and end values are looked up, wrapped in commas, in the fixed bitrate
                // table from DeviceUtil, and the table is sliced between them. A begin that is not
                // found starts the slice at 0, and an end that is not found runs it to the table's
                // end.
                int start = Math.max(bitRateRange.indexOf("," + bitRateBegin + ","), 0);
                int end = bitRateRange.indexOf("," + bitRateEnd + ",") > 0 ? bitRateRange.indexOf(bitRateEnd) : bitRateRange.length();
                // Begin and end are added on either side so that both bounds appear even when the
                // table lacks them. For example, begin "100", end "9000" and a table ",512,1024,"
                // give "100,,512,1024,,9000", which yields 100, 512, 1024 and 9000.
                bitRateRange = bitRateBegin + "," + bitRateRange.substring(start, end) + "," + bitRateEnd;
                LOGGER.info("IVS 1800 bitRateRange:{},bitRateBegin:{},bitRateEnd:{}", bitRateRange, start, end);
                String[] bitRateArray = bitRateRange.split(",");
                for (String s : bitRateArray) {
                    // Blank pieces from doubled commas are skipped; a non-numeric piece throws
                    // NumberFormatException and leads to the defaults.
                    if (StringUtils.isNotBlank(s)) {
                        bitRateRangeList.add(Integer.parseInt(s.trim()));
                    }
                }
                if (!CollectionUtils.isEmpty(frameRateArray)) {
                    for (int i = 0; i < frameRateArray.size(); i++) {
                        fpsRangeList.add(frameRateArray.getIntValue(i));
                    }
                }
            }
        } catch (Exception e) {
            LOGGER.error("IVS 1800 get stream error", e);
            resolutionRangeList.add("720*576");
            resolutionRangeList.add("1280*720");
            resolutionRangeList.add("1920*1080");
            fpsRangeList.add(15);
            fpsRangeList.add(20);
            fpsRangeList.add(25);
            bitRateRangeList.add(512); //默认版本最小码流设置为 512
            bitRateRangeList.add(1024);
            bitRateRangeList.add(2048);
            videoEncodeTypeRangeList.add("H.264");
            videoEncodeTypeRangeList.add("H.265");
        }
        // The four lists are always set, even when empty, for example when the ability reply has
        // no fullFrameRate array.
        streamRange.setBitRateRange(bitRateRangeList);
        streamRange.setResolutionRange(resolutionRangeList);
        streamRange.setFpsRange(fpsRangeList);
        streamRange.setVideoEncodeTypeRange(videoEncodeTypeRangeList);
        return streamRange;
    }

    /**
     * Posts a type 5 config with one entry of streamType 1 built from the bean; setSubStreamConfig
     * differs only in using streamType 2.
     */
    @Override
    public boolean setMainStreamConfig(ParamBean<StreamBean> obj) {
        StreamBean request = obj.getRequestBody();
        JSONObject configObject = new JSONObject();
        configObject.put("streamInfoNum", 1);
        configObject.put("reserve", "");
        JSONObject streamObject = new JSONObject();
        streamObject.put("streamType", 1);
        // Starts at 0, so H.265 and any unmatched or null encoder name are sent as 0, which
        // getMainStreamConfig reads back as H.265.
        int encodeType = 0;
        if ("H.264".equalsIgnoreCase(request.getVideoEncodeType())) {
            encodeType = 1;
        } else if ("MJPEG".equalsIgnoreCase(request.getVideoEncodeType())) {
            encodeType = 2;
        } else if ("MPEG4".equalsIgnoreCase(request.getVideoEncodeType())) {
            encodeType = 3;
        } else if ("MPEG2".equalsIgnoreCase(request.getVideoEncodeType())) {
            encodeType = 4;
        } else if ("AVS".equalsIgnoreCase(request.getVideoEncodeType())) {
            encodeType = 5;
        }
        streamObject.put("encodeType", encodeType);
        streamObject.put("profile", 1);
        streamObject.put("frameInterval", request.getIFrameInterval());
        // All whitespace is removed and a lowercase x becomes '*', so "1920 x 1080" is sent as
        // "1920*1080". An uppercase X is kept, and a null resolution throws NullPointerException.
        streamObject.put("resolution", request.getResolution().replaceAll("\\s*", "").replace("x", "*"));
        // Starts at 0, so any name other than Medium, Lower, Low or Lowest, including null, is
        // sent as the highest quality.
        int videoQuality = 0;
        if ("Medium".equalsIgnoreCase(request.getVideoQuality())) {
            videoQuality = 1;
        } else if ("Lower".equalsIgnoreCase(request.getVideoQuality()) || "Low".equalsIgnoreCase(request.getVideoQuality()) || "Lowest".equalsIgnoreCase(request.getVideoQuality())) {
            videoQuality = 2;
        }
        streamObject.put("picQuality", videoQuality);
        streamObject.put("transProtocol", request.getTransProtocol());
        streamObject.put("pktProtocol", 1);
        // Only "CBR", in any case, gives 0; every other value, including null, is sent as 1, which
        // the getters report as VBR.
        streamObject.put("bitRateType", "CBR".equalsIgnoreCase(request.getBitrateControl()) ? 0 : 1);
        streamObject.put("bitRate", request.getBitrate());
        streamObject.put("frameRate", request.getFps());
        streamObject.put("reserve", "");

        JSONArray streamArray = new JSONArray();
        streamArray.add(streamObject);
        configObject.put("streamInfoList", streamArray);
        JSONObject dataObject = new JSONObject();
        dataObject.put("cameraStreamConfig", configObject);

        return setCameraConfig(obj.getVcmInfo(), 5, dataObject, request.getChannelCode());
    }

    /**
     * Same as getMainStreamConfig but for the entry with streamType 2, and with passthrough and
     * range lookups using stream type 1.
     */
    @Override
    public StreamBean getSubStreamConfig(ParamBean<ChannelRequest> obj) {
        StreamBean streamBean = new StreamBean();
        ConfigRespondIvs1800 respondIvs1800 = getConfig(obj.getVcmInfo(), obj.getRequestBody().getChannelCode(), obj.getVcmInfo().getDomainCode(), 5);
        JSONArray configArray = respondIvs1800.getConfigItem().getJSONObject("cameraStreamConfig").getJSONArray("streamInfoList");
        streamBean.setChannelCode(obj.getRequestBody().getChannelCode());
        JSONObject fullFrameRate = null;
        if ("S100".equals(obj.getRequestBody().getClientType())) { //S100需要通过透传接口获取流配置
            fullFrameRate = getFullFrameRate(obj.getVcmInfo(), obj.getRequestBody(), 1);
        }
        if (!CollectionUtils.isEmpty(configArray)) {
            for (int i = 0; i < configArray.size(); i++) {
                JSONObject configObject = configArray.getJSONObject(i);
                // getInteger returns null for a missing streamType, so comparing it with 2 would
                // throw NullPointerException; the main stream getter uses getIntValue instead.
                if (configObject.getInteger("streamType") == 2) {
                    streamBean.setMaxFrameRae(configObject.getIntValue("bitRate"));
                    if (Objects.nonNull(fullFrameRate)) {
                        streamBean.setResolution(fullFrameRate.getString("resolution"));
                        streamBean.setFps(fullFrameRate.getIntValue("frameRate"));
                    } else {
                        streamBean.setResolution(configObject.getString("resolution"));
                        streamBean.setFps(configObject.getIntValue("frameRate"));
                    }
                    streamBean.setBitrate(configObject.getIntValue("bitRate"));
                    streamBean.setCustomBitrate(configObject.getIntValue("bitRate"));
                    streamBean.setTransProtocol(configObject.getInteger("transProtocol"));
                    if ("0".equals(configObject.getString("encodeType")) ) {
                        streamBean.setVideoEncodeType("H.265");
                    } else if ("1".equals(configObject.getString("encodeType")) ) {
                        streamBean.setVideoEncodeType("H.264");
                    } else if ("2".equals(configObject.getString("encodeType")) ) {
                        streamBean.setVideoEncodeType("MJPEG");
                    } else if ("3".equals(configObject.getString("encodeType")) ) {
                        streamBean.setVideoEncodeType("MPEG4");
                    } else if ("4".equals(configObject.getString("encodeType")) ) {
                        streamBean.setVideoEncodeType("MPEG2");
                    } else if ("5".equals(configObject.getString("encodeType")) ) {
                        streamBean.setVideoEncodeType("AVS");
                    }
                    if ("0".equals(configObject.getString("picQuality"))){
                        streamBean.setVideoQuality("Higher");
                    } else if ("1".equals(configObject.getString("picQuality"))) {
                        streamBean.setVideoQuality("Medium");
                    } else {
                        streamBean.setVideoQuality("Low");
                    }
                    streamBean.setBitrateMode(configObject.getString("bitRateType"));
                    streamBean.setIFrameInterval(configObject.getIntValue("frameInterval"));
                    if ("0".equals(configObject.getString("bitRateType"))) {
                        streamBean.setBitrateControl("CBR");
                    } else {
                        streamBean.setBitrateControl("VBR");
                    }
                }
            }
        }
        if (Objects.nonNull(fullFrameRate)) {
            streamBean.setRange(getStreamRange(obj.getVcmInfo(), obj.getRequestBody(), 1, fullFrameRate.getIntValue("fullFrameRate")));
        } else {
            streamBean.setRange(getStreamRange(obj.getVcmInfo(), obj.getRequestBody(), 1, -1));
        }
        return streamBean;
    }

    /**
     * Same body as setMainStreamConfig except for streamType 2, so the encoder, quality and
     * bitrate-mode rules are identical.
     */
    @Override
    public boolean setSubStreamConfig(ParamBean<StreamBean> obj) {
        StreamBean request = obj.getRequestBody();
        JSONObject configObject = new JSONObject();
        configObject.put("streamInfoNum", 1);
        configObject.put("reserve", "");
        JSONObject streamObject = new JSONObject();
        streamObject.put("streamType", 2);
        int encodeType = 0;
        if ("H.264".equalsIgnoreCase(request.getVideoEncodeType())) {
            encodeType = 1;
        } else if ("MJPEG".equalsIgnoreCase(request.getVideoEncodeType())) {
            encodeType = 2;
        } else if ("MPEG4".equalsIgnoreCase(request.getVideoEncodeType())) {
            encodeType = 3;
        } else if ("MPEG2".equalsIgnoreCase(request.getVideoEncodeType())) {
            encodeType = 4;
        } else if ("AVS".equalsIgnoreCase(request.getVideoEncodeType())) {
            encodeType = 5;
        }
        streamObject.put("encodeType", encodeType);
        streamObject.put("profile", 1);
        streamObject.put("frameInterval", request.getIFrameInterval());
        streamObject.put("resolution", request.getResolution().replaceAll("\\s*", "").replace("x", "*"));
        int videoQuality = 0;
        if ("Medium".equalsIgnoreCase(request.getVideoQuality())) {
            videoQuality = 1;
        } else if ("Lower".equalsIgnoreCase(request.getVideoQuality()) || "Low".equalsIgnoreCase(request.getVideoQuality()) || "Lowest".equalsIgnoreCase(request.getVideoQuality())) {
            videoQuality = 2;
        }
        streamObject.put("picQuality", videoQuality);
        streamObject.put("transProtocol", request.getTransProtocol());
        streamObject.put("pktProtocol", 1);
        streamObject.put("bitRateType", "CBR".equalsIgnoreCase(request.getBitrateControl()) ? 0 : 1);
        streamObject.put("bitRate", request.getBitrate());
        streamObject.put("frameRate", request.getFps());
        streamObject.put("reserve", "");

        JSONArray streamArray = new JSONArray();
        streamArray.add(streamObject);
        configObject.put("streamInfoList", streamArray);
        JSONObject dataObject = new JSONObject();
        dataObject.put("cameraStreamConfig", configObject);

        return setCameraConfig(obj.getVcmInfo(), 5, dataObject, request.getChannelCode());
    }

    /**
     * Shared read path for every getter. For type 5, channel "C01" and domain "D1", the path is
     * /device/deviceconfig/5/C01/D1.
     */
    private ConfigRespondIvs1800 getConfig(VcmReqBaseInfo vcmReqBaseInfo, String channelCode, String domainCode, int type) {
        ConfigRespondIvs1800 respondIvs1800;
        String url = "/device/deviceconfig/" + type + "/" + channelCode + "/" + domainCode;
        try {
            // The reply is parsed into ConfigRespondIvs1800 by the JSON converter below, and the
            // inherited JSON headers are sent.
            respondIvs1800 = HttpRequestUtil.request(vcmReqBaseInfo, new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_GET, url), msgToObjectConvertor(null, ConfigRespondIvs1800.class), getJSONHeaders(vcmReqBaseInfo));
        } catch (SDKException e) {
            LOGGER.error("Get base config fail", e);
            // Transport failures reach callers as InvokeException with code "500" and a reason
            // derived from the SDKException.
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
        // The inherited response check runs only after a reply is received, before any caller
        // reads configItem.
        checkRespond(respondIvs1800);

        return respondIvs1800;
    }

    /**
     * Shared write path: wraps the config as configItem together with deviceCode and configType,
     * and posts it to the camera set-config message type. It returns true whenever no exception is
     * thrown.
     */
    @Override
    public boolean setCameraConfig(VcmReqBaseInfo vcmInfo, Integer configType, JSONObject configObject, String channelCode) {
        JSONObject dataObject = new JSONObject();
        dataObject.put("deviceCode", channelCode);
        dataObject.put("configType", configType);
        dataObject.put("configItem", configObject);
        try {
            JSONObject rsp = HttpRequestUtil.request(vcmInfo, Ivs1800MsgType.CAMERA_SET_CONFIG, objectToMsgConvertor(dataObject, false), msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmInfo));
            // The check runs inside the try block, so an SDKException from it is converted to
            // InvokeException just like a transport failure.
            checkJsonRespond(rsp);
        } catch (SDKException e) {
            LOGGER.error("IVS 1800 set camera param error,IP:" + vcmInfo.getVcmIp(), e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
        return true;
    }

    /**
     * Reads type 17 and binds cameraExtendConfig to the response bean. If the conversion yields an
     * empty Optional, get() throws NoSuchElementException.
     */
    @Override
    public CameraExtendConfigRespond getExtendConfig(VcmReqBaseInfo vcmInfo, CameraRequest request) {
        ConfigRespondIvs1800 respondIvs1800 = getConfig(vcmInfo, request.getCameraCode(), vcmInfo.getDomainCode(), 17);
        JSONObject configObject = respondIvs1800.getConfigItem().getJSONObject("cameraExtendConfig");
        Optional<CameraExtendConfigRespond> respond = JsonUtil.convertJsonToBean(configObject.toJSONString(), CameraExtendConfigRespond.class);
        return respond.get();
    }

    /**
     * 通道扩展参数配置
     *
     * @param vcmInfo 连接基本信息
     * @param request 请求参数
     * @return 操作执行结果
     */
    @Override
    public Boolean setExtendConfig(VcmReqBaseInfo vcmInfo, CameraExtendConfigRequest request) {
        JSONObject dataObject = new JSONObject();
        String channelCode = request.getChannelCode();
        // The request bean, less its channel code, is serialised as the extend config, and the
        // channel code is passed as deviceCode.
        JSONObject extendConfig = JSONObject.parseObject(JsonUtil.convertBeanToJSON(request));
        extendConfig.remove("channelCode");
        dataObject.put("cameraExtendConfig", extendConfig);
        // Uses type 17, the same type that getExtendConfig reads.
        return setCameraConfig(vcmInfo, 17, dataObject, channelCode);
    }

    /**
     * Always returns a JSON converter for the given object; the isTransferred flag has no effect
     * here.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(e);
    }

    /**
     * Only the target class is used to parse the JSON reply; the first class argument is ignored.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
