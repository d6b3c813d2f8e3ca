package com.quanetia.zkbiosecurity.bolid.soap;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.util.List;
import java.util.Map;

import javax.xml.soap.SOAPException;

/**
 * Stand-in for the fire panels' server (the SOAP service at bolid.serverAddress that commands the
 * Bolid panels). That server and its panels are outside the platform and are not rebuilt: this
 * stand-in only checks that something answers at the server's address, and answers every call
 * for the panels' devices, items, event types, groups and events with a SOAPException that says
 * no panel server is reached.
 */
public class BolidSoapClient {

    private final String serverUrl;

    public BolidSoapClient(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    /**
     * Whether a server answers at the address (a TCP connection within 3 s).
     */
    public boolean reachable() {
        try {
            URI uri = URI.create(serverUrl);
            int port = uri.getPort() > 0 ? uri.getPort() : ("https".equals(uri.getScheme()) ? 443 : 80);
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(uri.getHost(), port), 3000);
                return true;
            }
        } catch (IOException | IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * The rows that the server's method answers with; the stand-in reaches no server.
     */
    public List<Map<String, String>> call(String method) throws SOAPException {
        throw new SOAPException("The fire panels' server is not part of the platform: " + method + " at " + serverUrl
            + " is not reached (stand-in)");
    }
}
