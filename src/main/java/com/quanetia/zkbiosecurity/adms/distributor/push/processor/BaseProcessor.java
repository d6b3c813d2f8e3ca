/*
 * Shared base for push processors. Subclasses implement handleReqData, and the helpers read the
 * client address, the Host header's host and port and the body as text, and compare push versions.
 * The configured server.port, 8098 unless set, is the only port isServerAddress accepts.
 */
package com.quanetia.zkbiosecurity.adms.distributor.push.processor;

import com.quanetia.zkbiosecurity.adms.distributor.utils.HttpObjectUtil;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.http.HttpContent;
import io.netty.handler.codec.http.HttpRequest;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.UnknownHostException;

import org.apache.commons.lang3.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;

public abstract class BaseProcessor {

    protected Logger log = LoggerFactory.getLogger(getClass());

    @Value("${server.port:8098}")
    private int serverPort;

	public abstract String handleReqData(ChannelHandlerContext ctx, HttpRequest httpRequest, String sn, String devJson) throws Exception;

    public void printLog(String tag,String content){
        log.debug(tag+"---------"+content);
    }

    protected String getClientIP(ChannelHandlerContext ctx, HttpRequest httpRequest) {
        // The header is used as given, which can be a comma-separated list; the socket peer
        // address is the fallback.
        String clientIP = httpRequest.headers().get("X-Forwarded-For");
        if (clientIP == null) {
            InetSocketAddress insocket = (InetSocketAddress) ctx.channel().remoteAddress();
            clientIP = insocket.getAddress().getHostAddress();
        }
        return clientIP;
    }

    /**
     * @return whether the address is on the server's own address and port, where the modules give devices their files
     */
    protected boolean isServerAddress(URL url) throws UnknownHostException {
        // Compares the URL's host text with this machine's IP literal, so a host name is refused
        // even if it resolves here. A URL with no explicit port (getPort is -1) never matches.
        return url.getPort() == serverPort && InetAddress.getLocalHost().getHostAddress().equals(url.getHost());
    }

    /**
     * Port from the Host header, or -1 when the header is missing or has no port: "[::1]:8098"
     * gives 8098, while "[::1]" and "host:" give -1. A non-numeric port throws
     * NumberFormatException.
     */
    protected int getServerPort(HttpRequest httpRequest) {
        int port = -1;
        String serverHost = httpRequest.headers().get("host");
        if (serverHost != null) {
            int colon = serverHost.lastIndexOf(':');
            if (colon > serverHost.lastIndexOf(']') && colon < serverHost.length() - 1) {
                port = Integer.parseInt(serverHost.substring(colon + 1).trim());
            }
        }
        return port;
    }

    protected String getServerHostAddr(HttpRequest httpRequest) {
        String serverHost = httpRequest.headers().get("host");
        if (serverHost != null) {
            int colon = serverHost.lastIndexOf(':');
            // Uses the same colon rule, so "host:8098" gives "host" and a bracketed IPv6 literal
            // keeps its brackets.
            return (colon > serverHost.lastIndexOf(']') ? serverHost.substring(0, colon) : serverHost).trim();
        }
        return "";
    }

    /**
     * Compares two push versions part by part as numbers (3.1.10 is newer than 3.1.2); the letters of a part are
     * left out of it.
     */
    protected static int compareVersion(String v1, String v2) {
        String[] a = v1.split("\\.");
        String[] b = v2.split("\\.");
        // Missing parts count as 0, so "2.4" equals "2.4.0", and a part with no digits counts as 0
        // too.
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? NumberUtils.toInt(a[i].replaceAll("\\D", "")) : 0;
            int y = i < b.length ? NumberUtils.toInt(b[i].replaceAll("\\D", "")) : 0;
            if (x != y) {
                return Integer.compare(x, y);
            }
        }
        return 0;
    }

    protected String getContentData(HttpRequest httpRequest, String encoding) {
        // The request must also carry content, since it is cast to HttpContent; decoding the body
        // to text is done by HttpObjectUtil.
        HttpContent httpContent = (HttpContent) httpRequest;
        ByteBuf contentByteBuf = httpContent.content();
        contentByteBuf.readableBytes();
        String data = HttpObjectUtil.getHttpContentAsString(contentByteBuf, encoding);
        return data;
    }
}
