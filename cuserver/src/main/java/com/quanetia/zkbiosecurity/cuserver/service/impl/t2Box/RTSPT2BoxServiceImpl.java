/*
 * Builds RTSP stream addresses for one channel of the box. It fetches the box's whole device
 * configuration over HTTP and indexes the entries by device_id. The channel code selects one
 * entry, and that entry's rtsp_param becomes zero, one or two URL records, depending on the
 * requested type. The two converter factories pair a JSON request body with a JSONObject result
 * for HttpRequestUtil.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.t2Box;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.T2BoxMsgType;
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
import com.quanetia.zkbiosecurity.cuserver.utils.AiBoxUtils;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;

@Service("rtspT2BoxService")
public class RTSPT2BoxServiceImpl extends AbstractT2BoxService implements RTSPService<IServerType.T2Box> {

    private static final String RTSP_URL = "rtsp://%s:%s@%s";

    @Override
    public RTSPRealPlayRespond realPlay(VcmReqBaseInfo vcmInfo, RTSPRealPlayRequest request) {
        JSONObject requestResult = null;
        try {
            // DEVICE_CONFIG is sent with an empty JSON body. An SDKException's error code is
            // rethrown inside an InvokeException with code "500".
            requestResult = HttpRequestUtil.request(vcmInfo, T2BoxMsgType.DEVICE_CONFIG, objectToMsgConvertor(new JSONObject(), false), msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmInfo));
        } catch (SDKException e) {
            throw new InvokeException("500", e.getErrorCode());
        }
        checkJsonRespond(requestResult);
        // Collectors.toMap throws IllegalStateException if two entries share a device_id, so each
        // device_id in the reply must be unique.
        Map<Integer, JSONObject> dataMap = requestResult.getJSONArray("data").stream().collect(Collectors.toMap(item -> ((JSONObject) item).getInteger("device_id"), item -> (JSONObject) item));
        // The first two characters of the channel code are dropped and the rest is parsed as the
        // device_id, so "ch12" looks up 12. A remainder that is not an integer throws
        // NumberFormatException.
        JSONObject deviceConfig = dataMap.get(Integer.parseInt(request.getChannelCode().substring(2)));

        RTSPRealPlayRespond rtspRealPlayRespond = new RTSPRealPlayRespond();
        List<JSONObject> rtspUrls = new ArrayList<>();
        // A device_id that is not in the configuration gives an empty list.
        if (deviceConfig == null) {
            rtspRealPlayRespond.setRtspUrls(rtspUrls);
            return rtspRealPlayRespond;
        }
        JSONObject rtspParam = deviceConfig.getJSONObject("rtsp_param");

        // Type 0 yields both records, 1 only the type-1 record and 2 only the type-2 record. Any
        // other value returns an empty list. Both records carry the same URL and differ only in
        // their type field.
        if (request.getType() == 0 || request.getType() == 1) {
            JSONObject rtspUrl = new JSONObject();
            String rtsp = rtspParam.getString("url");
            if (!AiBoxUtils.checkRtspUrl(rtsp)) {
                rtsp = String.format(RTSP_URL, rtspParam.getString("user"), rtspParam.getString("password"), rtspParam.getString("url").substring(7));
            }
            rtspUrl.put("rtspUrl", rtsp);
            rtspUrl.put("type", 1);
            rtspUrls.add(rtspUrl);
        }
        if (request.getType() == 0 || request.getType() == 2) {
            JSONObject rtspUrl = new JSONObject();
            String rtsp = rtspParam.getString("url");
            if (!AiBoxUtils.checkRtspUrl(rtsp)) {
                rtsp = String.format(RTSP_URL, rtspParam.getString("user"), rtspParam.getString("password"), rtspParam.getString("url").substring(7));
            }
            rtspUrl.put("rtspUrl", rtsp);
            rtspUrl.put("type", 2);
            rtspUrls.add(rtspUrl);
        }
        rtspRealPlayRespond.setRtspUrls(rtspUrls);
        return rtspRealPlayRespond;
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
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        // The body is wrapped for JSON serialization whatever isTransferred is.
        return new ObjectToJSONMsgConvertor<>(e);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        // Only cClass decides the result type; pClass plays no part.
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
