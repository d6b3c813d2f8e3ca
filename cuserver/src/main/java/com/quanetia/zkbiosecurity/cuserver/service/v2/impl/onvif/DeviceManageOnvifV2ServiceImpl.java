/*
 * Discovers ONVIF devices on the local networks by multicasting a probe and logging who answers,
 * for the V2 device-management interface. searchMasterDevice binds one UDP socket and hands it to
 * an OnvifSearchDeviceThread that listens for replies. It then sends the probe through
 * sendMulticast on every NIC that getNICs reports as up and physical. From then on the listener
 * owns the socket: it closes it once replies stop arriving and logs the collected sender
 * addresses, so the search result is only written to the log, never returned.
 */
package com.quanetia.zkbiosecurity.cuserver.service.v2.impl.onvif;

import com.alibaba.fastjson.JSONObject;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterators;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.MasterDeviceSearchRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.v2.request.cu.device.CameraAddV2Request;
import com.quanetia.zkbiosecurity.cuserver.dto.v2.respond.cu.device.CameraAddV2Respond;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.impl.nvr800.DeviceManageNvr800ServiceImpl;
import com.quanetia.zkbiosecurity.cuserver.service.impl.onvif.AbstractOnvifService;
import com.quanetia.zkbiosecurity.cuserver.service.impl.zknvr.DeviceManageZKNvrServiceImpl;
import com.quanetia.zkbiosecurity.cuserver.service.v2.DeviceManageV2Service;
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
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class DeviceManageOnvifV2ServiceImpl extends AbstractOnvifService implements DeviceManageV2Service<IServerType.Onvif> {
    private static final Logger log = LoggerFactory.getLogger(DeviceManageOnvifV2ServiceImpl.class);
    /**
     * The two filters are used together in sendMulticast. A NIC is used only if it has an IPv4
     * address outside the link-local range.
     */
    public static final Predicate<InetAddress> FILTER_IPV4 = addr -> addr instanceof Inet4Address;
    public static final Predicate<InetAddress> FILTER_NOT_LINK_LOCAL = addr -> !addr.isLinkLocalAddress();

    @Override
    public CameraAddV2Respond addCamera(ParamBean<CameraAddV2Request> obj) {
        return null;
    }
    @Override
    public void searchMasterDevice(MasterDeviceSearchRequest request) {
        List<String> repeatList = new ArrayList<String>();
        List<JSONObject> returnDoubleList = new ArrayList<JSONObject>();
        log.info("start listen");
        try {
            DatagramSocket socket = new MulticastSocket(null);
            socket.setReuseAddress(false);
            socket.bind(new InetSocketAddress(3702));
            InetAddress group = InetAddress.getByName("239.255.255.250");
            // The listener starts before any probe goes out and shares the same socket, so replies
            // sent back to the probe's source port arrive on it.
            OnvifSearchDeviceThread onvifSearchDeviceThread = new OnvifSearchDeviceThread("OnvifSearchDeviceThread", socket);
            onvifSearchDeviceThread.start();
            String msg = OnvifUtils.getPostStringByFileName("probe.xml");
            byte[] sendData = msg.getBytes();
            // Only interfaces that pass both ZKNvr filters, up and physical, are probed, with one
            // send each.
            for (NetworkInterface nic : getNICs(DeviceManageZKNvrServiceImpl.Filter.UP, DeviceManageZKNvrServiceImpl.Filter.PHYICAL_ONLY)) {
                sendMulticast(group, 3702, sendData, socket, nic);
            }
        } catch (Exception e) {
            log.error("Onvif search master device error", e);
        }
    }

    /**
     * Sends one datagram through nic. A NIC without a qualifying IPv4 address is skipped silently.
     * Send errors are logged rather than thrown, so one bad interface does not stop the caller's
     * loop.
     */
    public static void sendMulticast(InetAddress group, int port,
                                     byte[] message, DatagramSocket socket, NetworkInterface nic) {
        Iterator<InetAddress> nifAddresses = Iterators.filter(Iterators.forEnumeration(nic.getInetAddresses()), Predicates.and(FILTER_IPV4, FILTER_NOT_LINK_LOCAL));
        if (!nifAddresses.hasNext()) {
            return;
        }
        try {
            // Only the first qualifying address is logged. The packet itself is not bound to it.
            log.info("port: {}, ip:{}", port, nifAddresses.next().getHostAddress());
            socket.setBroadcast(true);
            // Setting the outgoing interface makes the multicast leave through nic rather than the
            // default route. A plain DatagramSocket skips this step.
            if (socket instanceof MulticastSocket) {
                ((MulticastSocket) socket).setNetworkInterface(nic);
            }
            socket.send(new DatagramPacket(message, message.length, group, port));
        } catch (Exception e) {
            log.error("sendMulticast error", e);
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
            // Enumerating interfaces failed. The error is rethrown unchecked, and
            // searchMasterDevice's catch-all then logs it.
            throw new RuntimeException(e);
        }
    }

    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return  new ObjectToXmlMsgConvertor<>(e);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return  new XmlMsgToObjectConvertor<>(cClass);
    }
    /**
     * @Description:接收onvif设备返回信息
     */
    class OnvifSearchDeviceThread extends Thread {
        private DatagramSocket ds;

        public OnvifSearchDeviceThread(String name, DatagramSocket ds) {
            super(name);
            this.ds = ds;
        }

        @Override
        public void run() {
            List<String> ipList = new ArrayList<String>();
            String text = null;
            String ip = null;
            int port = 0;
            try {
                // Delay before the first receive. Replies that arrive during this second wait in
                // the socket's receive buffer.
                Thread.sleep(1000);
                // Holds up to 1 MiB per datagram. A larger reply is truncated to this size.
                byte[] buffer = new byte[1024 * 1024];
                DatagramPacket dp = new DatagramPacket(buffer, buffer.length);
                ds.setSoTimeout(10000); // 10.秒钟后没有收到数据就断开
                ds.setBroadcast(true);
                // The loop has no exit condition and ends only when receive throws, normally on
                // the timeout after ten quiet seconds. The catch logs that exception, and the
                // finally then closes the shared socket.
                while (true) {
                    ds.receive(dp);
                    ip = dp.getAddress().getHostAddress();
                    port = dp.getPort();
                    // Decoded with the platform default charset. Only the received length is read,
                    // because the same buffer is reused for every reply.
                    text = new String(dp.getData(), 0, dp.getLength()).trim();
                    JSONObject data = OnvifUtils.xml2Json(text);
                    log.info("onvif==************=: {}", data);
                    // Blank replies are dropped after being logged. Every other reply adds its
                    // sender's IP, so a device that answers twice appears twice.
                    if(!StringUtils.isNotBlank(text)){
                        continue;
                    }
                    ipList.add(ip);
                }
            } catch (Exception e) {
                log.error("search onvif device error", e);
            } finally {
                ds.close();
            }
            log.info("onvif has search device list: {}",StringUtils.join(ipList,","));
       }
    }

}
