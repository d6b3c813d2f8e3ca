/*
 * Manages NVR800 recorders in two ways: it adds or edits camera channels over the recorder's JSON
 * HTTP interface, and it finds recorders on the local network by UDP broadcast. addCamera fetches
 * one public key per request and encrypts each channel password with it. For new channels it picks
 * free slots from the recorder's channel list, then sends every channel in a single
 * AddOrEditChannel request. searchMasterDevice sends one discovery packet on each interface
 * passing the UP and PHYICAL_ONLY filters, then listens on port 9333 and pushes each reply to web
 * socket clients until a receive times out. Both HTTP calls build and parse messages through the
 * JSON convertors at the end.
 */
package com.quanetia.zkbiosecurity.cuserver.service.v2.nvr800.impl;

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
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.MasterDeviceSearchRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800.EmptyRequestNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800.device.SearchMasterDeviceNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.DeviceEventRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.MasterDeviceRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.nvr800.BaseRespondNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.nvr800.CommonRespondNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.nvr800.PubKeyRespondNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.nvr800.device.SearchMasterDeviceResponseNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.v2.request.cu.device.CameraAddV2Request;
import com.quanetia.zkbiosecurity.cuserver.dto.v2.respond.cu.device.CameraAddV2Respond;
import com.quanetia.zkbiosecurity.cuserver.enums.EventTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.WebSocketService;
import com.quanetia.zkbiosecurity.cuserver.service.impl.nvr800.AbstractNvr800Service;
import com.quanetia.zkbiosecurity.cuserver.service.impl.nvr800.DeviceManageNvr800ServiceImpl;
import com.quanetia.zkbiosecurity.cuserver.service.impl.nvr800.PasswordServiceImpl;
import com.quanetia.zkbiosecurity.cuserver.service.v2.DeviceManageV2Service;
import com.quanetia.zkbiosecurity.cuserver.utils.DeviceUtil;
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
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DeviceManageNvr800V2ServiceImpl extends AbstractNvr800Service implements DeviceManageV2Service<IServerType.NVR800> {

    private final static Logger LOGGER = LoggerFactory.getLogger(DeviceManageNvr800V2ServiceImpl.class);


    /**
     * Used with FILTER_NOT_LINK_LOCAL by sendMulticast to choose which local address of an
     * interface the sending socket binds to.
     */
    private static final Predicate<InetAddress> FILTER_IPV4 = addr -> addr instanceof Inet4Address;
    private static final Predicate<InetAddress> FILTER_NOT_LINK_LOCAL = addr -> !addr.isLinkLocalAddress();

    @Autowired
    private PasswordServiceImpl passwordService;

    @Autowired
    private WebSocketService webSocketService;

    @Override
    public CameraAddV2Respond addCamera(ParamBean<CameraAddV2Request> obj) {
        CameraAddV2Request addRequest = obj.getRequestBody();
        // Becomes the returned camera code list; unlike channelInfoObj it keeps duplicates if two
        // channels carry the same code.
        JSONArray channelCodejsonArray = new JSONArray();
        JSONObject dataObject = new JSONObject();
        // Keyed by channel code; its key set doubles as the set of slots already claimed in this
        // request, so edited codes and earlier new slots are never handed out again.
        JSONObject channelInfoObj = new JSONObject();
        // The channel list is fetched only when a new channel needs a free slot, and each new
        // channel takes a slot not yet used in this request.
        List<Map<String, JSONObject>> channelMapHolder = new ArrayList<>();
        // Fetched once and reused for every channel's password encryption.
        PubKeyRespondNvr800 pubKey = passwordService.getKey(obj.getVcmInfo());
        addRequest.getChannelInfo().stream().forEach(channel -> {
            String channelCode;
            if (StringUtils.isNotBlank(channel.getChannelCode())) {// 编辑
                channelCode = channel.getChannelCode();
                channelCodejsonArray.add(channelCode);
            } else {// 新增
                if (channelMapHolder.isEmpty()) {
                    channelMapHolder.add(getIpcInfo(obj.getVcmInfo()));
                }
                // Example: the recorder reports slots 2 and 3 as free, and the request has two new
                // channels. The first gets whichever free slot the map yields first, say 2, which
                // is then in channelInfoObj's keys. The second therefore gets 3, and a third would
                // fail with no_empty_channel.
                channelCode = getEmptyChannel(channelMapHolder.get(0), channelInfoObj.keySet());
                channelCodejsonArray.add(channelCode);
            }
            EncPasswordBean encPasswordBean = passwordService.getEncPassword(pubKey, channel.getDevicePassword());// 获取加密的密码
            JSONObject contentObj = new JSONObject();
            contentObj.put("alias", channel.getName()); //通道名称
            contentObj.put("ip_address", channel.getIp()); // 设备IP地址
            contentObj.put("port", Integer.valueOf(channel.getPort())); // 设备端口号
            // Only the exact upper-case value ONVIF is rewritten to the recorder's spelling; any
            // other protocol string passes through unchanged.
            if ("ONVIF".equals(channel.getProtocol())) { // 传输协议
                contentObj.put("protocol", "Onvif"); // 传输协议
            } else {
                contentObj.put("protocol", channel.getProtocol()); // 传输协议
            }
            contentObj.put("username", channel.getDeviceUser()); // 设备用户名
            contentObj.put("alias_pos", "LeftTop"); // 通道显示位置
            contentObj.put("cipher", encPasswordBean.getCipher()); // 加密后密码
            channelInfoObj.put(channelCode, contentObj);
            // Written once per channel, so the request carries the seq from the last channel's
            // encryption.
            dataObject.put("seq", encPasswordBean.getSeq());
        });
        dataObject.put("channel_info", channelInfoObj); //需要添加的通道信息
        dataObject.put("operation_type", "AddOrEditChannel"); // 添加或编辑 AddOrEditChannel
        dataObject.put("version", "1.0"); //版本号

        JSONObject data = new JSONObject();
        data.put("data", dataObject);
        try {
            // The whole request goes in one call with JSON headers. A non-success result throws
            // with the recorder's result text, so callers get no partial list of codes.
            BaseRespondNvr800 respondNvr800 = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.SET_CHANNEL_URI, objectToMsgConvertor(data, false), msgToObjectConvertor(null, BaseRespondNvr800.class), getJSONHeaders(obj.getVcmInfo()));
            checkRespond(respondNvr800);
            if (!"success".equals(respondNvr800.getResult())) {
                throw new InvokeException("500", respondNvr800.getResult());
            }
            CameraAddV2Respond cameraAddRespond = new CameraAddV2Respond();
            cameraAddRespond.setCameraCode(channelCodejsonArray);
            return cameraAddRespond;
        } catch (SDKException e) {
            LOGGER.error("Set channel fail", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    /**
     * Walks the map in HashMap order, so "first free" is not necessarily the lowest slot number.
     * It throws rather than returning null when no slot qualifies.
     */
    private String getEmptyChannel(Map<String, JSONObject> channelMap, Set<String> usedChannels) {
        for (String key : channelMap.keySet()) {
            JSONObject channelObject = channelMap.get(key);
            // A slot counts as free only when this request has not taken it, its state is
            // NotConfigured and its switch_mode is not AutoMode, both compared case-insensitively.
            if (!usedChannels.contains(key) && "NotConfigured".equalsIgnoreCase(channelObject.getString("state")) && !"AutoMode".equalsIgnoreCase(channelObject.getString("switch_mode"))) {
                return key;
            }
        }
        throw new InvokeException("500", "no_empty_channel");
    }

    /**
     * Returns slot code to slot JSON. When the reply has no data or no channel_info, the map is
     * empty, and any new channel then ends in no_empty_channel. This call uses getHeaders rather
     * than the JSON headers used by addCamera.
     */
    private Map<String, JSONObject> getIpcInfo(VcmReqBaseInfo vcmReqBaseInfo) {
        try {
            CommonRespondNvr800 respondNvr800 = HttpRequestUtil.request(vcmReqBaseInfo, Nvr800MsgType.IP_CHANNEL_INFO_URI,
                    objectToMsgConvertor(new EmptyRequestNvr800(), false),
                    msgToObjectConvertor(null, CommonRespondNvr800.class), getHeaders(vcmReqBaseInfo));
            checkRespond(respondNvr800);
            Map<String, JSONObject> resultMap = new HashMap<>();
            if (null == respondNvr800.getData() || null == respondNvr800.getData().getJSONObject("channel_info")) {
                return resultMap;
            }
            JSONObject infoJson = respondNvr800.getData().getJSONObject("channel_info");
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
    public void searchMasterDevice(MasterDeviceSearchRequest searchRequest) {
        SearchMasterDeviceNvr800 data = new SearchMasterDeviceNvr800();
        // Sequence 1 and message type 11 are the fields packed into the discovery datagram by
        // toByteArray.
        data.setSeq(1);
        data.setMsgType((short) 11);
        try {
            // The limited broadcast address is not a multicast address, so sendMulticast takes its
            // broadcast-socket branch.
            InetAddress group = InetAddress.getByName("255.255.255.255");
            for (NetworkInterface nic : getNICs(DeviceUtil.Filter.UP, DeviceUtil.Filter.PHYICAL_ONLY)) {
                sendMulticast(group, 9333, data.toByteArray(), 20, nic);

                // Each receive phase blocks until 10 seconds pass with no reply. Interfaces are
                // therefore searched one after another, and total time grows with their count.
                receiveDeviceRespond();
            }

        } catch (Exception e) {
            // Failures are only logged, so the caller returns normally with no results instead of
            // an error.
            LOGGER.error("NVR 800 search master device error", e);
        }

    }


    /**
     * Binds port 9333 fresh for each call and closes it in finally. If the port is already bound,
     * the exception is logged and nothing is received.
     */
    private void receiveDeviceRespond() {
        DatagramSocket ds = null;
        try {
            // One 1 MiB buffer is reused for every packet; unPacket parses from the start of it.
            byte buffer[] = new byte[1024 * 1024];
            DatagramPacket receivePacket = new DatagramPacket(buffer, buffer.length);
            ds = new DatagramSocket(9333);
            // The loop has no other exit. The SocketTimeoutException after 10 silent seconds ends
            // the search and is logged as an error like any real failure.
            ds.setSoTimeout(10 * 1000);
            ds.setBroadcast(true);
            DeviceEventRespond respond = new DeviceEventRespond();
            respond.setSubtype("searchMasterDevice");
            respond.setType(EventTypeEnum.OPERATE_RESULT);
            List<MasterDeviceRespond> deviceRespondList = new ArrayList();
            // 循环接收设备应答，直到接收超时抛出异常
            while (true) {
                // The list and event object are reused, so each web socket message carries only
                // the one device just received.
                deviceRespondList.clear();
                ds.receive(receivePacket);
                SearchMasterDeviceResponseNvr800 responseNvr800 = new SearchMasterDeviceResponseNvr800();
                responseNvr800.unPacket(receivePacket.getData());
                LOGGER.info("DatagramPacket receive data IP:{},iePort:{},devVersion:{},macAddress:{}", responseNvr800.getIp(), responseNvr800.getIePort(), responseNvr800.getDevVer(), responseNvr800.getMacAddress());
                MasterDeviceRespond deviceRespond = new MasterDeviceRespond();
                deviceRespond.setIp(responseNvr800.getIp());
                // Port, type, device type and search version are fixed values, not read from the
                // reply; only IP, version and MAC come from the device.
                deviceRespond.setWebPort("443");
                deviceRespond.setVersion(responseNvr800.getDevVer());
                deviceRespond.setMacAddress(responseNvr800.getMacAddress());
                deviceRespond.setType("2");
                deviceRespond.setDeviceType("NVR800");
                deviceRespond.setSearchVersion("0001");
                deviceRespondList.add(deviceRespond);
                respond.getData().setParentDevices(deviceRespondList);
                webSocketService.send(respond);
            }
        } catch (Exception e) {
            LOGGER.error("NVR 800 search master device error", e);
        } finally {
            if (ds != null) {
                ds.close();
            }
        }
    }


    /**
     * Binds to the first IPv4, non-link-local address of the interface. With none, it returns
     * without sending. Errors while opening the socket or sending are logged rather than thrown,
     * so a failing interface does not stop the loop in searchMasterDevice.
     */
    public static void sendMulticast(InetAddress group, int port, byte[] message, Integer ttl, NetworkInterface nic) throws IOException {
        Iterator<InetAddress> nifAddresses = Iterators.filter(Iterators.forEnumeration(nic.getInetAddresses()), Predicates.and(FILTER_IPV4, FILTER_NOT_LINK_LOCAL));
        if (!nifAddresses.hasNext()) {
            return;
        }
        InetSocketAddress inetAddr = new InetSocketAddress(nifAddresses.next(), port);
        DatagramSocket ds = null;
        try {
            if (group.isMulticastAddress()) {
                ds = new MulticastSocket(inetAddr);
            } else {
                ds = new DatagramSocket(inetAddr);
                ds.setBroadcast(true);
            }
            ds.send(new DatagramPacket(message, message.length, group, port));
        } catch (Exception e) {
            LOGGER.error("send multicast error", e);
        } finally {
            if (ds != null) {
                ds.close();
            }
        }
    }


    @SafeVarargs
    public static Set<NetworkInterface> getNICs(Predicate<NetworkInterface>... filters) {
        if (null == filters) {
            filters = new Predicate[]{DeviceManageNvr800ServiceImpl.Filter.ALL};
        }
        try {
            Iterator<NetworkInterface> filtered = Iterators.filter(Iterators.forEnumeration(NetworkInterface.getNetworkInterfaces()), Predicates.and(filters));
            return ImmutableSet.copyOf(filtered);
        } catch (SocketException e) {
            throw new RuntimeException(e);
        }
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
