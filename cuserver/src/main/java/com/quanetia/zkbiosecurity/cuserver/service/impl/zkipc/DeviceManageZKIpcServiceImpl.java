/*
 * Manages a device that is listed as one IPC camera, using JSON messages sent over
 * digest-authenticated HTTP through HttpRequestUtil.requestDigest. Each reply goes through
 * checkJsonRespond, and most methods turn SDKException into InvokeException with code "500".
 * Listing reads the device parameters and presents them as one camera and one channel that share
 * the code "CH1". Camera add, removal and password updates write NetChannelList payloads with Type
 * 1, and each gets ChIdx by dropping the two-character code prefix. Camera search runs
 * asynchronously as a start, fixed wait, fetch and stop sequence, and pushes its result over
 * WebSocketService instead of returning it. Master-device search broadcasts a UDP datagram from
 * each up, physical interface that has a usable IPv4 address, then parses XML replies received on
 * port 20000 until a receive times out.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.zkipc;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterators;
import com.quanetia.zkbiosecurity.cuserver.contants.ZKIpcMsgType;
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
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.StringUtils;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.xml.sax.SAXException;

/**
 * Spring bean implementing DeviceManageService for IServerType.ZKIPC. Helpers such as
 * checkJsonRespond and getHeaders are not defined here; they are inherited.
 */
@Service("deviceManageZKIpcService")
@Slf4j
public class DeviceManageZKIpcServiceImpl extends AbstractZKIpcService implements DeviceManageService<IServerType.ZKIPC> {

    /**
     * Used by sendMulticast so that the source address it binds to is IPv4.
     */
    public static final Predicate<InetAddress> FILTER_IPV4 = addr -> addr instanceof Inet4Address;
    /**
     * Also used by sendMulticast; it rejects link-local addresses, such as 169.254.x.x for IPv4,
     * as the broadcast source.
     */
    public static final Predicate<InetAddress> FILTER_NOT_LINK_LOCAL = addr -> !addr.isLinkLocalAddress();

    /**
     * Only searchCamera uses this, to deliver search results from its background task.
     */
    @Autowired
    private WebSocketService webSocketService;

    /**
     * Each row is a three-byte prefix that isVMMac compares with the first three bytes of a
     * hardware address. A match makes Filter.PHYICAL_ONLY reject that interface.
     */
    private static byte[][] invalidMacs = new byte[][] { { 0x00, 0x05, 0x69 }, // VMWare
            { 0x00, 0x1C, 0x14 }, // VMWare
            { 0x00, 0x0C, 0x29 }, // VMWare
            { 0x00, 0x50, 0x56 }, // VMWare
            { 0x08, 0x00, 0x27 }, // Virtualbox
            { 0x0A, 0x00, 0x27 }, // Virtualbox
            { 0x00, 0x03, (byte) 0xFF }, // Virtual-PC
            { 0x00, 0x15, 0x5D } // Hyper-V
    };

    /**
     * 查询摄像机和通道
     * @param vcmInfo
     * @return
     */
    @Override
    public CameraAndChannelRespond listCamerasAndChannels(VcmReqBaseInfo vcmInfo) {

        // The IP and type come from the request info, not from the device. listCamera and
        // listChannel below each call getChannelList, so the device is queried twice for one call.
        CameraAndChannelRespond cameraAndChannelRespond = new CameraAndChannelRespond();
        cameraAndChannelRespond.setIp(vcmInfo.getVcmIp());
        cameraAndChannelRespond.setType(vcmInfo.getVcmType());

        // 查询摄像机
        List<CameraRespond> cameraResponds = listCamera(vcmInfo);

        // 查询通道
        List<ChannelRespond> channelResponds = listChannel(vcmInfo);

        // Channels are grouped by channel code and attached to the camera whose code matches. A
        // camera with no matching channels gets null, not an empty list. On an IPC the camera and
        // its single channel both use the code "CH1".
        cameraResponds.stream().forEach(cameraRespond -> cameraRespond.setChannelResponds(channelResponds.stream().collect(Collectors.groupingBy(ChannelRespond::getChannelCode)).get(cameraRespond.getCameraCode())));

        cameraAndChannelRespond.setCameras(cameraResponds);

        return cameraAndChannelRespond;
    }

    /**
     * 查询摄像机
     * @param vcmReqBaseInfo
     * @return
     */
    @Override
    public List<CameraRespond> listCamera(VcmReqBaseInfo vcmReqBaseInfo) {
        // An empty list is returned only when the reply has no Data object, because getChannelList
        // throws on request failure.
        List<CameraRespond> cameraResponds = new ArrayList<>();
        JSONObject jsonObject = new JSONObject();
        // Type 0 is sent with the reads in this class. updateChannel and the NetChannelList writes
        // send Type 1.
        jsonObject.put("Type", 0);

        JSONObject channel = getChannelList(vcmReqBaseInfo, jsonObject);

        if (Objects.nonNull(channel)) {
            cameraResponds = buildCamera(channel, vcmReqBaseInfo);
        }

        return cameraResponds;
    }

