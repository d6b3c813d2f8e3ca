/*
 * Turns client requests for live video, playback, audio, broadcast and video download into IVS1800
 * HTTP calls and reshapes each reply's RTSP URL into the client response types. Each public method
 * builds an IVS1800 request with a private mapping helper and sends it through HttpRequestUtil
 * using the JSON converters at the end of the class. It then calls the inherited checkRespond and
 * converts the reply with a matching to...Result helper. An SDKException is logged and rethrown as
 * an InvokeException with code "500". Live play is the only path that retries: each requested
 * stream gets up to three attempts.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.ivs1800;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.Ivs1800MsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video.RTSPPlayBackRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video.RTSPRealPlayRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video.RTSPVideoDownloadRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video.RTSPVoiceRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.video.RTSPPlayBackRequestIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.video.RTSPRealPlayRequestIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.video.RTSPVideoDownloadRequestIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.video.RTSPVoiceRequestIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.RTSPPlayBackRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.RTSPRealPlayRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.RTSPVideoDownloadRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.RTSPVoiceRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.RTSPPlayBackRespondIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.RTSPRealPlayRespondIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.RTSPVideoDownloadIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.RTSPVoiceRespondIvs1800;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.RTSPService;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Ivs1800Utils;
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

/**
 * @Description： ivs1800实时视频、回放、语音广播
 */
@Service("rtspIvs1800Service")
public class RTSPIvs1800ServiceImpl extends AbstractIvs1800Service implements RTSPService<IServerType.IVS1800> {

    private static final Logger LOGGER = LoggerFactory.getLogger(RTSPIvs1800ServiceImpl.class);

    /**
     * @Description 获取视频播放服务
     */
    @Override
    public RTSPRealPlayRespond realPlay(VcmReqBaseInfo vcmInfo, RTSPRealPlayRequest request) {
        // Each URL stays null unless its stream is requested and returns a URL; toRealPlayResult
        // drops null or blank ones.
        String mainUrl = null;
        String subUrl1 = null;
        String subUrl2 = null;
        // Type 0 asks for all three streams, while types 1, 2 and 3 ask for one stream each. For
        // example, type 2 runs only the streamType 2 call, so the result holds a single entry
        // tagged 2. Any other type sends nothing and returns an empty URL list.
        if (request.getType() == 0 || request.getType() == 1) {
            //rtspURL
            RTSPRealPlayRequestIvs1800 requestMain = requestToIvs1800(request);
            requestMain.getMediaURLParam().put("streamType", 1);
            mainUrl = onlyRealPlay(vcmInfo, requestMain);

        }
        if (request.getType() == 0 || request.getType() == 2) {
            RTSPRealPlayRequestIvs1800 requestSub1 = requestToIvs1800(request);
            requestSub1.getMediaURLParam().put("streamType", 2);
            subUrl1 = onlyRealPlay(vcmInfo, requestSub1);
        }
        if (request.getType() == 0 || request.getType() == 3) {
            RTSPRealPlayRequestIvs1800 requestSub2 = requestToIvs1800(request);
            requestSub2.getMediaURLParam().put("streamType", 3);
            subUrl2 = onlyRealPlay(vcmInfo, requestSub2);
        }
        return toRealPlayResult(mainUrl, subUrl1, subUrl2);
    }

    /**
     * The first failure raises retryCount to 1 and the second to 2, and both loop again. The third
     * failure makes it 3, which is greater than 2, so the call throws. That gives three attempts
     * in all. The thrown message is the raw SDK message, not Ivs1800Utils.reasonHelper, and
     * exceptions other than SDKException leave on the first attempt.
     */
    private String onlyRealPlay(VcmReqBaseInfo vcmInfo, RTSPRealPlayRequestIvs1800 request) {
        int retryCount = 0;
        while (true) {
            try {
                return sendRealPlay(vcmInfo, request);
            } catch (SDKException sdkException) {
                LOGGER.error("onlyRealPlay error", sdkException);
                if (++retryCount > 2) {
                    throw new InvokeException("500", sdkException.getMessage());
                }
            }
        }
    }

