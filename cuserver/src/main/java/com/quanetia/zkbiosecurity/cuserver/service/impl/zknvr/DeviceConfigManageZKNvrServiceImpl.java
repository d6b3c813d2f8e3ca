/*
 * Spring service that reads and writes camera and video-stream settings on a ZK NVR through HTTP
 * digest requests. Base-config reads fetch the camera list from deviceManageZKNvrService and copy
 * the entry whose code matches the request into a CameraV2Respond. Stream reads send a Type 0 body
 * to both the compression-parameter and compression-ability messages, then turn device codes into
 * labels using the ability arrays of [label, code] pairs, collecting each array's options into a
 * StreamRange. Stream writes first read the current parameters, overwrite the requested fields
 * with codes found in those same arrays, and send the result as Type 1. Device SDKException
 * failures are logged and rethrown as InvokeException with code "500".
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.zknvr;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.ZKNvrConstants;
import com.quanetia.zkbiosecurity.cuserver.contants.ZKNvrMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.bean.StreamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.CameraRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChannelRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.CameraRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.v2.request.cu.device.CameraV2Request;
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
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Request headers and response checking come from the inherited getHeaders and checkJsonRespond.
 * Several interface getters and setters here return null instead of contacting the device.
 */
@Service("deviceConfigManageZKNvrService")
public class DeviceConfigManageZKNvrServiceImpl extends AbstractZKNvrService implements DeviceConfigManageService<IServerType.ZKNVR> {

    private static final Logger LOGGER = LoggerFactory.getLogger(DeviceConfigManageZKNvrServiceImpl.class);

    /**
     * Supplies the camera list that both getBaseConfig and getCameraBaseConfig search by camera
     * code.
     */
    @Autowired
    private DeviceManageZKNvrServiceImpl deviceManageZKNvrService;

    @Override
    public CameraV2Respond getBaseConfig(ParamBean<CameraRequest> obj) {
        CameraV2Respond cameraV2Respond = new CameraV2Respond();
        List<CameraRespond> cameraResponds = deviceManageZKNvrService.listCamera(obj.getVcmInfo());
        if (Objects.nonNull(cameraResponds) && cameraResponds.size()>0) {
            return buildCameraV2Respond(cameraResponds, cameraV2Respond, obj.getRequestBody().getCameraCode());
        }
        return cameraV2Respond;
    }

    /**
     *填充
     * @param respondList
     * @param cameraV2Respond
     * @param cameraCode
     * @return
     */
    private CameraV2Respond buildCameraV2Respond(List<CameraRespond> respondList, CameraV2Respond cameraV2Respond, String cameraCode) {
        // The loop does not stop at the first match, so if several cameras share a code the last
        // one wins. With no match the passed-in object comes back unfilled, and a null cameraCode
        // throws NullPointerException on the first entry.
        for (CameraRespond camera : respondList) {
            if (cameraCode.equals(camera.getCameraCode())) {
                cameraV2Respond.setCameraCode(camera.getCameraCode());
                cameraV2Respond.setCameraName(camera.getCameraName());
                cameraV2Respond.setConnectCode(camera.getConnectCode());
                cameraV2Respond.setDomainCode(camera.getDomainCode());
                cameraV2Respond.setIp(camera.getIp());
                cameraV2Respond.setPort(String.valueOf(camera.getPort()));
                cameraV2Respond.setModel(camera.getModel());
                cameraV2Respond.setVendor(camera.getVendor());
                cameraV2Respond.setProtocolType(camera.getProtocolType());
                cameraV2Respond.setUserName(camera.getUserName());
                cameraV2Respond.setCategory(DeviceTypeEnum.ZKNVR.val());
                // Integer.valueOf throws NumberFormatException for a non-numeric camera type.
                // Types 0 and 1 are first raised to 3, then every value is lowered by one: 0, 1
                // and 3 all give "2", 2 gives "1", and 4 gives "3".
                int cameraType = Integer.valueOf(camera.getCameraType());
                if (cameraType == 0 || cameraType == 1) {
                    cameraType = 3;
                }
                cameraV2Respond.setCameraType(String.valueOf(cameraType-1));
            }
        }
        return cameraV2Respond;
    }

