/*
 * Handles each decoded BEST request arriving on a Netty channel. It first resolves the device sn
 * and blocks disabled devices, then routes by funcId. Register, accredit and login form a
 * handshake: each step checks the connect-time devKey and productId cached for the sn, plus the
 * channel state left by the previous step. Register issues an authCode, accredit requires it and
 * issues a secret, and login requires both and marks the channel logged in. Heartbeats and command
 * results refresh the cache and can call AdmsBestCmdService to send the next command. Any other
 * funcId, once logged in, goes to the first injected BestBaseProcessor that accepts the device's
 * module type.
 */
package com.quanetia.zkbiosecurity.adms.distributor.best.processor;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.adms.bean.AdmsBestRequest;
import com.quanetia.zkbiosecurity.adms.bean.AdmsBestResponse;
import com.quanetia.zkbiosecurity.adms.cache.AdmsCacheManager;
import com.quanetia.zkbiosecurity.adms.distributor.best.channel.BestChannel;
import com.quanetia.zkbiosecurity.adms.distributor.best.channel.BestChannelManager;
import com.quanetia.zkbiosecurity.adms.distributor.best.constants.BestCodeEnums;
import com.quanetia.zkbiosecurity.adms.distributor.best.util.BestUtils;
import com.quanetia.zkbiosecurity.adms.service.AdmsAuthDeviceService;
import com.quanetia.zkbiosecurity.adms.service.AdmsBestCmdService;
import com.quanetia.zkbiosecurity.adms.vo.AdmsAuthDeviceItem;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;

import io.netty.channel.ChannelHandlerContext;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 数据处理类 - <br>
 */
@Component
public class BestProcessor {
    private static final Logger log = LoggerFactory.getLogger(BestProcessor.class);
    @Autowired
    private AdmsCacheManager admsCacheManager;
    @Autowired
    private AdmsAuthDeviceService admsAuthDeviceService;
    @Autowired
    private AdmsBestCmdService admsBestCmdService;

    /**
     * Optional injection. It stays null when no BestBaseProcessor beans exist, and processor()
     * checks for that before looping.
     */
    @Autowired(required = false)
    private BestBaseProcessor[] bestBaseProcessors;

    /**
     * Entry point for one decoded request. A true result from verifyDeviceStatus means a rejecting
     * reply was already sent, so the request is dropped. Register, accredit, login, heartbeat and
     * time sync run without a login check. Every other funcId needs a logged-in channel.
     */
    public void requestData(final ChannelHandlerContext ctx, AdmsBestRequest bestRequest) throws Exception {
        // The two true outcomes already sent their own reply, UNREGISTER or SERVER_DISABLED, so
        // nothing else is answered for this request.
        if (verifyDeviceStatus(ctx, bestRequest)) {
            return;
        }

        String funcId = bestRequest.getFuncId();
        switch (funcId) {
            //设备注册
            case "dev.register":
                devRegister(ctx, bestRequest);
                break;
            //设备认证
            case "dev.accredit":
                devAccredit(ctx, bestRequest);
                break;
            //设备登录
            case "dev.login":
                devLogin(ctx, bestRequest);
                break;
            //设备心跳
            case "dev.heartbeat":
                devHeartbeat(ctx, bestRequest);
                break;
            case "dev.system.sync.time":
                devSystemSyncTime(ctx, bestRequest);
                break;
            default:
                // Command results are recorded by devCmdResponse and then still passed to
                // processor, so a type processor sees them too. Both calls repeat the channel
                // check in isDeviceBinded.
                if (isDeviceLogin(ctx, bestRequest)) {
                    //设备指令执行结果
                    if (funcId.equals("dev.cmd.response") || funcId.equals("cmd.response") || funcId.startsWith("dev.cmd.result")) {
                        devCmdResponse(ctx, bestRequest);
                    }

                    processor(ctx, bestRequest);
                }
                break;
        }
    }

