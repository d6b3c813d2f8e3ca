package com.quanetia.zkbiosecurity.park.websocketService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.netty.handler.codec.http.HttpRequest;
import io.netty.handler.codec.http.QueryStringDecoder;

/**
 * The parameters of a booth client's WebSocket handshake (channelId, tag), from its query string.
 */
public class RequestParser {

    private final HttpRequest request;

    public RequestParser(HttpRequest request) {
        this.request = request;
    }

    /** Each parameter's first value. */
    public Map<String, String> parse() {
        Map<String, String> params = new HashMap<>();
        for (Map.Entry<String, List<String>> entry : new QueryStringDecoder(request.uri()).parameters().entrySet()) {
            params.put(entry.getKey(), entry.getValue().get(0));
        }
        return params;
    }
}
