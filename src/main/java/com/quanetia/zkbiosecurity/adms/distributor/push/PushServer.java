/*
 * Starts one or two Netty HTTP servers for device push traffic after Spring Boot finishes
 * starting, giving every accepted connection a pipeline from HttpServerInitializer together with
 * the push and best processors. run moves the work to a named background thread so startup is not
 * held up. The primary port starts as an asynchronous task, while the https port, when SSL is on,
 * runs in the background thread itself. Each startPushServer call owns its own event loop groups,
 * blocks until its channel closes, and overwrites the shared channel field.
 */
package com.quanetia.zkbiosecurity.adms.distributor.push;

import com.quanetia.zkbiosecurity.adms.distributor.best.processor.BestProcessor;
import com.quanetia.zkbiosecurity.adms.distributor.mqtt.util.MqttSslManager;
import com.quanetia.zkbiosecurity.adms.distributor.push.http.HttpServerInitializer;
import com.quanetia.zkbiosecurity.adms.distributor.push.processor.PushProcessor;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.buffer.PooledByteBufAllocator;
import io.netty.channel.AdaptiveRecvByteBufAllocator;
import io.netty.channel.Channel;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioChannelOption;
import io.netty.channel.socket.nio.NioServerSocketChannel;

import java.util.concurrent.CompletableFuture;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

@Component
@Order(value = 133000)
public class PushServer implements CommandLineRunner {

    Logger log = LoggerFactory.getLogger(this.getClass());

    /**
     * Primary port, 9999 unless configured; run decides whether it serves https or plain http.
     */
    @Value(value = "${adms.push.port:9999}")
    private int port;
    //https 端口
    @Value(value = "${adms.push.httpsPort:8089}")
    private int httpsPort;
    // TLS takes the key store of the SSL settings, which are loaded only when this is true
    @Value(value = "${security.require-ssl:false}")
    private String ishttps;
    @Autowired
    private PushProcessor pushProcessor;

    @Autowired
    private BestProcessor bestProcessor;

    @Autowired
    private BaseSysParamService baseSysParamService;
    @Autowired
    private MqttSslManager mqttSslManager;

    /**
     * Set by every startPushServer call; with both ports started it holds whichever bind finished
     * last.
     */
    private Channel channel;

    @Override
    public void run(String... args) throws Exception {

        // port: https unless the system parameter "adms.netty.protocol" is set to something other than "true"
        // httpsPort: always https; both only where the SSL settings give a key store, else port is plain http
        boolean ssl = Boolean.parseBoolean(ishttps);
        // Each server blocks its thread until its channel closes, so the work leaves the Spring
        // startup thread and run returns at once.
        new Thread(()->{
            // The primary server runs as an asynchronous task so this thread stays free to start
            // the https port below.
            CompletableFuture.runAsync(()->{
                String openHttps = baseSysParamService.getValByName("adms.netty.protocol");
                log.info("Push Server listening on " + port + " port...");
                // For example, ssl true with the parameter unset gives https, while ssl true with
                // the parameter set to false gives plain http; ssl false always gives plain http.
                startPushServer(port, ssl && (StringUtils.isEmpty(openHttps)||StringUtils.equals("true", openHttps)));
            }).exceptionally(e -> {
                // Reached for failures thrown by the primary start, such as a failed bind rethrown
                // by sync, or an error while reading the parameter.
                log.error("PUSH Server Start Failed!", e);
                return null;
            });
            if (ssl) {
                log.info("Push Server listening on " + httpsPort + " port...");
                // Runs in this thread and holds it until the https channel closes.
                startPushServer(httpsPort, true);
            }
        }, "PushServer-Thread").start();

    }

    private void startPushServer(int port, boolean openHttps) {
        log.info("Starting Push Server ......");
        // One thread accepts connections; the worker group uses Netty's default thread count for
        // connection I/O.
        EventLoopGroup bossGroup = new NioEventLoopGroup(1);
        EventLoopGroup workerGroup = new NioEventLoopGroup();
        try {
            ServerBootstrap b = new ServerBootstrap();
            // HttpServerInitializer receives openHttps as the text true or false; SO_BACKLOG 1024
            // bounds the queue of pending connections.
            b.group(bossGroup, workerGroup)
                    .channel(NioServerSocketChannel.class)
                    .childHandler(new HttpServerInitializer(pushProcessor, bestProcessor, String.valueOf(openHttps)))
                    .option(ChannelOption.RCVBUF_ALLOCATOR, new AdaptiveRecvByteBufAllocator())
                    .option(ChannelOption.SO_BACKLOG, 1024)
                    .option(ChannelOption.ALLOCATOR, PooledByteBufAllocator.DEFAULT)
                    .childOption(ChannelOption.ALLOCATOR, PooledByteBufAllocator.DEFAULT)
                    .childOption(ChannelOption.TCP_NODELAY, true)
                    .childOption(ChannelOption.SO_KEEPALIVE, true)
                    .childOption(NioChannelOption.SO_KEEPALIVE, true);


            // Waits for the bind, then blocks until the server channel closes, so the log line
            // below only runs at shutdown.
            channel = b.bind(port).sync().channel();
            channel.closeFuture().sync();
            log.info("Start Push Server End With Port=" + port);
        } catch (InterruptedException e) {
            // Only interruption is caught here; other failures propagate to the caller.
            log.error("PUSH Server Start Failed!", e);
        } finally {
            // Runs on every exit path, releasing the threads of both groups.
            bossGroup.shutdownGracefully();
            workerGroup.shutdownGracefully();
        }
    }

    /**
     * Returns the configured value only; it does not show whether the bind succeeded.
     */
    public int getPort() {
        return port;
    }

    public int getHttpsPort() {
        return httpsPort;
    }
}
