/*
 * Checks whether the host and port of a URL accept a TCP connection within three seconds. It
 * returns false instead of throwing when the connection attempt fails, and also returns false for
 * a URL with no host.
 */
package com.quanetia.zkbiosecurity.system.utils;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConnectUtil {

    private static final Logger log = LoggerFactory.getLogger(ConnectUtil.class);

    public static boolean checkConnected(String url) {
       // 通过TCP连接检测url主机端口是否可达
        boolean isReachable = false;
        URI uri = URI.create(url);
        String host = uri.getHost();
        if (StringUtils.isBlank(host)) {
            return isReachable;
        }
        // A URL with no explicit port gives -1, which falls back to 80 even for an https URL.
        int port = uri.getPort();
        if (port == -1) {
            port = 80;
        }
        Socket connect = new Socket();
        try {
            InetSocketAddress endpointSocketAddr = new InetSocketAddress(host, port);
            connect.connect(endpointSocketAddr, 3000);
            isReachable = connect.isConnected();
        } catch (Exception e){
            log.error(e.getMessage() + " ip = " + host + ", port = " + port);
        } finally {
            if (connect != null) {
                try {
                    connect.close();
                } catch (IOException e) {
                    log.error(e.getMessage() + " ip = " + host + ", port = " + port);
                }
            }
        }
        return isReachable;
    }
}
