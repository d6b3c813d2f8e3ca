/*
 * Builds RTSP addresses for live video, recorded video and talk-back audio from a network video
 * recorder by combining request data with values queried from the device over HTTP. For live and
 * playback requests, the request type selects the main stream, the sub stream or both. The client
 * type selects the path layout. The device credentials, IP, streaming port and channel are then
 * formatted into the URL templates. The streaming port comes from a two-step query: the
 * network-interface list supplies a card index, which is then used to read that card's settings.
 * Live play caches this port per device IP and port, while playback queries it each time. Device
 * failures surface as InvokeException with code "500".
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.zknvr;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.ZKNvrMsgType;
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
import com.quanetia.zkbiosecurity.cuserver.utils.ZKNvrUtils;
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

@Service("rtspZKNvrService")
public class RTSPZKNvrServiceImpl extends AbstractZKNvrService implements RTSPService<IServerType.ZKNVR> {

    private static final Logger LOGGER = LoggerFactory.getLogger(RTSPZKNvrServiceImpl.class);

    /**
     * Placeholders in order: user name, password, device IP, streaming port, stream path, and the
     * extension that carries the codec ("264" or "265").
     */
    private static final String RTSP_STR_SUB = "rtsp://%s:%s@%s:%s/%s.%s?ptype=udp";
    /**
     * Placeholders in order: user name, password, device IP, streaming port, suffix after
     * "recording" ("_comb" or empty), channel, stream index (0 main, 1 sub), start and stop. The
     * stop slot may carry extra query parameters appended to it.
     */
    private static final String RTSP_STR_RECORDING = "rtsp://%s:%s@%s:%s/recording%s?ch=%s&stream=%s&start=%s&stop=%s";

    /**
     *  实时流
     */
    @Override
    public RTSPRealPlayRespond realPlay(VcmReqBaseInfo vcmInfo, RTSPRealPlayRequest request) {
        // Request type 0 yields both a main (type 1) and a sub (type 2) entry, 1 yields only main
        // and 2 only sub. A client type other than "0" or "1" adds nothing, so the list can come
        // back empty.
        RTSPRealPlayRespond rtspRealPlayRespond = new RTSPRealPlayRespond();
        List<JSONObject> rtspUrls = new ArrayList<>();
        String channelCode = splitChannelCode(request.getChannelCode());
        // Pads single-digit channels to two digits, e.g. "CH5" becomes "5" and then "05", giving
        // paths like "living_comb05" or "ch05". Longer codes are kept as they are.
        if (channelCode.length() < 2) {
            channelCode = "0" + channelCode;
        }
        // 从缓存中获取流媒体端口，没有则从设备并缓存
        String streamPort = ZKNvrUtils.getConfig(vcmInfo.getVcmIp() + "_" + vcmInfo.getVcmPort());
        if (StringUtils.isBlank(streamPort)) {
            streamPort = getExRtspPort(vcmInfo);
            ZKNvrUtils.setConfig(vcmInfo.getVcmIp() + "_" + vcmInfo.getVcmPort(), streamPort);
        }

        // 主码流
        if (request.getType() == 0 || request.getType() == 1) {
            JSONObject rtspUrl = new JSONObject();
            // Client type "0" uses the "living_comb" path with the extension probed from the
            // device. Request type 0 is passed as-is and is treated as the main stream by the
            // probe.
            if ("0".equals(request.getClientType())) {
                String videoEncodeType = getVideoEncodeType(vcmInfo, channelCode, request.getType());
                rtspUrl.put("rtspUrl", String.format(RTSP_STR_SUB, vcmInfo.getSdcUserName(), vcmInfo.getSdcPassword(),
                        vcmInfo.getVcmIp(), streamPort, "living_comb" + channelCode, videoEncodeType));
                rtspUrl.put("type", 1);
                rtspUrls.add(rtspUrl);
            } else if ("1".equals(request.getClientType())) {
                // Client type "1" uses the "ch" path and always the 264 extension, without asking
                // the device.
                rtspUrl.put("rtspUrl", String.format(RTSP_STR_SUB, vcmInfo.getSdcUserName(), vcmInfo.getSdcPassword(),
                        vcmInfo.getVcmIp(), streamPort, "ch" + channelCode, 264));
                rtspUrl.put("type", 1);
                rtspUrls.add(rtspUrl);
            }
        }
        // 子码流
        if (request.getType() == 0 || request.getType() == 2) {
            JSONObject rtspUrl = new JSONObject();
            if ("0".equals(request.getClientType())) {
                // Passing 2 makes the probe ask about the sub stream's encoding.
                String videoEncodeType = getVideoEncodeType(vcmInfo, channelCode, 2);
                rtspUrl.put("rtspUrl", String.format(RTSP_STR_SUB, vcmInfo.getSdcUserName(), vcmInfo.getSdcPassword(),
                        vcmInfo.getVcmIp(), streamPort, "living_comb" + channelCode + "_sub", videoEncodeType));
                rtspUrl.put("type", 2);
                rtspUrls.add(rtspUrl);
            } else if ("1".equals(request.getClientType())) {
                rtspUrl.put("rtspUrl", String.format(RTSP_STR_SUB, vcmInfo.getSdcUserName(), vcmInfo.getSdcPassword(),
                        vcmInfo.getVcmIp(), streamPort, "ch" + channelCode + "_sub", 264));
                rtspUrl.put("type", 2);
                rtspUrls.add(rtspUrl);
            }
        }
        rtspRealPlayRespond.setRtspUrls(rtspUrls);
        return rtspRealPlayRespond;
    }

    @Override
    public RTSPPlayBackRespond playBack(VcmReqBaseInfo vcmInfo, RTSPPlayBackRequest request) {
        RTSPPlayBackRespond rtspPlayBackRespond = new RTSPPlayBackRespond();
        List<JSONObject> playBackRtspUrls = new ArrayList<>();
        String channelCode = splitChannelCode(request.getChannelCode());
        // Strips dashes, colons and spaces, so a "date time" string becomes a run of digits for
        // the start and stop values. Unlike live play, the channel is not zero-padded here.
        String startDate = request.getStartDate().replace("-", "").replace(":", "").replace(" ", "");
        String endDate = request.getEndDate().replace("-", "").replace(":", "").replace(" ", "");
        // 从设备获取流媒体端口
        String streamPort = getExRtspPort(vcmInfo);
        // 主码流
        if (request.getType() == 0 || request.getType() == 1) {
            JSONObject rtspUrl = new JSONObject();
            if ("0".equals(request.getClientType())) {
                // Client type "0" requests the "recording_comb" path and appends a
                // rec_inquiry_type parameter after the stop value. Stream index 0 selects the main
                // stream.
                rtspUrl.put("rtspUrl", String.format(RTSP_STR_RECORDING, vcmInfo.getSdcUserName(), vcmInfo.getSdcPassword(),
                        vcmInfo.getVcmIp(), streamPort, "_comb", channelCode, 0, startDate,
                        endDate + "&rec_inquiry_type=2147483647"));
                rtspUrl.put("type", 1);
                playBackRtspUrls.add(rtspUrl);
            } else if ("1".equals(request.getClientType())) {
                // Client type "1" uses the plain "recording" path with no extra parameter.
                rtspUrl.put("rtspUrl", String.format(RTSP_STR_RECORDING, vcmInfo.getSdcUserName(), vcmInfo.getSdcPassword(),
                        vcmInfo.getVcmIp(), streamPort, "", channelCode, 0, startDate, endDate));
                rtspUrl.put("type", 1);
                playBackRtspUrls.add(rtspUrl);
            }
        }
        // 子码流
        if (request.getType() == 0 || request.getType() == 2) {
            JSONObject rtspUrl = new JSONObject();
            if ("0".equals(request.getClientType())) {
                // Same as the main-stream case, but with stream index 1.
                rtspUrl.put("rtspUrl", String.format(RTSP_STR_RECORDING, vcmInfo.getSdcUserName(), vcmInfo.getSdcPassword(),
                        vcmInfo.getVcmIp(), streamPort, "_comb", channelCode, 1, startDate, endDate + "&rec_inquiry_type=2147483647"));
                rtspUrl.put("type", 2);
                playBackRtspUrls.add(rtspUrl);
            } else if ("1".equals(request.getClientType())) {
                rtspUrl.put("rtspUrl", String.format(RTSP_STR_RECORDING, vcmInfo.getSdcUserName(), vcmInfo.getSdcPassword(),
                        vcmInfo.getVcmIp(), streamPort, "", channelCode, 1, startDate, endDate));
                rtspUrl.put("type", 2);
                playBackRtspUrls.add(rtspUrl);
            }
        }
        rtspPlayBackRespond.setRtspUrls(playBackRtspUrls);
        return rtspPlayBackRespond;
    }

    @Override
    public RTSPVoiceRespond voice(VcmReqBaseInfo vcmInfo, RTSPVoiceRequest request) {
        // A blank channel returns null without contacting the device.
        String channelCode = request.getChannelCode();
        if (StringUtils.isNotBlank(channelCode)) {
            channelCode = splitChannelCode(channelCode);
            JSONObject json = new JSONObject();
            json.put("Type", 1);
            JSONObject data = new JSONObject();
            // Integer.valueOf runs outside the try, so a non-numeric channel throws
            // NumberFormatException directly instead of an InvokeException.
            data.put("Channel", Integer.valueOf(channelCode));
            data.put("Ip", request.getIp());
            data.put("AudioType",1);
            json.put("Data", data);
            // Catching Exception turns any failure here, including a response rejected by
            // checkJsonRespond, into InvokeException "500".
            try {
                JSONObject rsp = HttpRequestUtil.requestDigest(vcmInfo, ZKNvrMsgType.FRM_GET_RTSP_URL,
                        objectToMsgConvertor(json, false), msgToObjectConvertor(null, JSONObject.class), getHeaders(vcmInfo));
                checkJsonRespond(rsp);
                JSONObject resultData = rsp.getJSONObject("Data");
                // Without a Data object the try falls through, and the method returns null.
                if (Objects.nonNull(resultData)) {
                    RTSPVoiceRespond rtspVoiceRespond = new RTSPVoiceRespond();
                    rtspVoiceRespond.setRtspUrl(resultData.getString("RtspUrl"));
                    return rtspVoiceRespond;
                }
            } catch (Exception e) {
                LOGGER.error("get zkNvr voice exception ", e);
                throw new InvokeException("500", e.getMessage());
            }
        }
        return null;
    }

    /**
     * 获取网卡索引
     */
    private String getNetInterfaceCap(VcmReqBaseInfo vcmInfo) {
        // Asks for network capability with type 0, channel 0 and an empty data object.
        JSONObject json = new JSONObject();
        json.put("Type", 0);
        json.put("Ch", 0);
        json.put("Data", new JSONObject());
        JSONObject rsp = null;
        try {
            rsp = HttpRequestUtil.requestDigest(vcmInfo, ZKNvrMsgType.FRM_NETWORK_CAP,
                    objectToMsgConvertor(json, false), msgToObjectConvertor(null, JSONObject.class), getHeaders(vcmInfo));
            checkJsonRespond(rsp);
            JSONObject resultData = rsp.getJSONObject("Data");
            if (Objects.nonNull(resultData)) {
                JSONArray netInterfaceCap = resultData.getJSONArray("NetInterfaceCap");
                if (Objects.nonNull(netInterfaceCap)) {
                    // Takes the first entry of NetInterfaceCap, itself an array, and returns its
                    // second element as a string. getExRtspPort sends that value as the card
                    // index.
                    return netInterfaceCap.getJSONArray(0).getString(1);
                }
            }
        } catch (SDKException e) {
            LOGGER.error("get zkNvr netInterfaceCap exception ", e);
            throw new InvokeException("500", e.getMessage());
        }
        // Reached when Data or NetInterfaceCap is absent. The method then returns null, which
        // makes getExRtspPort fall back to "554".
        checkJsonRespond(rsp);
        return null;
    }

    /**
     * 获取视频编码格式
     *
     * @param streamType  2为子码流，其余按主码流处理
     */
    private String getVideoEncodeType(VcmReqBaseInfo vcmInfo, String channelCode, Integer streamType) {
        // Defaults to "264". Only a VideoEncType of 8 in the device's compression parameters
        // switches to "265"; any other or missing code keeps the default.
        String videoEncodeType = "264";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Type", 0);
        // The channel must be numeric, e.g. "05" parses to 5.
        jsonObject.put("Ch", Integer.valueOf(channelCode));
        int abilityType = 0;
        JSONObject data = new JSONObject();
        // AbilityType 1 selects the sub stream, and 0 the main stream.
        if (streamType == 2) {
            abilityType = 1;
        }
        data.put("AbilityType", abilityType);
        jsonObject.put("Data", data);
        JSONObject videoCompressPara = getVideoCompressPara(vcmInfo, jsonObject);
        if (Objects.nonNull(videoCompressPara)) {
            JSONObject compressPara = videoCompressPara.getJSONObject("Data").getJSONObject("CompressPara");
            if (Objects.nonNull(compressPara)) {
                Integer videoEncTypeCode = compressPara.getInteger("VideoEncType");
                if (videoEncTypeCode != null && videoEncTypeCode == 8) {
                    videoEncodeType = "265";
                }
            }
        }
        return videoEncodeType;
    }

    /**
     * Returns the whole response, so the caller reads Data.CompressPara itself. SDK failures are
     * logged with the device IP and rethrown as InvokeException "500".
     */
    private JSONObject getVideoCompressPara(VcmReqBaseInfo vcmInfo, JSONObject jsonObject) {
        try {
            JSONObject rsp = HttpRequestUtil.requestDigest(vcmInfo, ZKNvrMsgType.FRM_VIDEO_COMPRESS_PARA,
                    objectToMsgConvertor(jsonObject, false), msgToObjectConvertor(null, JSONObject.class), getHeaders(vcmInfo));
            checkJsonRespond(rsp);
            return rsp;
        } catch (SDKException e) {
            LOGGER.error("zkNvr frmVideoCompressPara error ip: " + vcmInfo.getVcmIp(), e.getMessage());
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * 获取流媒体端口
     */
    private String getExRtspPort(VcmReqBaseInfo vcmInfo) {
        // Makes two device round-trips: the card index from getNetInterfaceCap, then that card's
        // network settings.
        String netInterfaceCap = getNetInterfaceCap(vcmInfo);
        if (StringUtils.isNotBlank(netInterfaceCap)) {
            JSONObject json = new JSONObject();
            json.put("Type", 0);
            json.put("Ch", 0);
            JSONObject data = new JSONObject();
            data.put("NetworkCardIdx", netInterfaceCap);
            json.put("Data", data);
            JSONObject rsp = null;
            try {
                rsp = HttpRequestUtil.requestDigest(vcmInfo, ZKNvrMsgType.FRM_NET_SETTING_MULTI,
                        objectToMsgConvertor(json, false), msgToObjectConvertor(null, JSONObject.class), getHeaders(vcmInfo));
                checkJsonRespond(rsp);
                JSONObject resultData = rsp.getJSONObject("Data");
                if (Objects.nonNull(resultData)) {
                    // A loopback or private-range device IP gets the internal RtspPort, and any
                    // other IP gets ExRtspPort, each returned as the device sends it.
                    if(isLAN(vcmInfo.getVcmIp())){
                        return  resultData.getString("RtspPort");
                    }
                    return resultData.getString("ExRtspPort");
                } else {
                    return "554";
                }
            } catch (SDKException e) {
                LOGGER.error("get zkNvr exRtspPort exception ", e);
                throw new InvokeException("500", e.getMessage());
            } catch (IOException e) {
                // isLAN declares IOException, so it is caught here and rethrown unchecked.
                LOGGER.error("test ip exRtspPort exception ", e);
                throw new RuntimeException(e);
            }
        }
        // "554" is returned when no card index is found; the same value is used above when the
        // settings lack Data.
        return "554";
    }

    /**
     * 判断ip是否为局域网地址
     */
    public  boolean isLAN(String ip) throws IOException {
            Pattern reg = Pattern.compile("^(?:(127\\.0\\.0\\.1)|(localhost)|(10\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3})|(172\\.((1[6-9])|(2\\d)|(3[01]))\\.\\d{1,3}\\.\\d{1,3})|(192\\.168\\.\\d{1,3}\\.\\d{1,3}))$");
            Matcher match = reg.matcher(ip);
            return match.find();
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
     * 截取通道编码
     */
    private String splitChannelCode(String channelCode) {
        // Handles three forms. For "<prefix>$<code>", the first two characters of the part after
        // the first "$" are dropped, e.g. "a$CH03" gives "03". A code starting with "CH" loses
        // that prefix, e.g. "CH12" gives "12". Anything else is returned unchanged, and blank
        // input gives "".
        if (StringUtils.isNotBlank(channelCode)) {
            String[] channelCodeArray = channelCode.split("\\$");
            if (channelCodeArray.length >= 2) {
                return channelCodeArray[1].substring(2);
            } else if (channelCode.startsWith("CH")) {
                return channelCode.substring(2, channelCode.length());
            } else {
                return channelCode;
            }
        } else {
            return "";
        }
    }

    /**
     * Ignores isTransferred and wraps the object for JSON serialization.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(e);
    }

    /**
     * Ignores pClass; the response body is parsed into cClass.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