    /**
     * Shared read for listCamera, listChannel, getChannel, getCameraIndex and updateCameraInfo. It
     * sends the given JSON as an FRM_DEVICE_PARA message and returns only the reply's Data object.
     */
    private JSONObject getChannelList(VcmReqBaseInfo vcmReqBaseInfo, JSONObject reqJson) {
        try {
            JSONObject rsp =
                    HttpRequestUtil.requestDigest(vcmReqBaseInfo, ZKIpcMsgType.FRM_DEVICE_PARA,
                            objectToMsgConvertor(reqJson, false),
                            msgToObjectConvertor(null, JSONObject.class),
                            getHeaders(vcmReqBaseInfo));
            // An SDKException from the request or from this check becomes InvokeException "500" in
            // the catch below.
            checkJsonRespond(rsp);
            // This is null when the reply has no Data key, and every caller checks for that or
            // depends on it.
            return rsp.getJSONObject("Data");
        } catch (SDKException e) {
            log.error("zkIpc getChannelList error ", e.getMessage());
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * Reads a channel name with an FRM_DEVICE_CHANNEL_NAME request that carries the given Type, Ch
     * and an empty Data object.
     */
    private String getLocalChannelName(VcmReqBaseInfo vcmReqBaseInfo, int channelNo, int type) {
        try {
            JSONObject req = new JSONObject();
            req.put("Type", type);
            req.put("Ch", channelNo);
            req.put("Data", new JSONObject());
            JSONObject rsp =
                    HttpRequestUtil.requestDigest(vcmReqBaseInfo, ZKNvrMsgType.FRM_DEVICE_CHANNEL_NAME,
                            objectToMsgConvertor(req, false),
                            msgToObjectConvertor(null, JSONObject.class),
                            getHeaders(vcmReqBaseInfo));
            checkJsonRespond(rsp);
            // A missing Data object yields an empty string rather than null.
            if (!Objects.nonNull(rsp) || !Objects.nonNull(rsp.getJSONObject("Data"))) {
                return "";
            }
            // Data must hold a DeviceChannel object. Without one this chained call throws
            // NullPointerException, which the SDKException catch does not handle.
            return rsp.getJSONObject("Data").getJSONObject("DeviceChannel").getString("DeviceChanName");
        } catch (SDKException e) {
            log.error("zkIpc getLocalChannelName error ", e.getMessage());
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * Builds a one-element list from the device parameters. The name comes from DVRName, the
     * serial from SerialNumber, and the model from HardwareVersion, while IP, port and user name
     * come from the request info.
     */
    private List<CameraRespond> buildCamera(JSONObject channel, VcmReqBaseInfo vcmReqBaseInfo) {
        List<CameraRespond> cameraResponds = new ArrayList<>();

        if (Objects.nonNull(channel)) {

            // The code "CH1" set below is the same channel code buildChannel produces, which lets
            // listCamerasAndChannels pair the two.
            CameraRespond cameraRespond = new CameraRespond();

            // 通道状态
            cameraRespond.setStatus(ChannelStatusEnum.ONLINE);

            // 摄像机编号
            cameraRespond.setCameraCode("CH" + 1);

            // 通道名称
            String chanName = channel.getString("DVRName");
            // A blank or missing DVRName falls back to "CH1", the same fallback buildChannel uses.
            if (StringUtils.isNotBlank(chanName)) {
                cameraRespond.setCameraName(chanName);
            } else {
                cameraRespond.setCameraName("CH" + 1);
            }

            cameraRespond.setProtocolType("QuaneTia");
            // 厂商
            cameraRespond.setVendor("QuaneTia");
            cameraRespond.setSerialNumber(channel.getString("SerialNumber"));
            cameraRespond.setModel(channel.getString("HardwareVersion"));
            cameraRespond.setIp(vcmReqBaseInfo.getVcmIp());
            // The port is converted from the request info's port value, not read from the device
            // reply.
            cameraRespond.setPort(Integer.valueOf(vcmReqBaseInfo.getVcmPort()));
            cameraRespond.setUserName(vcmReqBaseInfo.getSdcUserName());
            cameraRespond.setCameraType("IPC");
            cameraResponds.add(cameraRespond);

        }
        return cameraResponds;
    }

    /**
     * 查询通道
     * @param vcmReqBaseInfo
     * @return
     */
    @Override
    public List<ChannelRespond> listChannel(VcmReqBaseInfo vcmReqBaseInfo) {

        List<ChannelRespond> channelRespond = new ArrayList<>();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Type", 0);

        JSONObject channelList = getChannelList(vcmReqBaseInfo, jsonObject);

        if (Objects.nonNull(channelList)) {
            channelRespond = buildChannel(channelList, vcmReqBaseInfo);
        }

        return channelRespond;
    }

    /**
     * Mirrors buildCamera: one channel built from the same parameter object, at index 1, with code
     * "CH1".
     */
    private List<ChannelRespond> buildChannel(JSONObject data, VcmReqBaseInfo vcmReqBaseInfo) {

        List<ChannelRespond> channelResponds = new ArrayList<>();
        if (Objects.nonNull(data)) {

            // The channel code is first set to "1" and later overwritten with "CH1". The final
            // value must equal the camera code for listCamerasAndChannels and listChannelsByCamera
            // to match them.
            ChannelRespond channelRespond = new ChannelRespond();
            channelRespond.setCategory(DeviceTypeEnum.ZKIPC.val());
            // 通道编号
            channelRespond.setChannelCode("1");

            // 通道名称
            String chanName = data.getString("DVRName");
            if (StringUtils.isNotBlank(chanName)) {
                channelRespond.setCameraName(chanName);
            } else {
                channelRespond.setCameraName("CH" + 1);
            }

            // 通道序号
            channelRespond.setChannel(1);
            // 通道编号
            channelRespond.setChannelCode("CH" + 1);
            // 区域
            channelRespond.setParentCode(vcmReqBaseInfo.getDomainCode());
            // Type 2 and camera type "FIX" are constants here; they are not read from the device.
            channelRespond.setType(2);
            channelRespond.setCameraType("FIX");

            // 通道状态
            channelRespond.setStatus(ChannelStatusEnum.ONLINE);
            // 协议
            channelRespond.setProtocolType(ZKNvrConstants.PROTOCOL_TYPE_MAP_CODE.get("25"));

            // 用户名
            channelRespond.setUserName(vcmReqBaseInfo.getSdcUserName());
            // 厂商
            channelRespond.setVendor("QUANETIA");
            // IP and port come from the request info, as in buildCamera.
            channelRespond.setIp(vcmReqBaseInfo.getVcmIp());
            channelRespond.setPort(Integer.valueOf(vcmReqBaseInfo.getVcmPort()));
            channelResponds.add(channelRespond);
        }

        return channelResponds;
    }

    /**
     * 查询通道详细信息
     * @param obj
     * @return
     */
    @Override
    public ChannelRespond getChannel(ParamBean<ChannelRequest> obj) {

        // Queries one channel with Data {IsOnlyOne: 1, ChIdx: n}.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Type", 0);
        // ChIdx is the channel code after its two-character prefix, so "CH1" gives 1. A code
        // shorter than two characters, or one with a non-numeric tail, throws before any request
        // is sent.
        JSONObject data = new JSONObject();
        data.put("IsOnlyOne", 1);
        // 去掉通道编号的前两位前缀
        data.put("ChIdx", Integer.valueOf(obj.getRequestBody().getChannelCode().substring(2)));
        jsonObject.put("Data", data);

        // buildChannel fills index 1 and code "CH1" whatever ChIdx was requested. Only the name
        // and the request-info fields vary.
        JSONObject channelList = getChannelList(obj.getVcmInfo(), jsonObject);

        if (Objects.nonNull(channelList)) {
            // buildChannel returns one entry for a non-null Data object.
            return buildChannel(channelList, obj.getVcmInfo()).get(0);
        }
        // Reached only when the reply carries no Data object.
        return null;
    }

    @Override
    public List<String> getEmptyChannel(ParamBean<EmptyRequest> obj) {
        return null;
    }


    /**
     * 修改本地通道名称
     * @param obj
     * @return
     */
    @Override
    public boolean updateChannel(ParamBean<ChannelUpdateRequest> obj) {

        // Writes DVRName through FRM_DEVICE_PARA with Type 1, Dev 1 and Ch 1. buildCamera and
        // buildChannel both read DVRName, so a rename shows up as both the camera name and the
        // channel name.
        JSONObject requestJson = new JSONObject();
        requestJson.put("Type", 1);
        requestJson.put("Dev", 1);
        requestJson.put("Ch", 1);
        JSONObject data = new JSONObject();
        data.put("DVRName", obj.getRequestBody().getName());
        requestJson.put("Data", data);
        try {
            JSONObject rsp =
                    HttpRequestUtil.requestDigest(obj.getVcmInfo(), ZKIpcMsgType.FRM_DEVICE_PARA,
                            objectToMsgConvertor(requestJson, false),
                            msgToObjectConvertor(null, JSONObject.class),
                            getHeaders(obj.getVcmInfo()));
            checkJsonRespond(rsp);
            // This is reached only after checkJsonRespond passes. Failures throw, so false is
            // never returned.
            return true;
        } catch (SDKException e) {
            log.error("zkipc updateChannel error ip: " + obj.getVcmInfo().getVcmIp(), e.getMessage());
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * Sends the caller's JSON as an FRM_SINGLE_LINE_OSD message and returns the whole reply, not
     * just Data.
     */
    private JSONObject operationOSD(VcmReqBaseInfo vcmInfo, JSONObject json) {
        try {
            JSONObject rsp =
                    HttpRequestUtil.requestDigest(vcmInfo, ZKNvrMsgType.FRM_SINGLE_LINE_OSD,
                            objectToMsgConvertor(json, false),
                            msgToObjectConvertor(null, JSONObject.class),
                            getHeaders(vcmInfo));
            checkJsonRespond(rsp);
            return rsp;
        } catch (SDKException e) {
            log.error("zkIpc operationOSD error ip: " + vcmInfo.getVcmIp(), e.getMessage());
            throw new InvokeException("500", e.getMessage());
        }

    }

    /**
     * 通过摄像机查询通道列表
     * @param vcmReqBaseInfo
     * @param cameraCode
     * @return
     */
    @Override
    public List<ChannelRespond> listChannelsByCamera(VcmReqBaseInfo vcmReqBaseInfo, String cameraCode) {
        // Keeps channels whose channel code equals cameraCode, since an IPC's single channel shares
        // the camera's code. A null cameraCode throws.
        List<ChannelRespond> channelResponds = listChannel(vcmReqBaseInfo);
        List<ChannelRespond> resultList = new ArrayList<>();
        channelResponds.forEach(channelRespond -> {
            if (cameraCode.equals(channelRespond.getChannelCode())) {
                resultList.add(channelRespond);
            }
        });
        return resultList;
    }

    /**
     * 添加摄像机
     * @param obj
     * @return
     */
    @Override
    public CameraAddRespond addCamera(ParamBean<CameraAddRequest> obj) {

        // Three device calls happen in order: buildAddCameraReq reads the channel list and the
        // network capability, then setCameraInfo writes the new entry.
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();

        // 获取添加摄像机请求体
        JSONObject jsonObject = buildAddCameraReq(vcmInfo, obj.getRequestBody());

        // 添加摄像机
        boolean isAddSucceed = setCameraInfo(obj.getVcmInfo(), jsonObject);
        // 设置摄像机响应
        CameraAddRespond cameraAddRespond = new CameraAddRespond();
        // setCameraInfo either returns true or throws, so the code is set whenever the write
        // completes.
        if (isAddSucceed) {
            // The code is built from the ChIdx this class put in the request, not from the device
            // reply. For example, ChIdx 3 gives "CH3".
            cameraAddRespond.setCameraCode("CH" + jsonObject.getJSONObject("Data").getJSONObject("NetChannelList").getString("ChIdx"));
        }

        return cameraAddRespond;
    }

    /**
     * 组装添加摄像机的请求体
     * @param vcmInfo
     * @param requestBody
     * @return
     */
    private JSONObject buildAddCameraReq(VcmReqBaseInfo vcmInfo, CameraAddRequest requestBody) {

        // Type 1 together with a filled NetChannelList adds an entry. removeCamera sends the same
        // shape with every field except ChIdx left empty.
        JSONObject jsonObject = new JSONObject();

        // 添加摄像机请求体Type为1的情况下，是添加摄像机到NVR
        jsonObject.put("Type", 1);

        // ChIdx comes from getCameraIndex, which may throw when all channels are used, before
        // anything is written. PhyIdx is the NetInterfaceCap count minus one, so two interfaces
        // give 1. ProtocolType maps the request's protocol through PROTOCOL_TYPE_MAP_NAME, and
        // VideoPort parses the request port.
        JSONObject data = new JSONObject();
        // 创建NetChannelList对象
        JSONObject netChannelList = new JSONObject();

        // 设置ChIdx
        netChannelList.put("ChIdx", getCameraIndex(vcmInfo));

        // 设置Domain
        netChannelList.put("Domain", requestBody.getIp());

        // 设置DomainAux
        netChannelList.put("DomainAux", "");

        // 设置UserName
        netChannelList.put("UserName", requestBody.getDeviceUser());

        // 设置Password
        netChannelList.put("Password", requestBody.getDevicePassword());

        // 设置ProtocolType
        netChannelList.put("ProtocolType", ZKNvrConstants.PROTOCOL_TYPE_MAP_NAME.get(requestBody.getProtocol()));

        // 设置VideoPort
        netChannelList.put("VideoPort", Integer.valueOf(requestBody.getPort()));

        // 设置LinkProtocol
        netChannelList.put("LinkProtocol", 0);

        // 设置Mac
        netChannelList.put("Mac", "");

        // 设置PhyIdx，取最后一个网卡
        netChannelList.put("PhyIdx", getFrmNetWorkCap(vcmInfo) - 1);

        // 设置IP
        netChannelList.put("IP", requestBody.getIp());

        // 设置Enable
        netChannelList.put("Enable", 1);

        // 设置Description
        netChannelList.put("Description", "");

        // 将NetChannelList添加到data对象中
        data.put("NetChannelList", netChannelList);
        jsonObject.put("Data", data);

        return jsonObject;
    }

    /**
     * Returns how many entries the FRM_NET_WORK_CAP reply lists under Data.NetInterfaceCap.
     */
    private Integer getFrmNetWorkCap(VcmReqBaseInfo vcmInfo) {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Type", 0);

        try {
            JSONObject rsp =
                    HttpRequestUtil.requestDigest(vcmInfo, ZKNvrMsgType.FRM_NET_WORK_CAP,
                            objectToMsgConvertor(jsonObject, false),
                            msgToObjectConvertor(null, JSONObject.class),
                            getHeaders(vcmInfo));
            checkJsonRespond(rsp);

            // Requires both Data and the NetInterfaceCap array to be present. If either is
            // missing, a NullPointerException occurs, and the SDKException catch does not handle
            // it.
            JSONObject data = rsp.getJSONObject("Data");
            // An empty array returns 0, which makes buildAddCameraReq send PhyIdx -1.
            return data.getJSONArray("NetInterfaceCap").size();
        } catch (SDKException e) {
            log.error("zkIpc getFrmNetWorkCap error ip: " + vcmInfo.getVcmIp(), e.getMessage());
            throw new InvokeException("500", e.getMessage());
        }

    }

    /**
     * Picks the ChIdx for a new camera: the first gap in the existing indexes, or one past the
     * last.
     */
    private Integer getCameraIndex(VcmReqBaseInfo vcmInfo) {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Type", 0);

        // Depends on Data being present. A null result makes the next line throw
        // NullPointerException.
        JSONObject channelList = getChannelList(vcmInfo, jsonObject);
        JSONObject data = channelList;
        JSONArray netChannelList = data.getJSONArray("NetChannelList");
        // MaxChNum is only compared when the list is non-empty. If it is missing at that point,
        // unboxing it throws.
        Integer maxChNum = data.getInteger("MaxChNum");
        // With no existing entries, or no NetChannelList array, the index stays 1.
        Integer cameraIndex = 1;
        if (Objects.nonNull(netChannelList) && netChannelList.size() > 0) {

            // A full device is rejected here, before buildAddCameraReq sends anything.
            if(netChannelList.size() >= maxChNum){
                throw new InvokeException("500", "maximum number of connections exceeded");
            }

            JSONObject firstChannel = netChannelList.getJSONObject(0);
            // When the first entry's ChIdx is not 1, the index stays 1, which fills the slot
            // before it.
            Integer firstChIdx = firstChannel.getInteger("ChIdx");

            // 取第一个空缺的通道号，没有空缺则取最后一个通道号加一
            if (firstChIdx == 1) {
                // Entries are expected in ascending ChIdx order. For [1, 2, 4], i=1 sees 4 - 2 > 1
                // and picks 3. For [1, 2, 3], no gap is found, and the last entry gives 4.
                for (int i = 0; i < netChannelList.size(); i++) {
                    JSONObject netChannel = netChannelList.getJSONObject(i);
                    Integer chIdx = netChannel.getInteger("ChIdx");
                    if ((i + 1) == netChannelList.size()) {
                        cameraIndex = chIdx + 1;
                    }else {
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
     * 删除摄像机
     * @param obj
     * @return
     */
    @Override
    public boolean removeCamera(ParamBean<CameraRemoveRequest> obj) {
        // Uses the same FRM_SET_DEV_CHN_INFO message as setCameraInfo, with the payload from
        // buildRemoveCameraReq.
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();
        // 拼接组成请求体
        JSONObject jsonObject = buildRemoveCameraReq(obj.getRequestBody());
        try {
            JSONObject rsp =
                    HttpRequestUtil.requestDigest(vcmInfo, ZKNvrMsgType.FRM_SET_DEV_CHN_INFO,
                            objectToMsgConvertor(jsonObject, false),
                            msgToObjectConvertor(null, JSONObject.class),
                            getHeaders(vcmInfo));
            checkJsonRespond(rsp);
            // Returns true once the reply check passes; failures throw instead of returning false.
            return true;
        } catch (SDKException e) {
            log.error("zkIpc removeCamera error ", e.getMessage());
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * 拼接组成删除摄像机请求体
     * @param cameraRemoveRequest
     * @return
     */
    private JSONObject buildRemoveCameraReq(CameraRemoveRequest cameraRemoveRequest) {

        JSONObject jsonObject = new JSONObject();
        // 删除摄像机请求体Type为1的情况下，是删除摄像机
        jsonObject.put("Type", 1);
        // ChIdx is the camera code after its two-character prefix, so "CH2" gives 2. Every other
        // NetChannelList field is sent as an empty string.
        JSONObject data = new JSONObject();

        // 创建NetChannelList对象
        JSONObject netChannelList = new JSONObject();

        // 设置ChIdx
        netChannelList.put("ChIdx", Integer.valueOf(cameraRemoveRequest.getCameraCode().substring(2)));

        // 设置Domain
        netChannelList.put("Domain", "");

        // 设置DomainAux
        netChannelList.put("DomainAux", "");

        // 设置UserName
        netChannelList.put("UserName", "");

        // 设置Password
        netChannelList.put("Password", "");

        // 设置ProtocolType
        netChannelList.put("ProtocolType", "");

        // 设置VideoPort
        netChannelList.put("VideoPort", "");

        // 设置LinkProtocol
        netChannelList.put("LinkProtocol", "");

        // 设置Mac
        netChannelList.put("Mac", "");

        // 设置PhyIdx
        netChannelList.put("PhyIdx", "");

        // 设置IP
        netChannelList.put("IP", "");

        // 设置Enable
        netChannelList.put("Enable", "");

        // 设置Description
        netChannelList.put("Description", "");

        // 将NetChannelList添加到data对象中
        data.put("NetChannelList", netChannelList);
        jsonObject.put("Data", data);
        return jsonObject;

    }

    /**
     * 修改密码
     * @param obj
     * @return
     */
    @Override
    public boolean updatePassword(ParamBean<PasswordUpdateRequest> obj) {

        // A null body returns false without contacting the device.
        PasswordUpdateRequest requestBody = obj.getRequestBody();
        if (Objects.nonNull(requestBody)) {
            return updateCameraInfo(obj.getVcmInfo(), requestBody.getCameraCode(), requestBody.getNewPassword());
        }
        return false;
    }

    /**
     * 修改摄像机信息
     * @param vcmInfo
     * @param cameraCode
     * @param newPassword
     * @return
     */
    private boolean updateCameraInfo(VcmReqBaseInfo vcmInfo, String cameraCode, String newPassword) {

        // The same JSON object serves twice: first as the Type 0 read, then, after Type and Data
        // are replaced, as the Type 1 write.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Type", 0);

        // A reply with no Data object, or with no matching entry, ends in false.
        JSONObject channelList = getChannelList(vcmInfo, jsonObject);

        if (Objects.nonNull(channelList)) {
            // The prefix is stripped and the rest is compared as a string with ChIdx. "CH2"
            // matches ChIdx 2, but "CH02" does not.
            cameraCode = cameraCode.substring(2);
            // 根据cameraCode获取摄像机
            JSONObject data = channelList;
            JSONArray netChannelList = data.getJSONArray("NetChannelList");
            if (Objects.nonNull(netChannelList) && netChannelList.size() > 0) {
                for (int i = 0; i < netChannelList.size(); i++) {
                    JSONObject netChannel = netChannelList.getJSONObject(i);
                    // Only the first matching entry is written back. It keeps every field the
                    // device returned and changes only Password.
                    if (cameraCode.equals(netChannel.getString("ChIdx"))) {
                        netChannel.put("Password", newPassword);
                        jsonObject.put("Type", 1);
                        JSONObject newChannel = new JSONObject();
                        newChannel.put("NetChannelList", netChannel);
                        jsonObject.put("Data", newChannel);
                        return setCameraInfo(vcmInfo, jsonObject);
                    }
                }
            }
        }
        return false;
    }

    /**
     * 修改离线密码
     * @param obj
     * @return
     */
    @Override
    public boolean updateOfflinePassword(ParamBean<CameraAddRequest> obj) {
        // Uses the channel code and device password of an add-camera request, and follows the same
        // read-modify-write path as updatePassword.
        CameraAddRequest requestBody = obj.getRequestBody();
        if (Objects.nonNull(requestBody)) {
            return updateCameraInfo(obj.getVcmInfo(), requestBody.getChannelCode(), requestBody.getDevicePassword());
        }
        return false;
    }

    /**
     * 设置摄像机信息
     * @param vcmInfo
     * @param jsonObject
     * @return
     */
    private boolean setCameraInfo(VcmReqBaseInfo vcmInfo, JSONObject jsonObject) {

        // Shared write for addCamera and updateCameraInfo, sent as an FRM_SET_DEV_CHN_INFO
        // message.
        try {
            JSONObject rsp =
                    HttpRequestUtil.requestDigest(vcmInfo, ZKNvrMsgType.FRM_SET_DEV_CHN_INFO,
                            objectToMsgConvertor(jsonObject, false),
                            msgToObjectConvertor(null, JSONObject.class),
                            getHeaders(vcmInfo));
            checkJsonRespond(rsp);
            return true;
        } catch (SDKException e) {
            log.error("zkIpc setCameraInfo error ip: " + vcmInfo.getVcmIp(), e.getMessage());
            throw new InvokeException("500", e.getMessage());
        }
    }

    @Override
    public boolean rebootCamera(ParamBean<CameraRebootRequest> obj) {

        // Sends FRM_DEVICE_REBOOT with Type 0, Dev 1 and Ch 1. The request body is not read.
        VcmReqBaseInfo vcmInfo = obj.getVcmInfo();

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Type", 0);
        jsonObject.put("Dev", 1);
        jsonObject.put("Ch", 1);

        try {
            JSONObject rsp =
                    HttpRequestUtil.requestDigest(vcmInfo, ZKIpcMsgType.FRM_DEVICE_REBOOT,
                            objectToMsgConvertor(jsonObject, false),
                            msgToObjectConvertor(null, JSONObject.class),
                            getHeaders(vcmInfo));
            checkJsonRespond(rsp);
            // Returns true once the reply check passes; failures throw.
            return true;
        } catch (SDKException e) {
            log.error("zkIpc rebootCamera error ip: " + vcmInfo.getVcmIp(), e.getMessage());
            throw new InvokeException("500", e.getMessage());
        }
    }

    @Override
    public List<CameraSearchRespond> searchCamera(VcmReqBaseInfo vcmReqBaseInfo, CameraSearchRequest request) {
        // The work runs on CompletableFuture's default executor, and the method returns an empty
        // list at once. Results reach the client only as the WebSocket event sent at the end.
        CompletableFuture.runAsync(() -> {
            JSONArray searchResult = new JSONArray();
            try {
                // If this first call fails, the catch skips both the fetch and the final Type 2
                // call.
                requestFrmDoSearch(vcmReqBaseInfo, 0);
                // A fixed 8-second wait comes before the results are read.
                Thread.sleep(8000);
                try {
                    JSONObject jsonObject = requestFrmDoSearch(vcmReqBaseInfo, 1);
                    checkJsonRespond(jsonObject);
                    JSONObject data = jsonObject.getJSONObject("Data");
                    Integer ipc_num = data.getInteger("ipc_num");
                    // A missing ipc_num makes this comparison throw NullPointerException, which
                    // the RuntimeException catch logs.
                    if (0 < ipc_num) {
                        searchResult.addAll(data.getJSONArray("SearchList"));
                    }
                } finally {
                    // The Type 2 call runs even when the fetch fails; stopSearch sends the same
                    // Type.
                    requestFrmDoSearch(vcmReqBaseInfo, 2);
                }
            } catch (InterruptedException e) {
                log.error("search error,IP:" + vcmReqBaseInfo.getVcmIp(), e);
            } catch (SDKException ee) {
                log.error("search error,IP:" + vcmReqBaseInfo.getVcmIp(), ee);
            } catch (RuntimeException re) {
                log.error("search error,IP:" + vcmReqBaseInfo.getVcmIp(), re);
            }

            // The event is sent after errors too, with percent "100" and whatever results were
            // gathered, possibly none.
            DeviceEventRespond deviceEventRespond = new DeviceEventRespond();
            deviceEventRespond.setType(EventTypeEnum.OPERATE_RESULT);
            deviceEventRespond.setDomainCode(request.getDomainCode());
            // 进度值
            deviceEventRespond.setPercent("100");
            deviceEventRespond.setSubtype("searchCamera");
            if (searchResult.size() > 0) {
                deviceEventRespond.getData().getCameras().addAll(buildCameraSearchRespondList(searchResult, request.getProtocolType(), request.getIpList()));
            }
            log.info("ZK NVR search camera data:{}", deviceEventRespond.toJSON());
            webSocketService.send(deviceEventRespond);
        });

        return new ArrayList<>();
    }

    @Override
    public Boolean stopSearch(VcmReqBaseInfo vcmInfo, CameraValidRequest request) {
        try {
            requestFrmDoSearch(vcmInfo, 2);
            return true;
        } catch (SDKException e) {
            log.error("zkIpc stopSearch error ", e.getMessage());
            throw new InvokeException("500", e.getMessage());
        }
    }

    /**
     * Keeps entries whose ProtocolType string equals protocolType exactly, and maps each one to a
     * CameraSearchRespond.
     */
    private List<CameraSearchRespond> buildCameraSearchRespondList(JSONArray searchResult, String protocolType, List<CameraSearchRequest.IpInfo> ipList) {

        List<CameraSearchRespond> cameraSearchResponds = new ArrayList<>();

        for (int i = 0; i < searchResult.size(); i++) {
            JSONObject cameraObject = searchResult.getJSONObject(i);
            String zkIpcProtocolType = cameraObject.getString("ProtocolType");
            String videoPort = cameraObject.getString("VideoPort");
            // An entry without ProtocolType throws NullPointerException here.
            if (zkIpcProtocolType.equals(protocolType)) {

                CameraSearchRespond searchRespond = new CameraSearchRespond();

                searchRespond.setCameraType(cameraObject.getString("CameraType"));
                searchRespond.setIp(cameraObject.getString("Domain"));
                // The protocol is parsed as an integer and translated through
                // PROTOCOL_TYPE_MAP_CODE.
                searchRespond.setProtocol(ZKNvrConstants.PROTOCOL_TYPE_MAP_CODE.get(Integer.parseInt(zkIpcProtocolType)));
                searchRespond.setWebPort(videoPort);

                searchRespond.setChannelNumber(cameraObject.getIntValue(""));
                searchRespond.setSerialNumber(cameraObject.getString("Description"));
                searchRespond.setSubnetMask(cameraObject.getString("NetMask"));
                searchRespond.setVendor(cameraObject.getString("Vendor"));
                // Port and web port both take the same VideoPort value.
                searchRespond.setPort(videoPort); // 端口号，取自VideoPort
                // DeviceType is translated through ZK_NVR_DEVICE_TYPE.
                searchRespond.setDeviceType(ZKNvrConstants.ZK_NVR_DEVICE_TYPE.get(cameraObject.getInteger("DeviceType")));
                searchRespond.setGateway(cameraObject.getString("Gateway"));
                cameraSearchResponds.add(searchRespond);
            }
        }

        return cameraSearchResponds;
    }

    /**
     * Sends FRM_DO_SEARCH with the given Type. searchCamera sends 0, then 1 to read SearchList,
     * then 2, and stopSearch also sends 2. SDKException is left for the caller to handle.
     */
    JSONObject requestFrmDoSearch(VcmReqBaseInfo vcmReqBaseInfo, Integer type) throws SDKException {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Type", type);

        JSONObject rsp = HttpRequestUtil.requestDigest(vcmReqBaseInfo, ZKNvrMsgType.FRM_DO_SEARCH,
                objectToMsgConvertor(jsonObject, false),
                msgToObjectConvertor(null, JSONObject.class),
                getHeaders(vcmReqBaseInfo));
        checkJsonRespond(rsp);

        return rsp;

    }

    /**
     * Reads MaxChNum through FRM_GET_DEV_CHN_INFO and returns an array of that many zeros, so 8
     * gives eight zeros.
     */
    private JSONArray getAllChannel(VcmReqBaseInfo vcmInfo) {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Type", 0);

        try {
            JSONObject rsp =
                    HttpRequestUtil.requestDigest(vcmInfo, ZKNvrMsgType.FRM_GET_DEV_CHN_INFO,
                            objectToMsgConvertor(jsonObject, false),
                            msgToObjectConvertor(null, JSONObject.class),
                            getHeaders(vcmInfo));
            checkJsonRespond(rsp);

            Integer maxChNum = rsp.getJSONObject("Data").getInteger("MaxChNum");
            JSONArray channelArr = new JSONArray();

            for(int i=0;i<maxChNum;i++){
                channelArr.add(0);
            }
            return channelArr;
        } catch (SDKException e) {
            log.error("zkIpc getAllChannel error ", e.getMessage());
            throw new InvokeException("500", e.getMessage());
        }


    }

    /**
     * Sends one datagram to group:port from the first IPv4, non-link-local address of the given
     * interface.
     */
    public static void sendMulticast(InetAddress group, int port, byte[] message, Integer ttl, NetworkInterface nic) throws IOException
    {
        Iterator<InetAddress> nifAddresses = Iterators.filter(Iterators.forEnumeration(nic.getInetAddresses()),
                Predicates.and(FILTER_IPV4, FILTER_NOT_LINK_LOCAL));
        // An interface without such an address is skipped silently.
        if (!nifAddresses.hasNext()) {
            return;
        }
        // The source port 20000 is the same port on which searchMasterDevice later listens for
        // replies.
        InetSocketAddress inetAddr = new InetSocketAddress(nifAddresses.next(), 20000);

        DatagramSocket ds = null;
        try {
            ds = new DatagramSocket(inetAddr);
            ds.setBroadcast(true);
            ds.send(new DatagramPacket(message, message.length, group, port));
        } finally {
            if (ds != null) {
                ds.close();
            }
        }

    }


    /**
     * Converts two hex characters per byte, high nibble first. For example, "0aff" gives 0x0A then
     * 0xFF.
     */
    public static byte[] hexStr2ByteArray(String hexString)
    {
        // A null or empty string throws IllegalArgumentException.
        if (StringUtils.isEmpty(hexString))
        {
            throw new IllegalArgumentException("this hexString must not be empty");
        }
        hexString = hexString.toLowerCase();
        // For an odd length, the last character is ignored.
        byte[] byteArray = new byte[hexString.length() / 2];
        int k = 0;
        for (int i = 0; i < byteArray.length; i++)
        {
            byte high = (byte) (Character.digit(hexString.charAt(k), 16) & 0xff);
            byte low = (byte) (Character.digit(hexString.charAt(k + 1), 16) & 0xff);
            byteArray[i] = (byte) (high << 4 | low);
            k += 2;
        }
        return byteArray;
    }


    @Override
    public List<MasterDeviceRespond> searchMasterDevice(MasterDeviceSearchRequest request) {

        // Sends the discovery broadcasts first, then listens for replies. ipList holds the source
        // IPs whose replies were parsed, so that each device is reported once.
        List<MasterDeviceRespond> respondList = new ArrayList<>();
        List<String> ipList = new ArrayList<>();
        DatagramSocket ds = null;
        try {
            // This fixed discovery payload is stored as hex and converted by hexStr2ByteArray for
            // each send.
            String hexMessage = "000001ca390000003c4d4553534147452056455253494f4e3d2231223e0a093c48454144455220545950453d223431313722202f3e0a3c2f4d4553534147453e0a";
            // This is the IPv4 limited-broadcast address.
            InetAddress group = InetAddress.getByName("255.255.255.255");
            // Interfaces must pass both UP and PHYICAL_ONLY, because getNICs combines the filters
            // with Predicates.and.
            for (NetworkInterface nic : getNICs(Filter.UP, Filter.PHYICAL_ONLY)) {
                sendMulticast(group, 10000, hexStr2ByteArray(hexMessage), 20, nic);
            }

            // The single 1 MiB buffer is reused for every reply, and dp.getLength() bounds each
            // read.
            byte[] buffer = new byte[1024 * 1024];
            DatagramPacket dp = new DatagramPacket(buffer, buffer.length);
            // The socket binds port 20000 on all local addresses.
            ds = new DatagramSocket(20000);
            // Each receive waits at most 10 seconds, so collection ends only after 10 seconds pass
            // with no packet.
            ds.setSoTimeout(10000);
            ds.setBroadcast(true);
            // 持续接收应答，直到接收超时
            while (true) {
                // The loop has no other exit. On timeout, SocketTimeoutException reaches the outer
                // catch, which logs it, and the list gathered so far is returned.
                ds.receive(dp);
                String ip = dp.getAddress().getHostAddress();
                // An IP is recorded only after its reply parses, so a later reply from the same IP
                // is tried when an earlier one failed.
                if (!ipList.contains(ip)) {
                    int port = dp.getPort();
                    // Decodes the bytes with the platform default charset.
                    String text = new String(dp.getData(), 0, dp.getLength());
                    if (StringUtils.isNotBlank(text)) {
                        // Keeps the text from the first '<' up to two characters before the end,
                        // collapses whitespace runs to one space, then starts at "<MESSAGE". A
                        // reply that cannot be parsed is logged and skipped.
                        try {
                            text = text.substring(text.indexOf("<"), text.length() - 2);
                            text = text.replaceAll("\\s+", " ");
                            text = text.substring(text.indexOf("<MESSAGE"), text.length());
                            respondList.add(buildUDPTextToBean(ip, port, text));
                            ipList.add(ip);
                        } catch (Exception ex) {
                            log.warn("ZKNVR search master device skipped reply from " + ip, ex);
                        }
                    }
                }
            }

        } catch (Exception e) {
            log.error("ZKNVR search master device error" , e);
        } finally {
            if (Objects.nonNull(ds)) {
                ds.close();
            }
        }

        return respondList;
    }

    // 解析设备UDP应答中的XML报文
    private MasterDeviceRespond buildUDPTextToBean(String ip, Integer port, String text) throws DocumentException {
        // Only the IP and the fixed web port "8081" are set before parsing. The other fields stay
        // unset when the XML shape differs.
        MasterDeviceRespond masterDeviceRespond = new MasterDeviceRespond();
        masterDeviceRespond.setIp(ip);
        masterDeviceRespond.setWebPort("8081");
        // A new reader is created for each reply.
        SAXReader reader = new SAXReader();
        try {
            // With this feature set, read throws on any reply containing a DOCTYPE declaration.
            // The DocumentException reaches the caller's receive loop, which skips that reply.
            reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (SAXException e) {
            throw new DocumentException(e);
        }
        Document document = reader.read(new StringReader(text));
        Element message = document.getRootElement();
        List<Element> messageChild = message.elements();
        // Parsing is by position: the root must have three children, the third with 16 children.
        // Version comes from child 14, and the MAC from the first child of child 10 when that
        // child has six children.
        if (messageChild.size() == 3) {
            Element parameters = messageChild.get(2);
            if (Objects.nonNull(parameters)) {
                List<Element> parametersChild = parameters.elements();
                if (parametersChild.size() == 16) {
                    masterDeviceRespond.setVersion(parametersChild.get(14).getStringValue());
                    Element eth0 = parametersChild.get(10);
                    if (Objects.nonNull(eth0)) {
                        List<Element> eth0Child = eth0.elements();
                        if (eth0Child.size() == 6) {
                            masterDeviceRespond.setMacAddress(eth0Child.get(0).getStringValue());
                        }
                    }
                }
            }
            // The type is set whenever the root has three children, even if the inner counts do
            // not match.
            masterDeviceRespond.setType(String.valueOf(DeviceTypeEnum.ZKNVR.val()));
        }
        return masterDeviceRespond;
    }

    /**
     *
     * 获得本地机器上的网卡
     *
     */
    @SuppressWarnings("unchecked")
    @SafeVarargs
    public static Set<NetworkInterface> getNICs(Predicate<NetworkInterface> ... filters) {
        // Only an explicit null array falls back to Filter.ALL. A call with no arguments passes an
        // empty array, and Predicates.and of nothing accepts every interface.
        if (null == filters) {
            filters = new Predicate[]{DeviceManageNvr800ServiceImpl.Filter.ALL};
        }

        Set<NetworkInterface> result;
        try {
            Iterator<NetworkInterface> filtered = Iterators.filter(
                    Iterators.forEnumeration(NetworkInterface.getNetworkInterfaces()),
                    Predicates.and(filters));
            // Every filter must accept an interface. A SocketException while listing interfaces is
            // rethrown unchecked.
            result = ImmutableSet.copyOf(filtered);
        } catch (SocketException e) {
            throw new RuntimeException(e);
        }
        return result;
    }

    /**
     * 判断网卡是否为无效或虚拟机机器
     *
     * @param mac
     * @return
     */
    private static boolean isVMMac(byte[] mac) {
        // A null address counts as not virtual. The address must have at least three bytes,
        // because exactly three are compared.
        if (null == mac) {
            return false;
        }
        for (byte[] invalid : invalidMacs) {
            if (invalid[0] == mac[0] && invalid[1] == mac[1] && invalid[2] == mac[2]) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each constant is a Guava predicate over NetworkInterface, for use with getNICs.
     */
    public static enum Filter implements Predicate<NetworkInterface> {

        /**
         * 全部网卡
         */
        ALL,
        /**
         * 启动中的网卡
         */
        UP,
        /**
         * 虚拟网卡
         */
        VIRTUAL,
        LOOPBACK,
        /**
         * 物理网卡：排除虚拟网卡和虚拟机网卡
         */
        PHYICAL_ONLY,
        /**
         * 以太网卡：非虚拟、非回环且有地址的网卡
         */
        ETH_NIC,
        /**
         * 非虚拟网卡
         */
        NOVIRTUAL;

        /**
         * A null interface is rejected by every constant, and a SocketException from a query is
         * rethrown unchecked.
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
                case PHYICAL_ONLY:
                    // Accepts an interface with a non-empty hardware address that is not a virtual
                    // sub-interface and whose prefix is not listed in invalidMacs.
                    byte[] hardwareAddress = input.getHardwareAddress();
                    return (null != hardwareAddress) && (hardwareAddress.length > 0) && (!input.isVirtual()) &&
                            (!isVMMac(hardwareAddress));
                // Like NOVIRTUAL, but the interface must also not be loopback and must have at
                // least one address. The invalidMacs prefixes are not checked.
                case ETH_NIC:
                    hardwareAddress = input.getHardwareAddress();
                    return (null != hardwareAddress) && (hardwareAddress.length > 0) && (!input.isVirtual()) &&
                            (!input.isLoopback()) && input.getInetAddresses().hasMoreElements();
                case NOVIRTUAL:
                    hardwareAddress = input.getHardwareAddress();
                    return (null != hardwareAddress) && (hardwareAddress.length > 0) && (!input.isVirtual());
                // ALL reaches this branch and accepts every interface.
                default:
                    return true;
                }
            } catch (SocketException e) {
                throw new RuntimeException(e);
            }
        }
    }


    /**
     * isTransferred is ignored; the object is always wrapped in a JSON convertor.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E object, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(object);
    }

    /**
     * srcClass is ignored. Every request in this class passes (null, JSONObject.class), so replies
     * are read as JSONObject.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> srcClass, Class<T> t) {
        return new JSONMsgToObjectConvertor<>(t);
    }
}
