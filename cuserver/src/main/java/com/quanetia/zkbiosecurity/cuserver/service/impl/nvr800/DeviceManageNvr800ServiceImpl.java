/*
 * Adapts the generic device-management interface to an NVR that is reached over HTTP with JSON
 * bodies. Most operations build a JSON request and send it through HttpRequestUtil with a message
 * type from Nvr800MsgType. The reply is checked with the inherited checkRespond or
 * checkJsonRespond, and its fields are copied into the shared response DTOs. The listing methods
 * join two device queries on the channel code: the channel parameter array and the IP-camera info
 * map. SDK failures are usually logged and rethrown as InvokeException "500" with a reason from
 * Nvr800Utils, though a few methods swallow them. Camera search answers over WebSocket from a
 * background task, and master-device discovery uses UDP broadcast on the physical interfaces.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.nvr800;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterators;
import com.quanetia.zkbiosecurity.cuserver.contants.Nvr800MsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.bean.EncPasswordBean;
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
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.MasterDeviceSearchRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.user.PasswordUpdateRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800.EmptyRequestNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800.device.CameraAddRequestNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800.device.CameraRebootRequestNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800.device.CameraRemoveRequestNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800.device.CameraUpdatePasswordNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800.device.CameraUpdateRequestNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800.device.SearchMasterDeviceNvr800;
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
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.MasterDeviceRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.nvr800.BaseRespondNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.nvr800.CommonRespondNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.nvr800.device.SearchMasterDeviceResponseNvr800;
import com.quanetia.zkbiosecurity.cuserver.enums.ChannelStatusEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.DeviceTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.EventTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.DeviceManageService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.WebSocketService;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Nvr800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Spring service bound to the NVR800 server type through the generic parameter of
 * DeviceManageService. Headers, response checks and the HTTP plumbing come from
 * AbstractNvr800Service, because they are called here without being declared.
 */
@Service
public class DeviceManageNvr800ServiceImpl extends AbstractNvr800Service implements DeviceManageService<IServerType.NVR800> {

    private static final Logger LOGGER = LoggerFactory.getLogger(DeviceManageNvr800ServiceImpl.class);

    /**
     * Turns a plain password into an EncPasswordBean. Its cipher and seq are what the device
     * accepts for camera credentials and for reboot authentication.
     */
    @Autowired
    private PasswordServiceImpl passwordService;
    /**
     * Used only by the asynchronous camera search to push its single result event.
     */
    @Autowired
    private WebSocketService webSocketService;

    /**
     * Together with FILTER_NOT_LINK_LOCAL, this is combined in sendMulticast to pick a source
     * address that is IPv4 and not link-local.
     */
    public static final Predicate<InetAddress> FILTER_IPV4 = addr -> addr instanceof Inet4Address;
    public static final Predicate<InetAddress> FILTER_NOT_LINK_LOCAL = addr -> !addr.isLinkLocalAddress();

    /**
     * Three-byte hardware-address prefixes that isVMMac compares against. An interface whose
     * address starts with any of them fails Filter.PHYICAL_ONLY, so discovery broadcasts do not go
     * out through it.
     */
    private static byte[][] invalidMacs = {
            { 0x00, 0x05, 0x69 }, // VMWare
            { 0x00, 0x1C, 0x14 }, // VMWare
            { 0x00, 0x0C, 0x29 }, // VMWare
            { 0x00, 0x50, 0x56 }, // VMWare
            { 0x08, 0x00, 0x27 }, // Virtualbox
            { 0x0A, 0x00, 0x27 }, // Virtualbox
            { 0x00, 0x03, (byte) 0xFF }, // Virtual-PC
            { 0x00, 0x15, 0x5D }, // Hyper-v
    };

    public static String DEVICE_3RD_INFO = "";

    /**
     * Makes four device requests in total, because listCamera and listChannel each fetch the
     * channel array and the IPC info map themselves.
     */
    @Override
    public CameraAndChannelRespond listCamerasAndChannels(VcmReqBaseInfo vcmInfo) {
        CameraAndChannelRespond cameraAndChannelRespond = new CameraAndChannelRespond();
        cameraAndChannelRespond.setIp(vcmInfo.getVcmIp());
        cameraAndChannelRespond.setType(vcmInfo.getVcmType());
        List<CameraRespond> cameraResponds = listCamera(vcmInfo);
        List<ChannelRespond> channelResponds = listChannel(vcmInfo);
        // listChannel sets each channel's parentCode to its own channel code, so grouping by
        // parentCode gives each camera at most its own channel. A camera whose code has no
        // returned channel gets null here, for example when that channel is NotConfigured and
        // filtered out. The grouping map is rebuilt for every camera.
        cameraResponds.forEach(cameraRespond -> cameraRespond.setChannelResponds(channelResponds.stream().collect(Collectors.groupingBy(ChannelRespond::getParentCode)).get(cameraRespond.getCameraCode())));
        cameraAndChannelRespond.setCameras(cameraResponds);
        return cameraAndChannelRespond;
    }

