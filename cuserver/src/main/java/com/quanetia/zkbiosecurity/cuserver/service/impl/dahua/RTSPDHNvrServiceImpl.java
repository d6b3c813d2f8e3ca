/*
 * Builds RTSP addresses for live view and recorded playback on a Dahua NVR without contacting the
 * device. Each URL is assembled from the request's channel code and the VCM's IP and SDC
 * credentials on the fixed port 554. realPlay and playBack both strip the "CH" prefix with
 * splitChannelCode, then add a main-stream entry, a sub-stream entry or both, depending on the
 * request type and client type. Each entry is a JSONObject holding the URL under "rtspUrl" and the
 * stream kind under "type" (1 main, 2 sub). playBack also rewrites the start and end times into
 * the underscore-separated form the playback URL carries.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.dahua;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video.RTSPPlayBackRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video.RTSPRealPlayRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video.RTSPVideoDownloadRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video.RTSPVoiceRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.RTSPPlayBackRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.RTSPRealPlayRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.RTSPVideoDownloadRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.RTSPVoiceRespond;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.RTSPService;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToXmlMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.XmlMsgToObjectConvertor;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Implementation class for Dahua NVR (Network Video Recorder) real-time streaming protocol (RTSP) services.
 */
@Service("rtspDHNvrServiceImpl")
public class RTSPDHNvrServiceImpl extends AbstractDHNvrService implements RTSPService<IServerType.DHNVR> {

    /**
     * Log marker.
     **/
    private static final Logger LOGGER = LoggerFactory.getLogger(RTSPDHNvrServiceImpl.class);
    /**
     * The live-view template takes user, password, host, port, channel and subtype in that order;
     * subtype "0" is used for the main stream and "1" for the sub stream below.
     */
    private static final String RTSP_STR_SUB = "rtsp://%s:%s@%s:%s/cam/realmonitor?channel=%s&subtype=%s";
    /**
     * The playback template takes user, password, host, port, channel, start time and end time; it
     * has no subtype, so main and sub playback URLs come out identical.
     */
    private static final String RTSP_STR_RECORDING = "rtsp://%s:%s@%s:%s/cam/playback?channel=%s&starttime=%s" +
            "&endtime=%s";

    @Override
    public RTSPRealPlayRespond realPlay(VcmReqBaseInfo vcmInfo, RTSPRealPlayRequest request) {
        RTSPRealPlayRespond rtspRealPlayRespond = new RTSPRealPlayRespond();
        List<JSONObject> rtspUrls = new ArrayList<>();
        // For example "CH3" becomes "3", which fills the channel= parameter.
        String channelCode = splitChannelCode(request.getChannelCode());
        // The RTSP port is fixed at 554 and is not read from vcmInfo.
        String rtspPort = "554";
        // Main stream
        if (request.getType() == 0 || request.getType() == 1) {
            // Type 0 yields both entries, type 1 only the main entry and type 2 only the sub
            // entry; any other type leaves the list empty.
            JSONObject rtspUrl = new JSONObject();
            // Client types "0" and "1" produce the same URL; any other client type, including
            // null, adds no entry for this stream.
            if ("0".equals(request.getClientType())) {
                rtspUrl.put("rtspUrl", String.format(RTSP_STR_SUB, vcmInfo.getSdcUserName(),
                        vcmInfo.getSdcPassword(), vcmInfo.getVcmIp(), rtspPort, channelCode, "0"));
                rtspUrl.put("type", 1);
                rtspUrls.add(rtspUrl);
            } else if ("1".equals(request.getClientType())) {
                rtspUrl.put("rtspUrl", String.format(RTSP_STR_SUB, vcmInfo.getSdcUserName(),
                        vcmInfo.getSdcPassword(), vcmInfo.getVcmIp(), rtspPort, channelCode, "0"));
                rtspUrl.put("type", 1);
                rtspUrls.add(rtspUrl);
            }
        }
        // Sub stream
        if (request.getType() == 0 || request.getType() == 2) {
            JSONObject rtspUrl = new JSONObject();
            if ("0".equals(request.getClientType())) {
                // The sub stream uses subtype "1" and is tagged type 2; for type 0 the list holds
                // the main entry first, then the sub entry.
                rtspUrl.put("rtspUrl", String.format(RTSP_STR_SUB, vcmInfo.getSdcUserName(),
                        vcmInfo.getSdcPassword(), vcmInfo.getVcmIp(), rtspPort, channelCode, "1"));
                rtspUrl.put("type", 2);
                rtspUrls.add(rtspUrl);
            } else if ("1".equals(request.getClientType())) {
                rtspUrl.put("rtspUrl", String.format(RTSP_STR_SUB, vcmInfo.getSdcUserName(),
                        vcmInfo.getSdcPassword(), vcmInfo.getVcmIp(), rtspPort, channelCode, "1"));
                rtspUrl.put("type", 2);
                rtspUrls.add(rtspUrl);
            }
        }
        // The list is empty, not null, when the type or client type matches no branch.
        rtspRealPlayRespond.setRtspUrls(rtspUrls);
        return rtspRealPlayRespond;
    }