    /**
     * Replies UNREGISTER when the channel has no BestChannel entry and UNLOGIN when an entry
     * exists but login has not succeeded. In either case it returns false so the default branch
     * does nothing more.
     */
    private boolean isDeviceLogin(final ChannelHandlerContext ctx, AdmsBestRequest bestRequest) {
        BestChannel bestChannel = BestChannelManager.INSTANCE.getBestChannel(ctx.channel().id());
        if (bestChannel == null) {
            devUnRegister(ctx, bestRequest);
            return false;
        }
        Boolean logined = bestChannel.getLogined();
        if (!logined) {
            devUnLogin(ctx, bestRequest);
            return false;
        }
        return true;
    }

    private void devSystemSyncTime(final ChannelHandlerContext ctx, AdmsBestRequest bestRequest) {
        AdmsBestResponse bestResponse = new AdmsBestResponse(bestRequest);
        bestResponse.setCode(BestCodeEnums.SUCCESS.getCode());
        bestResponse.setMessage(BestCodeEnums.SUCCESS.getMessage());

        JSONObject payload = new JSONObject();
        JSONObject results = new JSONObject();
        // Current server time in the YYYY_MM_DD_T_HH_MM_SS_XXX style, returned under
        // payload.results.time. No channel or login state is checked, so any device that passed
        // verifyDeviceStatus can sync.
        String time = DateUtil.dateToString(new Date(), DateUtil.DateStyle.YYYY_MM_DD_T_HH_MM_SS_XXX);
        results.put("time", time);
        payload.put("results", results);

        bestResponse.setPayload(payload);

        //返回时间同步响应
        BestChannelManager.INSTANCE.send(ctx, JSON.toJSONString(bestResponse));
        log.info("BEST devSystemSyncTime reply sn = {}, message = {}", bestRequest.getSn(), JSON.toJSONString(bestResponse));
    }

    /**
     * Returns true when no sn is known and the UNREGISTER reply was sent, or when the device is
     * disabled and the SERVER_DISABLED reply has already been
     * sent. It fills a missing sn from the channel, refreshes the heartbeat and stores the module
     * type on the request for later routing.
     */
    private boolean verifyDeviceStatus(final ChannelHandlerContext ctx, AdmsBestRequest bestRequest) {
        String sn = bestRequest.getSn();
        // After registration a request may omit sn. The sn stored on the channel is then copied
        // onto the request, so the cache calls below and every later handler use it.
        if (StringUtils.isBlank(sn)) {
            BestChannel bestChannel = BestChannelManager.INSTANCE.getBestChannel(ctx.channel().id());
            if (bestChannel != null) {
                sn = bestChannel.getSn();
                bestRequest.setSn(sn);
            }
        }
        // Checked again after the fill. A blank sn on a channel with no BestChannel entry ends
        // here.
        if (StringUtils.isBlank(bestRequest.getSn())) {
            BestProcessor.this.devUnRegister(ctx, bestRequest);
            return true;
        }
        //更新设备心跳
        admsCacheManager.updateDevHeartbeat(bestRequest.getSn());
        //获取设备类型
        String ds = admsCacheManager.getDevModuleType(sn);
        // Stored on the request so processor() can pick a BestBaseProcessor; isDeviceBinded later
        // overwrites it using the channel's sn.
        bestRequest.setDevType(ds);

        // Stays false when the cached module type is blank or "park". Such requests skip the
        // enabled check, so a device whose type is not yet cached, for example before its first
        // register, passes through.
        boolean disabled = false;
        //如果是园区系统，不做设备判断
        if (StringUtils.isNotBlank(ds) && !"park".equals(ds)) {
            //判断设备是否需要限制
            boolean enabled = admsCacheManager.getDevEnabledState(sn);
            if (!enabled) {
                disabled = true;
                //提前返回错误信息
                AdmsBestResponse bestResponse = new AdmsBestResponse();
                // This reply is built empty rather than from the request, so only mid is copied
                // onto it besides the code and message.
                bestResponse.setMid(bestRequest.getMid());
                bestResponse.setCode(BestCodeEnums.SERVER_DISABLED.getCode());
                bestResponse.setMessage(BestCodeEnums.SERVER_DISABLED.getMessage());
                BestChannelManager.INSTANCE.send(ctx, JSON.toJSONString(bestResponse));
                log.info("BEST pid reply sn = {}, funcId = {}, message = {}", bestRequest.getSn(), bestRequest.getFuncId(), "device disable");
            }
        }
        return disabled;
    }

