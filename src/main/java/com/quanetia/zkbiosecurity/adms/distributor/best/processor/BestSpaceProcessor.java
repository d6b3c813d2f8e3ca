package com.quanetia.zkbiosecurity.adms.distributor.best.processor;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.adms.bean.AdmsBestRequest;
import com.quanetia.zkbiosecurity.adms.bean.AdmsBestResponse;
import com.quanetia.zkbiosecurity.adms.distributor.best.channel.BestChannelManager;
import com.quanetia.zkbiosecurity.adms.distributor.best.constants.BestCodeEnums;
import com.quanetia.zkbiosecurity.adms.service.Adms4SpaceService;

import io.netty.channel.ChannelHandlerContext;

import java.net.InetSocketAddress;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * The devices of the shared spaces (device type "space"): what a device reports of itself (dev.report) goes to
 * the space module (Adms4SpaceService) with its serial number and, where it gives none, the address it connects
 * from; a request that is neither a report nor an answer to a command is answered as done.
 */
@Component
public class BestSpaceProcessor extends BestBaseProcessor {

    @Autowired(required = false)
    private Adms4SpaceService adms4SpaceService;

    @Override
    public Boolean isDevType(String devType) {
        return "space".equals(devType);
    }

    @Override
    public void processor(ChannelHandlerContext ctx, AdmsBestRequest bestRequest) {
        JSONObject params = bestRequest.getPayload().getJSONObject("params");
        params = params == null ? new JSONObject() : params;
        if ("dev.report".equals(bestRequest.getFuncId())) {
            if (adms4SpaceService != null) {
                String ip = ((InetSocketAddress) ctx.channel().remoteAddress()).getAddress().getHostAddress();
                params.put("sn", bestRequest.getSn());
                params.put("ip", StringUtils.defaultIfBlank(params.getString("ip"), ip));
                adms4SpaceService.addDevice(params.toJSONString());
            }
        } else if (StringUtils.isBlank(params.getString("cmdId"))) {
            AdmsBestResponse bestResponse = new AdmsBestResponse(bestRequest);
            bestResponse.setCode(BestCodeEnums.SUCCESS.getCode());
            bestResponse.setMessage(BestCodeEnums.SUCCESS.getMessage());
            BestChannelManager.INSTANCE.send(ctx, JSON.toJSONString(bestResponse));
        }
    }
}
