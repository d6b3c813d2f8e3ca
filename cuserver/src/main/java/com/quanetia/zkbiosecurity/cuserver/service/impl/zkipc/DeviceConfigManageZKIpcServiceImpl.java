/*
 * Reads a camera's base information and its main or sub stream encoding settings over HTTP digest
 * requests, and writes stream settings back. Readers build a request for channel 1, fetch the
 * current parameters and the device's ability lists, then translate numeric device codes into the
 * labels carried by StreamBean. Writers go the other way: they read the current parameters and the
 * ability lists, overwrite the chosen fields with codes looked up from the requested labels, and
 * send the result. Ability lists are arrays of [label, code] pairs under keys such as
 * "Resolution", "Bitrate", "VideoEncType" and "FrameRate". An SDKException from the HTTP layer is
 * logged and rethrown as an InvokeException with code "500".
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.zkipc;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.ZKIpcMsgType;
import com.quanetia.zkbiosecurity.cuserver.contants.ZKNvrConstants;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.bean.StreamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.CameraRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChannelRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.v2.respond.cu.device.CameraV2Respond;
import com.quanetia.zkbiosecurity.cuserver.enums.DeviceTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.DeviceConfigManageService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Configuration service for QuaneTia IPC devices. Every device call goes through
 * HttpRequestUtil.requestDigest using the connection details in VcmReqBaseInfo, with JSON in both
 * directions.
 */
@Service("deviceConfigManageZKIpcService")
public class DeviceConfigManageZKIpcServiceImpl extends AbstractZKIpcService implements DeviceConfigManageService<IServerType.ZKIPC> {

    private static final Logger LOGGER = LoggerFactory.getLogger(DeviceConfigManageZKIpcServiceImpl.class);

    /**
     * Only the connection details in the ParamBean are used; the request body plays no part in the
     * result.
     */
    @Override
    public CameraV2Respond getBaseConfig(ParamBean<CameraRequest> obj) {
        return getBaseConfig(obj.getVcmInfo());
    }

    /**
     * Takes the "Data" object of the device parameter reply. Name and model come from the device,
     * while domain, IP and port are copied from the request's connection details rather than from
     * the reply. The camera code and camera type are fixed values, whatever the device reports.
     */
    private CameraV2Respond buildBaseConfigData(JSONObject data, VcmReqBaseInfo vcmInfo) {
        CameraV2Respond cameraV2Respond = new CameraV2Respond();
        cameraV2Respond.setCameraCode("CH1");
        cameraV2Respond.setCameraName(data.getString("DVRName"));
        cameraV2Respond.setDomainCode(vcmInfo.getDomainCode());
        cameraV2Respond.setIp(vcmInfo.getVcmIp());
        cameraV2Respond.setPort(vcmInfo.getVcmPort());
        cameraV2Respond.setModel(data.getString("HardwareVersion"));
        cameraV2Respond.setVendor("QUANETIA");
        cameraV2Respond.setProtocolType("QUANETIA");
        cameraV2Respond.setCategory(DeviceTypeEnum.ZKIPC.val());
        cameraV2Respond.setCameraType("2");
        return cameraV2Respond;
    }



    @Override
    public JSONObject getTimeConfig(ParamBean<CameraRequest> obj) {
        return null;
    }

    /**
     * Gives the same result as getBaseConfig, since both delegate to the private getBaseConfig.
     */
    @Override
    public CameraV2Respond getCameraBaseConfig(ParamBean<CameraRequest> obj) {
        return getBaseConfig(obj.getVcmInfo());
    }

