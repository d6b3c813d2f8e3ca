/*
 * Handles one accepted connection. The first HTTP request is upgraded to a WebSocket, and its
 * parsed parameters bind the device sn to this channel in ChannelService. After that, text frames
 * are parsed as JSON and passed to WsDispatcher by funcId. Activation and deactivation keep
 * ChannelService's group in step, and a disconnect marks the matching pavilion offLine. Any
 * exception raised while reading reaches exceptionCaught and closes the channel, including text
 * that is not JSON and any non-text data frame.
 */
package com.quanetia.zkbiosecurity.park.websocketService;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.core.utils.SpringUtil;
import com.quanetia.zkbiosecurity.park.service.ParkParamsService;
import com.quanetia.zkbiosecurity.park.utils.ParkWebCommonUtil;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.DefaultHttpRequest;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.HttpRequest;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpUtil;
import io.netty.handler.codec.http.HttpVersion;
import io.netty.handler.codec.http.websocketx.CloseWebSocketFrame;
import io.netty.handler.codec.http.websocketx.PingWebSocketFrame;
import io.netty.handler.codec.http.websocketx.PongWebSocketFrame;
import io.netty.handler.codec.http.websocketx.TextWebSocketFrame;
import io.netty.handler.codec.http.websocketx.WebSocketFrame;
import io.netty.handler.codec.http.websocketx.WebSocketServerHandshaker;
import io.netty.handler.codec.http.websocketx.WebSocketServerHandshakerFactory;
import io.netty.util.CharsetUtil;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 长连接处理
 *
 */
public class WebsocketServerHandler extends SimpleChannelInboundHandler<Object> {
    private static final Logger log = LoggerFactory.getLogger(WebsocketServerHandler.class);
    /**
     * Fetched from the Spring context because the initializer creates this handler with new for
     * each connection.
     */
    private ParkParamsService parkParamsService = SpringUtil.getBean(ParkParamsService.class);
    private WebSocketServerHandshaker handshaker;

    private WsDispatcher wsDispatcher;
    private ChannelService channelService;

