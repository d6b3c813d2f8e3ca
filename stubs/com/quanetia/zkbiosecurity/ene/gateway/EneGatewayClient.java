package com.quanetia.zkbiosecurity.ene.gateway;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.ene.bean.EneAirPanelSearchItem;
import com.quanetia.zkbiosecurity.ene.constant.EneConstant;
import com.quanetia.zkbiosecurity.ene.enums.EnePacketType;
import com.quanetia.zkbiosecurity.ene.service.impl.EneGatewayServiceImpl;
import com.quanetia.zkbiosecurity.ene.vo.EneGatewayItem;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Component;

/**
 * Stand-in for the link to the energy module's gateways (smart-home gateways, devices that command
 * their terminals): nothing in the code describes their protocol, so no gateway is found or
 * answers here. Every gateway shows offline, and every command to one answers that it was not
 * sent. What a gateway notifies (EnePacketType.NOTIFY) is taken on the notify port
 * (ene.notifyPort, by default the LS gateways' port): a UDP datagram of the packet type's byte and
 * the JSON array of the terminals it reports, as a sync takes them, from the gateway's address; it
 * is answered NOTIFY_REPLY.
 */
@Component
public class EneGatewayClient {

    private static final Logger log = LoggerFactory.getLogger(EneGatewayClient.class);

    @Value("${ene.notifyPort:" + EneConstant.GATEWAY_OPTION_LS.NOTIFY_PORT + "}")
    private int notifyPort;
    @Lazy
    @Autowired
    private EneGatewayServiceImpl eneGatewayService;
    private DatagramSocket socket;

    @PostConstruct
    void listen() throws SocketException {
        try {
            socket = new DatagramSocket(notifyPort);
        } catch (SocketException e) {
            log.warn("The ene notify port {} is taken ({}): notifications are taken on a free port", notifyPort, e.getMessage());
            socket = new DatagramSocket(0);
        }
        Thread receiver = new Thread(this::receive, "ene-notify");
        receiver.setDaemon(true);
        receiver.start();
    }

    @PreDestroy
    void close() {
        socket.close();
    }

    /** @return the port that the notifications reach */
    public int getNotifyPort() {
        return socket.getLocalPort();
    }

    private void receive() {
        byte[] buffer = new byte[65507];
        while (!socket.isClosed()) {
            try {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                socket.receive(packet);
                if (packet.getLength() > 0 && buffer[0] == EnePacketType.NOTIFY.getValue()) {
                    eneGatewayService.notify(packet.getAddress().getHostAddress(),
                        JSON.parseArray(new String(buffer, 1, packet.getLength() - 1, StandardCharsets.UTF_8)));
                    socket.send(new DatagramPacket(new byte[] {(byte) EnePacketType.NOTIFY_REPLY.getValue()}, 1, packet.getSocketAddress()));
                }
            } catch (Exception e) {
                if (!socket.isClosed()) {
                    log.warn("ene notify: {}", e.getMessage());
                }
            }
        }
    }

    /** @return the gateways that answer the search on the network: none */
    public List<JSONObject> searchGateways() {
        return new ArrayList<>();
    }

    /** @return whether the gateway answers: never */
    public boolean isOnline(EneGatewayItem gateway) {
        return false;
    }

    /** @return the terminals the gateway reports, null where it does not answer */
    public JSONArray getTerminals(EneGatewayItem gateway) {
        return null;
    }

    /** @return whether the gateway took the command for its terminal */
    public boolean send(EneGatewayItem gateway, String terminalSn, Map<String, String> cmd) {
        return false;
    }

    /** @return whether the gateway opened its pairing for the protocol */
    public boolean pair(EneGatewayItem gateway, String protocol, Integer duration) {
        return false;
    }

    /** @return whether the gateway removed the terminal */
    public boolean remove(EneGatewayItem gateway, String terminalSn) {
        return false;
    }

    /** @return the air-condition panels found, null where the gateway does not answer */
    public Integer searchAirPanel(EneGatewayItem gateway, String terminalSn, EneAirPanelSearchItem item) {
        return null;
    }
}
