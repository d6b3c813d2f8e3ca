/*
 * Handles locker device messages. A request whose funcId is not "dev.report" and which has no
 * cmdId gets an immediate success reply on its channel. After that check, the request is published
 * to the Redis channel "BEST_locker".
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
public class BestLockerProcessor extends BestBaseProcessor {
    private static final Logger log = LoggerFactory.getLogger(BestLockerProcessor.class);

    @Autowired
    private RedisTemplate<String, AdmsBestRequest> redisTemplate;

    @Override
    public void processor(ChannelHandlerContext ctx, AdmsBestRequest bestRequest) {
        JSONObject params = bestRequest.getPayload().getJSONObject("params");
        String cmdId = params.getString("cmdId");
        String funcId = bestRequest.getFuncId();

        // A reply is sent only when both conditions hold: funcId "dev.report" never gets one, and
        // any other funcId with cmdId "abc" gets none either, while a blank or missing cmdId with
        // another funcId is answered.
        if (!funcId.equals("dev.report")) {
            if (StringUtils.isBlank(cmdId)) {
                responseSuccess(ctx, bestRequest);
            }
        }
        // Publishing follows the reply check whatever its outcome, so subscribers also receive
        // reports and requests that were not acknowledged.
        redisTemplate.convertAndSend("BEST_locker", bestRequest);

    }

    @Override
    public Boolean isDevType(String devType) {
        // Only the exact, case-sensitive string "locker" matches; a null devType yields false.
        return "locker".equals(devType);
    }

    private void responseSuccess(ChannelHandlerContext ctx, AdmsBestRequest bestRequest) {
        AdmsBestResponse bestResponse = new AdmsBestResponse(bestRequest);
        bestResponse.setCode(BestCodeEnums.SUCCESS.getCode());
        bestResponse.setMessage(BestCodeEnums.SUCCESS.getMessage());
        BestChannelManager.INSTANCE.send(ctx, JSON.toJSONString(bestResponse));
        log.info("BEST reply to device request message {}", JSON.toJSONString(bestResponse));
    }

}
