/*
 * Adapts ONVIF devices to the device-management service: camera and channel lists come from the
 * media profiles OnvifUtils fetches for the request, grouped by video source token and sorted by
 * that key, so channel numbers run on across sources in key order. Device search hands discovery
 * to OnvifUtils and maps each camera it finds to a master-device response. Static helpers send a
 * UDP datagram from a network interface's first IPv4, non-link-local address, turn hex strings
 * into bytes, and select network interfaces through predicates combined with AND. Messages are
 * encoded and decoded with XML convertors.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.onvif;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterators;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.EmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.CameraAddRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.CameraRebootRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.CameraRemoveRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChannelRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChannelUpdateRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.MasterDeviceSearchRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.user.PasswordUpdateRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.onvif.MediaProfile;
import com.quanetia.zkbiosecurity.cuserver.dto.request.onvif.OnvifCamera;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.CameraAddRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.CameraRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.ChannelRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device.MasterDeviceRespond;
import com.quanetia.zkbiosecurity.cuserver.enums.ChannelStatusEnum;
import com.quanetia.zkbiosecurity.cuserver.enums.DeviceTypeEnum;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.DeviceManageService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.impl.nvr800.DeviceManageNvr800ServiceImpl;
import com.quanetia.zkbiosecurity.cuserver.utils.OnvifUtils;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToXmlMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.XmlMsgToObjectConvertor;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * onvif设备管理
 *
 */
@Service("DeviceManageOnvifServiceImpl")
public class DeviceManageOnvifServiceImpl extends AbstractOnvifService implements DeviceManageService<IServerType.Onvif> {

    private static final Logger LOGGER = LoggerFactory.getLogger(DeviceManageOnvifServiceImpl.class);

    /**
     * Matches one or more consecutive decimal digits.
     */
    private Pattern pattern = Pattern.compile("\\d+");

    /**
     * 用于过滤IPv4格式的IP地址
     */
    public static final Predicate<InetAddress> FILTER_IPV4 = (addr) -> addr instanceof Inet4Address;

    /**
     * <p/>
     * 用于过滤非本地链接地址
     */
    public static final Predicate<InetAddress> FILTER_NOT_LINK_LOCAL = (addr) -> !addr.isLinkLocalAddress();

