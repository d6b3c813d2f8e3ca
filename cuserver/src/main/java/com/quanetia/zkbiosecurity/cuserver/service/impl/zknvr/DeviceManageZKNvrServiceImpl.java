/*
 * Manages one network video recorder and its camera channels over JSON requests sent through
 * HttpRequestUtil.requestDigest, and finds recorders and cameras on the local network over UDP
 * broadcast. Most channel operations first fetch the recorder's channel list, which getChannelList
 * returns with blank names filled in; buildCamera and buildChannel then map each connected or
 * disconnected entry to a response. Camera and channel codes are "CH" followed by the channel
 * index, and write paths strip the first two characters to get the index back. SDKException from a
 * device request is logged and rethrown as InvokeException with code "500". searchCamera reports
 * its result later through WebSocketService, while searchMasterDevice uses the static NIC filters
 * and broadcast helpers and returns what it collects.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.zknvr;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterators;
import com.quanetia.zkbiosecurity.cuserver.contants.ZKNvrConstants;
import com.quanetia.zkbiosecurity.cuserver.contants.ZKNvrMsgType;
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
 * zkNvr设备管理
 */

@Service("deviceManageZKNvrService")
public class DeviceManageZKNvrServiceImpl extends AbstractZKNvrService implements DeviceManageService<IServerType.ZKNVR> {
    private static final Logger LOGGER = LoggerFactory.getLogger(DeviceManageZKNvrServiceImpl.class);

    /**
     * Used only by searchCamera, whose background task pushes the search result event through it.
     */
    @Autowired
    private WebSocketService webSocketService;

    /**
     * FILTER_IPV4 and FILTER_NOT_LINK_LOCAL are combined in the broadcast senders to choose the
     * source address of the sending socket from a NIC's addresses.
     */
    public static final Predicate<InetAddress> FILTER_IPV4 = addr -> addr instanceof Inet4Address;
    public static final Predicate<InetAddress> FILTER_NOT_LINK_LOCAL = addr -> (!addr.isLinkLocalAddress());
    /**
     * Three-byte MAC prefixes. isVMMac compares the first three bytes of a hardware address
     * against each row, and Filter.PHYICAL_ONLY rejects any interface that matches one.
     */
    private static byte[][] invalidMacs = new byte[][]{{0x00, 0x05, 0x69}, {0x00, 0x1C, 0x14},
            {0x00, 0x0C, 0x29}, {0x00, 0x50, 0x56}, {0x08, 0x00, 0x27}, {0x0A, 0x00, 0x27},
            {0x00, 0x03, (byte) 0xFF}, {0x00, 0x15, 0x5D}};

    /**
     * Builds the camera list and the channel list from two separate channel-list requests to the
     * same recorder, then attaches the channels to their cameras. Each request may also trigger
     * one name lookup per unnamed channel.
     */
    @Override
    public CameraAndChannelRespond listCamerasAndChannels(VcmReqBaseInfo vcmInfo) {
        CameraAndChannelRespond cameraAndChannelRespond = new CameraAndChannelRespond();
        cameraAndChannelRespond.setIp(vcmInfo.getVcmIp());
        cameraAndChannelRespond.setType(vcmInfo.getVcmType());
        List<CameraRespond> cameraResponds = this.listCamera(vcmInfo);
        List<ChannelRespond> channelResponds = this.listChannel(vcmInfo);
        // Groups channels by parentCode and looks the group up by cameraCode. buildChannel sets
        // parentCode to the same "CH"+ChIdx string that buildCamera uses as cameraCode, so camera
        // CH4 receives the one channel built from ChIdx 4. A camera with no matching channel gets
        // null rather than an empty list, because Map.get returns null for an absent key.
        cameraResponds.stream().forEach(cameraRespond -> cameraRespond.setChannelResponds(channelResponds.stream().collect(Collectors.groupingBy(ChannelRespond::getParentCode)).get(cameraRespond.getCameraCode())));
        cameraAndChannelRespond.setCameras(cameraResponds);
        return cameraAndChannelRespond;
    }

    /**
     * Type 0 is the read form of the channel-info request. The list stays empty only if
     * getChannelList returns null; device errors surface as InvokeException instead.
     */
    @Override
    public List<CameraRespond> listCamera(VcmReqBaseInfo vcmReqBaseInfo) {
        List<CameraRespond> cameraResponds = new ArrayList<>();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Type", 0);
        JSONObject channelList = this.getChannelList(vcmReqBaseInfo, jsonObject);
        if (Objects.nonNull(channelList)) {
            JSONObject data = channelList.getJSONObject("Data");
            cameraResponds = this.buildCamera(data);
        }
        return cameraResponds;
    }

