/*
 * Fetches RTSP addresses for live view and playback from an HXHZ device by posting JSON with
 * digest auth and reading the URL from the reply's data object. realPlay turns the caller's
 * channel code into the device channel id with splitChannelCode. It then asks for the main stream,
 * the sub stream or both, calling getStream once per stream. playBack sends an event time, channel
 * and event code and returns a single video URL. An SDKException from a request or reply check is
 * rethrown as InvokeException with code 500.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.hxhz;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.HXHZMsgType;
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

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("rtspHXHZService")
public class RTSPHXHZServiceImpl extends AbstractHXHZService implements RTSPService<IServerType.HXHZ> {
    private static final Logger LOGGER = LoggerFactory.getLogger(RTSPHXHZServiceImpl.class);

    /**
     * Type 0 requests both streams, 1 only main and 2 only sub; any other value returns an empty
     * rtspUrls list without calling the device. Each entry looks like {"rtspUrl": url, "type": 1}
     * for main or type 2 for sub.
     */
    @Override
    public RTSPRealPlayRespond realPlay(VcmReqBaseInfo vcmInfo, RTSPRealPlayRequest request) {
        RTSPRealPlayRespond rtspRealPlayRespond = new RTSPRealPlayRespond();
        JSONObject jsonObject = new JSONObject();
        List<JSONObject> rtspUrls = new ArrayList<>();
        String channelCode = splitChannelCode(request.getChannelCode());

        jsonObject.put("channel_id", channelCode);
        // Both stream requests share this jsonObject and only stream_type changes between them, so
        // channel_id is the same in each.
        if (request.getType() == 0 || request.getType() == 1) {
            JSONObject rtspUrl = new JSONObject();
            jsonObject.put("stream_type", "main");
            String stream = getStream(vcmInfo, jsonObject);
            rtspUrl.put("rtspUrl", stream);
            rtspUrl.put("type", 1);
            rtspUrls.add(rtspUrl);
        }
        if (request.getType() == 0 || request.getType() == 2) {
            JSONObject rtspUrl = new JSONObject();
            jsonObject.put("stream_type", "sub");
            String stream = getStream(vcmInfo, jsonObject);
            rtspUrl.put("rtspUrl", stream);
            rtspUrl.put("type", 2);
            rtspUrls.add(rtspUrl);
        }
        rtspRealPlayRespond.setRtspUrls(rtspUrls);
        return rtspRealPlayRespond;
    }

    /**
     * 获取流地址
     * @param vcmInfo 请求基础信息
     * @param jsonObject 参数
     */
    private String getStream(VcmReqBaseInfo vcmInfo, JSONObject jsonObject) {
        JSONObject rsp;
        try {
            rsp = HttpRequestUtil.requestDigest(vcmInfo, HXHZMsgType.PREVIEW_STREAM,
                    objectToMsgConvertor(jsonObject, false), msgToObjectConvertor(null, JSONObject.class), getAuthHeaders(vcmInfo));
            checkJsonRespond(rsp);
            return rsp.getJSONObject("data").getString("stream_url");

        } catch (SDKException e) {
            LOGGER.error("HXHZ realPlay error ", e.getMessage());
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * 通道编号只取最后部分
     * @param channelCode code
     */
    private String splitChannelCode(String channelCode) {
        // Traces: "a$CH12" splits into ["a","CH12"] and yields "12", since the first two
        // characters of the second part are dropped whatever they are; "a$CH3$x" also uses only
        // the second part and yields "3". "CH7" has no $ and yields "7", "15" is returned as is,
        // and null or blank gives "".
        if (StringUtils.isNotBlank(channelCode)) {
            String[] channelCodeArray = channelCode.split("\\$");
            if (channelCodeArray.length >= 2) {
                return channelCodeArray[1].substring(2);
            } else if (channelCode.startsWith("CH")) {
                return channelCode.substring(2, channelCode.length());
            }
            return channelCode;
        }
        return "";
    }

    /**
     * Unlike realPlay, the keys are eventTime, pointCode and eventCode; startDate is sent as
     * eventTime unchanged and the channel goes through splitChannelCode as pointCode.
     */
    @Override
    public RTSPPlayBackRespond playBack(VcmReqBaseInfo vcmInfo, RTSPPlayBackRequest request) {
        RTSPPlayBackRespond rtspPlayBackRespond = new RTSPPlayBackRespond();
        List<JSONObject> playBackRtspUrls = new ArrayList<>();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("eventTime", request.getStartDate());
        jsonObject.put("pointCode", splitChannelCode(request.getChannelCode()));
        jsonObject.put("eventCode", request.getEventCode());
        JSONObject rsp;
        try {
            rsp = HttpRequestUtil.requestDigest(vcmInfo, HXHZMsgType.PLAYBACK_STREAM,
                    objectToMsgConvertor(jsonObject, false), msgToObjectConvertor(null, JSONObject.class), getAuthHeaders(vcmInfo));
            checkJsonRespond(rsp);
            JSONObject rtspUrl = new JSONObject();
            // Exactly one entry is returned, holding data.videoUrl, with type given as the string
            // "2" where realPlay uses integers.
            rtspUrl.put("rtspUrl", rsp.getJSONObject("data").getString("videoUrl"));
            rtspUrl.put("type", "2");
            playBackRtspUrls.add(rtspUrl);
            rtspPlayBackRespond.setRtspUrls(playBackRtspUrls);
            return rtspPlayBackRespond;
        } catch (SDKException e) {
            LOGGER.error("HXHZ playBack error ", e.getMessage());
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
     * As in the face repository service, isTransferred and pClass are ignored, and bodies and
     * replies are always handled as JSON.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(e);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
