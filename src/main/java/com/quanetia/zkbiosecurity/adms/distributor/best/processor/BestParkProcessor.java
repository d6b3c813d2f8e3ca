/*
 * Handles requests from "park" devices. It replies with a success response at once to non-report
 * requests that carry no cmdId, then publishes every request to the Redis channel "BEST_park". The
 * reply goes out on the device's own channel context, and publication happens whether or not a
 * reply was sent.
 */
package com.quanetia.zkbiosecurity.adms.distributor.best.processor;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.adms.bean.AdmsBestRequest;
import com.quanetia.zkbiosecurity.adms.bean.AdmsBestResponse;
import com.quanetia.zkbiosecurity.adms.distributor.best.channel.BestChannelManager;
import com.quanetia.zkbiosecurity.adms.distributor.best.constants.BestCodeEnums;

import io.netty.channel.ChannelHandlerContext;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Component;

@Component
public class BestParkProcessor extends BestBaseProcessor {
    private static final Logger log = LoggerFactory.getLogger(BestParkProcessor.class);

    @Autowired
    private RedisTemplate<String, AdmsBestRequest> redisTemplate;

    @Override
    public Boolean isDevType(String devType) {
        // Putting the literal first means a null devType yields false instead of throwing.
        return "park".equals(devType);
    }

    @Override
    public void processor(ChannelHandlerContext ctx, AdmsBestRequest bestRequest) {
        // The payload must contain a "params" object and funcId must be non-null; otherwise the
        // getString call or funcId.equals throws NullPointerException.
        JSONObject params = bestRequest.getPayload().getJSONObject("params");
        String cmdId = params.getString("cmdId");
        String funcId = bestRequest.getFuncId();

        // 非上报请求且无cmdId时，需返送应答包
        if(!funcId.equals("dev.report") && StringUtils.isBlank(cmdId)){
            responseSuccess(ctx,bestRequest);
        }

        // 将BEST请求发布到Redis频道
        redisTemplate.convertAndSend("BEST_park", bestRequest);
    }

    /**
     * The response is built from the request and marked with SUCCESS's code and message before it
     * is serialized to JSON.
     */
    private void responseSuccess(ChannelHandlerContext ctx, AdmsBestRequest bestRequest){
        AdmsBestResponse bestResponse = new AdmsBestResponse(bestRequest);
        bestResponse.setCode(BestCodeEnums.SUCCESS.getCode());
        bestResponse.setMessage(BestCodeEnums.SUCCESS.getMessage());
        BestChannelManager.INSTANCE.send(ctx, JSON.toJSONString(bestResponse));
        // Serializes the response a second time just for the log line.
        log.info("BEST reply to device request message {}",JSON.toJSONString(bestResponse));
    }
}
