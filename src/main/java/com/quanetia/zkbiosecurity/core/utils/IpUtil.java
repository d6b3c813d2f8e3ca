package com.quanetia.zkbiosecurity.core.utils;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;

/**
 * IP addresses of the server and of a request's client.
 */
public class IpUtil {

    /**
     * @return every address of the server's network interfaces
     */
    public static List<String> getAllIPAddr() {
        List<String> ips = new ArrayList<>();
        try {
            for (NetworkInterface face : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(face.getInetAddresses())) {
                    ips.add(address.getHostAddress());
                }
            }
        } catch (SocketException e) {
            return ips;
        }
        return ips;
    }

    /**
     * @return the client's address, the first of X-Forwarded-For when a proxy passed it on
     */
    public static String getLocalIpAddr(HttpServletRequest request) {
        String forwarded = request.getHeader("X-Forwarded-For");
        if (StringUtils.isNotBlank(forwarded) && !"unknown".equalsIgnoreCase(forwarded)) {
            return forwarded.split(",")[0].trim();
        }
        return request.getRemoteAddr();
    }
}
