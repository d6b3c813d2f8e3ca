/*
 * Implements the cloud variant of the device management service: it calls a cloud HTTP API through
 * HttpRequestUtil and reshapes the JSON replies into the camera and channel DTOs the rest of the
 * server uses. Adding and removing a camera send a JSON body built from the request, then read
 * back either a data object or a msg flag. The two listing paths fetch devices and channels. They
 * turn every kept non-IPC device into its own parent entry with one camera per channel, and gather
 * all kept IPC devices under one synthetic parent appended last. Each SDKException from a request
 * is rethrown as an InvokeException with code "500", and the class keeps no state besides its
 * logger.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.cloud;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.CloudMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.EmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.CameraAddRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.CameraRebootRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.CameraRemoveRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChannelRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChannelUpdateRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.user.PasswordUpdateRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cloud.ChannelInfoRespondCloud;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cloud.DeviceInfoRespondCloud;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cloud.EntChannelInfoRespondCloud;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cloud.EntDeviceInfoRespondCloud;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.CameraAddRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.CameraRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.ChannelRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.CloudDeviceRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.ParentCameraRespond;
import com.quanetia.zkbiosecurity.cuserver.enums.ChannelStatusEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.DeviceTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.HttpMethodEnum;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.DeviceManageService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.utils.DeviceUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Ivs1800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Registered as the bean named deviceManageCloudService and typed with the Cloud server marker, so
 * callers that select a DeviceManageService by server type reach this implementation for cloud
 * accounts.
 */
@Service("deviceManageCloudService")
public class DeviceManageCloudServiceImpl implements DeviceManageService<IServerType.Cloud> {

    private static final Logger LOGGER = LoggerFactory.getLogger(DeviceManageCloudServiceImpl.class);

    @Override
    public List<CameraRespond> listCamera(VcmReqBaseInfo vcmReqBaseInfo) {
        return null;
    }