    private void processor(final ChannelHandlerContext ctx, AdmsBestRequest bestRequest) {
        // isDeviceBinded sends its own UNREGISTER or UNLOGIN reply on failure. On success it
        // refreshes sn and devType from the channel before matching.
        if (!isDeviceBinded(ctx, bestRequest) || bestBaseProcessors == null) {
            return;
        }
        // Only the first processor whose isDevType accepts the type handles the request, in
        // injected array order. If none matches, no reply is sent.
        for (BestBaseProcessor bestBaseProcessor : bestBaseProcessors) {
            if(bestBaseProcessor.isDevType(bestRequest.getDevType())){
                bestBaseProcessor.processor(ctx, bestRequest);
                break;
            }
        }
    }

    /**
     * 设备注册：校验连接认证信息和授权状态后，为通道分配authCode
     */
    private void devRegister(final ChannelHandlerContext ctx, AdmsBestRequest bestRequest) {
        //设备连接认证检索
        if (!checkAuthInfo(ctx, bestRequest)) {
            return;
        }

        log.info("BEST devRegister received sn = {}, funcId = {} ", bestRequest.getSn(), bestRequest.getFuncId());

        // Built from the request up front and reused for both the NOAUTH and the success outcome.
        AdmsBestResponse bestResponse = new AdmsBestResponse(bestRequest);
        JSONObject reqPayload = bestRequest.getPayload();
        String reSn = bestRequest.getSn();
        JSONObject params = reqPayload.getJSONObject("params");
        //设备上报的设备类型
        String reDevType = params.getString("devType");
        //根据设备SN绑定设备类型
        AdmsAuthDeviceItem authInfo = admsAuthDeviceService.getAuthDeviceInfo(reSn);
        // The devType reported at register replaces the stored device type when they differ. This
        // write happens before the auth-flag check, so the type is saved even when registration is
        // then refused.
        if (null != authInfo && !reDevType.equals(authInfo.getDeviceType())) {
            authInfo.setDeviceType(reDevType);
            admsAuthDeviceService.setAuthDeviceInfo(authInfo);
        }
        // A missing record, a null authFlag or a false authFlag all give SERVER_NOAUTH, and no
        // channel registration state is written.
        if (authInfo == null || authInfo.getAuthFlag() == null || !authInfo.getAuthFlag()) {
            bestResponse.setCode(BestCodeEnums.SERVER_NOAUTH.getCode());
            bestResponse.setMessage(BestCodeEnums.SERVER_NOAUTH.getMessage());

            //返回未授权响应
            BestChannelManager.INSTANCE.send(ctx, JSON.toJSONString(bestResponse));
            log.info("BEST devRegister reply message = {} ", JSON.toJSONString(bestResponse));
        } else {
            //设置当前设备和通道的缓存 设置SN authCode
            BestChannelManager.INSTANCE.setBestChannelRegister(ctx.channel().id(), bestRequest.getSn());

            bestResponse.setCode(BestCodeEnums.SUCCESS.getCode());
            bestResponse.setMessage(BestCodeEnums.SUCCESS.getMessage());

            JSONObject payload = new JSONObject();
            JSONObject results = new JSONObject();
            // Each register issues a new authCode. setBestChannelAfterRegister stores it on the
            // channel for devAccredit and devLogin to compare against, and the module type is
            // cached so verifyDeviceStatus and isDeviceBinded can find it.
            String authCode = BestUtils.getBestUUID();
            results.put("authCode", authCode);
            payload.put("results", results);

            bestResponse.setPayload(payload);

            //注册后关联通道内容
            BestChannelManager.INSTANCE.setBestChannelAfterRegister(ctx.channel().id(), reSn, authCode);
            // 记录设备支持的模式
            admsCacheManager.setDevModuleType(reSn, reDevType);
            //返回注册成功响应
            BestChannelManager.INSTANCE.send(ctx, JSON.toJSONString(bestResponse));
            log.info("BEST devRegister reply message = {}", BestCodeEnums.SUCCESS.getMessage());
        }
    }

