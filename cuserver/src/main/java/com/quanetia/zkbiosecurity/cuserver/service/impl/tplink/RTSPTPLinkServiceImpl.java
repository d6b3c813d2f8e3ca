/*
 * Builds RTSP URLs for a TP-Link device rather than opening streams. realPlay yields live URLs,
 * and playBack yields replay URLs bounded by a UTC time window. Each gives the main stream, the
 * sub stream or both, depending on the request type. Both share splitChannelCode to turn the
 * request's channel code into the numeric path segment. Both take the login name, password and
 * host from VcmReqBaseInfo, so every URL carries the credentials in its user-info part. Voice,
 * broadcast and download return null, and the two converter hooks adapt objects to and from JSON
 * messages.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.tplink;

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
import com.quanetia.zkbiosecurity.cuserver.utils.DateUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * @Description rtsp service
 **/
@Service("rtspTPLinkService")
public class RTSPTPLinkServiceImpl extends AbstractTPLinkService implements RTSPService<IServerType.TPLink> {
    private static final Logger LOGGER = LoggerFactory.getLogger(RTSPTPLinkServiceImpl.class);

    // rtsp url format
    private static final String RTSP_STR_SUB = "rtsp://%s:%s@%s/live/%s/%s/avm";
    /**
     * The replay template has the same user, password, host, channel and stream segments as the
     * live one, plus starttime and endtime query values in the form produced by toCompactFormat.
     */
    private static final String RTSP_STR_RECORDING = "rtsp://%s:%s@%s/replay/%s/%s/avm?starttime=%s&endtime=%s";

    /**
     * Request type 0 adds both streams, 1 adds only the main stream (path segment and "type" 1),
     * and 2 adds only the sub stream (segment and "type" 2); any other value gives a respond with
     * an empty list. For example, type 0 on channel code "CH3" gives two URLs ending
     * "/live/3/1/avm" and "/live/3/2/avm".
     */
    @Override
    public RTSPRealPlayRespond realPlay(VcmReqBaseInfo vcmInfo, RTSPRealPlayRequest request) {
        RTSPRealPlayRespond rtspRealPlayRespond = new RTSPRealPlayRespond();
        List<JSONObject> rtspUrls = new ArrayList<>();
        String channelCode = splitChannelCode(request.getChannelCode());
        if (request.getType() == 0 || request.getType() == 1) {
            // main
            JSONObject rtspUrl = new JSONObject();
            String stream = "1";
            rtspUrl.put("rtspUrl", String.format(RTSP_STR_SUB, vcmInfo.getSdcUserName(), vcmInfo.getSdcPassword(), vcmInfo.getVcmIp(), channelCode,
                stream));
            rtspUrl.put("type", 1);
            rtspUrls.add(rtspUrl);
        }

        if (request.getType() == 0 || request.getType() == 2) {
            JSONObject rtspUrl = new JSONObject();
            // sub
            String stream = "2";
            rtspUrl.put("rtspUrl", String.format(RTSP_STR_SUB, vcmInfo.getSdcUserName(), vcmInfo.getSdcPassword(), vcmInfo.getVcmIp(), channelCode,
                stream));
            rtspUrl.put("type", 2);
            rtspUrls.add(rtspUrl);
        }
        rtspRealPlayRespond.setRtspUrls(rtspUrls);
        return rtspRealPlayRespond;
    }


    /**
     * Start and end dates must be strings in "yyyy-MM-dd HH:mm:ss". Each is parsed by DateUtil and
     * rewritten by toCompactFormat, so the device receives UTC times. The type rules match
     * realPlay: 0 gives both streams, 1 main, 2 sub, and anything else an empty list.
     */
    @Override
    public RTSPPlayBackRespond playBack(VcmReqBaseInfo vcmInfo, RTSPPlayBackRequest request) {
        RTSPPlayBackRespond rtspPlayBackRespond = new RTSPPlayBackRespond();
        List<JSONObject> playBackRtspUrls = new ArrayList<>();
        String channel = splitChannelCode(request.getChannelCode());
        // set begin datetime
        Date beginDateTime = new Date(DateUtil.stringToDate(request.getStartDate(), "yyyy-MM-dd HH:mm:ss").getTime());
        String startTime = toCompactFormat(beginDateTime);
        // set end datetime
        Date endDateTime = new Date(DateUtil.stringToDate(request.getEndDate(), "yyyy-MM-dd HH:mm:ss").getTime());
        String endTime = toCompactFormat(endDateTime);

        request.setClientType("0");
        if (request.getType() == 0 || request.getType() == 1) {
            JSONObject rtspUrl = new JSONObject();
            // main stream
            rtspUrl.put("rtspUrl", String.format(RTSP_STR_RECORDING, vcmInfo.getSdcUserName(), vcmInfo.getSdcPassword(), vcmInfo.getVcmIp(), channel,
                1, startTime, endTime));
            rtspUrl.put("type", 1);
            playBackRtspUrls.add(rtspUrl);
        }

        if (request.getType() == 0 || request.getType() == 2) {
            // sub stream
            JSONObject rtspUrl = new JSONObject();

            rtspUrl.put("rtspUrl", String.format(RTSP_STR_RECORDING, vcmInfo.getSdcUserName(), vcmInfo.getSdcPassword(), vcmInfo.getVcmIp(), channel, 2,
                startTime, endTime));
            rtspUrl.put("type", 2);
            playBackRtspUrls.add(rtspUrl);
        }
        rtspPlayBackRespond.setRtspUrls(playBackRtspUrls);
        return rtspPlayBackRespond;
    }

    /**
     * Reduces a channel code to the bare channel number used in the URL path. A code containing
     * "$" keeps the second "$"-separated part minus its first two characters, so "dev$CH5" gives
     * "5". Otherwise a leading "CH" is dropped, so "CH12" gives "12". Any other code is returned
     * unchanged, and a null or blank code gives "".
     */
    private String splitChannelCode(String channelCode) {
        if (StringUtils.isNotBlank(channelCode)) {
            String[] channelCodeArray = channelCode.split("\\$");
            if (channelCodeArray.length >= 2) {
                return channelCodeArray[1].substring(2, channelCodeArray[1].length());
            }
            if (channelCode.startsWith("CH")) {
                return channelCode.substring(2, channelCode.length());
            }
            return channelCode;
        }
        return "";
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
     * Produces yyyyMMdd, a lowercase t, HHmmss and a trailing lowercase z, always in UTC whatever
     * the server's default zone. A null date raises IllegalArgumentException. A new
     * SimpleDateFormat is built on each call, since instances of that class must not be shared
     * between threads.
     */
    public static String toCompactFormat(Date date) {
        if (date == null) {
            throw new IllegalArgumentException("Date cannot be null");
        }
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd't'HHmmss");
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        return formatter.format(date) + "z";
    }

    /**
     * T to JSONObject
     *
     * @param e              : , 请求入参
     * @param isTransferred  : not used
     * @param <E>
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        // Every object is wrapped in a JSON converter, whatever the flag says.
        return new ObjectToJSONMsgConvertor(e);
    }

    /**
     * JSONObject to T
     *
     * @param pClass : , 解析协议类
     * @param cClass : , 解析协议下T类
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        // pClass is ignored; the reply is parsed straight into cClass.
        return new JSONMsgToObjectConvertor(cClass);
    }
}
