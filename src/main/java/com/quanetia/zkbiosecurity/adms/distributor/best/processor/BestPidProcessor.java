/*
 * Serves pid devices on two paths. HTTP requests enter through handlerPidBest, which sends the
 * login URL to register and the time-sync URL to syncTime; each answers with a JSON response
 * written through PushResponse. Registration refreshes the device's cached heartbeat and type
 * entries, then reads the stored authorization record. Authorized devices get a success payload;
 * the rest are rejected, and their reported IP may be recorded. Channel messages arrive through
 * processor, which acknowledges most of them and publishes each request to the Redis channel
 * "BEST_pid".
 */
package com.quanetia.zkbiosecurity.adms.distributor.best.processor;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.adms.bean.AdmsBestRequest;
import com.quanetia.zkbiosecurity.adms.bean.AdmsBestResponse;
import com.quanetia.zkbiosecurity.adms.cache.AdmsCacheManager;
import com.quanetia.zkbiosecurity.adms.distributor.best.channel.BestChannelManager;
import com.quanetia.zkbiosecurity.adms.distributor.best.constants.BestCodeEnums;
import com.quanetia.zkbiosecurity.adms.distributor.push.PushResponse;
import com.quanetia.zkbiosecurity.adms.distributor.utils.RequestUtil;
import com.quanetia.zkbiosecurity.adms.service.AdmsAuthDeviceService;
import com.quanetia.zkbiosecurity.adms.vo.AdmsAuthDeviceItem;

import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.http.HttpRequest;

import java.io.UnsupportedEncodingException;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Component;

@Component
public class BestPidProcessor extends BestBaseProcessor {
    private static final Logger log = LoggerFactory.getLogger(BestPidProcessor.class);

    @Autowired
    private AdmsAuthDeviceService admsAuthDeviceService;

    @Autowired
    private AdmsCacheManager admsCacheManager;

    @Autowired
    private RedisTemplate<String, AdmsBestRequest> redisTemplate;


    @Override
    public Boolean isDevType(String devType) {
        // Only the exact, case-sensitive string "pid" matches; a null devType yields false.
        return "pid".equals(devType);
    }

    @Override
    public void processor(ChannelHandlerContext ctx, AdmsBestRequest bestRequest) {
        bestRequest.getCmdId();
        String funcId = bestRequest.getFuncId();

        // Every funcId except "device.option.upload" gets an immediate success acknowledgement; an
        // option upload is only published, with no reply.
        if (!funcId.equals("device.option.upload")) {
            responseSuccess( ctx , bestRequest );
        }
        // Publishing follows the reply, so subscribers see each request whether or not it was
        // acknowledged.
        redisTemplate.convertAndSend("BEST_pid", bestRequest);

    }

    private void responseSuccess(ChannelHandlerContext ctx, AdmsBestRequest bestRequest) {
        // The reply copies only the request's mid, then adds the SUCCESS code and message; no
        // payload is set.
        AdmsBestResponse bestResponse = new AdmsBestResponse();
        bestResponse.setMid(bestRequest.getMid());
        bestResponse.setCode(BestCodeEnums.SUCCESS.getCode());
        bestResponse.setMessage(BestCodeEnums.SUCCESS.getMessage());
        BestChannelManager.INSTANCE.send(ctx, JSON.toJSONString(bestResponse));
        log.info("BEST pid reply channelId = {}, sn = {}, funcId = {}, message = {}", ctx.channel().id(), bestRequest.getSn(), bestRequest.getFuncId(), bestResponse.getMessage());

    }

    public void handlerPidBest(ChannelHandlerContext ctx, HttpRequest httpRequest, String url) throws UnsupportedEncodingException {
        // The body is decoded as UTF-8 before dispatch, so it is read even for the time-sync path,
        // which never uses it.
        String data = RequestUtil.getContentData(httpRequest,"UTF-8");
        switch (url){
            case ("/apiv1/authority/device/login"):
                this.register(ctx,httpRequest , data);
                break;
            case "/apiv1/external/sync/time":
                this.syncTime(ctx , httpRequest);
                break;
            // Unrecognised paths are only logged, and no response is written to the channel.
            default:
                log.warn("BEST pid url unknown url = {}, data = {}", url, data);
                break;
        }
    }

