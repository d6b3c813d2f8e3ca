/*
 * Keeps process-wide Netty state in static fields: a group of channels and a concurrent map from
 * string keys to HTTP requests; Spring creates the bean eagerly.
 */
package com.quanetia.zkbiosecurity.adms.distributor.push.http;

import io.netty.channel.group.ChannelGroup;
import io.netty.channel.group.DefaultChannelGroup;
import io.netty.handler.codec.http.HttpRequest;
import io.netty.util.concurrent.GlobalEventExecutor;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Component;

@Component
@Lazy(false)
public class HttpGlobal {
    /**
     * Uses the global executor so the group is not bound to one event loop; Netty drops each
     * channel from the group when it closes.
     */
    public static ChannelGroup group = new DefaultChannelGroup(GlobalEventExecutor.INSTANCE);
    /**
     * Safe for concurrent access from I/O threads; null keys or values are rejected.
     */
    public static Map<String, HttpRequest> httpMap = new ConcurrentHashMap<>();
}
