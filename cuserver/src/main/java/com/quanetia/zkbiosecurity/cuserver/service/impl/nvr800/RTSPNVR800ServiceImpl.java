/*
 * Obtains RTSP stream addresses from an NVR800 device over HTTP for live view, playback, two-way
 * voice and broadcast. Live view, voice and broadcast share one body builder and one URI and
 * differ only in the flags they set; playback has its own body, with start and end split into date
 * and time. Each call posts its body through `HttpRequestUtil` with the JSON converters and
 * `getJSONHeaders`, runs `checkRespond`, then copies URLs from the reply data into the client
 * response. An `SDKException` becomes an `InvokeException` "500". A reply without the expected
 * stream key yields an `InvokeException` with reason "cu_offline_error".
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.nvr800;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.Nvr800MsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video.RTSPPlayBackRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video.RTSPRealPlayRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video.RTSPVideoDownloadRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video.RTSPVoiceRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800.RTSPPlayBackRequestNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800.RTSPRealPlayRequestNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.RTSPPlayBackRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.RTSPRealPlayRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.RTSPVideoDownloadRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.RTSPVoiceRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.nvr800.RTSPPlayBackRespondNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.nvr800.RTSPRealPlayRespondNvr800;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.RTSPService;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Nvr800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 客户端调用
 */
@Service("rtspNVR800Service")
public class RTSPNVR800ServiceImpl extends AbstractNvr800Service implements RTSPService<IServerType.NVR800> {
    private static final Logger LOGGER = LoggerFactory.getLogger(RTSPNVR800ServiceImpl.class);

