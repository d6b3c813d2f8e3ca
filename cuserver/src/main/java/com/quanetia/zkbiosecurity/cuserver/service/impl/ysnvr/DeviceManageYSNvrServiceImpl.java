/*
 * Lists a YSNVR's channels as cameras or as channels, and reboots the device, each through
 * HttpRequestUtil.requestDigest with a JSON body. listCamera and listChannel share getChannelList,
 * which sends CHANNEL_DETAIL_INFOS, checks the reply with checkJsonRespond and returns the
 * DetailInfos array; buildCamera or buildChannel then map that array entry by entry. Every request
 * here uses the two convertor factories at the end of the class, which send the body as JSON and
 * parse the reply into a JSONObject. The remaining camera and channel operations return null or
 * false without contacting the device.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.ysnvr;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.YSNvrConstants;
import com.quanetia.zkbiosecurity.cuserver.contants.YSNvrMsgType;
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
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.DeviceManageService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * The IServerType.YSNVR type argument ties this implementation of DeviceManageService to the YSNVR
 * server type.
 */
@Service("deviceManageYSNvrService")
public class DeviceManageYSNvrServiceImpl extends AbstractYSNvrService implements DeviceManageService<IServerType.YSNVR> {

    private static final Logger LOGGER = LoggerFactory.getLogger(DeviceManageYSNvrServiceImpl.class);

    @Override
    public List<CameraRespond> listCamera(VcmReqBaseInfo vcmReqBaseInfo) {
        // Starts empty so that a missing or empty DetailInfos array yields an empty list rather
        // than null.
        List<CameraRespond> cameraResponds = new ArrayList<>();
        // Failures are not caught here: a transport SDKException arrives wrapped in
        // RuntimeException, and a rejected reply arrives as InvokeException.
        JSONArray channelList = getChannelList(vcmReqBaseInfo);
        if (Objects.nonNull(channelList) && !channelList.isEmpty()) {
            cameraResponds = buildCamera(channelList);
        }
        return cameraResponds;
    }

    @Override
    public List<ChannelRespond> listChannel(VcmReqBaseInfo vcmReqBaseInfo) {
        List<ChannelRespond> channelRespond = new ArrayList<>();
        JSONArray channelList = getChannelList(vcmReqBaseInfo);
        if (Objects.nonNull(channelList) && !channelList.isEmpty()) {
            channelRespond = buildChannel(channelList);
        }
        return channelRespond;
    }

    @Override
    public ChannelRespond getChannel(ParamBean<ChannelRequest> obj) {
        return null;
    }

    @Override
    public List<String> getEmptyChannel(ParamBean<EmptyRequest> obj) {
        return null;
    }

    @Override
    public boolean updateChannel(ParamBean<ChannelUpdateRequest> obj) {
        return false;
    }

