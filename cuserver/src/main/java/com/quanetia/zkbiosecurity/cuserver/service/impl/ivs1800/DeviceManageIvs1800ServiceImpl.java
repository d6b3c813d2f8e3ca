/*
 * Translates device-management calls from the VCM layer into IVS1800 REST requests and maps the
 * JSON replies onto the shared camera, channel, alarm-source and device-info DTOs. Cameras come
 * from the main-device list (deviceType 1) and channels from the sub-device list (deviceType 2),
 * and listCamerasAndChannels joins them by matching a channel's parentCode to a camera's code.
 * Every request goes through HttpRequestUtil with the JSON converters defined at the bottom of the
 * class. Most methods turn an SDKException into an InvokeException with code "500", while a few
 * (autoCaptureSet, getDeviceSn, parts of getParentDeviceState) log the error and return defaults
 * instead. searchCamera is the only asynchronous call: it returns an empty list at once and
 * reports failures through the WebSocket service.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.ivs1800;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.Ivs1800MsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.HttpUrlParam;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.EmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.AlarmSourceRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.CameraAddRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.CameraRebootRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.CameraRemoveRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.CameraRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.CameraSearchRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.CameraValidRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChannelRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChannelUpdateRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligentAnalysis.AlgorithmRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.user.InitPasswordUpdateRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.user.PasswordUpdateRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.device.CameraAddRequestIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.device.CameraRebootRequestIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.device.CameraRemoveRequestIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.device.CameraUpdatePasswordRequestIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.AlarmSourceRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.CameraAddRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.CameraAndChannelRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.CameraRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.CameraSearchRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.CameraThirdAlgorithmRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.ChannelRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.DeviceEventRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.DeviceInfoRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.DeviceRouteRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.ParentDeviceStateRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.intelligentAnalysis.AlgorithmRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.BaseRespondIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.CameraAddRespondIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.CameraRemoveRespondIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.DeviceRespondIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.SubDeviceRespondIvs1800;
import com.quanetia.zkbiosecurity.cuserver.enums.ChannelStatusEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.DeviceTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.EventTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.HttpMethodEnum;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.DeviceManageService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.SubscriptionHelp;
import com.quanetia.zkbiosecurity.cuserver.service.WebSocketService;
import com.quanetia.zkbiosecurity.cuserver.utils.DeviceUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Ivs1800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.JsonUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Nvr800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring singleton for the IVS1800 server type; the response checks (checkRespond,
 * checkJsonRespond) and getJSONHeaders are inherited, so their behaviour on a non-success result
 * code is decided outside this class.
 */
@Service
public class DeviceManageIvs1800ServiceImpl extends AbstractIvs1800Service implements DeviceManageService<IServerType.IVS1800> {
    private static final Logger LOGGER = LoggerFactory.getLogger(DeviceManageIvs1800ServiceImpl.class);
    /**
     * Looked up by searchCamera with the request's domain code; a null entry makes the search
     * first register an alarm callback for that VCM.
     */
    @Autowired
    private SubscriptionHelp subscriptionHelp;
    /**
     * Used only to register the callback URL before a camera search when no subscription exists
     * yet.
     */
    @Autowired
    private AlarmIvs1800ServiceImpl alarmIvs1800Service;
    /**
     * Receives the OPERATE_RESULT event that searchCamera pushes when the background search fails.
     */
    @Autowired
    private WebSocketService webSocketService;
    /**
     * Used by getParentDeviceState to count the algorithms loaded on the device.
     */
    @Autowired
    private IntelligentAnalysis1800ServiceImpl intelligentAnalysis1800Service;

    /**
     * Makes two full device queries, one for cameras and one for channels, then attaches to each
     * camera the channels whose parentCode equals its camera code. A camera with no matching
     * channel gets null, not an empty list, because Map.get returns null for a missing key.
     */
    @Override
    public CameraAndChannelRespond listCamerasAndChannels(VcmReqBaseInfo vcmInfo) {
        CameraAndChannelRespond cameraAndChannelRespond = new CameraAndChannelRespond();
        cameraAndChannelRespond.setIp(vcmInfo.getVcmIp());
        cameraAndChannelRespond.setType(vcmInfo.getVcmType());
        List<CameraRespond> cameraResponds = listCamera(vcmInfo);

        List<ChannelRespond> channelResponds = listChannel(vcmInfo);

        cameraResponds.stream().forEach(cameraRespond -> {
            // The groupingBy map is rebuilt once per camera, so with 50 cameras the whole channel
            // list is regrouped 50 times; the grouping key is parentCode, and the lookup key is
            // the camera code.
            cameraRespond.setChannelResponds(channelResponds.stream().collect(Collectors.groupingBy(ChannelRespond::getParentCode)).get(cameraRespond.getCameraCode()));
        });
        cameraAndChannelRespond.setCameras(cameraResponds);
        return cameraAndChannelRespond;
    }

    /**
     * Builds one CameraRespond per entry of the main-device map. The map is a HashMap keyed by
     * device code, so the output order is not the order the device returned. Fields come from two
     * nested objects, deviceBasicInfo and its ipInfo, plus a few top-level fields of the device
     * entry.
     */
    @Override
    public List<CameraRespond> listCamera(VcmReqBaseInfo vcmReqBaseInfo) {
        List<CameraRespond> cameraRespondList = new ArrayList<>();
        Map<String, JSONObject> deviceMap = getMainDeviceList(vcmReqBaseInfo);
        for (Map.Entry<String, JSONObject> entry : deviceMap.entrySet()) {
            JSONObject deviceObj = entry.getValue();
            JSONObject basicObj = deviceObj.getJSONObject("deviceBasicInfo");
            JSONObject ipObj = basicObj.getJSONObject("ipInfo");
            CameraRespond cameraRespond = new CameraRespond();
            cameraRespond.setCameraCode(basicObj.getString("code"));
            cameraRespond.setCameraName(basicObj.getString("name"));
            cameraRespond.setConnectCode(basicObj.getString("connectCode"));
            cameraRespond.setDomainCode(basicObj.getString("domainCode"));
            cameraRespond.setIp(ipObj.getString("ip"));
            cameraRespond.setIpType(ipObj.getIntValue("ipType"));
            cameraRespond.setPort(ipObj.getIntValue("port"));
            cameraRespond.setModel(basicObj.getString("model"));
            cameraRespond.setSerialNumber(basicObj.getString("serialNumber"));
            cameraRespond.setFormType(basicObj.getIntValue("type"));
            // A blank or missing vendorType becomes ""; any other value is upper-cased, so
            // "huawei" becomes "HUAWEI" here and is then shortened to "HW" by the check below.
            String vendorType = StringUtils.isNotBlank(basicObj.getString("vendorType")) ? basicObj.getString("vendorType").toUpperCase() : "";
            cameraRespond.setVendor(vendorType);
            cameraRespond.setProtocolType(deviceObj.getString("protocolType"));
            cameraRespond.setLoginType(deviceObj.getIntValue("loginType"));
            cameraRespond.setEnableSchedule(deviceObj.getIntValue("enableSchedule"));
            cameraRespond.setOfflineReason(deviceObj.getString("registerErr"));
            cameraRespond.setSoftwareVersion(basicObj.getString("softwareVersion"));
            // Runs after setVendor, so it overwrites the upper-cased value; the case-insensitive
            // compare also catches mixed-case input.
            if ("HUAWEI".equalsIgnoreCase(cameraRespond.getVendor())) {
                cameraRespond.setVendor("HW");
            }
            // fastjson's getIntValue returns 0 for a missing status, so an absent field maps to
            // OFFLINE like an explicit 0; any value other than 0, 1 or 2 also falls back to
            // OFFLINE, unlike channels, which use NOT_CONFIGURED.
            switch (deviceObj.getIntValue("status")) {
                case 0:
                    cameraRespond.setStatus(ChannelStatusEnum.OFFLINE);
                    break;
                case 1:
                    cameraRespond.setStatus(ChannelStatusEnum.ONLINE);
                    break;
                case 2:
                    cameraRespond.setStatus(ChannelStatusEnum.SLEEP);
                    break;
                default:
                    cameraRespond.setStatus(ChannelStatusEnum.OFFLINE);
            }
            // Every camera from this server type gets the fixed image type 3.
            cameraRespond.setImgType(3);
            cameraRespondList.add(cameraRespond);
        }
        return cameraRespondList;
    }