    /**
     * 设备认证：校验通道中的authCode后下发secret
     */
    private void devAccredit(final ChannelHandlerContext ctx, AdmsBestRequest bestRequest) {
        //设备连接认证检索
        if (!checkAuthInfo(ctx, bestRequest)) {
            return;
        }

        log.info("BEST devAccredit received sn = {}, funcId = {} ", bestRequest.getSn(), bestRequest.getFuncId());

        BestChannel bestChannel = BestChannelManager.INSTANCE.getBestChannel(ctx.channel().id());
        // Accredit needs register to have run on this same channel. No channel entry, or one with
        // a blank authCode, is answered as UNREGISTER.
        if (bestChannel == null) {
            devUnRegister(ctx, bestRequest);
            return;
        }
        String authCode = bestChannel.getAuthCode();
        if (StringUtils.isBlank(authCode)) {
            devUnRegister(ctx, bestRequest);
            return;
        }

        String reSn = bestRequest.getSn();
        JSONObject reqPayload = bestRequest.getPayload();
        JSONObject params = reqPayload.getJSONObject("params");
        String reqAuthCode = params.getString("authCode");

        AdmsBestResponse bestResponse = new AdmsBestResponse(bestRequest);
        // Exact string comparison. A missing authCode param reads as null and therefore counts as
        // a mismatch.
        if (!authCode.equals(reqAuthCode)) {
            bestResponse.setCode(BestCodeEnums.AUTHCODE_MISMATCH.getCode());
            bestResponse.setMessage(BestCodeEnums.AUTHCODE_MISMATCH.getMessage());

            //返回authCode不匹配响应
            BestChannelManager.INSTANCE.send(ctx, JSON.toJSONString(bestResponse));
            log.info("BEST devAccredit reply message = {} ", JSON.toJSONString(bestResponse));
        } else {
            bestResponse.setCode(BestCodeEnums.SUCCESS.getCode());
            bestResponse.setMessage(BestCodeEnums.SUCCESS.getMessage());

            JSONObject payload = new JSONObject();
            JSONObject results = new JSONObject();
            // Issued only after the authCode matches and stored on the channel, where devLogin
            // compares it. A repeated accredit issues a new secret.
            String secret = BestUtils.getBestUUID();
            results.put("secret", secret);
            payload.put("results", results);

            bestResponse.setPayload(payload);

            //认证后关联通道内容
            BestChannelManager.INSTANCE.setBestChannelAfterAccredit(ctx.channel().id(), reSn, secret);

            //返回认证成功响应
            BestChannelManager.INSTANCE.send(ctx, JSON.toJSONString(bestResponse));
            log.info("BEST devAccredit reply message = {}", BestCodeEnums.SUCCESS.getMessage());
        }
    }