    @Override
    public List<ChannelRespond> listChannelsByCamera(VcmReqBaseInfo vcmReqBaseInfo, String cameraCode) {
        return null;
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

    /**
     * Sends DEVICE_REBOOT with an empty JSON object as the body and returns true once the reply
     * passes checkJsonRespond; it never returns false, because every failure throws.
     */
    @Override
    public Boolean DeviceReboot(ParamBean<CameraAddRequest> obj) {
        JSONObject rsp;
        try {
            rsp = HttpRequestUtil.requestDigest(obj.getVcmInfo(), YSNvrMsgType.DEVICE_REBOOT,
                objectToMsgConvertor(new JSONObject(), false), msgToObjectConvertor(null, JSONObject.class),
                getHeaders(obj.getVcmInfo()));
            checkJsonRespond(rsp);
        } catch (SDKException e) {
            throw new RuntimeException(e);
        }
        return true;
    }

    /**
     * The reply is checked before any mapping, so a nonzero ResponseCode throws before the
     * Response.Data.DetailInfos path is read.
     */
    private JSONArray getChannelList(VcmReqBaseInfo vcmReqBaseInfo) {
        JSONObject rsp;
        try {
            rsp = HttpRequestUtil.requestDigest(vcmReqBaseInfo, YSNvrMsgType.CHANNEL_DETAIL_INFOS,
                objectToMsgConvertor(new JSONObject(), false), msgToObjectConvertor(null, JSONObject.class),
                getHeaders(vcmReqBaseInfo));
            checkJsonRespond(rsp);
        } catch (SDKException e) {
            throw new RuntimeException(e);
        }
        // fastjson's getJSONArray returns null when DetailInfos is absent, which both callers
        // treat as no channels.
        return rsp.getJSONObject("Response").getJSONObject("Data").getJSONArray("DetailInfos");
    }

    /**
     * Keeps only entries whose Status is 0 or 1, mapping 1 to ONLINE and 0 to OFFLINE; any other
     * status is dropped. For example, an entry with ID 3, Status 1, a blank Name and Address A
     * becomes camera CH3, online, named A.
     */
    private List<CameraRespond> buildCamera(JSONArray channelList){
        List<CameraRespond> cameraResponds = new ArrayList<>();
        for(int i = 0; i < channelList.size(); i++) {
            JSONObject netChannel = channelList.getJSONObject(i);
            Integer channelStatus = netChannel.getInteger("Status");
            if (channelStatus.intValue() == 0 || channelStatus.intValue() == 1) {
                JSONObject addressInfo = netChannel.getJSONObject("AddressInfo");
                CameraRespond cameraRespond = new CameraRespond();
                // realPlay in RTSPYSNvrServiceImpl strips this CH prefix to recover the channel
                // number, so the two formats must stay in step.
                cameraRespond.setCameraCode("CH" + netChannel.getString("ID"));
                String chanName = netChannel.getString("Name");

                if(StringUtils.isNotBlank(chanName)) {
                    cameraRespond.setCameraName(chanName);
                }else{
                    cameraRespond.setCameraName(addressInfo.getString("Address"));
                }

                cameraRespond.setStatus(channelStatus.intValue() == 1?ChannelStatusEnum.ONLINE:ChannelStatusEnum.OFFLINE);
                // The numeric ProtocolType is translated through
                // YSNvrConstants.PROTOCOL_TYPE_MAP_CODE rather than copied.
                cameraRespond.setProtocolType(YSNvrConstants.PROTOCOL_TYPE_MAP_CODE.get(netChannel.getInteger("ProtocolType")));
                cameraRespond.setVendor(netChannel.getString("Manufacturer"));
                cameraRespond.setIp(addressInfo.getString("Address"));
                // getIntValue yields 0 when Port is missing, where getInteger would give null.
                cameraRespond.setPort(addressInfo.getIntValue("Port"));
                cameraRespond.setCameraType("0");
                cameraResponds.add(cameraRespond);
            }
        }
        return cameraResponds;
    }

    /**
     * Applies the same Status filter, name fallback and status mapping as buildCamera; its own
     * null and size check lets it accept a null array.
     */
    private List<ChannelRespond> buildChannel(JSONArray channelList) {
        List<ChannelRespond> channelResponds = new ArrayList<>();
        if(Objects.nonNull(channelList) && channelList.size() > 0){
            for (int i = 0; i < channelList.size(); i++) {
                JSONObject netChannel = channelList.getJSONObject(i);
                Integer channelStatus = netChannel.getInteger("Status");
                // Filter by status.
                if (channelStatus.intValue() == 0 || channelStatus.intValue() == 1) {
                    JSONObject addressInfo = netChannel.getJSONObject("AddressInfo");
                    ChannelRespond channelRespond = new ChannelRespond();
                    channelRespond.setChannelCode(netChannel.getString("ID"));
                    // Fall back to the address when the channel name is empty.
                    String chanName = netChannel.getString("Name");
                    if(StringUtils.isNotBlank(chanName)) {
                        channelRespond.setCameraName(chanName);
                    }else{
                        channelRespond.setCameraName(addressInfo.getString("Address"));
                    }
                    // channel holds the numeric ID, while the code fields below carry the
                    // CH-prefixed text.
                    channelRespond.setChannel(netChannel.getInteger("ID"));
                    // This replaces the bare ID set above, so channelCode ends as CH3 for ID 3;
                    // parentCode gets the same value, matching the camera code that buildCamera
                    // gives the same entry.
                    channelRespond.setChannelCode("CH" + netChannel.getString("ID"));
                    channelRespond.setParentCode("CH" + netChannel.getString("ID"));
                    // Type and camera type are constants for every channel from this device.
                    channelRespond.setType(0);
                    channelRespond.setCameraType("FIX");
                    channelRespond.setStatus(channelStatus.intValue() == 1?ChannelStatusEnum.ONLINE:ChannelStatusEnum.OFFLINE);
                    channelRespond.setProtocolType(YSNvrConstants.PROTOCOL_TYPE_MAP_CODE.get(netChannel.getInteger("ProtocolType")));
                    channelRespond.setVendor(netChannel.getString("Manufacturer"));
                    channelRespond.setIp(addressInfo.getString("Address"));
                    channelRespond.setPort(addressInfo.getIntValue("Port"));
                    channelResponds.add(channelRespond);
                }
            }
        }
        return channelResponds;
    }

    /**
     * The body is always wrapped as JSON; isTransferred has no effect.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e,
        boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(e);
    }

    /**
     * Replies are parsed into cClass alone; pClass plays no part.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }

}