    @Override
    public List<CameraRespond> listCamera(VcmReqBaseInfo vcmReqBaseInfo) {
        // One CameraRespond is built per item of the device's channel array. Extra detail is added
        // only when the IPC info map has an entry under the item's own "channel" value.
        List<CameraRespond> cameraRespondList = new ArrayList<>();
        JSONArray channelArray = getChannelArray(vcmReqBaseInfo);
        Map<String, JSONObject> ipcMap = getIpcInfo(vcmReqBaseInfo);
        for (int i = 0; i < channelArray.size(); i++) {
            JSONObject channelObj = channelArray.getJSONObject(i);
            CameraRespond cameraRespond = new CameraRespond();
            cameraRespond.setCameraCode(channelObj.getString("channel"));
            // Name fallback order is channel_name if non-empty, then channel_alias, then the
            // channel code itself. For example, name "" with alias "Gate" gives "Gate", and both
            // empty on "CH4" gives "CH4".
            if (!StringUtils.isNotEmpty(channelObj.getString("channel_name")) && (!StringUtils.isNotEmpty(channelObj.getString("channel_alias")))) {
                cameraRespond.setCameraName(channelObj.getString("channel"));
            } else {
                cameraRespond.setCameraName(StringUtils.isNotEmpty(channelObj.getString("channel_name")) ?  channelObj.getString("channel_name") : channelObj.getString("channel_alias"));
            }
            cameraRespond.setStatus(getStatus(channelObj));
            cameraRespond.setAlarmInNum(channelObj.getIntValue("alarm_in_num"));
            cameraRespond.setAlarmOutNum(channelObj.getIntValue("alarm_out_num"));
            String offlineReason = channelObj.getString("offline_reason");
            // A healthy channel reports "Online" as its offline reason, and that is normalised to
            // "0". Any other reason, including null, is passed through unchanged.
            cameraRespond.setOfflineReason("Online".equals(offlineReason) ? "0" : offlineReason);
            // A channel without an IPC entry keeps only the fields from the channel array, so
            // protocol, vendor, address, model and the password flags stay unset.
            if (ipcMap.containsKey(cameraRespond.getCameraCode())) {
                JSONObject channelInfo = ipcMap.get(cameraRespond.getCameraCode());
                cameraRespond.setProtocolType(channelInfo.getString("protocol"));
                if (channelInfo.containsKey("manufacturer")) {
                    // The manufacturer is upper-cased first, so the vendor is always upper case.
                    // One specific manufacturer name is then replaced by its short code.
                    String vendor = channelInfo.getString("manufacturer").toUpperCase();
                    cameraRespond.setVendor("HUAWEI".equalsIgnoreCase(vendor) ? "HW" : vendor);
                }
                cameraRespond.setIp(channelInfo.getString("ip_address"));
                cameraRespond.setPort(channelInfo.getIntValue("port"));
                cameraRespond.setModel(channelInfo.getString("device_type"));
                cameraRespond.setUserName(channelInfo.getString("username"));
                cameraRespond.setSoftwareVersion(channelInfo.getString("software_version"));
                cameraRespond.setAliasPos(channelInfo.getString("alias_pos"));
                cameraRespond.setUserName(channelInfo.getString("username"));
                cameraRespond.setSwitchMode(channelInfo.getString("switch_mode"));
                // The device's camera_type string is turned into a label by getCameraType. Unknown
                // types become "FIX".
                cameraRespond.setCameraType(getCameraType(channelInfo.getString("camera_type")));
                cameraRespond.setCanModifyPwd(channelInfo.getBoolean("can_modify_pwd"));
                cameraRespond.setModifyAllPwd(channelInfo.getBoolean("modify_all_pwd"));
            }
            // Configured channels are always returned. A NotConfigured channel is kept only when
            // the device explicitly sends "ipc_init" as false. If the key is absent, the channel
            // is dropped.
            if (!ChannelStatusEnum.NOT_CONFIGURED.equals(cameraRespond.getStatus())) {
                cameraRespondList.add(cameraRespond);
            } else if (channelObj.containsKey("ipc_init") && !channelObj.getBooleanValue("ipc_init")) {
                cameraRespondList.add(cameraRespond);
            }
        }
        return cameraRespondList;
    }

    @Override
    public List<ChannelRespond> listChannel(VcmReqBaseInfo vcmReqBaseInfo) {
        return listChannel(vcmReqBaseInfo, false);
    }

    /**
     * containNotConfigured decides whether NotConfigured channels are kept. The public listChannel
     * and listChannelsByCamera pass false, and getChannel passes true so that empty channels can
     * still be looked up.
     */
    private List<ChannelRespond> listChannel(VcmReqBaseInfo vcmReqBaseInfo, boolean containNotConfigured) {
        List<ChannelRespond> channelRespondList = new ArrayList<>();
        JSONArray channelArray = getChannelArray(vcmReqBaseInfo);
        Map<String, JSONObject> ipcMap = getIpcInfo(vcmReqBaseInfo);
        for (int i = 0; i < channelArray.size(); i++) {
            JSONObject channelObj = channelArray.getJSONObject(i);
            ChannelRespond channelRespond = new ChannelRespond();
            channelRespond.setCategory(DeviceTypeEnum.NVR800.val());
            channelRespond.setChannelCode(channelObj.getString("channel"));
            // Each channel is treated as its own camera. listCamerasAndChannels relies on this
            // equality to attach channels to cameras.
            channelRespond.setParentCode(channelRespond.getChannelCode());
            if (!StringUtils.isNotEmpty(channelObj.getString("channel_name")) && (!StringUtils.isNotEmpty(channelObj.getString("channel_alias")))) {
                channelRespond.setCameraName(channelObj.getString("channel"));
            } else {
                channelRespond.setCameraName(StringUtils.isNotEmpty(channelObj.getString("channel_name")) ?  channelObj.getString("channel_name") : channelObj.getString("channel_alias"));
            }
            // The channel number is the 1-based position in the device array, not a value parsed
            // from the code. The third item gets 3 whatever its "channel" string is.
            channelRespond.setChannel(i + 1);
            channelRespond.setStatus(getStatus(channelObj));
            // Unlike listCamera, the IPC lookup key is built from the position. This matches the
            // item's own code only when item i (0-based) carries code "CH" + (i + 1). For example,
            // an array starting with "CH2" would be enriched with CH1's info.
            String channelCode = "CH" + channelRespond.getChannel();
            if (ipcMap.containsKey(channelCode)) {
                JSONObject channelInfo = ipcMap.get(channelCode);
                channelRespond.setProtocolType(channelInfo.getString("protocol"));
                if (channelInfo.containsKey("manufacturer")) {
                    String vendor = channelInfo.getString("manufacturer").toUpperCase();
                    channelRespond.setVendor("HUAWEI".equalsIgnoreCase(vendor) ? "HW" : vendor);
                }
                channelRespond.setIp(channelInfo.getString("ip_address"));
                channelRespond.setPort(channelInfo.getIntValue("port"));
                channelRespond.setModel(channelInfo.getString("device_type"));
                // getType and getCameraType map the same camera_type value into a numeric type and
                // a label, so the two mappings must be kept in step.
                channelRespond.setType(getType(channelInfo.getString("camera_type")));
                channelRespond.setCameraType(getCameraType(channelInfo.getString("camera_type")));
                channelRespond.setUserName(channelInfo.getString("username"));
                channelRespond.setSoftwareVersion(channelInfo.getString("software_version"));
                channelRespond.setAliasPos(channelInfo.getString("alias_pos"));
                channelRespond.setUserName(channelInfo.getString("username"));
                channelRespond.setSwitchMode(channelInfo.getString("switch_mode"));
                // 相机名称为空时，取设备上的名称
                if (StringUtils.isBlank(channelRespond.getCameraName())) {
                    channelRespond.setCameraName(channelInfo.getString("alias"));
                }
            }
            // NotConfigured 的通道仅在 containNotConfigured 为 true 时返回
            if (ChannelStatusEnum.NOT_CONFIGURED.equals(channelRespond.getStatus())) {
                if (containNotConfigured) {
                    channelRespondList.add(channelRespond);
                }
            } else {
                channelRespondList.add(channelRespond);
            }
        }
        return channelRespondList;
    }

    /**
     * Matching is case-insensitive, so "Bullet" gives "BULLET". Null or any unlisted value falls
     * through to "FIX".
     */
    private String getCameraType(String type) {
        if ("fixed_bullet".equalsIgnoreCase(type)) {
            return "PTZ";
        } else if ("bullet".equalsIgnoreCase(type)) {
            return "BULLET";
        } else if ("ball".equalsIgnoreCase(type)) {
            return "HALFDOME";
        } else if ("dome".equalsIgnoreCase(type)) {
            return "DOME";
        } else {
            return "FIX";
        }
    }

    /**
     * Uses the same categories as getCameraType, but as numeric codes. Null or any unlisted value
     * gives 0.
     */
    private int getType(String type) {
        if ("fixed_bullet".equalsIgnoreCase(type)) {
            return 1;
        } else if ("bullet".equalsIgnoreCase(type)) {
            return 4;
        } else if ("ball".equalsIgnoreCase(type)) {
            return 3;
        } else if ("dome".equalsIgnoreCase(type)) {
            return 2;
        } else {
            return 0;
        }
    }