    private void syncTime(ChannelHandlerContext ctx, HttpRequest httpRequest) throws UnsupportedEncodingException {

        AdmsBestResponse bestResponse = new AdmsBestResponse();
        bestResponse.setCode(BestCodeEnums.SUCCESS.getCode());
        bestResponse.setMessage(BestCodeEnums.SUCCESS.getMessage());
        JSONObject params = new JSONObject();
        // The device receives the server's current time as epoch milliseconds under
        // payload.params.time.
        params.put("time", System.currentTimeMillis());
        JSONObject payload = new JSONObject();
        payload.put("params", params);
        bestResponse.setPayload(payload);
        // The response is serialized to a JSON string and parsed back so that it can be passed to
        // responseJson as a JSONObject.
        PushResponse.responseJson(ctx.channel(), JSONObject.parseObject(JSONObject.toJSONString(bestResponse)), httpRequest, "UTF-8");
    }

    private void register(ChannelHandlerContext ctx, HttpRequest httpRequest, String data) throws UnsupportedEncodingException {
        // A blank or missing body skips registration entirely and is answered with FORMAT_ERROR.
        if (StringUtils.isNotBlank(data)) {
            log.info("BEST pid device register data = {}", data);
            AdmsBestRequest bestRequest = JSONObject.parseObject(data, AdmsBestRequest.class);
            JSONObject reqPayload = bestRequest.getPayload();
            String reSn = bestRequest.getSn();
            JSONObject params = reqPayload.getJSONObject("params");
            String ip = params.getString("ip");

           // refresh device heartbeat
            admsCacheManager.updateDevHeartbeat(reSn);
            // These cache writes run before the authorization check, so even a device that is then
            // rejected has its heartbeat, protocol type "best-w" and module type "pid" recorded.
            admsCacheManager.setDevProtype(reSn, "best-w");
            admsCacheManager.setDevModuleType(reSn, "pid");

            // check authorization information
            AdmsAuthDeviceItem authInfo = admsAuthDeviceService.getAuthDeviceInfo(reSn);
            // A null authFlag counts as unauthorized, just like false or a missing record.
            if (authInfo != null && authInfo.getAuthFlag() != null && authInfo.getAuthFlag()) {
                AdmsBestResponse bestResponse = new AdmsBestResponse();
                bestResponse.setCode(BestCodeEnums.SUCCESS.getCode());
                bestResponse.setMessage(BestCodeEnums.SUCCESS.getMessage());
                JSONObject result = new JSONObject();
                // Authorized devices are answered with a payload.result object holding a WebSocket
                // address and a token.
                result.put("WSAddress","wss://127.0.0.1:8088");
                result.put("token", "token-zk");
                JSONObject payload = new JSONObject();
                payload.put("result",result);
                bestResponse.setPayload(payload);
                PushResponse.responseJson(ctx.channel(), JSONObject.parseObject(JSONObject.toJSONString(bestResponse)), httpRequest, "UTF-8");
                log.info("BEST pid device register success");
            } else {
                log.info("BEST pid device register sn = {} no auth, request reject", reSn);
                // A record is written when none exists or when the stored IP differs from
                // params.ip. For example, a known but unauthorized device at the same IP is
                // rejected without any write, while one reporting a new IP gets a new record
                // written.
                if (authInfo == null || (!authInfo.getIp().equals(ip))) {
                    // The record is built from the reported IP and serial number, the device type
                    // "pid" and empty strings for the other fields.
                    AdmsAuthDeviceItem item = new AdmsAuthDeviceItem(ip, "", "", "", reSn, "pid",  "", "");
                    item.setProtype("best-w");
                    item.setModeType("3");
                    admsAuthDeviceService.setAuthDeviceInfo(item);
                }

                // The rejection carries SERVER_NOAUTH and no payload, so the device receives
                // neither an address nor a token.
                AdmsBestResponse bestResponse = new AdmsBestResponse();
                bestResponse.setCode(BestCodeEnums.SERVER_NOAUTH.getCode());
                bestResponse.setMessage(BestCodeEnums.SERVER_NOAUTH.getMessage());
                PushResponse.responseJson(ctx.channel(), JSONObject.parseObject(JSONObject.toJSONString(bestResponse)), httpRequest, "UTF-8");
            }
        } else {
            log.info("BEST pid device register data is empty");
            AdmsBestResponse bestResponse = new AdmsBestResponse();
            bestResponse.setCode(BestCodeEnums.FORMAT_ERROR.getCode());
            bestResponse.setMessage(BestCodeEnums.FORMAT_ERROR.getMessage());
            PushResponse.responseJson(ctx.channel(), JSONObject.parseObject(JSONObject.toJSONString(bestResponse)), httpRequest, "UTF-8");
        }
    }
}