    private void devLogin(final ChannelHandlerContext ctx, AdmsBestRequest bestRequest) {
        //设备连接认证检索
        if (!checkAuthInfo(ctx, bestRequest)) {
            return;
        }

        log.info("BEST devLogin received sn = {}, funcId = {} ", bestRequest.getSn(), bestRequest.getFuncId());

        BestChannel bestChannel = BestChannelManager.INSTANCE.getBestChannel(ctx.channel().id());
        // The checks follow the handshake order: missing register state gives UNREGISTER and
        // missing accredit state gives UNACCREDIT.
        if (bestChannel == null || StringUtils.isBlank(bestChannel.getAuthCode())) {
            devUnRegister(ctx, bestRequest);
            return;
        }
        String secret = bestChannel.getSecret();
        if (StringUtils.isBlank(secret)) {
            devUnAccredit(ctx, bestRequest);
            return;
        }

        String reSn = bestRequest.getSn();
        JSONObject reqPayload = bestRequest.getPayload();
        JSONObject params = reqPayload.getJSONObject("params");
        String reqSecret = params.getString("secret");
        String reqAuthCode = params.getString("authCode");


        AdmsBestResponse bestResponse = new AdmsBestResponse(bestRequest);
        //验证authCode
        String authCode = bestChannel.getAuthCode();
        // authCode is tested before secret, so a device with both wrong receives
        // AUTHCODE_MISMATCH.
        if (!authCode.equals(reqAuthCode)) {
            bestResponse.setCode(BestCodeEnums.AUTHCODE_MISMATCH.getCode());
            bestResponse.setMessage(BestCodeEnums.AUTHCODE_MISMATCH.getMessage());

            //返回authCode不匹配响应
            BestChannelManager.INSTANCE.send(ctx, JSON.toJSONString(bestResponse));
            log.info("BEST devLogin reply message {}", BestCodeEnums.AUTHCODE_MISMATCH.getMessage());
        } else if (!secret.equals(reqSecret)) {
            //验证密钥
            bestResponse.setCode(BestCodeEnums.SECRET_MISMATCH.getCode());
            bestResponse.setMessage(BestCodeEnums.SECRET_MISMATCH.getMessage());

            //返回密钥不匹配响应
            BestChannelManager.INSTANCE.send(ctx, JSON.toJSONString(bestResponse));
            log.info("BEST devLogin reply message {}", JSON.toJSONString(bestResponse));
        } else {
            bestResponse.setCode(BestCodeEnums.SUCCESS.getCode());
            bestResponse.setMessage(BestCodeEnums.SUCCESS.getMessage());

            // Only this call marks the channel logged in, and isDeviceLogin and isDeviceBinded
            // gate every non-handshake funcId on it.
            BestChannelManager.INSTANCE.setBestChannelLogined(ctx.channel().id(), reSn);

            //返回登录成功响应
            BestChannelManager.INSTANCE.send(ctx, JSON.toJSONString(bestResponse));
            log.info("BEST devLogin reply message = {}", JSON.toJSONString(bestResponse));
        }
    }


    private void devHeartbeat(final ChannelHandlerContext ctx, AdmsBestRequest bestRequest) {
        BestChannel bestChannel = BestChannelManager.INSTANCE.getBestChannel(ctx.channel().id());
        // Heartbeats from a channel without an entry or sn are dropped with no reply, unlike the
        // other handlers, which answer UNREGISTER.
        if (bestChannel == null || StringUtils.isBlank(bestChannel.getSn())) {
            return;
        }
        AdmsBestResponse bestResponse = new AdmsBestResponse(bestRequest);
        bestResponse.setCode(BestCodeEnums.SUCCESS.getCode());
        bestResponse.setMessage(BestCodeEnums.SUCCESS.getMessage());

        //返回心跳响应
        BestChannelManager.INSTANCE.send(ctx, JSON.toJSONString(bestResponse));

        //记录最后一次时间
        admsCacheManager.updateDevHeartbeat(bestChannel.getSn());
        //如果是空闲状态触发指令
        JSONObject reqPayload = bestRequest.getPayload();
        JSONObject params = reqPayload.getJSONObject("params");
        String isFree = params.getString("isFree");
        // isFree "1" sets the send state for this sn to "1" and then asks AdmsBestCmdService to
        // send the first command. The heartbeat reply has already gone out before this point.
        if ("1".equals(isFree)) {
            //记录命令发送状态
            admsCacheManager.setDevSendState(bestChannel.getSn(), "1");
            admsBestCmdService.sendFirstCmd(bestChannel.getSn());
        }
    }

