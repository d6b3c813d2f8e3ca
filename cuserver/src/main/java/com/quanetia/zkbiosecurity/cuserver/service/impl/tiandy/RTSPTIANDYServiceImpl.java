/*
 * Builds RTSP live and playback URLs for TianDy devices from the stored connection details; no
 * media session is opened here. Both realPlay and playBack strip the CH prefix from the channel
 * code, ask the device for its RTSP port through getRtspPort, and then emit one URL per requested
 * stream, using stream number 1 for the main stream and 2 for the sub stream. Before that,
 * playBack converts the requested start and end times to UTC in the compact form the URL carries.
 * Voice, broadcast and video download return null, and both message convertors use JSON.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.tiandy;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.TianDyMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video.RTSPPlayBackRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video.RTSPRealPlayRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video.RTSPVideoDownloadRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video.RTSPVoiceRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.RTSPPlayBackRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.RTSPRealPlayRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.RTSPVideoDownloadRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video.RTSPVoiceRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.tiandy.TianDyDeviceIpAndPortBean;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.RTSPService;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.TDYUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("rtspTIANDYService")
public class RTSPTIANDYServiceImpl extends AbstractTIANDYService implements RTSPService<IServerType.Tiandy> {

    private static final Logger LOGGER = LoggerFactory.getLogger(RTSPTIANDYServiceImpl.class);

    private static final String RTSP_STR_SUB = "rtsp://%s:%s@%s:%s/%s/%s";

    /**
     * Same leading fields, with the stream number after the channel under /replay/ and the start
     * and end times, already in yyyyMMdd'T'HHmmss'Z' form, as query parameters.
     */
    private static final String RTSP_STR_RECORDING = "rtsp://%s:%s@%s:%s/replay/%s/%s?starttime=%s&endtime=%s";

    @Override
    public RTSPRealPlayRespond realPlay(VcmReqBaseInfo vcmInfo, RTSPRealPlayRequest request) {
        RTSPRealPlayRespond rtspRealPlayRespond = new RTSPRealPlayRespond();
        List<JSONObject> rtspUrls = new ArrayList<>();
        String channelCode = this.splitChannelCode(request.getChannelCode());

        // The port is fetched from the device before the type checks, so every call makes this
        // request even when no URL is built.
        String rtspPort = this.getRtspPort(vcmInfo);

        if (request.getType() == 0 || request.getType() == 1) {
            // 主码流
            JSONObject rtspUrl = new JSONObject();
            if ("0".equals(request.getClientType())) {
                rtspUrl.put("rtspUrl",
                        String.format(RTSP_STR_SUB, vcmInfo.getSdcUserName(), vcmInfo.getSdcPassword(),
                                vcmInfo.getVcmIp(), rtspPort, channelCode, 1));
                rtspUrl.put("type", 1);
                rtspUrls.add(rtspUrl);
            } else if ("1".equals(request.getClientType())) {
                rtspUrl.put("rtspUrl",
                        String.format(RTSP_STR_SUB, vcmInfo.getSdcUserName(), vcmInfo.getSdcPassword(),
                                vcmInfo.getVcmIp(), rtspPort, channelCode, 1));
                rtspUrl.put("type", 1);
                rtspUrls.add(rtspUrl);
            }
        }
        if (request.getType() == 0 || request.getType() == 2) {
            //子码流
            JSONObject rtspUrl = new JSONObject();
            if ("0".equals(request.getClientType())) {
                rtspUrl.put("rtspUrl",
                        String.format(RTSP_STR_SUB, vcmInfo.getSdcUserName(), vcmInfo.getSdcPassword(),
                                vcmInfo.getVcmIp(), rtspPort, channelCode, 2));
                rtspUrl.put("type", 2);
                rtspUrls.add(rtspUrl);
            } else if ("1".equals(request.getClientType())) {
                rtspUrl.put("rtspUrl",
                        String.format(RTSP_STR_SUB, vcmInfo.getSdcUserName(), vcmInfo.getSdcPassword(),
                                vcmInfo.getVcmIp(), rtspPort, channelCode, 2));
                rtspUrl.put("type", 2);
                rtspUrls.add(rtspUrl);
            }
        }
        rtspRealPlayRespond.setRtspUrls(rtspUrls);

        return rtspRealPlayRespond;
    }

    /**
     * Starts from 554, the standard RTSP port, and replaces it with the port of any access
     * protocol entry named exactly RTSP that has a non-blank port; if several match, the last one
     * wins. An SDKException from the device request is rethrown as InvokeException with code 500,
     * which ends the caller's request.
     */
    private String getRtspPort(VcmReqBaseInfo vcmInfo) {

        String port = "554";
        try {
            TianDyDeviceIpAndPortBean rsp = HttpRequestUtil.requestDigestForTianDy(vcmInfo, TianDyMsgType.GET_IP_PORT_PARAM,
                    null, msgToObjectConvertor(null, TianDyDeviceIpAndPortBean.class),
                    getJSONHeaders(vcmInfo));

            List<TianDyDeviceIpAndPortBean.AdminAccessProtocolList.AdminAccessProtocol> apList =
                    rsp.getAdminAccessProtocolList().getAdminAccessProtocol();

            for (TianDyDeviceIpAndPortBean.AdminAccessProtocolList.AdminAccessProtocol ap : apList) {
                if (StringUtils.isNotBlank(ap.getProtocol()) && "RTSP".equals(ap.getProtocol()) && StringUtils.isNotBlank(ap.getPortNo())) {
                    port = ap.getPortNo();
                }
            }
            return port;
        } catch (SDKException e) {
            LOGGER.error("TianDy nvr get Rtsp Port fail", e);
            throw new InvokeException("500", e.getMessage(), TDYUtils.reasonHelper(e));
        }

    }

    @Override
    public RTSPPlayBackRespond playBack(VcmReqBaseInfo vcmInfo, RTSPPlayBackRequest request) {
        RTSPPlayBackRespond rtspPlayBackRespond = new RTSPPlayBackRespond();
        List<JSONObject> playBackRtspUrls = new ArrayList<>();

        String channelCode = this.splitChannelCode(request.getChannelCode());

        String startDate = request.getStartDate();
        String endDate = request.getEndDate();
        //时间转UTC时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Input is read as yyyy-MM-dd HH:mm:ss in the JVM default time zone and written in UTC;
        // with a default zone of UTC+8, a start at 10:00:00 ends in T020000Z, and near midnight
        // the date part moves back a day.
        SimpleDateFormat sdfUtc = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");

        try {
            Date start = sdf.parse(startDate);
            // The zone is set once, before the first format, and covers the end time too because
            // the same formatter is reused.
            sdfUtc.setTimeZone(TimeZone.getTimeZone("UTC"));
            startDate = sdfUtc.format(start);

            Date end = sdf.parse(endDate);
            endDate = sdfUtc.format(end);

        } catch (ParseException e) {
            LOGGER.error("Time format conversion error", e);
            throw new InvokeException("500", "cu_param_convert_error");
        }

        final String rtspPort = this.getRtspPort(vcmInfo);

        //主码流
        if (request.getType() == 0 || request.getType() == 1) {
            JSONObject rtspUrl = new JSONObject();
            if ("0".equals(request.getClientType())) {
                rtspUrl.put("rtspUrl",
                        String.format(RTSP_STR_RECORDING, vcmInfo.getSdcUserName(), vcmInfo.getSdcPassword(),
                                vcmInfo.getVcmIp(), rtspPort, channelCode, 1, startDate, endDate));
                rtspUrl.put("type", 1);
                playBackRtspUrls.add(rtspUrl);
            } else if ("1".equals(request.getClientType())) {
                rtspUrl.put("rtspUrl",
                        String.format(RTSP_STR_RECORDING, vcmInfo.getSdcUserName(), vcmInfo.getSdcPassword(),
                                vcmInfo.getVcmIp(), rtspPort, channelCode, 1, startDate, endDate));
                rtspUrl.put("type", 1);
                playBackRtspUrls.add(rtspUrl);
            }
        }
        if (request.getType() == 0 || request.getType() == 2) {
            //子码流
            JSONObject rtspUrl = new JSONObject();
            if ("0".equals(request.getClientType())) {
                rtspUrl.put("rtspUrl",
                        String.format(RTSP_STR_RECORDING, vcmInfo.getSdcUserName(), vcmInfo.getSdcPassword(),
                                vcmInfo.getVcmIp(), rtspPort, channelCode, 2, startDate, endDate));
                rtspUrl.put("type", 2);
                playBackRtspUrls.add(rtspUrl);
            } else if ("1".equals(request.getClientType())) {
                rtspUrl.put("rtspUrl",
                        String.format(RTSP_STR_RECORDING, vcmInfo.getSdcUserName(), vcmInfo.getSdcPassword(),
                                vcmInfo.getVcmIp(), rtspPort, channelCode, 2, startDate, endDate));
                rtspUrl.put("type", 2);
                playBackRtspUrls.add(rtspUrl);
            }
        }
        rtspPlayBackRespond.setRtspUrls(playBackRtspUrls);

        return rtspPlayBackRespond;
    }

    @Override
    public RTSPVoiceRespond voice(VcmReqBaseInfo vcmInfo, RTSPVoiceRequest request) {
        // Returns null without contacting the device, as broadcast and videoDownload below also
        // do.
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
     * CH12 becomes 12 and 12 stays 12; null or blank input gives an empty string, which leaves an
     * empty path segment in the URL, such as //1.
     */
    private String splitChannelCode(String channelCode) {
        if (StringUtils.isNotBlank(channelCode)) {
            //去掉通道前缀"CH"
            if (channelCode.startsWith("CH")) {
                return channelCode.substring(2);
            } else {
                return channelCode;
            }
        }
        return "";
    }

    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(e);
    }


    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }

}