    @Override
    public List<ChannelRespond> listChannel(VcmReqBaseInfo vcmReqBaseInfo) {
        return null;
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
    public List<ChannelRespond> listChannelsByCamera(VcmReqBaseInfo vcmReqBaseInfo, final String cameraCode) {
        return null;
    }

    @Override
    public CameraAddRespond addCamera(ParamBean<CameraAddRequest> obj) {
        // Copies the request fields into a snake_case JSON body one by one. A null getter result
        // is put as a null value rather than being left out here.
        CameraAddRequest requestBody = obj.getRequestBody();
        CameraAddRespond cameraAddRespond = new CameraAddRespond();
        JSONObject paramsJson = new JSONObject();
        paramsJson.put("enterprise_id", requestBody.getEnterpriseId());
        paramsJson.put("device_id", requestBody.getDeviceId());
        paramsJson.put("device_org_id", requestBody.getDeviceOrgId());
        paramsJson.put("description", requestBody.getDescription());
        paramsJson.put("device_username", requestBody.getDeviceUser());
        // Only type 0 maps to "IPC" and type 4 to "NVR". Any other type, for example 1, sends the
        // body with no device_type key at all.
        if (0 == requestBody.getType()) {
            paramsJson.put("device_type", "IPC");
        } else if (4 == requestBody.getType()) {
            paramsJson.put("device_type", "NVR");
        }
        paramsJson.put("device_password", requestBody.getDevicePassword());
        paramsJson.put("device_name", requestBody.getName());
        try {
            // The body goes out through the JSON object converter, and the reply is decoded as a
            // plain JSONObject. The headers come from the same VcmReqBaseInfo that addresses the
            // request.
            JSONObject requestResult = HttpRequestUtil.request(obj.getVcmInfo(),
                    CloudMsgType.ADD_GB28181_DEVICE,
                    objectToMsgConvertor(paramsJson, true),
                    msgToObjectConvertor(null, JSONObject.class),
                    getJSONHeaders(obj.getVcmInfo()));
            LOGGER.debug("add camera to cloud is end.");

            // When the reply or its data object is missing, no exception is raised. The caller
            // gets the empty CameraAddRespond built above, with every field unset, so it must
            // check the fields itself.
            if (Objects.nonNull(requestResult) && Objects.nonNull(requestResult.getJSONObject("data"))) {
                JSONObject data = requestResult.getJSONObject("data");
                cameraAddRespond.setServerDomain(data.getString("server_domain"));
                cameraAddRespond.setAccessGw(data.getString("access_gw"));
                cameraAddRespond.setAccessPort(data.getString("access_port"));
                cameraAddRespond.setServerId(data.getString("server_id"));
                cameraAddRespond.setDeviceId(data.getString("device_id"));
                LOGGER.debug("add camera is end..");
            }
        } catch (SDKException e) {
            LOGGER.error("add camera fail", e);
            throw new InvokeException("500", e.getMessage());
        }
        return cameraAddRespond;
    }

    @Override
    public boolean removeCamera(ParamBean<CameraRemoveRequest> obj) {
        // The delete body carries just the enterprise id and device id. No other request field is
        // sent.
        CameraRemoveRequest requestBody = obj.getRequestBody();
        JSONObject paramsJson = new JSONObject();
        paramsJson.put("enterprise_id", requestBody.getEnterpriseId());
        paramsJson.put("device_id", requestBody.getDeviceId());
        try {
            JSONObject requestResult = HttpRequestUtil.request(obj.getVcmInfo(),
                    CloudMsgType.DELETE_DEVICE,
                    objectToMsgConvertor(paramsJson, true),
                    msgToObjectConvertor(null, JSONObject.class),
                    getJSONHeaders(obj.getVcmInfo()));
            LOGGER.debug("remove camera from cloud is end.");
            // Success needs the exact, case-sensitive msg "OK". A null reply or any other msg,
            // such as "ok" or an error text, gives false instead of an exception. Only
            // transport-level SDK failures throw.
            if (Objects.nonNull(requestResult)) {
                if ("OK".equals(requestResult.getString("msg"))) {
                    LOGGER.debug("remove camera is end.");
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } catch (SDKException e) {
            LOGGER.error("remove camera fail", e);
            throw new InvokeException("500", e.getMessage());
        }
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
    public CloudDeviceRespond getCloudDevice(VcmReqBaseInfo vcmReqBaseInfo) {
        // Collects parent entries in order: non-IPC devices as they appear in device_list, then
        // one IPC group entry at the end.
        CloudDeviceRespond cloudDeviceRespond = new CloudDeviceRespond();
        List<ParentCameraRespond> parentCameraResponds = new ArrayList<>();
        try {
            // This call has no request body, only the decoder and headers. The full device list
            // with nested channel info is expected under data.device_list.
            JSONObject requestResult = HttpRequestUtil.request(vcmReqBaseInfo,
                    CloudMsgType.CLOUD_USER_GET_ALL_DEVICES,
                    msgToObjectConvertor(null, JSONObject.class),
                    getJSONHeaders(vcmReqBaseInfo));
            LOGGER.debug("get device from cloud is end.");
            // Both a data object and msg "OK" are required. Otherwise the cloud's msg is logged
            // and thrown as an InvokeException with code "500", so an empty or failed reply never
            // yields an empty result.
            if (Objects.nonNull(requestResult.getJSONObject("data")) && "OK".equals(requestResult.getString("msg"))) {
                JSONArray deviceList = requestResult.getJSONObject("data").getJSONArray("device_list");
                //得到设备和通道信息
                List<DeviceInfoRespondCloud> deviceInfoRespondCloudList = JSON.parseArray(deviceList.toJSONString(), DeviceInfoRespondCloud.class);
                //IPC类型设备集合
                List<DeviceInfoRespondCloud> ipcDeviceInfo = new ArrayList<>();
                for (DeviceInfoRespondCloud deviceInfoRespondCloud : deviceInfoRespondCloudList) {
                    ParentCameraRespond parentCameraRespond = new ParentCameraRespond();
                    // Status 0 maps to OFFLINE and 1 to ONLINE, and 2 drops the device entirely.
                    // Any other value keeps the device but leaves its status unset.
                    Integer deviceStatus = deviceInfoRespondCloud.getDeviceStatus();
                    if (0 == deviceStatus) {
                        parentCameraRespond.setStatus(ChannelStatusEnum.OFFLINE);
                    } else if (1 == deviceStatus) {
                        parentCameraRespond.setStatus(ChannelStatusEnum.ONLINE);
                    } else if (2 == deviceStatus) {
                        continue;
                    }
                    // This is a substring test. Any device type containing "IPC" is routed to the
                    // shared IPC group, and everything else becomes its own parent.
                    if (deviceInfoRespondCloud.getDeviceType().contains("IPC")) {
                        ipcDeviceInfo.add(deviceInfoRespondCloud);
                    } else {
                        // A non-IPC parent is keyed by its device id as domain code, and gets the
                        // fixed markers type "4", isFrom "1" and isFromType "1".
                        parentCameraRespond.setDomainCode(deviceInfoRespondCloud.getDeviceId());
                        parentCameraRespond.setIsFrom("1");
                        parentCameraRespond.setName(deviceInfoRespondCloud.getDeviceName());
                        parentCameraRespond.setType("4");
                        parentCameraRespond.setIsFromType("1");
                        //通道集合
                        List<ChannelRespond> channelResponds = buildChannelRespond(deviceInfoRespondCloud.getSingleChannelInfos(), false, 0);
                        parentCameraRespond.setCameraResponds(buildCameraRespond(channelResponds, deviceInfoRespondCloud));
                        parentCameraResponds.add(parentCameraRespond);
                    }
                }
                // The IPC group is appended even when no IPC device was found. The parent list
                // therefore always ends with a code "2" entry, and may hold only that one.
                parentCameraResponds.add(buildIpcParentCameraRespond(ipcDeviceInfo));
                LOGGER.debug("get device is end..");
            } else {
                LOGGER.error("get device fail:{}", requestResult.getString("msg"));
                throw new InvokeException("500", requestResult.getString("msg"));
            }
        } catch (SDKException e) {
            LOGGER.error("get device fail", e);
            throw new InvokeException("500", e.getMessage());
        }
        cloudDeviceRespond.setParentCameraResponds(parentCameraResponds);
        return cloudDeviceRespond;
    }

    //构建通道
    private List<ChannelRespond> buildChannelRespond(List<ChannelInfoRespondCloud> singleChannelInfos, boolean isIpc, Integer ipcNum) {
        List<ChannelRespond> channelResponds = new ArrayList<>();
        if (singleChannelInfos.size() > 0) {
            for (int i = 0; i < singleChannelInfos.size(); i++) {
                ChannelInfoRespondCloud channelInfoRespondCloud = singleChannelInfos.get(i);
                ChannelRespond channelRespond = new ChannelRespond();
                if (0 == channelInfoRespondCloud.getChannelStatue()) {
                    channelRespond.setStatus(ChannelStatusEnum.OFFLINE);
                } else if (1 == channelInfoRespondCloud.getChannelStatue()) {
                    channelRespond.setStatus(ChannelStatusEnum.ONLINE);
                } else {
                    continue;
                }
                // Every channel is tagged with the CLOUD category value, whatever the device type.
                channelRespond.setCategory(DeviceTypeEnum.CLOUD.val());

                // IPC channels all take the device's sequence number passed in. For example, every
                // channel of the third kept IPC device is channel 3.
                if (isIpc) {
                    channelRespond.setChannel(ipcNum);
                } else {
                    // Non-IPC channels are numbered from their id plus one, so id "0" becomes
                    // channel 1. An id that is not a plain integer throws NumberFormatException
                    // out of this method.
                    channelRespond.setChannel(Integer.parseInt(channelInfoRespondCloud.getChannelId()) + 1);
                }

                // The channel code joins device id and channel id with "$". For example, device
                // "D1" channel "0" gives "D1$0", which later also serves as the camera code.
                channelRespond.setChannelCode(channelInfoRespondCloud.getDeviceId() + "$" + channelInfoRespondCloud.getChannelId());
                // The model type is matched as text against "123678". 2 is remapped to 4, and 1,
                // 3, 6, 7 and 8 pass through unchanged. Any value whose digits do not form a
                // substring falls back to 0. A two-digit value such as 12 or 67 is also a
                // substring and passes through as is.
                String list = "123678";
                int modelType = DeviceUtil.getModelType(channelInfoRespondCloud.getModel());
                if (list.contains(String.valueOf(modelType))) {
                    if (modelType == 2) {
                        channelRespond.setType(4);
                        channelRespond.setCameraType(Ivs1800Utils.getCameraType(4));
                    } else {
                        channelRespond.setType(modelType);
                        channelRespond.setCameraType(Ivs1800Utils.getCameraType(modelType));
                    }
                } else {
                    channelRespond.setType(0);
                    channelRespond.setCameraType(Ivs1800Utils.getCameraType(0));
                }

                // Vendor, protocol type "HWSDK" and form type 1 are constants for every cloud
                // channel.
                channelRespond.setVendor("HUAWEI");
                // isNoneBlank with one argument acts as a not-blank check. A missing or
                // whitespace-only name falls back to "CH" plus the channel id, for example "CH3".
                channelRespond.setCameraName(StringUtils.isNoneBlank(channelInfoRespondCloud.getChannelName()) ? channelInfoRespondCloud.getChannelName(): "CH" + channelInfoRespondCloud.getChannelId());
                channelRespond.setChannelId(channelInfoRespondCloud.getChannelId());
                channelRespond.setParentCode(channelInfoRespondCloud.getDeviceId());
                channelRespond.setProtocolType("HWSDK");
                channelRespond.setFormType(1);
                channelResponds.add(channelRespond);
            }

        }
        return channelResponds;
    }

    //构建IPC父设备以及父设备下的子相机
    private ParentCameraRespond buildIpcParentCameraRespond(List<DeviceInfoRespondCloud> ipcDeviceInfo) {
        // The sequence number starts at 1 and grows only for devices that are kept. A device
        // skipped for status 2 does not use up a number, so the kept devices are numbered 1, 2, 3
        // without gaps.
        Integer ipcDeviceNum = 1;
        ParentCameraRespond parentCameraRespond = new ParentCameraRespond();
        // The synthetic IPC parent has code "2" and is always reported ONLINE, whatever the states
        // of the cameras under it.
        parentCameraRespond.setCode("2");
        parentCameraRespond.setStatus(ChannelStatusEnum.ONLINE);
        List<CameraRespond> cameraResponds = new ArrayList<>();
        for (DeviceInfoRespondCloud deviceInfoRespondCloud : ipcDeviceInfo) {
            CameraRespond cameraRespond = new CameraRespond();
            // The status handling matches the non-IPC path: 0 and 1 set the status, 2 skips the
            // device, and other values keep it with no status.
            Integer deviceStatus = deviceInfoRespondCloud.getDeviceStatus();
            if (0 == deviceStatus) {
                cameraRespond.setStatus(ChannelStatusEnum.OFFLINE);
            } else if (1 == deviceStatus) {
                cameraRespond.setStatus(ChannelStatusEnum.ONLINE);
            } else if (2 == deviceStatus) {
                continue;
            }
            // An IPC device is one camera whose camera code and domain code are both its device
            // id. Network fields such as port, IP type and serial number are filled with zero or
            // empty placeholders.
            cameraRespond.setCameraCode(deviceInfoRespondCloud.getDeviceId());
            cameraRespond.setCameraName(StringUtils.isNoneBlank(deviceInfoRespondCloud.getDeviceName()) ? deviceInfoRespondCloud.getDeviceName() : "CH" + deviceInfoRespondCloud.getDeviceId());
            cameraRespond.setDomainCode(deviceInfoRespondCloud.getDeviceId());
            cameraRespond.setConnectCode("");
            cameraRespond.setIpType(0);
            cameraRespond.setPort(0);
            cameraRespond.setModel("");
            cameraRespond.setSerialNumber("");
            cameraRespond.setFormType(1);
            cameraRespond.setLoginType(0);
            cameraRespond.setEnableSchedule(0);
            cameraRespond.setVendor("HUAWEI");
            cameraRespond.setImgType(3);
            cameraRespond.setProtocolType("HWSDK");
            // The device's nested channel list is converted with isIpc true. All its channels
            // therefore share the current sequence number as their channel.
            List<ChannelRespond> channelResponds = buildChannelRespond(deviceInfoRespondCloud.getSingleChannelInfos(), true, ipcDeviceNum);
            cameraRespond.setChannelResponds(channelResponds);
            cameraResponds.add(cameraRespond);
            ipcDeviceNum ++;
        }
        parentCameraRespond.setCameraResponds(cameraResponds);
        return parentCameraRespond;
    }

    //构建通道的父相机
    List<CameraRespond> buildCameraRespond(List<ChannelRespond> channelResponds, DeviceInfoRespondCloud deviceInfoRespondCloud) {
        List<CameraRespond> cameraResponds = new ArrayList<>();
        for (ChannelRespond channelRespond : channelResponds) {
            CameraRespond cameraRespond = new CameraRespond();
            cameraRespond.setCameraCode(channelRespond.getChannelCode());
            cameraRespond.setCameraName(channelRespond.getCameraName());
            cameraRespond.setIpType(0);
            cameraRespond.setPort(0);
            cameraRespond.setModel("");
            cameraRespond.setFormType(1);
            cameraRespond.setLoginType(0);
            cameraRespond.setCameraType(channelRespond.getCameraType());
            cameraRespond.setEnableSchedule(0);
            cameraRespond.setVendor("HUAWEI");
            cameraRespond.setImgType(3);
            cameraRespond.setStatus(channelRespond.getStatus());
            cameraRespond.setProtocolType("HWSDK");
            // Besides building the camera, this also sets the connect type on the shared channel
            // object, so the change shows wherever that ChannelRespond is referenced.
            channelRespond.setConnectType("HWSDK");
            // singletonList gives an immutable one-element list. Code that later tries to add
            // channels to this camera's list will get an UnsupportedOperationException.
            cameraRespond.setChannelResponds(Collections.singletonList(channelRespond));
            cameraResponds.add(cameraRespond);
        }
        return cameraResponds;
    }

    @Override
    public CloudDeviceRespond getCloudDeviceEnterprise(VcmReqBaseInfo vcmReqBaseInfo) {
        // The start time is logged here and the elapsed milliseconds at the end. These logs only
        // measure the four remote calls and the conversion.
        long a=System.currentTimeMillis();
        LOGGER.info("====time1"+a);
        //使用企业id
        JSONArray channelArray3;
        JSONArray deviceArray1;
        // A non-blank enterprise id selects the ENT templates, which take user id, enterprise id
        // and two numbers. Otherwise the PPL templates take user id and two numbers. Both branches
        // make four synchronous calls in sequence.
        if (StringUtils.isNotBlank(vcmReqBaseInfo.getEnterpriseId())) {
            // Each template is formatted twice, differing only in the last argument (0, then 1).
            // The arrays from the two calls are concatenated, so the device list holds both
            // results in that order.
            String url1 = String.format(CloudMsgType.ENT_CLOUD_USER_DEVICE_GET.getUri(), vcmReqBaseInfo.getUserId(), vcmReqBaseInfo.getEnterpriseId(), 1000, 0);
            // The formatted string is wrapped in a fresh GET message type. This leaves the shared
            // template constant unchanged.
            CloudMsgType uri1 = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_GET, url1);
            deviceArray1 = cloudReturnData(vcmReqBaseInfo, uri1);

            String url2 = String.format(CloudMsgType.ENT_CLOUD_USER_DEVICE_GET.getUri(), vcmReqBaseInfo.getUserId(), vcmReqBaseInfo.getEnterpriseId(), 1000, 1);
            CloudMsgType uri2 = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_GET, url2);
            JSONArray deviceArray2 = cloudReturnData(vcmReqBaseInfo, uri2);
            deviceArray1.addAll(deviceArray2);

            // Channels are fetched separately from devices, using the same pair of last arguments.
            // They are joined back to their devices later by device id.
            String url3 = String.format(CloudMsgType.ENT_CLOUD_USER_CHANNEL_GET.getUri(), vcmReqBaseInfo.getUserId(), vcmReqBaseInfo.getEnterpriseId(), 1000, 0);
            CloudMsgType uri3 = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_GET, url3);
            channelArray3 = cloudReturnData(vcmReqBaseInfo, uri3);

            String url4 = String.format(CloudMsgType.ENT_CLOUD_USER_CHANNEL_GET.getUri(), vcmReqBaseInfo.getUserId(), vcmReqBaseInfo.getEnterpriseId(), 1000, 1);
            CloudMsgType uri4 = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_GET, url4);
            JSONArray channelArray4 = cloudReturnData(vcmReqBaseInfo, uri4);
            channelArray3.addAll(channelArray4);
        } else {

            // This is the same four-call sequence as above, but without an enterprise id in the
            // URL.
            String url1 = String.format(CloudMsgType.PPL_CLOUD_USER_DEVICE_GET.getUri(),vcmReqBaseInfo.getUserId(), 1000, 0);
            CloudMsgType uri1 = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_GET, url1);
            deviceArray1 = cloudReturnData(vcmReqBaseInfo, uri1);

            String url2 = String.format(CloudMsgType.PPL_CLOUD_USER_DEVICE_GET.getUri(),vcmReqBaseInfo.getUserId(), 1000, 1);
            CloudMsgType uri2 = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_GET, url2);
            JSONArray deviceArray2 = cloudReturnData(vcmReqBaseInfo, uri2);
            deviceArray1.addAll(deviceArray2);