    /**
     * Sends reqJson as FRM_GET_DEV_CHN_INFO and returns the whole response. Before returning, it
     * edits each NetChannelList entry in place, so every caller, including the builders,
     * getCameraIndex and updateCameraInfo, sees a ChanName on each entry. Only SDKException is
     * converted to InvokeException; other runtime exceptions pass through as they are.
     */
    private JSONObject getChannelList(VcmReqBaseInfo vcmReqBaseInfo, JSONObject reqJson) {
        try {
            JSONObject rsp = HttpRequestUtil.requestDigest(vcmReqBaseInfo, ZKNvrMsgType.FRM_GET_DEV_CHN_INFO, this.objectToMsgConvertor(reqJson, false), this.msgToObjectConvertor(null, JSONObject.class), this.getHeaders(vcmReqBaseInfo));
            this.checkJsonRespond(rsp);
            // Data is read without a null check, so the response must contain it once
            // checkJsonRespond has accepted it.
            JSONArray netChannelList = rsp.getJSONObject("Data").getJSONArray("NetChannelList");
            if (Objects.nonNull(netChannelList)) {
                rsp.getJSONObject("Data").getJSONArray("NetChannelList").forEach(item -> {
                    JSONObject cameraRespond = (JSONObject) item;
                    if (StringUtils.isBlank(cameraRespond.getString("ChanName"))) {
                        String localChannelName = getLocalChannelName(vcmReqBaseInfo, cameraRespond.getIntValue("ChIdx"), 0);
                        if (StringUtils.isNotBlank(localChannelName)) {
                            cameraRespond.put("ChanName", localChannelName);
                        } else {
                            cameraRespond.put("ChanName", cameraRespond.getString("Domain"));
                        }
                    }
                });
            }
            return rsp;
        } catch (SDKException e) {
            LOGGER.error("zkNvr getChannelList error ", e.getMessage());
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * Asks the recorder for one channel's device-side name with FRM_DEVICE_CHANNEL_NAME, sending
     * the Type, the Ch index and an empty Data object. The name is read from
     * Data.DeviceChannel.DeviceChanName.
     */
    private String getLocalChannelName(VcmReqBaseInfo vcmReqBaseInfo, int channelNo, int type) {
        try {
            JSONObject req = new JSONObject();
            req.put("Type", type);
            req.put("Ch", channelNo);
            req.put("Data", new JSONObject());
            JSONObject rsp = HttpRequestUtil.requestDigest(vcmReqBaseInfo, ZKNvrMsgType.FRM_DEVICE_CHANNEL_NAME, this.objectToMsgConvertor(req, false), this.msgToObjectConvertor(null, JSONObject.class), this.getHeaders(vcmReqBaseInfo));
            this.checkJsonRespond(rsp);
            // A missing response or Data gives "", which getChannelList treats as blank and
            // replaces with Domain.
            if (!Objects.nonNull(rsp) || !Objects.nonNull(rsp.getJSONObject("Data"))) {
                return "";
            }
            return rsp.getJSONObject("Data").getJSONObject("DeviceChannel").getString("DeviceChanName");
        } catch (SDKException e) {
            LOGGER.error("zkNvr getLocalChannelName error ", e.getMessage());
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * Keeps only entries whose ChannelStatus is 1 or 3 and skips every other status. Each kept
     * entry must carry ChannelStatus, because the comparison unboxes the Integer.
     */
    private List<CameraRespond> buildCamera(JSONObject data) {
        List<CameraRespond> cameraResponds = new ArrayList<>();
        JSONArray netChannelList = data.getJSONArray("NetChannelList");
        if (Objects.nonNull(netChannelList) && netChannelList.size() > 0) {
            for (int i = 0; i < netChannelList.size(); i++) {
                JSONObject netChannel = netChannelList.getJSONObject(i);
                Integer channelStatus = netChannel.getInteger("ChannelStatus");
                //channelStatus状态 1未连接，3已连接
                if (channelStatus == 1 || channelStatus == 3) {
                    CameraRespond cameraRespond = new CameraRespond();
                    // The code is built from ChIdx, so index 5 becomes "CH5". getChannel,
                    // removeCamera, rebootCamera and updateCameraInfo later call substring(2) to
                    // turn "CH5" back into 5.
                    cameraRespond.setCameraCode("CH" + netChannel.getString("ChIdx"));
                    String chanName = netChannel.getString("ChanName");
                    if (StringUtils.isNotBlank(chanName)) {
                        cameraRespond.setCameraName(chanName);
                    } else {
                        cameraRespond.setCameraName(netChannel.getString("Domain"));
                    }
                    // Status 3 maps to ONLINE and status 1 to OFFLINE; no other status gets this
                    // far.
                    cameraRespond.setStatus(channelStatus == 3 ? ChannelStatusEnum.ONLINE : ChannelStatusEnum.OFFLINE);
                    // The numeric ProtocolType is turned into the protocol code through
                    // ZKNvrConstants.PROTOCOL_TYPE_MAP_CODE, the reverse of the name-to-number
                    // table that buildAddCameraReq uses.
                    cameraRespond.setProtocolType(ZKNvrConstants.PROTOCOL_TYPE_MAP_CODE.get(netChannel.getInteger("ProtocolType")));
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

    @Override
    public List<ChannelRespond> listChannel(VcmReqBaseInfo vcmReqBaseInfo) {
        List<ChannelRespond> channelRespond = new ArrayList<>();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Type", 0);
        JSONObject channelList = this.getChannelList(vcmReqBaseInfo, jsonObject);
        if (Objects.nonNull(channelList)) {
            JSONObject data = channelList.getJSONObject("Data");
            channelRespond = this.buildChannel(data);
        }
        return channelRespond;

    }

    /**
     * Applies the same status filter as buildCamera and fills a ChannelRespond for each kept
     * entry, whose category is always DeviceTypeEnum.ZKNVR.
     */
    private List<ChannelRespond> buildChannel(JSONObject data) {
        List<ChannelRespond> channelResponds = new ArrayList<>();
        JSONArray netChannelList = data.getJSONArray("NetChannelList");
        if (Objects.nonNull(netChannelList) && netChannelList.size() > 0) {
            for (int i = 0; i < netChannelList.size(); i++) {
                JSONObject netChannel = netChannelList.getJSONObject(i);
                Integer channelStatus = netChannel.getInteger("ChannelStatus");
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
                    channelRespond.setChannelCode("CH" + netChannel.getString("ChIdx"));
                    channelRespond.setParentCode("CH" + netChannel.getString("ChIdx"));
                    // Switching on a String throws NullPointerException when CameraType is absent.
                    // Codes 0 and 1 both map to FIX (type 0), and 2 through 5 map to types 1
                    // through 4. Any other code leaves type and cameraType unset.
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
                    }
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

    /**
     * Asks for a single channel by setting Data.IsOnlyOne to 1 and passing ChIdx, parsed from the
     * code after "CH", so "CH3" requests index 3. If the returned entry has a status other than 1
     * or 3, buildChannel gives an empty list and get(0) throws IndexOutOfBoundsException.
     */
    @Override
    public ChannelRespond getChannel(ParamBean<ChannelRequest> obj) {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Type", 0);
        JSONObject data = new JSONObject();
        data.put("IsOnlyOne", 1);
        data.put("ChIdx", Integer.valueOf(obj.getRequestBody().getChannelCode().substring(2)));
        jsonObject.put("Data", data);
        JSONObject channelList = this.getChannelList(obj.getVcmInfo(), jsonObject);
        if (Objects.nonNull(channelList)) {
            data = channelList.getJSONObject("Data");
            return this.buildChannel(data).get(0);
        }
        return null;
    }

    @Override
    public List<String> getEmptyChannel(ParamBean<EmptyRequest> obj) {
        return null;
    }

    /**
     * Renames a channel in two steps. It first reads the channel's single-line OSD settings (Type
     * 0), then sets OSD.ChanName to the new name and writes the whole Data object back (Type 1)
     * for the same Ch. It returns false only when the read gives no Data; a failing write throws
     * InvokeException.
     */
    @Override
    public boolean updateChannel(ParamBean<ChannelUpdateRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();

        JSONObject getJson = new JSONObject();
        getJson.put("Type", 0);
        // The channel code must start with two characters before the number; "CH7" gives Ch 7, and
        // a non-numeric remainder throws NumberFormatException.
        Integer ch = Integer.valueOf(obj.getRequestBody().getChannelCode().substring(2));
        getJson.put("Ch", ch);
        JSONObject getRsp = this.operationOSD(vcmInfo, getJson);
        JSONObject data = getRsp.getJSONObject("Data");
        if (Objects.nonNull(data)) {
            JSONObject osd = data.getJSONObject("OSD");
            osd.put("ChanName", obj.getRequestBody().getName());
            JSONObject setJson = new JSONObject();
            data.put("OSD", osd);
            setJson.put("Type", 1);
            setJson.put("Ch", ch);
            setJson.put("Data", data);
            // CopyChannels is an array of zeros, one per channel the recorder supports, built by
            // getAllChannel with an extra request.
            setJson.put("CopyChannels", this.getAllChannel(vcmInfo));
            this.operationOSD(vcmInfo, setJson);
            return true;
        }
        return false;
    }

    /**
     * The read and the write use the same FRM_SINGLE_LINE_OSD message; the Type field in json (0
     * or 1) chooses between them.
     */
    private JSONObject operationOSD(VcmReqBaseInfo vcmInfo, JSONObject json) {
        try {
            JSONObject rsp = HttpRequestUtil.requestDigest(vcmInfo, ZKNvrMsgType.FRM_SINGLE_LINE_OSD, this.objectToMsgConvertor(json, false), this.msgToObjectConvertor(null, JSONObject.class), this.getHeaders(vcmInfo));
            this.checkJsonRespond(rsp);
            return rsp;
        } catch (SDKException e) {
            LOGGER.error("zkNvr operationOSD error ip: " + vcmInfo.getVcmIp(), e.getMessage());
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * Filters the full channel list by parentCode. With the codes built in buildChannel, camera
     * "CH2" matches the channel from ChIdx 2. A null cameraCode throws NullPointerException at
     * equals.
     */
    @Override
    public List<ChannelRespond> listChannelsByCamera(VcmReqBaseInfo vcmReqBaseInfo, String cameraCode) {
        List<ChannelRespond> channelResponds = this.listChannel(vcmReqBaseInfo);
        List<ChannelRespond> resultList = new ArrayList<>();
        channelResponds.forEach(channelRespond -> {
            if (cameraCode.equals(channelRespond.getParentCode())) {
                resultList.add(channelRespond);
            }
        });
        return resultList;
    }

    /**
     * Building the request already costs two device requests, one for the channel list (to choose
     * the index) and one for the network capabilities, before the write itself. setCameraInfo
     * either returns true or throws, so whenever this method returns normally the code is set from
     * the chosen ChIdx, for example "CH3".
     */
    @Override
    public CameraAddRespond addCamera(ParamBean<CameraAddRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        JSONObject jsonObject = this.buildAddCameraReq(vcmInfo, obj.getRequestBody());
        boolean isAddSucceed = this.setCameraInfo(obj.getVcmInfo(), jsonObject);
        CameraAddRespond cameraAddRespond = new CameraAddRespond();
        if (isAddSucceed) {
            cameraAddRespond.setCameraCode("CH" + jsonObject.getJSONObject("Data").getJSONObject("NetChannelList").getString("ChIdx"));
        }
        return cameraAddRespond;
    }

    /**
     * Builds a Type 1 FRM_SET_DEV_CHN_INFO body for the new channel. Its index comes from
     * getCameraIndex, and its protocol number comes from ZKNvrConstants.PROTOCOL_TYPE_MAP_NAME.
     * The port string must be numeric, because Integer.valueOf throws NumberFormatException
     * otherwise.
     */
    private JSONObject buildAddCameraReq(VcmReqBaseInfo vcmInfo, CameraAddRequest requestBody) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Type", 1);
        JSONObject data = new JSONObject();
        JSONObject netChannelList = new JSONObject();
        netChannelList.put("ChIdx", this.getCameraIndex(vcmInfo));
        netChannelList.put("Domain", requestBody.getIp());
        netChannelList.put("DomainAux", "");
        netChannelList.put("UserName", requestBody.getDeviceUser());
        netChannelList.put("Password", requestBody.getDevicePassword());
        netChannelList.put("ProtocolType", ZKNvrConstants.PROTOCOL_TYPE_MAP_NAME.get(requestBody.getProtocol()));
        netChannelList.put("VideoPort", Integer.valueOf(requestBody.getPort()));
        netChannelList.put("LinkProtocol", 0);
        netChannelList.put("Mac", "");
        // PhyIdx is the number of NetInterfaceCap entries minus one, so a recorder reporting 2
        // interfaces gets PhyIdx 1, the last zero-based index.
        netChannelList.put("PhyIdx", this.getFrmNetWorkCap(vcmInfo) - 1);
        netChannelList.put("IP", requestBody.getIp());
        netChannelList.put("Enable", 1);
        netChannelList.put("Description", "");
        data.put("NetChannelList", netChannelList);
        jsonObject.put("Data", data);
        return jsonObject;
    }

    /**
     * Returns the length of Data.NetInterfaceCap from FRM_NET_WORK_CAP; the entries themselves are
     * not read.
     */
    private Integer getFrmNetWorkCap(VcmReqBaseInfo vcmInfo) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Type", 0);
        try {
            JSONObject rsp = HttpRequestUtil.requestDigest(vcmInfo, ZKNvrMsgType.FRM_NET_WORK_CAP, this.objectToMsgConvertor(jsonObject, false), this.msgToObjectConvertor(null, JSONObject.class), this.getHeaders(vcmInfo));
            this.checkJsonRespond(rsp);
            JSONObject data = rsp.getJSONObject("Data");
            return data.getJSONArray("NetInterfaceCap").size();
        } catch (SDKException e) {
            LOGGER.error("zkNvr getFrmNetWorkCap error ip: " + vcmInfo.getVcmIp(), e.getMessage());
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * Chooses the index for a new channel from the raw device list, which includes entries of
     * every status and not only the ones the builders keep. The list is assumed to be in ascending
     * ChIdx order. When it starts at 1, the result is one past the first gap, or one past the last
     * index if there is no gap: [1,2,4] gives 3, and [1,2,3] gives 4. An empty list, or one whose
     * first index is not 1, such as [2,3], gives 1.
     */
    private Integer getCameraIndex(VcmReqBaseInfo vcmInfo) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Type", 0);
        Integer cameraIndex = 1;
        JSONObject channelList = this.getChannelList(vcmInfo, jsonObject);
        JSONObject data = channelList.getJSONObject("Data");
        JSONArray netChannelList = data.getJSONArray("NetChannelList");
        Integer maxChNum = data.getInteger("MaxChNum");
        if (Objects.nonNull(netChannelList) && netChannelList.size() > 0) {
            // A full list is rejected before any index is chosen; with MaxChNum 16 and 16 entries
            // this throws InvokeException. MaxChNum is unboxed here, so it must be present
            // whenever the list is non-empty.
            if (netChannelList.size() >= maxChNum) {
                throw new InvokeException("500", "maximum number of connections exceeded");
            }
            JSONObject firstChannel = netChannelList.getJSONObject(0);
            Integer firstChIdx = firstChannel.getInteger("ChIdx");
            if (firstChIdx == 1) {
                for (int i = 0; i < netChannelList.size(); i++) {
                    JSONObject netChannel = netChannelList.getJSONObject(i);
                    Integer chIdx = netChannel.getInteger("ChIdx");
                    if (i + 1 == netChannelList.size()) {
                        cameraIndex = chIdx + 1;
                    } else {
                        JSONObject nextNetChannel = netChannelList.getJSONObject(i + 1);
                        Integer nextChIdx = nextNetChannel.getInteger("ChIdx");
                        if (nextChIdx - chIdx > 1) {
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
     * Sends a Type 1 FRM_SET_DEV_CHN_INFO write that carries the channel's index with every other
     * field as an empty string. It returns true or throws InvokeException.
     */
    @Override
    public boolean removeCamera(ParamBean<CameraRemoveRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        JSONObject jsonObject = this.buildRemoveCameraReq(obj.getRequestBody());
        try {
            JSONObject rsp = HttpRequestUtil.requestDigest(vcmInfo, ZKNvrMsgType.FRM_SET_DEV_CHN_INFO, this.objectToMsgConvertor(jsonObject, false), this.msgToObjectConvertor(null, JSONObject.class), this.getHeaders(vcmInfo));
            this.checkJsonRespond(rsp);
            return true;
        } catch (SDKException e) {
            LOGGER.error("zkNvr removeCamera error ", e.getMessage());
            throw new InvokeException("500", e.getMessage());
        }
    }

    private JSONObject buildRemoveCameraReq(CameraRemoveRequest cameraRemoveRequest) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Type", 1);
        JSONObject data = new JSONObject();
        JSONObject netChannelList = new JSONObject();
        // "CH9" gives ChIdx 9; the two-character prefix is dropped without being checked.
        netChannelList.put("ChIdx", Integer.valueOf(cameraRemoveRequest.getCameraCode().substring(2)));
        netChannelList.put("Domain", "");
        netChannelList.put("DomainAux", "");
        netChannelList.put("UserName", "");
        netChannelList.put("Password", "");
        netChannelList.put("ProtocolType", "");
        netChannelList.put("VideoPort", "");
        netChannelList.put("LinkProtocol", "");
        netChannelList.put("Mac", "");
        netChannelList.put("PhyIdx", "");
        netChannelList.put("IP", "");
        netChannelList.put("Enable", "");
        netChannelList.put("Description", "");
        data.put("NetChannelList", netChannelList);
        jsonObject.put("Data", data);
        return jsonObject;
    }

    /**
     * A null request body gives false without contacting the recorder; otherwise the cameraCode
     * and new password go to updateCameraInfo.
     */
    @Override
    public boolean updatePassword(ParamBean<PasswordUpdateRequest> obj) {
        PasswordUpdateRequest requestBody = obj.getRequestBody();
        if (Objects.nonNull(requestBody)) {
            return this.updateCameraInfo(obj.getVcmInfo(), requestBody.getCameraCode(), requestBody.getNewPassword());
        }
        return false;
    }

    /**
     * Reads the full channel list, finds the entry whose ChIdx string equals the code without its
     * first two characters, sets its Password and writes that whole entry back with
     * FRM_SET_DEV_CHN_INFO. The entry is sent as the device returned it, including any ChanName
     * that getChannelList filled in. The match is by string, so "CH05" looks for "05" and does not
     * match index 5. If no entry matches, the method returns false.
     */
    private boolean updateCameraInfo(VcmReqBaseInfo vcmInfo, String cameraCode, String newPassword) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Type", 0);
        JSONObject channelList = this.getChannelList(vcmInfo, jsonObject);
        if (Objects.nonNull(channelList)) {
            cameraCode = cameraCode.substring(2);
            JSONObject data = channelList.getJSONObject("Data");
            JSONArray netChannelList = data.getJSONArray("NetChannelList");
            if (Objects.nonNull(netChannelList) && netChannelList.size() > 0) {
                for (int i = 0; i < netChannelList.size(); i++) {
                    JSONObject netChannel = netChannelList.getJSONObject(i);
                    if (cameraCode.equals(netChannel.getString("ChIdx"))) {
                        netChannel.put("Password", newPassword);
                        // The read request object is reused for the write: Type switches to 1, and
                        // Data becomes a NetChannelList holding the single changed entry.
                        jsonObject.put("Type", 1);
                        JSONObject newChannel = new JSONObject();
                        newChannel.put("NetChannelList", netChannel);
                        jsonObject.put("Data", newChannel);
                        return this.setCameraInfo(vcmInfo, jsonObject);
                    }
                }
            }
        }
        return false;
    }

    /**
     * Uses the same path as updatePassword, but takes the code from channelCode and the password
     * from devicePassword of a CameraAddRequest.
     */
    @Override
    public boolean updateOfflinePassword(ParamBean<CameraAddRequest> obj) {
        CameraAddRequest requestBody = obj.getRequestBody();
        if (Objects.nonNull(requestBody)) {
            return this.updateCameraInfo(obj.getVcmInfo(), requestBody.getChannelCode(), requestBody.getDevicePassword());
        }
        return false;
    }

    /**
     * Shared write for adding a camera and changing a password. It returns true or throws
     * InvokeException, and never returns false.
     */
    private boolean setCameraInfo(VcmReqBaseInfo vcmInfo, JSONObject jsonObject) {
        try {
            JSONObject rsp = HttpRequestUtil.requestDigest(vcmInfo, ZKNvrMsgType.FRM_SET_DEV_CHN_INFO, this.objectToMsgConvertor(jsonObject, false), this.msgToObjectConvertor(null, JSONObject.class), this.getHeaders(vcmInfo));
            this.checkJsonRespond(rsp);
            return true;
        } catch (SDKException e) {
            LOGGER.error("zkNvr setCameraInfo error ip: " + vcmInfo.getVcmIp(), e.getMessage());
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * Sends FRM_REBOOT_IPC with Type 0 and the channel number parsed from the camera code, so
     * "CH2" reboots channel 2.
     */
    @Override
    public boolean rebootCamera(ParamBean<CameraRebootRequest> obj) {
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Type", 0);
        jsonObject.put("Ch", Integer.valueOf(obj.getRequestBody().getCameraCode().substring(2)));
        try {
            JSONObject rsp = HttpRequestUtil.requestDigest(vcmInfo, ZKNvrMsgType.FRM_REBOOT_IPC, this.objectToMsgConvertor(jsonObject, false), this.msgToObjectConvertor(null, JSONObject.class), this.getHeaders(vcmInfo));
            this.checkJsonRespond(rsp);
            return true;
        } catch (SDKException e) {
            LOGGER.error("zkNvr rebootCamera error ip: " + vcmInfo.getVcmIp(), e.getMessage());
            throw new InvokeException("500", e.getMessage());
        }
    }

    @Override
    public List<CameraSearchRespond> searchCamera(VcmReqBaseInfo vcmReqBaseInfo, CameraSearchRequest request) {
        // Runs on the common ForkJoinPool, and the method returns an empty list at once. Results
        // reach the caller only through the WebSocket event, which is sent after any failure too.
        CompletableFuture.runAsync(() -> {
            JSONArray searchResult = new JSONArray();
            try {
                // Type 0 starts the device search, Type 1 fetches its results and Type 2 stops it.
                // The results are read only after an 8 s wait. The stop request is sent even if
                // fetching the results fails, and the event is still sent with whatever was
                // gathered.
                this.requestFrmDoSearch(vcmReqBaseInfo, 0);
                Thread.sleep(8000);
                try {
                    JSONObject jsonObject = this.requestFrmDoSearch(vcmReqBaseInfo, 1);
                    this.checkJsonRespond(jsonObject);
                    JSONObject data = jsonObject.getJSONObject("Data");
                    // ipc_num must be present, since comparing it unboxes the Integer. A missing
                    // value throws NullPointerException, which the RuntimeException handler below
                    // logs, and the event is still sent. SearchList is copied only when ipc_num is
                    // above zero.
                    Integer ipc_num = data.getInteger("ipc_num");
                    if (0 < ipc_num) {
                        searchResult.addAll(data.getJSONArray("SearchList"));
                    }
                } finally {
                    this.requestFrmDoSearch(vcmReqBaseInfo, 2);
                }
            } catch (InterruptedException e) {
                LOGGER.error("search error,IP:" + vcmReqBaseInfo.getVcmIp(), e);
            } catch (SDKException ee) {
                LOGGER.error("search error,IP:" + vcmReqBaseInfo.getVcmIp(), ee);
            } catch (RuntimeException re) {
                LOGGER.error("search error,IP:" + vcmReqBaseInfo.getVcmIp(), re);
            }
            // The event always reports subtype "searchCamera" at 100 percent and carries the
            // request's domain code, whether the search found cameras, found none or failed.
            DeviceEventRespond deviceEventRespond = new DeviceEventRespond();
            deviceEventRespond.setType(EventTypeEnum.OPERATE_RESULT);
            deviceEventRespond.setDomainCode(request.getDomainCode());
            deviceEventRespond.setPercent("100");
            deviceEventRespond.setSubtype("searchCamera");
            if (searchResult.size() > 0) {
                // Only results whose protocol matches the requested one are added, and they are
                // converted by buildCameraSearchRespondList.
                deviceEventRespond.getData().getCameras().addAll(this.buildCameraSearchRespondList(searchResult, request.getProtocolType(), request.getIpList()));
            }
            LOGGER.info("ZK NVR search camera data:{}", deviceEventRespond.toJSON());
            webSocketService.send(deviceEventRespond);
        });
        return new ArrayList<>();
    }

    /**
     * Sends only the Type 2 stop request; the request argument is not read. It returns true or
     * throws InvokeException.
     */
    @Override
    public Boolean stopSearch(VcmReqBaseInfo vcmInfo, CameraValidRequest request) {
        try {
            this.requestFrmDoSearch(vcmInfo, 2);
            return true;
        } catch (SDKException e) {
            LOGGER.error("zkNvr stopSearch error ", e.getMessage());
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * Keeps a search result only when its ProtocolType string equals protocolType exactly, so "1"
     * and "01" do not match, and a null protocolType keeps nothing. Each result must carry
     * ProtocolType, because equals is called on it.
     */
    private List<CameraSearchRespond> buildCameraSearchRespondList(JSONArray searchResult, String protocolType, List<CameraSearchRequest.IpInfo> ipList) {
        List<CameraSearchRespond> cameraSearchResponds = new ArrayList<>();
        for (int i = 0; i < searchResult.size(); i++) {
            JSONObject cameraObject = searchResult.getJSONObject(i);
            String zkNvrProtocolType = cameraObject.getString("ProtocolType");
            String videoPort = cameraObject.getString("VideoPort");
            if (zkNvrProtocolType.equals(protocolType)){
                CameraSearchRespond searchRespond = new CameraSearchRespond();
                searchRespond.setCameraType(cameraObject.getString("CameraType"));
                searchRespond.setIp(cameraObject.getString("Domain"));
                // The kept protocol string is parsed to an int to look up its code in
                // PROTOCOL_TYPE_MAP_CODE, so a non-numeric value throws NumberFormatException.
                searchRespond.setProtocol(ZKNvrConstants.PROTOCOL_TYPE_MAP_CODE.get(Integer.parseInt(zkNvrProtocolType)));
                // The one VideoPort value fills both webPort and port.
                searchRespond.setWebPort(videoPort);
                searchRespond.setChannelNumber(cameraObject.getIntValue(""));
                searchRespond.setSerialNumber(cameraObject.getString("Description"));
                searchRespond.setSubnetMask(cameraObject.getString("NetMask"));
                searchRespond.setVendor(cameraObject.getString("Vendor"));
                searchRespond.setPort(videoPort);
                // The numeric DeviceType is mapped to a name through
                // ZKNvrConstants.ZK_NVR_DEVICE_TYPE.
                searchRespond.setDeviceType(ZKNvrConstants.ZK_NVR_DEVICE_TYPE.get(cameraObject.getInteger("DeviceType")));
                searchRespond.setGateway(cameraObject.getString("Gateway"));
                cameraSearchResponds.add(searchRespond);
            }
        }
        return cameraSearchResponds;
    }

    /**
     * Sends FRM_DO_SEARCH with the given Type and returns the response after checkJsonRespond.
     * SDKException is left to the caller: searchCamera logs it, and stopSearch wraps it.
     */
    JSONObject requestFrmDoSearch(VcmReqBaseInfo vcmReqBaseInfo, Integer type) throws SDKException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Type", type);
        JSONObject rsp = HttpRequestUtil.requestDigest(vcmReqBaseInfo, ZKNvrMsgType.FRM_DO_SEARCH, this.objectToMsgConvertor(jsonObject, false), this.msgToObjectConvertor(null, JSONObject.class), this.getHeaders(vcmReqBaseInfo));
        this.checkJsonRespond(rsp);
        return rsp;
    }

    /**
     * Fetches the channel info again only to read MaxChNum and returns that many zeros; for
     * example, MaxChNum 8 gives [0,0,0,0,0,0,0,0] and 0 gives an empty array.
     */
    private JSONArray getAllChannel(VcmReqBaseInfo vcmInfo) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Type", 0);
        try {
            JSONObject rsp = HttpRequestUtil.requestDigest(vcmInfo, ZKNvrMsgType.FRM_GET_DEV_CHN_INFO, this.objectToMsgConvertor(jsonObject, false), this.msgToObjectConvertor(null, JSONObject.class), this.getHeaders(vcmInfo));
            this.checkJsonRespond(rsp);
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
     * 发送组播消息
     *
     * @param group
     * @param port
     * @param message
     * @param ttl
     * @param nic
     * @throws IOException
     */
    public static void sendMulticast(InetAddress group, int port, byte[] message, Integer ttl, NetworkInterface nic) throws IOException {
        // Takes the first IPv4, non-link-local address of nic as the source; a NIC without one is
        // skipped silently, and nothing is sent.
        Iterator<InetAddress> nifAddresses = Iterators.filter(Iterators.forEnumeration(nic.getInetAddresses()), Predicates.and(FILTER_IPV4, FILTER_NOT_LINK_LOCAL));
        if (!nifAddresses.hasNext()) {
            return;
        }
        // The source port is fixed at 20000, so creating the socket throws SocketException if that
        // port is already bound on the chosen address.
        InetSocketAddress inetAddr = new InetSocketAddress(nifAddresses.next(), 20000);

        DatagramSocket ds = null;
        try {
            ds = new DatagramSocket(inetAddr);
            ds.setBroadcast(true);
            ds.send(new DatagramPacket(message, message.length, group, port));
        } finally {
            // The socket is closed even when sending fails; the IOException still reaches the
            // caller.
            if (ds != null) {
                ds.close();
            }
        }
    }


    /**
     * 向局域网内所有设备发送广播
     *
     * @param group   组播地址
     * @param port    组播访问的端口
     * @param message 消息内容
     * @param ttl     发送存活时间
     * @param nic     出口网卡
     * @throws IOException
     */
    public static void sendMulticastFixed(InetAddress group, int port, byte[] message, Integer ttl, NetworkInterface nic) throws IOException {
        // 获取IPv4地址且非链路本地地址的过滤器
        Iterator<InetAddress> nifAddresses = Iterators.filter(Iterators.forEnumeration(nic.getInetAddresses()), Predicates.and(FILTER_IPV4, FILTER_NOT_LINK_LOCAL));
        // A NIC with no usable IPv4 address sends nothing and raises no error.
        if (!nifAddresses.hasNext()) {
            return;
        }
        // 使用随机端口
        DatagramSocket srcSocket = null;
        // Port 0 lets the operating system choose a free local port, which is logged after
        // sending.
        InetSocketAddress srcAddr = new InetSocketAddress(nifAddresses.next(), 0);
        try {
            // The socket is closed in the finally block before searchMasterDevice opens its
            // listening sockets on ports 10000 and 20000.
            srcSocket = new DatagramSocket(srcAddr);
            srcSocket.setBroadcast(true);
            if (ttl != null && ttl > 0) {
            }
        DatagramPacket packet = new DatagramPacket(message, message.length, group, port);
            srcSocket.send(packet);
            LOGGER.debug("Sent multicast to {}:{} from local port {}",
                    group.getHostAddress(), port, srcSocket.getLocalPort());
        } finally {
            if (srcSocket != null) {
                srcSocket.close();
            }
        }
    }

    /**
     * 将十六进制字符串转换为字节数组
     * 
     * @param hexString 十六进制字符串
     * @return 字节数组
     */
    public static byte[] hexStr2ByteArray(String hexString) {
        // Null and "" are rejected with IllegalArgumentException.
        if (StringUtils.isEmpty(hexString)) {
            throw new IllegalArgumentException("this hexString must not be empty");
        }

        hexString = hexString.toLowerCase();
        // The byte count is the string length divided by two, so an odd trailing character is
        // ignored: "0a1" gives the single byte 0x0A.
        byte[] byteArray = new byte[hexString.length() / 2];
        int k = 0;
        for (int i = 0; i < byteArray.length; i++) { //每两个十六进制位转换为1个字节
            // Each pair becomes one byte: in "ab", 'a' gives 10 and 'b' gives 11, and (10 << 4) |
            // 11 = 0xAB.
            byte high = (byte) (Character.digit(hexString.charAt(k), 16) & 0xff);
            byte low = (byte) (Character.digit(hexString.charAt(k + 1), 16) & 0xff);
            byteArray[i] = (byte) (high << 4 | low);
            k += 2;
        }
        return byteArray;
    }

    /**
     * 搜索局域网内的所有ZKNVR设备
     * 
     * @return 发现的设备信息列表
     */
    @Override
    public List<MasterDeviceRespond> searchMasterDevice(MasterDeviceSearchRequest request) {
        // Broadcasts a fixed search message from every up, physical NIC, then listens for replies
        // on local ports 10000 and 20000 for about 25 seconds. Replies on 10000 are typed "13" and
        // replies on 20000 are typed "7". Each sender IP is kept once across both sockets, so the
        // first reply from an address wins. Any other exception, such as a port already in use,
        // ends the search and returns the devices found so far.
        List<MasterDeviceRespond> respondList = new ArrayList<>();
        List<String> ipList = new ArrayList<>();

        DatagramSocket nvrSocket = null;
        DatagramSocket ipcSocket = null;
        try {
            // 准备发送的搜索消息
            String str = "000001ca390000003c4d4553534147452056455253494f4e3d2231223e0a093c48454144455220545950453d223431313722202f3e0a3c2f4d4553534147453e0a";
            // The limited broadcast address is given as a literal, so getByName parses it without
            // a name lookup.
            InetAddress group = InetAddress.getByName("255.255.255.255");
            
            // 向所有网络接口发送搜索消息
            for (NetworkInterface nic : getNICs(
                    Filter.UP,
                    Filter.PHYICAL_ONLY)) {
                // The message goes to port 10000 on every NIC that passes both filters; a NIC with
                // no usable IPv4 address is skipped inside sendMulticastFixed.
                sendMulticastFixed(group, 10000, hexStr2ByteArray(str), 20, nic);
            }
            
            // 创建接收缓冲区和数据包对象（1MB缓冲区）
            byte[] buffer1 = new byte[1024 * 1024];
            byte[] buffer2 = new byte[1024 * 1024];
            DatagramPacket ipcPacket = new DatagramPacket(buffer1, buffer1.length);
            DatagramPacket nvrPacket = new DatagramPacket(buffer2, buffer2.length);
            
            // 监听10000端口 - 用于接收IPCamera设备响应
            ipcSocket = new DatagramSocket(10000);
            // The 5-second timeout keeps one silent socket from blocking the other. Elapsed time
            // is checked only at the top of each pass, and one pass can wait up to 10 seconds on
            // two timeouts, so a quiet network can keep the loop running past 25 seconds.
            ipcSocket.setSoTimeout(5000); // 设置5秒超时
            ipcSocket.setBroadcast(true);

            // 监听20000端口 - 用于接收NVR设备响应
            nvrSocket = new DatagramSocket(20000);
            nvrSocket.setSoTimeout(5000); // 设置5秒超时
            nvrSocket.setBroadcast(true);

            // 循环接收设备响应（25秒超时）
            long startTime = System.currentTimeMillis();
            long timeout = 25000; // 25秒超时
            
            while (System.currentTimeMillis() - startTime < timeout) {
                try {
                    // 处理IPCamera设备响应
                    ipcSocket.receive(ipcPacket);
                    String ip = ipcPacket.getAddress().getHostAddress();
                    // An address already recorded from either socket is ignored, so a device that
                    // answers on both ports is listed once.
                    if (!ipList.contains(ip)) {
                        int port = ipcPacket.getPort();
                        String text = new String(ipcPacket.getData(), 0, ipcPacket.getLength());
                        if (StringUtils.isNotBlank(text)) {
                            // 解析XML响应数据
                            text = text.substring(text.indexOf("<"), text.length() - 2);
                            text = text.replaceAll("\\s+", " ");
                            text = text.substring(text.indexOf("<MESSAGE"), text.length());
                            respondList.add(buildUDPTextToBean(ip, port, text, "13")); // 类型13表示IPCamera
                            ipList.add(ip);
                        }
                    }
                } catch (SocketTimeoutException | StringIndexOutOfBoundsException e) {
                    // 超时异常，继续尝试接收
                }
                
                try {
                    // 处理ZKNVR设备响应
                    nvrSocket.receive(nvrPacket);
                    String ip = nvrPacket.getAddress().getHostAddress();
                    // Same handling as the port 10000 branch, but for replies received on port
                    // 20000.
                    if (!ipList.contains(ip)) {
                        int port = nvrPacket.getPort();
                        String text = new String(nvrPacket.getData(), 0, nvrPacket.getLength());
                        if (StringUtils.isNotBlank(text)) {
                            // 解析XML响应数据
                            text = text.substring(text.indexOf("<"), text.length() - 2);
                            text = text.replaceAll("\\s+", " ");
                            text = text.substring(text.indexOf("<MESSAGE"), text.length());
                            respondList.add(buildUDPTextToBean(ip, port, text, "7")); // 类型7表示ZKNVR
                            ipList.add(ip);
                        }
                    }
                } catch (SocketTimeoutException | StringIndexOutOfBoundsException e) {
                    // 超时异常，继续尝试接收
                }

            }
        } catch (Exception e) {
            LOGGER.error("ZKNVR search master device error", e);
        } finally {
            // 确保关闭所有Socket资源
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
     * 构造Camera搜索返回对象
     * @param text
     * @return
     * @throws DocumentException
     */
    private MasterDeviceRespond buildUDPTextToBean(String ip, Integer port, String text,String type) throws DocumentException {
        MasterDeviceRespond masterDeviceRespond = new MasterDeviceRespond();
        masterDeviceRespond.setIp(ip);
        
        try {
            // 记录原始XML文本以便调试
            LOGGER.debug("Raw UDP text from {}: {}", ip, text);
            
            // 处理和清理XML文本
            String cleanText = preprocessXmlText(text);
            LOGGER.debug("Cleaned XML text: {}", cleanText);
            
            // 尝试解析XML（禁止DOCTYPE声明，防止外部实体注入）
            SAXReader reader = new SAXReader();
            // With this feature on, a reply that contains a DOCTYPE fails in read and takes the
            // DocumentException path below.
            reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            Document document = reader.read(new StringReader(cleanText));
            Element message = document.getRootElement();

            List<Element> messageChild = message.elements();

            // 确保解析到正确的序号和参数
            if (messageChild.size() >= 3) {
                // Only the root's third child is read for device fields; the first two children
                // are skipped.
                Element parameters = messageChild.get(2);
                if (Objects.nonNull(parameters)) {
                    List<Element> parametersChild = parameters.elements();
                    
                    // 根据设备类型解析不同格式的数据
                    if ("7".equals(type)) {
                        // ZKNVR设备 - 解析NVR特定字段
                        this.parseNvrDevice(masterDeviceRespond, parametersChild);
                    } else {
                        // IPCamera设备 - 解析IPC特定字段
                        this.parseIpcDevice(masterDeviceRespond, parametersChild);
                    }
                }
                masterDeviceRespond.setType(type);
            }
        } catch (DocumentException e) {
            LOGGER.error("XML parsing error for device {}: {}", ip, e.getMessage());
            LOGGER.error("Problematic XML text: {}", text);
            masterDeviceRespond.setType(type);
            masterDeviceRespond.setWebPort("80"); // 默认端口
        } catch (Exception e) {
            LOGGER.error("Unexpected error parsing device response from {}: {}", ip, e.getMessage(), e);
            // 即使解析失败，也返回一个基本的设备对象，包含IP地址
            masterDeviceRespond.setType(type);
            masterDeviceRespond.setWebPort("80"); // 默认端口
        }

        return masterDeviceRespond;
    }

    /**
     * 解析ZKNVR设备的XML参数
     */
    private void parseNvrDevice(MasterDeviceRespond masterDeviceRespond, List<Element> parametersChild) {
        for (Element element : parametersChild) {
            String elementName = element.getName();
            switch (elementName) {
                case "Version":
                    // The DateTime attribute is preferred. If it is blank, the Version attribute
                    // is used, which may leave the version null.
                    String version = element.attributeValue("DateTime");
                    if (StringUtils.isNotBlank(version)) {
                        masterDeviceRespond.setVersion(version);
                    } else {
                        version = element.attributeValue("Version");
                        masterDeviceRespond.setVersion(version);
                    }
                    break;
                case "Eth0":
                    List<Element> eth0Child = element.elements();
                    for (Element ethElement : eth0Child) {
                        // Only the first MacAddress child of Eth0 is used.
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
                        // Any non-blank DeviceType value is reported as "NVR"; the text itself is
                        // not kept.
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
        
        // 如果未获取到HttpPort，使用默认端口
        if (StringUtils.isBlank(masterDeviceRespond.getWebPort())) {
            masterDeviceRespond.setWebPort("8081");
        }
    }

    /**
     * 解析IPCamera设备的XML参数
     */
    private void parseIpcDevice(MasterDeviceRespond masterDeviceRespond, List<Element> parametersChild) {
        for (Element element : parametersChild) {
            String elementName = element.getName();
            switch (elementName) {
                case "Version":
                    // The Date attribute is read here, unlike DateTime in parseNvrDevice, with the
                    // Version attribute as fallback.
                    String version = element.attributeValue("Date");
                    if (StringUtils.isNotBlank(version)) {
                        masterDeviceRespond.setVersion(version);
                    } else {
                        version = element.attributeValue("Version");
                        masterDeviceRespond.setVersion(version);
                    }
                    break;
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
                        // Any non-blank DeviceType value is reported as "IPC".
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
        
        // 如果未获取到HttpPort，使用默认端口
        if (StringUtils.isBlank(masterDeviceRespond.getWebPort())) {
            masterDeviceRespond.setWebPort("80");
        }
    }

    /**
     * 预处理XML文本，清理非法字符
     */
    private String preprocessXmlText(String text) {
        if (StringUtils.isBlank(text)) {
            return text;
        }
        
        // 移除可能的BOM标记
        if (text.startsWith("\uFEFF")) {
            text = text.substring(1);
        }
        
        // 移除控制字符和非打印字符，但保留必要的空白字符
        text = text.replaceAll("[\\x00-\\x08\\x0B\\x0C\\x0E-\\x1F\\x7F]", "");
        
        // 确保XML文档以正确的标记开始
        if (!text.trim().startsWith("<")) {
            // 尝试找到XML开始的位置
            int xmlStart = text.indexOf("<");
            // Only a '<' after position 0 triggers the cut; text that already starts with '<'
            // after leading spaces is left for the final trim.
            if (xmlStart > 0) {
                text = text.substring(xmlStart);
            }
        }
        
        // 确保XML文档正确结束
        int lastAngleBracket = text.lastIndexOf(">");
        // Text after the last '>' is removed, so "<a/>xy" becomes "<a/>". A '>' at index 0, or one
        // that is already the last character, leaves the text unchanged.
        if (lastAngleBracket > 0 && lastAngleBracket < text.length() - 1) {
            text = text.substring(0, lastAngleBracket + 1);
        }
        
        // 替换特殊XML字符
        text = text.replaceAll("&(?!(amp|lt|gt|quot|apos|#[0-9]+|#x[0-9a-fA-F]+);)", "&amp;");
        // 不要替换<和>，因为这会破坏XML标记
        
        return text.trim();
    }

    /**
     * 获取当前机器的网卡
     *
     * @param filters 输出网卡的选择过滤器
     * @return 过滤和预处理之后得到的网卡
     */
    @SafeVarargs
    public static Set<NetworkInterface> getNICs(
            Predicate<NetworkInterface>... filters) {
        if (null == filters) {
            // A null array, which is only possible when a caller passes null explicitly, is
            // replaced with the Filter.ALL of DeviceManageNvr800ServiceImpl, not this class's
            // Filter.
            filters = new Predicate[]{DeviceManageNvr800ServiceImpl.Filter.ALL};
        }
        try {
            Iterator<NetworkInterface> filtered = Iterators.filter(
                    Iterators.forEnumeration(NetworkInterface
                            .getNetworkInterfaces()),
                    Predicates.and(filters));
            return ImmutableSet.copyOf(filtered);
        } catch (SocketException e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * 是否是虚拟的MAC地址
     *
     * @param mac 要判定的MAC
     * @return 如果是虚拟的MAC返回<b>true</b> ，否则<b>false</b>
     */
    private static boolean isVMMac(byte[] mac) {
        if (null == mac) {
            return false;
        }
        for (byte[] invalid : invalidMacs) {
            if (invalid[0] == mac[0] && invalid[1] == mac[1]
                    && invalid[2] == mac[2]) {
                return true;
            }
        }
        return false;
    }


    /**
     * Every message body is wrapped in an ObjectToJSONMsgConvertor; isTransferred is not read.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(e);
    }

    /**
     * Responses are decoded into cClass; pClass is not read, and every call in this class passes
     * null for it.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }

    /**
     * 内部过滤器，提供几种常用的设备过滤策略
     */
    public enum Filter implements Predicate<NetworkInterface> {
        // 选择所有设备
        ALL,
        // 只使用可用的设备
        UP,
        // 只选择虚拟设备
        VIRTUAL,
        // 只选择回环设备
        LOOPBACK,
        // 只选择真实设备（即非虚拟设备）
        PHYICAL_ONLY,
        // 只选择有MAC地址，非虚拟设备，以太网卡
        ETH_NIC,
        // 选择有MAC地址，非虚拟设备
        NOVIRTUAL;

        /**
         * A null interface never passes. A SocketException from a NetworkInterface query becomes a
         * RuntimeException, which surfaces from the iteration inside getNICs.
         */
        @Override
        public boolean apply(NetworkInterface input) {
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
                    // Passes only with a non-empty hardware address, a non-virtual interface and a
                    // MAC prefix not listed in invalidMacs; searchMasterDevice combines it with
                    // UP.
                    case PHYICAL_ONLY:
                        byte[] hardwareAddress = input.getHardwareAddress();
                        return null != hardwareAddress && hardwareAddress.length > 0
                                && !input.isVirtual() && !isVMMac(hardwareAddress);
                    // Unlike PHYICAL_ONLY, this skips the MAC prefix check but also requires a
                    // non-loopback interface with at least one address.
                    case ETH_NIC:
                        byte[] hardwareAddr = input.getHardwareAddress();
                        return null != hardwareAddr && hardwareAddr.length > 0
                                && !input.isVirtual() && !input.isLoopback()
                                && input.getInetAddresses().hasMoreElements();
                    // The same hardware-address and non-virtual test as PHYICAL_ONLY, without the
                    // prefix check.
                    case NOVIRTUAL:
                        byte[] ha = input.getHardwareAddress();
                        return null != ha && ha.length > 0 && !input.isVirtual();
                    default:
                        // ALL
                        return true;
                }
            } catch (SocketException e) {
                throw new RuntimeException(e);
            }
        }

    }
}
