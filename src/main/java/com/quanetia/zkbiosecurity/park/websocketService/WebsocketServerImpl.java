/*
 * Runs the Netty server. start binds the configured port with a single accept thread and a default
 * worker pool, and installs WebsocketServerInitializer for each connection. It then blocks until
 * the server channel closes and shuts both event loop groups down on the way out. stop closes the
 * stored server channel. restart waits for that closure, then calls start again on the caller's
 * thread.
 */
package com.quanetia.zkbiosecurity.park.websocketService;

import com.quanetia.zkbiosecurity.park.service.ParkParamsService;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioServerSocketChannel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Component;

/**
 * WebSocket Server启动入口
 *
 */
@Component("websocketServerImpl")
@Lazy(false)
public class WebsocketServerImpl {

    private static final Logger logger = LoggerFactory.getLogger(WebsocketServerImpl.class);

    @Autowired
    private ParkParamsService parkParamsService;

    @Autowired
    private WsDispatcher wsDispatcher;
    @Autowired
    private ChannelService channelService;

    @Value("${security.require-ssl:false}")
    private String ishttps;

    private Channel channel;

    /**
     * 启动ws服务
     */
    public void start() {
        EventLoopGroup bossGroup = new NioEventLoopGroup(1);
        EventLoopGroup workerGroup = new NioEventLoopGroup();
        //创建ServerBootstrap类，用于连接端口创建连接
        int port = Integer.parseInt(parkParamsService.getWebSocketPort());
        try {
            ServerBootstrap serverBootstrap = new ServerBootstrap();
            serverBootstrap.group(bossGroup, workerGroup)
                    .channel(NioServerSocketChannel.class)
                    .childHandler(new WebsocketServerInitializer(wsDispatcher, channelService, ishttps));

            // The channel is stored so stop and restart can reach it; sync rethrows a bind
            // failure, which is not caught here and leaves start after the finally block shuts the
            // groups down.
            channel = serverBootstrap.bind(port).sync().channel();
            logger.info(String.format("Websocket Server Port:%s ", port));
            // Blocks here for the whole life of the server.
            channel.closeFuture().sync();
        } catch (InterruptedException e) {
            logger.error("Websocket Server Start Failed!", e);
        } finally {
            bossGroup.shutdownGracefully();
            workerGroup.shutdownGracefully();
        }
    }

    /**
     * 停掉旧服务，重启ws服务
     */
    public void restart() {
        this.stop();
        if (channel != null) {
            // Waits until the old channel is closed so the port is free before binding again.
            channel.closeFuture().awaitUninterruptibly();
        }
        this.start();
    }


    /**
     * 停掉ws服务
     */
    public void stop() {
        if (channel != null) {
            channel.close().addListener(ChannelFutureListener.CLOSE);
        }
    }

}