    /**
     * Pairs consecutive profiles of each video source into one camera whose code joins the two
     * tokens with "&". Example: source A with profiles p1,p2,p3,p4 gives CH1 "p1&p2" and CH2
     * "p3&p4", and the next source goes on from CH3. Each camera is reported ONLINE with type FIX,
     * and an SDKException is rethrown as InvokeException with code "500".
     */
    @Override
    public List<CameraRespond> listCamera(VcmReqBaseInfo vcmReqBaseInfo) {

        List<CameraRespond> respondList = new ArrayList<>();
        try{
            List<MediaProfile> mediaProfiles = OnvifUtils.getMediaProfiles(vcmReqBaseInfo);
            // Profiles that share a video source token fall into one group, and within a group
            // they keep the order OnvifUtils returned them in, which decides how they pair.
            Map<String, List<MediaProfile>> map = mediaProfiles.stream().collect(Collectors.groupingBy(MediaProfile::getVideoSourceToken));
            // key升序排序
            Map<String, List<MediaProfile>> sortMap = map.entrySet().stream().sorted(Map.Entry.comparingByKey()).collect(
                    Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue, (oldValue, newValue) -> oldValue,
                            LinkedHashMap::new));
            // With no profiles the loop is skipped and an empty list is returned.
            if (!CollectionUtils.isEmpty(mediaProfiles)) {
                // One counter for all sources, so channel numbers are global, not restarted per
                // source.
                int channel = 0;
                for (Map.Entry<String, List<MediaProfile>> entry : sortMap.entrySet()) {
                    List<MediaProfile> value = entry.getValue();
                    // Holds the group's tokens by position so that pair i can be read at indexes
                    // 2i and 2i+1.
                    String[] token = new String[16];
                    for (int i = 0; i < entry.getValue().size(); i++) {
                        MediaProfile mediaProfile = entry.getValue().get(i);
                        token[i] = mediaProfile.getToken();
                    }
                    // Integer division: a group with three profiles yields one camera, and its
                    // third profile is left unpaired.
                    for (int i = 0; i < entry.getValue().size()/2; i++) {
                        ++channel;
                        CameraRespond cameraRespond = new CameraRespond();
                        cameraRespond.setCameraCode(token[2*i]+"&"+token[2*i+1]);
                        cameraRespond.setCameraName("CH"+channel);
                        cameraRespond.setStatus(ChannelStatusEnum.ONLINE);
                        cameraRespond.setCameraType("FIX");
                        respondList.add(cameraRespond);
                    }
                }
            }
            return respondList;
        }catch (SDKException e){
            throw new InvokeException("500",e.getMessage());
        }
    }

    /**
     * Builds the same token pairs as listCamera, but as ChannelRespond objects that also carry the
     * numeric channel, with the same "500" InvokeException on SDK failure.
     */
    @Override
    public List<ChannelRespond> listChannel(VcmReqBaseInfo vcmReqBaseInfo) {
        List<ChannelRespond> respondList = new ArrayList<>();
        try {
            List<MediaProfile> mediaProfiles = OnvifUtils.getMediaProfiles(vcmReqBaseInfo);
            Map<String, List<MediaProfile>> map = null;
            Map<String, List<MediaProfile>> sortMap = null;
            map = mediaProfiles.stream().collect(Collectors.groupingBy(MediaProfile::getVideoSourceToken));
            // key升序排序
            sortMap = map.entrySet().stream().sorted(Map.Entry.comparingByKey()).collect(Collectors.toMap(Map.Entry::getKey,
                    Map.Entry::getValue, (oldValue, newValue) -> oldValue, LinkedHashMap::new));

            if (!CollectionUtils.isEmpty(mediaProfiles)) {
                int channel = 0;
                for (Map.Entry<String, List<MediaProfile>> entry : sortMap.entrySet()) {
                    List<MediaProfile> value = entry.getValue();
                    String[] token = new String[16];
                    for (int i = 0; i < entry.getValue().size(); i++) {
                        MediaProfile mediaProfile = entry.getValue().get(i);
                        token[i] = mediaProfile.getToken();
                    }
                    // Two profiles per channel, so four profiles under one source give channels
                    // n+1 and n+2, where n is the count from earlier sources.
                    for (int i = 0; i < entry.getValue().size() / 2; i++) {
                        ++channel;
                        ChannelRespond channelRespond = new ChannelRespond();
                        channelRespond.setChannelCode(token[2 * i] + "&" + token[2 * i + 1]);
                        channelRespond.setCameraName("CH" + channel);
                        // The same counter supplies both the "CH" name suffix and the numeric
                        // channel.
                        channelRespond.setChannel(channel);
                        channelRespond.setStatus(ChannelStatusEnum.ONLINE);
                        channelRespond.setCameraType("FIX");
                        respondList.add(channelRespond);
                    }
                }
            }
            return respondList;
        } catch (SDKException e){
            throw new InvokeException("500", e.getMessage());
        }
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
    public List<ChannelRespond> listChannelsByCamera(VcmReqBaseInfo vcmReqBaseInfo, String cameraCode) {
        return null;
    }

    @Override
    public CameraAddRespond addCamera(ParamBean<CameraAddRequest> obj) {
        return null;
    }

    /**
     * Each discovered camera becomes an IPC entry carrying its device address, its web port as
     * text and the ONVIF NVR type value. The request is not read.
     */
    @Override
    public List<MasterDeviceRespond> searchMasterDevice(MasterDeviceSearchRequest request) {
        List<MasterDeviceRespond> respondList = new ArrayList<>();
        try {
            List<OnvifCamera> onvifCameras = OnvifUtils.discoverCameras();
            for (OnvifCamera camera : onvifCameras) {
                MasterDeviceRespond masterDeviceRespond = new MasterDeviceRespond();
                masterDeviceRespond.setDeviceType("IPC");
                masterDeviceRespond.setIp(camera.getDeviceAddress());
                masterDeviceRespond.setType(String.valueOf(DeviceTypeEnum.ONVIFNVR.val()));
                masterDeviceRespond.setPort(String.valueOf(camera.getWebPort()));
                respondList.add(masterDeviceRespond);
            }
        } catch (Exception e) {
            LOGGER.error("Onvif search master device error",e);
        }
        return respondList;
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

    // ==============================onvif 设备搜索相关工具方法===========================

    public static void sendMulticast(InetAddress group, int port, byte[] message, NetworkInterface nic) {
        // Only IPv4 addresses that are not link-local qualify as the source, and just the first
        // one found is used.
        Iterator<InetAddress> nifAddresses = Iterators.filter(Iterators.forEnumeration(nic.getInetAddresses()),
                Predicates.and(FILTER_IPV4, FILTER_NOT_LINK_LOCAL));
        // An interface with no such address sends nothing and returns after logging.
        if(!nifAddresses.hasNext()){
            LOGGER.info("onvif address is error");
            return;
        }
        InetSocketAddress inetAddr = new InetSocketAddress(nifAddresses.next(), port);
        DatagramSocket socket = null;
        try {
            LOGGER.info("port: {}, ip:{}", port, inetAddr.getAddress());
            // Binding to the chosen local address gives the datagram that source address; the
            // local port equals the destination port.
            socket = new DatagramSocket(inetAddr);
            socket.setBroadcast(true);
            // The whole message array goes out as one datagram to the group address and port.
            socket.send(new DatagramPacket(message, message.length, group, port));
        } catch (Exception ex) {
            // Send or bind failures are logged, not thrown, so the caller cannot tell whether the
            // packet left.
            LOGGER.error("sendMulticast error", ex);
        } finally {
            // Closed in finally so the bound port is released on both the success and the failure
            // path.
            if (socket != null) {
                socket.close();
            }
        }

    }

    /**
     * Turns each pair of hex characters into one byte. Example: "0aFF" is lowercased to "0aff" and
     * gives {0x0a, (byte) 0xff}. The length is halved with integer division, so an odd last
     * character is ignored. Null or empty input throws IllegalArgumentException.
     */
    public static byte[] hexStr2ByteArray(String hexString){
        if(StringUtils.isEmpty(hexString)){
            throw new IllegalArgumentException("this hexString must not be empty");
        }
        hexString = hexString.toLowerCase();
        final byte[] byteArray = new byte[hexString.length() / 2];
        int k = 0;
        for(int i = 0; i < byteArray.length; i++){//因为是16进制，最多只会占用4位，转换成字节需要两个16进制的字符，高位在先
            byte high = (byte)(Character.digit(hexString.charAt(k), 16) & 0xff);
            byte low = (byte)(Character.digit(hexString.charAt(k+1), 16) & 0xff);
            // The high nibble is shifted into the upper four bits and OR-ed with the low nibble,
            // e.g. 0xa and 0x5 give 0xa5.
            byteArray[i] = (byte) (high << 4 | low);
            k += 2;
        }
        return byteArray;
    }

    /**
     * Maps an XML reply to a device entry. The root must have exactly three children, the third
     * holding parameters. When that node has sixteen children, index 14 gives the version, and
     * index 10's first child gives the MAC when that node has six children. The web port is always
     * "8081", and the type is set whenever the root has three children, even if the inner checks
     * fail. Malformed XML throws DocumentException to the caller.
     */
    private MasterDeviceRespond buildUDPTextToBean(String ip, Integer port, String text) throws DocumentException {
        MasterDeviceRespond masterDeviceRespond = new MasterDeviceRespond();
        masterDeviceRespond.setIp(ip);
        masterDeviceRespond.setWebPort("8081");
        Document document = DocumentHelper.parseText(text);
        Element message = document.getRootElement();
        List<Element> messageChild = message.elements();
        if(messageChild.size() == 3) {
            Element parameters = messageChild.get(2);
            if(Objects.nonNull(parameters)){
                List<Element> parametersChild = parameters.elements();
                if(parametersChild.size() == 16){
                    masterDeviceRespond.setVersion(parametersChild.get(14).getStringValue());
                    Element eth0 = parametersChild.get(10);
                    if(Objects.nonNull(eth0)){
                        List<Element> eth0Child = eth0.elements();
                        if(eth0Child.size() == 6){
                            masterDeviceRespond.setMacAddress(eth0Child.get(0).getStringValue());
                        }
                    }
                }
            }
            masterDeviceRespond.setType(String.valueOf(DeviceTypeEnum.ZKNVR.val()));
        }
        return masterDeviceRespond;
    }


    /**
     * Keeps the system's network interfaces that pass every given filter and returns them as an
     * immutable set. With no arguments the array is empty, and Guava's AND of no predicates
     * accepts all interfaces. A SocketException while listing interfaces is rethrown unchecked.
     */
    @SafeVarargs
    public static Set<NetworkInterface> getNICs(Predicate<NetworkInterface>... filters) {
        // Only an explicit null array reaches this branch; it is replaced by the ALL filter of the
        // nvr800 service's Filter enum.
        if (null == filters) {
            filters = new Predicate[] {DeviceManageNvr800ServiceImpl.Filter.ALL};
        }
        try {
            Iterator<NetworkInterface> filtered;
            filtered = Iterators.filter(Iterators.forEnumeration(NetworkInterface.getNetworkInterfaces()), Predicates.and(filters));
            return ImmutableSet.copyOf(filtered);
        } catch (SocketException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Three-byte hardware-address prefixes checked by isVMMac.
     */
    private static byte[][] invalidMacs = new byte[][]{{0, 5, 105}, {0, 28, 20}, {0, 12, 41}, {0, 80, 86}, {8, 0, 39}, {10, 0, 39}, {0, 3, -1}, {0, 21, 93}};

    /**
     * Returns true when the first three bytes of mac equal any row of invalidMacs. A null address
     * returns false.
     */
    private static boolean isVMMac(byte[] mac) {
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
     * The isTransferred flag is not read; every object is encoded as XML.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToXmlMsgConvertor(e);
    }

    /**
     * Only the target class cClass is used to build the XML decoder; pClass is not read.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new XmlMsgToObjectConvertor(cClass);
    }

    /**
     * 对自定义的Predicate的简单包装
     */
    public static enum Filter implements Predicate<NetworkInterface> {

        /**
         * Each constant is one interface test, and a null interface is rejected by all of them.
         */
        ALL, UP, VIRTUAL, LOOPBACK, PHYICAL_ONLY, ETH_NIC, NOVIRTUAL;

        @Override
        public boolean apply(NetworkInterface input) {
            if(null == input){
                return false;
            }
            try {
                // Constants with no case here, ALL included, fall through to the final accept.
                switch (this) {
                    case UP:
                        return input.isUp();
                    case VIRTUAL:
                        return input.isVirtual();
                    case LOOPBACK:
                        return input.isLoopback();
                    // Accepts only interfaces with a non-empty hardware address that are not
                    // virtual and whose address prefix is not in invalidMacs.
                    case PHYICAL_ONLY:
                        byte[] bytesMAC1 = input.getHardwareAddress();
                        return null != bytesMAC1 && bytesMAC1.length > 0 && !input.isVirtual() &&
                                !DeviceManageOnvifServiceImpl.isVMMac(bytesMAC1);
                    // Like NOVIRTUAL, but also rejects loopback and needs at least one bound IP
                    // address.
                    case ETH_NIC:
                        byte[] bytesMAC2 = input.getHardwareAddress();
                        return null != bytesMAC2 && bytesMAC2.length > 0 && !input.isVirtual() && !input.isLoopback()
                                && input.getInetAddresses().hasMoreElements();
                    // Needs only a non-empty hardware address and a non-virtual interface; the
                    // prefix table is not checked.
                    case NOVIRTUAL:
                        byte[] bytesMAC = input.getHardwareAddress();
                        return null != bytesMAC && bytesMAC.length > 0 && !input.isVirtual();

                }
            } catch (SocketException e) {
                // Interface queries can throw SocketException; it is wrapped so that apply keeps
                // the Predicate signature.
                throw new RuntimeException(e);
            }
            // Reached by ALL, so ALL accepts any non-null interface.
            return true;
        }
    }
    // =============================================================================
}
