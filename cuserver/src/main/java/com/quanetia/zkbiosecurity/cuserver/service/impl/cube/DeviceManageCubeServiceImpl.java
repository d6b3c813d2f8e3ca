/*
 * Reads a Cube device's channel list and presents it either as cameras or as channels. listCamera
 * and listChannel each call getChannelList, which sends a LIST_DEVICE request with an empty JSON
 * body, checks the reply with checkJsonRespond and returns its top-level list array. buildCamera
 * and buildChannel then map each entry's uuid, name, deviceStatus, protocol, address and user
 * fields onto a response object. The same CH-prefixed uuid serves as the camera code and as the
 * channel's parent code, so the two views line up one to one.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.cube;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.CubeMsgType;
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
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * Registered under this explicit bean name, so lookups by name must use it.
 */
@Service("deviceManageCubeService")
public class DeviceManageCubeServiceImpl extends AbstractCubeService
        implements DeviceManageService<IServerType.CUBE> {

    /**
     * Returns an empty list, never null, when the device reply has no list array or an empty one.
     */
    @Override
    public List<CameraRespond> listCamera(VcmReqBaseInfo vcmReqBaseInfo) {
        List<CameraRespond> cameraResponds = new ArrayList<>();
        JSONArray channelList = getChannelList(vcmReqBaseInfo, new JSONObject());

        if (Objects.nonNull(channelList) && channelList.size() > 0){
            cameraResponds = buildCamera(channelList);
        }

        return cameraResponds;
    }

    /**
     * Each channel becomes one camera; e.g. an entry with uuid 5, a blank name and deviceStatus
     * "3" yields code CH5, name CH5 and status ONLINE.
     */
    private List<CameraRespond> buildCamera(JSONArray channelList) {

        List<CameraRespond> cameraResponds = new ArrayList<>();
        if (Objects.nonNull(channelList) && channelList.size() > 0){
            for (int i=0;i< channelList.size();i++) {
                JSONObject netChannel = channelList.getJSONObject(i);
                CameraRespond cameraRespond = new CameraRespond();

                cameraRespond.setCameraCode("CH"+ netChannel.getString("uuid"));
                String chanName = netChannel.getString("name");
                if (StringUtils.isNotBlank(chanName)){
                    cameraRespond.setCameraName(chanName);
                }else{
                    cameraRespond.setCameraName("CH"+ netChannel.getString("uuid"));
                }
                // Status is compared as text, so only the string "3" means online; a missing
                // deviceStatus reads as null and maps to OFFLINE.
                cameraRespond.setStatus("3".equals(netChannel.getString("deviceStatus"))?
                        ChannelStatusEnum.ONLINE:ChannelStatusEnum.OFFLINE);
                cameraRespond.setProtocolType(netChannel.getString("deviceProtocol"));
                // Every camera is reported as type FIX whatever the device sends.
                cameraRespond.setCameraType("FIX");
                cameraRespond.setIp(netChannel.getString("ipAddress"));
                cameraRespond.setUserName(netChannel.getString("userName"));
                // The device's stored password is copied into the camera response; buildChannel
                // does not copy it.
                cameraRespond.setPassWord(netChannel.getString("userPassword"));
                cameraResponds.add(cameraRespond);
            }
        }
        return cameraResponds;
    }


    /**
     * Same flow as listCamera over the same device call, so an absent or empty list gives an empty
     * list.
     */
    @Override
    public List<ChannelRespond> listChannel(VcmReqBaseInfo vcmReqBaseInfo) {
        List<ChannelRespond> channelRespond = new ArrayList<>();

        JSONArray channelList = getChannelList(vcmReqBaseInfo, new JSONObject());

        if (Objects.nonNull(channelList) && channelList.size()> 0){
            channelRespond = buildChannel(channelList);
        }
        return channelRespond;
    }

    /**
     * Maps each channel entry to one channel with fixed category T2BOX, camera type FIX and type
     * 0, whatever the device reports.
     */
    private List<ChannelRespond> buildChannel(JSONArray channelList) {

        List<ChannelRespond> channelResponds = new ArrayList<>();
        if (Objects.nonNull(channelList) && channelList.size() > 0){
            for (int i=0;i< channelList.size();i++) {
                JSONObject netChannel = channelList.getJSONObject(i);
                ChannelRespond channelRespond = new ChannelRespond();

                channelRespond.setCategory(DeviceTypeEnum.T2BOX.val());
                channelRespond.setChannelCode(netChannel.getString("uuid"));
                String chanName = netChannel.getString("name");
                if (StringUtils.isNotBlank(chanName)){
                    channelRespond.setCameraName(chanName);
                }else{
                    channelRespond.setCameraName("CH"+ netChannel.getString("uuid"));
                }
                // Reads the uuid again as a number for the channel index, e.g. "7" gives 7, while
                // the codes keep it as text.
                channelRespond.setChannel(netChannel.getInteger("uuid"));
                // Replaces the plain uuid set earlier, so callers see the prefixed code, e.g. uuid
                // 7 ends as CH7.
                channelRespond.setChannelCode("CH"+ netChannel.getString("uuid"));
                // Parent code matches the cameraCode buildCamera produces for the same entry,
                // which ties each channel to its camera.
                channelRespond.setParentCode("CH"+ netChannel.getString("uuid"));
                channelRespond.setStatus("3".equals(netChannel.getString("deviceStatus"))?
                        ChannelStatusEnum.ONLINE:ChannelStatusEnum.OFFLINE);
                channelRespond.setProtocolType(netChannel.getString("deviceProtocol"));
                channelRespond.setUserName(netChannel.getString("userName"));
                channelRespond.setCameraType("FIX");
                channelRespond.setType(0);
                channelRespond.setIp(netChannel.getString("ipAddress"));
                channelResponds.add(channelRespond);
            }
        }

        return channelResponds;
    }

    /**
     * Both callers pass an empty JSONObject as the request body. Returns the reply's list array,
     * or null when the reply has no list key, which both callers treat like an empty list.
     */
    private JSONArray getChannelList(VcmReqBaseInfo vcmReqBaseInfo, JSONObject reqJson) {
        try {
            // Sends with getJSONHeaders, not the getJSONHeaderWithCloseConnection variant used by
            // the alarm subscription calls.
            JSONObject requestResult = HttpRequestUtil.request(vcmReqBaseInfo,
                    CubeMsgType.LIST_DEVICE,
                    objectToMsgConvertor(reqJson, false),
                    msgToObjectConvertor(null, JSONObject.class),
                    getJSONHeaders(vcmReqBaseInfo));

            checkJsonRespond(requestResult);

            final JSONArray channelList = requestResult.getJSONArray("list");

            return channelList;
        } catch (SDKException e) {
            // A device-level error from checkJsonRespond propagates as its own InvokeException;
            // only SDKException is rewrapped with code 500.
            throw new InvokeException("500", e.getErrorCode());
        }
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
    public List<ChannelRespond> listChannelsByCamera(VcmReqBaseInfo vcmReqBaseInfo,String cameraCode) {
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

    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return null;
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return null;
    }
}
