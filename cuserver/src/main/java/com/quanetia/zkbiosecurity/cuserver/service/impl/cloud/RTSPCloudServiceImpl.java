/*
 * Turns requests for live video, recorded playback, P2P connection data and RTSP credentials into
 * HTTP calls to a cloud video API, and shapes the JSON replies into respond objects. Each call
 * builds a JSON body or a formatted URL from the caller's VcmReqBaseInfo and request, then sends
 * it through HttpRequestUtil with this class's JSON convertors and the parent's JSON headers. It
 * then picks URLs out of the reply. Live play first cuts a '$'-joined channel code down to its
 * second part, then queries once per stream, tagging primary as 1 and secondary as 2. SDK failures
 * are logged and rethrown as InvokeException with status 500.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.cloud;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.CloudMsgType;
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
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.util.AESUtil;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.RTSPService;
import com.quanetia.zkbiosecurity.cuserver.utils.EntCloudUtils;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.StringUtils;
import org.apache.http.HttpStatus;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * The bean name is given explicitly, so any lookup by name must use this exact string.
 */
@Service("RTSPCloudServiceImpl")
@Slf4j
public class RTSPCloudServiceImpl extends AbstractCloudService implements RTSPService<IServerType.Cloud> {

    /**
     * Request type 0 asks for both streams, 1 for the primary only and 2 for the secondary only;
     * any other value gives a respond with no URLs. The channel code is rewritten on the request
     * object itself before either call, e.g. "cam$3" becomes "3". A null list from one stream is
     * skipped, so type 0 may return zero, one or several entries.
     */
    @Override
    public RTSPRealPlayRespond realPlay(VcmReqBaseInfo vcmReqBaseInfo, RTSPRealPlayRequest request){
        RTSPRealPlayRespond rtspRealPlayRespond = new RTSPRealPlayRespond();
        request.setChannelCode(splitChannelCode(request.getChannelCode()));
        if (request.getType() == 0 || request.getType() == 1) {
            List<JSONObject> main = onlyRealPlay(vcmReqBaseInfo,request, "PRIMARY_STREAM", 1);
            if (main != null) {
                rtspRealPlayRespond.getRtspUrls().addAll(main);
            }
        }
        if (request.getType() == 0 || request.getType() == 2) {
            List<JSONObject> sub = onlyRealPlay(vcmReqBaseInfo,request, "SECONDARY_STREAM_1", 2);
            if (sub != null) {
                rtspRealPlayRespond.getRtspUrls().addAll(sub);
            }
        }
        return rtspRealPlayRespond;
    }

    /**
     * Client type "1" uses the standard live-channels endpoint with RTSP forced as protocol; any
     * other client type, including null, goes through the P2P-connect endpoint. On SDKException
     * the loop tries again. Attempts 0 and 1 are logged and repeated; at attempt 2, i + 1 = 3 > 2,
     * so it throws, which makes at most three calls. Only sendEntRealPlay can raise SDKException
     * here, because getCloudStandardUrlInfo turns its own into InvokeException, which leaves the
     * loop at once.
     */
    private  List<JSONObject> onlyRealPlay(VcmReqBaseInfo vcmReqBaseInfo,RTSPRealPlayRequest request, String streamType,int type){
        for (int i = 0;; i++){
            try {
                if ("1".equals(request.getClientType())){
                    // getCloudStandardUrlInfo reads this field into live_protocol, so it must be
                    // set on the request before that call.
                    request.setLiveProtocol("RTSP");
                    return getCloudStandardUrlInfo(vcmReqBaseInfo,request,streamType,type);
                }else {
                    return sendEntRealPlay(vcmReqBaseInfo, request, streamType , type);
                }
            } catch (SDKException sdkException) {
                log.error("onlyRealPlay error", sdkException);
                if (i + 1 > 2) {
                    throw new InvokeException(HttpStatus.SC_INTERNAL_SERVER_ERROR + "", sdkException.getMessage(), EntCloudUtils.reasonHelper(sdkException));
                }
            }
        }
    }

