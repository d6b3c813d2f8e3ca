/*
 * Manages the camera channels of a networked video device over its HTTP JSON interface, and finds
 * such devices on the local network by UDP broadcast. Listing, renaming, adding, removing and
 * rebooting each build a JSON body or URL parameters, send them through HttpRequestUtil with the
 * base class's auth headers, and check the reply before reading it. getChannelList reshapes the
 * device's channel reply into a Data/NetChannelList form, which buildCamera and buildChannel both
 * read. Camera search runs in the background in start, fetch, stop order and pushes its result
 * over the WebSocket service, so the call itself returns an empty list. Master device discovery
 * broadcasts a fixed probe from each up physical network card, collects XML replies on two UDP
 * ports for a fixed time, and parses each reply into a MasterDeviceRespond.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.zk160;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterators;
import com.quanetia.zkbiosecurity.cuserver.contants.ZK160MsgType;
import com.quanetia.zkbiosecurity.cuserver.contants.ZKNvrConstants;
import com.quanetia.zkbiosecurity.cuserver.dto.HttpUrlParam;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.EmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.CameraAddRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.CameraRebootRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.CameraRemoveRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.CameraSearchRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.CameraValidRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChannelRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChannelUpdateRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.MasterDeviceSearchRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.user.PasswordUpdateRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.CameraAddRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.CameraAndChannelRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.CameraRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.CameraSearchRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.ChannelRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.DeviceEventRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.MasterDeviceRespond;
import com.quanetia.zkbiosecurity.cuserver.enums.ChannelStatusEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.DeviceTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.EventTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.DeviceManageService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.WebSocketService;
import com.quanetia.zkbiosecurity.cuserver.service.impl.nvr800.DeviceManageNvr800ServiceImpl;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.io.IOException;
import java.io.StringReader;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Registered as the Spring bean deviceManageZK160Service. The HTTP calls below take their auth
 * headers from getZK160AuthHeaders and pass each reply through checkJsonRespond or
 * checkZkJsonRespond, all from AbstractZK160Service, before any field of the reply is read.
 */
@Service(value = "deviceManageZK160Service")
public class DeviceManageZK160ServiceImpl extends AbstractZK160Service implements DeviceManageService<IServerType.ZK160> {

    private static final Logger LOGGER = LoggerFactory.getLogger(DeviceManageZK160ServiceImpl.class);

    private static final Pattern RTSP_IP_PATTERN = Pattern.compile("rtsp://([0-9.]+)");

    /**
     * Receives the searchCamera result event, which is pushed to clients here rather than returned
     * from the call.
     */
    @Autowired
    private WebSocketService webSocketService;

    /**
     * Builds the full tree for one device: the cameras, each carrying its own channels, plus the
     * device IP and type copied from vcmInfo.
     */
    @Override
    public CameraAndChannelRespond listCamerasAndChannels(VcmReqBaseInfo vcmInfo) {
        CameraAndChannelRespond cameraAndChannelRespond = new CameraAndChannelRespond();
        cameraAndChannelRespond.setIp(vcmInfo.getVcmIp());
        cameraAndChannelRespond.setType(vcmInfo.getVcmType());

        // listCamera and listChannel each call getChannelList, so building this tree costs two
        // channel requests to the device.
        List<CameraRespond> cameraResponds = listCamera(vcmInfo);

        List<ChannelRespond> channelResponds = listChannel(vcmInfo);
        // Channels are grouped by parentCode and looked up by cameraCode. buildCamera and
        // buildChannel both derive these codes as "CH" plus ChIdx, so camera CH3 gets the one
        // channel whose parentCode is CH3. A camera with no matching channel gets null rather than
        // an empty list. The grouping map is rebuilt for each camera.
        cameraResponds.stream().forEach(p -> p.setChannelResponds(channelResponds.stream()
                .collect(Collectors.groupingBy(ChannelRespond::getParentCode)).get((p.getCameraCode()))));

        cameraAndChannelRespond.setCameras(cameraResponds);
        return cameraAndChannelRespond;
    }

    /**
     * Returns an empty list only if getChannelList returns null. A request failure instead
     * surfaces as the InvokeException thrown by getChannelList.
     */
    @Override
    public List<CameraRespond> listCamera(VcmReqBaseInfo vcmReqBaseInfo) {
        List<CameraRespond> cameraResponds = new ArrayList<>();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("regSearch", 1);
        JSONObject channelList = getChannelList(vcmReqBaseInfo, jsonObject);
        if (Objects.nonNull(channelList)) {
            cameraResponds = buildCamera(channelList.getJSONObject("Data"));
        }

        return cameraResponds;

    }

