/*
 * Builds RTSP live and playback URLs for ONVIF-reached video devices, using XML messaging for
 * device calls. realPlay looks up the device bound to the session, asks it for stream URIs with a
 * getStreamUri.xml request per token, and embeds the login credentials in each returned URI.
 * playBack makes no device call and fills one vendor-specific URL template from the request's
 * channel code, stream type and dates. The voice, broadcast and download methods return null.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.onvif;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video.RTSPPlayBackRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video.RTSPRealPlayRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video.RTSPVideoDownloadRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video.RTSPVoiceRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.onvif.Device;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.RTSPPlayBackRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.RTSPRealPlayRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.RTSPVideoDownloadRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.RTSPVoiceRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.RTSPService;
import com.quanetia.zkbiosecurity.cuserver.utils.OnvifUtils;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToXmlMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.XmlMsgToObjectConvertor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("RTSPOnvifServiceImpl")
public class RTSPOnvifServiceImpl extends AbstractOnvifService implements RTSPService<IServerType.Onvif> {
    /**
     * Used only to log failures in realPlay before they are rethrown as InvokeException.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(RTSPOnvifServiceImpl.class);

    /**
     * Placeholders: user, password, host, port, channel, stream suffix, start, end; playBack
     * passes the suffix "01", so channel 3 gives track "301".
     */
    private static final String RTSP_RECORDING_HIKVISION = "rtsp://%s:%s@%s:%s/Streaming/tracks/%s%s/?starttime=%sz&endtime=%sz";

    private static final String RTSP_RECORDING_DHNVR = "rtsp://%s:%s@%s:%s/cam/playback?channel=%s&subtype=%s&starttime=%s&endtime=%s&proto=Onvif";

    /**
     * Has no port placeholder, so the URL uses the device's default RTSP port and takes seven
     * arguments, not eight.
     */
    private static final String RTSP_RECORDING_ZKNVR = "rtsp://%s:%s@%s/recording?ch=%s&stream=%s&start=%s&stop=%s";

    private static final String RTSP_RECORDING_NVR800 = "rtsp://%s:%s@%s:%s/rtsp/playback?channel=%s&subtype=%s&starttime=%sZ&endtime=%sZ&metadata=true&extensions=true";

    /**
     * Ignores isTransferred and always serializes the outgoing object as XML.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToXmlMsgConvertor<E>(e);
    }

    /**
     * Ignores pClass; only the target class cClass shapes the XML parsing.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new XmlMsgToObjectConvertor<T>(cClass);
    }

    /**
     * Yields zero, one or two URLs; a stream whose reply has a blank URI is left out rather than
     * failing the call.
     */
    @Override
    public RTSPRealPlayRespond realPlay(VcmReqBaseInfo vcmInfo, RTSPRealPlayRequest request) {
        try {

            Device device = OnvifUtils.getDevice(vcmInfo.getVcmSession());
            // No device object for the session means the device is not logged in, so the call
            // fails with the offline error code.
            if (Objects.isNull(device)){
                throw new InvokeException("500", "cu_offline_error");
            }

            RTSPRealPlayRespond rtspRealPlayRespond = new RTSPRealPlayRespond();
            List<JSONObject> rtspUrls = new ArrayList<>();
            // The channel code holds two tokens joined by "&": the first is queried for stream
            // type 1, the second for type 2.
            List<String> tokenList = Arrays.asList(StringUtils.split(request.getChannelCode(), "&"));
            // Points the request at the device's media service address, which getPostString below
            // then uses as its target.
            vcmInfo.setVcmIp(device.getMediaUrl());
            JSONObject rtspUrl = new JSONObject();
            // Type 0 requests both streams, type 1 only the first token's and type 2 only the
            // second's.
            if ((request.getType() == 0 || request.getType() == 1) && Objects.nonNull(tokenList.get(0))) {
                String result = OnvifUtils.getPostString(vcmInfo, vcmInfo.getVcmIp(), "getStreamUri.xml", tokenList.get(0));
                String uri = OnvifUtils.getStreamUri(result);
                if (StringUtils.isNotBlank(uri)) {
                    rtspUrl.put("rtspUrl", "rtsp://" + vcmInfo.getSdcUserName() + ":" + vcmInfo.getSdcPassword() + "@" + uri.split("//")[1]);
                    rtspUrl.put("type", 1);
                    rtspUrls.add(rtspUrl);
                }
            }
            if ((request.getType() == 0 || request.getType() == 2) && Objects.nonNull(tokenList.get(1))) {
                // A fresh object is needed because the first one may already sit in the list.
                rtspUrl = new JSONObject();
                String result = OnvifUtils.getPostString(vcmInfo, vcmInfo.getVcmIp(), "getStreamUri.xml", tokenList.get(1));
                String uri = OnvifUtils.getStreamUri(result);
                if (StringUtils.isNotBlank(uri)) {
                    rtspUrl.put("rtspUrl", "rtsp://" + vcmInfo.getSdcUserName() + ":" + vcmInfo.getSdcPassword() + "@" + uri.split("//")[1]);
                    rtspUrl.put("type", 2);
                    rtspUrls.add(rtspUrl);
                }
            }
            rtspRealPlayRespond.setRtspUrls(rtspUrls);
            return rtspRealPlayRespond;
        } catch (Exception e) {
            LOGGER.error("onvif login error", e);
            // An SDKException carries the device's XML fault reply; the text under Body, Fault,
            // Reason, Text becomes the error message.
            if (e instanceof SDKException) {
                JSONObject result = OnvifUtils.xml2Json(e.getMessage());
                throw new InvokeException("500", result.getJSONObject("Body").getJSONObject("Fault").getJSONObject("Reason").getJSONObject("Text").getString("Text"));
            }
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * The vendor code picks the template; "0" and unknown codes leave the URL null, and the
     * response still carries one entry with that null URL.
     */
    @Override
    public RTSPPlayBackRespond playBack(VcmReqBaseInfo vcmInfo, RTSPPlayBackRequest request) {

        String rtspUrl = null;
        // Only the first "&"-separated token is used for playback.
        String []channelCodes = request.getChannelCode().split("&");
        switch (request.getVendor()) {
            case "2":
                // Takes the number after the first "_" and adds one, so "ch_3" gives channel 4;
                // type 1 maps to subtype 0, any other type to 1, and the space in each date
                // becomes "T".
                rtspUrl = String.format(RTSP_RECORDING_NVR800, vcmInfo.getSdcUserName(), vcmInfo.getSdcPassword(), vcmInfo.getVcmIp(), "443",
                        Integer.valueOf( Integer.valueOf(channelCodes[0].split("_")[1]) + 1), Integer.valueOf(request.getType() == 1 ? 0 : 1),
                        request.getStartDate().replaceAll(" ", "T"), request.getEndDate().replaceAll(" ", "T"));
                break;
            case "7":
                // Parses the code from its third character on as the channel; dates lose dashes,
                // colons and spaces, leaving digits only.
                rtspUrl = String.format(RTSP_RECORDING_ZKNVR, vcmInfo.getSdcUserName(), vcmInfo.getSdcPassword(), vcmInfo.getVcmIp(),
                        Integer.valueOf(channelCodes[0].substring(2)) , Integer.valueOf(request.getType() == 1 ? 0 : 1), request.getStartDate().replaceAll("-", "")
                                .replaceAll(":", "").replaceAll(" ", ""), request.getEndDate().replaceAll("-", "").replaceAll(":", "").replaceAll(" ", ""));
                break;
            case "10":
                // Parses the code from index 12 to the end as the channel, and joins each date's
                // date and time parts with a lowercase "t" after removing dashes and colons.
                rtspUrl = String.format(RTSP_RECORDING_HIKVISION, vcmInfo.getSdcUserName(), vcmInfo.getSdcPassword(), vcmInfo.getVcmIp(), "554",
                        Integer.valueOf(channelCodes[0].substring(12)), "01", request.getStartDate().replaceAll("-", "")
                                        .replaceAll(":", "").replaceAll(" ","t"), request.getEndDate().replaceAll("-", "")
                                        .replaceAll(":", "").replaceAll(" ","t"));
                break;
            case "14":
                // Reads the three characters at indexes 12 to 14 and adds one, so "005" there
                // gives channel 6; dashes, colons and spaces in the dates all become "_".
                rtspUrl = String.format(RTSP_RECORDING_DHNVR, vcmInfo.getSdcUserName(), vcmInfo.getSdcPassword(), vcmInfo.getVcmIp(), "554",
                        Integer.valueOf(Integer.valueOf(channelCodes[0].substring(12,15)) + 1), Integer.valueOf(request.getType() == 1 ? 0 : 1),
                        request.getStartDate().replaceAll("-", "_").replaceAll(":", "_").replaceAll(" ", "_"),
                        request.getEndDate().replaceAll("-", "_").replaceAll(":", "_").replaceAll(" ", "_"));
                break;
            case "0":
            default:
                break;
        }
        RTSPPlayBackRespond rtspPlayBackRespond = new RTSPPlayBackRespond();
        List<JSONObject> playBackRtspUrls = new ArrayList<>();
        JSONObject playBackRtspUrl = new JSONObject();

        // The response echoes the requested type as given, even when it is neither 1 nor 2.
        playBackRtspUrl.put("type", request.getType());
        playBackRtspUrl.put("rtspUrl", rtspUrl);
        playBackRtspUrls.add(playBackRtspUrl);
        rtspPlayBackRespond.setRtspUrls(playBackRtspUrls);
        return rtspPlayBackRespond;
    }

    /**
     * Returns null for every request.
     */
    @Override
    public RTSPVoiceRespond voice(VcmReqBaseInfo vcmInfo, RTSPVoiceRequest request) {
        return null;
    }

    /**
     * Returns null for every request.
     */
    @Override
    public RTSPVoiceRespond broadcast(VcmReqBaseInfo vcmInfo, RTSPVoiceRequest request) {
        return null;
    }

    /**
     * Returns null for every request.
     */
    @Override
    public RTSPVideoDownloadRespond videoDownload(VcmReqBaseInfo vcmInfo, RTSPVideoDownloadRequest request) {
        return  null;
    }
}