    private void devCmdResponse(final ChannelHandlerContext ctx, AdmsBestRequest bestRequest) {
        if (isDeviceBinded(ctx, bestRequest)) {
            //更新指令结果
            JSONObject reqPayload = bestRequest.getPayload();
            JSONObject params = reqPayload.getJSONObject("params");
            //仅处理带cmdId的结果
            String cmdId = params.getString("cmdId");
            // Results without cmdId are ignored and get no reply. setCmdResult returns a flag, and
            // unless it is "1" the send state is set and sendFirstCmd is called. A command result
            // can therefore trigger the next send the same way an idle heartbeat does.
            if (StringUtils.isNotBlank(cmdId)) {
                String imme = admsBestCmdService.setCmdResult(bestRequest);
                if (!"1".equals(imme)) {
                    //记录命令发送状态
                    admsCacheManager.setDevSendState(bestRequest.getSn(), "1");
                    admsBestCmdService.sendFirstCmd(bestRequest.getSn());
                }
            }
        }
    }

    /**
     * Shared UNREGISTER reply, used whenever no sn or no channel entry is found. Like the other
     * reply helpers, it builds the response from the request and only sends it.
     */
    private void devUnRegister(final ChannelHandlerContext ctx, AdmsBestRequest bestRequest) {
        AdmsBestResponse bestResponse = new AdmsBestResponse(bestRequest);
        bestResponse.setCode(BestCodeEnums.UNREGISTER.getCode());
        bestResponse.setMessage(BestCodeEnums.UNREGISTER.getMessage());
        BestChannelManager.INSTANCE.send(ctx, JSON.toJSONString(bestResponse));
        log.info("BEST devUnRegister reply message {}", JSON.toJSONString(bestResponse));
    }

    /**
     * Sent by devLogin when register succeeded on this channel but no secret is stored yet.
     */
    private void devUnAccredit(final ChannelHandlerContext ctx, AdmsBestRequest bestRequest) {
        AdmsBestResponse bestResponse = new AdmsBestResponse(bestRequest);
        bestResponse.setCode(BestCodeEnums.UNACCREDIT.getCode());
        bestResponse.setMessage(BestCodeEnums.UNACCREDIT.getMessage());
        BestChannelManager.INSTANCE.send(ctx, JSON.toJSONString(bestResponse));
        log.info("BEST devUnAccredit reply message {}", JSON.toJSONString(bestResponse));
    }

    private void devUnLogin(final ChannelHandlerContext ctx, AdmsBestRequest bestRequest) {
        AdmsBestResponse bestResponse = new AdmsBestResponse(bestRequest);
        bestResponse.setCode(BestCodeEnums.UNLOGIN.getCode());
        bestResponse.setMessage(BestCodeEnums.UNLOGIN.getMessage());
        BestChannelManager.INSTANCE.send(ctx, JSON.toJSONString(bestResponse));
        log.info("BEST devUnLogin reply message {}", JSON.toJSONString(bestResponse));
    }

    /**
     * Sends a reply coded UNREPORT, built from the request in the same way as the other helpers.
     */
    private void devUnReport(final ChannelHandlerContext ctx, AdmsBestRequest bestRequest) {
        AdmsBestResponse bestResponse = new AdmsBestResponse(bestRequest);
        bestResponse.setCode(BestCodeEnums.UNREPORT.getCode());
        bestResponse.setMessage(BestCodeEnums.UNREPORT.getMessage());
        BestChannelManager.INSTANCE.send(ctx, JSON.toJSONString(bestResponse));
        log.info("BEST devUnReport reply message {}", JSON.toJSONString(bestResponse));
    }