    @Override
    public ChannelRespond getChannel(ParamBean<ChannelRequest> obj) {
        // Costs two device requests per lookup, because the whole channel list is rebuilt. The
        // search is linear on channelCode and returns null when nothing matches.
        List<ChannelRespond> channelRespondList = listChannel(obj.getVcmInfo(), true);
        for (ChannelRespond channelRespond : channelRespondList) {
            if (channelRespond.getChannelCode().equals(obj.getRequestBody().getChannelCode())) {
                return channelRespond;
            }
        }
        return null;
    }

    @Override
    public List<String> getEmptyChannel(ParamBean<EmptyRequest> obj) {
        // Unlike addCamera's private overload, this collects every free channel rather than the
        // first one.
        List<String> channelCodeList = new ArrayList<>();

        Map<String, JSONObject> channelMap = getIpcInfo(obj.getVcmInfo());
        // The order follows HashMap iteration over the device's keys, so the list is not sorted by
        // channel number.
        for (String key : channelMap.keySet()) {
            JSONObject channelObject = channelMap.get(key);
            // A channel is free only when its state is NotConfigured, ignoring case, and its
            // switch_mode is not AutoMode. A missing switch_mode counts as not AutoMode.
            if ("NotConfigured".equalsIgnoreCase(channelObject.getString("state"))
                    && !"AutoMode".equalsIgnoreCase(channelObject.getString("switch_mode"))) {
                channelCodeList.add(key);
            }
        }

        return channelCodeList;
    }

