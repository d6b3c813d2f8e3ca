/*
 * Produces live-view RTSP URLs for a YSNVR channel. realPlay turns a channel code such as CH3 into
 * the number 3 and asks the device for one or both stream URLs through getRtspStreamByType. It
 * then passes each URL through buildRtspStream, which splices the SDC user name and password into
 * it. Each URL is returned in a JSONObject along with its stream type, 1 for main and 2 for sub.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.ysnvr;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.YSNvrMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video.RTSPPlayBackRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video.RTSPRealPlayRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video.RTSPVideoDownloadRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video.RTSPVoiceRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.RTSPPlayBackRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.RTSPRealPlayRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.RTSPVideoDownloadRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.RTSPVoiceRespond;
import com.quanetia.zkbiosecurity.cuserver.enums.HttpMethodEnum;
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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * The IServerType.YSNVR type argument of RTSPService binds this implementation to the YSNVR server
 * type.
 */
@Service("rtspYSNvrService")
public class RTSPYSNvrServiceImpl extends AbstractYSNvrService implements RTSPService<IServerType.YSNVR> {

    private static final Logger LOGGER = LoggerFactory.getLogger(RTSPYSNvrServiceImpl.class);

    /**
     * getRtspStreamByType fills this path template: the first %s is the channel number and the
     * second the device stream index, so channel 3 with index 1 gives
     * /LAPI/V1.0/Channels/3/Media/Video/Streams/1/LiveStreamURL.
     */
    private static final String RTSP_STREAM = "/LAPI/V1.0/Channels/%s/Media/Video/Streams/%s/LiveStreamURL";


    @Override
    public RTSPRealPlayRespond realPlay(VcmReqBaseInfo vcmInfo, RTSPRealPlayRequest request) {
        RTSPRealPlayRespond rtspRealPlayRespond = new RTSPRealPlayRespond();
        // Strips the CH prefix that was added when channels were listed, leaving the number the
        // path needs.
        String ch = request.getChannelCode().replace("CH", "");
        List<JSONObject> rtspUrls = new ArrayList<>();
        // Type 0 requests both streams, main first; type 1 requests only main and type 2 only sub;
        // any other value returns an empty list. Device index 0 becomes result type 1 and index 1
        // becomes type 2, and each stream costs one device request.
        int type = request.getType();
        if (type == 0) {
            JSONObject mainstream = new JSONObject();
            String rtspUrl = getRtspStreamByType(vcmInfo, ch, "0");
            mainstream.put("rtspUrl", buildRtspStream(vcmInfo, rtspUrl));
            mainstream.put("type", 1);
            rtspUrls.add(mainstream);
            JSONObject secondary = new JSONObject();
            rtspUrl = getRtspStreamByType(vcmInfo, ch, "1");
            secondary.put("rtspUrl", buildRtspStream(vcmInfo, rtspUrl));
            secondary.put("type", 2);
            rtspUrls.add(secondary);
        }else if(type == 1) {
            JSONObject stream = new JSONObject();
            String rtspUrl = getRtspStreamByType(vcmInfo, ch, "0");
            stream.put("rtspUrl", buildRtspStream(vcmInfo, rtspUrl));
            stream.put("type", 1);
            rtspUrls.add(stream);
        }else if(type == 2) {
            JSONObject stream = new JSONObject();
            String rtspUrl = getRtspStreamByType(vcmInfo, ch, "1");
            stream.put("rtspUrl", buildRtspStream(vcmInfo, rtspUrl));
            stream.put("type", 2);
            rtspUrls.add(stream);
        }

        rtspRealPlayRespond.setRtspUrls(rtspUrls);
        return rtspRealPlayRespond;
    }

    private String buildRtspStream(VcmReqBaseInfo vcmInfo, String url) {
        return url.substring(0, 7) + vcmInfo.getSdcUserName() + ":" + vcmInfo.getSdcPassword() + "@" + url.substring(7);
    }

    /**
     * Builds a GET message type for the filled path on each call, checks the reply with
     * checkJsonRespond and returns Response.Data.URL.
     */
    private String getRtspStreamByType(VcmReqBaseInfo vcmInfo, String channelCode, String streamType) {
        JSONObject rsp;
        try {
            YSNvrMsgType ysNvrMsgType = new YSNvrMsgType(HttpMethodEnum.HTTP_METHOD_GET,
                String.format(RTSP_STREAM, channelCode, streamType));
            rsp = HttpRequestUtil.requestDigest(vcmInfo, ysNvrMsgType,
                objectToMsgConvertor(new JSONObject(), false), msgToObjectConvertor(null, JSONObject.class),
                getHeaders(vcmInfo));
            checkJsonRespond(rsp);
        } catch (SDKException e) {
            // Transport failures surface unchecked as RuntimeException, so realPlay returns no
            // partial result when the second of two requests fails.
            throw new RuntimeException(e);
        }
        return rsp.getJSONObject("Response").getJSONObject("Data").getString("URL");
    }

    @Override
    public RTSPPlayBackRespond playBack(VcmReqBaseInfo vcmInfo, RTSPPlayBackRequest request) {
        return null;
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

    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e,
        boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(e);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }

}