    @Deprecated    //暂不使用此接口
    private List<JSONObject> sendRealPlay(VcmReqBaseInfo vcmReqBaseInfo, RTSPRealPlayRequest request, int streamType,int type) throws SDKException {
        JSONObject paramsJson = new JSONObject();
        JSONArray channelsArr = new JSONArray();
        JSONObject channel = new JSONObject();
        channel.put("device_id", request.getCameraId());
        channel.put("channel_id", request.getChannelCode());
        channel.put("stream_type", streamType);

        List<JSONObject> rtspUrls = new ArrayList<>();
        channelsArr.add(channel);
        paramsJson.put("channels", channelsArr);
        JSONObject requestResult = HttpRequestUtil.request(
                vcmReqBaseInfo, CloudMsgType.CLOUD_USER_GET_LIVE_ADDRESS,
                objectToMsgConvertor(paramsJson, false),
                msgToObjectConvertor(null, JSONObject.class),
                getJSONHeaders(vcmReqBaseInfo));
        checkJsonRespond(requestResult);
        if (Objects.nonNull(requestResult.getJSONObject("data"))) {
            JSONArray channels = requestResult.getJSONObject("data").getJSONArray("channels");
            if (channels != null && channels.size() > 0) {
                for (int i = 0; i < channels.size(); i++) {
                    JSONObject rtspUrl = new JSONObject();
                    String url = channels.getJSONObject(i).getString("jvmp_url");
                    if (request.getIsRealPlay()){
                        rtspUrl.put("rtspUrl",requestResult.toJSONString());
                    }else {
                        rtspUrl.put("rtspUrl", url);
                    }
                    rtspUrl.put("type", type);
                    rtspUrls.add(rtspUrl);
                }
            }
        }
        return rtspUrls;
    }