    /**
     * Builds one ChannelRespond per entry of the sub-device array; a null or empty array yields an
     * empty list rather than an error.
     */
    @Override
    public List<ChannelRespond> listChannel(VcmReqBaseInfo vcmReqBaseInfo) {
        List<ChannelRespond> channelRespondList = new ArrayList<>();
        JSONArray channelArray = getCameraArray(vcmReqBaseInfo);
        if (!CollectionUtils.isEmpty(channelArray)) {
            for (int i = 0; i < channelArray.size(); i++) {
                JSONObject channelObject = channelArray.getJSONObject(i);
                ChannelRespond channelRespond = new ChannelRespond();
                channelRespond.setCategory(DeviceTypeEnum.IVS1800.val());
                // The channel number is the 1-based position in the returned array, not a value
                // read from the device, so it shifts if the device reorders or removes entries.
                channelRespond.setChannel(i + 1);
                channelRespond.setChannelCode(channelObject.getString("code"));
                // getInteger keeps a missing status as null, which getNewChannelStatus maps to
                // OFFLINE separately from unknown codes.
                channelRespond.setStatus(getNewChannelStatus(channelObject.getInteger("status")));
                channelRespond.setParentCode(channelObject.getString("parentCode"));
                channelRespond.setNvrCode(channelObject.getString("nvrCode"));
                channelRespond.setFormType(channelObject.getIntValue("deviceFormType"));
                channelRespond.setNetType(channelObject.getIntValue("netType"));
                // These flags are true only when the field is exactly 1; a missing field reads as
                // 0 and gives false.
                channelRespond.setIntelligent(channelObject.getIntValue("isSupportIntelligent") == 1);
                channelRespond.setVoiceInEnable(channelObject.getIntValue("enableVoice") == 1);
                channelRespond.setExDomain(channelObject.getIntValue("isExDomain") == 1);
                channelRespond.setCreateTime(channelObject.getString("deviceCreateTime"));
                channelRespond.setLocation(channelObject.getString("cameraLocation"));
                channelRespond.setLongitude(channelObject.getString("longitude"));
                channelRespond.setLatitude(channelObject.getString("latitude"));
                channelRespond.setHeight(channelObject.getString("height"));
                channelRespond.setType(channelObject.getIntValue("type"));
                // The camera type is derived from the numeric type just stored, so setType must
                // run before this line.
                channelRespond.setCameraType(Ivs1800Utils.getCameraType(channelRespond.getType()));
                channelRespond.setCameraName(channelObject.getString("name"));
                channelRespond.setModel(channelObject.getString("deviceModelType"));
                channelRespond.setIp(channelObject.getString("deviceIP"));
                // Same vendor normalisation as listCamera: blank becomes "", anything else is
                // upper-cased, and HUAWEI in any case becomes "HW".
                String vendorType = StringUtils.isNotBlank(channelObject.getString("vendorType")) ? channelObject.getString("vendorType").toUpperCase() : "";
                if ("HUAWEI".equalsIgnoreCase(vendorType)) {
                    vendorType = "HW";
                }
                channelRespond.setVendor(vendorType);
                channelRespondList.add(channelRespond);
            }
        }
        return channelRespondList;
    }

    /**
     * Maps the raw channel status: null and 0 give OFFLINE, 1 gives ONLINE, 2 gives SLEEP, and any
     * other value, for example 5, gives NOT_CONFIGURED.
     */
    private ChannelStatusEnum getNewChannelStatus(Integer status) {
        if (status == null) {
            return ChannelStatusEnum.OFFLINE;
        } else {
            if (status == 0) {
                //无网络连接
                return ChannelStatusEnum.OFFLINE;
            }
            if (status == 1) {
                //网络连接正常
                return ChannelStatusEnum.ONLINE;
            }
            if (status == 2) {
                //网络连接正常,不活跃
                return ChannelStatusEnum.SLEEP;
            }
        }
        return ChannelStatusEnum.NOT_CONFIGURED;
    }

    /**
     * Fetches the whole channel list and returns the first channel whose code equals the requested
     * one, or null when none matches; each call costs a full sub-device query.
     */
    @Override
    public ChannelRespond getChannel(ParamBean<ChannelRequest> obj) {
        List<ChannelRespond> channelRespondList = listChannel(obj.getVcmInfo());
        for (ChannelRespond channelRespond : channelRespondList) {
            if (channelRespond.getChannelCode().equals(obj.getRequestBody().getChannelCode())) {
                return channelRespond;
            }
        }
        return null;
    }

