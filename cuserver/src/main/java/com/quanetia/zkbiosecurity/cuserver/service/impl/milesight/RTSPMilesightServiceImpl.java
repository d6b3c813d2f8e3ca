/*
 * Builds live-view RTSP addresses for a device. It asks the device for its stream URL list and
 * puts the login into each URL it picks. realPlay maps request type 0 to the first entry plus the
 * second one when it exists, type 1 to the first entry only, and type 2 to the second entry. Each
 * picked URL is tagged with type 1 or 2. addAuthToRtsp inserts the credentials and is public and
 * static. Playback, voice, broadcast and download return null, and the converters use JSON.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.milesight;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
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
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.RTSPService;
import com.quanetia.zkbiosecurity.cuserver.utils.MilesightUtils;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;

@Service("rtspMilesightService")
public class RTSPMilesightServiceImpl extends AbstractMilesightService implements RTSPService<IServerType.Milesight> {
    private static final String RTSP_URL = "rtsp://%s:%s@%s";

    @Override
    public RTSPRealPlayRespond realPlay(VcmReqBaseInfo vcmInfo, RTSPRealPlayRequest request) {
        JSONObject requestResult = null;
        String result = null;
        try{
            String path = "admin/admin.cgi";
            // An SDKException from the device call keeps its error code. Any other exception is
            // reported as -1.
            String query = "action=get.stream.url&format=json";
            result = MilesightUtils.sendSuccessRequest(vcmInfo.getSdcUserName(), vcmInfo.getSdcPassword(), path, query,null, "GET");
            System.out.println(result);
        } catch(SDKException e)
        {
            throw new InvokeException("500",e.getErrorCode());
        } catch (Exception e) {
            throw new InvokeException("500","-1");
        }
        // Parsing happens outside the try block, so a reply that is not JSON surfaces as a
        // fastjson exception rather than an InvokeException.
        JSONArray rtspStream = JSON.parseObject(result).getJSONArray("rtspStreamUrl");
        RTSPRealPlayRespond rtspRealPlayRespond = new RTSPRealPlayRespond();
        List<JSONObject> rtspUrls = new ArrayList<>();
        // A type other than 0, 1 or 2 matches neither branch and yields an empty URL list without
        // reading rtspStream.
        if(request.getType() == 0|| request.getType() == 1) {
            // Index 0 must exist. An empty or missing rtspStreamUrl array makes this line throw.
            String rtsp = addAuthToRtsp(rtspStream.getJSONObject(0).getString("url"), vcmInfo.getSdcUserName(), vcmInfo.getSdcPassword());
            JSONObject rtspUrl = new JSONObject();
            rtspUrl.put("rtspUrl", rtsp);
            // Type 1 marks the URL taken from index 0. The branch below marks its URL as type 2.
            rtspUrl.put("type", 1);
            rtspUrls.add(rtspUrl);
        }
        // Example: type 0 with two entries yields index 0 as type 1 and index 1 as type 2. Type 2
        // with three entries yields only index 1 as type 2.
        if((request.getType() == 0 && rtspStream.size() > 1) || request.getType() == 2) {
            // With only one entry, type 0 returns just the main stream and type 2 uses the only
            // stream available.
            String rtsp = addAuthToRtsp(rtspStream.getJSONObject(Math.min(1, rtspStream.size() - 1)).getString("url"), vcmInfo.getSdcUserName(), vcmInfo.getSdcPassword());
            JSONObject rtspUrl = new JSONObject();
            rtspUrl.put("rtspUrl", rtsp);
            rtspUrl.put("type", 2);
            rtspUrls.add(rtspUrl);
        }
        rtspRealPlayRespond.setRtspUrls(rtspUrls);
        return rtspRealPlayRespond;
    }

    public static String addAuthToRtsp(String rtspUrl, String username, String password) {
        if (rtspUrl == null || rtspUrl.isEmpty()) {
            return rtspUrl;
        }
        // The anchored regex removes the prefix only at the start. A URL without it keeps its
        // whole text after the @.
        String withoutPrefix = rtspUrl.replaceFirst("^rtsp://", "");
        return "rtsp://" + username + ":" + password + "@" + withoutPrefix;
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
        return new ObjectToJSONMsgConvertor<>(e);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