    /**
     * Same gate as isDeviceLogin. On success it also rewrites the request's sn and devType from
     * the channel, so later handling uses the sn that logged in on this connection rather than one
     * sent in the request.
     */
    private boolean isDeviceBinded(final ChannelHandlerContext ctx, AdmsBestRequest bestRequest) {
        BestChannel bestChannel = BestChannelManager.INSTANCE.getBestChannel(ctx.channel().id());
        if (bestChannel == null) {
            devUnRegister(ctx, bestRequest);
            return false;
        }
        Boolean logined = bestChannel.getLogined();
        if (!logined) {
            devUnLogin(ctx, bestRequest);
            return false;
        }
        bestRequest.setSn(bestChannel.getSn());
        String ds = admsCacheManager.getDevModuleType(bestChannel.getSn());
        bestRequest.setDevType(ds);
        return true;
    }

    /**
     * Compares the devKey and productId params with the connect-time auth info cached for the
     * request's sn. On the first failure it replies and returns false, checking the cache entry
     * first, then productId, then devKey.
     */
    private boolean checkAuthInfo(final ChannelHandlerContext ctx, AdmsBestRequest bestRequest) {
        AdmsBestResponse bestResponse = new AdmsBestResponse(bestRequest);
        JSONObject reqPayload = bestRequest.getPayload();
        String reSn = bestRequest.getSn();
        JSONObject params = reqPayload.getJSONObject("params");
        //验证Key
        String reDevKey = params.getString("devKey");
        //验证ProductID
        String reProductId = params.getString("productId");

        //连接通道的缓存
        JSONObject clientAuthInfo = admsCacheManager.getConnectAuthInfo(reSn);

        // No cached auth info for this sn is reported as SN_MISMATCH, before any param is
        // compared.
        if (clientAuthInfo == null) {
            bestResponse.setCode(BestCodeEnums.SN_MISMATCH.getCode());
            bestResponse.setMessage(BestCodeEnums.SN_MISMATCH.getMessage());

            BestChannelManager.INSTANCE.send(ctx, JSON.toJSONString(bestResponse));
            log.info("BEST checkAuthInfo reply message {}", JSON.toJSONString(bestResponse));
            return false;
        }

        // The cached field productKey is matched against the productId param. Below, the cached
        // deviceSecret is matched against devKey.
        String productId = clientAuthInfo.getString("productKey");
        if (!productId.equals(reProductId)) {
            bestResponse.setCode(BestCodeEnums.PRODUCTID_MISMATCH.getCode());
            bestResponse.setMessage(BestCodeEnums.PRODUCTID_MISMATCH.getMessage());

            BestChannelManager.INSTANCE.send(ctx, JSON.toJSONString(bestResponse));
            log.info("BEST checkAuthInfo reply message {}", JSON.toJSONString(bestResponse));
            return false;
        }

        String devKey = clientAuthInfo.getString("deviceSecret");
        if (!devKey.equals(reDevKey)) {
            bestResponse.setCode(BestCodeEnums.DEVKEY_MISMATCH.getCode());
            bestResponse.setMessage(BestCodeEnums.DEVKEY_MISMATCH.getMessage());

            BestChannelManager.INSTANCE.send(ctx, JSON.toJSONString(bestResponse));
            log.info("BEST checkAuthInfo reply message {}", JSON.toJSONString(bestResponse));
            return false;
        }
        return true;
    }

    /**
     * Sends a bare SUCCESS reply with no payload, built from the request.
     */
    private void responseSuccess(final ChannelHandlerContext ctx, AdmsBestRequest bestRequest) {
        AdmsBestResponse bestResponse = new AdmsBestResponse(bestRequest);
        bestResponse.setCode(BestCodeEnums.SUCCESS.getCode());
        bestResponse.setMessage(BestCodeEnums.SUCCESS.getMessage());
        //返回成功响应
        BestChannelManager.INSTANCE.send(ctx, JSON.toJSONString(bestResponse));
        log.info("BEST responseSuccess message {}", JSON.toJSONString(bestResponse));
    }
}