    /**
     * Sends one device parameter request and maps its reply. Only SDKException is caught and
     * converted; any other runtime exception reaches the caller unchanged.
     */
    private CameraV2Respond getBaseConfig(VcmReqBaseInfo vcmInfo) {
        CameraV2Respond cameraV2Respond = new CameraV2Respond();
        try {
            JSONObject reqJson = new JSONObject();
            // Type 0 is the read form of a request in this class; buildSetStreamConfigReq uses
            // Type 1 to write.
            reqJson.put("Type", 0);
            JSONObject rsp = HttpRequestUtil.requestDigest(vcmInfo, ZKIpcMsgType.FRM_DEVICE_PARA,
                    objectToMsgConvertor(reqJson, false), msgToObjectConvertor(null, JSONObject.class), getHeaders(vcmInfo));
            // The reply must pass checkJsonRespond before its "Data" is read.
            checkJsonRespond(rsp);
            cameraV2Respond = buildBaseConfigData(rsp.getJSONObject("Data"), vcmInfo);
        } catch (SDKException e) {
            LOGGER.error("zkipc getBaseConfig error ip: " + vcmInfo.getVcmIp(), e.getMessage());
            throw new InvokeException("500", e.getMessage());
        }

        return cameraV2Respond;
    }

    @Override
    public JSONObject getCameraStreamConfig(ParamBean<CameraRequest> obj) {
        return null;
    }

    @Override
    public JSONObject getCameraOSDConfig(ParamBean<CameraRequest> obj) {
        return null;
    }

    @Override
    public JSONObject getCameraAudioConfig(ParamBean<CameraRequest> obj) {
        return null;
    }

    @Override
    public JSONObject getCameraAlarmInConfig(ParamBean<CameraRequest> obj) {
        return null;
    }

    @Override
    public Boolean setCameraAlarmInConfig(ParamBean<CameraRequest> obj) {
        return null;
    }

    @Override
    public JSONObject getCameraAlarmOutConfig(ParamBean<CameraRequest> obj) {
        return null;
    }

    @Override
    public Boolean setCameraAlarmOutConfig(ParamBean<CameraRequest> obj) {
        return null;
    }

    /**
     * Makes two device requests with the same Type 0 body: first the current parameters, then the
     * ability lists used to turn codes into labels. The device request always targets channel 1,
     * so the channel code in the result is copied from the caller's request instead.
     */
    @Override
    public StreamBean getMainStreamConfig(ParamBean<ChannelRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        JSONObject jsonObject = buildGetStreamConfigReq(true);
        JSONObject rsp = frmVideoCompressPara(vcmInfo, jsonObject);
        JSONObject frmVideoCompressAbility = getFrmVideoCompressAbility(vcmInfo, jsonObject);
        StreamBean streamBean = buildStreamRep(frmVideoCompressAbility, rsp.getJSONObject("Data"));
        streamBean.setChannelCode(obj.getRequestBody().getChannelCode());
        return streamBean;
    }

    /**
     * Returns true whenever frmVideoCompressPara does not throw. A device error reaches the caller
     * as an InvokeException, not as false.
     */
    @Override
    public boolean setMainStreamConfig(ParamBean<StreamBean> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        JSONObject jsonObject = buildSetStreamConfigReq(obj, true);
        frmVideoCompressPara(vcmInfo, jsonObject);
        return true;
    }

    /**
     * Same steps as getMainStreamConfig; the false flag selects AbilityType 1 in the request.
     */
    @Override
    public StreamBean getSubStreamConfig(ParamBean<ChannelRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        JSONObject jsonObject = buildGetStreamConfigReq(false);
        JSONObject rsp = frmVideoCompressPara(vcmInfo, jsonObject);
        JSONObject frmVideoCompressAbility = getFrmVideoCompressAbility(vcmInfo, jsonObject);
        StreamBean streamBean = buildStreamRep(frmVideoCompressAbility, rsp.getJSONObject("Data"));
        streamBean.setChannelCode(obj.getRequestBody().getChannelCode());
        return streamBean;
    }

    @Override
    public boolean setSubStreamConfig(ParamBean<StreamBean> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        JSONObject jsonObject = buildSetStreamConfigReq(obj, false);
        frmVideoCompressPara(vcmInfo, jsonObject);
        return true;
    }