    @Override
    public RTSPPlayBackRespond playBack(VcmReqBaseInfo vcmInfo, RTSPPlayBackRequest request) {
        RTSPPlayBackRespond rtspPlayBackRespond = new RTSPPlayBackRespond();
        List<JSONObject> playBackRtspUrls = new ArrayList<>();
        String channelCode = splitChannelCode(request.getChannelCode());
        String startDate = request.getStartDate();
        String endDate = request.getEndDate();
        // Both formatters are created per call, so no SimpleDateFormat instance is shared between
        // threads; the input is parsed as "yyyy-MM-dd HH:mm:ss", and the output replaces the
        // dashes, the space and the colons with underscores.
        SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
        // Time format conversion
        try {
            Date start = originalFormat.parse(startDate);
            startDate = sdf.format(start);
            Date end = originalFormat.parse(endDate);
            endDate = sdf.format(end);
        } catch (ParseException e) {
            // A parse failure is only logged: any time not yet converted keeps its original text
            // and the URLs are still built, so a bad end time leaves the converted start paired
            // with the raw end.
            LOGGER.error("Time format conversion error", e);
        }
        // This uses the same fixed port 554 as realPlay.
        String rtspPort = "554";
        // main stream
        if (request.getType() == 0 || request.getType() == 1) {
            // Branch selection follows realPlay: type 0 gives both entries, type 1 the main entry
            // and type 2 the sub entry, and client types "0" and "1" build the same URL.
            JSONObject rtspUrl = new JSONObject();
            if ("0".equals(request.getClientType())) {
                rtspUrl.put("rtspUrl", String.format(RTSP_STR_RECORDING, vcmInfo.getSdcUserName(),
                        vcmInfo.getSdcPassword(), vcmInfo.getVcmIp(), rtspPort, channelCode, startDate, endDate));
                rtspUrl.put("type", 1);
                playBackRtspUrls.add(rtspUrl);
            } else if ("1".equals(request.getClientType())) {
                rtspUrl.put("rtspUrl", String.format(RTSP_STR_RECORDING, vcmInfo.getSdcUserName(),
                        vcmInfo.getSdcPassword(), vcmInfo.getVcmIp(), rtspPort, channelCode, startDate, endDate));
                rtspUrl.put("type", 1);
                playBackRtspUrls.add(rtspUrl);
            }
        }
        // sub stream
        if (request.getType() == 0 || request.getType() == 2) {
            JSONObject rtspUrl = new JSONObject();
            if ("0".equals(request.getClientType())) {
                rtspUrl.put("rtspUrl", String.format(RTSP_STR_RECORDING, vcmInfo.getSdcUserName(),
                        vcmInfo.getSdcPassword(), vcmInfo.getVcmIp(), rtspPort, channelCode, startDate,
                        endDate));
                // Only the type tag 2 distinguishes this entry from the main-stream one, since the
                // playback template has no subtype.
                rtspUrl.put("type", 2);
                playBackRtspUrls.add(rtspUrl);
            } else if ("1".equals(request.getClientType())) {
                rtspUrl.put("rtspUrl", String.format(RTSP_STR_RECORDING, vcmInfo.getSdcUserName(),
                        vcmInfo.getSdcPassword(), vcmInfo.getVcmIp(), rtspPort, channelCode, startDate,
                        endDate));
                rtspUrl.put("type", 2);
                playBackRtspUrls.add(rtspUrl);
            }
        }
        rtspPlayBackRespond.setRtspUrls(playBackRtspUrls);
        return rtspPlayBackRespond;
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
     * Process channelCode. If it starts with "CH", remove the "CH" prefix; otherwise, return the original string.
     *
     * @param channelCode The original channel code.
     * @return The processed channel code.
     */
    private String splitChannelCode(String channelCode) {
        // Null, empty or whitespace-only codes become "", which leaves the URL's channel=
        // parameter empty.
        if (StringUtils.isNotBlank(channelCode)) {
            // The check is case-sensitive and strips one leading "CH" only: "CH12" gives "12",
            // while "ch12" and "12" stay as they are.
            if (channelCode.startsWith("CH")) {
                channelCode = channelCode.substring(2);
            }
        } else {
            channelCode = "";
        }
        return channelCode;
    }

    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        // Outgoing objects use an XML converter; isTransferred is not consulted.
        return new ObjectToXmlMsgConvertor<>(e);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        // Replies are decoded from XML into cClass; pClass is ignored.
        return new XmlMsgToObjectConvertor<>(cClass);
    }
}
