/*
 * Answers a device's signed HTTP request, received through Netty, that asks where the MQTT broker
 * is, and replies with a JSON body encrypted by getEncryptionByAES and encoded in Base64.
 * requestHandle first checks sn, the timestamp window and the signature taken from the query
 * string. devDataHandle then routes on the URI path; it serves only /v3/device/getBrokerServer,
 * and only when adms.mqtt.addMode is "0". getAuthInfo registers unknown serials as Spada-MQTT
 * devices, refuses devices already bound elsewhere, and returns the URL from getMqttUrl along with
 * the root certificate and device credentials. The signature and the reply key are both derived
 * from sn through sortSn and MD5Util.entype.
 */
package com.quanetia.zkbiosecurity.adms.distributor.mqtt.processor;

import static com.quanetia.zkbiosecurity.adms.distributor.mqtt.constants.MqttConstants.HTTP_HANDLE_ERROR_CODE;
import static com.quanetia.zkbiosecurity.adms.distributor.mqtt.constants.MqttConstants.HTTP_JSON_ERROR_CODE;
import static com.quanetia.zkbiosecurity.adms.distributor.mqtt.constants.MqttConstants.HTTP_REFUSE_CODE;
import static com.quanetia.zkbiosecurity.adms.distributor.mqtt.constants.MqttConstants.HTTP_SUCCESS_CODE;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.adms.distributor.mqtt.MqttClientServer;
import com.quanetia.zkbiosecurity.adms.distributor.mqtt.util.MqttSslManager;
import com.quanetia.zkbiosecurity.adms.distributor.push.PushResponse;
import com.quanetia.zkbiosecurity.adms.distributor.utils.HttpObjectUtil;
import com.quanetia.zkbiosecurity.adms.distributor.utils.RequestUtil;
import com.quanetia.zkbiosecurity.adms.service.AdmsAuthDeviceService;
import com.quanetia.zkbiosecurity.adms.service.AdmsParamsService;
import com.quanetia.zkbiosecurity.adms.service.AdmsProductService;
import com.quanetia.zkbiosecurity.adms.vo.AdmsAuthDeviceItem;
import com.quanetia.zkbiosecurity.adms.vo.AdmsProductItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.MD5Util;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.http.HttpContent;
import io.netty.handler.codec.http.HttpRequest;
import io.netty.handler.codec.http.HttpUtil;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MqttPushProcessor {

    private static final Logger log = LoggerFactory.getLogger(MqttPushProcessor.class);

    @Autowired
    private AdmsAuthDeviceService admsAuthDeviceService;

    @Autowired
    private AdmsProductService admsProductService;

    @Autowired
    private AdmsParamsService admsParamsService;

    @Autowired
    private MqttSslManager mqttSslManager;

    @Autowired
    private MqttClientServer mqttClientServer;


    /**
     * Fastjson parse errors get HTTP_JSON_ERROR_CODE; every other exception from below, such as a
     * non-numeric timestamp or a request without a body, ends in the generic catch with
     * HTTP_HANDLE_ERROR_CODE.
     */
    public void requestHandle(ChannelHandlerContext ctx, HttpRequest httpRequest) throws Exception {

        String uri = null;
        String sn = "";
        JSONObject json = new JSONObject();
        try {
            uri = httpRequest.uri();
            sn = RequestUtil.getParams(uri, "sn");
            if (StringUtils.isBlank(sn)) {
                printDevCommLog("error", "sn is empty,uri=" + uri);
                // A request without sn gets a plain, unencrypted UNKNOWN DEVICE body, because no
                // reply key can be derived from it.
                PushResponse.response(ctx.channel(), "UNKNOWN DEVICE", HttpUtil.isKeepAlive(httpRequest), "UTF-8");
                return;
            }
            URI uriObj = new URI(uri);

            // A request that fails the time or signature check is still answered, with an
            // encrypted JSON reply carrying HTTP_REFUSE_CODE.
            ZKResultMsg zkResultMsg = verifyReasonableRequest(uri);
            if (!zkResultMsg.isSuccess()) {
                json.put("code", HTTP_REFUSE_CODE);
                json.put("message", zkResultMsg.getMsg());
                printDevCommLog("error", "MqttPushProcessor Warning ,message=" + zkResultMsg.getMsg());
            } else {
                String requestPath = uriObj.getPath();
                devDataHandle(httpRequest, sn, requestPath, uri, json);
            }
            PushResponse.response(ctx.channel(), encryptionContent(json.toJSONString(),sn),
                    HttpUtil.isKeepAlive(httpRequest), "UTF-8");
        } catch (JSONException e) {
            log.error("json data error:", e);
            json.put("code", HTTP_JSON_ERROR_CODE);
            json.put("message", "data formatter error");
            PushResponse.response(ctx.channel(), encryptionContent(json.toJSONString(),sn),
                    HttpUtil.isKeepAlive(httpRequest), "UTF-8");
        } catch (Exception e) {
            log.error(" netty handle data error", e);
            json.put("code",  HTTP_HANDLE_ERROR_CODE);
            json.put("message", "server handle data error");
            PushResponse.response(ctx.channel(), encryptionContent(json.toJSONString(),sn),
                    HttpUtil.isKeepAlive(httpRequest), "UTF-8");
        }
    }

    private void devDataHandle(HttpRequest httpRequest, String sn, String funcId, String uri, JSONObject json) {
        // The reply starts as success with an empty results object; a business exception below
        // only overwrites code and message, so the payload stays in place with empty results.
        json.put("code", HTTP_SUCCESS_CODE);
        json.put("message", "success");
        JSONObject playload = new JSONObject();
        JSONObject results = new JSONObject();
        playload.put("results", results);
        json.put("payload", playload);

        try {
            switch (funcId) {
                /**
                 * 设备获取mqtt服务器地址
                 */
                case "/v3/device/getBrokerServer":
                    String mode = admsParamsService.getValByName("adms.mqtt.addMode");
                    // Only the value 0 counts as easy mode; a missing parameter or any other value
                    // is refused with S00E0008.
                    boolean isEasyMode = StringUtils.isNotBlank(mode) && "0".equals(mode);
                    if (!isEasyMode) {
                        throw new ZKBusinessException("S00E0008" ,"the device please use advanced mode");
                    }
                    // The body must be JSON; its devType field is compared with the stored device
                    // type.
                    String data = getContentData(httpRequest, "UTF-8");
                    JSONObject devInfo = JSONObject.parseObject(data);
                    String devType = devInfo.getString("devType");

                    // The address the device used to reach this server, taken from the Host
                    // header, becomes the broker host in the returned URL.
                    String serverIp = getServerHostAddr(httpRequest);
                    results = getAuthInfo(sn, getMqttUrl(serverIp), devType);
                    playload.put("results", results);
                    json.put("payload", playload);
                    break;
                default:
                    throw new ZKBusinessException("S00E0006" ,"funId not support");
            }
        } catch (ZKBusinessException zke){
            // Levels starting with S00E are device-facing codes and are sent back unchanged; any
            // other level is logged and replaced by the generic handle error. Exceptions of other
            // types are not caught here and reach requestHandle.
            if (StringUtils.isNotBlank(zke.getLevel()) && zke.getLevel().startsWith("S00E")) {
                printDevCommLog("error",
                        "devDataHandle Warning ,sn=" + sn + ", funcId=" + funcId + ", code=" + zke.getLevel() + ", message=" + zke.getMessage());
                json.put("code", zke.getLevel());
                json.put("message", zke.getMessage());
            } else {
                log.error("MqttPushProcessor devDataHandle exception", zke);
                json.put("code", HTTP_HANDLE_ERROR_CODE);
                json.put("message", "server handle data error");
            }
        }
    }

    /**
     * Returns broker details for sn and creates the device record on first contact. A new record
     * takes its product from getInitItem, with mode type 3 and protocol Spada-MQTT. If no product
     * exists, the request fails with HTTP_HANDLE_ERROR_CODE.
     */
    private JSONObject getAuthInfo(String sn, String mqttUrl, String devType){

        JSONObject retContentJson = new JSONObject();
        if (StringUtils.isNotBlank(sn)) {

            AdmsAuthDeviceItem authDevice = admsAuthDeviceService.getItemBySn(sn);
            if (Objects.isNull(authDevice)) {
                //判断服务器是否存在产品
                AdmsProductItem admsProductItem = admsProductService.getInitItem();
                if (Objects.isNull(admsProductItem)) {
                    throw new ZKBusinessException(HTTP_HANDLE_ERROR_CODE, "server no product");
                }
                authDevice = new AdmsAuthDeviceItem();
                authDevice.setSn(sn);
                authDevice.setModeType("3");
                authDevice.setProtype("Spada-MQTT");
                authDevice.setProductId(admsProductItem.getId());
                admsAuthDeviceService.saveAuthItem(authDevice);

            }
            // A device flagged by isExistDev is refused, but its reported devType is still saved
            // as the current type on a common pool thread, so the save may finish after the reply
            // is sent.
            if (isExistDev(authDevice, devType)) {
                /*
                 * 保存当前的设备类型
                 */
                AdmsAuthDeviceItem finalAuthDevice = authDevice;
                CompletableFuture.runAsync(() -> {
                    finalAuthDevice.setNowDeviceType(devType);
                    admsAuthDeviceService.saveItem(finalAuthDevice);
                });

                throw new ZKBusinessException(HTTP_REFUSE_CODE ,"the device already exists");
            }

            retContentJson.put("url", mqttUrl);
            retContentJson.put("rootCA", mqttSslManager.getCertificateToPEMStr());
            retContentJson.put("productId", authDevice.getProductKey());
            // The device sn and the record's device secret are the same user name and password
            // that MqttClientServer.initConnect stores in Redis for this device.
            retContentJson.put("userName", sn);
            retContentJson.put("userPwd", authDevice.getDeviceSecret());
            printDevCommLog("info", "MqttPushProcessor auth success sn=" + sn);

        } else {
            throw new ZKBusinessException(HTTP_REFUSE_CODE ,"sn is empty");
        }
        return retContentJson;
    }

    /**
     * True means the device cannot use this flow: either its mode type is not 3, or it already has
     * a stored device type that differs from devType. For example, mode 3 with stored type A and
     * reported type B gives true, while mode 3 with no stored type gives false.
     */
    private boolean isExistDev(AdmsAuthDeviceItem authDevice, String devType){
        return !StringUtils.equals(authDevice.getModeType(), "3") ||
                (StringUtils.isNotBlank(authDevice.getDeviceType()) && !StringUtils.equals(authDevice.getDeviceType(), devType));
    }

    private String getMqttUrl(String ip) {
        StringBuilder mqttUrlSb = new StringBuilder();
        String commType = mqttClientServer.isEnableMqtts() ? "mqtts" : "mqtt";
        //返回的地址不能是127.0.0.1，因为设备连接使用的不是本地网卡
        if (StringUtils.isBlank(ip)) {
            ip = admsParamsService.getValByName("adms.internalAddress");
        }
        String publicAddress = admsParamsService.getValByName("serverPublicAddress");
        String mqttPort;
        // An exact string comparison with the serverPublicAddress parameter, so a host name and
        // its IP address count as different.
        if (StringUtils.equals(ip, publicAddress)) {
            //从外网地址访问时使用外网映射的端口
            mqttPort = admsParamsService.getValByName("adms.mqttPublicPort");
        } else {
            mqttPort = mqttClientServer.getMqttsPort();
            if (StringUtils.isBlank(mqttPort)){
                String[] hostSplit = StringUtils.split(mqttClientServer.getHost(), ":");
                if (hostSplit.length > 2) {
                    //取出mqtt的端口号
                    mqttPort = hostSplit[2];
                }
            }
        }
        mqttUrlSb.append(commType)
                .append("://")
                .append(ip)
                .append(":")
                .append(mqttPort);
        return mqttUrlSb.toString();
    }

    private String getServerHostAddr(HttpRequest httpRequest) {
        String serverHost = httpRequest.headers().get("host");
        if (StringUtils.isNotBlank(serverHost)) {
            int colon = serverHost.lastIndexOf(':');
            return (colon > serverHost.lastIndexOf(']') ? serverHost.substring(0, colon) : serverHost).trim();
        }
        return "";
    }

    /**
     * 校验请求
     */
    private ZKResultMsg verifyReasonableRequest(String uri) {
        ZKResultMsg zkResultMsg = ZKResultMsg.successMsg();

        String sn = RequestUtil.getParams(uri, "sn");
        String nonce = RequestUtil.getParams(uri, "nonce");
        String timestamp = RequestUtil.getParams(uri, "timestamp");
        String sign = RequestUtil.getParams(uri, "sign");
        // The timestamp is in seconds and may differ from the server clock by at most 300 seconds
        // either way; a missing or non-numeric value throws out of this method.
        if (timeoutByRequest(Long.parseLong(timestamp), 5 * 60)) {
            zkResultMsg = ZKResultMsg.failMsg("illegal request: sn=" + sn + " request timeout -> " + timestamp);
        } else if (signVerify(sn, nonce, timestamp, sign)){
            zkResultMsg = ZKResultMsg.failMsg("illegal request: sn=" + sn + " sign error -> " + sign);
        }
        return zkResultMsg;
    }

    /**
     * 请求是否超时
     *
     * @param reqTime
     *            - 请求时间
     * @param timeout
     *            - 超时时间（秒）
     * @return true = 超时
     */
    private boolean timeoutByRequest(long reqTime, long timeout) {
        // Both values are in seconds, so the difference is in seconds too; a gap of exactly
        // timeout seconds is still accepted.
        long nowTime = System.currentTimeMillis() / 1000;
        long diffMilliseconds = Math.abs(nowTime - reqTime);
        return Long.compare(diffMilliseconds, timeout) > 0;
    }

    private boolean signVerify(String sn, String nonce, String timestamp, String sign) {
        String sortSn = sortSn(sn);
        StringBuilder signSb = new StringBuilder();
        // The expected sign is MD5Util.entype of sn, nonce, timestamp and MD5Util.entype(sorted
        // sn) joined in that order; a blank nonce or sign fails even when it would otherwise
        // match.
        signSb.append(sn).append(nonce).append(timestamp).append(MD5Util.entype(sortSn));
        String entype = MD5Util.entype(signSb.toString());
        return StringUtils.isBlank(nonce) || StringUtils.isBlank(sign) || !StringUtils.equals(sign, entype);

    }

    /**
     * A null result from encryption gives an empty body; any other result is Base64 encoded.
     */
    private String encryptionContent(String content, String sn){
        byte[] keyByteArray = getEncryptionKey(sn);
        byte[] contentBytes = admsAuthDeviceService.getEncryptionByAES(content, keyByteArray);
        if (contentBytes == null) {
            return "";
        }
        return Base64.getEncoder().encodeToString(contentBytes);
    }

    /**
     * 获取加密密钥
     */
    private byte[] getEncryptionKey(String sn){
        String sortSn = sortSn(sn);
        // MD5Util.entype is applied twice: first to the sorted sn, then to that result followed by
        // sn and the literal 100; the final string is taken as UTF-8 bytes.
        String key = MD5Util.entype(sortSn) + sn + "100";
        return MD5Util.entype(key).getBytes(StandardCharsets.UTF_8);
    }

    /**
     * 将sn升序排序
     */
    private String sortSn(String sn){
        // Characters sort by their char code, so digits come before upper case letters, which come
        // before lower case ones: ZK1a8 becomes 18KZa.
        char[] chars = sn.toCharArray();
        List<Character> snChars = new ArrayList<>(chars.length);
        for (char aChar : chars) {
            snChars.add(aChar);
        }
        snChars.sort(Character::compareTo);
        StringBuilder sortSn = new StringBuilder();
        for (Character snChar : snChars) {
            sortSn.append(snChar);
        }
        return sortSn.toString();
    }

    private String getContentData(HttpRequest httpRequest, String encoding) {
        // The cast needs a request that also carries its body, such as an aggregated full request;
        // any other request throws here, and the device gets the generic handle error.
        HttpContent httpContent = (HttpContent)httpRequest;
        ByteBuf contentByteBuf = httpContent.content();
        contentByteBuf.readableBytes();

        String data  =  HttpObjectUtil.getHttpContentAsString(contentByteBuf, encoding);

        return data;
    }

    /**
     * 输入设备通信日志
     */
    private void printDevCommLog(String type, String message){
        // Nothing is logged unless the acc print setting allows device communication logs; any
        // type other than error or warn logs at info level.
        if (StringUtils.isNotBlank(type) && StringUtils.isNotBlank(message)
                && admsParamsService.isPrintDevCommLog("acc", "print")) {
            switch (type) {
                case "error":
                    log.error(message);
                    break;
                case "warn":
                    log.warn(message);
                    break;
                default:
                    log.info(message);
                    break;
            }
        }

    }

}