    public WebsocketServerHandler(WsDispatcher wsDispatcher, ChannelService channelService) {
        this.wsDispatcher = wsDispatcher;
        this.channelService = channelService;
    }

    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        // Runs on connect, before the upgrade request is read, so bindGroup can already find the
        // channel once its sn is bound.
        channelService.add(ctx.channel());
        log.info("PARK_CS == Channel Connect, channelId: " + ctx.channel().id().asLongText() + " Client IP：" + ctx.channel().remoteAddress().toString());
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        channelService.remove(ctx.channel());
        log.info("PARK_CS == Channel Disconnect, channelId: " + ctx.channel().id().asLongText());
        // The sn recorded at handshake time is passed on as the pavilion lookup key; it is null if
        // no sn was ever bound.
        String sn = channelService.getSNByChannelId(ctx.channel().id().asLongText());
        channelService.modifyPavilioStatus(sn);
    }

    @Override
    public void channelReadComplete(ChannelHandlerContext ctx) throws Exception {
        // Also sends the pong frames that the ping branch only writes.
        ctx.flush();
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
        cause.printStackTrace();
        ctx.close();
    }

    /**
     * 唯一的一次http请求，用于创建websocket
     *
     * @param ctx
     * @param req
     */
    private void handleHttpRequest(ChannelHandlerContext ctx, HttpRequest req) {
        // Answers 400 when decoding failed or the Upgrade header is not 'websocket', compared
        // case-insensitively.
        if (!req.decoderResult().isSuccess()
                || (!"websocket".equalsIgnoreCase(req.headers().get("Upgrade")))) {
            //若不是websocket方式，则创建BAD_REQUEST的req，返回给客户端
            sendHttpResponse(ctx, req, new DefaultFullHttpResponse(
                    HttpVersion.HTTP_1_1, HttpResponseStatus.BAD_REQUEST));
            return;
        }
        WebSocketServerHandshakerFactory wsFactory = new WebSocketServerHandshakerFactory(
                "ws://" + channelService.getWebcocketUrl() + ":" + channelService.getPort() + "/websocket", null, false, 10000000);
        handshaker = wsFactory.newHandshaker(req);
        if (handshaker == null) {
            WebSocketServerHandshakerFactory.sendUnsupportedVersionResponse(ctx.channel());
        } else {
            //响应该请求
            handshaker.handshake(ctx.channel(), req);
        }
        // 解析参数
        try {
            // The 'channelId' parameter serves as the device sn. It keys the sn-to-channel map and
            // is stored against this channel's long id for disconnect handling. If a 'tag' is
            // present, it also puts the channel into that zone's group. Any exception here closes
            // the channel.
            Map<String, String> parmMap = new RequestParser(req).parse();
            channelService.bindChannel(parmMap.get("channelId"), ctx.channel());
            channelService.bindSNByChannelId(ctx.channel().id().asLongText(), parmMap.get("channelId"));
            /** 绑定Channer和group */
            if (ParkWebCommonUtil.isNotNull(parmMap.get("tag"))) {
                channelService.bindGroup(parmMap.get("channelId"), parmMap.get("tag"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            ctx.channel().close();
        }

    }

    /**
     * 处理websocket请求
     *
     * @param ctx
     * @param frame
     */
    private void handlerWebSocketFrame(ChannelHandlerContext ctx, WebSocketFrame frame) {
        //判断是不是请求关闭链接的req
        if (frame instanceof CloseWebSocketFrame) {
            // retain offsets the release that SimpleChannelInboundHandler does after channelRead0,
            // since the handshaker also releases the frame it sends back.
            handshaker.close(ctx.channel(), (CloseWebSocketFrame) frame.retain());
            return;
        }
        //判断是不是Ping(心跳包)消息的req
        if (frame instanceof PingWebSocketFrame || frame instanceof PongWebSocketFrame) {
            // The pong reuses the incoming payload, so the payload is retained for the same
            // reason; it is only written here and goes out on the flush in channelReadComplete.
            ctx.channel().write(new PongWebSocketFrame(frame.content().retain()));
            return;
        }
        //判断是不是文本消息的req
        if (frame instanceof TextWebSocketFrame) {
            // funcId is parsed outside the try below, so text that is not JSON throws to
            // exceptionCaught instead of getting the error reply.
            String request = ((TextWebSocketFrame) frame).text();
            // 打印上报和长连接接收大数据的时候加条件过滤
            String funcId = JSON.parseObject(request).getString("funcId");

            if (parkParamsService.printParkLogger()) {
                log.info("PARK_CS == Received Message <<<<< " + funcId + " ： " + request);
            }
            TextWebSocketFrame tws = new TextWebSocketFrame(request);
            /**
             * 数据处理加了个try catch 防止JSON转换异常时，处理跳出了当前处理
             */

            try {
                // Parses the text again; if parsing or dispatch throws, an error string is sent
                // and the channel closed, and the 'ok' write below still runs afterwards.
                JSONObject jsonObject = JSONObject.parseObject(tws.text());
                wsDispatcher.handleMessage(jsonObject);
            } catch (Exception e) {
                ctx.channel().writeAndFlush("无效的访问");
                ctx.channel().close();
            }
            //返回应答消息
            ctx.channel().writeAndFlush("ok");
            return;
        }
        //本例程仅支持文本消息，不支持二进制消息
        throw new UnsupportedOperationException(String.format("%s frame types not supported", frame.getClass()
                .getName()));
    }

    /**
     * 拒绝不合法的请求，并返回错误信息
     */
    private static void sendHttpResponse(ChannelHandlerContext ctx, HttpRequest req,
                                         DefaultFullHttpResponse res) {
        //返回给客户端
        //将http状态码写到buffer中
        if (res.status().code() != HttpResponseStatus.OK.code()) {
            // Error responses carry the status text as the body, e.g. '400 Bad Request', with
            // Content-Length set to its byte count; the temporary buffer is released after
            // copying.
            ByteBuf buf = Unpooled.copiedBuffer(res.status().toString(), CharsetUtil.UTF_8);
            res.content().writeBytes(buf);   //res.ByteBuf()默认为空
            buf.release();
            HttpUtil.setContentLength(res, res.content().readableBytes());
        }
        //服务端向客户端发送数据
        ChannelFuture f = ctx.channel().writeAndFlush(res);
        //如果是非Keep-Alive，关闭连接
        if (!HttpUtil.isKeepAlive(req) || res.status().code() != HttpResponseStatus.OK.code()) {
            // Closes after the write for non-keep-alive requests and for every non-OK status.
            f.addListener(ChannelFutureListener.CLOSE);
        }
    }

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, Object msg) throws Exception {
        // Both aggregated and plain request objects take the same upgrade path; other message
        // types are ignored.
        if (msg instanceof FullHttpRequest) {
            handleHttpRequest(ctx, (FullHttpRequest) msg);
        } else if (msg instanceof DefaultHttpRequest) {
            handleHttpRequest(ctx, (DefaultHttpRequest) msg);
        } else if (msg instanceof WebSocketFrame) {
            handlerWebSocketFrame(ctx, (WebSocketFrame) msg);
        }
    }
}