            String url3 = String.format(CloudMsgType.PPL_CLOUD_USER_CHANNEL_GET.getUri(), vcmReqBaseInfo.getUserId(), 1000, 0);
            CloudMsgType uri3 = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_GET, url3);
            channelArray3 = cloudReturnData(vcmReqBaseInfo, uri3);

            String url4 = String.format(CloudMsgType.PPL_CLOUD_USER_CHANNEL_GET.getUri(), vcmReqBaseInfo.getUserId(), 1000, 1);
            CloudMsgType uri4 = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_GET, url4);
            JSONArray channelArray4 = cloudReturnData(vcmReqBaseInfo, uri4);
            channelArray3.addAll(channelArray4);
        }
        CloudDeviceRespond cloudDeviceRespond = new CloudDeviceRespond();
        List<ParentCameraRespond> parentCameraResponds = new ArrayList<>();

        //IPC类型设备集合
        List<EntDeviceInfoRespondCloud> ipcDeviceInfo = new ArrayList<>();
        //得到设备和通道信息
        List<EntDeviceInfoRespondCloud> deviceInfoRespondCloudList = JSON.parseArray(deviceArray1.toJSONString(), EntDeviceInfoRespondCloud.class);
        List<EntChannelInfoRespondCloud> channelInfoRespondCloudList = JSON.parseArray(channelArray3.toJSONString(), EntChannelInfoRespondCloud.class);
        for (EntDeviceInfoRespondCloud deviceInfoRespondCloud : deviceInfoRespondCloudList) {
            ParentCameraRespond parentCameraRespond = new ParentCameraRespond();
            // The states are matched as exact strings. OFFLINE and ONLINE set the status, and
            // UNREGISTERED drops the device. Any other state keeps the device with no status set.
            String deviceState = deviceInfoRespondCloud.getDeviceState();
            if ("OFFLINE".equals(deviceState)) {
                parentCameraRespond.setStatus(ChannelStatusEnum.OFFLINE);
            } else if ("ONLINE".equals(deviceState)) {
                parentCameraRespond.setStatus(ChannelStatusEnum.ONLINE);
            } else if ("UNREGISTERED".equals(deviceState)) {
                continue;
            }
            // As on the other listing path, any device type containing "IPC" goes to the shared
            // group. Other devices become parents carrying the fixed type and source markers.
            if (deviceInfoRespondCloud.getDeviceType().contains("IPC")) {
                ipcDeviceInfo.add(deviceInfoRespondCloud);
            } else {
                parentCameraRespond.setDomainCode(deviceInfoRespondCloud.getDeviceId());
                parentCameraRespond.setIsFrom("1");
                parentCameraRespond.setName(deviceInfoRespondCloud.getDeviceName());
                parentCameraRespond.setType("4");
                parentCameraRespond.setIsFromType("1");
                // Each non-IPC device scans the whole channel list for entries with its device id.
                // The cost grows as devices times channels, and a device with no matching channel
                // ends up with an empty camera list.
                List<EntChannelInfoRespondCloud> channelInfoList = channelInfoRespondCloudList.stream().filter(e -> deviceInfoRespondCloud.getDeviceId().equals(e.getDeviceId())).collect(Collectors.toList());
                List<ChannelRespond> channelResponds = buildEntChannelRespond(channelInfoList, false, 0);
                parentCameraRespond.setCameraResponds(buildEntCameraRespond(channelResponds));
                parentCameraResponds.add(parentCameraRespond);
            }
        }
        // The IPC group is built from the full channel list and appended last, even when it is
        // empty.
        parentCameraResponds.add(buildEntIpcParentCameraRespond(ipcDeviceInfo, channelInfoRespondCloudList));
        cloudDeviceRespond.setParentCameraResponds(parentCameraResponds);
        long b=System.currentTimeMillis();
        LOGGER.info("====time2"+(b-a));
        return cloudDeviceRespond;
    }

    /**
     * Sends one GET with a decoder, headers and the extra argument 30. It returns the array under
     * "devices" if that key exists, or else the array under "channels". A reply with neither key
     * is treated as a failure, and its msg is thrown as an InvokeException "500".
     */
    private JSONArray cloudReturnData(final VcmReqBaseInfo vcmReqBaseInfo, final CloudMsgType uri) {
        try {
            JSONObject requestResult = HttpRequestUtil.request(vcmReqBaseInfo,
                    uri,
                    msgToObjectConvertor(null, JSONObject.class),
                    getJSONHeaders(vcmReqBaseInfo), 30);
            LOGGER.debug("get device from cloud is end.");
            // The key test only checks presence. A "devices" key with a null value returns null
            // instead of falling through to the error branch.
            if (requestResult.containsKey("devices")) {
                JSONArray dataArray = requestResult.getJSONArray("devices");
                return dataArray;
            } else if (requestResult.containsKey("channels")) {
                JSONArray dataArray = requestResult.getJSONArray("channels");
                return dataArray;
            } else {
                LOGGER.error("get device fail:{}", requestResult.getString("msg"));
                throw new InvokeException("500", requestResult.getString("msg"));
            }
        } catch (SDKException e) {
            LOGGER.error("get device fail", e);
            throw new InvokeException("500", e.getMessage());
        }
    }

    //构建通道
    private List<ChannelRespond> buildEntChannelRespond(List<EntChannelInfoRespondCloud> channelInfoList, boolean isIpc, Integer ipcNum) {
        List<ChannelRespond> channelResponds = new ArrayList<>();
        if (channelInfoList.size() > 0) {
            for (int i = 0; i < channelInfoList.size(); i++) {
                EntChannelInfoRespondCloud channelInfoRespondCloud = channelInfoList.get(i);
                ChannelRespond channelRespond = new ChannelRespond();
                if ("OFFLINE".equals(channelInfoRespondCloud.getChannelState())) {
                    channelRespond.setStatus(ChannelStatusEnum.OFFLINE);
                } else if ("ONLINE".equals(channelInfoRespondCloud.getChannelState())) {
                    channelRespond.setStatus(ChannelStatusEnum.ONLINE);
                } else if ("UNALLOCATED".equals(channelInfoRespondCloud.getChannelState()) || "UNREGISTERED".equals(channelInfoRespondCloud.getChannelState())) {
                    continue;
                }
                channelRespond.setCategory(DeviceTypeEnum.CLOUD.val());

                if (isIpc) {
                    channelRespond.setChannel(ipcNum);
                } else {
                    // The length test runs first, so Long.parseLong only sees ids of at most 10
                    // characters. For example, "5" becomes channel 6, while "3000000000" parses as
                    // a long but fails the bound. An id one below Integer.MAX_VALUE becomes
                    // exactly MAX_VALUE, without overflow. A short id that is not numeric throws
                    // NumberFormatException.
                    if (channelInfoRespondCloud.getChannelId().length()<=10 && Long.parseLong(channelInfoRespondCloud.getChannelId()) < Integer.MAX_VALUE) {
                        channelRespond.setChannel(Integer.parseInt(channelInfoRespondCloud.getChannelId()) + 1);
                    } else {
                        // Ids longer than 10 characters, or too large for a channel number, are not
                        // used as the number. They take their position
                        // in the filtered list plus one instead. That position also counts entries
                        // skipped above, so the third entry becomes channel 3 even if the second
                        // was UNALLOCATED.
                        channelRespond.setChannel(i+1);
                    }
                }

                // The code is built as device id, "$", channel id, with the same model-type
                // mapping as the other builder: 2 becomes 4, and anything that is not a substring
                // of "123678" becomes 0.
                channelRespond.setChannelCode(channelInfoRespondCloud.getDeviceId() + "$" + channelInfoRespondCloud.getChannelId());
                String list = "123678";
                int modelType = DeviceUtil.getModelType(channelInfoRespondCloud.getModel());
                if (list.contains(String.valueOf(modelType))) {
                    if (modelType == 2) {
                        channelRespond.setType(4);
                        channelRespond.setCameraType(Ivs1800Utils.getCameraType(4));
                    } else {
                        channelRespond.setType(modelType);
                        channelRespond.setCameraType(Ivs1800Utils.getCameraType(modelType));
                    }
                } else {
                    channelRespond.setType(0);
                    channelRespond.setCameraType(Ivs1800Utils.getCameraType(0));
                }

                channelRespond.setVendor("HUAWEI");
                // A blank channel name falls back to "CH" plus the raw channel id. For a long id
                // this produces a long name, such as "CH" followed by all its characters.
                channelRespond.setCameraName(StringUtils.isNoneBlank(channelInfoRespondCloud.getChannelName()) ? channelInfoRespondCloud.getChannelName(): "CH" + channelInfoRespondCloud.getChannelId());
                channelRespond.setChannelId(channelInfoRespondCloud.getChannelId());
                channelRespond.setParentCode(channelInfoRespondCloud.getDeviceId());
                channelRespond.setProtocolType("HWSDK");
                channelRespond.setFormType(1);
                channelResponds.add(channelRespond);
            }

        }
        return channelResponds;
    }

    //构建通道的父相机
    List<CameraRespond> buildEntCameraRespond(List<ChannelRespond> channelResponds) {
        List<CameraRespond> cameraResponds = new ArrayList<>();
        for (ChannelRespond channelRespond : channelResponds) {
            CameraRespond cameraRespond = new CameraRespond();
            cameraRespond.setCameraCode(channelRespond.getChannelCode());
            cameraRespond.setCameraName(channelRespond.getCameraName());
            cameraRespond.setIpType(0);
            cameraRespond.setPort(0);
            cameraRespond.setModel("");
            cameraRespond.setFormType(1);
            cameraRespond.setLoginType(0);
            cameraRespond.setCameraType(channelRespond.getCameraType());
            cameraRespond.setEnableSchedule(0);
            cameraRespond.setVendor("HUAWEI");
            cameraRespond.setImgType(3);
            cameraRespond.setStatus(channelRespond.getStatus());
            cameraRespond.setProtocolType("HWSDK");
            channelRespond.setConnectType(channelRespond.getConnectType());
            cameraRespond.setChannelResponds(Collections.singletonList(channelRespond));
            cameraResponds.add(cameraRespond);
        }
        return cameraResponds;
    }

    //构建IPC父设备以及父设备下的子相机
    private ParentCameraRespond buildEntIpcParentCameraRespond(List<EntDeviceInfoRespondCloud> ipcDeviceInfo, List<EntChannelInfoRespondCloud> channelInfoRespondCloudList) {
        // Numbering starts at 1 and advances only when a device is kept. An UNREGISTERED IPC
        // device therefore leaves no gap in the numbers.
        Integer ipcDeviceNum = 1;
        ParentCameraRespond parentCameraRespond = new ParentCameraRespond();
        parentCameraRespond.setCode("2");
        parentCameraRespond.setStatus(ChannelStatusEnum.ONLINE);
        List<CameraRespond> cameraResponds = new ArrayList<>();
        for (EntDeviceInfoRespondCloud deviceInfoRespondCloud : ipcDeviceInfo) {
            CameraRespond cameraRespond = new CameraRespond();
            String deviceState = deviceInfoRespondCloud.getDeviceState();
            if ("OFFLINE".equals(deviceState)) {
                cameraRespond.setStatus(ChannelStatusEnum.OFFLINE);
            } else if ("ONLINE".equals(deviceState)) {
                cameraRespond.setStatus(ChannelStatusEnum.ONLINE);
            } else if ("UNREGISTERED".equals(deviceState)) {
                continue;
            }
            // Device id serves as both camera code and domain code. A blank device name falls back
            // to "CH" plus the device id.
            cameraRespond.setCameraCode(deviceInfoRespondCloud.getDeviceId());
            cameraRespond.setCameraName(StringUtils.isNoneBlank(deviceInfoRespondCloud.getDeviceName()) ? deviceInfoRespondCloud.getDeviceName() : "CH" + deviceInfoRespondCloud.getDeviceId());
            cameraRespond.setDomainCode(deviceInfoRespondCloud.getDeviceId());
            cameraRespond.setConnectCode("");
            cameraRespond.setIpType(0);
            cameraRespond.setPort(0);
            cameraRespond.setModel("");
            cameraRespond.setSerialNumber("");
            cameraRespond.setFormType(1);
            cameraRespond.setLoginType(0);
            cameraRespond.setEnableSchedule(0);
            cameraRespond.setVendor("HUAWEI");
            cameraRespond.setImgType(3);
            cameraRespond.setProtocolType("HWSDK");
            List<EntChannelInfoRespondCloud> channelInfoList = channelInfoRespondCloudList.stream().filter(e -> deviceInfoRespondCloud.getDeviceId().equals(e.getDeviceId())).collect(Collectors.toList());
            // With isIpc true, every channel found for this device takes the device's sequence
            // number. Two channels of the second kept device are therefore both channel 2.
            List<ChannelRespond> channelResponds = buildEntChannelRespond(channelInfoList, true, ipcDeviceNum);
            cameraRespond.setChannelResponds(channelResponds);
            cameraResponds.add(cameraRespond);
            ipcDeviceNum ++;
        }
        parentCameraRespond.setCameraResponds(cameraResponds);
        return parentCameraRespond;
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
