/*
 * Looks up the live RTSP stream addresses of an SDC device for a client. realPlay copies the VCM
 * IP, session and stream type from the caller into a DeviceRequest. It asks the injected
 * DeviceService for the stream URLs and wraps the returned JSON objects in an RTSPRealPlayRespond.
 * A device-layer IpcException is logged with its cause and rethrown as an InvokeException with
 * code "500" and the device message, so callers deal with a single exception type.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.strategy.sdk;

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
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.DeviceBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.DeviceRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.RtspRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.exception.IpcException;
import com.quanetia.zkbiosecurity.cuserver.ipc.service.DeviceService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.RTSPService;
import com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.config.SdcServiceType;
import com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.config.SessionCheck;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Registered under an explicit bean name and marked with the SDC service-type annotation, and
 * bound to IServerType.SDC through the interface's type parameter.
 */
@Service("rTSPServiceSdcSdckStrategy")
@SdcServiceType
public class RTSPServiceSdcSdckStrategy implements RTSPService<IServerType.SDC> {

    private static final Logger LOGGER = LoggerFactory.getLogger(RTSPServiceSdcSdckStrategy.class);

    /**
     * Device-layer service that resolves the real-time RTSP addresses used by realPlay.
     */
    @Autowired
    private DeviceService deviceService;

    @Override
    @SessionCheck
    public RTSPRealPlayRespond realPlay(VcmReqBaseInfo vcmInfo, RTSPRealPlayRequest request) {
        RTSPRealPlayRespond rtspRealPlayRespond;
        try {
            // The device is addressed by IP through DeviceBaseInfo, while the session travels on
            // the DeviceRequest itself; both are taken from vcmInfo.
            DeviceRequest deviceRequest = new DeviceRequest();
            DeviceBaseInfo deviceBaseInfo = new DeviceBaseInfo();
            deviceBaseInfo.setIpAddress(vcmInfo.getVcmIp());
            deviceRequest.setSession(vcmInfo.getVcmSession());
            deviceRequest.setDeviceInfo(deviceBaseInfo);
            RtspRequest rtspRequest = new RtspRequest();
            // The client's stream type is passed through unchanged, with no check or mapping here.
            rtspRequest.setType(request.getType());
            deviceRequest.setRequest(rtspRequest);
            // The returned list goes into the response without being inspected here, so an empty
            // list reaches the caller as an empty set of URLs.
            List<JSONObject> realTimeRTSP = deviceService.getRealTimeRTSP(deviceRequest);
            LOGGER.debug("Get rtsp success");
            rtspRealPlayRespond = new RTSPRealPlayRespond();
            rtspRealPlayRespond.setRtspUrls(realTimeRTSP);
        } catch (IpcException e) {
            LOGGER.error("Get rtsp failed", e);
            // The full cause goes only to the log; the caller receives just its message text.
            throw new InvokeException("500", e.getMessage());
        }
        // The local is always assigned when this line is reached, because the catch block always
        // throws.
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
        return null;
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return null;
    }

}