    @Override
    public RTSPRealPlayRespond realPlay(VcmReqBaseInfo vcmInfo, RTSPRealPlayRequest request) {
        // A null extension flag counts as false. Live view passes false for broadcast and voice,
        // so `is_extenxion` is the only optional key it can add.
        boolean extenxion = Objects.nonNull(request.getExtenxion()) ? request.getExtenxion() : false;
        // nvr800 real play,main stream/sub stream
        RTSPRealPlayRequestNvr800 rtspRealPlayRequestNvr800 = requestRealPlayToNvr800(request.getChannelCode(), false, false, extenxion);
        try {
            RTSPRealPlayRespondNvr800 rtspRealPlayRespondNvr800 = HttpRequestUtil.request(vcmInfo, Nvr800MsgType.REAL_PLAY_NVR800_URI,
                    objectToMsgConvertor(rtspRealPlayRequestNvr800, false),
                    msgToObjectConvertor(null, RTSPRealPlayRespondNvr800.class),
                    getJSONHeaders(vcmInfo));
            checkRespond(rtspRealPlayRespondNvr800);
            // Only one channel is requested, so only the first `channel_info` entry is read.
            JSONObject channelInfo = rtspRealPlayRespondNvr800.getData().getJSONArray("channel_info").getJSONObject(0);
            // A missing `mainstream` key is reported as offline. This `InvokeException` is not an
            // `SDKException`, so it passes the catch below without being logged.
            if (!channelInfo.containsKey("mainstream")) {
                throw new InvokeException("500", "cu_offline_error");
            }
            return toRealPlayResult(channelInfo);
        } catch (SDKException e) {
            LOGGER.error("IVS1800 real play error,IP:" + vcmInfo.getVcmIp(), e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    @Override
    public RTSPPlayBackRespond playBack(VcmReqBaseInfo vcmInfo, RTSPPlayBackRequest request) {
        RTSPPlayBackRequestNvr800 rtspPlayBackRequestNvr800 = requestPlayBackToNvr800(request);
        try {
            RTSPPlayBackRespondNvr800 rtspPlayBackRespondNvr800 = HttpRequestUtil.request(vcmInfo,
                    Nvr800MsgType.PLAY_BACK_NVR800_URI,
                    objectToMsgConvertor(rtspPlayBackRequestNvr800, false),
                    msgToObjectConvertor(null, RTSPPlayBackRespondNvr800.class),
                    getJSONHeaders(vcmInfo));
            checkRespond(rtspPlayBackRespondNvr800);
            // The playback result takes its stream type from the request, because the reply
            // carries only a URL.
            return toPlayBackResult(rtspPlayBackRespondNvr800, request);
        } catch (SDKException e) {
            LOGGER.error("IVS 1800 rtsp play back error,IP:" + vcmInfo.getVcmIp(), e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    @Override
    public RTSPVoiceRespond voice(VcmReqBaseInfo vcmInfo, RTSPVoiceRequest request) {
        // Voice sets only `is_dualtalk`, and its URL comes from the `dualtalk` key of the first
        // `channel_info` entry.
        RTSPRealPlayRequestNvr800 rtspRealPlayRequestNvr800 = requestRealPlayToNvr800(request.getChannelCode(), false, true, false);
        try {
            RTSPRealPlayRespondNvr800 rtspRealPlayRespondNvr800 = HttpRequestUtil.request(vcmInfo, Nvr800MsgType.REAL_PLAY_NVR800_URI,
                    objectToMsgConvertor(rtspRealPlayRequestNvr800, false),
                    msgToObjectConvertor(null, RTSPRealPlayRespondNvr800.class),
                    getJSONHeaders(vcmInfo));
            checkRespond(rtspRealPlayRespondNvr800);
            JSONObject channelInfo = rtspRealPlayRespondNvr800.getData().getJSONArray("channel_info").getJSONObject(0);
            if(!channelInfo.containsKey("dualtalk")){
                throw new InvokeException("500","cu_offline_error");
            }
            RTSPVoiceRespond rtspRealPlayRespond = new RTSPVoiceRespond();
            rtspRealPlayRespond.setRtspUrl(channelInfo.get("dualtalk").toString());
            // Voice and broadcast results always report type 1.
            rtspRealPlayRespond.setType(1);
            return rtspRealPlayRespond;

        } catch (SDKException e) {
            LOGGER.error("IVS 1800 voice error,IP:" + vcmInfo.getVcmIp(), e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    @Override
    public RTSPVoiceRespond broadcast(VcmReqBaseInfo vcmInfo, RTSPVoiceRequest request) {
        // Broadcast sets both `is_device` and `is_dualtalk`, and it reads `dualtalk` from the top
        // level of the reply data, not from `channel_info` as voice does.
        RTSPRealPlayRequestNvr800 rtspRealPlayRequestNvr800 = requestRealPlayToNvr800(request.getChannelCode(), true, true, false);
        try {
            RTSPRealPlayRespondNvr800 rtspRealPlayRespondNvr800 = HttpRequestUtil.request(vcmInfo, Nvr800MsgType.REAL_PLAY_NVR800_URI,
                    objectToMsgConvertor(rtspRealPlayRequestNvr800, false),
                    msgToObjectConvertor(null, RTSPRealPlayRespondNvr800.class),
                    getJSONHeaders(vcmInfo));
            checkRespond(rtspRealPlayRespondNvr800);
            JSONObject data = rtspRealPlayRespondNvr800.getData();
            if(!data.containsKey("dualtalk")){
                throw new InvokeException("500","cu_offline_error");
            }
            RTSPVoiceRespond rtspRealPlayRespond = new RTSPVoiceRespond();
            rtspRealPlayRespond.setRtspUrl(data.get("dualtalk").toString());
            rtspRealPlayRespond.setType(1);
            return rtspRealPlayRespond;
        } catch (SDKException e) {
            LOGGER.error("IVS 1800 broadcast error,IP:" + vcmInfo.getVcmIp(), e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    @Override
    public RTSPVideoDownloadRespond videoDownload(VcmReqBaseInfo vcmInfo, RTSPVideoDownloadRequest request) {
        return null;
    }

    /**
     * One builder serves live view, voice and broadcast; the flags only add keys to the body.
     */
    private RTSPRealPlayRequestNvr800 requestRealPlayToNvr800(String channelCode, boolean isBroadcast, boolean isVoice, boolean isExtenxion){
        RTSPRealPlayRequestNvr800 rtspRealPlayRequestNvr800 = new RTSPRealPlayRequestNvr800();
        JSONArray channel = new JSONArray();
        channel.add(channelCode);
        // The device takes `channel` as an array, so the single code is wrapped in a one-element
        // array.
        rtspRealPlayRequestNvr800.getData().put("channel", channel);
        // Each flag is added only when true, so a false flag is left out of the body rather than
        // sent as false.
        if(isExtenxion){
            rtspRealPlayRequestNvr800.getData().put("is_extenxion", true);
        }
        if(isBroadcast){
            rtspRealPlayRequestNvr800.getData().put("is_device", true);
        }
        if(isVoice){
            rtspRealPlayRequestNvr800.getData().put("is_dualtalk", true);
        }
        return rtspRealPlayRequestNvr800;
    }

    private RTSPPlayBackRequestNvr800 requestPlayBackToNvr800(RTSPPlayBackRequest req){
        RTSPPlayBackRequestNvr800 rtspPlayBackRequestNvr800 = new RTSPPlayBackRequestNvr800();
        Map<String, String> timeMap = timeWorker(req);
        rtspPlayBackRequestNvr800.getData().put("channel", req.getChannelCode());
        rtspPlayBackRequestNvr800.getData().put("start_date", timeMap.get("start_date"));
        rtspPlayBackRequestNvr800.getData().put("end_date", timeMap.get("end_date"));
        rtspPlayBackRequestNvr800.getData().put("start_time", timeMap.get("start_time"));
        rtspPlayBackRequestNvr800.getData().put("end_time", timeMap.get("end_time"));
        // if needed get metadata data?
        if (Objects.nonNull(req.getNeedMetadata())) {
            rtspPlayBackRequestNvr800.getData().put("is_metadata", req.getNeedMetadata());
        }
        // if needed get extenxion data?
        if (Objects.nonNull(req.getNeedExtenxion())) {
            rtspPlayBackRequestNvr800.getData().put("is_extenxion", req.getNeedExtenxion());
        }
        return rtspPlayBackRequestNvr800;
    }

    /**
     * Each bound is split on a single space into a date part and a time part; for example "D T"
     * gives "D" and "T". A value without a space throws `ArrayIndexOutOfBoundsException` when
     * index 1 is read.
     */
    private Map<String, String> timeWorker(RTSPPlayBackRequest req){
        Map<String, String> map = new HashMap<>();
        String[] startArr = req.getStartDate().split(" ");
        map.put("start_date", startArr[0]);
        map.put("start_time", startArr[1]);
        String[] endArr = req.getEndDate().split(" ");
        map.put("end_date", endArr[0]);
        map.put("end_time", endArr[1]);
        return map;
    }

    /**
     * Builds two entries in a fixed order, main stream with type 1 and then sub stream with type
     * 2. Only `mainstream` is checked before this call, so `substream` is read without a check.
     */
    private RTSPRealPlayRespond toRealPlayResult(JSONObject channelInfo){
        RTSPRealPlayRespond rtspRealPlayRespond = new RTSPRealPlayRespond();
        JSONObject mainStream = new JSONObject();
        mainStream.put("type", 1);
        mainStream.put("rtspUrl", channelInfo.get("mainstream").toString());
        JSONObject subStream = new JSONObject();
        subStream.put("type", 2);
        subStream.put("rtspUrl", channelInfo.get("substream").toString());

        List<JSONObject> result = new ArrayList<>();
        result.add(mainStream);
        result.add(subStream);
        rtspRealPlayRespond.setRtspUrls(result);
        return rtspRealPlayRespond;
    }

    private RTSPPlayBackRespond toPlayBackResult(RTSPPlayBackRespondNvr800 rtspPlayBackRespondNvr800, RTSPPlayBackRequest request){
        RTSPPlayBackRespond rtspPlayBackRespond = new RTSPPlayBackRespond();
        // `playback_url` is cast to `String`; if the key is absent the cast yields null, and the
        // entry's `rtspUrl` is null.
        String url = (String)rtspPlayBackRespondNvr800.getData().get("playback_url");
        JSONObject urlObj = new JSONObject();
        urlObj.put("type", request.getType());
        urlObj.put("rtspUrl", url);
        List<JSONObject> result = new ArrayList<>();
        result.add(urlObj);
        rtspPlayBackRespond.setRtspUrls(result);
        return rtspPlayBackRespond;
    }

    /**
     * `isTransferred` is ignored; the body is always serialized as JSON.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E el, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(el);
    }

    /**
     * `pClass` is ignored, and the reply is parsed as JSON into `cClass`.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
