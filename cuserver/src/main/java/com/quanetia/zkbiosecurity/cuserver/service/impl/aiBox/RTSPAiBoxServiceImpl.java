/*
 * Builds RTSP live-view addresses for one channel of an AI box. realPlay turns the caller's
 * channel code into a device channel id with splitChannelCode and finds that channel with
 * getChannel. getChannel reads the channel list cached for the device IP, or fetches it over HTTP
 * when the cache has none. realPlay then picks a main and a sub stream URL, writing the channel's
 * username and password into any URL that AiBoxUtils.checkRtspUrl does not accept. The request
 * type chooses which of the two entries come back, and the two convertor overrides make the shared
 * HTTP helper send and parse JSON.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.aiBox;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.AiBoxMsgType;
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
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service("rtspAiBoxService")
public class RTSPAiBoxServiceImpl extends AbstractAiBoxService implements RTSPService<IServerType.AiBox> {

    private final static String RTSP_URL = "rtsp://%s:%s@%s";

    @Override
    public RTSPRealPlayRespond realPlay(VcmReqBaseInfo vcmInfo, RTSPRealPlayRequest obj) {
        RTSPRealPlayRespond rtspRealPlayRespond = new RTSPRealPlayRespond();
        List<JSONObject> rtspUrls = new ArrayList<JSONObject>();
        // The empty JSONObject is the GET_CHANNEL request body, used only when the channel list
        // must be fetched.
        JSONObject channel = getChannel(vcmInfo, new JSONObject(), splitChannelCode(obj.getChannelCode()));
        // When no channel id matches, the response goes back without a URL list set.
        if (Objects.nonNull(channel)) {
            // The type 1 entry uses preview_stream when it is non-blank, and main_stream
            // otherwise.
            String rtsp = StringUtils.isNotBlank(channel.getString("preview_stream"))
                    ? channel.getString("preview_stream") : channel.getString("main_stream");
            if (!AiBoxUtils.checkRtspUrl(rtsp)) {
                rtsp = String.format(RTSP_URL, channel.getString("username"),
                                channel.getString("password"), rtsp.substring(7));
            }
            // Type 0 returns both entries, 1 only the main one and 2 only the sub one; any other
            // type gives an empty list.
            if (obj.getType() == 0 || obj.getType() == 1) {
                JSONObject rtspUrl = new JSONObject();
                rtspUrl.put("rtspUrl", rtsp);
                rtspUrl.put("type", 1);
                rtspUrls.add(rtspUrl);
            }
            String subRtsp = channel.getString("sub_stream");
            // A blank sub_stream reuses the main URL, which already carries credentials, so it is
            // not formatted a second time.
            if (StringUtils.isBlank(subRtsp)) {
                subRtsp = rtsp;
            } else if (!AiBoxUtils.checkRtspUrl(subRtsp)) {
                subRtsp = String.format(RTSP_URL, channel.getString("username"),
                        channel.getString("password"), subRtsp.substring(7));
            }
            if (obj.getType() == 0 || obj.getType() == 2) {
                JSONObject rtspUrl = new JSONObject();
                rtspUrl.put("rtspUrl", subRtsp);
                rtspUrl.put("type", 2);
                rtspUrls.add(rtspUrl);
            }

            rtspRealPlayRespond.setRtspUrls(rtspUrls);
        }
        return rtspRealPlayRespond;
    }

    /**
     * Finds the channel whose "id" equals channelCode, or returns null. On a cache miss it reads
     * data.channels from the GET_CHANNEL reply; the fetched list is not written back to the cache
     * here. An SDKException becomes InvokeException "500" with the device's error code.
     */
    private JSONObject getChannel(VcmReqBaseInfo vcmReqBaseInfo, JSONObject reqJson, String channelCode) {
        try {
            JSONArray channelList = AiBoxUtils.getChannelListCache(vcmReqBaseInfo.getVcmIp());
            if (channelList == null) {
                JSONObject requestResult = HttpRequestUtil.request(vcmReqBaseInfo, AiBoxMsgType.GET_CHANNEL,
                        objectToMsgConvertor(reqJson, false), msgToObjectConvertor(null, JSONObject.class),
                        getJSONHeaderWithCloseConnection(vcmReqBaseInfo));
                // The reply is checked before data.channels is read, so a failed reply is reported
                // through the exception rather than read as data.
                checkJsonRespond(requestResult);
                channelList = requestResult.getJSONObject("data").getJSONArray("channels");
            }
            for (int i = 0; i < channelList.size(); i++) {
                JSONObject channel = (JSONObject) channelList.get(i);
                if (channel.getString("id").equals(channelCode)) {
                    return channel;
                }
            }
            return null;
        } catch (SDKException e) {
            throw new InvokeException("500", e.getErrorCode());
        }
    }

    @Override
    public RTSPPlayBackRespond playBack(VcmReqBaseInfo vcmInfo, RTSPPlayBackRequest obj) {
        return null;
    }

    @Override
    public RTSPVoiceRespond voice(VcmReqBaseInfo vcmInfo, RTSPVoiceRequest obj) {
        return null;
    }

    @Override
    public RTSPVoiceRespond broadcast(VcmReqBaseInfo vcmInfo, RTSPVoiceRequest obj) {
        return null;
    }

    @Override
    public RTSPVideoDownloadRespond videoDownload(VcmReqBaseInfo vcmInfo, RTSPVideoDownloadRequest obj) {
        return null;
    }

    /**
     * Extracts the channel id: the part after "$" or the code itself, without a leading "CH".
     */
    private String splitChannelCode(String channelCode) {
        if (StringUtils.isNotBlank(channelCode)) {
            String[] channelCodeArray = channelCode.split("\\$");
            if (channelCodeArray.length >= 2) {
                // "X$CH3" splits into ["X", "CH3"] and gives "3". The first two characters of the
                // part after "$" are dropped whether or not they are "CH".
                return channelCodeArray[1].substring(2);
            } else if (channelCode.startsWith("CH")) {
                return channelCode.substring(2, channelCode.length());
            }
            return channelCode;
        }
        // A null or blank code gives "".
        return "";
    }

    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        // isTransferred is ignored, so the body is always sent as JSON.
        return (ObjectToMsgConvertor<E>) new ObjectToJSONMsgConvertor(e);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        // pClass is ignored, and the reply is parsed into cClass from JSON.
        return new JSONMsgToObjectConvertor(cClass);
    }
}
