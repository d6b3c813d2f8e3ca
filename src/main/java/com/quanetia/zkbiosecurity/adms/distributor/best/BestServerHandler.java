/*
 * Handles text WebSocket frames from a device admitted by BestAuthHandler. Each frame is parsed
 * into an AdmsBestRequest and handed to the shared BestProcessor, or is answered with a format
 * error. The channel is registered with BestChannelManager when this handler joins the pipeline
 * and removed when it leaves.
 */
package com.quanetia.zkbiosecurity.adms.distributor.best;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.adms.bean.AdmsBestRequest;
import com.quanetia.zkbiosecurity.adms.bean.AdmsBestResponse;
import com.quanetia.zkbiosecurity.adms.distributor.best.channel.BestChannelManager;
import com.quanetia.zkbiosecurity.adms.distributor.best.constants.BestCodeEnums;
import com.quanetia.zkbiosecurity.adms.distributor.best.processor.BestProcessor;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.codec.http.websocketx.TextWebSocketFrame;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BestServerHandler extends SimpleChannelInboundHandler<TextWebSocketFrame> {

    private static final Logger log = LoggerFactory.getLogger(BestServerHandler.class);

    private BestProcessor bestProcessor;

    public BestServerHandler(BestProcessor bestProcessor) {
        this.bestProcessor = bestProcessor;
    }

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, TextWebSocketFrame msg) throws Exception {
        String data = msg.text();
        AdmsBestRequest bestRequest;
        // A parse failure and a parsed request with a blank funcId get the same FORMAT_ERROR reply
        // and are not processed. Every such path returns, so bestRequest is always assigned once
        // control passes this block.
        try {
            bestRequest = JSONObject.parseObject(data, AdmsBestRequest.class);
            String funcId = bestRequest.getFuncId();
            if (StringUtils.isBlank(funcId)) {
                formatError(ctx);
                log.error("BEST the format of the device request protocol is incorrect，data={}", JSON.toJSONString(bestRequest));
                return;
            }
        } catch (Exception e) {
            formatError(ctx);
            log.error("BEST the format of the device request protocol is incorrect，data={}", data);
            return;
        }
        bestProcessor.requestData(ctx, bestRequest);
    }

    /**
     * The reply carries only a code and a message taken from the enum, and it goes out on this
     * channel through the channel manager.
     */
    private void formatError(ChannelHandlerContext ctx) {
        AdmsBestResponse bestResponse = new AdmsBestResponse();
        bestResponse.setCode(BestCodeEnums.FORMAT_ERROR.getCode());
        bestResponse.setMessage(BestCodeEnums.FORMAT_ERROR.getMessage());
        BestChannelManager.INSTANCE.send(ctx, JSON.toJSONString(bestResponse));
        log.info("BEST formatError message {}", BestCodeEnums.FORMAT_ERROR.getMessage());
    }

    @Override
    public void handlerAdded(ChannelHandlerContext ctx) throws Exception {
        // Runs once BestAuthHandler adds this handler after authentication, so only verified
        // connections get registered.
        BestChannelManager.INSTANCE.addChannel(ctx.channel());
        super.handlerAdded(ctx);
    }

    @Override
    public void handlerRemoved(ChannelHandlerContext ctx) throws Exception {
        // Removal is keyed by channel id, matching the channel added in handlerAdded.
        BestChannelManager.INSTANCE.removeChannel(ctx.channel().id());
        super.handlerRemoved(ctx);
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
        // An error reply is sent first; the inherited behaviour then forwards the exception to the
        // next handler in the pipeline.
        AdmsBestResponse bestResponse = new AdmsBestResponse();
        bestResponse.setCode(BestCodeEnums.SERVER_ERROR.getCode());
        bestResponse.setMessage(BestCodeEnums.SERVER_ERROR.getMessage());
        BestChannelManager.INSTANCE.send(ctx, JSON.toJSONString(bestResponse));
        log.info("BEST exceptionCaught channelId = {}", ctx.channel().id());
        super.exceptionCaught(ctx, cause);
    }
}