    /**
     * Setting a stream costs three requests in all: this method reads the ability lists and the
     * current parameters, and the caller then sends the result. The device's current "Data" is the
     * base, so any field not overwritten here keeps the value the device reported. Each
     * overwritten field that is not passed through as-is is converted from a label to a device
     * code, and a lookup that finds no match puts null.
     */
    private JSONObject buildSetStreamConfigReq(ParamBean<StreamBean> obj, Boolean isMainStream) {
        JSONObject jsonObject = new JSONObject();
        StreamBean requestBody = obj.getRequestBody();
        jsonObject.put("Type", 1);
        jsonObject.put("Ch", 1);
        int abilityType = 0;
        JSONObject data = new JSONObject();
        // AbilityType 0 selects the main stream and 1 the sub stream.
        if (!isMainStream) {
            abilityType = 1;
        }
        data.put("AbilityType", abilityType);
        JSONObject getJSON = buildGetStreamConfigReq(isMainStream);
        JSONObject frmVideoCompressAbility = getFrmVideoCompressAbility(obj.getVcmInfo(), getJSON);
        // This read uses the Type 0 body, while the outer object keeps Type 1, so only the reply's
        // "Data" is carried into the write.
        JSONObject requestData = frmVideoCompressPara(obj.getVcmInfo(), getJSON).getJSONObject("Data");
        requestData.put("VideoEncType", getVideoEncType(frmVideoCompressAbility, requestBody.getVideoEncodeType()));
        requestData.put("PicQuality", getVideoQualityCode(requestBody.getVideoQuality()));
        // "VBR" becomes 0 and any other value becomes 1. This mirrors buildStreamRep, which reads
        // 0 as "VBR" and anything else as "CBR".
        requestData.put("BitrateType", requestBody.getBitrateControl().equals("VBR") ? 0 : 1);
        // Frame rate and I-frame interval are sent as given, with no check against the device's
        // FrameRate list.
        requestData.put("VideoFrameRate", requestBody.getFps());
        requestData.put("VideoBitrate", getVideoBitrate(frmVideoCompressAbility, requestBody.getBitrate()));
        requestData.put("IFrameInterval", requestBody.getIFrameInterval());
        requestData.put("Resolution", getResolutionCode(frmVideoCompressAbility, requestBody.getResolution()));
        jsonObject.put("Data", requestData);
        return jsonObject;
    }

    /**
     * Matches the label at index 0 of each entry exactly, case included, and returns the code at
     * index 1 of the first match. For example, "1280x720" with an entry ["1280x720", 2] gives 2.
     * Returns null when the list is missing or nothing matches.
     */
    private Integer getResolutionCode(JSONObject frmVideoCompressAbility, String resolution) {
        JSONArray resolutionArr = frmVideoCompressAbility.getJSONArray("Resolution");
        if (Objects.nonNull(resolutionArr)) {
            for (int i = 0; i < resolutionArr.size(); i++) {
                JSONArray jsonArray = resolutionArr.getJSONArray(i);
                if (resolution.equals(jsonArray.getString(0))) {
                    return jsonArray.getInteger(1);
                }
            }
        }
        return null;
    }

