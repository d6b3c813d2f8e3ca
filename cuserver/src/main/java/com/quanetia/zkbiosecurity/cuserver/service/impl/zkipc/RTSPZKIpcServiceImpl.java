/*
 * Builds RTSP URLs for live view and recorded playback on a ZK IPC camera, using the device's HTTP
 * JSON API over digest-authenticated requests. realPlay and playBack each get the device's RTSP
 * port and then format one URL per requested stream, tagging each URL with type 1 or type 2.
 * realPlay caches the port under an ip_port key through ZKNvrUtils, and it may ask the device for
 * the stream's codec to choose the ".264" or ".265" suffix. playBack first reads the device's hour
 * offset and uses it to shift the requested time window. Request and response bodies go through
 * the JSON converter overrides at the end.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.zkipc;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.ZKIpcMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video.RTSPPlayBackRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video.RTSPRealPlayRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video.RTSPVideoDownloadRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video.RTSPVoiceRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.RTSPPlayBackRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.RTSPRealPlayRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.RTSPVideoDownloadRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.RTSPVoiceRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.RTSPService;
import com.quanetia.zkbiosecurity.cuserver.utils.DateUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.ZKNvrUtils;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("rtspZKIpcService")
public class RTSPZKIpcServiceImpl  extends AbstractZKIpcService implements RTSPService<IServerType.ZKIPC> {

    private static final Logger LOGGER = LoggerFactory.getLogger(RTSPZKIpcServiceImpl.class);

    /**
     * Placeholders in order are user, password, host, RTSP port, stream path and codec suffix; for
     * example, path "living_comb1" with codec "264" gives ".../living_comb1.264?ptype=udp".
     */
    private static final String RTSP_STR_SUB= "rtsp://%s:%s@%s:%s/%s.%s?ptype=udp";

    /**
     * Placeholders are user, password, host, port, the path suffix after "recording", channel,
     * stream index, and start and stop in yyyyMMddHHmmss form. Extra query parameters can be added
     * by passing them inside the stop value.
     */
    private static final String RTSP_STR_RECORDING= "rtsp://%s:%s@%s:%s/recording%s?ch=%s&stream=%s&start=%s&stop=%s";

    @Override
    public RTSPRealPlayRespond realPlay(VcmReqBaseInfo vcmInfo, RTSPRealPlayRequest request) {
        RTSPRealPlayRespond rtspRealPlayRespond = new RTSPRealPlayRespond();
        List<JSONObject> rtspUrls = new ArrayList<>();
        // The port is looked up under "ip_port", so each device keeps its own entry. Only a blank
        // result triggers the device query, and the fetched value is stored back so that later
        // calls skip the query.
        String exRtspPort = ZKNvrUtils.getConfig(vcmInfo.getVcmIp() + "_" + vcmInfo.getVcmPort());
        if (StringUtils.isBlank(exRtspPort)) {
            exRtspPort = getExRtspPort(vcmInfo);
            ZKNvrUtils.setConfig(vcmInfo.getVcmIp() + "_" + vcmInfo.getVcmPort(),exRtspPort);
        }
        if (request.getType() == 0 || request.getType() == 1) {
            JSONObject rtspUrl = new JSONObject();
            // Client type "0" gets the "living_comb" path with the codec queried from the device.
            // Client type "1" gets the "ch" path with the suffix fixed at 264 and no device query.
            if ("0".equals(request.getClientType())) {
                String videoEncodeType = getVideoEncodeType(vcmInfo, request.getType());
                // "living_comb" + 1 concatenates to "living_comb1"; every request in this class
                // addresses channel 1.
                rtspUrl.put("rtspUrl", String.format(RTSP_STR_SUB, vcmInfo.getSdcUserName(), vcmInfo.getSdcPassword(), vcmInfo.getVcmIp(), exRtspPort, "living_comb" + 1,
                        videoEncodeType));
                rtspUrl.put("type", 1);
                rtspUrls.add(rtspUrl);
            } else if ("1".equals(request.getClientType())) {
                rtspUrl.put("rtspUrl", String.format(RTSP_STR_SUB, vcmInfo.getSdcUserName(), vcmInfo.getSdcPassword(), vcmInfo.getVcmIp(), exRtspPort,
                        "ch" + 1, 264));
                rtspUrl.put("type", 1);
                rtspUrls.add(rtspUrl);
            }
        }
        if (request.getType() == 0 || request.getType() == 2) {
            JSONObject rtspUrl = new JSONObject();
            if ("0".equals(request.getClientType())) {
                // This always queries the sub stream's encoding. Each call here is one more device
                // request.
                String videoEncodeType = getVideoEncodeType(vcmInfo, 2);
                rtspUrl.put("rtspUrl", String.format(RTSP_STR_SUB, vcmInfo.getSdcUserName(), vcmInfo.getSdcPassword(), vcmInfo.getVcmIp(), exRtspPort,
                        "living_comb" + 1 + "_sub", videoEncodeType));
                rtspUrl.put("type", 2);
                rtspUrls.add(rtspUrl);
            } else if ("1".equals(request.getClientType())) {
                rtspUrl.put("rtspUrl", String.format(RTSP_STR_SUB, vcmInfo.getSdcUserName(), vcmInfo.getSdcPassword(), vcmInfo.getVcmIp(), exRtspPort,
                        "ch" + 1 + "_sub", 264));
                rtspUrl.put("type", 2);
                rtspUrls.add(rtspUrl);
            }
        }
        rtspRealPlayRespond.setRtspUrls(rtspUrls);

        return rtspRealPlayRespond;
    }

    /**
     * Queries the video parameter frame for channel 1, where streamType 2 maps to AbilityType 1
     * and any other value maps to 0. A VideoEncType of 0 in the reply becomes "264", and any other
     * value becomes "265". An SDKException is logged and rethrown as InvokeException "500", so
     * realPlay fails as a whole.
     */
    private String getVideoEncodeType(VcmReqBaseInfo vcmInfo, int streamType) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Type", 0);
        jsonObject.put("Ch", 1);
        jsonObject.put("Dev", 1);
        JSONObject data = new JSONObject();
        int abilityType = 0;
        if(streamType == 2)
            abilityType = 1;
        data.put("AbilityType", abilityType);
        jsonObject.put("Data", data);
        try {
            JSONObject rsp = HttpRequestUtil.requestDigest(vcmInfo, ZKIpcMsgType.FRM_VIDEO_IPC_SET_PARA, objectToMsgConvertor(jsonObject, false), msgToObjectConvertor(null, JSONObject.class), getHeaders(vcmInfo));
            checkJsonRespond(rsp);
            return rsp.getJSONObject("Data").getInteger("VideoEncType") == 0 ? "264" : "265";
        } catch (SDKException e) {
            LOGGER.error("zkNvr frmVideoCompressPara error ip: " + vcmInfo.getVcmIp(), e.getMessage());
            throw new InvokeException("500", e.getMessage());
        }
    }


    /**
     * Reads RtspPort from the network settings frame and returns it as a string. realPlay caches
     * this value, while playBack calls this method on every request.
     */
    private String getExRtspPort(VcmReqBaseInfo vcmInfo) {
        JSONObject reqJson = new JSONObject();
        reqJson.put("Type", 0);
        reqJson.put("Ch", 1);
        reqJson.put("Dev", 1);
        try {
            JSONObject rsp = HttpRequestUtil.requestDigest(vcmInfo, ZKIpcMsgType.FRM_NETWORK_SETTINGS, objectToMsgConvertor(reqJson, false), msgToObjectConvertor(null, JSONObject.class), getHeaders(vcmInfo));
            checkJsonRespond(rsp);
            return rsp.getJSONObject("Data").getString("RtspPort");
        } catch (SDKException e) {
            LOGGER.error("zk ipc getExRtspPort error ", e.getMessage());
            throw new InvokeException("500", e.getMessage());
        }
    }

    @Override
    public RTSPPlayBackRespond playBack(VcmReqBaseInfo vcmInfo, RTSPPlayBackRequest request) {
        RTSPPlayBackRespond rtspPlayBackRespond = new RTSPPlayBackRespond();
        List<JSONObject> playBackRtspUrls = new ArrayList<>();
        Integer offsetHour = frmNetNtpPara(vcmInfo);
        // The device's hour offset is subtracted from both requested times. With an offset of 8, a
        // requested 10:30:00 becomes 02:30:00, and crossing midnight moves the day back as well.
        Date beginDateTime = new Date(DateUtil.stringToDate(request.getStartDate(), "yyyy-MM-dd HH:mm:ss").getTime() - offsetHour * 60 * 60 * 1000);
        String beginDateTimeStr = DateUtil.dateToString(beginDateTime, "yyyy-MM-dd HH:mm:ss");
        // Removing '-', ':' and ' ' from the "yyyy-MM-dd HH:mm:ss" string leaves the 14-digit
        // yyyyMMddHHmmss form that the recording URL uses.
        String startDate = beginDateTimeStr.replace("-", "").replace(":", "").replace(" ", "");
        Date endDateTime = new Date(DateUtil.stringToDate(request.getEndDate(), "yyyy-MM-dd HH:mm:ss").getTime() - offsetHour * 60 * 60 * 1000);
        String endDateTimeStr = DateUtil.dateToString(endDateTime, "yyyy-MM-dd HH:mm:ss");
        String endDate = endDateTimeStr.replace("-", "").replace(":", "").replace(" ", "");
        String exRtspPort = getExRtspPort(vcmInfo);
        // Overwriting the caller's client type means the "_comb" branches below build the URLs,
        // each with rec_inquiry_type appended to the stop value.
        request.setClientType("0");
        if (request.getType() == 0 || request.getType() == 1) {
            JSONObject rtspUrl = new JSONObject();
            if ("0".equals(request.getClientType())) {
                // After the port, the arguments fill in path "_comb" (giving "recording_comb"),
                // channel 1 and stream 0; the type 2 URL further down uses stream 1.
                rtspUrl.put("rtspUrl", String.format(RTSP_STR_RECORDING, vcmInfo.getSdcUserName(), vcmInfo.getSdcPassword(), vcmInfo.getVcmIp(), exRtspPort,
                        "_comb", 1, 0, startDate, endDate+ "&rec_inquiry_type=2147483647"));
                rtspUrl.put("type", 1);
                playBackRtspUrls.add(rtspUrl);
            } else if ("1".equals(request.getClientType())) {
                rtspUrl.put("rtspUrl", String.format(RTSP_STR_RECORDING, vcmInfo.getSdcUserName(), vcmInfo.getSdcPassword(), vcmInfo.getVcmIp(), exRtspPort
                        , "", 1, 0, startDate, endDate));
                rtspUrl.put("type", 1);
                playBackRtspUrls.add(rtspUrl);
            }
        }
        if (request.getType() == 0 || request.getType() == 2) {
            JSONObject rtspUrl = new JSONObject();
            if ("0".equals(request.getClientType())) {
                rtspUrl.put("rtspUrl", String.format(RTSP_STR_RECORDING, vcmInfo.getSdcUserName(), vcmInfo.getSdcPassword(), vcmInfo.getVcmIp(), exRtspPort, "_comb"
                        , 1, 1, startDate, endDate + "&rec_inquiry_type=2147483647"));
                rtspUrl.put("type", 2);
                playBackRtspUrls.add(rtspUrl);
            } else if ("1".equals(request.getClientType())) {
                rtspUrl.put("rtspUrl", String.format(RTSP_STR_RECORDING, vcmInfo.getSdcUserName(), vcmInfo.getSdcPassword(), vcmInfo.getVcmIp(), exRtspPort, "", 1, 1,
                        startDate, endDate));
                rtspUrl.put("type", 2);
                playBackRtspUrls.add(rtspUrl);
            }
        }
        rtspPlayBackRespond.setRtspUrls(playBackRtspUrls);
        return rtspPlayBackRespond;
    }

    /**
     * 获取当前NVR的时间与NTP服务器的时间偏移量，计算时差。
     */
    Integer frmNetNtpPara(VcmReqBaseInfo vcmReqBaseInfo) {
        // Sends a Type 0 NTP parameter request and returns Data.TimeOffsetHour. checkJsonRespond
        // runs before Data is read, and an SDKException becomes InvokeException "500".
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Type", 0);
        try {
            JSONObject frmNetNtpPara = HttpRequestUtil.requestDigest(vcmReqBaseInfo, ZKIpcMsgType.FRM_NET_NTP_PARA, objectToMsgConvertor(jsonObject, false), msgToObjectConvertor(null, JSONObject.class), getHeaders(vcmReqBaseInfo));
            checkJsonRespond(frmNetNtpPara);
            return frmNetNtpPara.getJSONObject("Data").getInteger("TimeOffsetHour");
        } catch (SDKException e) {
            LOGGER.error("zkNvr frmNetNtpPara error ", e.getMessage());
            throw new InvokeException("500", e.getMessage());
        }
    }

    @Override
    public RTSPVoiceRespond voice(VcmReqBaseInfo vcmInfo, RTSPVoiceRequest request) {
        return null;
    }

    @Override
    public RTSPVoiceRespond broadcast(VcmReqBaseInfo vcmInfo, RTSPVoiceRequest request) {
        return null;
    }

    @Override
    public RTSPVideoDownloadRespond videoDownload(VcmReqBaseInfo vcmInfo, RTSPVideoDownloadRequest request) {
        return null;
    }


    /**
     * Request bodies are always the given object serialized as JSON; isTransferred does not change
     * the result.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(e);
    }

    /**
     * Replies are parsed as JSON into cClass; pClass is not used.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
