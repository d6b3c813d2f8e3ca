package com.quanetia.zkbiosecurity.park.utils;

import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;

import com.quanetia.zkbiosecurity.system.aop.OpLogAspect;

/**
 * The address of the booth (the client's computer) that calls the platform.
 */
public class ParkGetLocalIpAddrUtil {

    private static final Pattern IPV4 =
        Pattern.compile("^((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)$");

    /** The caller's address, from the proxy headers where they give one. */
    public static String getClientIpAddr(HttpServletRequest request) {
        return OpLogAspect.getIpAddr(request);
    }

    /** The text is an IPv4 address. */
    public static boolean ipCheck(String ip) {
        return ip != null && IPV4.matcher(ip.trim()).matches();
    }
}