    /**
     * Requests the device's channel info with regSearch=1 sent as a URL parameter; the reqJson
     * argument is not read. Each entry of data.ipc is renamed into the
     * ChIdx/ChanName/Domain/VideoPort/ProtocolType/CameraType/DeviceId/ChannelStatus keys, and the
     * list is wrapped as {"Data": {"NetChannelList": [...]}} for the builders. An SDKException is
     * rethrown as InvokeException with code "500".
     */
    private JSONObject getChannelList(VcmReqBaseInfo vcmReqBaseInfo, JSONObject reqJson) {
        try {
            HttpUrlParam httpUrlParam = new HttpUrlParam();
            httpUrlParam.addParam("regSearch", "1");
            // The reply is parsed as a JSONObject, and checkJsonRespond must accept it before
            // "data" is read.
            JSONObject rsp = HttpRequestUtil.request(vcmReqBaseInfo, ZK160MsgType.FRM_GET_DEV_CHN_INFO, httpUrlParam, msgToObjectConvertor(null, JSONObject.class), getZK160AuthHeaders(vcmReqBaseInfo));
            checkJsonRespond(rsp);
            JSONObject bodyData = rsp.getJSONObject("data");
            JSONArray ipcArray = bodyData.getJSONArray("ipc");
            JSONArray netChannelList = new JSONArray();
            for (int i = 0; i < ipcArray.size(); i++) {
                JSONObject ipcItem = ipcArray.getJSONObject(i);
                JSONObject channelItem = new JSONObject();
                Integer status = ipcItem.getInteger("status");
                channelItem.put("ChIdx", ipcItem.getInteger("id"));
                channelItem.put("ChanName", ipcItem.getString("name"));
                String domain = ipcItem.getString("domain");
                // A blank domain falls back to the plain ip field. Otherwise an RTSP URL is
                // reduced to its numeric host, and any other domain text is kept as it is.
                if (StringUtils.isBlank(domain)) {
                    domain = ipcItem.getString("ip");
                } else {
                    Matcher matcher = RTSP_IP_PATTERN.matcher(domain);
                    if (matcher.find()) {
                        domain = matcher.group(1);
                    }
                }
                channelItem.put("Domain", domain);
                channelItem.put("VideoPort", ipcItem.getInteger("port"));
                channelItem.put("ProtocolType", ipcItem.getInteger("protocol"));
                channelItem.put("CameraType", ipcItem.getString("type"));
                channelItem.put("DeviceId", ipcItem.getString("deviceId"));
                // Maps the device status into the ChannelStatus codes the builders test: status 1
                // becomes 3 (connected) and any other value becomes 1 (not connected). Every ipc
                // entry therefore passes the builders' 1-or-3 filter. A missing status makes the
                // Integer unboxing throw NullPointerException, which the SDKException catch does
                // not handle.
                channelItem.put("ChannelStatus", 1 == status ? 3 : 1);
                netChannelList.add(channelItem);
            }
            // 外层包装
            JSONObject outerData = new JSONObject();
            // Only NetChannelList is put under Data here; no MaxChNum, Vendor or UserName key is
            // written.
            outerData.put("NetChannelList", netChannelList);
            JSONObject finalRsp = new JSONObject();
            finalRsp.put("Data", outerData);
            return finalRsp;
        } catch (SDKException e) {
            LOGGER.error("zkNvr getChannelList error {}", e.getMessage());
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * Turns NetChannelList entries into CameraRespond objects, keeping only ChannelStatus 1 or 3.
     * A missing or empty list gives an empty result.
     */
    private List<CameraRespond> buildCamera(JSONObject data) {
        List<CameraRespond> cameraResponds = new ArrayList<>();

        JSONArray netChannelList = data.getJSONArray("NetChannelList");
        if (Objects.nonNull(netChannelList) && netChannelList.size() > 0) {
            for (int i = 0; i < netChannelList.size(); i++) {
                JSONObject netChannel = netChannelList.getJSONObject(i);
                // A null ChannelStatus would throw on the comparison below; entries from
                // getChannelList always carry 1 or 3.
                Integer channelStatus = netChannel.getInteger("ChannelStatus");

                //1：启用未连接  3：启用已连接
                if (channelStatus == 1 || channelStatus == 3) {
                    CameraRespond cameraRespond = new CameraRespond();
                    // The camera code is "CH" plus the channel index, for example ChIdx 5 gives
                    // "CH5". removeCamera and rebootCamera later strip these two characters to
                    // recover the index.
                    cameraRespond.setCameraCode("CH" + netChannel.getString("ChIdx"));
                    String chanName = netChannel.getString("ChanName");
                    // An entry without a name is labelled by its Domain, which is the IP extracted
                    // in getChannelList.
                    if (StringUtils.isNotBlank(chanName)) {
                        cameraRespond.setCameraName(chanName);
                    } else {
                        cameraRespond.setCameraName(netChannel.getString("Domain"));
                    }
                    // Status 3 means connected and is reported as ONLINE; status 1 is reported as
                    // OFFLINE.
                    cameraRespond.setStatus(channelStatus == 3 ? ChannelStatusEnum.ONLINE : ChannelStatusEnum.OFFLINE);
                    // PROTOCOL_TYPE_MAP_CODE returns null for a protocol number it does not hold,
                    // so the protocol type is then left null.
                    cameraRespond.setProtocolType(ZKNvrConstants.PROTOCOL_TYPE_MAP_CODE.get(netChannel.getInteger("ProtocolType")));
                    // Vendor and UserName are read from keys that getChannelList does not write,
                    // so both are null for entries built from that method.
                    cameraRespond.setVendor(netChannel.getString("Vendor"));
                    cameraRespond.setIp(netChannel.getString("Domain"));
                    cameraRespond.setPort(netChannel.getIntValue("VideoPort"));
                    cameraRespond.setUserName(netChannel.getString("UserName"));
                    cameraRespond.setCameraType(netChannel.getString("CameraType"));
                    cameraResponds.add(cameraRespond);
                }
            }
        }
        return cameraResponds;
    }

    /**
     * Fetches the same channel data as listCamera and builds ChannelRespond objects from it.
     * Failures surface as InvokeException from getChannelList.
     */
    @Override
    public List<ChannelRespond> listChannel(VcmReqBaseInfo vcmReqBaseInfo) {
        List<ChannelRespond> channelRespond = new ArrayList<>();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("regSearch", 1);
        JSONObject channelList = getChannelList(vcmReqBaseInfo, jsonObject);
        if (Objects.nonNull(channelList)) {
            channelRespond = buildChannel(channelList.getJSONObject("Data"));
        }
        return channelRespond;
    }

    /**
     * Turns NetChannelList entries with ChannelStatus 1 or 3 into ChannelRespond objects, mapping
     * the device's camera type string to a numeric type and a label.
     */
    private List<ChannelRespond> buildChannel(JSONObject data) {
        List<ChannelRespond> channelResponds = new ArrayList<>();

        JSONArray netChannelList = data.getJSONArray("NetChannelList");
        if (Objects.nonNull(netChannelList) && netChannelList.size() > 0) {
            for (int i = 0; i < netChannelList.size(); i++) {
                JSONObject netChannel = netChannelList.getJSONObject(i);
                Integer channelStatus = netChannel.getInteger("ChannelStatus");

                //1：启用未连接  3：启用已连接
                if (channelStatus == 1 || channelStatus == 3) {
                    ChannelRespond channelRespond = new ChannelRespond();
                    channelRespond.setCategory(DeviceTypeEnum.ZKNVR.val());
                    channelRespond.setChannelCode(netChannel.getString("ChIdx"));
                    String chanName = netChannel.getString("ChanName");
                    if (StringUtils.isNotBlank(chanName)) {
                        channelRespond.setCameraName(chanName);
                    } else {
                        channelRespond.setCameraName(netChannel.getString("Domain"));
                    }
                    channelRespond.setChannel(netChannel.getInteger("ChIdx"));
                    // Overwrites the bare index stored a few lines above, so the returned channel
                    // code is always prefixed, for example "CH5".
                    channelRespond.setChannelCode("CH" + netChannel.getString("ChIdx"));
                    // The parent code equals the camera code that buildCamera produces for the
                    // same index, which is what lets listCamerasAndChannels and
                    // listChannelsByCamera pair each channel with its camera.
                    channelRespond.setParentCode("CH" + netChannel.getString("ChIdx"));
                    // Example: CameraType "2" gives type 1 and label PTZ, while "0" and "1" both
                    // give type 0 and FIX. Any other value leaves type and label unset. A null
                    // CameraType throws NullPointerException, since a switch on a null String is
                    // not allowed in Java.
                    switch (netChannel.getString("CameraType")) {
                        case "0":
                        case "1":
                            channelRespond.setType(0);
                            channelRespond.setCameraType("FIX");
                            break;
                        case "2":
                            channelRespond.setType(1);
                            channelRespond.setCameraType("PTZ");
                            break;
                        case "3":
                            channelRespond.setType(2);
                            channelRespond.setCameraType("DOME");
                            break;
                        case "4":
                            channelRespond.setType(3);
                            channelRespond.setCameraType("HALFDOME");
                            break;
                        case "5":
                            channelRespond.setType(4);
                            channelRespond.setCameraType("BULLET");
                            break;

                        default:
                            break;
                    }
                    // The same rule as buildCamera applies: 3 gives ONLINE and 1 gives OFFLINE.
                    channelRespond.setStatus(channelStatus == 3 ? ChannelStatusEnum.ONLINE : ChannelStatusEnum.OFFLINE);
                    channelRespond.setProtocolType(ZKNvrConstants.PROTOCOL_TYPE_MAP_CODE.get(netChannel.getInteger("ProtocolType")));
                    channelRespond.setUserName(netChannel.getString("UserName"));
                    channelRespond.setVendor(netChannel.getString("Vendor"));
                    channelRespond.setIp(netChannel.getString("Domain"));
                    channelRespond.setPort(netChannel.getIntValue("VideoPort"));
                    channelResponds.add(channelRespond);

                }

            }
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
     * Renames one channel by sending an update body built by buildAddCameraReq. An InvokeException
     * or SDKException is turned into false instead of being rethrown.
     */
    @Override
    public boolean updateChannel(ParamBean<ChannelUpdateRequest> obj) {
        String name = obj.getRequestBody().getName();
        String channelCode = obj.getRequestBody().getChannelCode();
        // Accepts a code with or without the "CH" prefix, so "CH7" and "7" both become "7".
        if (channelCode.startsWith("CH")) {
            channelCode = channelCode.substring(2);
        }
        CameraAddRequest cameraAddRequest = new CameraAddRequest();
        cameraAddRequest.setChannelCode(channelCode);
        cameraAddRequest.setName(name);
        // The resulting body is {"method":"update","id":"7","name":...,"reg":1}, sent to
        // FRM_SET_DEV_CHN_INFO.
        JSONObject jsonObject = buildAddCameraReq(obj.getVcmInfo(), cameraAddRequest);
        try {
            JSONObject rsp = HttpRequestUtil.request(obj.getVcmInfo(), ZK160MsgType.FRM_SET_DEV_CHN_INFO,
                    objectToMsgConvertor(jsonObject, false),
                    msgToObjectConvertor(null, JSONObject.class),
                    getZK160AuthHeaders(obj.getVcmInfo())
            );
            checkJsonRespond(rsp);
            LOGGER.info(rsp.toJSONString());
            return true;
        } catch (InvokeException e) {
            return false;
        } catch (SDKException e) {
            return false;

        }
    }

    /**
     * Filters the full channel list down to entries whose parentCode equals cameraCode. Given the
     * "CH" prefixing, "CH4" matches at most the channel with index 4. A null cameraCode throws
     * NullPointerException.
     */
    @Override
    public List<ChannelRespond> listChannelsByCamera(VcmReqBaseInfo vcmReqBaseInfo, String cameraCode) {
        List<ChannelRespond> channelResponds = listChannel(vcmReqBaseInfo);
        List<ChannelRespond> resultList = new ArrayList<>();
        channelResponds.forEach(channelRespond -> {
            if (cameraCode.equals(channelRespond.getParentCode())) {
                resultList.add(channelRespond);
            }
        });
        return resultList;
    }

    /**
     * Sends an update for the requested channel and reports the camera code as "CH" plus the id
     * that was sent.
     */
    @Override
    public CameraAddRespond addCamera(ParamBean<CameraAddRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        JSONObject jsonObject = buildAddCameraReq(vcmInfo, obj.getRequestBody());
        boolean isAddSucceed = setCameraInfo(obj.getVcmInfo(), jsonObject);
        CameraAddRespond cameraAddRespond = new CameraAddRespond();
        // setCameraInfo either returns true or throws InvokeException, so whenever this point is
        // reached the code is set.
        if (isAddSucceed) {
            cameraAddRespond.setCameraCode("CH" + jsonObject.getString("id"));
        }
        return cameraAddRespond;
    }

    /**
     * Builds the channel update body: method "update", the channel code as id, the new name, and
     * reg set to 1. The id is passed through as given, with no prefix stripped.
     */
    private JSONObject buildAddCameraReq(VcmReqBaseInfo vcmInfo, CameraAddRequest requestBody) {
        JSONObject reqBody = new JSONObject();
        reqBody.put("method", "update");
        reqBody.put("id", requestBody.getChannelCode());
        reqBody.put("name", requestBody.getName());
        reqBody.put("reg", 1);
        return reqBody;
    }

    /**
     * Returns the number of entries in Data.NetInterfaceCap from a FRM_NET_WORK_CAP request with
     * Type 0. An SDKException becomes InvokeException "500".
     */
    private Integer getFrmNetWorkCap(VcmReqBaseInfo vcmInfo) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Type", 0);
        try {
            JSONObject rsp = HttpRequestUtil.request(vcmInfo, ZK160MsgType.FRM_NET_WORK_CAP,
                    objectToMsgConvertor(jsonObject, false),
                    msgToObjectConvertor(null, JSONObject.class),
                    getZK160AuthHeaders(vcmInfo));
            checkJsonRespond(rsp);
            JSONObject data = rsp.getJSONObject("Data");
            return data.getJSONArray("NetInterfaceCap").size();
        } catch (SDKException e) {
            LOGGER.error("zk160 getFrmNetWorkCap error ip: " + vcmInfo.getVcmIp(), e.getMessage());
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * Finds the lowest free channel index, assuming NetChannelList is sorted by ascending ChIdx.
     * An empty list, or a list whose first index is not 1, gives 1.
     */
    private Integer getCameraIndex(VcmReqBaseInfo vcmInfo) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("regSearch", 1);
        Integer cameraIndex = 1;
        JSONObject channelList = getChannelList(vcmInfo, jsonObject);
        JSONObject data = channelList.getJSONObject("Data");
        JSONArray netChannelList = data.getJSONArray("NetChannelList");
        Integer maxChNum = data.getInteger("MaxChNum");
        if (Objects.nonNull(netChannelList) && netChannelList.size() > 0) {
            // A list as long as MaxChNum or longer means no index is free, and the call fails with
            // InvokeException.
            if (netChannelList.size() >= maxChNum) {
                throw new InvokeException("500", "maximum number of connections exceeded");
            }
            JSONObject firstChannel = netChannelList.getJSONObject(0);
            Integer firstChIdx = firstChannel.getInteger("ChIdx");
            //首个通道序号不为1,返回序号1
            if (firstChIdx == 1) {
                for (int i = 0; i < netChannelList.size(); i++) {
                    JSONObject netChannel = netChannelList.getJSONObject(i);
                    Integer chIdx = netChannel.getInteger("ChIdx");
                    //循环结束第一个空闲序号为最大加一
                    if ((i + 1) == netChannelList.size()) {
                        // At the last entry no gap was found, so the next index is one past the
                        // highest.
                        cameraIndex = chIdx + 1;
                    } else {
                        JSONObject nextNetChannel = netChannelList.getJSONObject(i + 1);
                        Integer nextChIdx = nextNetChannel.getInteger("ChIdx");
                        //如果后一个减去前一个大于1，那么第一个空闲序号为前一个加一
                        if (nextChIdx - chIdx > 1) {
                            // The first gap wins, so a later gap is never considered.
                            cameraIndex = chIdx + 1;
                            break;
                        }
                    }
                }
            }
        }
        return cameraIndex;
    }

    /**
     * Deletes one camera channel, using the device's domain code as the deviceId. Returns true on
     * success and converts an SDKException into InvokeException "500".
     */
    @Override
    public boolean removeCamera(ParamBean<CameraRemoveRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        // Writes into the caller's request object, so the caller sees deviceId replaced after the
        // call.
        obj.getRequestBody().setDeviceId(vcmInfo.getDomainCode());
        JSONObject jsonObject = buildRemoveCameraReq(obj.getRequestBody());
        try {
            JSONObject rsp = HttpRequestUtil.request(vcmInfo, ZK160MsgType.FRM_SET_DEV_CHN_INFO,
                    objectToMsgConvertor(jsonObject, false),
                    msgToObjectConvertor(null, JSONObject.class),
                    getZK160AuthHeaders(vcmInfo));
            checkJsonRespond(rsp);
            return true;
        } catch (SDKException e) {
            LOGGER.error("zk160 removeCamera error ", e.getMessage());
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * Builds {"method":"delete","ipc":[{"id":n,"deviceId":m}]} for a single channel.
     */
    private JSONObject buildRemoveCameraReq(CameraRemoveRequest cameraRemoveRequest) {
        JSONObject reqBody = new JSONObject();
        reqBody.put("method", "delete");
        JSONArray ipcArray = new JSONArray();
        JSONObject item = new JSONObject();
        // Drops the first two characters of the camera code, for example "CH12" gives 12. A code
        // shorter than two characters or with a non-numeric tail throws.
        Integer chId = Integer.valueOf(cameraRemoveRequest.getCameraCode().substring(2));
        item.put("id", chId);
        // deviceId must be numeric text; Integer.parseInt throws NumberFormatException otherwise.
        item.put("deviceId", Integer.parseInt(cameraRemoveRequest.getDeviceId()));
        ipcArray.add(item);
        reqBody.put("ipc", ipcArray);
        return reqBody;

    }

    /**
     * A null request body gives false without calling updateCameraInfo.
     */
    @Override
    public boolean updatePassword(ParamBean<PasswordUpdateRequest> obj) {
        PasswordUpdateRequest requestBody = obj.getRequestBody();
        if (Objects.nonNull(requestBody)) {
            return updateCameraInfo(obj.getVcmInfo(), requestBody.getCameraCode(), requestBody.getNewPassword());
        }
        return false;
    }

    private boolean updateCameraInfo(VcmReqBaseInfo vcmInfo, String cameraCode, String newPassword) {
        return false;
    }

    /**
     * Sends new login credentials for one channel as an update body with username, password and
     * reg 1. As in updateChannel, a "CH" prefix is accepted and removed, and InvokeException or
     * SDKException becomes false.
     */
    @Override
    public boolean updateOfflinePassword(ParamBean<CameraAddRequest> obj) {
        CameraAddRequest requestBody = obj.getRequestBody();
        String name = obj.getRequestBody().getName();
        String channelCode = obj.getRequestBody().getChannelCode();
        if (channelCode.startsWith("CH")) {
            channelCode = channelCode.substring(2);
        }
        CameraAddRequest cameraAddRequest = new CameraAddRequest();
        cameraAddRequest.setChannelCode(channelCode);
        cameraAddRequest.setName(name);
        // The body is built directly here, so the name from the request is not included in what is
        // sent.
        JSONObject reqBody = new JSONObject();
        reqBody.put("method", "update");
        reqBody.put("id", channelCode);
        reqBody.put("username", requestBody.getDeviceUser());
        reqBody.put("password", requestBody.getDevicePassword());
        reqBody.put("reg", 1);
        try {
            JSONObject rsp = HttpRequestUtil.request(obj.getVcmInfo(), ZK160MsgType.FRM_SET_DEV_CHN_INFO,
                    objectToMsgConvertor(reqBody, false),
                    msgToObjectConvertor(null, JSONObject.class),
                    getZK160AuthHeaders(obj.getVcmInfo())
            );
            checkJsonRespond(rsp);
            LOGGER.info(rsp.toJSONString());
            return true;
        } catch (InvokeException e) {
            return false;
        } catch (SDKException e) {
            return false;

        }
    }

    /**
     * Sends a FRM_SET_DEV_CHN_INFO body and returns true once checkJsonRespond accepts the reply.
     * An SDKException becomes InvokeException "500".
     */
    private boolean setCameraInfo(VcmReqBaseInfo vcmInfo, JSONObject jsonObject) {
        try {
            JSONObject rsp = HttpRequestUtil.request(vcmInfo, ZK160MsgType.FRM_SET_DEV_CHN_INFO,
                    objectToMsgConvertor(jsonObject, false),
                    msgToObjectConvertor(null, JSONObject.class),
                    getZK160AuthHeaders(vcmInfo));
            checkJsonRespond(rsp);
            return true;
        } catch (SDKException e) {
            LOGGER.error("zk160 setCameraInfo error ip: " + vcmInfo.getVcmIp(), e.getMessage());
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * Reboots the camera behind one channel with a FRM_REBOOT_IPC request of Type 0. An
     * SDKException becomes InvokeException "500".
     */
    @Override
    public boolean rebootCamera(ParamBean<CameraRebootRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Type", 0);
        // "CH3" becomes Ch 3. The code must carry a two-character prefix followed by digits, or
        // Integer.valueOf throws.
        jsonObject.put("Ch", Integer.valueOf(obj.getRequestBody().getCameraCode().substring(2)));

        try {
            JSONObject rsp = HttpRequestUtil.request(vcmInfo, ZK160MsgType.FRM_REBOOT_IPC,
                    objectToMsgConvertor(jsonObject, false),
                    msgToObjectConvertor(null, JSONObject.class),
                    getZK160AuthHeaders(vcmInfo));
            checkJsonRespond(rsp);
            return true;
        } catch (SDKException e) {
            LOGGER.error("zk160 rebootCamera error ip: " + vcmInfo.getVcmIp(), e.getMessage());
            throw new InvokeException("500", e.getMessage());

        }
    }

    /**
     * Returns an empty list at once; the actual scan runs on another thread and its result reaches
     * clients only as a WebSocket event.
     */
    @Override
    public List<CameraSearchRespond> searchCamera(VcmReqBaseInfo vcmReqBaseInfo, CameraSearchRequest request) {
        // With no executor given, runAsync uses the common ForkJoinPool, and the worker is blocked
        // for the whole wait below.
        CompletableFuture.runAsync(() -> {

            JSONArray searchResult = new JSONArray();
            try {
                // Type 0 starts a device scan, Type 1 fetches its results and Type 2 stops it. The
                // stop is sent even if fetching the results fails.
                requestFrmDoSearch(vcmReqBaseInfo, 0);
                // Waits 8000 ms between starting the scan and fetching its results, so each search
                // takes at least about eight seconds before the event is sent.
                Thread.sleep(8000);
                try {
                    JSONObject jsonObject = requestFrmDoSearch(vcmReqBaseInfo, 1);
                    checkZkJsonRespond(jsonObject);
                    JSONObject data = jsonObject.getJSONObject("Data");
                    // A missing ipc_num throws NullPointerException when compared; that is caught
                    // as a RuntimeException below, and the event is sent with no cameras.
                    Integer ipc_num = data.getInteger("ipc_num");
                    if (0 < ipc_num) {
                        searchResult.addAll(data.getJSONArray("SearchList"));
                    }
                } finally {
                    requestFrmDoSearch(vcmReqBaseInfo, 2);
                }
            } catch (InterruptedException e) {
                LOGGER.error("search error,IP:" + vcmReqBaseInfo.getVcmIp(), e);
            } catch (SDKException ee) {
                LOGGER.error("search error,IP:" + vcmReqBaseInfo.getVcmIp(), ee);
            } catch (RuntimeException re) {
                LOGGER.error("search error,IP:" + vcmReqBaseInfo.getVcmIp(), re);
            }


            // After any failure the event is still sent, with percent "100" and whatever was
            // gathered, possibly no cameras.
            DeviceEventRespond deviceEventRespond = new DeviceEventRespond();
            deviceEventRespond.setType(EventTypeEnum.OPERATE_RESULT);
            deviceEventRespond.setDomainCode(request.getDomainCode());
            deviceEventRespond.setPercent("100");
            deviceEventRespond.setSubtype("searchCamera");
            // buildCameraSearchRespondList is called only when there is something to convert.
            if (searchResult.size() > 0) {
                deviceEventRespond.getData().getCameras().addAll(buildCameraSearchRespondList(searchResult, request.getProtocolType(), request.getIpList()));
            }
            LOGGER.info("ZK NVR search camera data:{}", deviceEventRespond.toJSON());
            // The event carries request.getDomainCode(), so request must not be null when the
            // background task runs.
            webSocketService.send(deviceEventRespond);

        });
        // 搜索结果通过 websocket 异步推送
        return new ArrayList<>();
    }


    /**
     * Sends the Type 2 stop request on its own, which a client can do while a background search is
     * still in its wait. An SDKException becomes InvokeException "500".
     */
    @Override
    public Boolean stopSearch(VcmReqBaseInfo vcmInfo, CameraValidRequest request) {
        try {
            requestFrmDoSearch(vcmInfo, 2);
            return true;
        } catch (SDKException e) {
            LOGGER.error("zk160 stopSearch error ", e.getMessage());
            throw new InvokeException("500", e.getMessage());
        }

    }

    /**
     * Converts raw scan entries into CameraSearchRespond objects, keeping those whose ProtocolType
     * string equals protocolType. A blank protocolType keeps all entries.
     */
    private List<CameraSearchRespond> buildCameraSearchRespondList(JSONArray searchResult, String protocolType, List<CameraSearchRequest.IpInfo> ipList) {
        List<CameraSearchRespond> cameraSearchResponds = new ArrayList<>();
        for (int i = 0; i < searchResult.size(); i++) {
            JSONObject cameraObject = searchResult.getJSONObject(i);
            String zkNvrProtocolType = cameraObject.getString("ProtocolType");
            String videoPort = cameraObject.getString("VideoPort");

            // An entry without ProtocolType throws NullPointerException here, because equals is
            // called on that entry's value before the blank check.
            if (zkNvrProtocolType.equals(protocolType) || StringUtils.isBlank(protocolType)) {
                CameraSearchRespond searchRespond = new CameraSearchRespond();
                searchRespond.setCameraType(cameraObject.getString("CameraType"));
                searchRespond.setIp(cameraObject.getString("Domain"));
                // ProtocolType must also be an integer string, since parseInt throws on anything
                // else; an unknown number maps to null.
                searchRespond.setProtocol(ZKNvrConstants.PROTOCOL_TYPE_MAP_CODE.get(Integer.parseInt(zkNvrProtocolType)));
                // VideoPort is reported as both the web port and the port.
                searchRespond.setWebPort(videoPort);
                searchRespond.setChannelNumber(cameraObject.getIntValue(""));
                searchRespond.setSerialNumber(cameraObject.getString("Description"));
                searchRespond.setSubnetMask(cameraObject.getString("NetMask"));
                searchRespond.setVendor(cameraObject.getString("Vendor"));
                searchRespond.setPort(videoPort);
                searchRespond.setDeviceType(ZKNvrConstants.ZK_NVR_DEVICE_TYPE.get(cameraObject.getInteger("DeviceType")));
                searchRespond.setGateway(cameraObject.getString("Gateway"));
                cameraSearchResponds.add(searchRespond);
            }
        }
        return cameraSearchResponds;

    }

    /**
     * Sends one FRM_DO_SEARCH request with the given Type (0 start, 1 fetch, 2 stop, as used by
     * searchCamera) and returns the reply only after checkZkJsonRespond accepts it. SDKException
     * is left to the caller.
     */
    JSONObject requestFrmDoSearch(VcmReqBaseInfo vcmReqBaseInfo, Integer type) throws SDKException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Type", type);
        JSONObject rsp = HttpRequestUtil.request(vcmReqBaseInfo, ZK160MsgType.FRM_DO_SEARCH,
                objectToMsgConvertor(jsonObject, false),
                msgToObjectConvertor(null, JSONObject.class),
                getZK160AuthHeaders(vcmReqBaseInfo));
        checkZkJsonRespond(rsp);
        return rsp;
    }

    /**
     * Returns a JSON array of MaxChNum zeros, for example MaxChNum 4 gives [0,0,0,0]. A missing
     * MaxChNum throws NullPointerException in the loop bound.
     */
    private JSONArray getAllChannel(VcmReqBaseInfo vcmInfo) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Type", 0);
        try {
            JSONObject rsp = HttpRequestUtil.request(vcmInfo, ZK160MsgType.FRM_GET_DEV_CHN_INFO,
                    objectToMsgConvertor(jsonObject, false),
                    msgToObjectConvertor(null, JSONObject.class),
                    getZK160AuthHeaders(vcmInfo));
            checkJsonRespond(rsp);
            Integer maxChNum = rsp.getJSONObject("Data").getInteger("MaxChNum");
            JSONArray channelArr = new JSONArray();
            for (int i = 0; i < maxChNum; i++) {
                channelArr.add(0);
            }
            return channelArr;
        } catch (SDKException e) {
            LOGGER.error("zkNvr getAllChannel error ", e.getMessage());
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * 发送组播信息
     */
    public static void sendMulticast(InetAddress group, int port, byte[] message, Integer ttl, NetworkInterface nic) throws IOException {
        // Keeps only the card's IPv4 addresses that are not link-local, and returns without
        // sending if there are none.
        Iterator<InetAddress> nifAddresses = Iterators.filter(Iterators.forEnumeration(nic.getInetAddresses()), Predicates.and(FILTER_IPV4, FILTER_NOT_LINK_LOCAL));
        if (!nifAddresses.hasNext()) return;
        // Binds the source socket to the first matching address on local port 20000, so the send
        // fails with an exception if that port is already bound on the address.
        InetSocketAddress inetAddr = new InetSocketAddress(nifAddresses.next(), 20000);
        DatagramSocket ds = null;
        try {
            ds = new DatagramSocket(inetAddr);
            ds.setBroadcast(true);
            ds.send(new DatagramPacket(message, message.length, group, port));
        } finally {
            // Closing in finally releases the port even when send throws.
            if (ds != null) ds.close();
        }
    }


    /**
     * Sends one datagram from the card's first IPv4, non-link-local address to group:port. Returns
     * quietly if the card has no such address. IOException from binding or sending reaches the
     * caller.
     */
    public static void sendMulticastFixed(InetAddress group, int port, byte[] message, Integer ttl, NetworkInterface nic) throws IOException {
        Iterator<InetAddress> nifAddresses = Iterators.filter(Iterators.forEnumeration(nic.getInetAddresses()), Predicates.and(FILTER_IPV4, FILTER_NOT_LINK_LOCAL));
        if (!nifAddresses.hasNext()) return;

        // Port 0 lets the system pick a free local port, so this send does not occupy 10000 or
        // 20000, which searchMasterDevice binds for listening right afterwards.
        InetSocketAddress inetAddr = new InetSocketAddress(nifAddresses.next(), 0);

        DatagramSocket ds = null;
        try {
            // 使用系统自动分配的本地端口
            ds = new DatagramSocket(inetAddr);
            ds.setBroadcast(true);

            // TTL 暂不设置
            if (ttl != null && ttl > 0) {
            }

            // The debug line records the port the system actually assigned.
            ds.send(new DatagramPacket(message, message.length, group, port));
            LOGGER.debug("Sent multicast to {}:{} from local port {}", group.getHostAddress(), port, ds.getLocalPort());
        } finally {
            if (ds != null) ds.close();
        }
    }

    /**
     * Turns hex text into bytes, two characters per byte with the high nibble first: "0a3c" gives
     * {0x0A, 0x3C}. Case is ignored. An odd trailing character is dropped, because the length is
     * halved with integer division. Empty or null input throws IllegalArgumentException.
     */
    public static byte[] hexStr2ByteArray(String hexString) {
        if (StringUtils.isEmpty(hexString)) {
            throw new IllegalArgumentException("this hexString must not be empty");
        }
        hexString = hexString.toLowerCase();
        // With "abc", the array has one byte and "c" is never read.
        final byte[] byteArray = new byte[hexString.length() / 2];
        int k = 0;
        for (int i = 0; i < byteArray.length; i++) {//因为是16进制，最多只会占用4位，转换成字节需要两个16进制的字符，高位在先
            // Character.digit returns -1 for a non-hex character; that value is not rejected, and
            // the resulting byte holds no valid pair.
            byte high = (byte) (Character.digit(hexString.charAt(k), 16) & 0xff);
            byte low = (byte) (Character.digit(hexString.charAt(k + 1), 16) & 0xff);
            byteArray[i] = (byte) (high << 4 | low);
            k += 2;
        }
        return byteArray;
    }

    /**
     * Finds devices by broadcast: it sends a probe from each up, physical card, then listens on
     * ports 10000 and 20000 for about 25 seconds. Each address is kept once. Replies on 10000 are
     * parsed with type "13" and replies on 20000 with type "7", and the results are returned in
     * arrival order.
     */
    @Override
    public List<MasterDeviceRespond> searchMasterDevice(MasterDeviceSearchRequest request) {
        List<MasterDeviceRespond> respondList = new ArrayList<>();
        List<String> ipList = new ArrayList<>();
        DatagramSocket nvrSocket = null;
        DatagramSocket ipcSocket = null;
        try {
            // A fixed probe message kept as hex text and converted to bytes by hexStr2ByteArray
            // before each send.
            String str = "000001ca39" +
                    "0000003c" +
                    "4d4553534147452056455253494f4e3d2231223e0a09" +
                    "3c48454144455220545950453d223431313722202f3e0a3c2f4d4553534147453e0a";
            InetAddress group = InetAddress.getByName("255.255.255.255");
            // Only cards passing both UP and PHYICAL_ONLY are used. A card without a usable IPv4
            // address is skipped inside sendMulticastFixed.
            for (NetworkInterface nic : getNICs(Filter.UP, Filter.PHYICAL_ONLY)) {
                sendMulticastFixed(group, 10000, hexStr2ByteArray(str), 20, nic);
            }
            // Each receive buffer is 1 MiB; a datagram longer than the buffer is cut to its size.
            byte[] buffer1 = new byte[1024 * 1024];
            byte[] buffer2 = new byte[1024 * 1024];
            DatagramPacket ipcPacket = new DatagramPacket(buffer1, buffer1.length);
            DatagramPacket nvrPacket = new DatagramPacket(buffer2, buffer2.length);

            // The listening sockets are bound only after all probes have gone out. Binding fails
            // if another process holds port 10000 or 20000, and that exception ends the search
            // through the outer catch with an empty list.
            ipcSocket = new DatagramSocket(10000);
            ipcSocket.setSoTimeout(5000);
            ipcSocket.setBroadcast(true);

            nvrSocket = new DatagramSocket(20000);
            nvrSocket.setSoTimeout(5000);
            nvrSocket.setBroadcast(true);


            // The time check runs once per pass, and each pass can wait up to 5 s on each socket.
            // A pass begun at 24 s can therefore end near 34 s.
            long startTime = System.currentTimeMillis();
            long timeout = 25000;
            while (System.currentTimeMillis() - startTime < timeout) {
                try {
                    ipcSocket.receive(ipcPacket);
                    String ip = ipcPacket.getAddress().getHostAddress();
                    // ipList is shared by both sockets, so an address that answered on 10000 is
                    // ignored if it also answers on 20000, and the reverse.
                    if (!ipList.contains(ip)) {
                        int port = ipcPacket.getPort();
                        String text = new String(ipcPacket.getData(), 0, ipcPacket.getLength());
                        if (StringUtils.isNotBlank(text)) {
                            // Cuts from the first '<' up to but not including the last two
                            // characters, collapses runs of whitespace to one space, then starts
                            // at "<MESSAGE". A reply with no '<' or no "<MESSAGE" makes substring
                            // throw, and that reply is then skipped.
                            text = text.substring(text.indexOf("<"), text.length() - 2);
                            text = text.replaceAll("\\s+", " ");
                            text = text.substring(text.indexOf("<MESSAGE"), text.length());
                            // Type "13" sends the XML to parseIpcDevice in buildUDPTextToBean; the
                            // address is recorded only after the reply has been parsed and added.
                            respondList.add(buildUDPTextToBean(ip, port, text, "13"));
                            ipList.add(ip);
                        }
                    }
                } catch (SocketTimeoutException | StringIndexOutOfBoundsException ignored) {
                }

                try {
                    nvrSocket.receive(nvrPacket);
                    String ip = nvrPacket.getAddress().getHostAddress();
                    if (!ipList.contains(ip)) {
                        int port = nvrPacket.getPort();
                        String text = new String(nvrPacket.getData(), 0, nvrPacket.getLength());
                        if (StringUtils.isNotBlank(text)) {
                            // The reply is trimmed the same way as the port 10000 reply, and a
                            // throw here also skips just that reply.
                            text = text.substring(text.indexOf("<"), text.length() - 2);
                            text = text.replaceAll("\\s+", " ");
                            text = text.substring(text.indexOf("<MESSAGE"), text.length());
                            // Type "7" selects parseNvrDevice.
                            respondList.add(buildUDPTextToBean(ip, port, text, "7"));
                            ipList.add(ip);
                        }
                    }
                } catch (SocketTimeoutException | StringIndexOutOfBoundsException ignored) {
                }
            }
        } catch (Exception e) {
            // Any other exception ends the search.
            // Results gathered up to that point are still returned.
            LOGGER.error("ZKNVR search master device error", e);
            return respondList;
        } finally {
            if (Objects.nonNull(ipcSocket)) {
                ipcSocket.close();
            }
            if (Objects.nonNull(nvrSocket)) {
                nvrSocket.close();
            }
        }
        return respondList;
    }


    /**
     * Parses one reply's XML into a MasterDeviceRespond that always carries the sender's IP.
     * Parameters are read from the third child element of the root. If there are fewer than three
     * children, only the IP is set. On a parse error the IP alone is returned. On any other error
     * the raw type code and web port "80" are set instead.
     */
    private MasterDeviceRespond buildUDPTextToBean(String ip, Integer port, String text, String type) throws DocumentException {
        MasterDeviceRespond masterDeviceRespond = new MasterDeviceRespond();
        masterDeviceRespond.setIp(ip);

        try {
            // 添加原始XML内容的日志
            LOGGER.debug("Raw UDP text from {}: {}", ip, text);

            // 预处理XML文本
            String cleanText = preprocessXmlText(text);
            LOGGER.debug("Cleaned XML text: {}", cleanText);

            // 禁止 DOCTYPE，防止外部实体注入
            SAXReader reader = new SAXReader();
            // Rejecting DOCTYPE stops the parser from loading external entities from a device
            // reply; such a reply fails with DocumentException and is handled below.
            reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            Document document = reader.read(new StringReader(cleanText));
            Element message = document.getRootElement();

            // 安全地获取消息子元素
            List<Element> messageChild = message.elements();
            // The third child is taken by position, not by name, so the reply's element order
            // matters.
            if (messageChild.size() >= 3) {
                Element parameters = messageChild.get(2);

                if (Objects.nonNull(parameters)) {
                    List<Element> parametersChild = parameters.elements();

                    // The type code picks the parser: "7" reads NVR fields, and any other code
                    // reads IPC fields.
                    if ("7".equals(type)) {
                        parseNvrDevice(masterDeviceRespond, parametersChild);
                    } else {
                        parseIpcDevice(masterDeviceRespond, parametersChild);
                    }
                }
                // On success the type is the ZKNVR enum value as text, whichever parser ran.
                masterDeviceRespond.setType(String.valueOf(DeviceTypeEnum.ZKNVR.val()));
            }
        } catch (DocumentException e) {
            LOGGER.error("XML parsing error for device {}: {}", ip, e.getMessage());
            LOGGER.error("Problematic XML text: {}", text);

        } catch (Exception e) {
            LOGGER.error("Unexpected error parsing device response from {}: {}", ip, e.getMessage(), e);
            masterDeviceRespond.setType(type);
            masterDeviceRespond.setWebPort("80");

        }

        return masterDeviceRespond;
    }

    /**
     * Copies known child elements into the bean, matching them by element name. Unknown names are
     * ignored, and a later element of the same name overwrites an earlier one.
     */
    private void parseNvrDevice(MasterDeviceRespond masterDeviceRespond, List<Element> parametersChild) {
        for (Element element : parametersChild) {
            String elementName = element.getName();

            switch (elementName) {
                // Prefers the DateTime attribute and otherwise uses the Version attribute, which
                // may be absent and leave the version null.
                case "Version":
                    String version = element.attributeValue("DateTime");
                    if (StringUtils.isNotBlank(version)) {
                        masterDeviceRespond.setVersion(version);
                    } else {
                        version = element.attributeValue("Version");
                        masterDeviceRespond.setVersion(version);
                    }
                    break;
                // Only the first MacAddress child of Eth0 is used.
                case "Eth0":
                    List<Element> eth0Child = element.elements();
                    for (Element ethElement : eth0Child) {
                        if ("MacAddress".equals(ethElement.getName())) {
                            masterDeviceRespond.setMacAddress(ethElement.getStringValue());
                            break;
                        }
                    }
                    break;
                case "HttpPort":
                    String httpPort = element.getStringValue();
                    if (StringUtils.isNotBlank(httpPort)) {
                        masterDeviceRespond.setWebPort(httpPort);
                    }
                    break;
                // Any non-blank DeviceType value is reported as "NVR"; the value itself is not
                // kept.
                case "DeviceType":
                    String deviceType = element.getStringValue();
                    if (StringUtils.isNotBlank(deviceType)) {
                        masterDeviceRespond.setDeviceType("NVR");
                    }
                    break;
                case "SerialNo":
                    String serialNo = element.getStringValue();
                    if (StringUtils.isNotBlank(serialNo)) {
                        masterDeviceRespond.setSn(serialNo);
                    }
                    break;
            }
        }
        // Without a non-blank HttpPort the web port defaults to "8081".
        if (StringUtils.isBlank(masterDeviceRespond.getWebPort())) {
            masterDeviceRespond.setWebPort("8081");
        }
    }

    /**
     * Same approach as parseNvrDevice, but the version also reads the Date attribute and
     * OvfsVersion, the model is read, the device type is "IPC", and the default web port is "80".
     */
    private void parseIpcDevice(MasterDeviceRespond masterDeviceRespond, List<Element> parametersChild) {
        for (Element element : parametersChild) {
            String elementName = element.getName();

            switch (elementName) {
                // Version and OvfsVersion write the same field, so whichever comes later in the
                // reply wins. A Version element that follows OvfsVersion and has neither Date nor
                // Version attributes replaces swVersion with null.
                case "Version":
                    String version = element.attributeValue("Date");
                    if (StringUtils.isNotBlank(version)) {
                        masterDeviceRespond.setVersion(version);
                    } else {
                        version = element.attributeValue("Version");
                        masterDeviceRespond.setVersion(version);
                    }
                    break;
                // A blank swVersion leaves the current version unchanged.
                case "OvfsVersion":
                    String swVersion = element.attributeValue("swVersion");
                    if (StringUtils.isNotBlank(swVersion)) {
                        masterDeviceRespond.setVersion(swVersion);
                    }
                    break;
                case "Eth0":
                    List<Element> eth0Child = element.elements();
                    for (Element ethElement : eth0Child) {
                        if ("MacAddress".equals(ethElement.getName())) {
                            masterDeviceRespond.setMacAddress(ethElement.getStringValue());
                            break;
                        }
                    }
                    break;
                case "HttpPort":
                    String httpPort = element.getStringValue();
                    if (StringUtils.isNotBlank(httpPort)) {
                        masterDeviceRespond.setWebPort(httpPort);
                    }
                    break;
                case "DeviceType":
                    String deviceType = element.getStringValue();
                    if (StringUtils.isNotBlank(deviceType)) {
                        masterDeviceRespond.setDeviceType("IPC");
                    }
                    break;
                case "DeviceModel":
                    String deviceModel = element.getStringValue();
                    if (StringUtils.isNotBlank(deviceModel)) {
                        masterDeviceRespond.setModelType(deviceModel);
                    }
                    break;
                case "SerialNo":
                    String serialNo = element.getStringValue();
                    if (StringUtils.isNotBlank(serialNo)) {
                        masterDeviceRespond.setSn(serialNo);
                    }
                    break;
            }
        }
        // The web port defaults to "80" when no non-blank HttpPort was seen.
        if (StringUtils.isBlank(masterDeviceRespond.getWebPort())) {
            masterDeviceRespond.setWebPort("80");
        }
    }

    /**
     * Cleans reply text so dom4j can parse it. It removes a leading BOM and control characters
     * other than tab, LF and CR, drops any text before the first '<' and after the last '>',
     * escapes stray ampersands, and trims the result. Blank input is returned unchanged.
     */
    private String preprocessXmlText(String text) {
        if (StringUtils.isBlank(text)) {
            return text;
        }

        // 移除BOM和不可见字符
        if (text.startsWith("\uFEFF")) {
            // U+FEFF at the start is a byte order mark, which the parser would not accept before
            // the root element.
            text = text.substring(1);
        }

        // 移除所有控制字符（ASCII 0-31，除了常见的空白字符）
        // 保留制表符(9)、换行符(10)、回车符(13)
        text = text.replaceAll("[\\x00-\\x08\\x0B\\x0C\\x0E-\\x1F\\x7F]", "");

        // 确保XML文档以正确的方式开始
        if (!text.trim().startsWith("<")) {
            // 如果文本不以XML标签开始，尝试找到第一个<字符
            int xmlStart = text.indexOf("<");
            // Text with no '<' at all gives -1 here and is left as it is, and parsing then fails.
            if (xmlStart > 0) {
                text = text.substring(xmlStart);
            }
        }

        // 确保文档正确关闭
        int lastAngleBracket = text.lastIndexOf(">");
        // Example: "<M/>xx" becomes "<M/>". A '>' that is already last, or no '>' at all, leaves
        // the text unchanged.
        if (lastAngleBracket > 0 && lastAngleBracket < text.length() - 1) {
            text = text.substring(0, lastAngleBracket + 1);
        }

        // 替换XML中的特殊字符（可选，但有助于处理包含特殊字符的情况）
        text = text.replaceAll("&(?!(?:[a-zA-Z]+|#[0-9]+|#x[0-9a-fA-F]+);)", "&amp;");

        // Example of the ampersand step above: "a & b" becomes "a &amp; b", while "&amp;", "&#38;"
        // and "&#x26;" stay as they are.
        return text.trim();

    }


    /**
     * A selection of {@link NetworkInterface}s according to some test.
     */
    @SafeVarargs
    public static Set<NetworkInterface> getNICs(Predicate<NetworkInterface>... filters) {
        // Default to ALL
        if (null == filters) {
            // A null varargs array falls back to the ALL filter from
            // DeviceManageNvr800ServiceImpl. Calling with no arguments gives an empty array
            // instead, and Guava's Predicates.and with no parts accepts every card.
            filters = new Predicate[]{DeviceManageNvr800ServiceImpl.Filter.ALL};
        }
        try {
            // Cards must pass all filters together, and the result is an ImmutableSet copy taken
            // once. A SocketException while listing cards is rethrown unchecked.
            final Iterator<NetworkInterface> filtered = Iterators.filter(Iterators.forEnumeration(NetworkInterface.getNetworkInterfaces()), Predicates.and(filters)
            );
            return ImmutableSet.copyOf(filtered);
        } catch (SocketException e) {

            throw new RuntimeException(e);
        }
    }

    /**
     * Creates some useful filters of {@link NetworkInterface}.
     */
    public enum Filter implements Predicate<NetworkInterface> {

        /**
         * Any {@link NetworkInterface} is fine.
         */
        ALL,

        /**
         * {@link NetworkInterface} must be up.
         */
        UP,

        /**
         * {@link NetworkInterface} must be virtual.
         */
        VIRTUAL,

        /**
         * {@link NetworkInterface} must be loopback.
         */
        LOOPBACK,

        /**
         * {@link NetworkInterface} must be physical.
         */
        PHYICAL_ONLY,

        /**
         * {@link NetworkInterface} must have a hardware address and an address,
         * and must be neither virtual nor loopback.
         *
         * @see #PHYICAL_ONLY
         * @see #VIRTUAL
         */
        ETH_NIC,

        /**
         * A virtual NIC is NOT wanted.
         */
        NOVIRTUAL;

        /**
         * A null card never passes. Each constant tests one property, and ALL, or any constant not
         * handled in the switch, passes. A SocketException while reading the card is rethrown
         * unchecked.
         */
        @Override
        public boolean apply(NetworkInterface input) {
            if (null == input) {
                return false;
            }

            try {
                switch (this) {
                    case ALL:
                        return true;
                    case UP:
                        return input.isUp();
                    case VIRTUAL:
                        return input.isVirtual();
                    case LOOPBACK:
                        return input.isLoopback();
                    // PHYICAL_ONLY needs a non-empty hardware address, a card that is not virtual,
                    // and a MAC whose first three bytes match no row of invalidMacs.
                    case PHYICAL_ONLY:

                        // MUST BE physical

                        final byte[] mac = input.getHardwareAddress();

                        if (null == mac || mac.length <= 0) {
                            return false;
                        }

                        // MUST NOT be virtual
                        if (input.isVirtual()) {
                            return false;
                        }

                        // MUST NOT be VMWare Virtual MAC
                        if (isVMMac(mac)) {
                            // isVMMac compares the first three bytes of the MAC against each row
                            // of the table below.
                            return false;
                        }

                        return true;
                    // ETH_NIC needs a hardware address and at least one bound address, and
                    // excludes virtual and loopback cards. Unlike PHYICAL_ONLY, it does not check
                    // the MAC prefix.
                    case ETH_NIC:

                        // MUST have a hardware address

                        final byte[] hwa = input.getHardwareAddress();

                        if (null == hwa || hwa.length <= 0) {
                            return false;
                        }

                        // MUST NOT be virtual
                        if (input.isVirtual()) {
                            return false;
                        }

                        // MUST NOT be loopback
                        if (input.isLoopback()) {
                            return false;
                        }

                        // MUST have an address
                        if (!input.getInetAddresses().hasMoreElements()) {
                            return false;
                        }

                        return true;
                    // NOVIRTUAL needs only a non-empty hardware address and a card that is not
                    // virtual, so loopback cards with a hardware address pass.
                    case NOVIRTUAL:

                        final byte[] macAddress = input.getHardwareAddress();

                        if (null == macAddress || macAddress.length <= 0) {
                            return false;
                        }

                        // MUST NOT be virtual
                        if (input.isVirtual()) {
                            return false;
                        }

                        return true;
                }
                // Reached only for a constant not handled in the switch above, which passes.
                return true;
            } catch (SocketException e) {
                throw new RuntimeException(e);
            }
        }
    }


    /**
     * Used together with FILTER_NOT_LINK_LOCAL to pick a source address for the send methods, so
     * IPv6 addresses are skipped.
     */
    public static final Predicate<InetAddress> FILTER_IPV4 = new Predicate<InetAddress>() {
        /**
         * Filter on IPv4.
         */
        @Override
        public boolean apply(final InetAddress input) {
            return input instanceof Inet4Address;
        }
    };

    /**
     * Excludes link-local addresses such as 169.254.x.x, so the broadcast leaves from a routable
     * address.
     */
    public static final Predicate<InetAddress> FILTER_NOT_LINK_LOCAL = new Predicate<InetAddress>() {
        /**
         * Filter out link-local addresses.
         */
        @Override
        public boolean apply(final InetAddress input) {
            return !input.isLinkLocalAddress();
        }
    };


    /**
     * Three-byte MAC prefixes that exclude a card under PHYICAL_ONLY. Each row must hold at least
     * three bytes for isVMMac.
     */
    private static byte[][] invalidMacs = new byte[][]{
            // VMWare OUIs
            {0x00, 0x05, 0x69},
            {0x00, 0x1C, 0x14},
            {0x00, 0x0C, 0x29},
            {0x00, 0x50, 0x56},
            // VirtualBox
            {0x08, 0x00, 0x27},
            {0x0A, 0x00, 0x27},
            {0x00, 0x03, (byte) 0xFF},
            {0x00, 0x15, 0x5D},

    };

    /**
     * A null MAC counts as not matching. A MAC shorter than three bytes throws
     * ArrayIndexOutOfBoundsException; PHYICAL_ONLY only passes non-empty addresses here.
     */
    private static boolean isVMMac(byte[] mac) {
        if (null == mac) {
            return false;
        }

        for (byte[] invalid : invalidMacs) {
            if (invalid[0] == mac[0] &&
                    invalid[1] == mac[1] &&
                    invalid[2] == mac[2]) {
                return true;
            }
        }

        return false;
    }

    /**
     * Wraps any request object as a JSON message body; isTransferred has no effect in this class.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(e);
    }

    /**
     * Parses replies as JSON into cClass; pClass is not used, which is why callers pass null.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }

}
