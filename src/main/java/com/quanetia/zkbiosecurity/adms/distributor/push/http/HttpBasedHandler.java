/*
 * Routes each message arriving on a connection. While the shared restore flag is set, an HTTP
 * request gets a 503 reply and the connection is closed. Otherwise the request is sent on as
 * either a WebSocket upgrade or plain HTTP. Each route appends its handlers to the end of the
 * pipeline and then fires the request onward, so the new handlers receive it. WebSocket frames
 * pass through unchanged, and other message types are not forwarded.
 */
package com.quanetia.zkbiosecurity.adms.distributor.push.http;

import com.quanetia.zkbiosecurity.adms.distributor.best.BestAuthHandler;
import com.quanetia.zkbiosecurity.adms.distributor.best.processor.BestProcessor;
import com.quanetia.zkbiosecurity.adms.distributor.push.processor.PushProcessor;
import com.quanetia.zkbiosecurity.system.utils.HttpUtils;

import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.ChannelPipeline;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpHeaders;
import io.netty.handler.codec.http.HttpRequest;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpVersion;
import io.netty.handler.codec.http.websocketx.WebSocketFrame;
import io.netty.handler.timeout.ReadTimeoutHandler;
import io.netty.util.CharsetUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HttpBasedHandler extends ChannelInboundHandlerAdapter {
    private static final Logger log = LoggerFactory.getLogger(HttpBasedHandler.class);
    private PushProcessor pushProcessor;
    private BestProcessor bestProcessor;

    public HttpBasedHandler(PushProcessor pushProcessor, BestProcessor bestProcessor) {
        this.pushProcessor = pushProcessor;
        this.bestProcessor = bestProcessor;
    }

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
        if (msg instanceof HttpRequest) {
            HttpRequest request = (HttpRequest) msg;
            // While the flag is set, every request gets a plain-text 503 and the listener closes
            // the channel once the write completes, so no processor sees the request.
            if (HttpUtils.restoreState.get()) {
                FullHttpResponse response = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1, HttpResponseStatus.SERVICE_UNAVAILABLE);
                response.headers().set(HttpHeaderNames.CONTENT_TYPE, "text/plain");
                response.content().writeBytes(Unpooled.copiedBuffer("System maintenance in progress.", CharsetUtil.UTF_8));
                ctx.writeAndFlush(response).addListener(ChannelFutureListener.CLOSE);
                return;
            }
            HttpHeaders headers = request.headers();
            // Both headers are compared case-insensitively as whole values, so a Connection value
            // such as "keep-alive, Upgrade" takes the HTTP path.
            if ("Upgrade".equalsIgnoreCase(headers.get(HttpHeaderNames.CONNECTION)) &&
                "WebSocket".equalsIgnoreCase(headers.get(HttpHeaderNames.UPGRADE))) {
                handleWebSocketRequest(ctx, request);
            } else {
                handleHttpRequest(ctx, request);
            }
        } else if (msg instanceof WebSocketFrame) {
            ctx.fireChannelRead(msg);
        }
    }

    private void handleHttpRequest(ChannelHandlerContext ctx, HttpRequest request) {
        ChannelPipeline pipeline = ctx.pipeline();

        // The lookups by name stop a keep-alive connection from getting a second timeout handler
        // or server handler on later requests. ReadTimeoutHandler(60) counts seconds, so 60
        // seconds with no inbound read raises a timeout.
        ChannelHandler readTimeoutHandler = pipeline.get("readTimeoutHandler");
        if (readTimeoutHandler == null) {
            pipeline.addLast("readTimeoutHandler", new ReadTimeoutHandler(60));
        }

        ChannelHandler httpServerHandler = pipeline.get("httpServerHandler");
        if (httpServerHandler == null) {
            pipeline.addLast("httpServerHandler", new HttpServerHandler(pushProcessor));
        }
        // This is fired only after the handlers are added, so the handlers appended behind this
        // one receive this same request.
        ctx.fireChannelRead(request);
    }

    private void handleWebSocketRequest(ChannelHandlerContext ctx, HttpRequest request) {
        ChannelPipeline pipeline = ctx.pipeline();
        // The auth handler is appended after this handler, so both the upgrade request fired below
        // and the frames that channelRead forwards later reach it.
        pipeline.addLast("bestAuthHandler", new BestAuthHandler(bestProcessor));
        ctx.fireChannelRead(request);
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
        // The error is logged first, and then the adapter passes the exception on to the next
        // handler in the pipeline.
        log.error("exceptionCaught", cause);
        super.exceptionCaught(ctx, cause);
    }
}
