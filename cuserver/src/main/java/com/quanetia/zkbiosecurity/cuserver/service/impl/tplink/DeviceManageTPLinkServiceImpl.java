/*
 * Lists a TPLink device's cameras and channels from one DEVICE_LIST query, and can reboot the
 * device. listCamera and listChannel both call getChannelList, which sends an empty JSON body with
 * the session headers and returns the reply's "devices" array. Each entry's id, name, ip and
 * online fields are then mapped to a CameraRespond or a ChannelRespond. Names are URL-decoded as
 * UTF-8, and the IP is used instead when a decoded name is blank. Device errors surface as
 * InvokeException with code "500", not as an empty result.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.tplink;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.TPLinkMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.EmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.CameraAddRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.CameraRebootRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.CameraRemoveRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChannelRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChannelUpdateRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.user.PasswordUpdateRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.CameraAddRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.CameraRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.ChannelRespond;
import com.quanetia.zkbiosecurity.cuserver.enums.ChannelStatusEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.DeviceTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.DeviceManageService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("deviceManageTPLinkService")
public class DeviceManageTPLinkServiceImpl extends AbstractTPLinkService
        implements DeviceManageService<IServerType.TPLink> {

    private static final Logger LOGGER = LoggerFactory.getLogger(DeviceManageTPLinkServiceImpl.class);

    /**
     * An empty list is returned only when the reply has no "devices" array; request or device
     * errors are thrown from getChannelList.
     */
    @Override
    public List<CameraRespond> listCamera(VcmReqBaseInfo vcmReqBaseInfo) {
        List<CameraRespond> cameraResponds = new ArrayList<>();
        JSONArray channel = getChannelList(vcmReqBaseInfo);
        if (Objects.nonNull(channel)) {
            cameraResponds = buildCamera(vcmReqBaseInfo, channel);
        }
        return cameraResponds;
    }
    /**
     * Each device entry becomes one camera whose code is "CH" plus the entry id; for example, id 3
     * gives "CH3", which matches the channel code built in buildChannel.
     */
    private List<CameraRespond>  buildCamera(VcmReqBaseInfo vcmReqBaseInfo, JSONArray channelList) {
        List<CameraRespond> cameraResponds=new ArrayList<>();
        if (Objects.nonNull(channelList) && channelList.size() > 0){
            for (int i = 0; i < channelList.size(); i++) {
                JSONObject netChannel =  channelList.getJSONObject(i);
                CameraRespond cameraRespond=new CameraRespond();
                cameraRespond.setCameraCode("CH"+netChannel.getString("id"));
                String chanName=null;
                try {
                    // Percent escapes are decoded and "+" becomes a space, so "Front%20Door" gives
                    // "Front Door". UTF-8 is supported on every JVM, so the catch below is not
                    // reached for this charset.
                    chanName=URLDecoder.decode(netChannel.getString("name"), StandardCharsets.UTF_8.toString());
                } catch (UnsupportedEncodingException e) {
                    throw new RuntimeException(e);
                }
                // A name that is empty or only whitespace after decoding falls back to the device
                // IP.
                if (StringUtils.isNotBlank(chanName)){
                    cameraRespond.setCameraName(chanName);
                }else {
                    cameraRespond.setCameraName(netChannel.getString("ip"));
                }
                // Any non-zero "online" value counts as ONLINE and zero counts as OFFLINE.
                cameraRespond.setStatus(netChannel.getInteger("online")!=0?ChannelStatusEnum.ONLINE:ChannelStatusEnum.OFFLINE);//在线离线
                cameraRespond.setVendor("TPLink");//摄像机厂商
                cameraRespond.setIp(netChannel.getString("ip"));//摄像机ip
                // Every camera is reported with the same vendor and the fixed type "FIX".
                cameraRespond.setCameraType("FIX");
                cameraResponds.add(cameraRespond);
            }
        }
        return cameraResponds;
    }

    @Override
    public List<ChannelRespond> listChannel(VcmReqBaseInfo vcmReqBaseInfo) {
        List<ChannelRespond> channelRespond = new ArrayList<>();
        // This shares the same device query as listCamera, so both lists are built from the same
        // entries and give matching codes for a given reply.
        JSONArray channelList = getChannelList(vcmReqBaseInfo);
        if (Objects.nonNull(channelList)){
            channelRespond = buildChannel(channelList, vcmReqBaseInfo);
        }
        return channelRespond;
    }
    /**
     * No empty check is needed here, because the loop simply runs zero times for an empty array.
     */
    private List<ChannelRespond>  buildChannel(JSONArray channelList,VcmReqBaseInfo vcmReqBaseInfo) {
        List<ChannelRespond> channelResponds=new ArrayList<>();
        for (int i = 0; i < channelList.size(); i++) {
            JSONObject netChannel =  channelList.getJSONObject(i);
            ChannelRespond channelRespond =new ChannelRespond();
            // Every channel is tagged with the TPLINKNVR device category.
            channelRespond.setCategory(DeviceTypeEnum.TPLINKNVR.val());
            channelRespond.setChannelCode(netChannel.getString("id"));
            String chanName=null;
            try {
                chanName=URLDecoder.decode(netChannel.getString("name"), StandardCharsets.UTF_8.toString());
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
            if (StringUtils.isNotBlank(chanName)){
                channelRespond.setCameraName(chanName);
            }else {
                channelRespond.setCameraName(netChannel.getString("ip"));
            }
            // The numeric channel is the entry id read as an integer; fastjson parses a numeric
            // string id such as "3" to 3.
            channelRespond.setChannel(netChannel.getInteger("id"));
            // This replaces the bare id set a few lines above, so for id 3 the final channel code
            // is "CH3".
            channelRespond.setChannelCode("CH"+netChannel.getString("id"));
            // The parent code equals the channel code and the camera code from buildCamera, which
            // makes each channel its own camera with a single channel.
            channelRespond.setParentCode("CH"+netChannel.getString("id"));
            channelRespond.setType(0);
            channelRespond.setCameraType("FIX");
            channelRespond.setStatus(netChannel.getInteger("online")!=0?ChannelStatusEnum.ONLINE:ChannelStatusEnum.OFFLINE);//在线离线
            channelRespond.setVendor("TPLink");//摄像机厂商
            channelRespond.setIp(netChannel.getString("ip"));//摄像机ip
            channelResponds.add(channelRespond);
        }
        return channelResponds;
    }

    @Override
    public ChannelRespond getChannel(ParamBean<ChannelRequest> obj) {
        return null;
    }

    @Override
    public List<String> getEmptyChannel(ParamBean<EmptyRequest> obj) {
        return Collections.emptyList();
    }

    @Override
    public boolean updateChannel(ParamBean<ChannelUpdateRequest> obj) {
        return false;
    }

    @Override
    public List<ChannelRespond> listChannelsByCamera(VcmReqBaseInfo vcmReqBaseInfo, String cameraCode) {
        return Collections.emptyList();
    }

    @Override
    public CameraAddRespond addCamera(ParamBean<CameraAddRequest> obj) {
        return null;
    }

    @Override
    public boolean removeCamera(ParamBean<CameraRemoveRequest> obj) {
        return false;
    }

    @Override
    public boolean updatePassword(ParamBean<PasswordUpdateRequest> obj) {
        return false;
    }

    @Override
    public boolean rebootCamera(ParamBean<CameraRebootRequest> obj) {
        return false;
    }

    private JSONArray getChannelList(VcmReqBaseInfo vcmReqBaseInfo) {
        try {
            JSONObject rsp = HttpRequestUtil.request(vcmReqBaseInfo, TPLinkMsgType.DEVICE_LIST,
                    objectToMsgConvertor(new JSONObject(), false), msgToObjectConvertor(null, JSONObject.class),
                    getAuthHeaders(vcmReqBaseInfo));
            checkJsonRespond(rsp);
            // This returns null if the reply lacks "devices"; callers treat that as an empty list.
            return rsp.getJSONArray("devices");
        } catch (SDKException e) {
            // Only the exception message is logged and passed on; the original SDKException is not
            // chained into the InvokeException.
            LOGGER.error("TPLink getChannelList error {}", e.getMessage());
            throw new InvokeException("500", e.getMessage());
        }
    }
    /**
     * The isTransferred flag is not used; the request object is always sent as a JSON body.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(e);
    }

    /**
     * This posts {"action":"reboot"} to the device. It returns true only after checkJsonRespond
     * passes; every failure is thrown as an exception, so false is never returned.
     */
    @Override
    public Boolean DeviceReboot(ParamBean<CameraAddRequest> obj) {

        try {
            JSONObject reqJson =new JSONObject();
            reqJson.put("action","reboot");
            JSONObject rsp = HttpRequestUtil.request(obj.getVcmInfo(), TPLinkMsgType.REBOOT,
                    objectToMsgConvertor(reqJson, false), msgToObjectConvertor(null, JSONObject.class),
                    getAuthHeaders(obj.getVcmInfo()));
            checkJsonRespond(rsp);
        } catch (SDKException e) {
            LOGGER.error("TPLink DeviceReboot error {}", e.getMessage());
            throw new InvokeException("500", e.getMessage());
        }
        return true;
    }

    /**
     * pClass is not used; the reply is parsed as JSON into cClass.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
