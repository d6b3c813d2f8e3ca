/*
 * Builds the pipeline for every accepted socket: an HTTP object aggregator capped at 10000000
 * bytes, the HTTP server codec, chunked write support and, last, a new WebsocketServerHandler.
 */
package com.quanetia.zkbiosecurity.park.websocketService;

import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.socket.SocketChannel;
import io.netty.handler.codec.http.HttpObjectAggregator;
import io.netty.handler.codec.http.HttpServerCodec;
import io.netty.handler.stream.ChunkedWriteHandler;

public class WebsocketServerInitializer extends ChannelInitializer<SocketChannel> {
    private String ishttps;
    private WsDispatcher wsDispatcher;

    private ChannelService channelService;

    public WebsocketServerInitializer(WsDispatcher wsDispatcher, ChannelService channelService, String ishttps) {
        this.wsDispatcher = wsDispatcher;
        this.channelService = channelService;
        this.ishttps = ishttps;
    }

    @Override
    protected void initChannel(SocketChannel socketChannel) throws Exception {

        ChannelPipeline pipeline = socketChannel.pipeline();

        pipeline.addLast("aggregator", new HttpObjectAggregator(10000000));

        pipeline.addLast("http-codec", new HttpServerCodec());

        pipeline.addLast("http-chunked", new ChunkedWriteHandler());

        // A fresh handler for each channel, because it keeps per-connection handshake state.
        pipeline.addLast("handler", new WebsocketServerHandler(wsDispatcher, channelService));
    }
}