    /**
     * Posts the same one-channel body as sendEntRealPlay to the P2P-connect URL, formatted with
     * the user id. The reply is wrapped as {data: reply, msg: "OK", code: 1000} only when it holds
     * both channels and devices and channels has at least one element; otherwise null is returned.
     * Each loop pass builds the same envelope, so the number of channels does not change the
     * result.
     */
    private JSONObject getP2PConnectInfo(VcmReqBaseInfo vcmReqBaseInfo,RTSPRealPlayRequest request, String streamType, int type) throws SDKException {
        JSONObject paramsJson = new JSONObject();
        JSONArray channelsArr = new JSONArray();
        JSONObject channel = new JSONObject();
        channel.put("device_id", request.getCameraId());
        channel.put("channel_id", request.getChannelCode());
        channel.put("stream_type", streamType);
        channelsArr.add(channel);
        paramsJson.put("channels", channelsArr);
        // enterprise_id is sent only when it is non-blank, so requests without an enterprise post
        // the body without it.
        if (StringUtils.isNotBlank(vcmReqBaseInfo.getEnterpriseId())) {
            paramsJson.put("enterprise_id", vcmReqBaseInfo.getEnterpriseId());
        }
        String url = String.format(CloudMsgType.ENT_CLOUD_LIVE_P2P_CONNECT.getUri(), vcmReqBaseInfo.getUserId());
        CloudMsgType uri = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_POST, url);
        JSONObject requestObject = null;
        JSONObject requestResult = HttpRequestUtil.request(
                vcmReqBaseInfo, uri,
                objectToMsgConvertor(paramsJson, false),
                msgToObjectConvertor(null, JSONObject.class),
                getJSONHeaders(vcmReqBaseInfo));
        if (requestResult.containsKey("channels") && requestResult.containsKey("devices")){
            JSONArray channels = requestResult.getJSONArray("channels");
            for (int i = 0; i < channels.size(); i++){
                requestObject = new JSONObject();
                requestObject.put("data",requestResult);
                requestObject.put("msg","OK");
                requestObject.put("code",1000);
            }
        }
        return requestObject;
    }


    @Override
    public RTSPPlayBackRespond playBack(VcmReqBaseInfo vcmReqBaseInfo, RTSPPlayBackRequest request){
        RTSPPlayBackRespond rtspPlayBackRespond = new RTSPPlayBackRespond();
        String url = null;
        if ("1".equals(request.getClientType())) {
            if ("101".equals(request.getVideoType())) {
                // The channel code must contain a '$' with text after it, because element [1] of
                // the split is used directly. Spaces in the dates become %20 so they fit in the
                // URL, e.g. "a b" becomes "a%20b".
                url = String.format(CloudMsgType.ENT_CLOUD_RECORDING_PLAYBACK.getUri(), vcmReqBaseInfo.getUserId(), request.getCameraId(), request.getChannelCode().split("\\$")[1], "NORMAL_RECORD", request.getEndDate().replaceAll(" ","%20"), request.getStartDate().replaceAll(" ","%20"), vcmReqBaseInfo.getEnterpriseId(),"RTSP");
            } else if ("0".equals(request.getVideoType())) {
                if (StringUtils.isNotBlank(vcmReqBaseInfo.getEnterpriseId())) {
                    url = String.format(CloudMsgType.ENT_DEVICE_CLOUD_RTSP_PLAY_BACK.getUri(), vcmReqBaseInfo.getUserId(), request.getCameraId(), request.getChannelCode().split("\\$")[1], request.getStartDate().replaceAll(" ","%20"), request.getEndDate().replaceAll(" ","%20"), "RTSP_DEV",vcmReqBaseInfo.getEnterpriseId());
                }else {
                    url = String.format(CloudMsgType.PPL_DEVICE_CLOUD_RTSP_PLAY_BACK.getUri(), vcmReqBaseInfo.getUserId(), request.getCameraId(), request.getChannelCode().split("\\$")[1], request.getStartDate().replaceAll(" ","%20"), request.getEndDate().replaceAll(" ","%20"), "RTSP_DEV");
                }
            }
        } else {
            url = String.format(CloudMsgType.ENT_CLOUD_RECORDING_PLAYBACK.getUri(), vcmReqBaseInfo.getUserId(), request.getCameraId(), request.getChannelCode().split("\\$")[1], "NORMAL_RECORD", request.getEndDate().replaceAll(" ","%20"), request.getStartDate().replaceAll(" ","%20"), vcmReqBaseInfo.getEnterpriseId(),"HOLO");
        }
        CloudMsgType cloudMsgType = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_GET, url);
        try {
            JSONObject requestResult = HttpRequestUtil.request(
                    vcmReqBaseInfo, cloudMsgType,
                    msgToObjectConvertor(null, JSONObject.class),
                    getJSONHeaders(vcmReqBaseInfo));

            // Only a reply carrying playback_url fills the list; otherwise the respond goes back
            // with its URLs as constructed. The entry's type is copied from the request, not
            // derived from a stream.
            if (Objects.nonNull(requestResult) && requestResult.containsKey("playback_url")){
                List<JSONObject> rtspUrls = new ArrayList<>();
                JSONObject channel = new JSONObject();
                channel.put("type",request.getType());
                channel.put("rtspUrl",requestResult.getString("playback_url"));
                rtspUrls.add(channel);
                rtspPlayBackRespond.setRtspUrls(rtspUrls);
            }
            return rtspPlayBackRespond;
        }catch (SDKException e){
            log.error("Cloud playBack fail");
            throw new InvokeException(HttpStatus.SC_INTERNAL_SERVER_ERROR + "",e.getMessage(), EntCloudUtils.reasonHelper(e));
        }
    }

    /**
     * Copies the identifying fields of a playback request into a live-play request and sets
     * isRealPlay to false. With false, sendEntRealPlay puts the plain jvmp_url in each entry
     * instead of the wrapped reply.
     */
    private RTSPRealPlayRequest buildRtspRealPlayReq(RTSPPlayBackRequest request){
        RTSPRealPlayRequest rtspRealPlayRequest = new RTSPRealPlayRequest();
        rtspRealPlayRequest.setCameraId(request.getCameraId());
        rtspRealPlayRequest.setChannelCode(request.getChannelCode());
        rtspRealPlayRequest.setConnectType(request.getConnectType());
        rtspRealPlayRequest.setType(request.getType());
        rtspRealPlayRequest.setEnterpriseId(request.getEnterpriseId());
        rtspRealPlayRequest.setIsRealPlay(Boolean.FALSE);
        return rtspRealPlayRequest;
    }

    @Override
    public RTSPVoiceRespond voice(VcmReqBaseInfo vcmInfo, RTSPVoiceRequest request){
        return null;
    }

    @Override
    public RTSPVoiceRespond broadcast(VcmReqBaseInfo vcmInfo, RTSPVoiceRequest request){
        return null;
    }


    @Override
    public RTSPVideoDownloadRespond videoDownload(VcmReqBaseInfo vcmInfo, RTSPVideoDownloadRequest request){
        return null;
    }

    @Override
    public JSONObject getP2PConnectInfo(VcmReqBaseInfo vcmReqBaseInfo, RTSPRealPlayRequest request) {
        JSONObject jsonObject = new JSONObject();
        request.setChannelCode(splitChannelCode(request.getChannelCode()));
        try {
            if (request.getType() == 0 || request.getType() == 1) {
                jsonObject = getP2PConnectInfo(vcmReqBaseInfo, request, "PRIMARY_STREAM", 1);
            }
            if (request.getType() == 0 || request.getType() == 2) {
                jsonObject = getP2PConnectInfo(vcmReqBaseInfo, request, "SECONDARY_STREAM_1", 2);
            }
        } catch (SDKException sdkException) {
            log.error("getP2PConnectInfo error", sdkException);
            throw new InvokeException(HttpStatus.SC_INTERNAL_SERVER_ERROR + "", sdkException.getMessage(), EntCloudUtils.reasonHelper(sdkException));

        }
        return jsonObject;
    }

    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(e);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass,Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }


    /**
     * Returns the second '$'-separated part, e.g. "dev$5$x" gives "5". A code with no usable
     * second part is kept as is: "5" stays "5", and "dev$" stays "dev$" because split drops
     * trailing empty parts. Null or blank input gives "".
     */
    private String splitChannelCode(String channelCode){
        if (StringUtils.isNotBlank(channelCode)) {
            String[] channelCodeArray = channelCode.split("\\$");
            if (channelCodeArray.length >= 2) {
                return channelCodeArray[1];
            }
            return channelCode;
        }
        return "";
    }

    /**
     * Sends one P2P-connect request for one stream and turns each returned channel into an entry
     * tagged with type. With isRealPlay true, rtspUrl holds the whole reply wrapped as {data, msg
     * "OK", code 1000} and serialized, the same text for every channel. With false, it holds that
     * channel's jvmp_url. A reply without both channels and devices gives an empty list, not null.
     */
    private List<JSONObject> sendEntRealPlay(VcmReqBaseInfo vcmReqBaseInfo, RTSPRealPlayRequest request, String streamType, int type) throws SDKException {
        JSONObject paramsJson = new JSONObject();
        JSONArray channelsArr = new JSONArray();
        JSONObject channel = new JSONObject();
        channel.put("device_id", request.getCameraId());
        channel.put("channel_id", request.getChannelCode());
        channel.put("stream_type", streamType);
        channelsArr.add(channel);
        paramsJson.put("channels", channelsArr);
        if (StringUtils.isNotBlank(vcmReqBaseInfo.getEnterpriseId())) {
            paramsJson.put("enterprise_id", vcmReqBaseInfo.getEnterpriseId());
        }
        String url = String.format(CloudMsgType.ENT_CLOUD_LIVE_P2P_CONNECT.getUri(), vcmReqBaseInfo.getUserId());
        CloudMsgType uri = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_POST, url);
        List<JSONObject> rtspUrls = new ArrayList<>();
        JSONObject requestResult = HttpRequestUtil.request(
                vcmReqBaseInfo, uri,
                objectToMsgConvertor(paramsJson, false),
                msgToObjectConvertor(null, JSONObject.class),
                getJSONHeaders(vcmReqBaseInfo));
        if (requestResult.containsKey("channels") && requestResult.containsKey("devices")) {
            JSONArray channels = requestResult.getJSONArray("channels");
            for (int i = 0; i < channels.size(); i++) {
                JSONObject rtspUrl = new JSONObject();
                String jvmpUrl = channels.getJSONObject(i).getString("jvmp_url");
                if (request.getIsRealPlay()) {
                    JSONObject requestObject = new JSONObject();
                    requestObject.put("data", requestResult);
                    requestObject.put("msg", "OK");
                    requestObject.put("code", 1000);
                    rtspUrl.put("rtspUrl", requestObject.toJSONString());
                } else {
                    rtspUrl.put("rtspUrl", jvmpUrl);
                }
                rtspUrl.put("type", type);
                rtspUrls.add(rtspUrl);
            }
        }
        return rtspUrls;
    }

    /**
     * Posts to the live-channels endpoint with live_protocol taken from the request, and returns
     * null when the reply has no channels key or an empty array. Each channel carries its own
     * result object, and a msg other than "Success" stops with InvokeException using that result's
     * code. SDKException from the request is converted here, so callers never see it.
     */
    private List<JSONObject> getCloudStandardUrlInfo(VcmReqBaseInfo vcmReqBaseInfo, RTSPRealPlayRequest request, String streamType, int type){
        try {
            JSONObject paramsJson = new JSONObject();
            JSONArray channelsArr = new JSONArray();
            JSONObject channel = new JSONObject();
            channel.put("device_id", request.getCameraId());
            channel.put("channel_id", request.getChannelCode());
            channel.put("live_protocol", request.getLiveProtocol());
            channel.put("stream_type", streamType);
            channelsArr.add(channel);
            paramsJson.put("channels", channelsArr);
            if (StringUtils.isNotBlank(vcmReqBaseInfo.getEnterpriseId())) {
                paramsJson.put("enterprise_id", vcmReqBaseInfo.getEnterpriseId());
            }
            String url = String.format(CloudMsgType.ENT_CLOUD_LIVE_CHANNELS.getUri(), vcmReqBaseInfo.getUserId());
            CloudMsgType uri = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_POST, url);

            JSONObject requestResult = HttpRequestUtil.request(
                    vcmReqBaseInfo, uri,
                    objectToMsgConvertor(paramsJson, false),
                    msgToObjectConvertor(null, JSONObject.class),
                    getJSONHeaders(vcmReqBaseInfo));
            if (!requestResult.containsKey("channels") || CollectionUtils.isEmpty(requestResult.getJSONArray("channels"))) {
                return null;
            }
            JSONArray channels = requestResult.getJSONArray("channels");
            List<JSONObject> rtspUrls = new ArrayList<>();
            // only the first channel's live url is returned
            for (int i = 0; i < channels.size(); i++) {
                JSONObject rtspUrl = new JSONObject();
                JSONObject result = channels.getJSONObject(i).getJSONObject("result");
                // The comparison is exact and case sensitive, so "success" counts as a failure.
                if (!"Success".equals(result.getString("msg"))) {
                    throw new InvokeException("500", (String) result.get("code"));
                }
                String liveUrl = channels.getJSONObject(i).getString("live_url");
                rtspUrl.put("rtspUrl", liveUrl);
                rtspUrl.put("type", type);
                rtspUrls.add(rtspUrl);
                return rtspUrls;
            }
            return null;
        } catch (SDKException e) {
            log.error("getCloudStandardUrlInfo fail", e);
            throw new InvokeException(HttpStatus.SC_INTERNAL_SERVER_ERROR + "", e.getMessage(), EntCloudUtils.reasonHelper(e));

        }
    }



    @Override
    public Boolean rtspAuthSet(VcmReqBaseInfo vcmInfo, RTSPRealPlayRequest request){
        try {
            String url = String.format(CloudMsgType.ENT_CLOUD_RTSP_AUTH.getUri(), vcmInfo.getUserId());
            CloudMsgType uri = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_POST, url);
            JSONObject paramsJson = new JSONObject();
            VcmReqBaseInfo.Header header = new VcmReqBaseInfo.Header();
            header.setKey("Enterprise-id");
            header.setValue(vcmInfo.getEnterpriseId());
            // This appends to the header list of the caller's VcmReqBaseInfo, so the header stays
            // for later calls on the same object and each call adds another copy.
            vcmInfo.getHeaders().add(header);
            paramsJson.put("media_name",request.getMediaName());
            //解密字符串
            String deString = AESUtil.Decrypt(request.getMediaPassword(),"<MEDIA_PASSWORD_AES_KEY>");
            paramsJson.put("media_password",deString);
            paramsJson.put("auth_type","MD5");
            HttpRequestUtil.request(
                    vcmInfo, uri,
                    objectToMsgConvertor(paramsJson, false),
                    msgToObjectConvertor(null, JSONObject.class),
                    getJSONHeaders(vcmInfo));
            return true;
        } catch (SDKException sdkException) {
            log.error("rtspAuthSet error", sdkException);
            throw new InvokeException(HttpStatus.SC_INTERNAL_SERVER_ERROR + "", sdkException.getMessage(), EntCloudUtils.reasonHelper(sdkException));
        }catch (Exception e){
            log.error("media password error", e);
            return false;
        }
    }

}