    /**
     * Renames a channel by sending its code as deviceCode and the new name as newDeviceName. The
     * method returns true only when neither the request nor the result check threw; an
     * SDKException from either becomes InvokeException "500".
     */
    @Override
    public boolean updateChannel(ParamBean<ChannelUpdateRequest> obj) {
        ChannelUpdateRequest request = obj.getRequestBody();
        JSONObject dataObject = new JSONObject();
        dataObject.put("deviceCode", request.getChannelCode());
        dataObject.put("newDeviceName", request.getName());
        try {
            JSONObject rsp = HttpRequestUtil.request(obj.getVcmInfo(), Ivs1800MsgType.CAMERA_MODIFY_NAME,
                    objectToMsgConvertor(dataObject, false),
                    msgToObjectConvertor(null, JSONObject.class),
                    getJSONHeaders(obj.getVcmInfo()));
            checkJsonRespond(rsp);
        } catch (SDKException e) {
            LOGGER.error("IVS 1800 update channel error", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
        return true;
    }

    /**
     * Filters the full channel list down to channels whose parentCode equals cameraCode; channels
     * with a null parentCode never match, and cameraCode itself must be non-null because equals is
     * called on it.
     */
    @Override
    public List<ChannelRespond> listChannelsByCamera(VcmReqBaseInfo vcmReqBaseInfo, String cameraCode) {
        List<ChannelRespond> channelRespondList = listChannel(vcmReqBaseInfo);
        List<ChannelRespond> resultList = new ArrayList<>();
        channelRespondList.forEach(channelRespond -> {
            if (cameraCode.equals(channelRespond.getParentCode())) {
                resultList.add(channelRespond);
            }
        });
        return resultList;
    }

    /**
     * Adds one camera by sending a single-entry device operation batch and reading back the first
     * entry of deviceOperResultList. Success needs both the outer response check to pass and that
     * entry's result to be the string "0"; any other result is thrown as the InvokeException
     * message.
     */
    @Override
    public CameraAddRespond addCamera(ParamBean<CameraAddRequest> obj) {
        CameraAddRequest addRequest = obj.getRequestBody();
        CameraAddRequestIvs1800 requestCameraAdd = buildCameraAddRespondIvs1800(addRequest);
        try {
            CameraAddRespondIvs1800 respondIvs1800 = HttpRequestUtil.request(obj.getVcmInfo(),
                    Ivs1800MsgType.CAMERA_ADD_URI, objectToMsgConvertor(requestCameraAdd, false),
                    msgToObjectConvertor(null, CameraAddRespondIvs1800.class), getJSONHeaders(obj.getVcmInfo()));
            checkRespond(respondIvs1800);
            // Index 0 is enough because buildCameraAddRespondIvs1800 always sends exactly one
            // device, with sequence 1.
            JSONObject resultObj = respondIvs1800.getDeviceOperResultInfos().getJSONArray("deviceOperResultList").getJSONObject(0);
            if (!"0".equals(resultObj.getString("result"))) {
                throw new InvokeException("500", resultObj.getString("result"));
            }
            CameraAddRespond cameraAddRespond = new CameraAddRespond();
            cameraAddRespond.setCameraCode(resultObj.getString("deviceCode"));
            cameraAddRespond.setNvrCode(resultObj.getString("nvrCode"));
            cameraAddRespond.setSequence(resultObj.getIntValue("sequence"));
            return cameraAddRespond;
        } catch (SDKException e) {
            LOGGER.error("Add camera fail", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * No device call is made; this server type always reports an empty list of free channels.
     */
    @Override
    public List<String> getEmptyChannel(ParamBean<EmptyRequest> obj) {
        return new ArrayList<>();
    }

    /**
     * Nests the request as deviceOperInfos.deviceOperInfo[0].deviceConfig, with deviceBasicInfo
     * inside deviceConfig and ipInfo inside deviceBasicInfo; the login credentials sit in
     * deviceConfig and the address fields in deviceBasicInfo.
     */
    private CameraAddRequestIvs1800 buildCameraAddRespondIvs1800(CameraAddRequest addRequest) {
        CameraAddRequestIvs1800 requestCameraAdd = new CameraAddRequestIvs1800();
        requestCameraAdd.setDeviceOperInfos(new JSONObject());
        JSONArray deviceOperInfoArray = new JSONArray();
        requestCameraAdd.getDeviceOperInfos().put("deviceOperInfo", deviceOperInfoArray);
        JSONObject deviceOperInfoObj = new JSONObject();
        deviceOperInfoArray.add(deviceOperInfoObj);
        deviceOperInfoObj.put("sequence", 1);
        JSONObject deviceConfigObj = new JSONObject();
        deviceOperInfoObj.put("deviceConfig", deviceConfigObj);
        deviceConfigObj.put("protocolType", addRequest.getProtocol());
        deviceConfigObj.put("loginType", addRequest.getLoginType());
        deviceConfigObj.put("enableAlarm", addRequest.getEnableAlarm());
        deviceConfigObj.put("directConnectFirst", addRequest.getDirectConnectFirst());
        deviceConfigObj.put("deviceUser", addRequest.getDeviceUser());
        deviceConfigObj.put("devicePassword", addRequest.getDevicePassword());
        deviceConfigObj.put("deviceRegPassword", addRequest.getDeviceRegPassword());
        // rtspPort is sent only when present, and must then be numeric: "554" becomes the integer
        // 554, while "abc" makes Integer.valueOf throw NumberFormatException before any request is
        // sent.
        if (StringUtils.isNotBlank(addRequest.getRtspPort())) {
            deviceConfigObj.put("rtspPort", Integer.valueOf(addRequest.getRtspPort()));
        }
        JSONObject deviceBasicInfoObj = new JSONObject();
        deviceConfigObj.put("deviceBasicInfo", deviceBasicInfoObj);
        deviceBasicInfoObj.put("type", addRequest.getType());
        deviceBasicInfoObj.put("name", addRequest.getName());
        // For the T28181 protocol the port is forced to 0; for every other protocol the port
        // string must parse as an integer, and a null or non-numeric port throws
        // NumberFormatException here.
        if ("T28181".equals(addRequest.getProtocol())) {
            deviceBasicInfoObj.put("port", 0);
        } else {
            deviceBasicInfoObj.put("port", Integer.valueOf(addRequest.getPort()));
        }
        deviceBasicInfoObj.put("connectCode", addRequest.getConnectCode());
        // vendorType is left out of the body when blank instead of being sent empty.
        if (StringUtils.isNotBlank(addRequest.getVendorType())) {
            deviceBasicInfoObj.put("vendorType", addRequest.getVendorType());
        }
        JSONObject ipInfoObj = new JSONObject();
        deviceBasicInfoObj.put("ipInfo", ipInfoObj);
        // The address is always sent with ipType 0, whatever form getIp holds.
        ipInfoObj.put("ipType", 0);
        ipInfoObj.put("ip", addRequest.getIp());
        return requestCameraAdd;
    }

    /**
     * Removes a single camera by code. Unlike most calls here it sends no JSON headers, and on
     * failure it uses the raw exception message rather than Ivs1800Utils.reasonHelper.
     */
    @Override
    public boolean removeCamera(ParamBean<CameraRemoveRequest> obj) {
        try {
            CameraRemoveRequestIvs1800 removeRequestIvs1800 = new CameraRemoveRequestIvs1800();
            removeRequestIvs1800.addCode(obj.getRequestBody().getCameraCode());
            CameraRemoveRespondIvs1800 respondIvs1800 = HttpRequestUtil.request(obj.getVcmInfo(),
                    Ivs1800MsgType.CAMERA_REMOVE_URI, objectToMsgConvertor(removeRequestIvs1800, false),
                    msgToObjectConvertor(null, CameraRemoveRespondIvs1800.class));
            checkRespond(respondIvs1800);
            return true;
        } catch (SDKException e) {
            LOGGER.error("Remove camera fail", e);
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * Changes the password of one camera. The protocol and balance flag decide whether the new
     * password goes into the registration password field (devRegPWD) or the device password field
     * (devPWD); the user name is always sent.
     */
    @Override
    public boolean updatePassword(ParamBean<PasswordUpdateRequest> obj) {
        PasswordUpdateRequest updateRequest = obj.getRequestBody();
        try {
            CameraUpdatePasswordRequestIvs1800 requestIvs1800 = new CameraUpdatePasswordRequestIvs1800();
            requestIvs1800.setDevCode(updateRequest.getCameraCode());
            // 平台接入或者 SDK 直连修改注册时不传密码
            if ("HWSDK".equals(updateRequest.getProtocolType()) || "T28181".equals(updateRequest.getProtocolType())) {
                // For HWSDK or T28181, a blanceSupport of exactly "0" selects devRegPWD; any other
                // value, including null, selects devPWD. For example, HWSDK with "1" sets devPWD,
                // and ONVIF always sets devPWD.
                if ("0".equals(updateRequest.getBlanceSupport())) {
                    requestIvs1800.setDevRegPWD(updateRequest.getNewPassword());
                } else {
                    requestIvs1800.setDevPWD(updateRequest.getNewPassword());
                }
            } else {
                requestIvs1800.setDevPWD(updateRequest.getNewPassword());
            }
            requestIvs1800.setDevUserName(updateRequest.getUserName());
            // The Boolean is null-checked before unboxing; only true adds moduleType "all", while
            // null or false leaves the field unset.
            if (updateRequest.getModifyAllPwd() != null && updateRequest.getModifyAllPwd()) {
                requestIvs1800.setModuleType("all");
            }
            BaseRespondIvs1800 respondIvs1800 = HttpRequestUtil.request(obj.getVcmInfo(),
                    Ivs1800MsgType.CAMERA_UPDATE_PASSWORD_URI, objectToMsgConvertor(requestIvs1800, false),
                    msgToObjectConvertor(null, BaseRespondIvs1800.class), getJSONHeaders(obj.getVcmInfo()));
            checkRespond(respondIvs1800);
            return true;
        } catch (SDKException e) {
            LOGGER.error("Update password fail", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * Adapts an add-camera request into a password update: the channel code becomes the camera
     * code, and the device user and password, balance flag and protocol are copied over.
     * modifyAllPwd is never set, so moduleType stays unset, and the actual call and error handling
     * are those of updatePassword.
     */
    @Override
    public boolean updateOfflinePassword(ParamBean<CameraAddRequest> obj) {
        ParamBean<PasswordUpdateRequest> paramBean = new ParamBean<>();
        PasswordUpdateRequest request = new PasswordUpdateRequest();
        request.setNewPassword(obj.getRequestBody().getDevicePassword());
        request.setCameraCode(obj.getRequestBody().getChannelCode());
        request.setUserName(obj.getRequestBody().getDeviceUser());
        request.setBlanceSupport(obj.getRequestBody().getBlanceSupport());
        request.setProtocolType(obj.getRequestBody().getProtocolType());
        paramBean.setRequestBody(request);
        paramBean.setVcmInfo(obj.getVcmInfo());
        return updatePassword(paramBean);
    }

    /**
     * Reboots one camera by device code and returns true once the response check passes; an
     * SDKException becomes InvokeException "500".
     */
    @Override
    public boolean rebootCamera(ParamBean<CameraRebootRequest> obj) {
        try {
            CameraRebootRequestIvs1800 rebootRequestIvs1800 = new CameraRebootRequestIvs1800();
            rebootRequestIvs1800.setDeviceCode(obj.getRequestBody().getCameraCode());
            rebootRequestIvs1800.setRebootType(rebootRequestIvs1800.getRebootType());
            BaseRespondIvs1800 respondIvs1800 = HttpRequestUtil.request(obj.getVcmInfo(),
                    Ivs1800MsgType.CAMERA_REBOOT_URI, objectToMsgConvertor(rebootRequestIvs1800, false),
                    msgToObjectConvertor(null, BaseRespondIvs1800.class), getJSONHeaders(obj.getVcmInfo()));
            checkRespond(respondIvs1800);
            return true;
        } catch (SDKException e) {
            LOGGER.error("Reboot camera fail", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * Requests main devices (deviceType 1) in the index range 1 to 1000 and keys each full entry
     * by deviceBasicInfo.code. Entries beyond index 1000 are not requested, and when two entries
     * share a code the later one replaces the earlier one in the map.
     */
    private Map<String, JSONObject> getMainDeviceList(VcmReqBaseInfo vcmReqBaseInfo) {
        try {
            HttpUrlParam httpUrlParam = new HttpUrlParam();
            httpUrlParam.addParam("fromIndex", "1");
            httpUrlParam.addParam("toIndex", "1000");
            httpUrlParam.addParam("deviceType", "1");
            DeviceRespondIvs1800 respondIvs1800 = HttpRequestUtil.request(vcmReqBaseInfo,
                    Ivs1800MsgType.LIST_MAIN_DEVICE_URI, httpUrlParam,
                    msgToObjectConvertor(null, DeviceRespondIvs1800.class));
            checkRespond(respondIvs1800);
            Map<String, JSONObject> map = new HashMap<>();
            JSONArray deviceArray = respondIvs1800.getDeviceBriefInfos().getJSONArray("deviceBriefInfo");
            for (int i = 0; i < deviceArray.size(); i++) {
                JSONObject jsonObject = deviceArray.getJSONObject(i).getJSONObject("deviceBasicInfo");
                // The value stored is the whole device entry, not just deviceBasicInfo, because
                // listCamera also reads top-level fields such as status and protocolType.
                map.put(jsonObject.getString("code"), deviceArray.getJSONObject(i));
            }
            return map;
        } catch (SDKException e) {
            LOGGER.error("getMainDeviceList", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * Requests sub-devices (deviceType 2) in the range 1 to 1000 and returns cameraBriefInfoList
     * as is; the result may be null or empty, which listChannel checks for.
     */
    private JSONArray getCameraArray(VcmReqBaseInfo vcmReqBaseInfo) {
        try {
            HttpUrlParam httpUrlParam = new HttpUrlParam();
            httpUrlParam.addParam("fromIndex", "1");
            httpUrlParam.addParam("toIndex", "1000");
            httpUrlParam.addParam("deviceType", "2");
            SubDeviceRespondIvs1800 respondIvs1800 = HttpRequestUtil.request(vcmReqBaseInfo,
                    Ivs1800MsgType.LIST_SUB_DEVICE_URI, httpUrlParam,
                    msgToObjectConvertor(null, SubDeviceRespondIvs1800.class));
            checkRespond(respondIvs1800);
            return respondIvs1800.getCameraBriefInfos().getJSONArray("cameraBriefInfoList");
        } catch (SDKException e) {
            LOGGER.error("getCameraArray", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * Asks for system configuration type 2. If the reply's resultCode is exactly "2130000000", the
     * method returns the type-1 result from get8_1DeviceInfo instead. That comparison runs before
     * checkJsonRespond, so this code never reaches the generic failure check.
     */
    @Override
    public DeviceInfoRespond getDeviceInfo(VcmReqBaseInfo vcmInfo) {
        DeviceInfoRespond respond = new DeviceInfoRespond();
        JSONObject dataObject = new JSONObject();
        dataObject.put("configType", 2);
        try {
            JSONObject rsp = HttpRequestUtil.request(vcmInfo, Ivs1800MsgType.SYSTEM_CONFIG_GET_URI, objectToMsgConvertor(dataObject, false),
                    msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmInfo));
            if ("2130000000".equals(rsp.getString("resultCode"))) {
                DeviceInfoRespond deviceInfo = get8_1DeviceInfo(vcmInfo);
                return deviceInfo;
            }
            checkJsonRespond(rsp);
            JSONObject configObject = rsp.getJSONObject("configItem").getJSONObject("deviceBaseInfo");
            respond.setModel(configObject.getString("deviceType"));
            respond.setDeviceVersion(configObject.getString("version"));
            // deviceModel is optional in the reply; without it the field stays unset instead of
            // being set to null explicitly.
            if (configObject.containsKey("deviceModel")) {
                respond.setDeviceModel(configObject.getString("deviceModel"));
            }
            respond.setProductName(configObject.getString("deviceType"));
            respond.setAiPower(configObject.getString("AIPower"));
            respond.setMaxChannelNumber(configObject.getInteger("channelNum"));
            // capabilityInfo must be present in deviceBaseInfo; a missing flag inside it leaves
            // the Boolean null, because getBoolean returns null for an absent key.
            respond.setIntelliTask(configObject.getJSONObject("capabilityInfo").getBoolean("IntelliTask"));
            respond.setTargetMaskTempPlatformAlarm(configObject.getJSONObject("capabilityInfo").getBoolean("targetMaskTempPlatformAlarm"));
            respond.setStandardRTSPForNat(configObject.getJSONObject("capabilityInfo").getBoolean("standardRTSPForNat"));
        } catch (SDKException e) {
            LOGGER.error("IVS 1800 get device error,IP:" + vcmInfo.getVcmIp(), e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
        return respond;
    }

    /**
     * Fallback device query using configuration type 1 and its deviceVersionInfo block. It fills
     * only model, version and product name, so AI power, channel count and capability flags stay
     * unset on this path.
     */
    private DeviceInfoRespond get8_1DeviceInfo(VcmReqBaseInfo vcmInfo) {
        DeviceInfoRespond respond = new DeviceInfoRespond();
        JSONObject dataObject = new JSONObject();
        dataObject.put("configType", 1);
        try {
            JSONObject rsp = HttpRequestUtil.request(vcmInfo, Ivs1800MsgType.SYSTEM_CONFIG_GET_URI, objectToMsgConvertor(dataObject, false),
                    msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmInfo));
            checkJsonRespond(rsp);
            JSONObject configObject = rsp.getJSONObject("configItem").getJSONObject("deviceVersionInfo");
            // A model reported as "A" is presented as "IVS1800"; any other model string is passed
            // through unchanged.
            if ("A".equals(configObject.getString("model"))) {
                respond.setModel("IVS1800");
            } else {
                respond.setModel(configObject.getString("model"));
            }
            respond.setDeviceVersion(configObject.getString("version"));
            respond.setProductName(configObject.getString("productName"));
            return respond;
        } catch (SDKException e) {
            LOGGER.error("IVS 1800 get8_1 device error,IP:" + vcmInfo.getVcmIp(), e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * Reads the domain route table and returns one entry per domainRoute with its domain code and
     * IP. An empty or missing array gives an empty list, but domainRouteInfos and domainRouteList
     * themselves must be present.
     */
    @Override
    public List<DeviceRouteRespond> getDeviceRoute(VcmReqBaseInfo vcmInfo) {
        List<DeviceRouteRespond> respondList = new ArrayList<>();
        try {
            JSONObject rsp = HttpRequestUtil.request(vcmInfo, Ivs1800MsgType.DEVICE_ROUTE_INFO,
                    msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmInfo));
            checkJsonRespond(rsp);
            JSONArray routeArray = rsp.getJSONObject("domainRouteInfos").getJSONObject("domainRouteList").getJSONArray("domainRoute");
            if (!CollectionUtils.isEmpty(routeArray)) {
                for (int i = 0; i < routeArray.size(); i++) {
                    JSONObject routeObject = routeArray.getJSONObject(i);
                    DeviceRouteRespond respond = new DeviceRouteRespond();
                    respond.setDomainCode(routeObject.getString("domainCode"));
                    respond.setIp(routeObject.getJSONObject("domainIPInfo").getString("ip"));
                    respondList.add(respond);
                }
            }
        } catch (SDKException e) {
            LOGGER.error("IVS 1800 get device route error,IP:" + vcmInfo.getVcmIp(), e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
        return respondList;
    }

    /**
     * Stops a running camera search for one domain. The body carries the domain code twice: once
     * as a plain field and once inside the searchInfo XML string.
     */
    @Override
    public Boolean stopSearch(VcmReqBaseInfo vcmInfo, CameraValidRequest request) {
        Document document = DocumentHelper.createDocument();
        Element content = document.addElement("Content");
        Element serverCode = content.addElement("ServerCode");
        serverCode.setText(request.getDomainCode());
        // asXML on the root element gives only the element markup, for example
        // <Content><ServerCode>code</ServerCode></Content>, with no XML declaration; that string
        // is embedded as a JSON field value.
        String requestXml = document.getRootElement().asXML();
        JSONObject dataObject = new JSONObject();
        dataObject.put("searchInfo", requestXml);
        dataObject.put("domainCode", request.getDomainCode());
        try {
            JSONObject rsp = HttpRequestUtil.request(vcmInfo, Ivs1800MsgType.DEVICE_STOP_SEARCH,
                    objectToMsgConvertor(dataObject, false),
                    msgToObjectConvertor(null, JSONObject.class),
                    getJSONHeaders(vcmInfo));
            checkJsonRespond(rsp);
        } catch (SDKException e) {
            LOGGER.error("IVS 1800 stop search error,IP" + vcmInfo.getVcmIp(), e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
        return true;
    }

    /**
     * Combines the route table with getDeviceInfo. Each loop pass replaces respond, so only the
     * last route entry is returned, carrying that entry's domain and IP plus the shared version,
     * model and product name. With no routes the result is an empty DeviceRouteRespond, yet
     * getDeviceInfo is still called.
     */
    @Override
    public DeviceRouteRespond getDeviceVersion(VcmReqBaseInfo vcmInfo) {
        try {
            JSONObject rsp = HttpRequestUtil.request(vcmInfo, Ivs1800MsgType.DEVICE_ROUTE_INFO,
                    msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmInfo));
            checkJsonRespond(rsp);
            JSONArray routeArray = rsp.getJSONObject("domainRouteInfos").getJSONObject("domainRouteList").getJSONArray("domainRoute");
            // 获取设备信息
            DeviceInfoRespond deviceInfo = this.getDeviceInfo(vcmInfo);
            DeviceRouteRespond respond = new DeviceRouteRespond();
            if (!CollectionUtils.isEmpty(routeArray)) {
                for (int i = 0; i < routeArray.size(); i++) {
                    JSONObject routeObject = routeArray.getJSONObject(i);
                    respond = new DeviceRouteRespond();
                    respond.setDomainCode(routeObject.getString("domainCode"));
                    respond.setIp(routeObject.getJSONObject("domainIPInfo").getString("ip"));
                    respond.setDeviceVersion(deviceInfo.getDeviceVersion());
                    respond.setModel(deviceInfo.getModel());
                    respond.setProductName(deviceInfo.getProductName());
                }
            }
            return respond;
        } catch (SDKException e) {
            LOGGER.error("IVS 1800 get device route error,IP:" + vcmInfo.getVcmIp(), e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * Merges three kinds of alarm source into one list. First come the alarm sub-devices
     * (deviceType 4), converted straight to beans; then the alarm outputs; then the alarm inputs
     * from getAlarmIODevice. The IO entries inherit group and domain flags from the sub-device
     * list.
     */
    @Override
    public List<AlarmSourceRespond> getAlarmSource(ParamBean<AlarmSourceRequest> obj) {
        List<AlarmSourceRespond> respondList = new ArrayList<>();
        try {
            HttpUrlParam httpUrlParam = new HttpUrlParam();
            httpUrlParam.addParam("fromIndex", "1");
            httpUrlParam.addParam("toIndex", "1000");
            httpUrlParam.addParam("deviceType", "4");
            JSONObject rsp = HttpRequestUtil.request(obj.getVcmInfo(), Ivs1800MsgType.LIST_SUB_DEVICE_URI, httpUrlParam,
                    msgToObjectConvertor(null, JSONObject.class));
            checkJsonRespond(rsp);

            JSONObject res = getAlarmIODevice(obj.getVcmInfo());
            JSONArray alarmIOOutputList = res.getJSONArray("alarmIOOutputList");
            JSONArray alarmIOInputList = res.getJSONArray("alarmIOInputList");

            JSONArray alarmArray = rsp.getJSONObject("alarmBriefInfos").getJSONArray("alarmBriefInfos");
            // These hold the values of the last alarm sub-device in the loop and are copied onto
            // every IO entry below; with no alarm sub-devices they stay null on all IO entries.
            String deviceGroupCode = null;
            String isExDomain = null;
            String parentCode = null;
            if (!CollectionUtils.isEmpty(alarmArray)) {
                for (int i = 0; i < alarmArray.size(); i++) {
                    JSONObject alarmObject = alarmArray.getJSONObject(i);
                    // Conversion returns an Optional, so an entry that cannot be mapped to
                    // AlarmSourceRespond is skipped without failing the whole list.
                    Optional<AlarmSourceRespond> respond = JsonUtil.convertJsonToBean(alarmObject.toJSONString(), AlarmSourceRespond.class);
                    respond.ifPresent(respondList::add);
                    deviceGroupCode = alarmObject.getString("deviceGroupCode");
                    isExDomain = alarmObject.getString("isExDomain");
                    parentCode = alarmObject.getString("parentCode");
                }
            }

            if (!CollectionUtils.isEmpty(alarmIOOutputList)) {
                for (int j = 0; j < alarmIOOutputList.size(); j++) {
                    JSONObject alarmIOOutput = alarmIOOutputList.getJSONObject(j);
                    AlarmSourceRespond alarmSourceRespond = new AlarmSourceRespond();
                    alarmSourceRespond.setAlarmName(alarmIOOutput.getString("Name"));
                    alarmSourceRespond.setAlarmCode(alarmIOOutput.getString("ID"));
                    // For an output the alarm code is the raw ID and also serves as its parent
                    // code; outputs are marked with channelType 1.
                    alarmSourceRespond.setDomainCode(alarmIOOutput.getString("NVRCode"));
                    alarmSourceRespond.setParentCode(alarmSourceRespond.getAlarmCode());
                    alarmSourceRespond.setDeviceGroupCode(deviceGroupCode);
                    alarmSourceRespond.setIsExDomain(isExDomain);
                    alarmSourceRespond.setChannelType(1);
                    respondList.add(alarmSourceRespond);
                }
            }

            if (!CollectionUtils.isEmpty(alarmIOInputList)) {
                for (int j = 0; j < alarmIOInputList.size(); j++) {
                    JSONObject alarmIOInput = alarmIOInputList.getJSONObject(j);
                    AlarmSourceRespond alarmSourceRespond = new AlarmSourceRespond();
                    alarmSourceRespond.setAlarmName(alarmIOInput.getString("Name"));
                    // Inputs get a composite code of ID and NVR code joined by "#", so ID "3" with
                    // NVRCode "N1" gives "3#N1", which is also used as the parent code; inputs are
                    // marked with channelType 0.
                    alarmSourceRespond.setAlarmCode(alarmIOInput.getString("ID") + "#" + alarmIOInput.getString("NVRCode"));
                    alarmSourceRespond.setDomainCode(alarmIOInput.getString("NVRCode"));
                    alarmSourceRespond.setParentCode(alarmSourceRespond.getAlarmCode());
                    alarmSourceRespond.setDeviceGroupCode(deviceGroupCode);
                    alarmSourceRespond.setIsExDomain(isExDomain);
                    alarmSourceRespond.setChannelType(0);
                    respondList.add(alarmSourceRespond);
                }
            }
            return respondList;
        } catch (SDKException e) {
            LOGGER.error("IVS 1800 getSubDeviceList error,IP:" + obj.getVcmInfo().getVcmIp(), e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * Returns the raw alarm IO device reply after the result check, so callers read
     * alarmIOOutputList and alarmIOInputList themselves; an SDKException becomes InvokeException
     * "500".
     */
    public JSONObject getAlarmIODevice(VcmReqBaseInfo vcmReqBaseInfo) {
        try {
            JSONObject rsp = HttpRequestUtil.request(vcmReqBaseInfo, Ivs1800MsgType.LIST_ALARM_IO_DEVICE_URI, msgToObjectConvertor(null, JSONObject.class));
            checkJsonRespond(rsp);
            return rsp;
        } catch (SDKException e) {
            LOGGER.error("IVS 1800 getAlarmIODevice error,IP:" + vcmReqBaseInfo.getVcmIp(), e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * Starts the search on CompletableFuture's default pool (the common ForkJoinPool) and returns
     * an empty list at once, so the caller never sees search results or errors in the return
     * value. Inside the task, a callback registration may come first, then the search XML is built
     * and posted.
     */
    @Override
    public List<CameraSearchRespond> searchCamera(VcmReqBaseInfo vcmReqBaseInfo, CameraSearchRequest request) {
        CompletableFuture.runAsync(() -> {
            try {
                // Registration happens only when subscriptionHelp has nothing for the request's
                // domain code, and it uses the callback URL derived from the same VCM info.
                if (subscriptionHelp.get(request.getDomainCode()) == null) {
                    vcmReqBaseInfo.setDomainCode(vcmReqBaseInfo.getDomainCode());
                    alarmIvs1800Service.register(vcmReqBaseInfo, DeviceUtil.getCallBackUrl(vcmReqBaseInfo));
                }
                Document document = DocumentHelper.createDocument();
                Element content = document.addElement("Content");
                Element searchInfo = content.addElement("SearchInfo");
                Element protocolType = searchInfo.addElement("ProtocolType");
                Element serverCode = searchInfo.addElement("ServerCode");
                serverCode.setText(request.getDomainCode());
                // Only a protocol type of exactly "0" searches with ONVIF; any other value,
                // including null, searches with HWSDK.
                if ("0".equals(request.getProtocolType())) {
                    protocolType.setText("ONVIF");
                } else {
                    protocolType.setText("HWSDK");
                }

                // IPList is always present, even when empty. Each requested range adds an IPInfo
                // with DevIPFrom, DevIPTo and an empty DevPort element.
                Element ipList = searchInfo.addElement("IPList");
                if (!CollectionUtils.isEmpty(request.getIpList())) {
                    for (CameraSearchRequest.IpInfo ip : request.getIpList()) {
                        Element ipInfo = ipList.addElement("IPInfo");
                        Element startIp = ipInfo.addElement("DevIPFrom");
                        startIp.setText(ip.getStartIp());
                        Element endIp = ipInfo.addElement("DevIPTo");
                        endIp.setText(ip.getEndIp());
                        ipInfo.addElement("DevPort");
                    }
                }
                String requestXml = document.getRootElement().asXML();
                JSONObject dataObject = new JSONObject();
                dataObject.put("searchInfo", requestXml);
                BaseRespondIvs1800 respondIvs1800 = HttpRequestUtil.request(vcmReqBaseInfo, Ivs1800MsgType.DEVICE_CAMERA_SEARCH,
                        objectToMsgConvertor(dataObject, false),
                        msgToObjectConvertor(null, BaseRespondIvs1800.class), getJSONHeaders(vcmReqBaseInfo));
                checkRespond(respondIvs1800);
            } catch (Exception e) {
                LOGGER.error("IVS 1800 search camera error,IP:" + vcmReqBaseInfo.getVcmIp(), e);
                DeviceEventRespond deviceEventRespond = new DeviceEventRespond();
                deviceEventRespond.setType(EventTypeEnum.OPERATE_RESULT);
                deviceEventRespond.setDomainCode(request.getDomainCode());
                deviceEventRespond.setPercent("100");
                deviceEventRespond.setSubtype("searchCamera");
                webSocketService.send(deviceEventRespond);
            }
        });
        return new ArrayList<>();
    }

    /**
     * Checks a camera's address and credentials by sending ValidateInfo XML as verifyInfo. A
     * resultCode of exactly "189108068" is copied into the response instead of being treated as a
     * failure; every other code goes through checkJsonRespond, and on success resultCode stays
     * unset.
     */
    @Override
    public CameraSearchRespond validCamera(VcmReqBaseInfo vcmInfo, CameraValidRequest request) {
        CameraSearchRespond cameraSearchRespond = new CameraSearchRespond();
        Document document = DocumentHelper.createDocument();
        Element content = document.addElement("Content");
        Element validInfo = content.addElement("ValidateInfo");
        Element serverCode = validInfo.addElement("ServerCode");
        serverCode.setText(request.getDomainCode());
        Element protocolType = validInfo.addElement("ProtocolType");
        protocolType.setText(request.getProtocolType());
        Element ip = validInfo.addElement("DevIP");
        ip.setText(request.getIp());
        Element port = validInfo.addElement("DevPort");
        port.setText(request.getPort());
        Element user = validInfo.addElement("DevUser");
        user.setText(request.getDeviceUser());
        Element password = validInfo.addElement("DevPWD");
        password.setText(request.getDevicePassword());
        String requestXml = document.getRootElement().asXML();
        JSONObject dataObject = new JSONObject();
        dataObject.put("verifyInfo", requestXml);
        dataObject.put("domainCode", request.getDomainCode());
        try {
            JSONObject rsp = HttpRequestUtil.request(vcmInfo, Ivs1800MsgType.DEVICE_CAMERA_VALID,
                    objectToMsgConvertor(dataObject, false),
                    msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmInfo));
            if (Objects.nonNull(rsp) && StringUtils.isNotBlank(rsp.getString("resultCode"))
                    && "189108068".equals(rsp.getString("resultCode"))) {
                cameraSearchRespond.setResultCode(rsp.getString("resultCode"));
            } else {
                checkJsonRespond(rsp);
            }
        } catch (SDKException e) {
            LOGGER.error("IVS 1800 valid camera error", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
        return cameraSearchRespond;
    }

    /**
     * Sends the request object itself as the JSON body and passes the extra argument 40 to
     * HttpRequestUtil.request, which only this call in the class does; true is returned only when
     * the check passes.
     */
    @Override
    public boolean modifyDevicePassword(ParamBean<InitPasswordUpdateRequest> obj) {
        InitPasswordUpdateRequest updateRequest = obj.getRequestBody();
        try {
            JSONObject rsp = HttpRequestUtil.request(obj.getVcmInfo(), Ivs1800MsgType.CAMERA_MODIFY_PASSWORD, objectToMsgConvertor(updateRequest, false),
                    msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(obj.getVcmInfo()), 40);
            checkJsonRespond(rsp);
            return true;
        } catch (SDKException e) {
            LOGGER.error("Modify DevicePassword fail", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * Collects the parent device's state in three stages that fail independently. Performance
     * figures record any error code in resultCode, the algorithm count only logs failures, and the
     * serial number falls back to "". When there is no session, the method returns right after
     * filling the IDs and resultCode "0", without any device call.
     */
    @Override
    public ParentDeviceStateRespond getParentDeviceState(VcmReqBaseInfo vcmReqBaseInfo) {
        ParentDeviceStateRespond respond = new ParentDeviceStateRespond();
        respond.setResultCode("0");
        respond.setParentDeviceId(vcmReqBaseInfo.getParentDeviceId());
        respond.setDomainCode(vcmReqBaseInfo.getDomainCode());
        if (StringUtils.isBlank(vcmReqBaseInfo.getVcmSession())) {
            return respond;
        }
        try {
            JSONObject rsp = HttpRequestUtil.request(vcmReqBaseInfo, Ivs1800MsgType.PARENT_DEVICE_STATE, msgToObjectConvertor(null, JSONObject.class));
            checkJsonRespond(rsp);
            JSONObject config = rsp.getJSONObject("performance");
            respond.setCpuRate(config.getIntValue("cpuRate"));
            respond.setMemUsed(config.getFloatValue("memUsed"));
            respond.setMemTotal(config.getFloatValue("memTotal"));
            respond.setAiRate(config.getIntValue("aiRate"));
            respond.setBkpUsed(config.getFloatValue("bkpUsed"));
            respond.setBkpTotal(config.getFloatValue("bkpTotal"));
            respond.setAppUsed(config.getFloatValue("appUsed"));
            respond.setAppTotal(config.getFloatValue("appTotal"));
            respond.setDataUsed(config.getFloatValue("dataUsed"));
            respond.setDataTotal(config.getFloatValue("dataTotal"));
        }catch (SDKException e) {
            LOGGER.error("IVS 1800 get parent device state error,IP" + vcmReqBaseInfo.getVcmIp(), e);
            // The SDK error code or the invoke code replaces the initial "0", so callers can tell
            // a failed performance read from success while the remaining stages still run.
            respond.setResultCode(e.getErrorCode());
        } catch (InvokeException e) {
            respond.setResultCode(e.getCode());
        }

        try {
            AlgorithmRequest algorithmRequest = new AlgorithmRequest();
            // Algorithm type "12" and language zh_CN are fixed for this count; a failure here
            // leaves algorithmNumber unset rather than 0.
            algorithmRequest.setType("12");
            algorithmRequest.setLanguage("zh_CN");
            AlgorithmRespond algorithmRespond = intelligentAnalysis1800Service.loadAlgorithm(vcmReqBaseInfo, algorithmRequest);
            // A null or empty algorithm list counts as 0; otherwise the count is the list size.
            if (CollectionUtils.isEmpty(algorithmRespond.getAlgorithms())) {
                respond.setAlgorithmNumber(0);
            } else {
                respond.setAlgorithmNumber(algorithmRespond.getAlgorithms().size());
            }
        }catch (Exception e) {
            LOGGER.error("IVS 1800 get parent device state get algorithm number error,IP" + vcmReqBaseInfo.getVcmIp(), e);
        }

        // 获取设备sn
        respond.setSn(getDeviceSn(vcmReqBaseInfo));
        return respond;
    }

    /**
     * Reads configuration type 4 and returns deviceCodeInfo.serialNumber. Any exception, including
     * a missing block in the reply, is logged and yields "" instead of being thrown.
     */
    private String getDeviceSn(VcmReqBaseInfo vcmReqBaseInfo) {
        String sn = "";
        try {
            JSONObject dataObject = new JSONObject();
            dataObject.put("configType", 4);
            JSONObject rsp = HttpRequestUtil.request(vcmReqBaseInfo, Ivs1800MsgType.SYSTEM_CONFIG_GET_URI, objectToMsgConvertor(dataObject, false),
                    msgToObjectConvertor(null, JSONObject.class));
            checkJsonRespond(rsp);
            sn = rsp.getJSONObject("configItem").getJSONObject("deviceCodeInfo").getString("serialNumber");
        } catch (Exception e) {
            LOGGER.error("IVS 1800 get device sn error,IP:" + vcmReqBaseInfo.getVcmIp(), e);
        }
        return sn;
    }

    /**
     * Removes several cameras in one request: the code list goes under deviceCodeList.deviceCode,
     * and deviceNum holds its size, for example 3 codes give deviceNum 3. The typed response is
     * converted back to JSON and returned under the key "result".
     */
    @Override
    public JSONObject removeCameras(ParamBean<CameraRemoveRequest> obj) {
        try {
            JSONObject devCodes = new JSONObject();
            devCodes.put("deviceCode", obj.getRequestBody().getCameraCodes());
            JSONObject dataObject = new JSONObject();
            dataObject.put("deviceCodeList", devCodes);
            dataObject.put("deviceNum", obj.getRequestBody().getCameraCodes().size());
            CameraRemoveRespondIvs1800 respondIvs1800 = HttpRequestUtil.request(obj.getVcmInfo(),
                    Ivs1800MsgType.CAMERA_REMOVE_URI, objectToMsgConvertor(dataObject, false),
                    msgToObjectConvertor(null, CameraRemoveRespondIvs1800.class));
            checkRespond(respondIvs1800);
            JSONObject rsp = new JSONObject();
            rsp.put("result", JSON.toJSON(respondIvs1800));
            return rsp;
        } catch (SDKException e) {
            LOGGER.error("IVS1800 remove cameras fail", e);
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * Turns on automatic snapshots by setting configuration type 100 with
     * autoSnapshotConfig.enable = 1. Every exception is logged and swallowed, so the method always
     * returns true whether or not the device accepted it.
     */
    @Override
    public Boolean autoCaptureSet(ParamBean<EmptyRequest> obj) {
        try {
            JSONObject enableSwitch = new JSONObject();
            enableSwitch.put("enable", 1);
            JSONObject autoSnapshotConfig = new JSONObject();
            autoSnapshotConfig.put("autoSnapshotConfig", enableSwitch);
            JSONObject dataObject = new JSONObject();
            dataObject.put("configType", 100);
            dataObject.put("configItem", autoSnapshotConfig);
            CameraRemoveRespondIvs1800 respondIvs1800 = HttpRequestUtil.request(obj.getVcmInfo(),
                    Ivs1800MsgType.SYSTEM_CONFIG_SET_URI, objectToMsgConvertor(dataObject, false),
                    msgToObjectConvertor(null, CameraRemoveRespondIvs1800.class));
            checkRespond(respondIvs1800);
        } catch (Exception e) {
            LOGGER.error("IVS 1800 auto Capture Set error,IP:" + obj.getVcmInfo().getVcmIp(), e);
        }
        return true;
    }

    /**
     * Sends a passthrough request that asks the IVS1800 to forward the HTTP request line in
     * info.requestUrl to the camera given by cameraCode. The camera's reply comes back as the
     * string resultInfo, which is cleaned, parsed as a JSON array, and read from the Data object
     * of its first element.
     */
    @Override
    public DeviceInfoRespond getCameraInfo(ParamBean<CameraRequest> obj) {
        JSONObject infoObject = new JSONObject();
        infoObject.put("requestUrl", "GET /SDCAPI/V1.0/MiscIaas/System");
        JSONObject data = new JSONObject();
        data.put("info", infoObject);
        data.put("cameraCode", obj.getRequestBody().getCameraCode());
        DeviceInfoRespond respond = new DeviceInfoRespond();
        try {
            JSONObject result = HttpRequestUtil.request(obj.getVcmInfo(), Ivs1800MsgType.DEVICE_REQUEST_PASSTHROUGH,
                    objectToMsgConvertor(data, false), msgToObjectConvertor(null, JSONObject.class));
            checkJsonRespond(result);
            // Removes newlines and every backslash so the escaped payload parses, for example
            // [{\"Data\":{}}] becomes [{"Data":{}}]; "\\\\" is the regex for one literal
            // backslash.
            String ret = result.getString("resultInfo").replaceAll("\n", "").replaceAll("\\\\", "");
            LOGGER.info("IVS 1800 get camera info data: {}", ret);
            JSONObject deviceData = JSONArray.parseArray(ret).getJSONObject(0).getJSONObject("Data");
            respond.setHardwareId(deviceData.getString("drvCode"));
            // The device reports CPU load as a fraction, scaled by 100 and truncated, so 0.237
            // becomes 23 rather than 24.
            respond.setCpuOccupyRate((int) (deviceData.getFloat("cpuOccupyRate") * 100));
            respond.setFreeMem(deviceData.getJSONObject("memInfo").getJSONObject("osMemInfo").getInteger("freeMem"));
            respond.setTotalMem(deviceData.getJSONObject("memInfo").getJSONObject("osMemInfo").getInteger("totalMem"));
            respond.setFlashFreeMem(deviceData.getJSONObject("flashInfo").getInteger("freeFlashSize"));
            respond.setFlashTotalMem(deviceData.getJSONObject("flashInfo").getInteger("totalFlashSize"));
        } catch (SDKException e) {
            LOGGER.error("IVS 1800 get camera info error, IP:" + obj.getVcmInfo().getVcmIp(), e);
            throw new InvokeException("500",  Ivs1800Utils.reasonHelper(e));
        }
        return respond;
    }

    /**
     * Builds a GET message type on the fly with the camera code in the path. It returns one entry
     * per element of configItem.thirdAlgorithmList, or an empty list when that array is absent;
     * configItem itself must be present.
     */
    @Override
    public List<CameraThirdAlgorithmRespond> getCameraThirdAlgorithm(ParamBean<CameraRequest> obj) {
        List<CameraThirdAlgorithmRespond> respondList = new ArrayList<>();
        try {
            JSONObject result = HttpRequestUtil.request(obj.getVcmInfo(), new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_GET,
                    "/device/thirdalgorithm/" + obj.getRequestBody().getCameraCode()), msgToObjectConvertor(null, JSONObject.class));
            checkJsonRespond(result);
            if (result.getJSONObject("configItem").getJSONArray("thirdAlgorithmList") != null) {
                for (int i = 0; i < result.getJSONObject("configItem").getJSONArray("thirdAlgorithmList").size(); i++) {
                    CameraThirdAlgorithmRespond respond = new CameraThirdAlgorithmRespond();
                    JSONObject algorithm = result.getJSONObject("configItem").getJSONArray("thirdAlgorithmList").getJSONObject(i);
                    respond.setDesc(algorithm.getString("appDesc"));
                    respond.setName(algorithm.getString("appName"));
                    respond.setNameEn(algorithm.getString("appName_en"));
                    respond.setState(algorithm.getString("appMgrStat"));
                    respond.setRunState(algorithm.getString("appRunStat"));
                    respond.setVersion(algorithm.getString("appVersion"));
                    respond.setImage(algorithm.getString("normalImage"));
                    respondList.add(respond);
                }
            }
        } catch (SDKException e) {
            LOGGER.error("IVS 1800 get camera third algorithm error, IP:" + obj.getVcmInfo().getVcmIp(), e);
            throw new InvokeException("500",  Ivs1800Utils.reasonHelper(e));
        }
        return respondList;
    }

    /**
     * Uses the same passthrough and cleaning as getCameraInfo, but for the camera's application
     * list. Each app yields its name, version and license fields; when Data or its apps key is
     * missing, the response carries an empty app list rather than null.
     */
    @Override
    public DeviceInfoRespond getLicenseStatus(ParamBean<CameraRequest> obj) {
        JSONObject infoObject = new JSONObject();
        infoObject.put("requestUrl", "GET /SDCAPI/V1.0/App/AppList?Image=0");
        JSONObject data = new JSONObject();
        data.put("info", infoObject);
        data.put("cameraCode", obj.getRequestBody().getCameraCode());
        DeviceInfoRespond respond = new DeviceInfoRespond();
        try {
            JSONObject result = HttpRequestUtil.request(obj.getVcmInfo(), Ivs1800MsgType.DEVICE_REQUEST_PASSTHROUGH,
                    objectToMsgConvertor(data, false), msgToObjectConvertor(null, JSONObject.class));
            checkJsonRespond(result);
            String ret = result.getString("resultInfo").replaceAll("\n", "").replaceAll("\\\\", "");
            LOGGER.info("IVS 1800 get License Status data: {}", ret);
            List<DeviceInfoRespond.AppParam> appParam = new ArrayList<>();
            JSONObject deviceData = JSONArray.parseArray(ret).getJSONObject(0).getJSONObject("Data");
            if (Objects.nonNull(deviceData) && deviceData.containsKey("apps")) {
                JSONArray apps = deviceData.getJSONArray("apps");
                for (int i = 0; i < apps.size(); i++) {
                    DeviceInfoRespond.AppParam appParamObj = new DeviceInfoRespond.AppParam();
                    // Every app entry must carry an appLicense object, because its fields are read
                    // without a null check.
                    JSONObject appLicense = apps.getJSONObject(i).getJSONObject("appLicense");
                    appParamObj.setAppName(apps.getJSONObject(i).getString("appName"));
                    appParamObj.setAppVersion(apps.getJSONObject(i).getString("appVersion"));
                    appParamObj.setExpiredDay(appLicense.getString("expiredDay"));
                    appParamObj.setLicenseType(appLicense.getString("licenseType"));
                    appParamObj.setRemainTime(appLicense.getString("remainTime"));
                    appParamObj.setStartDate(appLicense.getString("startDate"));
                    appParam.add(appParamObj);
                }
            }
            respond.setApps(appParam);
        } catch (SDKException e) {
            LOGGER.error("IVS 1800 get License Status error, IP:" + obj.getVcmInfo().getVcmIp(), e);
            throw new InvokeException("500",  Ivs1800Utils.reasonHelper(e));
        }
        return respond;
    }

    /**
     * Every request body in this class is serialised as JSON; isTransferred has no effect here.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(e);
    }

    /**
     * Replies are always parsed as JSON into cClass; pClass is ignored.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