    @Override
    public JSONObject getTimeConfig(ParamBean<CameraRequest> obj) {
        // Returns null for this device type, like the other unimplemented getters and setters
        // below.
        return null;
    }

    @Override
    public CameraV2Respond getCameraBaseConfig(ParamBean<CameraRequest> obj) {
        CameraV2Respond cameraV2Respond = new CameraV2Respond();
        List<CameraRespond> cameraResponds = deviceManageZKNvrService.listCamera(obj.getVcmInfo());
        if (Objects.nonNull(cameraResponds) && cameraResponds.size()>0) {
            return buildCameraV2Respond(cameraResponds, cameraV2Respond, obj.getRequestBody().getCameraCode());
        }
        return cameraV2Respond;
    }

    @Override
    public Boolean setCameraBaseConfig(ParamBean<CameraV2Request> obj) {
        // Type 1 marks this body as a write, as in buildSetStreamConfigReq.
        JSONObject jsonObject = new JSONObject();
        CameraV2Request requestBody = obj.getRequestBody();
        jsonObject.put("Type", 1);
        JSONObject data = new JSONObject();
        // The channel index is the camera code with its first two characters dropped, so "xx12"
        // becomes 12. A shorter or non-numeric code throws before any request is sent.
        data.put("ChIdx", Integer.valueOf(requestBody.getCameraCode().substring(2)));
        // Adding one undoes the minus one in buildCameraV2Respond, so a type read back as "2" is
        // written as 3. Types 0 and 1 therefore cannot round-trip.
        data.put("IPCTypeLocal", Integer.valueOf(requestBody.getCameraType())+1);
        jsonObject.put("Data", data);
        try {
            JSONObject rsp = HttpRequestUtil.requestDigest(obj.getVcmInfo(),
                    ZKNvrMsgType.FRM_SET_CHANNEL_TYPE_LOCAL, objectToMsgConvertor( jsonObject, false),
                    msgToObjectConvertor(null, JSONObject.class), getHeaders(obj.getVcmInfo()));
            checkJsonRespond(rsp);
            // True is returned whenever the request and checkJsonRespond complete without an
            // exception. There is no false path.
            return true;
        } catch (SDKException e) {
            LOGGER.error("zkNvr setCameraBaseConfig error ip: "+obj.getVcmInfo().getVcmIp(), e.getMessage());
            // Only SDKException is converted here. Any other runtime exception, such as a parse
            // failure above, propagates unchanged.
            throw new InvokeException("500", e.getMessage());
        }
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

    @Override
    public StreamBean getMainStreamConfig(ParamBean<ChannelRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        // The same Type 0 body serves both the parameter request and the ability request that
        // follow. The main stream uses AbilityType 0.
        JSONObject jsonObject = buildGetStreamConfigReq(obj.getRequestBody().getChannelCode(), true);
        JSONObject rsp = frmVideoCompressPara(vcmInfo, jsonObject);
        JSONObject frmVideoCompressAbility = getFrmVideoCompressAbility(vcmInfo, jsonObject);
        // Parameters hold the current codes, and the ability object supplies the label for each
        // code plus the option lists.
        StreamBean streamBean = buildStreamRep(frmVideoCompressAbility, rsp.getJSONObject("Data"));
        streamBean.setChannelCode(obj.getRequestBody().getChannelCode());
        return streamBean;
    }

    @Override
    public boolean setMainStreamConfig(ParamBean<StreamBean> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        // This already performs three device requests (ability, parameters, channel info) before
        // the write on the next line.
        JSONObject jsonObject = buildSetStreamConfigReq(obj, true);
        frmVideoCompressPara(vcmInfo, jsonObject);
        // Success is reported whenever the write does not throw, not from any field of the
        // response.
        return true;
    }

    @Override
    public StreamBean getSubStreamConfig(ParamBean<ChannelRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        // Same flow as getMainStreamConfig, but with false, which selects AbilityType 1.
        JSONObject jsonObject = buildGetStreamConfigReq(obj.getRequestBody().getChannelCode(), false);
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

    private JSONObject buildSetStreamConfigReq(ParamBean<StreamBean> obj, Boolean isMainStream) {
        JSONObject jsonObject = new JSONObject();
        StreamBean requestBody = obj.getRequestBody();
        // The channel code follows the same rule as in buildGetStreamConfigReq: the first two
        // characters are dropped and the rest parsed as an integer.
        String channelCode = obj.getRequestBody().getChannelCode();
        jsonObject.put("Type", 1);
        jsonObject.put("Ch", Integer.valueOf(channelCode.substring(2)));
        int abilityType = 0;
        JSONObject data = new JSONObject();
        if (!isMainStream) {
            abilityType = 1;
        }
        data.put("AbilityType", abilityType);
        // 有些参数会不变，先发送get请求拿到有些不变的入参
        JSONObject getJSON = buildGetStreamConfigReq(channelCode, isMainStream);
        JSONObject frmVideoCompressAbility = getFrmVideoCompressAbility(obj.getVcmInfo(), getJSON);
        // The CompressPara read back from the device is modified in place and re-sent, so fields
        // not overwritten below keep the device's current values.
        JSONObject compressPara = frmVideoCompressPara(obj.getVcmInfo(), getJSON).getJSONObject("Data").getJSONObject("CompressPara");
        // Each translation below looks the requested label up in the ability arrays and yields
        // null when nothing matches.
        compressPara.put("VideoEncType", getVideoEncType(frmVideoCompressAbility, requestBody.getVideoEncodeType()));
        compressPara.put("PicQuality", getVideoQualityCode(requestBody.getVideoQuality()));
        // The comparison is case-sensitive. Anything other than exactly "CBR" is sent as 1, and a
        // null value throws NullPointerException.
        compressPara.put("BitrateType", requestBody.getBitrateControl().equals("CBR")?0:1);
        compressPara.put("VideoFrameRate", requestBody.getFps());
        // The requested bitrate must be in the kbps form produced by getBitrate. For example, 2000
        // matches a "2Mbps" entry.
        compressPara.put("VideoBitrate", getVideoBitrate(frmVideoCompressAbility, requestBody.getBitrate()));
        compressPara.put("IFrameInterval", requestBody.getIFrameInterval());
        compressPara.put("Resolution", getResolutionCode(frmVideoCompressAbility, requestBody.getResolution()));
        data.put("CompressPara", compressPara);
        // The write carries an array of zeros, one per channel reported by the device.
        data.put("CopyChannels", getAllChannel(obj.getVcmInfo()));
        jsonObject.put("Data", data);
        return jsonObject;
    }

    /**
     * The same message type serves reads (Type 0) and writes (Type 1). The full response is
     * returned, and callers pick out "Data" themselves.
     */
    JSONObject frmVideoCompressPara(VcmReqBaseInfo vcmInfo, JSONObject jsonObject) {
        try {
            JSONObject rsp = HttpRequestUtil.requestDigest(vcmInfo, ZKNvrMsgType.FRM_VIDEO_COMPRESS_PARA,
                    objectToMsgConvertor( jsonObject, false), msgToObjectConvertor(null, JSONObject.class), getHeaders(vcmInfo));
            checkJsonRespond(rsp);
            return rsp;
        } catch (SDKException e) {
            LOGGER.error("zkNvr frmVideoCompressPara error ip: "+vcmInfo.getVcmIp(), e.getMessage());
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * 解析出可选帧率数组
     * @param streamRange
     * @param frmVideoCompressAbility
     * @param videoFrameRate
     * @return
     */
    private Integer getFps(StreamBean.StreamRange streamRange, JSONObject frmVideoCompressAbility, Integer videoFrameRate) {
        // Element 1 of each FrameRate entry is stored in the range and compared with the current
        // rate. The result stays 0 when no entry matches, and a null current rate throws once any
        // entry is present.
        Integer fps = 0;
        List<Integer> fpsRange = new ArrayList<>();
        JSONArray frameRateArr = frmVideoCompressAbility.getJSONArray("FrameRate");
        if (Objects.nonNull(frameRateArr)) {
            for (int i=0;i<frameRateArr.size();i++) {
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
     * 解析出可选编码类型
     * @param streamRange
     * @param frmVideoCompressAbility
     * @param videoEncType
     * @return
     */
    private String getVideoEncodeType(StreamBean.StreamRange streamRange, JSONObject frmVideoCompressAbility, Integer videoEncType) {
        // The range lists every label, and the result is the label whose code equals the current
        // one, or null. Without a VideoEncType array, the constants map gives a one-item range,
        // which holds null when the code is not in the map.
        String videoEncodeType = null;
        List<String> videoEncodeTypeRange = new ArrayList<>();
        JSONArray videoEncTypeArr = frmVideoCompressAbility.getJSONArray("VideoEncType");
        if (Objects.nonNull(videoEncTypeArr)) {
            for (int i=0;i<videoEncTypeArr.size();i++) {
                JSONArray jsonArray = videoEncTypeArr.getJSONArray(i);
                videoEncodeTypeRange.add(jsonArray.getString(0));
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
     * 解析出可选码率数组(跳过编码为0的)
     * @param streamRange
     * @param frmVideoCompressAbility
     * @param videoFrameRate
     * @return
     */
    private Integer getBitrate(StreamBean.StreamRange streamRange, JSONObject frmVideoCompressAbility, Integer videoFrameRate) {
        // The videoFrameRate argument carries the device's VideoBitrate code (see buildStreamRep).
        // Entries with code 0 are left out of both the range and the match. For entries
        // ["2Mbps",3] and ["512Kbps",1] with current code 3, this returns 2000 and the range is
        // [2000, 512]. The result stays 0 when nothing matches.
        Integer bitrate = 0;
        List<Integer> bitRateRange = new ArrayList<>();
        JSONArray BitrateArr = frmVideoCompressAbility.getJSONArray("Bitrate");
        if (Objects.nonNull(BitrateArr)) {
            for (int i=0;i<BitrateArr.size();i++) {
                JSONArray jsonArray = BitrateArr.getJSONArray(i);
                if (0 == jsonArray.getInteger(1)) {
                    continue;
                }
                // The unit suffix is stripped and the number is kept in kbps, so "2Mbps" becomes
                // 2000 and "512Kbps" becomes 512 in the same list. A label that is not a whole
                // number after stripping throws NumberFormatException.
                String videoFrameRateStr = jsonArray.getString(0);
                int unit = 1;
                if (videoFrameRateStr.contains("Mbps")) {
                    videoFrameRateStr = videoFrameRateStr.replace("Mbps", "");
                    unit = 1000;
                } else if (videoFrameRateStr.contains("Kbps")) {
                    videoFrameRateStr = videoFrameRateStr.replace("Kbps", "");
                } else if (videoFrameRateStr.contains("kbps")) {
                    videoFrameRateStr = videoFrameRateStr.replace("kbps", "");
                }
                Integer frameRate = Integer.valueOf(videoFrameRateStr.trim()) * unit;
                if (videoFrameRate.equals(jsonArray.getInteger(1))) {
                    bitrate = frameRate;
                }
                bitRateRange.add(frameRate);
            }
        }
        streamRange.setBitRateRange(bitRateRange);
        return bitrate;
    }

    /**
     * 映射图像质量等级
     * @param picQuality
     * @return
     */
    private String getVideoQuality(Integer picQuality) {
        // Comparing against an int literal unboxes picQuality, so a missing PicQuality throws
        // NullPointerException. Codes outside 1 to 5 give null.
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
     * 映射图像质量等级
     * @param videoQuality
     * @return
     */
    private Integer getVideoQualityCode(String videoQuality) {
        // Paired with getVideoQuality but not its exact inverse: a code of 2 read as "Highest" is
        // written back as 1, and 4 read as "Lower" is written back as 5. Matching ignores case,
        // and a null or unknown label returns null.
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
     * 解析出可选分辨率
     * @param streamRange
     * @param frmVideoCompressAbility
     * @param resolution
     * @return
     */
    private String getResolution(StreamBean.StreamRange streamRange, JSONObject frmVideoCompressAbility, Integer resolution) {
        // Returns the label whose code equals the current one, or null, along with every label as
        // the option range.
        List<String> resolutionRange = new ArrayList<>();
        String resolutionStr = null;
        JSONArray resolutionArr = frmVideoCompressAbility.getJSONArray("Resolution");
        if (Objects.nonNull(resolutionArr)) {
            for (int i=0;i<resolutionArr.size();i++) {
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
     * 根据分辨率名称映射分辨率编码
     * @param frmVideoCompressAbility
     * @param resolution
     * @return
     */
    private Integer getResolutionCode(JSONObject frmVideoCompressAbility, String resolution) {
        // Inverse of getResolution. The label must match exactly, including case, and null is
        // returned when it is not found.
        JSONArray resolutionArr = frmVideoCompressAbility.getJSONArray("Resolution");
        if (Objects.nonNull(resolutionArr)) {
            for (int i=0;i<resolutionArr.size();i++) {
                JSONArray jsonArray = resolutionArr.getJSONArray(i);
                if (resolution.equals(jsonArray.getString(0))) {
                    return jsonArray.getInteger(1);
                }
            }
        }
        return null;
    }

    /**
     * Uses the same suffix parsing and code-0 skip as getBitrate, so only values that getBitrate
     * could report map back to a code. Null means no entry matched.
     */
    private Integer getVideoBitrate(JSONObject frmVideoCompressAbility, Integer bitrate) {
        JSONArray bitrateArr = frmVideoCompressAbility.getJSONArray("Bitrate");
        if (Objects.nonNull(bitrateArr)) {
            for (int i=0;i<bitrateArr.size();i++) {
                JSONArray jsonArray = bitrateArr.getJSONArray(i);
                Integer bitrateCode = jsonArray.getInteger(1);
                if (bitrateCode == 0) {
                    continue;
                }
                String bitrateStr = jsonArray.getString(0);
                int unit = 1;
                if (bitrateStr.contains("Mbps")) {
                    bitrateStr = bitrateStr.replace("Mbps", "");
                    unit = 1000;
                } else if (bitrateStr.contains("Kbps")) {
                    bitrateStr = bitrateStr.replace("Kbps", "");
                } else if (bitrateStr.contains("kbps")) {
                    bitrateStr = bitrateStr.replace("kbps", "");
                }
                if (bitrate.equals(Integer.valueOf(bitrateStr.trim()) * unit)) {
                    return jsonArray.getInteger(1);
                }
            }
        }
        return null;
    }

    /**
     * 根据编码类型名称映射编码类型值
     * @param frmVideoCompressAbility
     * @param videoEncType
     * @return
     */
    private Integer getVideoEncType(JSONObject frmVideoCompressAbility, String videoEncType) {
        // When the ability has no VideoEncType array, this falls back to a reverse lookup in the
        // constants map and returns the first key whose value equals the label.
        JSONArray videoEncTypeArr = frmVideoCompressAbility.getJSONArray("VideoEncType");
        if (Objects.nonNull(videoEncTypeArr)) {
            for (int i=0;i<videoEncTypeArr.size();i++) {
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
     * Only Data.CompressAbility is returned. The caller's GET body selects the channel and,
     * through AbilityType, the main or sub stream.
     */
    private JSONObject getFrmVideoCompressAbility(VcmReqBaseInfo vcmInfo, JSONObject jsonObject) {
        try {
            JSONObject rsp = HttpRequestUtil.requestDigest(vcmInfo, ZKNvrMsgType.FRM_VIDEO_COMPRESS_ABILITY,
                    objectToMsgConvertor( jsonObject, false), msgToObjectConvertor(null, JSONObject.class), getHeaders(vcmInfo));
            checkJsonRespond(rsp);
            return rsp.getJSONObject("Data").getJSONObject("CompressAbility");
        } catch (SDKException e) {
            LOGGER.error("zkNvr getFrmVideoCompressAbility error ip: "+vcmInfo.getVcmIp(), e.getMessage());
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * 构造GET码流请求参数体
     * @param channelCode
     * @param isMainStream
     * @return
     */
    private JSONObject buildGetStreamConfigReq(String channelCode, Boolean isMainStream) {
        JSONObject jsonObject = new JSONObject();
        // Type 0 marks this body as a read, in contrast to the Type 1 used for writes.
        jsonObject.put("Type", 0);
        // A channel code shorter than two characters throws StringIndexOutOfBoundsException, and a
        // non-numeric remainder throws NumberFormatException.
        jsonObject.put("Ch", Integer.valueOf(channelCode.substring(2)));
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
     * 填充码流响应体
     * @param frmVideoCompressAbility
     * @param data
     * @return
     */
    private StreamBean buildStreamRep(JSONObject frmVideoCompressAbility, JSONObject data) {
        // When the parameters lack CompressPara, a blank StreamBean with no range is returned.
        StreamBean streamBean = new StreamBean();
        StreamBean.StreamRange streamRange = new StreamBean.StreamRange();
        JSONObject compressPara = data.getJSONObject("CompressPara");
        if (Objects.nonNull(compressPara)) {
            streamBean.setVideoEncodeType(getVideoEncodeType(streamRange, frmVideoCompressAbility, compressPara.getInteger("VideoEncType")));
            streamBean.setVideoQuality(getVideoQuality(compressPara.getInteger("PicQuality")));
            // Any BitrateType other than 0 reads as "VBR". A missing value throws
            // NullPointerException on unboxing.
            streamBean.setBitrateControl(compressPara.getInteger("BitrateType")==0?"CBR":"VBR");
            streamBean.setFps(getFps(streamRange, frmVideoCompressAbility, compressPara.getInteger("VideoFrameRate")));
            // This call must come before the max below because it fills the bitrate range. The
            // same kbps value is reported as both bitrate and custom bitrate.
            Integer bitrate = getBitrate(streamRange, frmVideoCompressAbility, compressPara.getInteger("VideoBitrate"));
            streamBean.setBitrate(bitrate);
            streamBean.setCustomBitrate(bitrate);
            // Collections.max throws NoSuchElementException when the range is empty, which happens
            // when the ability has no Bitrate array or only code-0 entries. The value set is the
            // highest bitrate in kbps.
            streamBean.setMaxFrameRae(Collections.max(streamRange.getBitRateRange()));
            streamBean.setIFrameInterval(compressPara.getInteger("IFrameInterval"));
            streamBean.setResolution(getResolution(streamRange, frmVideoCompressAbility, compressPara.getInteger("Resolution")));
            // Bitrate mode and audio are fixed values, not read from the device.
            streamBean.setBitrateMode("0");
            streamBean.setAudio(false);
            streamBean.setRange(streamRange);
        }
        return streamBean;
    }

    /**
     * For example, a MaxChNum of 8 yields eight zeros, and 0 yields an empty array. A missing
     * MaxChNum throws NullPointerException on unboxing in the loop.
     */
    private JSONArray getAllChannel(VcmReqBaseInfo vcmInfo) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Type", 0);
        try {
            JSONObject rsp = HttpRequestUtil.requestDigest(vcmInfo, ZKNvrMsgType.FRM_GET_DEV_CHN_INFO,
                    objectToMsgConvertor( jsonObject, false), msgToObjectConvertor(null, JSONObject.class), getHeaders(vcmInfo));
            checkJsonRespond(rsp);
            Integer maxChNum = rsp.getJSONObject("Data").getInteger("MaxChNum");
            JSONArray channelArr = new JSONArray();
            for (int i=0;i<maxChNum;i++) {
                channelArr.add(0);
            }
            return channelArr;
        } catch (SDKException e) {
            // Unlike the other handlers, this log line carries no device IP.
            LOGGER.error("zkNvr getAllChannel error ", e.getMessage());
            throw new InvokeException("500", e.getMessage());
        }
    }

    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        // The isTransferred flag is ignored, and the object is always sent as JSON.
        return new ObjectToJSONMsgConvertor<>(e);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        // The pClass argument is ignored, and responses are always parsed as JSON into cClass.
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