    private String sendRealPlay(VcmReqBaseInfo vcmInfo, RTSPRealPlayRequestIvs1800 request) throws SDKException {
        //realPlay
        RTSPRealPlayRespondIvs1800 rtspRealPlayRespondIvs1800 = HttpRequestUtil.request(vcmInfo, Ivs1800MsgType.REAL_PLAY_IVS1800_URI,
                objectToMsgConvertor(request, false), msgToObjectConvertor(null, RTSPRealPlayRespondIvs1800.class));
        // checkRespond from AbstractIvs1800Service is called before the URL is read, so the URL is
        // only taken from a reply that has passed that check.
        checkRespond(rtspRealPlayRespondIvs1800);
        return rtspRealPlayRespondIvs1800.getRtspURL();
    }

    /**
     * @Description 获取历史视频回放播放服务
     */
    @Override
    public RTSPPlayBackRespond playBack(VcmReqBaseInfo vcmInfo, RTSPPlayBackRequest request) {
        RTSPPlayBackRequestIvs1800 rtspPlayBackRequestIvs1800 = requestToIvs1800(request);
        try {
            // Playback is sent to the same URI constant as live play; what sets it apart is the
            // request body built by requestToIvs1800, which carries a timeSpan instead of a
            // streamType.
            RTSPPlayBackRespondIvs1800 rtspPlayBackRespondIvs1800 = HttpRequestUtil.request(vcmInfo, Ivs1800MsgType.REAL_PLAY_IVS1800_URI,
                    objectToMsgConvertor(rtspPlayBackRequestIvs1800, false), msgToObjectConvertor(null, RTSPPlayBackRespondIvs1800.class));
            checkRespond(rtspPlayBackRespondIvs1800);
            return toPlayBackResult(rtspPlayBackRespondIvs1800, request);
        } catch (SDKException e) {
            LOGGER.error("error", e);
            // Unlike live play there is no retry; one SDK failure ends the call with the reason
            // text from Ivs1800Utils.reasonHelper.
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));

        }
    }

    /**
     * @Description 开启音频
     */
    @Override
    public RTSPVoiceRespond voice(VcmReqBaseInfo vcmInfo, RTSPVoiceRequest request) {
        // Audio and broadcast share getVoice and the VOICE URI; only the serviceType passed to the
        // request constructor differs, 5 here and 6 in broadcast.
        return getVoice(vcmInfo, request.getChannelCode(), 5);
    }

    /**
     * @Description 开启语音对讲服务
     */
    @Override
    public RTSPVoiceRespond broadcast(VcmReqBaseInfo vcmInfo, RTSPVoiceRequest request) {
        return getVoice(vcmInfo, request.getChannelCode(), 6);
    }

    /**
     * Only the channel code is taken from the client request. The reply's URL is returned with a
     * fixed type of 1.
     */
    private RTSPVoiceRespond getVoice(VcmReqBaseInfo vcmInfo, String channelCode, int serviceType) {
        RTSPVoiceRequestIvs1800 rtspVoiceRequestIvs1800 = new RTSPVoiceRequestIvs1800(serviceType);
        rtspVoiceRequestIvs1800.setCameraCode(channelCode);
        try {
            RTSPVoiceRespondIvs1800 rtspVoiceRespondIvs1800 = HttpRequestUtil.request(vcmInfo, Ivs1800MsgType.VOICE_IVS1800_URI,
                    objectToMsgConvertor(rtspVoiceRequestIvs1800, false), msgToObjectConvertor(null, RTSPVoiceRespondIvs1800.class));
            checkRespond(rtspVoiceRespondIvs1800);
            return toVoiceResult(rtspVoiceRespondIvs1800);
        } catch (SDKException e) {
            LOGGER.error("error", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }

    }

    /**
     * @Description 视频下载
     */
    @Override
    public RTSPVideoDownloadRespond videoDownload(VcmReqBaseInfo vcmInfo, RTSPVideoDownloadRequest request) {
        // Download follows the same send, check and convert steps as playback, but uses the
        // VIDEO_DOWNLOAD URI and a request without TLS or clientType fields.
        RTSPVideoDownloadRequestIvs1800 rtspVideoDownloadRequestIvs1800 = downloadRequestToIvs1800(request);
        try {
            RTSPVideoDownloadIvs1800 rtspVideoDownloadIvs1800 = HttpRequestUtil.request(vcmInfo, Ivs1800MsgType.VIDEO_DOWNLOAD_IVS1800_URI,
                    objectToMsgConvertor(rtspVideoDownloadRequestIvs1800, false), msgToObjectConvertor(null, RTSPVideoDownloadIvs1800.class));
            checkRespond(rtspVideoDownloadIvs1800);
            return toDownloadResult(rtspVideoDownloadIvs1800);
        } catch (SDKException e) {
            LOGGER.error("error", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    private RTSPRealPlayRequestIvs1800 requestToIvs1800(RTSPRealPlayRequest req) {
        RTSPRealPlayRequestIvs1800 rtspRealPlayRequestIvs1800 = new RTSPRealPlayRequestIvs1800();
        rtspRealPlayRequestIvs1800.setCameraCode(req.getChannelCode());
        // Live play always sends serviceType 1; the caller adds streamType afterwards.
        rtspRealPlayRequestIvs1800.getMediaURLParam().put("serviceType", 1);
        // The boolean TLS flag is sent as the integer 1 or 0.
        rtspRealPlayRequestIvs1800.getMediaURLParam().put("supportTLS", req.isTls() ? 1 : 0);
        // A null or empty clientType becomes 0. Any other value must be a decimal integer, because
        // Integer.parseInt throws NumberFormatException otherwise, and that exception is not
        // turned into an InvokeException here.
        rtspRealPlayRequestIvs1800.getMediaURLParam().put("clientType", StringUtils.isEmpty(req.getClientType()) ? 0 : Integer.parseInt(req.getClientType()));
        return rtspRealPlayRequestIvs1800;
    }

    private RTSPPlayBackRequestIvs1800 requestToIvs1800(RTSPPlayBackRequest request) {
        RTSPPlayBackRequestIvs1800 rtspPlayBackRequestIvs1800 = new RTSPPlayBackRequestIvs1800();
        rtspPlayBackRequestIvs1800.setCameraCode(request.getChannelCode());
        JSONObject timeSpan = new JSONObject();
        // Removing "-", ":" and spaces turns "yyyy-MM-dd HH:mm:ss" into "yyyyMMddHHmmss". A null
        // start or end date throws a NullPointerException before any request is sent.
        String startDate = request.getStartDate().replace("-", "").replace(":", "").replace(" ", "");
        String endDate = request.getEndDate().replace("-", "").replace(":", "").replace(" ", "");
        timeSpan.put("startTime", startDate);
        timeSpan.put("endTime", endDate);
        rtspPlayBackRequestIvs1800.getMediaURLParam().put("timeSpan", timeSpan);
        rtspPlayBackRequestIvs1800.getMediaURLParam().put("supportTLS", request.isTls() ? 1 : 0);
        rtspPlayBackRequestIvs1800.getMediaURLParam().put("clientType", StringUtils.isEmpty(request.getClientType()) ? 0 : Integer.parseInt(request.getClientType()));
        return rtspPlayBackRequestIvs1800;
    }

    private RTSPVideoDownloadRequestIvs1800 downloadRequestToIvs1800(RTSPVideoDownloadRequest request) {
        RTSPVideoDownloadRequestIvs1800 rtspVideoDownloadRequestIvs1800 = new RTSPVideoDownloadRequestIvs1800();
        rtspVideoDownloadRequestIvs1800.setCameraCode(request.getChannelCode());
        JSONObject timeSpan = new JSONObject();
        // Download times are copied as given, unlike playback, which strips separators first.
        timeSpan.put("startTime", request.getStartTime());
        timeSpan.put("endTime", request.getEndTime());
        rtspVideoDownloadRequestIvs1800.getMediaURLParam().put("timeSpan", timeSpan);
        return rtspVideoDownloadRequestIvs1800;
    }

    /**
     * Each non-blank URL becomes an entry whose type (1, 2 or 3) matches the streamType it was
     * requested with. Entries keep main, sub1, sub2 order, and the list is empty if every URL is
     * blank.
     */
    private RTSPRealPlayRespond toRealPlayResult(String mainUrl, String subUrl1, String subUrl2) {
        List<JSONObject> result = new ArrayList<>();
        JSONObject urlObj1;
        if (StringUtils.isNotBlank(mainUrl)) {
            urlObj1 = new JSONObject();
            urlObj1.put("type", 1);
            urlObj1.put("rtspUrl", mainUrl);
            result.add(urlObj1);
        }
        JSONObject urlObj2;
        if (StringUtils.isNotBlank(subUrl1)) {
            urlObj2 = new JSONObject();
            urlObj2.put("type", 2);
            urlObj2.put("rtspUrl", subUrl1);
            result.add(urlObj2);
        }
        JSONObject urlObj3;
        if (StringUtils.isNotBlank(subUrl2)) {
            urlObj3 = new JSONObject();
            urlObj3.put("type", 3);
            urlObj3.put("rtspUrl", subUrl2);
            result.add(urlObj3);
        }
        RTSPRealPlayRespond rtspRealPlayRespond = new RTSPRealPlayRespond();
        rtspRealPlayRespond.setRtspUrls(result);
        return rtspRealPlayRespond;
    }

    private RTSPPlayBackRespond toPlayBackResult(RTSPPlayBackRespondIvs1800 rtspPlayBackRespondIvs1800, RTSPPlayBackRequest request) {
        RTSPPlayBackRespond rtspPlayBackRespond = new RTSPPlayBackRespond();
        String url = rtspPlayBackRespondIvs1800.getRtspURL();
        JSONObject urlObj = new JSONObject();
        // The playback entry echoes the client's requested type instead of a fixed value, and the
        // URL is added even if it is null.
        urlObj.put("type", request.getType());
        urlObj.put("rtspUrl", url);
        List<JSONObject> result = new ArrayList<>();
        result.add(urlObj);
        rtspPlayBackRespond.setRtspUrls(result);
        return rtspPlayBackRespond;
    }

    private RTSPVoiceRespond toVoiceResult(RTSPVoiceRespondIvs1800 rtspVoiceRespondIvs1800) {
        RTSPVoiceRespond rtspVoiceRespond = new RTSPVoiceRespond();
        String url = rtspVoiceRespondIvs1800.getRtspURL();
        rtspVoiceRespond.setRtspUrl(url);
        // The voice response always reports type 1, whether the call came from voice or broadcast.
        rtspVoiceRespond.setType(1);
        return rtspVoiceRespond;
    }

    private RTSPVideoDownloadRespond toDownloadResult(RTSPVideoDownloadIvs1800 rtspVideoDownloadIvs1800) {
        RTSPVideoDownloadRespond rtspVideoDownloadRespond = new RTSPVideoDownloadRespond();
        String url = rtspVideoDownloadIvs1800.getRtspURL();
        JSONObject urlObj = new JSONObject();
        // Download always produces one entry of type 1 holding the returned URL.
        urlObj.put("type", 1);
        urlObj.put("rtspUrl", url);
        List<JSONObject> result = new ArrayList<>();
        result.add(urlObj);
        rtspVideoDownloadRespond.setRtspUrls(result);
        return rtspVideoDownloadRespond;
    }

    /**
     * The isTransferred flag is ignored; every request body is serialized as JSON.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E el, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(el);
    }

    /**
     * The parent class argument is ignored; replies are parsed as JSON into cClass alone.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
