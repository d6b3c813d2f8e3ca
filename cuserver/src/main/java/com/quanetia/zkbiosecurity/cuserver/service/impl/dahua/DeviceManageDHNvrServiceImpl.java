/*
 * Serves Dahua NVR device listing by querying the recorder over digest-authenticated HTTP and
 * turning its replies into camera and channel DTOs. listCamera and listChannel both fetch the
 * channel title list, reject a blank reply through checkJsonRespond, and map each entry to a
 * response with a "CH"-prefixed code and an online or offline status. listCamera also fetches
 * channel info and merges vendor, model, address, protocol and serial details by position. Replies
 * are read as plain strings through the JSON message converter. SDK failures are logged rather
 * than thrown, so callers get the list built so far.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.dahua;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.DHNvrMsgType;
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
import com.quanetia.zkbiosecurity.cuserver.utils.DHNvrUtils;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service("deviceManageDHNvrService")
public class DeviceManageDHNvrServiceImpl extends AbstractDHNvrService implements DeviceManageService<IServerType.DHNVR> {

    /** log mark. **/
    private static final Logger LOGGER = LoggerFactory.getLogger(DeviceManageDHNvrServiceImpl.class);

    @Override
    public List<CameraRespond> listCamera(VcmReqBaseInfo vcmReqBaseInfo) {
        List<CameraRespond> respondList = new ArrayList<>();
        try {
            // The channel title reply is requested first because its entry count later sizes the
            // info conversion, so this request has to come before the info request.
            String rsp = HttpRequestUtil.requestDigestForDaHua(vcmReqBaseInfo, DHNvrMsgType.GET_CHANNELS,
                    msgToObjectConvertor(null, String.class), getHeaders(vcmReqBaseInfo));

            // check the return json is blank or not
            checkJsonRespond(rsp);
            int channelSize = 0;
            // The raw reply is converted to JSON array text before parsing; the loop below reads
            // the channel, name and status keys from each element.
            String ret = DHNvrUtils.convertToChannelTitleSON(rsp);
            JSONArray jsonArray = JSON.parseArray(ret);
            // channelSize is taken before the empty check, so a reply with no channels still
            // passes 0 into the info conversion below.
            channelSize = jsonArray.size();
            // request device info
            String channelInfos = HttpRequestUtil.requestDigestForDaHua(vcmReqBaseInfo, DHNvrMsgType.GET_CHANNELS_INFO,
                    msgToObjectConvertor(null, String.class), getHeaders(vcmReqBaseInfo));
            // get dahua device info map <key:channel, value: jsonParam>
            Map<Integer, JSONObject> objectMap =
                    DHNvrUtils.convertToChannelInfoSON(channelInfos,channelSize);
            // The info request has already been made at this point; with no titles the method
            // returns the empty list without using its result.
            if (CollectionUtils.isEmpty(jsonArray)) {
                return respondList;
            }
            for (int i = 0; i < jsonArray.size(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                CameraRespond cameraRespond = new CameraRespond();
                // The info map is looked up with the loop index i, not the channel value, so
                // details attach only where the map's keys line up with positions in the title
                // array; a missing entry leaves vendor, model, IP, protocol and serial unset.
                if (Objects.nonNull(objectMap.get(i))){
                    JSONObject object = objectMap.get(i);
                    cameraRespond.setVendor(object.getString("vendor"));
                    cameraRespond.setModel(object.getString("deviceType"));
                    cameraRespond.setIp(object.getString("address"));
                    cameraRespond.setProtocolType(object.getString("protocolType"));
                    cameraRespond.setSerialNumber(object.getString("serialNo"));
                }
                // Codes are formed as "CH" plus the device's channel value, so channel 3 gives
                // "CH3"; the RTSP and snapshot services strip this prefix again before building
                // device URLs.
                cameraRespond.setCameraCode("CH" + jsonObject.getString("channel"));
                // The name is copied as given; in the status mapping below only the string "0"
                // counts as online, and anything else, including a missing status, becomes
                // OFFLINE.
                cameraRespond.setCameraName(jsonObject.getString("name"));

                // set camera status 0:on line 1:off line
                cameraRespond.setStatus("0".equals(jsonObject.getString("status")) ? ChannelStatusEnum.ONLINE : ChannelStatusEnum.OFFLINE);
                // Every channel is reported with the fixed camera type "FIX".
                cameraRespond.setCameraType("FIX");
                respondList.add(cameraRespond);
            }
        }catch (SDKException e){
            // An SDKException from either request is logged and swallowed; both requests run
            // before the loop, so a failed request leaves the returned list empty.
            LOGGER.error("dahua listCamera get error", e);
        }
        return respondList;
    }

    @Override
    public List<ChannelRespond> listChannel(VcmReqBaseInfo vcmReqBaseInfo) {
        // This uses the same title request and mapping as listCamera but makes no info request, so
        // vendor and address fields are not filled.
        List<ChannelRespond> respondList = new ArrayList<>();
        try {
            String rsp = HttpRequestUtil.requestDigestForDaHua(vcmReqBaseInfo, DHNvrMsgType.GET_CHANNELS,
                    msgToObjectConvertor(null, String.class), getHeaders(vcmReqBaseInfo));

            // check the return json is blank or not
            checkJsonRespond(rsp);

            // transition return json
            String ret = DHNvrUtils.convertToChannelTitleSON(rsp);
            JSONArray jsonArray = JSON.parseArray(ret);
            if (CollectionUtils.isEmpty(jsonArray)) {
                return respondList;
            }
            for (int i = 0; i < jsonArray.size(); i++) {
                ChannelRespond channelRespond = new ChannelRespond();
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                channelRespond.setChannelCode("CH" + jsonObject.getString("channel"));
                channelRespond.setCameraName(jsonObject.getString("name"));
                // getInteger parses the channel value to an Integer, so the same value appears
                // both as "CH" plus its text and as a number, for example "CH4" and 4.
                channelRespond.setChannel(jsonObject.getInteger("channel"));
                // As in listCamera, only "0" means online; every other status value is OFFLINE.
                channelRespond.setStatus("0".equals(jsonObject.getString("status")) ? ChannelStatusEnum.ONLINE : ChannelStatusEnum.OFFLINE);
                channelRespond.setCameraType("FIX");
                respondList.add(channelRespond);
            }
        }catch (SDKException e){
            // Failures are logged, and the list built so far is returned instead of the
            // SDKException being propagated.
            LOGGER.error("dahua listChannel get error", e);
        }
        return respondList;
    }

    @Override
    public ChannelRespond getChannel(ParamBean<ChannelRequest> paramBean) {
        return null;
    }

    @Override
    public List<String> getEmptyChannel(ParamBean<EmptyRequest> paramBean) {
        return null;
    }

    @Override
    public boolean updateChannel(ParamBean<ChannelUpdateRequest> paramBean) {
        return false;
    }

    @Override
    public List<ChannelRespond> listChannelsByCamera(VcmReqBaseInfo vcmReqBaseInfo, String cameraCode) {
        return null;
    }

    @Override
    public CameraAddRespond addCamera(ParamBean<CameraAddRequest> paramBean) {
        return null;
    }

    @Override
    public boolean removeCamera(ParamBean<CameraRemoveRequest> paramBean) {
        return false;
    }

    @Override
    public boolean updatePassword(ParamBean<PasswordUpdateRequest> paramBean) {
        return false;
    }

    @Override
    public boolean rebootCamera(ParamBean<CameraRebootRequest> paramBean) {
        return false;
    }

    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        // Outgoing objects are wrapped in a JSON converter; isTransferred is not consulted.
        return new ObjectToJSONMsgConvertor<>(e);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        // Replies are decoded as JSON into cClass; pClass is ignored, which is why the list
        // methods pass null for it.
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
