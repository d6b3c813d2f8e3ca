/*
 * Authenticates a device's opening HTTP request from credentials in its query string before the
 * connection becomes a WebSocket. On success it appends the upgrade handler and a
 * BestServerHandler, then passes the request on so the handshake can complete. On failure it
 * closes the channel without a reply.
 */
package com.quanetia.zkbiosecurity.adms.distributor.best;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.adms.cache.AdmsCacheManager;
import com.quanetia.zkbiosecurity.adms.distributor.best.processor.BestProcessor;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.HttpObject;
import io.netty.handler.codec.http.websocketx.WebSocketServerProtocolHandler;

import javax.annotation.PostConstruct;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class BestAuthHandler extends SimpleChannelInboundHandler<HttpObject> {

    private static final Logger log = LoggerFactory.getLogger(BestAuthHandler.class);

    /**
     * Set by init on the Spring-managed instance. checkUri reads the cache manager through this
     * field, so every instance, including ones built with the constructor, uses that bean's cache
     * manager. init must run before the first request arrives.
     */
    private static BestAuthHandler bestAuthHandler;

    @Autowired
    private AdmsCacheManager admsCacheManager;

    private BestProcessor bestProcessor;

    @PostConstruct
    public void init() {
        bestAuthHandler = this;
    }

    public BestAuthHandler(BestProcessor bestProcessor) {
        this.bestProcessor = bestProcessor;
    }

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, HttpObject msg) throws Exception {
        FullHttpRequest request = (FullHttpRequest) msg;
        String uri = request.uri();
        // 日志中隐藏密码
        String logUri = uri.replaceAll("password=[^&]*", "password=***");
        if (checkUri(ctx, uri)) {
            //认证成功，则添加WebSocketServerProtocolHandler
            ChannelPipeline pipeline = ctx.pipeline();
            //http 协议升级为 ws 协议
            pipeline.addLast(new WebSocketServerProtocolHandler(uri, null, false, 65535 * 100));
            //处理业务的handler
            pipeline.addLast(new BestServerHandler(bestProcessor));

            log.info("BEST connection verification succeeded, channelId = {}, uri = {}", ctx.channel().id(), logUri);
            // retain adds a reference because SimpleChannelInboundHandler releases msg after
            // channelRead0 returns; without it the upgrade handler would receive a freed request.
            ctx.fireChannelRead(request.retain());
        } else {
            //关闭连接
            ctx.close();
            log.info("BEST connection verification failed, channelId = {}, uri = {}", ctx.channel().id(), logUri);
        }
    }

    private boolean checkUri(ChannelHandlerContext ctx, String uri) {
        String clientId = null;
        String userName = null;
        String password = null;

        // Splitting on & alone keeps the path in the first piece, so /ws?clientId=PK123 still
        // yields PK123, taken after the first '='. A later repeat of a key overwrites an earlier
        // one.
        String[] params = uri.split("&");
        for (String param : params) {
            if (param.contains("clientId=")) {
                clientId = param.substring(param.indexOf("=") + 1);
            } else if (param.contains("userName=")) {
                userName = param.substring(param.indexOf("=") + 1);
            } else if (param.contains("password=")) {
                password = param.substring(param.indexOf("=") + 1);
            }
        }

        if (!StringUtils.isBlank(clientId) && !StringUtils.isBlank(userName) && !StringUtils.isBlank(password)) {
            //验证Cache中的数据是否一致
            JSONObject clientAuthInfo = bestAuthHandler.admsCacheManager.getConnectAuthInfo(userName);
            if (clientAuthInfo == null) {
                return false;
            } else {
                String sn = clientAuthInfo.getString("sn");
                String productKey = clientAuthInfo.getString("productKey");
                String deviceSecret = clientAuthInfo.getString("deviceSecret");

                // With productKey PK and sn 123 in the cache entry, only clientId PK123, userName
                // 123 and the matching deviceSecret pass.
                if (!clientId.equals(productKey + sn)) {//校验clientId
                    return false;
                } else if (!userName.equals(sn)) {//校验userName
                    return false;
                } else if (!password.equals(deviceSecret)) {//校验password
                    return false;
                } else {
                    return true;
                }
            }
        } else {
            return false;
        }
    }

}