    @Override
    public boolean updateChannel(ParamBean<ChannelUpdateRequest> obj) {
        CameraUpdateRequestNvr800 requestNvr800 = new CameraUpdateRequestNvr800(obj.getRequestBody().getChannelCode());
        requestNvr800.setName(obj.getRequestBody().getName());

        // The body sent is {"data":{"channel_info":{<code>:{"name":{"text":<name>}}}}} under
        // OSD_CONFIG_SET. This renames the channel's on-screen text rather than its IP-channel
        // settings.
        JSONObject data = new JSONObject();
        JSONObject channelInfo = new JSONObject();
        JSONObject text = new JSONObject();
        text.put("text", obj.getRequestBody().getName());
        JSONObject nameObject = new JSONObject();
        nameObject.put("name", text);
        channelInfo.put(obj.getRequestBody().getChannelCode(), nameObject);
        data.put("channel_info", channelInfo);

        JSONObject request = new JSONObject();
        request.put("data", data);

        try {
            // Any SDKException from the request or from checkRespond is logged and converted to
            // InvokeException "500". On success the method returns true.
            BaseRespondNvr800 respondNvr800 = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.OSD_CONFIG_SET, objectToMsgConvertor(request, false), msgToObjectConvertor(null, BaseRespondNvr800.class), getJSONHeaders(obj.getVcmInfo()));
            checkRespond(respondNvr800);
            return true;
        } catch (SDKException e) {
            LOGGER.error("Set channel fail", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    @Override
    public List<ChannelRespond> listChannelsByCamera(VcmReqBaseInfo vcmReqBaseInfo, String cameraCode) {
        // Since each channel is its own camera, the result holds at most one element: the channel
        // whose code equals cameraCode. It is empty when that channel is NotConfigured or missing,
        // and a null cameraCode throws NullPointerException.
        List<ChannelRespond> allChannelList = listChannel(vcmReqBaseInfo, false);

        List<ChannelRespond> channelRespondList = new ArrayList<>();
        for (ChannelRespond channelRespond : allChannelList) {
            if (cameraCode.equals(channelRespond.getChannelCode())) {
                channelRespondList.add(channelRespond);
            }
        }

        return channelRespondList;
    }

    @Override
    public CameraAddRespond addCamera(ParamBean<CameraAddRequest> obj) {
        CameraAddRequest addRequest = obj.getRequestBody();
        // 请求中指定了 channel 则使用该 channel，否则取一个未配置的通道
        String channelCode;
        if (StringUtils.isNotBlank(addRequest.getChannelCode())) {
            channelCode = addRequest.getChannelCode();
        } else {
            // The private overload returns the first free channel in HashMap order. If there is
            // none, it throws InvokeException "no_empty_channel" before anything is sent.
            channelCode = getEmptyChannel(obj.getVcmInfo());
        }
        // The password is encrypted through passwordService before the request is built. The
        // bean's seq goes on the request and its cipher goes into the channel entry.
        EncPasswordBean encPasswordBean = passwordService.get(obj.getVcmInfo(), obj.getRequestBody().getDevicePassword());

        CameraAddRequestNvr800 requestNvr800 = new CameraAddRequestNvr800();
        requestNvr800.setSeq(encPasswordBean.getSeq());
        // The camera entry is placed under the chosen channel code inside the object returned by
        // channelInfo(). That channel code is the key the device uses to configure the slot.
        JSONObject channelInfoObj = requestNvr800.channelInfo();

        JSONObject contentObj = new JSONObject();
        contentObj.put("alias", addRequest.getName());
        contentObj.put("ip_address", addRequest.getIp());
        // A non-numeric port makes Integer.valueOf throw NumberFormatException before any request
        // is sent.
        contentObj.put("port", Integer.valueOf(addRequest.getPort()));
        // Only the exact value "ONVIF" is rewritten to the device's spelling "Onvif". Every other
        // protocol value is sent as given.
        if ("ONVIF".equals(addRequest.getProtocol())) {
            contentObj.put("protocol", "Onvif");
        } else {
            contentObj.put("protocol", addRequest.getProtocol());
        }
        contentObj.put("username", addRequest.getDeviceUser());
        contentObj.put("alias_pos", "LeftTop");// 默认左上
        contentObj.put("cipher", encPasswordBean.getCipher());

        channelInfoObj.put(channelCode, contentObj);

        try {
            // Adding a camera uses SET_CHANNEL_URI, the same message type as removeCamera,
            // removeCameras and updatePassword. The body contents tell the operations apart.
            BaseRespondNvr800 respondNvr800 = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.SET_CHANNEL_URI, objectToMsgConvertor(requestNvr800, false), msgToObjectConvertor(null, BaseRespondNvr800.class), getJSONHeaders(obj.getVcmInfo()));
            checkRespond(respondNvr800);
            CameraAddRespond cameraAddRespond = new CameraAddRespond();
            // The channel code that was actually used is returned, so callers can address the new
            // camera by it later.
            cameraAddRespond.setCameraCode(channelCode);
            return cameraAddRespond;
        } catch (SDKException e) {
            LOGGER.error("Set channel fail", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    private String getEmptyChannel(VcmReqBaseInfo vcmReqBaseInfo) {
        // The first matching key in HashMap order wins, not the lowest-numbered channel. If CH3
        // and CH5 are both free, either may be chosen.
        Map<String, JSONObject> channelMap = getIpcInfo(vcmReqBaseInfo);
        for (String key : channelMap.keySet()) {
            JSONObject channelObject = channelMap.get(key);
            if ("NotConfigured".equalsIgnoreCase(channelObject.getString("state"))
                    && !"AutoMode".equalsIgnoreCase(channelObject.getString("switch_mode"))) {
                return key;
            }
        }
        throw new InvokeException("500", "no_empty_channel");
    }

    /**
     * 获取通道配置信息
     *
     * @param vcmReqBaseInfo
     * @return
     */
    private Map<String, JSONObject> getIpcInfo(VcmReqBaseInfo vcmReqBaseInfo) {
        try {
            // IP_CHANNEL_INFO_URI is sent with an empty request body and plain headers, whereas
            // the write operations use getJSONHeaders.
            CommonRespondNvr800 respondNvr800 = HttpRequestUtil.request(vcmReqBaseInfo, Nvr800MsgType.IP_CHANNEL_INFO_URI, objectToMsgConvertor(new EmptyRequestNvr800(), false), msgToObjectConvertor(null, CommonRespondNvr800.class), getHeaders(vcmReqBaseInfo));
            checkRespond(respondNvr800);

            Map<String, JSONObject> resultMap = new HashMap<>();
            // If the reply has no data or no channel_info, an empty map is returned. Callers then
            // treat every channel as having no IPC detail, and addCamera finds no free channel.
            if (respondNvr800.getData() == null || respondNvr800.getData().getJSONObject("channel_info") == null) {
                return resultMap;
            }
            JSONObject infoJson = respondNvr800.getData().getJSONObject("channel_info");
            // Keys are the device's channel codes. Both listing methods and both free-channel
            // searches use them as the join key.
            for (String key : infoJson.keySet()) {
                resultMap.put(key, infoJson.getJSONObject(key));
            }

            return resultMap;
        } catch (SDKException e) {
            LOGGER.error("List IPChannel fail", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    @Override
    public boolean removeCamera(ParamBean<CameraRemoveRequest> obj) {
        CameraRemoveRequestNvr800 removeRequestNvr800 = new CameraRemoveRequestNvr800();
        // A single code is removed through the request DTO's addCode. removeCameras sends a whole
        // list under "remove_ipc" instead.
        removeRequestNvr800.addCode(obj.getRequestBody().getCameraCode());

        try {
            BaseRespondNvr800 respondNvr800 = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.SET_CHANNEL_URI, objectToMsgConvertor(removeRequestNvr800, false), msgToObjectConvertor(null, BaseRespondNvr800.class), getJSONHeaders(obj.getVcmInfo()));
            checkRespond(respondNvr800);
            return true;
        } catch (SDKException e) {
            LOGGER.error("remove Camera fail", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    @Override
    public boolean updatePassword(ParamBean<PasswordUpdateRequest> obj) {
        PasswordUpdateRequest updateRequest = obj.getRequestBody();

        // Only the new password is encrypted. The constructor receives the camera code, user name,
        // cipher, seq and the modifyAllPwd flag in that order.
        EncPasswordBean encPasswordBean = passwordService.get(obj.getVcmInfo(), obj.getRequestBody().getNewPassword());

        CameraUpdatePasswordNvr800 requestNvr800 = new CameraUpdatePasswordNvr800(updateRequest.getCameraCode(), updateRequest.getUserName(), encPasswordBean.getCipher(), encPasswordBean.getSeq(), updateRequest.getModifyAllPwd());
        try {
            BaseRespondNvr800 respondNvr800 = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.SET_CHANNEL_URI, objectToMsgConvertor(requestNvr800, false), msgToObjectConvertor(null, BaseRespondNvr800.class), getJSONHeaders(obj.getVcmInfo()));
            checkRespond(respondNvr800);
            return true;
        } catch (SDKException e) {
            LOGGER.error("Set channel fail", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    @Override
    public boolean updateOfflinePassword(ParamBean<CameraAddRequest> obj) {
        // Re-submits the camera configuration through addCamera, so the request must carry every
        // field addCamera reads. If the channel code is blank, a fresh free channel is picked
        // instead of the existing one. addCamera's result is discarded, and its InvokeException
        // propagates.
        addCamera(obj);
        return true;
    }

    @Override
    public boolean rebootCamera(ParamBean<CameraRebootRequest> obj) {
        try {
            // Reboots a single camera behind the NVR, identified by its channel code. DeviceReboot
            // restarts the NVR itself.
            CommonRespondNvr800 respondNvr800 = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.REBOOT_CAMERA_URI, objectToMsgConvertor(new CameraRebootRequestNvr800(obj.getRequestBody().getCameraCode()), false), msgToObjectConvertor(null, CommonRespondNvr800.class), getHeaders(obj.getVcmInfo()));
            checkRespond(respondNvr800);
            return true;
        } catch (SDKException e) {
            LOGGER.error("List channel fail", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    @Override
    public List<CameraSearchRespond> searchCamera(VcmReqBaseInfo vcmReqBaseInfo, CameraSearchRequest request) {
        // 异步搜索
        CompletableFuture.runAsync(() -> {
            // A request whose protocolType is "0" selects ONVIF devices. Anything else, including
            // a null request, selects the other protocol value.
            String protocolType = (Objects.nonNull(request) && "0".equals(request.getProtocolType())) ? "ONVIF" : "HWSDK";
            DeviceEventRespond deviceEventRespond = new DeviceEventRespond();
            deviceEventRespond.setType(EventTypeEnum.OPERATE_RESULT);
            deviceEventRespond.setDomainCode(Objects.nonNull(request) ? request.getDomainCode() : null);
            // The percent is fixed at "100" because the search result arrives in one event rather
            // than as progress steps.
            deviceEventRespond.setPercent("100");
            deviceEventRespond.setSubtype("searchCamera");
            try {
                JSONObject dataObject = new JSONObject();
                dataObject.put("data", new JSONObject());
                // The empty {"data":{}} body asks the device to search. The result is read from
                // data.device_info.
                JSONObject rsp = HttpRequestUtil.request(vcmReqBaseInfo, Nvr800MsgType.CAMERA_SEARCH, objectToMsgConvertor(dataObject, false), msgToObjectConvertor(null, JSONObject.class), getHeaders(vcmReqBaseInfo), 30);
                checkJsonRespond(rsp);
                JSONArray cameraArray = rsp.getJSONObject("data").getJSONArray("device_info");
                if (!CollectionUtils.isEmpty(cameraArray)) {
                    for (int i = 0; i < cameraArray.size(); i++) {
                        JSONObject cameraObject = cameraArray.getJSONObject(i);
                        CameraSearchRespond searchRespond = new CameraSearchRespond();
                        // The comparison ignores case, so a device reporting "Onvif" matches the
                        // "ONVIF" filter. Devices using the other protocol are only logged.
                        if (protocolType.equalsIgnoreCase(cameraObject.getString("protocol"))) {
                            searchRespond.setCameraType(cameraObject.getString("camera_type"));
                            searchRespond.setIp(cameraObject.getString("ip_address"));
                            searchRespond.setProtocol(cameraObject.getString("protocol"));
                            searchRespond.setWebPort(cameraObject.getString("web_port"));
                            searchRespond.setChannelNumber(cameraObject.getIntValue("channel_num"));
                            searchRespond.setSerialNumber(cameraObject.getString("serial_number"));
                            searchRespond.setSubnetMask(cameraObject.getString("subnet_mask"));
                            searchRespond.setVendor(cameraObject.getString("manufacturer"));
                            searchRespond.setPort(cameraObject.getString("port"));
                            searchRespond.setDeviceType(cameraObject.getString("device_type"));
                            searchRespond.setGateway(cameraObject.getString("gateway"));

                            // Applies the same vendor short-code replacement as the listing
                            // methods, but on the raw manufacturer value.
                            if ("HUAWEI".equalsIgnoreCase(searchRespond.getVendor())) {
                                searchRespond.setVendor("HW");
                            }

                            deviceEventRespond.getData().getCameras().add(searchRespond);
                        } else {
                            LOGGER.info("NVR 800 search different protocol,IP:" + cameraObject.getString("ip_address"));
                        }
                    }
                }
            } catch (Exception e) {
                LOGGER.error("search error,IP:" + vcmReqBaseInfo.getVcmIp(), e);
            }
            LOGGER.info("NVR 800 search camera data:{}", deviceEventRespond.toJSON());
            webSocketService.send(deviceEventRespond);
        });

        // Always returns an empty list at once, while the real result is delivered asynchronously
        // on the common fork-join pool.
        return new ArrayList<>();
    }

    /**
     * 验证相机，当前设备不支持
     *
     * @param vcmInfo
     * @param request
     * @return
     */
    @Override
    public CameraSearchRespond validCamera(VcmReqBaseInfo vcmInfo, CameraValidRequest request) {
        throw new InvokeException("500", "cu_device_not_support");
    }

    @Override
    public Boolean stopSearch(VcmReqBaseInfo vcmInfo, CameraValidRequest request) {
        // Returns true without contacting the device. The asynchronous search, once started, runs
        // to completion anyway.
        return true;
    }


    /**
     * ChannelArray
     *
     * @param vcmReqBaseInfo
     * @return
     */
    private JSONArray getChannelArray(VcmReqBaseInfo vcmReqBaseInfo) {
        try {
            // This request overload takes no body converter, unlike the other reads.
            CommonRespondNvr800 respondNvr800 = HttpRequestUtil.request(vcmReqBaseInfo, Nvr800MsgType.LIST_CHANNEL_URI, msgToObjectConvertor(null, CommonRespondNvr800.class), getHeaders(vcmReqBaseInfo));
            checkRespond(respondNvr800);
            // Only SDKException is translated below. A reply missing channel_param or items raises
            // a NullPointerException that propagates unchanged.
            return respondNvr800.getData().getJSONObject("channel_param").getJSONArray("items");
        } catch (SDKException e) {
            LOGGER.error("List channel fail", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }

    }

    /**
     * 通道状态
     *
     * @param channelObj
     * @return
     */
    private ChannelStatusEnum getStatus(JSONObject channelObj) {
        // 在线离线状态“Online”、“Offline”、“NotConfigured”或“Sleep”
        String status = channelObj.getString("connect_status");
        // Comparisons are case-sensitive. Null or any other text, such as "online", maps to SLEEP.
        if ("Online".equals(status)) {
            return ChannelStatusEnum.ONLINE;
        } else if ("Offline".equals(status)) {
            return ChannelStatusEnum.OFFLINE;
        } else if ("NotConfigured".equals(status)) {
            return ChannelStatusEnum.NOT_CONFIGURED;
        } else {
            return ChannelStatusEnum.SLEEP;
        }
    }

    @Override
    public DeviceInfoRespond getDeviceInfo(VcmReqBaseInfo vcmInfo) {
        DeviceInfoRespond respond = new DeviceInfoRespond();

        try {
            // DEVICE_GET_INFO describes the NVR itself.
            JSONObject rsp = HttpRequestUtil.request(vcmInfo, Nvr800MsgType.DEVICE_GET_INFO, msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmInfo));
            checkJsonRespond(rsp);
            JSONObject dataObject = rsp.getJSONObject("data");
            respond.setModel(dataObject.getString("device_type"));
            respond.setDeviceVersion(dataObject.getString("software_version"));
            respond.setProductName(dataObject.getString("device_name"));
            // getInteger returns null when channel_num is absent, so maxChannelNumber can be null.
            respond.setMaxChannelNumber(dataObject.getInteger("channel_num"));
            return respond;
        } catch (SDKException e) {
            LOGGER.error("NVR 800 get device info error,IP:" + vcmInfo.getVcmIp(), e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    @Override
    public DeviceRouteRespond getDeviceVersion(VcmReqBaseInfo vcmInfo) {
        DeviceRouteRespond respond = new DeviceRouteRespond();
        // Makes a single device request through getDeviceInfo. The IP comes from the caller's
        // request info rather than from the device.
        DeviceInfoRespond deviceInfo = getDeviceInfo(vcmInfo);

        respond.setIp(vcmInfo.getVcmIp());
        respond.setDeviceVersion(deviceInfo.getDeviceVersion());
        respond.setProductName(deviceInfo.getProductName());
        respond.setModel(deviceInfo.getModel());
        return respond;
    }

    @Override
    public DeviceInfoRespond getLoginDeviceInfo(VcmReqBaseInfo vcmInfo) {
        DeviceInfoRespond respond = new DeviceInfoRespond();
        try {
            JSONObject rsp = HttpRequestUtil.request(vcmInfo, Nvr800MsgType.DEVICE_INFO_GET_URI, msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmInfo));
            checkJsonRespond(rsp);
            JSONObject dataObject = rsp.getJSONObject("data");
            // getIntValue yields 0 when local_alarmout_num is missing, so "absent" and "none" look
            // the same.
            respond.setLocalAlarmOutNum(dataObject.getIntValue("local_alarmout_num"));
            return respond;
        } catch (SDKException e) {
            LOGGER.error("NVR 800 get login device info error,IP:" + vcmInfo.getVcmIp(), e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    @Override
    public List<MasterDeviceRespond> searchMasterDevice(MasterDeviceSearchRequest request) {
        // Discovery is by local UDP broadcast, not through HttpRequestUtil. vcmInfo is not needed,
        // and the request argument is not read.
        List<MasterDeviceRespond> respondList = new ArrayList<>();
        List<String> filterList = new ArrayList<>();
        DatagramSocket ds = null;

        try {
            SearchMasterDeviceNvr800 data = new SearchMasterDeviceNvr800();
            // The probe header is fixed at sequence 1 and message type 11. Its byte layout comes
            // from SearchMasterDeviceNvr800.toByteArray.
            data.setSeq(1);
            data.setMsgType((short) 11);
            InetAddress group = InetAddress.getByName("255.255.255.255");
            // An interface must satisfy both filters: it is up and PHYICAL_ONLY accepts it. An
            // IOException from any send jumps to the catch below, so the method returns an empty
            // list.
            for (NetworkInterface nic : getNICs(Filter.UP, Filter.PHYICAL_ONLY)) {
                sendMulticast(group, 9333, data.toByteArray(), 20, nic);
            }

            // The same 1 MiB buffer and packet are reused for every reply. getData() returns the
            // whole buffer, not just the bytes of the latest datagram.
            byte[] buffer = new byte[1024 * 1024];
            DatagramPacket receivePacket = new DatagramPacket(buffer, buffer.length);
            ds = new DatagramSocket(9333);
            // The 10000 ms timeout applies to each receive call. The loop therefore ends only
            // after 10 seconds with no reply, not 10 seconds after the start.
            ds.setSoTimeout(10000);
            //设置广播
            ds.setBroadcast(true);

            // 一直接收，直到超时抛出异常结束
            while (true) {
                // The SocketTimeoutException that ends the loop is caught by the generic catch.
                // That path returns the devices collected so far.
                ds.receive(receivePacket);
                SearchMasterDeviceResponseNvr800 responseNvr800 = new SearchMasterDeviceResponseNvr800();
                responseNvr800.unPacket(receivePacket.getData());

                LOGGER.info("DatagramPacket receive data IP:{},iePort:{},devVersion:{},macAddress:{}", responseNvr800.getIp(), responseNvr800.getIePort(), responseNvr800.getDevVer(), responseNvr800.getMacAddress());
                // Replies are de-duplicated by MAC address, so a device answering on several
                // interfaces is listed once, with the data of its first reply.
                if (!filterList.contains(responseNvr800.getMacAddress())) {
                    MasterDeviceRespond deviceRespond = new MasterDeviceRespond();
                    deviceRespond.setIp(responseNvr800.getIp());
                    // Web port and type are fixed values for every discovered device rather than
                    // read from the reply.
                    deviceRespond.setWebPort("443");
                    deviceRespond.setVersion(responseNvr800.getDevVer());
                    deviceRespond.setMacAddress(responseNvr800.getMacAddress());
                    deviceRespond.setType("2");

                    respondList.add(deviceRespond);
                    filterList.add(responseNvr800.getMacAddress());
                }
            }
        } catch (Exception e) {
            LOGGER.error("NVR 800 search master device error", e);
        } finally {
            if (ds != null) {
                ds.close();
            }
        }

        return respondList;
    }

    public static void sendMulticast(InetAddress group, int port, byte[] message, Integer ttl, NetworkInterface nic)
            throws IOException {
        // The first IPv4, non-link-local address of the interface becomes the source. An interface
        // with no such address is skipped silently and sends nothing.
        Iterator<InetAddress> nifAddresses =
                Iterators.filter(Iterators.forEnumeration(nic.getInetAddresses()),
                        Predicates.and(FILTER_IPV4, FILTER_NOT_LINK_LOCAL));
        if (!nifAddresses.hasNext()) {
            return;
        }
        InetSocketAddress inetAddr = new InetSocketAddress(nifAddresses.next(), 9333);
        DatagramSocket ds = null;
        try {
            // The socket is bound to that address on port 9333, so the packet leaves through this
            // interface. If the port is busy, the IOException propagates to searchMasterDevice,
            // which returns whatever it has collected.
            ds = new DatagramSocket(inetAddr);
            ds.setBroadcast(true);
            // The destination is whatever group and port the caller passes. searchMasterDevice
            // passes the limited broadcast address, which is why setBroadcast is enabled.
            ds.send(new DatagramPacket(message, message.length, group, port));
        } finally {
            if (ds != null) {
                ds.close();
            }
        }
    }

    /**
     * Interface predicates meant to be combined with Predicates.and in getNICs. ALL, and any
     * constant without its own case, accepts every non-null interface.
     */
    public static enum Filter implements Predicate<NetworkInterface> {
        ALL,
        UP,
        VIRTUAL,
        LOOPBACK,
        PHYICAL_ONLY,
        ETH_NIC,
        NOVIRTUAL;

        @Override
        public boolean apply(NetworkInterface input) {
            // A null interface is rejected by every constant, including ALL.
            if (null == input) {
                return false;
            }
            try {
                switch (this) {
                    case UP:
                        return input.isUp();
                    case VIRTUAL:
                        return input.isVirtual();
                    case LOOPBACK:
                        return input.isLoopback();
                    case PHYICAL_ONLY: {
                        // Requires a non-empty hardware address on a non-virtual interface whose
                        // first three bytes are not in invalidMacs. Loopback interfaces without a
                        // hardware address fail the first test.
                        byte[] hardwareAddress = input.getHardwareAddress();
                        return null != hardwareAddress
                                && hardwareAddress.length > 0
                                && !input.isVirtual()
                                && !isVMMac(hardwareAddress);
                    }
                    case ETH_NIC: {
                        // Also excludes loopback interfaces and needs at least one assigned
                        // address. Searching master devices does not use this constant.
                        byte[] hardwareAddress = input.getHardwareAddress();
                        return null != hardwareAddress
                                && hardwareAddress.length > 0
                                && !input.isVirtual()
                                && !input.isLoopback()
                                && input.getInetAddresses().hasMoreElements();
                    }
                    case NOVIRTUAL: {
                        byte[] hardwareAddress = input.getHardwareAddress();
                        // Like PHYICAL_ONLY, but without the invalidMacs prefix check.
                        return null != hardwareAddress && hardwareAddress.length > 0 && !input.isVirtual();
                    }
                    default:
                        return true;
                }
            } catch (SocketException e) {
                // A SocketException while querying an interface becomes an unchecked exception.
                // getNICs lets it escape while copying the filtered set.
                throw new RuntimeException(e);
            }
        }
    }

    @SafeVarargs
    public static Set<NetworkInterface> getNICs(Predicate<NetworkInterface>... filters) {
        // A null varargs array falls back to ALL. An empty array also accepts every interface,
        // because Guava's Predicates.and with no components is always true.
        if (null == filters) {
            filters = new Predicate[]{Filter.ALL};
        }
        try {
            Iterator<NetworkInterface> filtered =
                    Iterators.filter(Iterators.forEnumeration(NetworkInterface
                                    .getNetworkInterfaces()),
                            Predicates.and(filters));
            // The filter is lazy, so the predicates run while ImmutableSet.copyOf consumes the
            // iterator. The returned set cannot be modified.
            return ImmutableSet.copyOf(filtered);
        } catch (SocketException e) {
            throw new RuntimeException(e);
        }
    }

    private static boolean isVMMac(byte[] mac) {
        if (null == mac) {
            return false;
        }
        for (byte[] invalid : invalidMacs) {
            // Compares byte values directly on both sides. A prefix byte written as (byte) 0xFF
            // therefore matches a hardware byte of 0xFF, even though both are negative in Java.
            if (invalid[0] == mac[0] && invalid[1] == mac[1] && invalid[2] == mac[2]) {
                return true;
            }
        }
        return false;
    }

    @Override
    public List<AlarmSourceRespond> getAlarmSource(ParamBean<AlarmSourceRequest> obj) {
        List<AlarmSourceRespond> respondList = new ArrayList<>();

        try {
            JSONObject dataObject = new JSONObject();
            JSONObject alarmObject = new JSONObject();
            dataObject.put("data", alarmObject);

            // This call goes through requestJsonOrder instead of request. The reply's
            // data.channel_info keys are the alarm input names.
            JSONObject rsp = HttpRequestUtil.requestJsonOrder(obj.getVcmInfo(), Nvr800MsgType.IO_ALARM_PARAMETERS_GET, objectToMsgConvertor(dataObject, false), msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(obj.getVcmInfo()));
            checkJsonRespond(rsp);
            // When data holds no channel_info, an empty list is returned. A reply with no data at
            // all throws NullPointerException.
            if (rsp.getJSONObject("data").containsKey("channel_info") && Objects.nonNull(rsp.getJSONObject("data").getJSONObject("channel_info"))) {
                for (String s : rsp.getJSONObject("data").getJSONObject("channel_info").keySet()) {
                    AlarmSourceRespond respond = new AlarmSourceRespond();
                    respond.setDeviceGroupCode("0");
                    respond.setChannelType(0);
                    respond.setAlarmName(s);
                    // Alarm codes and parent codes are made globally unique by appending "#" and
                    // the domain code. For example, "X" in domain "D1" gives "X#D1".
                    respond.setAlarmCode(s + "#" + obj.getVcmInfo().getDomainCode());
                    respond.setDomainCode(obj.getVcmInfo().getDomainCode());
                    // Keys containing "Local" are checked first. The text after the first "-"
                    // becomes the parent channel: "Local-3" gives "CH3#D1". A "Local" key with no
                    // "-" throws ArrayIndexOutOfBoundsException.
                    if (s.contains("Local")) {
                        respond.setParentCode("CH" + s.split("\\-")[1] + "#" + obj.getVcmInfo().getDomainCode());
                    } else if (s.contains("IP_")) {
                        // For IP keys, the word characters between "IP_" and "<" are the parent
                        // code: "IP_CH2<1>" gives "CH2#D1". With no match the helper returns "",
                        // giving "#D1". Keys matching neither form get no parent code.
                        respond.setParentCode(getSubUtilSimple(s, "IP_(\\w+)<") + "#" + obj.getVcmInfo().getDomainCode());
                    }

                    respondList.add(respond);
                }
            }
            return respondList;
        } catch (SDKException e) {
            LOGGER.error("NVR 800 getAlarmSource error,IP:" + obj.getVcmInfo().getVcmIp(), e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    /**
     * Returns capture group 1 of the first match, or an empty string when the pattern does not
     * match. The pattern must therefore contain at least one group.
     */
    public static String getSubUtilSimple(String soap, String rgex) {
        Pattern pattern = Pattern.compile(rgex);// 匹配的模式
        Matcher m = pattern.matcher(soap);
        if (m.find()) {
            return m.group(1);
        }
        return "";
    }

    @Override
    public JSONObject removeCameras(ParamBean<CameraRemoveRequest> obj) {
        try {
            JSONObject devCodes = new JSONObject();
            // All camera codes go in one SET_CHANNEL_URI request under "remove_ipc", so the device
            // removes the whole batch in a single call.
            devCodes.put("remove_ipc", obj.getRequestBody().getCameraCodes());
            JSONObject dataObject = new JSONObject();
            dataObject.put("data", devCodes);
            BaseRespondNvr800 respondNvr800 = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.SET_CHANNEL_URI, objectToMsgConvertor(dataObject, false), msgToObjectConvertor(null, BaseRespondNvr800.class), getJSONHeaders(obj.getVcmInfo()));
            checkRespond(respondNvr800);
        } catch (SDKException e) {
            LOGGER.error("NVR800 remove Cameras fail", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }

        return null;
    }

    @Override
    public DeviceInfoRespond getCameraInfo(ParamBean<CameraRequest> obj) {
        DeviceInfoRespond respond = new DeviceInfoRespond();

        try {
            JSONObject dataObject = new JSONObject();
            JSONArray chnArray = new JSONArray();
            // The device expects a list of channels even for one camera, so the code is wrapped in
            // a one-element array.
            chnArray.add(obj.getRequestBody().getCameraCode());
            JSONObject chnObject = new JSONObject();
            chnObject.put("channel", chnArray);
            dataObject.put("data", chnObject);
            JSONObject rsp = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.CAMERA_SYSTEM_INFO_GET, objectToMsgConvertor(dataObject, false), msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(obj.getVcmInfo()));
            checkJsonRespond(rsp);
            LOGGER.info("NVR 800 get camera info, code:{}, data: {}", obj.getRequestBody().getCameraCode(), rsp);
            // The reply is indexed by the same camera code. If the device omits it, deviceData is
            // null and the next line throws NullPointerException.
            JSONObject deviceData = rsp.getJSONObject("data").getJSONObject("channel_info").getJSONObject(obj.getRequestBody().getCameraCode());
            if (deviceData.containsKey("ipc_info")) {
                JSONObject ipcInfo = deviceData.getJSONObject("ipc_info");
                JSONObject osMemInfo = ipcInfo.getJSONObject("memInfo").getJSONObject("osMemInfo");
                //DRV
                respond.setHardwareId(ipcInfo.getString("drvCode"));
                //内存
                respond.setFreeMem(osMemInfo.getInteger("freeMem"));
                respond.setTotalMem(osMemInfo.getInteger("totalMem"));
                //FLASH
                JSONObject flashInfo = ipcInfo.getJSONObject("flashInfo");
                respond.setFlashFreeMem(flashInfo.getInteger("freeFlashSize"));
                respond.setFlashTotalMem(flashInfo.getInteger("totalFlashSize"));
                //CPU占用
                respond.setCpuOccupyRate((int) (ipcInfo.getFloat("cpuOccupyRate") * 100));
            } else if (deviceData.containsKey("reason")) {
                // 设备返回了失败原因
                throw new InvokeException("500", deviceData.getString("reason"));
            }

            return respond;
        } catch (SDKException e) {
            LOGGER.error("Nvr 800 get camera info error, IP:" + obj.getVcmInfo().getVcmIp(), e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    @Override
    public List<CameraThirdAlgorithmRespond> getCameraThirdAlgorithm(ParamBean<CameraRequest> obj) {
        List<CameraThirdAlgorithmRespond> respondList = new ArrayList<>();

        try {
            JSONObject dataObject = new JSONObject();
            JSONArray chnArray = new JSONArray();
            chnArray.add(obj.getRequestBody().getCameraCode());
            JSONObject chnObject = new JSONObject();
            chnObject.put("channel", chnArray);
            dataObject.put("data", chnObject);
            // Listing the apps takes one request, and then getCameraThirdAlgorithmDetail makes one
            // more request per app. A camera with three apps costs four requests.
            JSONObject rsp = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.DEVICE_INFO_3RD_ALGORITHM_Get, objectToMsgConvertor(dataObject, false), msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(obj.getVcmInfo()), 30);
            checkJsonRespond(rsp);
            LOGGER.info("NVR 800 get Camera ThirdAlgorithm data: {}", rsp);
            JSONObject channelInfo = rsp.getJSONObject("data").getJSONObject("channel_info");
            JSONObject channelObject = channelInfo.getJSONObject(obj.getRequestBody().getCameraCode());

            if (channelObject.containsKey("app_list")) {
                JSONArray appList = channelObject.getJSONArray("app_list");

                for (int i = 0; i < appList.size(); i++) {
                    JSONObject appObject = appList.getJSONObject(i);
                    CameraThirdAlgorithmRespond respond = new CameraThirdAlgorithmRespond();
                    JSONObject chnDetail = getCameraThirdAlgorithmDetail(obj, appObject.getString("app_name"));
                    // A failed or unsuccessful detail request leaves desc, nameEn and image unset.
                    // The app is still added with its name, state and version.
                    if (Objects.nonNull(chnDetail) && "success".equals(chnDetail.getString("result"))) {
                        JSONObject appDataObject = chnDetail.getJSONObject("data").getJSONObject("channel_info").getJSONObject(obj.getRequestBody().getCameraCode());
                        if (appDataObject.containsKey("app_data")) {
                            respond.setDesc(appDataObject.getJSONObject("app_data").getString("Description"));
                            respond.setNameEn(appDataObject.getJSONObject("app_data").getString("appName_en"));
                            respond.setImage(appDataObject.getJSONObject("app_data").getString("NormalImage"));
                        }
                    }

                    respond.setName(appObject.getString("app_name"));
                    // Only "Stop" and "Run" are translated. Any other status leaves runState null,
                    // and state is always the empty string.
                    if ("Stop".equals(appObject.getString("app_status"))) {
                        respond.setRunState("stopped");
                    } else if ("Run".equals(appObject.getString("app_status"))) {
                        respond.setRunState("started");
                    }
                    respond.setState("");
                    respond.setVersion(appObject.getString("app_version"));
                    respond.setChannelCode(obj.getRequestBody().getCameraCode());

                    respondList.add(respond);
                }
            }

            return respondList;
        } catch (SDKException e) {
            LOGGER.error("NVR 800 get camera third algorithm error, IP:" + obj.getVcmInfo().getVcmIp(), e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    private JSONObject getCameraThirdAlgorithmDetail(ParamBean<CameraRequest> obj, String appName) {
        // Returns null when the request throws SDKException. Otherwise it returns the raw reply
        // without checkJsonRespond, so the caller must test "result" itself.
        JSONObject result = null;
        try {
            JSONObject dataObject = new JSONObject();
            JSONObject chnObject = new JSONObject();
            chnObject.put("channel", obj.getRequestBody().getCameraCode());
            chnObject.put("app_name", appName);
            dataObject.put("data", chnObject);
            result = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.DEVICE_DETAIL_INFO_3RD_ALGORITHM_Get, objectToMsgConvertor(dataObject, false), msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(obj.getVcmInfo()), 30);
            LOGGER.info("NVR 800 get Camera ThirdAlgorithm Detail data: {}", result);
        } catch (SDKException e) {
            LOGGER.error("Nvr 800 get Camera Third Algorithm Detail error, IP:" + obj.getVcmInfo().getVcmIp(), e);
        }
        return result;
    }

    @Override
    public Boolean DeviceReboot(ParamBean<CameraAddRequest> obj) {
        try {
            JSONObject dataObject = new JSONObject();
            JSONObject deviceObject = new JSONObject();

            // Restarting the NVR requires secondary authentication. The password is encrypted with
            // the "Salt" type, and the whole bean is serialised with JSON.toJSON, so its property
            // names become the request field names.
            EncPasswordBean encPasswordBean = passwordService.getByType(obj.getVcmInfo(), obj.getRequestBody().getDevicePassword(), "Salt");
            deviceObject.put("secondary_authentication", JSON.toJSON(encPasswordBean));
            dataObject.put("data", deviceObject);
            JSONObject rsp = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.DEVICE_REBOOT, objectToMsgConvertor(dataObject, false), msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(obj.getVcmInfo()));
            checkJsonRespond(rsp);

            return true;
        } catch (SDKException e) {
            LOGGER.error("Nvr 800 Device Reboot error, IP:" + obj.getVcmInfo().getVcmIp(), e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    @Override
    public DeviceInfoRespond getLicenseStatus(ParamBean<CameraRequest> obj) {
        // 通过 NVR 透传请求相机的应用列表
        JSONObject channelData = new JSONObject();
        JSONObject requestData = new JSONObject();
        requestData.put("Status", 1);
        // The camera request travels as text inside the NVR request: a method-and-path line plus a
        // JSON string body. The camera's answer comes back as the string "respond_data".
        channelData.put("request_url", "GET /SDCAPI/V1.0/App/AppList?Image=0");
        channelData.put("request_data", requestData.toJSONString());
        JSONObject channel = new JSONObject();
        channel.put(obj.getRequestBody().getCameraCode(), channelData);
        JSONObject channelInfo = new JSONObject();
        channelInfo.put("channel_info", channel);
        JSONObject data = new JSONObject();
        data.put("data", channelInfo);

        DeviceInfoRespond respond = new DeviceInfoRespond();
        try {
            JSONObject result = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.DEVICE_SDC_PASS, objectToMsgConvertor(data, false), msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(obj.getVcmInfo()));
            // When the result is not "success", apps stays null. An SDKException is only logged,
            // so callers get an empty DeviceInfoRespond rather than an error.
            if ("success".equalsIgnoreCase(result.getString("result"))) {
                String respondData = result.getJSONObject("data").getJSONObject("channel_info").getJSONObject(obj.getRequestBody().getCameraCode()).getString("respond_data");
                // The parse runs before the blank check. The isNotBlank test short-circuits, so a
                // null deviceData from a blank string is never dereferenced.
                JSONObject deviceData = JSON.parseObject(respondData);
                List<DeviceInfoRespond.AppParam> appParam = new ArrayList<>();
                if (StringUtils.isNotBlank(respondData) && deviceData.containsKey("apps")) {
                    JSONArray apps = deviceData.getJSONArray("apps");
                    for (int i = 0; i < apps.size(); i++) {
                        DeviceInfoRespond.AppParam appParamObj = new DeviceInfoRespond.AppParam();
                        // Each app's licence fields are copied as strings, exactly as the camera
                        // reports them.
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
            }
        } catch (SDKException e) {
            LOGGER.error("NVR 800 get License Status error,IP:" + obj.getVcmInfo().getVcmIp(), e);
        }

        return respond;
    }

    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        // isTransferred is not used. Every request body is serialised as JSON.
        return new ObjectToJSONMsgConvertor<>(e);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        // pClass is not used. Replies are always parsed as JSON into cClass.
        return new JSONMsgToObjectConvertor<T>(cClass);
    }
}