    /**
     * Returns the code of the first entry whose label, converted to kbps, equals the requested
     * bitrate, or null otherwise. For example, a bitrate of 2000 with the entry ["2Mbps", 7] gives
     * 7.
     */
    private Integer getVideoBitrate(JSONObject frmVideoCompressAbility, Integer bitrate) {
        JSONArray bitrateArr = frmVideoCompressAbility.getJSONArray("Bitrate");
        if (Objects.nonNull(bitrateArr)) {
            for (int i = 0; i < bitrateArr.size(); i++) {
                JSONArray jsonArray = bitrateArr.getJSONArray(i);
                Integer bitrateCode = jsonArray.getInteger(1);
                // Entries whose code is 0 are skipped here and in getBitrate, so they never match
                // and never show up in the reported range.
                if (bitrateCode != 0) {
                    String bitrateStr = jsonArray.getString(0);
                    int unit = 1;
                    if (bitrateStr.contains("Mbps")) {
                        bitrateStr = bitrateStr.replace("Mbps", "");
                        unit = 1000;
                    } else if (bitrateStr.contains("Kbps")) {
                        bitrateStr = bitrateStr.replace("Kbps", "");
                    }else if (bitrateStr.contains("kbps")){
                        bitrateStr = bitrateStr.replace("kbps", "");
                    }
                    // The match is on the number in kbps, as getBitrate reports it: "512Kbps"
                    // compares as 512 and "2Mbps" as 2000. A label with any other text makes
                    // Integer.valueOf throw NumberFormatException.
                    if (bitrate.equals(Integer.valueOf(bitrateStr.trim()) * unit)) {
                        return jsonArray.getInteger(1);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Case-insensitive. "Lower" and "Lowest" give 5, "Medium" gives 3, and "Higher" and "Highest"
     * give 1; anything else gives null. Together with getVideoQuality, a read after setting
     * "Higher" reports "Highest", and a read after setting "Lowest" reports "Lower".
     */
    private Integer getVideoQualityCode(String videoQuality) {
        if ("Lower".equalsIgnoreCase(videoQuality) || "Lowest".equalsIgnoreCase(videoQuality)) {
            return 5;
        } else if ("Medium".equalsIgnoreCase(videoQuality)) {
            return 3;
        } else if ("Highest".equalsIgnoreCase(videoQuality) || "Higher".equalsIgnoreCase(videoQuality)) {
            return 1;
        }
        return null;
    }

    /**
     * When the ability reply has a VideoEncType list, the label is matched exactly and the first
     * match's code is returned. Without that list, the method searches the code-to-label map
     * ZKNvrConstants.ZK_NVR_ONVIF_VIDEO_ENC_TYPE for a key whose label equals the request. It
     * returns null if neither search finds a match.
     */
    private Integer getVideoEncType(JSONObject frmVideoCompressAbility, String videoEncType) {
        JSONArray videoEncTypeArr = frmVideoCompressAbility.getJSONArray("VideoEncType");
        if (Objects.nonNull(videoEncTypeArr)) {
            for (int i = 0; i < videoEncTypeArr.size(); i++) {
                JSONArray jsonArray = videoEncTypeArr.getJSONArray(i);
                if (videoEncType.equals(jsonArray.getString(0))) {
                    return jsonArray.getInteger(1);
                }
            }
        } else {
            for (Integer key : ZKNvrConstants.ZK_NVR_ONVIF_VIDEO_ENC_TYPE.keySet()) {
                if (videoEncType.equals(ZKNvrConstants.ZK_NVR_ONVIF_VIDEO_ENC_TYPE.get(key))) {
                    return key;
                }
            }
        }
        return null;
    }

    /**
     * The inverse of getVideoEncType. It puts every label into the range and returns the label for
     * the device's code. In the fallback, the range holds only the current label taken from the
     * constant map.
     */
    private String getVideoEncodeType(StreamBean.StreamRange streamRange, JSONObject frmVideoCompressAbility, Integer videoEncType) {
        String videoEncodeType = null;
        List<String> videoEncodeTypeRange = new ArrayList<>();
        JSONArray videoEncTypeArr = frmVideoCompressAbility.getJSONArray("VideoEncType");
        if (Objects.nonNull(videoEncTypeArr)) {
            for (int i = 0; i < videoEncTypeArr.size(); i++) {
                JSONArray jsonArray = videoEncTypeArr.getJSONArray(i);
                videoEncodeTypeRange.add(jsonArray.getString(0));
                // The loop does not stop at a match, so the last entry with the code wins, whereas
                // getVideoEncType returns the first.
                if (videoEncType.equals(jsonArray.getInteger(1))) {
                    videoEncodeType = jsonArray.getString(0);
                }
            }
        } else {
            videoEncodeTypeRange.add(ZKNvrConstants.ZK_NVR_ONVIF_VIDEO_ENC_TYPE.get(videoEncType));
            videoEncodeType = ZKNvrConstants.ZK_NVR_ONVIF_VIDEO_ENC_TYPE.get(videoEncType);
        }
        streamRange.setVideoEncodeTypeRange(videoEncodeTypeRange);
        return videoEncodeType;
    }

    /**
     * Codes 1 and 2 give "Highest", 3 gives "Medium", and 4 and 5 give "Lower". Any other code
     * gives null.
     */
    private String getVideoQuality(Integer picQuality) {
        if (1 == picQuality || 2 == picQuality) {
            return "Highest";
        } else if (3 == picQuality) {
            return "Medium";
        } else if (5 == picQuality || 4 == picQuality) {
            return "Lower";
        }
        return null;
    }

    /**
     * Entries are read only by their code at index 1. Every code goes into the range, and the
     * result is the device's current rate if it is listed, otherwise 0.
     */
    private Integer getFps(StreamBean.StreamRange streamRange, JSONObject frmVideoCompressAbility, Integer videoFrameRate) {
        Integer fps = 0;
        List<Integer> fpsRange = new ArrayList<>();
        JSONArray frameRateArr = frmVideoCompressAbility.getJSONArray("FrameRate");
        if (Objects.nonNull(frameRateArr)) {
            for (int i = 0; i < frameRateArr.size(); i++) {
                JSONArray jsonArray = frameRateArr.getJSONArray(i);
                Integer frameRate = jsonArray.getInteger(1);
                fpsRange.add(frameRate);
                if (videoFrameRate.equals(frameRate)) {
                    fps = frameRate;
                }
            }
        }
        streamRange.setFpsRange(fpsRange);
        return fps;
    }

    /**
     * The value matched is the device's bitrate code at index 1 of each entry. The result is the
     * number from that entry's label in kbps, so "2Mbps" gives 2000, or 0 if no entry carries the
     * code.
     */
    private Integer getBitrate(StreamBean.StreamRange streamRange, JSONObject frmVideoCompressAbility, Integer videoFrameRate) {
        Integer bitrate = 0;
        List<Integer> bitRateRange = new ArrayList<>();
        JSONArray BitrateArr = frmVideoCompressAbility.getJSONArray("Bitrate");
        if (Objects.nonNull(BitrateArr)) {
            for (int i = 0; i < BitrateArr.size(); i++) {
                JSONArray jsonArray = BitrateArr.getJSONArray(i);
                if (0 != jsonArray.getInteger(1)) {
                    String videoFrameRateStr = jsonArray.getString(0);
                    int unit = 1;
                    if (videoFrameRateStr.contains("Mbps")) {
                        videoFrameRateStr = videoFrameRateStr.replace("Mbps", "");
                        unit = 1000;
                    } else if (videoFrameRateStr.contains("Kbps")) {
                        videoFrameRateStr = videoFrameRateStr.replace("Kbps", "");
                    }else if (videoFrameRateStr.contains("kbps")) {
                        videoFrameRateStr = videoFrameRateStr.replace("kbps", "");
                    }
                    // The conversion is the same as in getVideoBitrate, so a bitrate reported here
                    // is exactly a value that getVideoBitrate can match when it is sent back.
                    Integer frameRate = Integer.valueOf(videoFrameRateStr.trim()) * unit;
                    if (videoFrameRate.equals(jsonArray.getInteger(1))) {
                        bitrate = frameRate;
                    }
                    bitRateRange.add(frameRate);
                }
            }
        }
        streamRange.setBitRateRange(bitRateRange);
        return bitrate;
    }

    /**
     * Lists every resolution label and returns the label whose code equals the device's current
     * one. The last match wins, and null is returned if none matches.
     */
    private String getResolution(StreamBean.StreamRange streamRange, JSONObject frmVideoCompressAbility, Integer resolution) {
        List<String> resolutionRange = new ArrayList<>();
        String resolutionStr = null;
        JSONArray resolutionArr = frmVideoCompressAbility.getJSONArray("Resolution");
        if (Objects.nonNull(resolutionArr)) {
            for (int i = 0; i < resolutionArr.size(); i++) {
                JSONArray jsonArray = resolutionArr.getJSONArray(i);
                resolutionRange.add(jsonArray.getString(0));
                if (resolution.equals(jsonArray.getInteger(1))) {
                    resolutionStr = jsonArray.getString(0);
                }
            }
        }
        streamRange.setResolutionRange(resolutionRange);
        return resolutionStr;
    }

    /**
     * A single StreamRange is filled as a side effect: getVideoEncodeType, getFps, getBitrate and
     * getResolution each set one of its lists.
     */
    private StreamBean buildStreamRep(JSONObject frmVideoCompressAbility, JSONObject data) {
        StreamBean streamBean = new StreamBean();
        StreamBean.StreamRange streamRange = new StreamBean.StreamRange();
        streamBean.setVideoEncodeType(getVideoEncodeType(streamRange, frmVideoCompressAbility, data.getInteger("VideoEncType")));
        streamBean.setVideoQuality(getVideoQuality(data.getInteger("PicQuality")));
        // A BitrateType of 0 reads as "VBR", and any other value as "CBR".
        streamBean.setBitrateControl(data.getInteger("BitrateType") == 0 ? "VBR" : "CBR");
        streamBean.setFps(getFps(streamRange, frmVideoCompressAbility, data.getInteger("VideoFrameRate")));
        Integer bitrate = getBitrate(streamRange, frmVideoCompressAbility, data.getInteger("VideoBitrate"));
        streamBean.setBitrate(bitrate);
        // The custom bitrate is always the same value as the selected bitrate.
        streamBean.setCustomBitrate(bitrate);
        // Reads the bitrate range that getBitrate set on the line above, so that call must come
        // first. Collections.max needs at least one nonzero Bitrate entry and throws
        // NoSuchElementException otherwise. For example, a range of [512, 1000, 2000] gives 2000.
        streamBean.setMaxFrameRae(Collections.max(streamRange.getBitRateRange()));
        streamBean.setIFrameInterval(data.getInteger("IFrameInterval"));
        streamBean.setResolution(getResolution(streamRange, frmVideoCompressAbility, data.getInteger("Resolution")));
        // The bitrate mode and audio flag are fixed values, whatever the device reports.
        streamBean.setBitrateMode("0");
        streamBean.setAudio(false);
        streamBean.setRange(streamRange);
        return streamBean;
    }

    /**
     * Sends the same Type 0 body used to read the parameters and returns the reply's "Data", which
     * holds the [label, code] lists.
     */
    private JSONObject getFrmVideoCompressAbility(VcmReqBaseInfo vcmInfo, JSONObject jsonObject) {
        try {
            JSONObject rsp = HttpRequestUtil.requestDigest(vcmInfo, ZKIpcMsgType.FRM_VIDEO_COMPRESS_ABILITY,
                    objectToMsgConvertor(jsonObject, false), msgToObjectConvertor(null, JSONObject.class), getHeaders(vcmInfo));
            checkJsonRespond(rsp);
            return rsp.getJSONObject("Data");
        } catch (SDKException e) {
            LOGGER.error("zkNvr getFrmVideoCompressAbility error ip: " + vcmInfo.getVcmIp(), e.getMessage());
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * Package-private and used both to read and to write; the "Type" in the body chooses which. It
     * returns the whole reply, and callers take "Data" themselves.
     */
    JSONObject frmVideoCompressPara(VcmReqBaseInfo vcmInfo, JSONObject jsonObject) {
        try {
            JSONObject rsp = HttpRequestUtil.requestDigest(vcmInfo, ZKIpcMsgType.FRM_VIDEO_IPC_SET_PARA,
                    objectToMsgConvertor(jsonObject, false), msgToObjectConvertor(null, JSONObject.class), getHeaders(vcmInfo));
            checkJsonRespond(rsp);
            return rsp;
        } catch (SDKException e) {
            LOGGER.error("zkNvr frmVideoCompressPara error ip: " + vcmInfo.getVcmIp(), e.getMessage());
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * The channel is always 1. The same body is sent to both the parameter and the ability message
     * types.
     */
    private JSONObject buildGetStreamConfigReq(Boolean isMainStream) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Type", 0);
        jsonObject.put("Ch", 1);
        int abilityType = 0;
        JSONObject data = new JSONObject();
        if (!isMainStream) {
            abilityType = 1;
        }
        data.put("AbilityType", abilityType);
        jsonObject.put("Data", data);
        return jsonObject;
    }

    /**
     * The isTransferred flag has no effect; the object is always serialized as JSON.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(e);
    }

    /**
     * pClass has no effect; the reply is always parsed as JSON into cClass.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
