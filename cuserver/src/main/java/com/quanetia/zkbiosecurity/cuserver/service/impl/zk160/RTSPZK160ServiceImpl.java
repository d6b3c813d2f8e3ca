/*
 * Builds RTSP addresses for a device's live, playback and two-way audio streams. It posts JSON
 * commands of message type FRM_GET_RTSP_URL through HttpRequestUtil with the ZK160 auth headers
 * and reads Data.RtspUrl from the checked reply. realPlay and playBack turn the request type into
 * one or two stream entries, and each entry costs one device call, after splitChannelCode reduces
 * the channel code to a bare number. Private helpers also query network interface capability,
 * network port settings and video compression parameters with their own message types. Failures of
 * these calls are logged and rethrown, mostly as InvokeException with code "500", and the two
 * convertor overrides make every request and reply travel as JSON.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.zk160;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.ZK160MsgType;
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
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("rtspZK160Service")
public class RTSPZK160ServiceImpl extends AbstractZK160Service implements RTSPService<IServerType.ZK160> {

    private static final Logger LOGGER = LoggerFactory.getLogger(RTSPZK160ServiceImpl.class);

    private final static String RTSP_STR_RECORDING = "rtsp://%s:%s@%s:%s/recording%s?ch=%s&stream=%s&start=%s&stop=%s";

    @Override
    public RTSPRealPlayRespond realPlay(VcmReqBaseInfo vcmInfo, RTSPRealPlayRequest request) {
        RTSPRealPlayRespond rtspRealPlayRespond = new RTSPRealPlayRespond();
        List<JSONObject> rtspUrls = new ArrayList<>();
        // The device wants only the numeric channel, so a code like "DEV$CH3" is cut to "3" before
        // any URL is requested.
        String channelCode = splitChannelCode(request.getChannelCode());

        // Type 0 asks for both streams, 1 only the main stream and 2 only the sub stream; any
        // other value returns an empty URL list without contacting the device.
        if (request.getType() == 0|| request.getType() == 1){
            // 主码流
            JSONObject rtspUrl = new JSONObject();
            // Device stream type 0 is the main stream, but the entry handed back is labelled type
            // 1, matching the request numbering rather than the device numbering.
            String url = this.getRtsp(vcmInfo, channelCode, "", 0);
            rtspUrl.put("rtspUrl", url);
            rtspUrl.put("type", 1);
            rtspUrls.add(rtspUrl);
        }
        // Not an else-branch: with type 0 both blocks run, giving a two-element list with the main
        // stream first.
        if (request.getType() == 0|| request.getType() == 2){
            // 子码流
            JSONObject rtspUrl = new JSONObject();
            // Device stream type 1 is the sub stream and is reported as entry type 2.
            String url = this.getRtsp(vcmInfo, channelCode, "", 1);
            rtspUrl.put("rtspUrl", url);
            rtspUrl.put("type", 2);
            rtspUrls.add(rtspUrl);
        }

        rtspRealPlayRespond.setRtspUrls(rtspUrls);
        return rtspRealPlayRespond;
    }

    @Override
    public RTSPPlayBackRespond playBack(VcmReqBaseInfo vcmInfo, RTSPPlayBackRequest request) {
        RTSPPlayBackRespond rtspPlayBackRespond = new RTSPPlayBackRespond();
        List<JSONObject> playBackRtspUrls = new ArrayList<>();
        String channelCode = splitChannelCode(request.getChannelCode());
        // Separators are stripped so that a value shaped like "yyyy-MM-dd HH:mm:ss" reaches the
        // device as "yyyyMMddHHmmss"; a null start or end date throws here before any call is
        // made.
        String startDate = request.getStartDate().replace("-","").replace(":","").replace(" ","");
        String endDate = request.getEndDate().replace("-","").replace(":","").replace(" ","");

        if (request.getType() == 0|| request.getType() == 1){
            // 主码流
            JSONObject rtspUrl = new JSONObject();
            // The same start and stop window is used for both stream entries.
            String url = this.getPlayBackRtsp(vcmInfo, channelCode, "", 0, startDate, endDate);

            rtspUrl.put("rtspUrl", url);
            rtspUrl.put("type", 1);
            playBackRtspUrls.add(rtspUrl);
        }
        if (request.getType() == 0|| request.getType() == 2){
            // 子码流
            JSONObject rtspUrl = new JSONObject();
            String url = this.getPlayBackRtsp(vcmInfo, channelCode, "", 1, startDate, endDate);
            rtspUrl.put("rtspUrl", url);
            rtspUrl.put("type", 2);
            playBackRtspUrls.add(rtspUrl);
        }

        rtspPlayBackRespond.setRtspUrls(playBackRtspUrls);
        return rtspPlayBackRespond;
    }

    private String getRtsp(VcmReqBaseInfo vcmInfo, String channelCode, String ip, Integer streamType) {
        // A blank channel code returns a null URL with no device call, so realPlay can still add
        // an entry whose rtspUrl is null.
        if (StringUtils.isNotBlank(channelCode)) {
            JSONObject json = new JSONObject();
            json.put("Type", 0);
            // Integer.valueOf runs outside the try block, so a non-numeric channel throws
            // NumberFormatException instead of being wrapped as InvokeException.
            json.put("Ch", Integer.valueOf(channelCode));
            JSONObject data = new JSONObject();
            data.put("Ip", vcmInfo.getVcmIp());
            data.put("Channel", Integer.valueOf(channelCode));
            data.put("StreamType", streamType);
            json.put("Data", data);
            try {
                JSONObject rsp = HttpRequestUtil.request(vcmInfo, ZK160MsgType.FRM_GET_RTSP_URL,
                        objectToMsgConvertor(json, false), msgToObjectConvertor(null, JSONObject.class),
                        this.getZK160AuthHeaders(vcmInfo));
                // The reply is checked before Data is read, so a device-reported error goes to the
                // catch block rather than yielding a URL.
                checkZkJsonRespond(rsp);
                JSONObject resultData = rsp.getJSONObject("Data");
                // A successful reply without a Data object yields a null URL rather than an error.
                if (!Objects.nonNull(resultData)) {
                    return null;
                }
                return resultData.getString("RtspUrl");
            } catch (Exception e) {
                LOGGER.error("get zkNvr voice exception ", e);
                throw new InvokeException("500", e.getMessage());
            }
        }
        return null;
    }

    private String getPlayBackRtsp(VcmReqBaseInfo vcmInfo, String channelCode, String ip, Integer streamType, String startTime, String stopTime) {
        if (StringUtils.isBlank(channelCode)) {
            return null;
        }

        Integer chNum = Integer.valueOf(channelCode);
        JSONObject json = new JSONObject();
        // Playback uses request type 3, versus 0 for live view and 1 for audio, on the same
        // FRM_GET_RTSP_URL message.
        json.put("Type", 3);
        json.put("Ch", chNum);
        JSONObject data = new JSONObject();
        data.put("Ip", vcmInfo.getVcmIp());
        data.put("Channel", chNum);
        data.put("StreamType", streamType);
        data.put("StartTime", startTime);
        data.put("StopTime", stopTime);
        data.put("InquiryType", Integer.MAX_VALUE);
        data.put("ExtRecType", 0xFF);
        data.put("IsAnd", 0);
        json.put("Data", data);

        try {
            JSONObject rsp = HttpRequestUtil.request(vcmInfo, ZK160MsgType.FRM_GET_RTSP_URL,
                    objectToMsgConvertor(json, false), msgToObjectConvertor(null, JSONObject.class),
                    this.getZK160AuthHeaders(vcmInfo));
            checkZkJsonRespond(rsp);
            JSONObject resultData = rsp.getJSONObject("Data");
            if (!Objects.nonNull(resultData)) {
                return null;
            }
            return resultData.getString("RtspUrl");
        } catch (Exception e) {
            // SLF4J treats the last array element as the throwable because the format has only
            // three placeholders, so the stack trace is logged alongside the channel and time
            // window.
            LOGGER.error("get cv160 playback rtsp url exception, channelCode:{},start:{},stop:{}", new Object[]{channelCode, startTime, stopTime, e});
            throw new InvokeException("500", "获取回放RTSP地址失败:" + e.getMessage());
        }
    }

    @Override
    public RTSPVoiceRespond voice(VcmReqBaseInfo vcmInfo, RTSPVoiceRequest request) {
        // Unlike realPlay, a blank raw code is tested before splitting, so the method returns null
        // and does not call the device.
        String channelCode = request.getChannelCode();
        if (StringUtils.isNotBlank(channelCode)) {
            channelCode = splitChannelCode(channelCode);
            JSONObject json = new JSONObject();
            json.put("Type", 1);
            JSONObject data = new JSONObject();
            data.put("Channel", Integer.valueOf(channelCode));
            // The address sent is the one from the request, not the device address in vcmInfo, and
            // no top-level Ch field is set.
            data.put("Ip", request.getIp());
            data.put("AudioType", 1);
            json.put("Data", data);

            try {
                JSONObject rsp = HttpRequestUtil.request(vcmInfo, ZK160MsgType.FRM_GET_RTSP_URL,
                        objectToMsgConvertor(json, false), msgToObjectConvertor(null, JSONObject.class),
                        this.getZK160AuthHeaders(vcmInfo));
                checkZkJsonRespond(rsp);
                JSONObject resultData = rsp.getJSONObject("Data");
                if (!Objects.nonNull(resultData)) {
                    // With no Data in the reply, the caller receives null instead of an empty
                    // response object.
                    return null;
                }
                RTSPVoiceRespond rtspVoiceRespond = new RTSPVoiceRespond();
                rtspVoiceRespond.setRtspUrl(resultData.getString("RtspUrl"));
                return rtspVoiceRespond;
            } catch (Exception e) {
                LOGGER.error("get zkNvr voice exception ", e);
                throw new InvokeException("500", e.getMessage());
            }
        }
        return null;
    }

    /**
     * Reads the network capability list and returns the second element of its first inner array;
     * getExRtspPort sends that value back as NetworkCardIdx.
     */
    private String getNetInterfaceCap(VcmReqBaseInfo vcmInfo) {
        JSONObject json = new JSONObject();
        json.put("Type", 0);
        json.put("Ch", 0);
        json.put("Data", new JSONObject());
        JSONObject rsp = null;
        try {
            rsp = HttpRequestUtil.request(vcmInfo, ZK160MsgType.FRM_NETWORK_CAP,
                    objectToMsgConvertor(json, false), msgToObjectConvertor(null, JSONObject.class),
                    this.getZK160AuthHeaders(vcmInfo));
            // Only SDKException is caught, so errors such as an empty NetInterfaceCap array
            // failing at getJSONArray(0) propagate unchanged.
            checkJsonRespond(rsp);
            JSONObject resultData = rsp.getJSONObject("Data");
            if (Objects.nonNull(resultData)) {
                JSONArray netInterfaceCap = resultData.getJSONArray("NetInterfaceCap");
                if (Objects.nonNull(netInterfaceCap)) {
                    return netInterfaceCap.getJSONArray(0).getString(1);
                }
            }
        } catch (SDKException e) {
            LOGGER.error("get zkNvr netInterfaceCap exception ", e);
            throw new InvokeException("500", e.getMessage());
        }
        checkJsonRespond(rsp);
        return null;
    }

    private String getVideoEncodeType(VcmReqBaseInfo vcmInfo, String channelCode, Integer streamType) {//VideoEncType 视频编码格式 [265,264]
        // "264" is the default and holds whenever the reply, its CompressPara or its VideoEncType
        // is missing or holds another code.
        String videoEncodeType = "264";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Type", 0);
        jsonObject.put("Ch", Integer.valueOf(channelCode));
        int abilityType = 0;
        JSONObject data = new JSONObject();
        // Stream type 2 queries ability type 1; every other stream type, including 0 and 1,
        // queries ability type 0.
        if (streamType == 2) {
            abilityType = 1;
        }
        data.put("AbilityType",abilityType);
        jsonObject.put("Data", data);
        JSONObject videoCompressPara = this.getVideoCompressPara(vcmInfo, jsonObject);
        if (Objects.nonNull(videoCompressPara)) {
            // getJSONObject("Data") is not null-checked, so a reply without Data throws
            // NullPointerException here.
            JSONObject compressPara  = videoCompressPara.getJSONObject("Data").getJSONObject("CompressPara");
            if (Objects.nonNull(compressPara)) {
                Integer videoEncTypeCode = compressPara.getInteger("VideoEncType");
                // 8 表示265
                if (videoEncTypeCode != null && videoEncTypeCode == 8) {
                    videoEncodeType = "265";
                }
            }
        }
        return videoEncodeType;
    }

    /**
     * 获取*通道视频编码参数
     * @param vcmInfo 设备信息
     * @param jsonObject 请求参数
     * @return 编码信息
     */
    private JSONObject getVideoCompressPara(VcmReqBaseInfo vcmInfo, JSONObject jsonObject){
        try {
            JSONObject rsp = HttpRequestUtil.request(vcmInfo, ZK160MsgType.FRM_VIDEO_COMPRESS_PARA, objectToMsgConvertor(jsonObject, false), msgToObjectConvertor(null, JSONObject.class), this.getZK160AuthHeaders(vcmInfo));
            checkJsonRespond(rsp);
            // The whole reply is returned, so callers must step into Data and CompressPara
            // themselves.
            return rsp;
        } catch (SDKException e) {
            LOGGER.error("zkNvr frmVideoCompressPara error ip: " + vcmInfo.getVcmIp(), e.getMessage());
            throw new InvokeException("500", e.getMessage());
        }
    }

    private String getExRtspPort(VcmReqBaseInfo vcmInfo){
        // The interface lookup must run first because its result names the network card whose port
        // settings are requested.
        String netInterfaceCap = this.getNetInterfaceCap(vcmInfo);
        if(StringUtils.isNotBlank(netInterfaceCap)){
            JSONObject json = new JSONObject();
            json.put("Type", 0);
            json.put("Ch", 0);
            JSONObject data = new JSONObject();
            data.put("NetworkCardIdx", netInterfaceCap);
            json.put("Data", data);
            JSONObject rsp = null;
            try {
                rsp = HttpRequestUtil.request(vcmInfo, ZK160MsgType.FRM_NET_SETTING_MULTI,
                        objectToMsgConvertor(json, false), msgToObjectConvertor(null, JSONObject.class),
                        this.getZK160AuthHeaders(vcmInfo));
                checkJsonRespond(rsp);
                JSONObject resultData = rsp.getJSONObject("Data");
                if (!Objects.nonNull(resultData)) {
                    // Both missing-data paths fall back to the same literal port string "554".
                    return "554";
                }
                if(this.isLAN(vcmInfo.getVcmIp())){
                    return resultData.getString("RtspPort");
                }
                return resultData.getString("ExRtspPort");
            } catch (SDKException e) {
                LOGGER.error("get zkNvr exRtspPort exception ", e);
                throw new InvokeException("500", e.getMessage());
            } catch (IOException e){
                LOGGER.error("test ip exRtspPort exception ", e);
                throw new RuntimeException(e);
            }
        }
        else {
            return "554";
        }
    }
    /**
     * 是否为局域网ip
     * @param ip
     * @return true 是， false 非
     */
    public boolean isLAN(String ip) throws IOException {
        //局域网所有网段的范围如下：
        //A类: 10.0.0.0 ~ 10.255.255.255
        //B类: 172.16.0.0 ~ 172.31.255.255
        //C类: 192.168.0.0 ~ 192.168.255.255
        //本机IP:127.0.0.1
        //本机名localhost
        Pattern reg = Pattern.compile("^((127\\.0\\.0\\.1)|(localhost)|(10\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3})|(172\\.((1[6-9])|(2\\d)|(3[01]))\\.\\d{1,3}\\.\\d{1,3})|(192\\.168\\.\\d{1,3}\\.\\d{1,3}))$");
        Matcher match = reg.matcher(ip);
        // With ^ and $ anchors, find behaves like a full match; a null ip throws
        // NullPointerException.
        return match.find();
    }

    @Override
    public RTSPVoiceRespond broadcast(VcmReqBaseInfo vcmInfo, RTSPVoiceRequest request) {
        return null;
    }

    @Override
    public RTSPVideoDownloadRespond videoDownload(VcmReqBaseInfo vcmInfo, RTSPVideoDownloadRequest request){
        return null;
    }

    /**
     * 视频通道id
     * @param channelCode
     * @return
     */
    private String splitChannelCode(String channelCode) {
        // Three cases: "X$CH12" splits on "$" and drops the first two characters of the second
        // part, giving "12"; "CH5" gives "5"; "7" is returned as is.
        if (StringUtils.isNotBlank(channelCode)) {
            String[] channelCodeArray = channelCode.split("\\$");
            if (channelCodeArray.length >= 2) {
                // The two characters are dropped whether or not the second part really starts with
                // "CH", and only the second part is used when there are more than two.
                return channelCodeArray[1].substring(2);
            } else if (channelCode.startsWith("CH")) {
                return channelCode.substring(2, channelCode.length());
            }
            return channelCode;
        }
        // Blank input yields "", which the URL helpers treat as "no channel" and answer with null.
        return "";
    }


    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        // The isTransferred flag is ignored; the object is always sent as a JSON message.
        return new ObjectToJSONMsgConvertor<>(e);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        // Only the target class is used, and pClass is ignored.
        return new JSONMsgToObjectConvertor<>(cClass);
    }


}
