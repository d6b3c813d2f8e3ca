/*
 * Implements device management for a T2 box by sending JSON requests over HTTP and mapping the
 * replies to camera and channel responses. Listing reads the device configuration and keeps only
 * entries whose proto is rtsp. It then fetches the device state list once and marks each entry
 * online or offline from its first channel's stream_state; camera listing also asks for each
 * device's monitor list to fill the algorithm types. Edits read the same configuration, change
 * fields on the matching entry and send the whole entry back, while delete and reboot send small
 * bodies. Every request uses the JSON convertors defined at the end, and SDK errors surface as
 * InvokeException with code 500.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.t2Box;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.quanetia.zkbiosecurity.cuserver.contants.T2BoxMsgType;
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
import com.quanetia.zkbiosecurity.cuserver.utils.AiBoxUtils;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.T2BoxUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("deviceManageT2BoxService")
public class DeviceManageT2BoxServiceImpl extends AbstractT2BoxService implements
        DeviceManageService<IServerType.T2Box> {
    /**
     * Only DeviceReboot writes to this logger.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(DeviceManageT2BoxServiceImpl.class);

    /**
     * Returns an empty list without calling the state endpoint when no RTSP entry is configured;
     * otherwise returns one CameraRespond per RTSP entry, in configuration order.
     */
    @Override
    public List<CameraRespond> listCamera(VcmReqBaseInfo vcmReqBaseInfo) {
        List<CameraRespond> cameraResponds = new ArrayList<>();
        JSONArray channelList = getChannelList(vcmReqBaseInfo, new JSONObject());

        if (Objects.nonNull(channelList) && channelList.size() > 0) {

            cameraResponds = buildCamera(vcmReqBaseInfo, channelList);

        }

        return cameraResponds;
    }

    /**
     * Combines the filtered configuration with one DEVICE_STATE reply and one MONITOR_LIST reply
     * per device, so a listing of n cameras costs n + 1 requests on top of the config request.
     */
    private List<CameraRespond> buildCamera(VcmReqBaseInfo vcmReqBaseInfo, JSONArray channelList) {
        List<CameraRespond> cameraResponds = new ArrayList<>();
        JSONObject requestResult = null;
        try {
            // The response is passed to checkJsonRespond before its data array is read.
            requestResult = HttpRequestUtil.request(vcmReqBaseInfo, T2BoxMsgType.DEVICE_STATE,
                    objectToMsgConvertor(new JSONObject(), false),
                    msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmReqBaseInfo));
            checkJsonRespond(requestResult);
        } catch (SDKException e) {
            // The SDK error code becomes the InvokeException message, with fixed code 500.
            throw new InvokeException("500", e.getErrorCode());
        }
        if (Objects.nonNull(requestResult) && Objects.nonNull(channelList) && channelList.size() > 0) {
            JSONArray deviceStates = requestResult.getJSONArray("data");
            // Keys are device_id strings and values are the stream_state of the first element of
            // that device's channels array. A device_id that appears twice in data makes
            // Collectors.toMap throw IllegalStateException.
            Map<String, Integer> deviceStateMap = deviceStates.stream().collect(
                    Collectors.toMap(
                            item -> ((JSONObject) item).getString("device_id"),
                            item -> ((JSONObject) item).getJSONArray("channels").getJSONObject(0)
                                    .getInteger("stream_state"))
            );
            for (int i = 0; i < channelList.size(); i++) {
                JSONObject netChannel = channelList.getJSONObject(i);
                CameraRespond cameraRespond = new CameraRespond();
                // The camera code is "CH" plus the device id, so device_id "3" gives "CH3", which
                // splitChannelCode turns back into "3".
                cameraRespond.setCameraCode("CH"+netChannel.getString("device_id"));
                String chanName = netChannel.getString("device_name");
                if (StringUtils.isNotBlank(chanName)) {
                    cameraRespond.setCameraName(chanName);
                } else {
                    cameraRespond.setCameraName("CH"+netChannel.getString("device_id"));
                }
                // stream states 0, 4, 5, 6 and 7 count as online
                if (deviceStateMap.get(netChannel.getString("device_id")) == 0
                        || deviceStateMap.get(netChannel.getString("device_id")) == 4
                        || deviceStateMap.get(netChannel.getString("device_id")) == 5
                        || deviceStateMap.get(netChannel.getString("device_id")) == 6
                        || deviceStateMap.get(netChannel.getString("device_id")) == 7
                ) {
                    cameraRespond.setStatus(ChannelStatusEnum.ONLINE);
                } else {
                    cameraRespond.setStatus(ChannelStatusEnum.OFFLINE);
                }
                cameraRespond.setProtocolType(netChannel.getString("proto"));
                cameraRespond.setCameraType("FIX");
                // The IP is extracted from the RTSP url, and user and password come from the same
                // rtsp_param object.
                cameraRespond.setIp(AiBoxUtils.extractIpAddress(netChannel.getJSONObject("rtsp_param").getString("url")));
                cameraRespond.setUserName(netChannel.getJSONObject("rtsp_param").getString("user"));
                cameraRespond.setPassWord(netChannel.getJSONObject("rtsp_param").getString("password"));
                // device_id must parse as an int here, otherwise Integer.parseInt throws
                // NumberFormatException.
                cameraRespond.setAlgorithmType(getMonitoList(vcmReqBaseInfo, Integer.parseInt(netChannel.getString("device_id"))));
                cameraResponds.add(cameraRespond);
            }
        }

        return cameraResponds;
    }

    /**
     * Mirrors listCamera, returning an empty list when no RTSP entry is configured.
     */
    @Override
    public List<ChannelRespond> listChannel(VcmReqBaseInfo vcmReqBaseInfo) {
        List<ChannelRespond> channelRespond = new ArrayList<>();
        JSONArray channelList = getChannelList(vcmReqBaseInfo, new JSONObject());
        if (Objects.nonNull(channelList) && channelList.size() > 0) {
            channelRespond = buildChannel(vcmReqBaseInfo, channelList);
        }
        return channelRespond;
    }

    /**
     * Builds channel entries from the same two replies as buildCamera, but makes no monitor-list
     * requests, reports no password and fixes the protocol to Rtsp.
     */
    private List<ChannelRespond> buildChannel(VcmReqBaseInfo vcmReqBaseInfo, JSONArray channelList) {
        List<ChannelRespond> channelResponds = new ArrayList<>();
        JSONObject requestResult = null;
        try {
            requestResult = HttpRequestUtil.request(vcmReqBaseInfo, T2BoxMsgType.DEVICE_STATE,
                    objectToMsgConvertor(new JSONObject(), false),
                    msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmReqBaseInfo));
            checkJsonRespond(requestResult);
        } catch (SDKException e) {
            throw new InvokeException("500", e.getErrorCode());
        }
        if (Objects.nonNull(channelList) && channelList.size() > 0) {
            JSONArray deviceStates = requestResult.getJSONArray("data");
            Map<String, Integer> deviceStateMap = deviceStates.stream().collect(
                    Collectors.toMap(
                            item -> ((JSONObject) item).getString("device_id"),
                            item -> ((JSONObject) item).getJSONArray("channels").getJSONObject(0)
                                    .getInteger("stream_state"))
            );
            for (int i = 0; i < channelList.size(); i++) {
                JSONObject netChannel = channelList.getJSONObject(i);
                ChannelRespond channelRespond = new ChannelRespond();
                channelRespond.setCategory(DeviceTypeEnum.T2BOX.val());
                channelRespond.setChannelCode(netChannel.getString("device_id"));
                String chanName = netChannel.getString("device_name");
                if (StringUtils.isNotBlank(chanName)) {
                    channelRespond.setCameraName(chanName);
                } else {
                    channelRespond.setCameraName("CH"+netChannel.getString("device_id"));
                }
                // The channel number is device_id read as an Integer.
                channelRespond.setChannel(netChannel.getInteger("device_id"));
                // This replaces the plain device_id set a few lines above, so for device_id "3"
                // the final channel code is "CH3"; the parent code carries the same value.
                channelRespond.setChannelCode("CH"+netChannel.getString("device_id"));
                channelRespond.setParentCode("CH"+netChannel.getString("device_id"));
                // stream states 0, 4, 5, 6 and 7 count as online
                if (deviceStateMap.get(netChannel.getString("device_id")) == 0
                        || deviceStateMap.get(netChannel.getString("device_id")) == 4
                        || deviceStateMap.get(netChannel.getString("device_id")) == 5
                        || deviceStateMap.get(netChannel.getString("device_id")) == 6
                        || deviceStateMap.get(netChannel.getString("device_id")) == 7
                ) {
                    channelRespond.setStatus(ChannelStatusEnum.ONLINE);
                } else {
                    channelRespond.setStatus(ChannelStatusEnum.OFFLINE);
                }
                channelRespond.setProtocolType("Rtsp");
                channelRespond.setUserName(netChannel.getJSONObject("rtsp_param").getString("user"));
                channelRespond.setCameraType("FIX");
                channelRespond.setType(0);
                channelRespond.setIp(AiBoxUtils.extractIpAddress(netChannel.getJSONObject("rtsp_param").getString("url")));
                channelResponds.add(channelRespond);
            }
        }

        return channelResponds;
    }


    /**
     * Sends reqJson to DEVICE_CONFIG and returns a new array holding only entries whose proto
     * equals "rtsp" exactly (case-sensitive), in reply order. The entries are the same objects as
     * in the parsed reply, which lets the edit methods change an entry and post it back.
     */
    private JSONArray getChannelList(VcmReqBaseInfo vcmReqBaseInfo, JSONObject reqJson) {
        try {
            JSONObject requestResult = HttpRequestUtil.request(vcmReqBaseInfo, T2BoxMsgType.DEVICE_CONFIG,
                    objectToMsgConvertor(reqJson, false),
                    msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmReqBaseInfo));
            checkJsonRespond(requestResult);

            // keep only the RTSP devices
            JSONArray oldResult = requestResult.getJSONArray("data");
            JSONArray newResult = new JSONArray();
            for (Object item : oldResult) {
                JSONObject result = (JSONObject) item;
                if ("rtsp".equals(result.getString("proto"))) {
                    newResult.add(item);
                }
            }
            return newResult;
        } catch (SDKException e) {
            throw new InvokeException("500", e.getErrorCode());
        }
    }

    /**
     * Asks MONITOR_LIST about a single numeric device id and reduces the reply to a
     * comma-separated list of event names through getAlgTypes.
     */
    private String getMonitoList(VcmReqBaseInfo vcmReqBaseInfo, int deviceId) {
        try {
            JSONObject reqJson = new JSONObject();
            reqJson.put("device_id", deviceId);
            JSONObject requestResult = HttpRequestUtil.request(vcmReqBaseInfo, T2BoxMsgType.MONITOR_LIST,
                    objectToMsgConvertor(reqJson, false),
                    msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmReqBaseInfo));
            checkJsonRespond(requestResult);

            return getAlgTypes(requestResult.toJSONString());
        } catch (SDKException | JsonProcessingException e) {
            // Unlike the other methods, this one passes the exception message rather than an SDK
            // error code, and it also covers Jackson parse failures.
            throw new InvokeException("500", e.getMessage());
        }
    }


    /**
     * Re-parses the fastjson reply with Jackson and walks data.param as a list of monitor entries,
     * collecting every non-blank string in each entry's common_param.alg_type array after mapping
     * it through T2BoxUtils.getEventName.
     */
    public static String getAlgTypes(String jsonString) throws JsonProcessingException {
        ObjectMapper objectMapper = new ObjectMapper();


        JsonNode rootNode = objectMapper.readTree(jsonString);

        // The HashSet drops repeats across entries and keeps no fixed order. For example, alg_type
        // ["a","b"] in one entry and ["b"] in another yields the names for a and b joined by one
        // comma, in either order.
        Set<String> algTypeList = new HashSet<>();


        // path returns a missing node instead of null, and a missing node iterates as empty, so a
        // reply without data.param gives an empty string.
        JsonNode paramNode = rootNode.path("data").path("param");


        for (JsonNode node : paramNode) {

            JsonNode algTypeNode = node.path("common_param").path("alg_type");


            // A scalar or absent alg_type is skipped.
            if (algTypeNode.isArray()) {
                for (JsonNode typeNode : algTypeNode) {
                    String algType = typeNode.asText();
                    if(StringUtils.isNotBlank(algType)){
                        algTypeList.add(T2BoxUtils.getEventName(algType));
                    }
                }
            }
        }


        return String.join(",",algTypeList);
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
     * Finds the entry whose device_id, compared as a string, equals the id from splitChannelCode.
     * It renames that entry and posts the whole entry to DEVICE_EDIT, so every other field is
     * resent exactly as the box reported it.
     */
    @Override
    public boolean updateChannel(ParamBean<ChannelUpdateRequest> obj) {
        JSONArray channelList = getChannelList(obj.getVcmInfo(), new JSONObject());
        String id = splitChannelCode(obj.getRequestBody().getChannelCode());
        JSONObject updateChannel = null;
        for (int i = 0; i < channelList.size(); i++) {
            JSONObject channel = (JSONObject) channelList.get(i);
            if (id.equals(channel.getString("device_id"))) {
                updateChannel = (JSONObject) channelList.get(i);
                break;
            }
        }
        // An unmatched code throws before any edit request is sent.
        if (updateChannel == null) {
            throw new InvokeException("500", "Channel not found: " + obj.getRequestBody().getChannelCode());
        }
        updateChannel.put("device_name",obj.getRequestBody().getName());
        try {
            JSONObject requestResult = HttpRequestUtil.request(obj.getVcmInfo(), T2BoxMsgType.DEVICE_EDIT,
                    objectToMsgConvertor(updateChannel, false),
                    msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(obj.getVcmInfo()));
            checkJsonRespond(requestResult);
            return true;
        } catch (SDKException e) {
            throw new InvokeException("500", e.getErrorCode());
        }
    }

    @Override
    public List<ChannelRespond> listChannelsByCamera(VcmReqBaseInfo vcmReqBaseInfo, String cameraCode) {
        return null;
    }

    @Override
    public CameraAddRespond addCamera(ParamBean<CameraAddRequest> obj) {
        return null;
    }

    /**
     * Deletes by numeric id. Integer.valueOf throws NumberFormatException for non-digit ids and
     * for the empty string that a blank code yields.
     */
    @Override
    public boolean removeCamera(ParamBean<CameraRemoveRequest> obj) {
        JSONObject jsonObject = new JSONObject();
        String id = splitChannelCode(obj.getRequestBody().getCameraCode());
        jsonObject.put("device_id",Integer.valueOf(id));
        try {
            JSONObject requestResult = HttpRequestUtil.request(obj.getVcmInfo(), T2BoxMsgType.DEVICE_DELETE,
                    objectToMsgConvertor(jsonObject, false),
                    msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(obj.getVcmInfo()));
            checkJsonRespond(requestResult);
            return true;
        } catch (SDKException e) {
            throw new InvokeException("500", e.getErrorCode());
        }
    }

    // strips an optional "prefix$" part and the "CH" prefix, leaving the device id
    private String splitChannelCode(String channelCode) {
        // "X$CH12" splits into ["X","CH12"] and gives "12"; any parts after the second are
        // ignored. "CH12" gives "12", "12" is returned unchanged, and blank input gives "".
        if (StringUtils.isNotBlank(channelCode)) {
            String[] channelCodeArray = channelCode.split("\\$");
            if (channelCodeArray.length >= 2) {
                // The first two characters of the part after "$" are dropped whatever they are,
                // and a part shorter than two characters makes substring throw
                // StringIndexOutOfBoundsException.
                return channelCodeArray[1].substring(2,channelCodeArray[1].length());
            }
            if (channelCode.startsWith("CH")) {
                return channelCode.substring(2, channelCode.length());
            }
            return channelCode;
        }
        return "";
    }

    @Override
    public boolean updatePassword(ParamBean<PasswordUpdateRequest> obj) {
        return false;
    }

    /**
     * Uses the same lookup as updateChannel, but overwrites user and password inside the entry's
     * rtsp_param before sending the whole entry back to DEVICE_EDIT.
     */
    @Override
    public boolean updateOfflinePassword(ParamBean<CameraAddRequest> obj) {
        JSONArray channelList = getChannelList(obj.getVcmInfo(), new JSONObject());
        String id = splitChannelCode(obj.getRequestBody().getChannelCode());
        JSONObject updateChannel = null;
        for (int i = 0; i < channelList.size(); i++) {
            JSONObject channel = (JSONObject) channelList.get(i);
            if (id.equals(channel.getString("device_id"))) {
                updateChannel = (JSONObject) channelList.get(i);
                break;
            }
        }
        if (updateChannel == null) {
            throw new InvokeException("500", "Channel not found: " + obj.getRequestBody().getChannelCode());
        }
        // The entry must carry an rtsp_param object for these two puts to land.
        updateChannel.getJSONObject("rtsp_param").put("user",obj.getRequestBody().getDeviceUser());
        updateChannel.getJSONObject("rtsp_param").put("password",obj.getRequestBody().getDevicePassword());
        try {
            JSONObject requestResult = HttpRequestUtil.request(obj.getVcmInfo(), T2BoxMsgType.DEVICE_EDIT,
                    objectToMsgConvertor(updateChannel, false),
                    msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(obj.getVcmInfo()));
            checkJsonRespond(requestResult);
            return true;
        } catch (SDKException e) {
            throw new InvokeException("500", e.getErrorCode());
        }
    }

    @Override
    public boolean rebootCamera(ParamBean<CameraRebootRequest> obj) {
        return false;
    }

    /**
     * Sends an empty body to REBOOT. The headers come from getJSONHeaderWithCloseConnection
     * instead of the getJSONHeaders used by every other request here.
     */
    @Override
    public Boolean DeviceReboot(ParamBean<CameraAddRequest> obj) {
        try {
            JSONObject requestResult = HttpRequestUtil.request(obj.getVcmInfo(), T2BoxMsgType.REBOOT,
                    objectToMsgConvertor(new JSONObject(), false),
                    msgToObjectConvertor(null, JSONObject.class), getJSONHeaderWithCloseConnection(obj.getVcmInfo()));
            checkJsonRespond(requestResult);
            return true;
        } catch (SDKException e) {
            // The box IP is logged with the exception before it is rethrown.
            LOGGER.error("T2 Box Reboot error, IP:" + obj.getVcmInfo().getVcmIp(), e);
            throw new InvokeException("500", e.getErrorCode());
        }
    }

    /**
     * isTransferred is ignored; any object is wrapped in an ObjectToJSONMsgConvertor.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(e);
    }

    /**
     * pClass is ignored and replies are read into cClass, which is JSONObject for every call in
     * this class.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
