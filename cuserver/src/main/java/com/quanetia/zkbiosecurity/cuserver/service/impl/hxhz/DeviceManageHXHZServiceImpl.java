/*
 * Maps the HXHZ platform's device configuration into camera and channel views, renames a channel,
 * and binds or unbinds extensions, each through an HTTP request carrying the session headers from
 * the shared base class. listCamera and listChannel both fetch the same device list through
 * getChannelList and read the array at data.data. They differ in which fields they copy and how
 * they form codes. updateChannel turns an incoming channel code back into a bare device id with
 * splitChannelCode, reversing the CH prefix the listings add. SDK failures are logged and rethrown
 * as InvokeException with status 500.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.hxhz;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.HXHZMsgType;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("deviceManageHXHZService")
public class DeviceManageHXHZServiceImpl extends AbstractHXHZService implements DeviceManageService<IServerType.HXHZ> {

    private static final Logger LOGGER = LoggerFactory.getLogger(DeviceManageHXHZServiceImpl.class);

    /**
     * Camera codes are the platform's device_id prefixed with CH.
     */
    @Override
    public List<CameraRespond> listCamera(VcmReqBaseInfo vcmReqBaseInfo) {
        List<CameraRespond> cameraResponds = new ArrayList<>();
        // getChannelList either returns a reply that passed checkJsonRespond or throws, so an
        // error reply never reaches the mapping.
        JSONObject channelList = getChannelList(vcmReqBaseInfo);
        if (Objects.nonNull(channelList)) {
            cameraResponds = buildCamera(channelList.getJSONObject("data").getJSONArray("data"));
        }
        return cameraResponds;
    }

    /**
     * Entries with an empty device_id are skipped. Example: device_id "12", a blank device_name
     * and device_state 0 give code CH12, name CH12 and status ONLINE; any other device_state gives
     * OFFLINE.
     */
    private List<CameraRespond> buildCamera(JSONArray netChannelList) {
        List<CameraRespond> cameraResponds = new ArrayList<>();
        if (Objects.isNull(netChannelList) || netChannelList.isEmpty()){
            return cameraResponds;
        }

        for (int i = 0; i < netChannelList.size(); i++) {
            JSONObject netChannel = netChannelList.getJSONObject(i);
            String deviceId = netChannel.getString("device_id");
            if (StringUtils.isEmpty(deviceId)) {
                continue;
            }
            CameraRespond cameraRespond = new CameraRespond();
            cameraRespond.setCameraCode("CH" + deviceId);
            String chanName = netChannel.getString("device_name");
            if (StringUtils.isNotBlank(chanName)) {
                cameraRespond.setCameraName(chanName);
            } else {
                cameraRespond.setCameraName(cameraRespond.getCameraCode());
            }
            cameraRespond.setStatus(netChannel.getInteger("device_state") == 0 ? ChannelStatusEnum.ONLINE : ChannelStatusEnum.OFFLINE);
            cameraRespond.setProtocolType(netChannel.getString("proto"));
            // This view reads the ip and port fields, whereas buildChannel reads device_ip and
            // device_port.
            cameraRespond.setIp(netChannel.getString("ip"));
            // getIntValue gives 0 when port is absent.
            cameraRespond.setPort(netChannel.getIntValue("port"));
            cameraRespond.setCameraType("0");
            cameraResponds.add(cameraRespond);
        }
        return cameraResponds;
    }

    @Override
    public List<ChannelRespond> listChannel(VcmReqBaseInfo vcmReqBaseInfo) {
        List<ChannelRespond> channelRespond = new ArrayList<>();
        JSONObject channelList = getChannelList(vcmReqBaseInfo);
        if (Objects.nonNull(channelList)) {
            channelRespond = buildChannel(channelList.getJSONObject("data").getJSONArray("data"));
        }
        return channelRespond;
    }

    /**
     * Builds one ChannelRespond, tagged with the HXHZ device type, for each entry with a non-empty
     * device_id.
     */
    private List<ChannelRespond> buildChannel(JSONArray netChannelList) {
        List<ChannelRespond> channelResponds = new ArrayList<>();
        if (Objects.isNull(netChannelList) || netChannelList.isEmpty()){
            return channelResponds;
        }

        for (int i = 0; i < netChannelList.size(); i++) {
            JSONObject netChannel = netChannelList.getJSONObject(i);
            String deviceId = netChannel.getString("device_id");
            if (StringUtils.isEmpty(deviceId)) {
                continue;
            }
            ChannelRespond channelRespond = new ChannelRespond();
            channelRespond.setCategory(DeviceTypeEnum.HXHZ.val());
            // The code holds the bare id for now, so the name fallback below becomes CH plus the
            // id; it is overwritten with the prefixed code further down.
            channelRespond.setChannelCode(deviceId);

            String chanName = netChannel.getString("device_name");
            if (StringUtils.isNotBlank(chanName)) {
                channelRespond.setCameraName(chanName);
            } else {
                channelRespond.setCameraName("CH" + channelRespond.getChannelCode());
            }
            // device_id must be decimal text here, or Integer.parseInt throws
            // NumberFormatException and the whole listing fails. Example: "12" gives channel 12
            // and, on the next line, code CH12.
            channelRespond.setChannel(Integer.parseInt(deviceId));
            channelRespond.setChannelCode("CH" + netChannel.getString("device_id"));
            channelRespond.setType(0);
            channelRespond.setCameraType("FIX");
            channelRespond.setStatus(netChannel.getInteger("device_state") == 0 ? ChannelStatusEnum.ONLINE : ChannelStatusEnum.OFFLINE);
            channelRespond.setProtocolType(netChannel.getString("proto"));
            // The address fields differ from buildCamera: device_ip and device_port.
            channelRespond.setIp(netChannel.getString("device_ip"));
            channelRespond.setPort(netChannel.getIntValue("device_port"));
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
        return null;
    }

    /**
     * Sends only device_id and the new device_name; returns true once the reply passes
     * checkJsonRespond and throws otherwise.
     */
    @Override
    public boolean updateChannel(ParamBean<ChannelUpdateRequest> obj) {

        JSONObject jsonObject = new JSONObject();
        // The platform gets the bare id, so the CH prefix or the dollar-joined form is stripped
        // first.
        jsonObject.put("device_id",splitChannelCode(obj.getRequestBody().getChannelCode()));
        jsonObject.put("device_name",obj.getRequestBody().getName());

        try {
            JSONObject rsp = HttpRequestUtil.requestDigest(obj.getVcmInfo(), HXHZMsgType.UPDATE_DEVICE_CONFIG,
                    objectToMsgConvertor(jsonObject, false), msgToObjectConvertor(null, JSONObject.class), getAuthHeaders(obj.getVcmInfo()));
            checkJsonRespond(rsp);
        }catch (SDKException e) {
            LOGGER.error("HXHZ update channel error ", e.getMessage());
            // The SDK exception's message becomes the InvokeException detail.
            throw new InvokeException("500",e.getMessage());
        }

        return true;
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
     * Requests DEVICE_CONFIG with an empty JSON body and returns the whole reply, so callers pick
     * out data.data themselves.
     */
    private JSONObject getChannelList(VcmReqBaseInfo vcmReqBaseInfo) {
        try {
            JSONObject rsp = HttpRequestUtil.requestDigest(vcmReqBaseInfo, HXHZMsgType.DEVICE_CONFIG,
                    objectToMsgConvertor(new JSONObject(), false), msgToObjectConvertor(null, JSONObject.class), getAuthHeaders(vcmReqBaseInfo));
            checkJsonRespond(rsp);
            return rsp;
        } catch (SDKException e) {
            LOGGER.error("HXHZ getChannelList error ", e.getMessage());
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * Accepts three forms. In a dollar-separated code it returns the second segment minus its
     * first two characters, so "dev$CH12" gives "12". Otherwise a CH prefix is stripped, so "CH7"
     * gives "7". Anything else is returned unchanged, and a null or blank code gives an empty
     * string.
     */
    private String splitChannelCode(String channelCode) {
        if (StringUtils.isNotBlank(channelCode)){
            // The dollar sign is escaped because split takes a regular expression, where a bare $
            // means end of input.
            String[] channelCodeArray = channelCode.split("\\$");
            if (channelCodeArray.length >= 2){
                return channelCodeArray[1].substring(2);
            }

            if (channelCode.startsWith("CH")) {
                return channelCode.substring(2,channelCode.length());
            }
            return channelCode;
        }
        return "";
    }

    @Override
    public JSONObject bindExtensions(ParamBean<JSONArray> obj) {

        JSONObject jsonObject = new JSONObject();
        // The request array goes under list; unbinding below uses the key extension instead.
        jsonObject.put("list",obj.getRequestBody());

        try {
            JSONObject rsp = HttpRequestUtil.requestDigest(obj.getVcmInfo(), HXHZMsgType.BIND_EXTENSIONS,
                    objectToMsgConvertor(jsonObject, false), msgToObjectConvertor(null, JSONObject.class), getAuthHeaders(obj.getVcmInfo()));
            // The raw reply is returned without checkJsonRespond, so the caller must read its code
            // to tell success from failure.
            return rsp;
        }catch (SDKException e) {
            LOGGER.error("HXHZ bindExtensions error ", e.getMessage());
            throw new InvokeException("500",e.getMessage());
        }
    }

    @Override
    public JSONObject unBindExtensions(ParamBean<JSONArray> obj) {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("extension",obj.getRequestBody());

        try {
            JSONObject rsp = HttpRequestUtil.requestDigest(obj.getVcmInfo(), HXHZMsgType.UN_BIND_EXTENSIONS,
                    objectToMsgConvertor(jsonObject, false), msgToObjectConvertor(null, JSONObject.class), getAuthHeaders(obj.getVcmInfo()));
            // As with binding, the reply is returned unchecked.
            return rsp;
        }catch (SDKException e) {
            LOGGER.error("HXHZ unBindExtensions error ", e.getMessage());
            throw new InvokeException("500",e.getMessage());
        }
    }

    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        // isTransferred is ignored: every body is encoded as JSON.
        return new ObjectToJSONMsgConvertor<>(e);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        // Only the target class is used; pClass is ignored.
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
