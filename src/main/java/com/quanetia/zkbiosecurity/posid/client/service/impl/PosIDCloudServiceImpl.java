/*
 * Sends point-of-sale payment, face-pay, barcode and account requests to a remote cloud API and
 * turns each reply into a ZKResultMsg. Apart from upload, the public request methods check the
 * license app id, get a token, build a fresh client with getSendMsgClient, wrap a request item in
 * its request object and execute it. A reply code of -27 triggers one token refresh and one retry,
 * any other nonzero code becomes a failure carrying the server message, and zero leads to reading
 * the reply body. cloudBarcodePay chains into cheOrderPay, and the two group payment methods total
 * amounts with moneyAdd. upload goes to a separate file endpoint with no token.
 */
package com.quanetia.zkbiosecurity.posid.client.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.cloud.sdk.ApiException;
import com.quanetia.cloud.sdk.DefaultZKCloudClient;
import com.quanetia.cloud.sdk.FileItem;
import com.quanetia.cloud.sdk.ZKCouldClient;
import com.quanetia.cloud.sdk.bean.FileBean;
import com.quanetia.cloud.sdk.resp.ObjectResponse;
import com.quanetia.cloud.sdk.util.ZKCloudApiFileUploadUtil;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.license.service.BaseLicenseService;
import com.quanetia.zkbiosecurity.posid.api.vo.PosIDApiAlipayGroupFaceCodeItem;
import com.quanetia.zkbiosecurity.posid.api.vo.PosIDApiAlipayGroupQrcodeItem;
import com.quanetia.zkbiosecurity.posid.api.vo.PosIDApiAlipaySignEmployeeDeleteItem;
import com.quanetia.zkbiosecurity.posid.api.vo.PosIDApiAlipaySmilepayInitializeItem;
import com.quanetia.zkbiosecurity.posid.api.vo.PosIDApiAlipayThreeInOneUnsignItem;
import com.quanetia.zkbiosecurity.posid.api.vo.PosIDApiAlipayWithholdItem;
import com.quanetia.zkbiosecurity.posid.api.vo.PosIDApiCloudBarcodePayItem;
import com.quanetia.zkbiosecurity.posid.api.vo.PosIDApiCloudCheckOrderItem;
import com.quanetia.zkbiosecurity.posid.api.vo.PosIDApiCloudCutPaymentItem;
import com.quanetia.zkbiosecurity.posid.api.vo.PosIDApiCloudQrcodePayItem;
import com.quanetia.zkbiosecurity.posid.api.vo.PosIDApiCloudWxPayFaceAuthInfoItem;
import com.quanetia.zkbiosecurity.posid.api.vo.PosIDApiGetPayServiceProviderItem;
import com.quanetia.zkbiosecurity.posid.api.vo.PosIDApiGetUserIdByBarcodeItem;
import com.quanetia.zkbiosecurity.posid.client.request.ApiPosIDAlipaySignEmployeeDeleteRequest;
import com.quanetia.zkbiosecurity.posid.client.request.ApiPosIDAlipayThreeInOneUnsignRequest;
import com.quanetia.zkbiosecurity.posid.client.request.ApiPosIDCloudAlipayGroupFaceCodeRequest;
import com.quanetia.zkbiosecurity.posid.client.request.ApiPosIDCloudAlipayGroupQrcodeRequest;
import com.quanetia.zkbiosecurity.posid.client.request.ApiPosIDCloudAlipaySmilepayInitializeRequest;
import com.quanetia.zkbiosecurity.posid.client.request.ApiPosIDCloudAlipayWithholdRequest;
import com.quanetia.zkbiosecurity.posid.client.request.ApiPosIDCloudBarcodePayRequest;
import com.quanetia.zkbiosecurity.posid.client.request.ApiPosIDCloudCheckOrderRequest;
import com.quanetia.zkbiosecurity.posid.client.request.ApiPosIDCloudCutPaymentRequest;
import com.quanetia.zkbiosecurity.posid.client.request.ApiPosIDCloudGetPayServiceProviderRequest;
import com.quanetia.zkbiosecurity.posid.client.request.ApiPosIDCloudGetUserIdByBarcodeRequest;
import com.quanetia.zkbiosecurity.posid.client.request.ApiPosIDCloudPaymentParamsRequest;
import com.quanetia.zkbiosecurity.posid.client.request.ApiPosIDCloudQrcodePayRequest;
import com.quanetia.zkbiosecurity.posid.client.request.ApiPosIDCloudWxPayFaceAuthInfoRequest;
import com.quanetia.zkbiosecurity.posid.client.response.PosIDResponse;
import com.quanetia.zkbiosecurity.posid.service.PosIDCloudService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAliOfflineFaceItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAliPayFaceConsumeItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDOfflineFaceItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDPayOrderItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDWxPayFaceConsumeItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDWxPayFaceItem;
import com.quanetia.zkbiosecurity.system.app.service.BaseAuthCloudMessageSendService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.math.BigDecimal;
import java.net.InetAddress;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class PosIDCloudServiceImpl implements PosIDCloudService {

    private static final Logger log = LoggerFactory.getLogger(PosIDCloudServiceImpl.class);

    /**
     * Optional injection, so this field stays null when no bean exists. Most methods call getAppId
     * on it before their try block, so an exception there reaches the caller instead of becoming
     * failMsg().
     */
    @Autowired(required = false)
    private BaseLicenseService baseLicenseService;

    /**
     * Source of the tokens passed to every execute call: createToken at the start of a request and
     * refreshToken only after a -27 reply.
     */
    @Autowired
    private BaseAuthCloudMessageSendService baseAuthCloudMessageSendService;

    /**
     * Supplies the "quanetia:cloud:appkey" value read both by getSendMsgClient and by upload, so
     * both paths use the same key.
     */
    @Autowired(required = false)
    private BaseSysParamService baseSysParamService;

    /**
     * Base address for every client built by getSendMsgClient; the property overrides the default
     * shown here.
     */
    @Value("${cloud.server.upload.url:https://api.example/app/router/rest}")
    private String serverUrl;

    /**
     * Read only by upload, as the file server address; the other requests never use it.
     */
    @Value("${cloud.server.file.url:https://files.example}")
    private String uploadUrl;

    /**
     * 固定二维码支付
     *
     * @param money   支付金额
     * @param code    固定二维码
     * @param sn      设备SN号
     */
    public ZKResultMsg cloudBarcodePay(Integer money, String code, String sn) {
        // A blank app id returns the message key "auth_not_register_cloud" before any token,
        // client or network work is done.
        if (StringUtils.isBlank(baseLicenseService.getAppId())) {
            return ZKResultMsg.failMsg("auth_not_register_cloud");
        }
        // A blank code skips the cloud entirely and falls to the bare failMsg() in the else
        // branch.
        if (StringUtils.isNotBlank(code)) {
            try {
                // The token comes from the shared auth service; it is replaced only if the first
                // reply is -27.
                String token = baseAuthCloudMessageSendService.createToken();
                ZKCouldClient couldClient = getSendMsgClient();
                // A random UUID's 36 characters minus its 4 hyphens leave 32 hex characters. The
                // same value is sent as the order number and later returned as the prefix of the
                // result, so the caller can match the reply to its order.
                String uuid = UUID.randomUUID().toString().replaceAll("-", "");
                PosIDApiCloudBarcodePayItem posIDApiCloudBarcodePayItem = new PosIDApiCloudBarcodePayItem();
                posIDApiCloudBarcodePayItem.setCode(code);
                posIDApiCloudBarcodePayItem.setPrice(money);
                posIDApiCloudBarcodePayItem.setOrderSn(uuid);
                posIDApiCloudBarcodePayItem.setDeviceSn(sn);

                // 获取本地的ip
                InetAddress address = InetAddress.getLocalHost();
                String hostAddress = address.getHostAddress();
                posIDApiCloudBarcodePayItem.setIp(hostAddress);

                // The body text is the localized string for the "posid_module" key in the current
                // locale.
                posIDApiCloudBarcodePayItem.setBody(I18nUtil.i18nCode("posid_module"));
                ApiPosIDCloudBarcodePayRequest apiPosIDCloudBarcodePayRequest = new ApiPosIDCloudBarcodePayRequest();
                apiPosIDCloudBarcodePayRequest.setPosIDApiCloudBarcodePayItem(posIDApiCloudBarcodePayItem);
                ObjectResponse<PosIDResponse> rsp = couldClient.execute(apiPosIDCloudBarcodePayRequest, token);
                // A reply code that is not numeric throws NumberFormatException, which is caught
                // and turned into failMsg() with no message.
                Integer ret = Integer.parseInt(rsp.getCode());
                log.info("cloudBarcodePay ------- result : " + rsp.getCode() + "----- msg :" + rsp.getMsg());
                // -27 token 过期
                if (ret == -27) {
                    // Refreshes the token and retries exactly once. If the retry also returns -27,
                    // it fails at the nonzero check below with the server's message.
                    token = baseAuthCloudMessageSendService.refreshToken();
                    rsp = couldClient.execute(apiPosIDCloudBarcodePayRequest, token);
                    ret = Integer.parseInt(rsp.getCode());
                }
                if (ret != 0) {
                    return ZKResultMsg.failMsg(rsp.getMsg());
                }
                // Read only after a zero code. Its "msg" field decides whether an order check
                // follows, and its "data" field feeds the result.
                JSONObject jsonObject = JSONObject.parseObject(rsp.getBody());

                // 下单成功之后再支付
                if ("orderSuccess".equals(jsonObject.getString("msg"))) {
                    // The reply's "data" value is used as the order id for cheOrderPay. That call
                    // reuses this client but fetches its own token, and any failure it returns is
                    // passed through unchanged.
                    ZKResultMsg zkResultMsg = cheOrderPay(jsonObject.getString("data"), couldClient);

                    if (!zkResultMsg.isSuccess()) {
                        return zkResultMsg;
                    }
                    // The body is replaced by the whole parsed reply from cheOrderPay, so the
                    // "data" read next comes from the check reply, not from the first reply.
                    jsonObject = (JSONObject) zkResultMsg.getData();
                }
                // For example, a uuid of 32 hex characters h and a "data" value X give the string
                // "h=X". A missing "data" key makes fastjson return null, and the result then ends
                // in "=null".
                String data = uuid + "=" + jsonObject.getString("data");
                return new ZKResultMsg(data);
            }
            catch (Exception e) {
                // Every exception here ends in a bare failMsg(); the stack trace goes only to
                // standard error.
                e.printStackTrace();
                return ZKResultMsg.failMsg();
            }
        }
        else {
            return ZKResultMsg.failMsg();
        }
    }

    /**
     * A new client is built on every call, so a changed app id or "quanetia:cloud:appkey" parameter
     * takes effect on the next request. Requests sent through it go to serverUrl.
     */
    public ZKCouldClient getSendMsgClient() {
        String appId = baseLicenseService.getAppId();
        String appKey = baseSysParamService.getValByName("quanetia:cloud:appkey");
        // The "json" format and the two fixed numeric arguments are passed straight to the SDK
        // constructor. appKey is used as read, even when the parameter is unset.
        ZKCouldClient couldClient = new DefaultZKCloudClient(serverUrl, appId, appKey, "json", 15000, 45000);

        return couldClient;
    }

    /**
     * Requires a non-blank order id on the item. A null item throws before the try block, while a
     * null pay type makes toString throw inside it, giving failMsg().
     */
    public ZKResultMsg cloudQrcodePay(PosIDPayOrderItem posIDPayOrderItem, String body) {
        if (StringUtils.isBlank(baseLicenseService.getAppId())) {
            return ZKResultMsg.failMsg("auth_not_register_cloud");
        }
        if (StringUtils.isNotBlank(posIDPayOrderItem.getId())) {
            try {
                String token = baseAuthCloudMessageSendService.createToken();
                ZKCouldClient couldClient = getSendMsgClient();
                PosIDApiCloudQrcodePayItem posIDApiCloudQrcodePayItem = new PosIDApiCloudQrcodePayItem();
                posIDApiCloudQrcodePayItem.setPin(posIDPayOrderItem.getPin());
                posIDApiCloudQrcodePayItem.setType(posIDPayOrderItem.getPayType().toString());
                posIDApiCloudQrcodePayItem.setPrice(posIDPayOrderItem.getAmount());
                // Unlike cloudBarcodePay, the order number comes from the caller's item, and the
                // IP comes from the item rather than from a local host lookup.
                posIDApiCloudQrcodePayItem.setOrderSn(posIDPayOrderItem.getId());
                posIDApiCloudQrcodePayItem.setDeviceSn(posIDPayOrderItem.getSn());
                posIDApiCloudQrcodePayItem.setIp(posIDPayOrderItem.getClientIp());
                posIDApiCloudQrcodePayItem.setBody(body);
                ApiPosIDCloudQrcodePayRequest apiPosIDCloudQrcodePayRequest = new ApiPosIDCloudQrcodePayRequest();
                apiPosIDCloudQrcodePayRequest.setPosIDApiCloudQrcodePayItem(posIDApiCloudQrcodePayItem);

                ObjectResponse<PosIDResponse> rsp = couldClient.execute(apiPosIDCloudQrcodePayRequest, token);
                Integer ret = Integer.parseInt(rsp.getCode());
                log.info("cloudQrcodePay ------- result : " + rsp.getCode() + "----- msg :" + rsp.getMsg());
                // -27 token 过期
                if (ret == -27) {
                    token = baseAuthCloudMessageSendService.refreshToken();
                    rsp = couldClient.execute(apiPosIDCloudQrcodePayRequest, token);
                    ret = Integer.parseInt(rsp.getCode());
                }
                if (ret != 0) {
                    return ZKResultMsg.failMsg(rsp.getMsg());
                }
                JSONObject jsonObject = JSONObject.parseObject(rsp.getBody());
                // Returns only the "data" string with no follow-up order check. The body text
                // comes from the caller instead of the localized module name.
                String data = jsonObject.getString("data");
                return new ZKResultMsg(data);
            }
            catch (Exception e) {
                e.printStackTrace();
                return ZKResultMsg.failMsg();
            }
        }
        else {
            return ZKResultMsg.failMsg();
        }
    }

    /**
     * Sends an order check for orderId through the caller's client. There is no app id check here,
     * because its only caller, cloudBarcodePay, has already done it. On success the result's data
     * is the whole parsed reply body, not its "data" field, so the caller reads "data" from it
     * itself.
     */
    private ZKResultMsg cheOrderPay(String orderId, ZKCouldClient couldClient) {
        try {
            String token = baseAuthCloudMessageSendService.createToken();
            PosIDApiCloudCheckOrderItem posIDApiCloudCheckOrderItem = new PosIDApiCloudCheckOrderItem();
            posIDApiCloudCheckOrderItem.setOrderSn(orderId);
            ApiPosIDCloudCheckOrderRequest apiPosIDCloudCheckOrderRequest = new ApiPosIDCloudCheckOrderRequest();
            apiPosIDCloudCheckOrderRequest.setPosIDApiCloudCheckOrderItem(posIDApiCloudCheckOrderItem);

            ObjectResponse<PosIDResponse> rsp = couldClient.execute(apiPosIDCloudCheckOrderRequest, token);
            Integer ret = Integer.parseInt(rsp.getCode());
            log.info("cheOrderPay ------- result : " + rsp.getCode() + "----- msg :" + rsp.getMsg());
            // -27 token 过期
            if (ret == -27) {
                token = baseAuthCloudMessageSendService.refreshToken();
                rsp = couldClient.execute(apiPosIDCloudCheckOrderRequest, token);
                ret = Integer.parseInt(rsp.getCode());
            }
            if (ret != 0) {
                return ZKResultMsg.failMsg(rsp.getMsg());
            }
            JSONObject jsonObject = JSONObject.parseObject(rsp.getBody());
            return new ZKResultMsg(jsonObject);
        }
        catch (Exception e) {
            e.printStackTrace();
            return ZKResultMsg.failMsg();
        }
    }

    @Override
    public ZKResultMsg upload(String filePath) {
        // Builds a FileBean with module "posid", the license app id, the configured app key and
        // uploadUrl, then hands it to the SDK upload utility. No token is fetched and there is no
        // -27 retry.
        if (StringUtils.isBlank(baseLicenseService.getAppId())) {
            return ZKResultMsg.failMsg("auth_not_register_cloud");
        }
        try {
            FileBean fileBean = new FileBean();
            fileBean.setModuleName("posid");
            fileBean.setAppId(baseLicenseService.getAppId());
            fileBean.setAppKey(baseSysParamService.getValByName("quanetia:cloud:appkey"));
            fileBean.setCloudServerFileUrl(uploadUrl);
            fileBean.setFile(new FileItem(filePath));
            // 附件上传
            JSONObject jsonObject = JSONObject.parseObject(ZKCloudApiFileUploadUtil.upload(fileBean).getBody());
            return new ZKResultMsg(jsonObject.getString("data"));
        } catch (ApiException e) {
            log.error("upload file fail fileName = " + filePath);
            return ZKResultMsg.failMsg();
        }
    }

    /**
     * Sends the device serial number and the item's rawdata. On success it returns "data" as a
     * JSONObject rather than a string, so callers get the nested object. A null item throws inside
     * the try and yields failMsg().
     */
    public ZKResultMsg getWxPayFaceAuthinfo(String sn, PosIDWxPayFaceItem posIDWxPayFaceItem) {
        if (StringUtils.isBlank(baseLicenseService.getAppId())) {
            return ZKResultMsg.failMsg("auth_not_register_cloud");
        }
        try {
            String token = baseAuthCloudMessageSendService.createToken();
            ZKCouldClient couldClient = getSendMsgClient();
            PosIDApiCloudWxPayFaceAuthInfoItem posIDApiCloudWxPayFaceAuthInfoItem = new PosIDApiCloudWxPayFaceAuthInfoItem();
            posIDApiCloudWxPayFaceAuthInfoItem.setDevSn(sn);
            posIDApiCloudWxPayFaceAuthInfoItem.setRawdata(posIDWxPayFaceItem.getRawdata());
            ApiPosIDCloudWxPayFaceAuthInfoRequest apiPosIDCloudWxPayFaceAuthInfoRequest = new ApiPosIDCloudWxPayFaceAuthInfoRequest();
            apiPosIDCloudWxPayFaceAuthInfoRequest.setPosIDApiCloudWxPayFaceAuthInfoItem(posIDApiCloudWxPayFaceAuthInfoItem);

            ObjectResponse<PosIDResponse> rsp = couldClient.execute(apiPosIDCloudWxPayFaceAuthInfoRequest, token);
            Integer ret = Integer.parseInt(rsp.getCode());
            log.info("getWxPayFaceAuthinfo ------- result : " + rsp.getCode() + "----- msg :" + rsp.getMsg());
            // -27 token 过期
            if (ret == -27) {
                token = baseAuthCloudMessageSendService.refreshToken();
                rsp = couldClient.execute(apiPosIDCloudWxPayFaceAuthInfoRequest, token);
                ret = Integer.parseInt(rsp.getCode());
            }
            if (ret != 0) {
                return ZKResultMsg.failMsg(rsp.getMsg());
            }
            JSONObject jsonObject = JSONObject.parseObject(rsp.getBody());
            return new ZKResultMsg(jsonObject.getJSONObject("data"));
        }
        catch (Exception e) {
            e.printStackTrace();
            return ZKResultMsg.failMsg();
        }
    }

    @Override
    public ZKResultMsg getPaymentParams(String sn) {
        if (StringUtils.isBlank(baseLicenseService.getAppId())) {
            return ZKResultMsg.failMsg("auth_not_register_cloud");
        }
        try {
            String token = baseAuthCloudMessageSendService.createToken();
            ZKCouldClient couldClient = getSendMsgClient();
            PosIDApiCloudWxPayFaceAuthInfoItem posIDApiCloudWxPayFaceAuthInfoItem = new PosIDApiCloudWxPayFaceAuthInfoItem();
            posIDApiCloudWxPayFaceAuthInfoItem.setDevSn(sn);
            ApiPosIDCloudPaymentParamsRequest apiPosIDCloudPaymentParamsRequest = new ApiPosIDCloudPaymentParamsRequest();
            apiPosIDCloudPaymentParamsRequest.setPosIDApiCloudWxPayFaceAuthInfoItem(posIDApiCloudWxPayFaceAuthInfoItem);

            ObjectResponse<PosIDResponse> rsp = couldClient.execute(apiPosIDCloudPaymentParamsRequest, token);
            Integer ret = Integer.parseInt(rsp.getCode());
            log.info("getPaymentParams ------- result : " + rsp.getCode() + "----- msg :" + rsp.getMsg());
            // -27 token 过期
            if (ret == -27) {
                token = baseAuthCloudMessageSendService.refreshToken();
                rsp = couldClient.execute(apiPosIDCloudPaymentParamsRequest, token);
                ret = Integer.parseInt(rsp.getCode());
            }
            if (ret != 0) {
                return ZKResultMsg.failMsg(rsp.getMsg());
            }
            JSONObject jsonObject = JSONObject.parseObject(rsp.getBody());
            return new ZKResultMsg(jsonObject.getJSONObject("data"));
        }
        catch (Exception e) {
            e.printStackTrace();
            return ZKResultMsg.failMsg();
        }
    }

    /**
     * Merges two inputs: the serial number, auth code and IP come from the consume item, and the
     * amount comes from getWxPayMoney on the offline item. description and attach are forwarded
     * unchanged, and the "data" string is returned.
     */
    public ZKResultMsg offlineface(PosIDWxPayFaceConsumeItem posIDWxPayFaceConsumeItem, PosIDOfflineFaceItem posIDOfflineFaceItem, String description, String attach) {
        if (StringUtils.isBlank(baseLicenseService.getAppId())) {
            return ZKResultMsg.failMsg("auth_not_register_cloud");
        }
        try {
            String token = baseAuthCloudMessageSendService.createToken();
            ZKCouldClient couldClient = getSendMsgClient();
            PosIDApiCloudCutPaymentItem posIDApiCloudCutPaymentItem = new PosIDApiCloudCutPaymentItem();
            posIDApiCloudCutPaymentItem.setDevSn(posIDWxPayFaceConsumeItem.getSn());
            posIDApiCloudCutPaymentItem.setAuthCode(posIDWxPayFaceConsumeItem.getAuthCode());
            // The amount is sent as stored, with no moneyAdd step, so a null value is forwarded as
            // null rather than 0.
            posIDApiCloudCutPaymentItem.setAmount(posIDOfflineFaceItem.getWxPayMoney());
            posIDApiCloudCutPaymentItem.setIpAddress(posIDWxPayFaceConsumeItem.getIpAddress());

            posIDApiCloudCutPaymentItem.setDescription(description);
            posIDApiCloudCutPaymentItem.setAttach(attach);

            ApiPosIDCloudCutPaymentRequest apiPosIDCloudCutPaymentRequest = new ApiPosIDCloudCutPaymentRequest();
            apiPosIDCloudCutPaymentRequest.setPosIDApiCloudCutPaymentItem(posIDApiCloudCutPaymentItem);

            ObjectResponse<PosIDResponse> rsp = couldClient.execute(apiPosIDCloudCutPaymentRequest, token);
            Integer ret = Integer.parseInt(rsp.getCode());
            log.info("offlineface ------- result : " + rsp.getCode() + "----- msg :" + rsp.getMsg());
            // -27 token 过期
            if (ret == -27) {
                token = baseAuthCloudMessageSendService.refreshToken();
                rsp = couldClient.execute(apiPosIDCloudCutPaymentRequest, token);
                ret = Integer.parseInt(rsp.getCode());
            }
            if (ret != 0) {
                return ZKResultMsg.failMsg(rsp.getMsg());
            }
            JSONObject jsonObject = JSONObject.parseObject(rsp.getBody());
            return new ZKResultMsg(jsonObject.getString("data"));
        }
        catch (Exception e) {
            e.printStackTrace();
            return ZKResultMsg.failMsg();
        }
    }

    /**
     * Forwards metaInfo unchanged in an initialize request and returns the reply's "data" as a
     * string.
     */
    public ZKResultMsg aliDevInit(String metaInfo) {
        if (StringUtils.isBlank(baseLicenseService.getAppId())) {
            return ZKResultMsg.failMsg("auth_not_register_cloud");
        }
        try {
            String token = baseAuthCloudMessageSendService.createToken();
            ZKCouldClient couldClient = getSendMsgClient();
            PosIDApiAlipaySmilepayInitializeItem posIDApiAlipaySmilepayInitializeItem = new PosIDApiAlipaySmilepayInitializeItem();
            posIDApiAlipaySmilepayInitializeItem.setMetaInfo(metaInfo);
            ApiPosIDCloudAlipaySmilepayInitializeRequest apiPosIDCloudAlipaySmilepayInitializeRequest = new ApiPosIDCloudAlipaySmilepayInitializeRequest();
            apiPosIDCloudAlipaySmilepayInitializeRequest.setPosIDApiAlipaySmilepayInitializeItem(posIDApiAlipaySmilepayInitializeItem);

            ObjectResponse<PosIDResponse> rsp = couldClient.execute(apiPosIDCloudAlipaySmilepayInitializeRequest, token);
            Integer ret = Integer.parseInt(rsp.getCode());
            log.info("aliDevInit ------- result : " + rsp.getCode() + "----- msg :" + rsp.getMsg());
            // -27 token 过期
            if (ret == -27) {
                token = baseAuthCloudMessageSendService.refreshToken();
                rsp = couldClient.execute(apiPosIDCloudAlipaySmilepayInitializeRequest, token);
                ret = Integer.parseInt(rsp.getCode());
            }
            if (ret != 0) {
                return ZKResultMsg.failMsg(rsp.getMsg());
            }
            JSONObject jsonObject = JSONObject.parseObject(rsp.getBody());
            return new ZKResultMsg(jsonObject.getString("data"));
        }
        catch (Exception e) {
            e.printStackTrace();
            return ZKResultMsg.failMsg();
        }
    }

    /**
     * Sends the barcode alone and returns the reply's "data" string; the token handling is the
     * same as in the other requests.
     */
    public ZKResultMsg getUserIdByBarcode(String barcode) {
        if (StringUtils.isBlank(baseLicenseService.getAppId())) {
            return ZKResultMsg.failMsg("auth_not_register_cloud");
        }
        try {
            String token = baseAuthCloudMessageSendService.createToken();
            ZKCouldClient couldClient = getSendMsgClient();
            PosIDApiGetUserIdByBarcodeItem posIDApiGetUserIdByBarcodeItem = new PosIDApiGetUserIdByBarcodeItem();
            posIDApiGetUserIdByBarcodeItem.setBarcode(barcode);
            ApiPosIDCloudGetUserIdByBarcodeRequest apiPosIDCloudGetUserIdByBarcodeRequest = new ApiPosIDCloudGetUserIdByBarcodeRequest();
            apiPosIDCloudGetUserIdByBarcodeRequest.setPosIDApiGetUserIdByBarcodeItem(posIDApiGetUserIdByBarcodeItem);

            ObjectResponse<PosIDResponse> rsp = couldClient.execute(apiPosIDCloudGetUserIdByBarcodeRequest, token);
            Integer ret = Integer.parseInt(rsp.getCode());
            log.info("getUserIdByBarcode ------- result : " + rsp.getCode() + "----- msg :" + rsp.getMsg());
            // -27 token 过期
            if (ret == -27) {
                token = baseAuthCloudMessageSendService.refreshToken();
                rsp = couldClient.execute(apiPosIDCloudGetUserIdByBarcodeRequest, token);
                ret = Integer.parseInt(rsp.getCode());
            }
            if (ret != 0) {
                return ZKResultMsg.failMsg(rsp.getMsg());
            }
            JSONObject jsonObject = JSONObject.parseObject(rsp.getBody());

            return new ZKResultMsg(jsonObject.getString("data"));
        }
        catch (Exception e) {
            e.printStackTrace();
            return ZKResultMsg.failMsg();
        }

    }

    @Override
    public ZKResultMsg alipayGroupQrcode(String id, PosIDAliOfflineFaceItem posIDAliOfflineFaceItem, PosIDAliPayFaceConsumeItem posIDAliPayFaceConsumeItem, String ipAddress) {
        if (StringUtils.isBlank(baseLicenseService.getAppId())) {
            return ZKResultMsg.failMsg("auth_not_register_cloud");
        }
        try {
            String token = baseAuthCloudMessageSendService.createToken();
            ZKCouldClient couldClient = getSendMsgClient();
            PosIDApiAlipayGroupQrcodeItem posIDApiAlipayGroupQrcodeItem = new PosIDApiAlipayGroupQrcodeItem();
            posIDApiAlipayGroupQrcodeItem.setMchOrderNo(id);
            posIDApiAlipayGroupQrcodeItem.setTradeType("2");
            posIDApiAlipayGroupQrcodeItem.setCurrency("cny");
            posIDApiAlipayGroupQrcodeItem.setSubject(I18nUtil.i18nCode("posid_module"));
            posIDApiAlipayGroupQrcodeItem.setBody(I18nUtil.i18nCode("posid_module"));
            posIDApiAlipayGroupQrcodeItem.setCode(posIDAliPayFaceConsumeItem.getAuthCode());
            posIDApiAlipayGroupQrcodeItem.setClientIp(ipAddress);
            posIDApiAlipayGroupQrcodeItem.setTerminalParams(posIDAliPayFaceConsumeItem.getTerminalParams());

            Integer aliPayMoney;
            // Both literals must match exactly and are case-sensitive. A null status or flag makes
            // equals return false and selects the else branch.
            if ("OK".equals(posIDAliOfflineFaceItem.getSignStatus()) && "1".equals(posIDAliOfflineFaceItem.getAliPayEnterprise())) {
                // For example, an aliPayMoney of 150 and an allowanceWallet of 50 give an amount
                // of 200 with an enterprisePayAmount of 50. With a null allowance, the amount is
                // 150 and the enterprisePayAmount is null.
                aliPayMoney = moneyAdd(posIDAliOfflineFaceItem.getAliPayMoney(), posIDAliOfflineFaceItem.getAllowanceWallet());
                posIDApiAlipayGroupQrcodeItem.setAmount(aliPayMoney);
                posIDApiAlipayGroupQrcodeItem.setIsEnterprisePay("1");
                posIDApiAlipayGroupQrcodeItem.setEnterprisePayAmount(posIDAliOfflineFaceItem.getAllowanceWallet());
                posIDApiAlipayGroupQrcodeItem.setParam2("aliPayEnterpriseCard");
            }
            else {
                // The non-enterprise path sends aliPayMoney as is, without moneyAdd, so a null
                // stays null.
                posIDApiAlipayGroupQrcodeItem.setIsEnterprisePay("0");
                posIDApiAlipayGroupQrcodeItem.setAmount(posIDAliOfflineFaceItem.getAliPayMoney());
            }
            ApiPosIDCloudAlipayGroupQrcodeRequest apiPosIDCloudAlipayGroupQrcodeRequest = new ApiPosIDCloudAlipayGroupQrcodeRequest();
            apiPosIDCloudAlipayGroupQrcodeRequest.setPosIDApiAlipayGroupQrcodeItem(posIDApiAlipayGroupQrcodeItem);

            ObjectResponse<PosIDResponse> rsp = couldClient.execute(apiPosIDCloudAlipayGroupQrcodeRequest, token);
            Integer ret = Integer.parseInt(rsp.getCode());
            log.info("alipayGroupQrcode ------- result : " + rsp.getCode() + "----- msg :" + rsp.getMsg());
            // -27 token 过期
            if (ret == -27) {
                token = baseAuthCloudMessageSendService.refreshToken();
                rsp = couldClient.execute(apiPosIDCloudAlipayGroupQrcodeRequest, token);
                ret = Integer.parseInt(rsp.getCode());
            }
            if (ret != 0) {
                return ZKResultMsg.failMsg(rsp.getMsg());
            }
            JSONObject jsonObject = JSONObject.parseObject(rsp.getBody());

            return new ZKResultMsg(jsonObject.getString("data"));
        }
        catch (Exception e) {
            e.printStackTrace();
            return ZKResultMsg.failMsg();
        }
    }

    @Override
    public ZKResultMsg alipayGroupFace(String id, PosIDAliOfflineFaceItem posIDAliOfflineFaceItem, PosIDAliPayFaceConsumeItem posIDAliPayFaceConsumeItem, String ipAddress) {
        if (StringUtils.isBlank(baseLicenseService.getAppId())) {
            return ZKResultMsg.failMsg("auth_not_register_cloud");
        }
        try {
            String token = baseAuthCloudMessageSendService.createToken();
            ZKCouldClient couldClient = getSendMsgClient();
            PosIDApiAlipayGroupFaceCodeItem posIDApiAlipayGroupFaceCodeItem = new PosIDApiAlipayGroupFaceCodeItem();
            posIDApiAlipayGroupFaceCodeItem.setMchOrderNo(id);
            posIDApiAlipayGroupFaceCodeItem.setTradeType("2");
            posIDApiAlipayGroupFaceCodeItem.setCurrency("cny");
            posIDApiAlipayGroupFaceCodeItem.setSubject(I18nUtil.i18nCode("posid_module"));
            posIDApiAlipayGroupFaceCodeItem.setBody(I18nUtil.i18nCode("posid_module"));
            posIDApiAlipayGroupFaceCodeItem.setFace_code(posIDAliPayFaceConsumeItem.getAuthCode());
            posIDApiAlipayGroupFaceCodeItem.setClientIp(ipAddress);
            posIDApiAlipayGroupFaceCodeItem.setTerminalParams(posIDAliPayFaceConsumeItem.getTerminalParams());  // 设备参数

            Integer groupMoney;
            // Uses the same enterprise test and moneyAdd total as alipayGroupQrcode, so 150 plus
            // 50 gives 200 here too.
            if ("OK".equals(posIDAliOfflineFaceItem.getSignStatus()) && "1".equals(posIDAliOfflineFaceItem.getAliPayEnterprise())) {
                groupMoney = moneyAdd(posIDAliOfflineFaceItem.getAliPayMoney(), posIDAliOfflineFaceItem.getAllowanceWallet());
                posIDApiAlipayGroupFaceCodeItem.setAmount(groupMoney);
                posIDApiAlipayGroupFaceCodeItem.setIsEnterprisePay("1");
                posIDApiAlipayGroupFaceCodeItem.setEnterprisePayAmount(posIDAliOfflineFaceItem.getAllowanceWallet());
                posIDApiAlipayGroupFaceCodeItem.setParam2("aliPayEnterpriseCard");
            }
            else {
                posIDApiAlipayGroupFaceCodeItem.setAmount(posIDAliOfflineFaceItem.getAliPayMoney());
                posIDApiAlipayGroupFaceCodeItem.setIsEnterprisePay("0");
            }

            ApiPosIDCloudAlipayGroupFaceCodeRequest apiPosIDCloudAlipayGroupFaceCodeRequest = new ApiPosIDCloudAlipayGroupFaceCodeRequest();
            apiPosIDCloudAlipayGroupFaceCodeRequest.setPosIDApiAlipayGroupFaceCodeItem(posIDApiAlipayGroupFaceCodeItem);

            ObjectResponse<PosIDResponse> rsp = couldClient.execute(apiPosIDCloudAlipayGroupFaceCodeRequest, token);
            Integer ret = Integer.parseInt(rsp.getCode());
            log.info("alipayGroupFace ------- result : " + rsp.getCode() + "----- msg :" + rsp.getMsg());
            // -27 token 过期
            if (ret == -27) {
                token = baseAuthCloudMessageSendService.refreshToken();
                rsp = couldClient.execute(apiPosIDCloudAlipayGroupFaceCodeRequest, token);
                ret = Integer.parseInt(rsp.getCode());
            }
            if (ret != 0) {
                return ZKResultMsg.failMsg(rsp.getMsg());
            }
            JSONObject jsonObject = JSONObject.parseObject(rsp.getBody());
            return new ZKResultMsg(jsonObject.getString("data"));
        }
        catch (Exception e) {
            e.printStackTrace();
            return ZKResultMsg.failMsg();
        }
    }

    @Override
    public ZKResultMsg getPayServiceProvider() {
        String appid = baseLicenseService.getAppId();
        if (StringUtils.isBlank(appid)) {
            return ZKResultMsg.failMsg("auth_not_register_cloud");
        }
        try {
            String token = baseAuthCloudMessageSendService.createToken();
            ZKCouldClient couldClient = getSendMsgClient();
            PosIDApiGetPayServiceProviderItem posIDApiGetPayServiceProviderItem = new PosIDApiGetPayServiceProviderItem();
            posIDApiGetPayServiceProviderItem.setAppId(appid);
            ApiPosIDCloudGetPayServiceProviderRequest apiPosIDCloudGetPayServiceProviderRequest = new ApiPosIDCloudGetPayServiceProviderRequest();
            apiPosIDCloudGetPayServiceProviderRequest.setPosIDApiGetPayServiceProviderItem(posIDApiGetPayServiceProviderItem);

            ObjectResponse<PosIDResponse> rsp = couldClient.execute(apiPosIDCloudGetPayServiceProviderRequest, token);
            Integer ret = Integer.parseInt(rsp.getCode());
            log.info("getPayServiceProvider ------- result : " + rsp.getCode() + "----- msg :" + rsp.getMsg());
            // -27 token 过期
            if (ret == -27) {
                token = baseAuthCloudMessageSendService.refreshToken();
                rsp = couldClient.execute(apiPosIDCloudGetPayServiceProviderRequest, token);
                ret = Integer.parseInt(rsp.getCode());
            }
            if (ret != 0) {
                return ZKResultMsg.failMsg(rsp.getMsg());
            }
            JSONObject jsonObject = JSONObject.parseObject(rsp.getBody());

            return new ZKResultMsg(jsonObject.getString("data"));
        }
        catch (Exception e) {
            e.printStackTrace();
            return ZKResultMsg.failMsg();
        }
    }

    @Override
    public ZKResultMsg alipayGroupMealEmployeeDelete(String personPin, String employeeId) {
        String appid = baseLicenseService.getAppId();
        if (StringUtils.isBlank(appid)) {
            return ZKResultMsg.failMsg("auth_not_register_cloud");
        }
        try {
            String token = baseAuthCloudMessageSendService.createToken();
            ZKCouldClient couldClient = getSendMsgClient();
            PosIDApiAlipaySignEmployeeDeleteItem posIDApiAlipaySignEmployeeDeleteItem = new PosIDApiAlipaySignEmployeeDeleteItem();
            posIDApiAlipaySignEmployeeDeleteItem.setPin(personPin);
            posIDApiAlipaySignEmployeeDeleteItem.setEmployeeId(employeeId);
            ApiPosIDAlipaySignEmployeeDeleteRequest apiPosIDAlipaySignEmployeeDeleteRequest = new ApiPosIDAlipaySignEmployeeDeleteRequest();
            apiPosIDAlipaySignEmployeeDeleteRequest.setPosIDApiAlipaySignEmployeeDeleteItem(posIDApiAlipaySignEmployeeDeleteItem);

            ObjectResponse<PosIDResponse> rsp = couldClient.execute(apiPosIDAlipaySignEmployeeDeleteRequest, token);
            Integer ret = Integer.parseInt(rsp.getCode());
            log.info("alipayGroupMealEmployeeDelete ------- result : " + rsp.getCode() + "----- msg :" + rsp.getMsg());
            // -27 token 过期
            if (ret == -27) {
                token = baseAuthCloudMessageSendService.refreshToken();
                rsp = couldClient.execute(apiPosIDAlipaySignEmployeeDeleteRequest, token);
                ret = Integer.parseInt(rsp.getCode());
            }
            if (ret != 0) {
                return ZKResultMsg.failMsg(rsp.getMsg());
            }
            return new ZKResultMsg();
        }
        catch (Exception e) {
            e.printStackTrace();
            return ZKResultMsg.failMsg();
        }
    }

    @Override
    public ZKResultMsg alipayWithhold(String mchOrderNo, String pin, String alipayUid, Integer amount) {
        if (StringUtils.isBlank(baseLicenseService.getAppId())) {
            return ZKResultMsg.failMsg("auth_not_register_cloud");
        }
        try {
            String token = baseAuthCloudMessageSendService.createToken();
            ZKCouldClient couldClient = getSendMsgClient();
            PosIDApiAlipayWithholdItem posIDApiAlipayWithholdItem = new PosIDApiAlipayWithholdItem();
            posIDApiAlipayWithholdItem.setMchOrderNo(mchOrderNo);
            posIDApiAlipayWithholdItem.setTradeType("2");
            posIDApiAlipayWithholdItem.setCurrency("cny");
            posIDApiAlipayWithholdItem.setSubject(I18nUtil.i18nCode("posid_alipay_withhold"));
            posIDApiAlipayWithholdItem.setBody(I18nUtil.i18nCode("posid_module"));
            posIDApiAlipayWithholdItem.setPin(pin);
            posIDApiAlipayWithholdItem.setAmount(amount);
            posIDApiAlipayWithholdItem.setAlipayUid(alipayUid);

            ApiPosIDCloudAlipayWithholdRequest apiPosIDCloudAlipayWithholdRequest = new ApiPosIDCloudAlipayWithholdRequest();
            apiPosIDCloudAlipayWithholdRequest.setPosIDApiAlipayWithholdItem(posIDApiAlipayWithholdItem);

            ObjectResponse<PosIDResponse> rsp = couldClient.execute(apiPosIDCloudAlipayWithholdRequest, token);
            Integer ret = Integer.parseInt(rsp.getCode());
            // Unlike the other methods, this log line has no separator between the method name and
            // the code.
            log.info("alipayWithhold" + rsp.getCode() + "----- msg :" + rsp.getMsg());
            // -27 token 过期
            if (ret == -27) {
                token = baseAuthCloudMessageSendService.refreshToken();
                rsp = couldClient.execute(apiPosIDCloudAlipayWithholdRequest, token);
                ret = Integer.parseInt(rsp.getCode());
            }
            if (ret != 0) {
                return ZKResultMsg.failMsg(rsp.getMsg());
            }
            JSONObject jsonObject = JSONObject.parseObject(rsp.getBody());
            return new ZKResultMsg(jsonObject.getString("data"));
        } catch (Exception e) {
            e.printStackTrace();
            return ZKResultMsg.failMsg();
        }
    }

    @Override
    public ZKResultMsg alipayThreeInOneUnsign(String personPin) {
        String appid = baseLicenseService.getAppId();
        if (StringUtils.isBlank(appid)) {
            return ZKResultMsg.failMsg("auth_not_register_cloud");
        }
        try {
            String token = baseAuthCloudMessageSendService.createToken();
            ZKCouldClient couldClient = getSendMsgClient();
            PosIDApiAlipayThreeInOneUnsignItem unsignItem = new PosIDApiAlipayThreeInOneUnsignItem();
            unsignItem.setPin(personPin);
            ApiPosIDAlipayThreeInOneUnsignRequest request = new ApiPosIDAlipayThreeInOneUnsignRequest();
            request.setPosIDApiAlipayThreeInOneUnsignItem(unsignItem);

            ObjectResponse<PosIDResponse> rsp = couldClient.execute(request, token);
            Integer ret = Integer.parseInt(rsp.getCode());
            log.info("alipayThreeInOneUnsign ------- result : " + rsp.getCode() + "----- msg :" + rsp.getMsg());
            // -27 token 过期
            if (ret == -27) {
                token = baseAuthCloudMessageSendService.refreshToken();
                rsp = couldClient.execute(request, token);
                ret = Integer.parseInt(rsp.getCode());
            }
            if (ret != 0) {
                return ZKResultMsg.failMsg(rsp.getMsg());
            }
            return new ZKResultMsg();
        }
        catch (Exception e) {
            e.printStackTrace();
            return ZKResultMsg.failMsg();
        }
    }

    /**
     * 金额加法，空值按0计算
     */
    public static Integer moneyAdd(Integer money, Integer addMoney) {
        // Each operand goes through its decimal string into a BigDecimal.
        BigDecimal moneyDecimal = (money != null ? (new BigDecimal(money.toString())) : BigDecimal.ZERO);
        BigDecimal addMoneyDecimal = (addMoney != null ? (new BigDecimal(addMoney.toString())) : BigDecimal.ZERO);
        // The BigDecimal sum cannot overflow, but intValue keeps only the low 32 bits. For
        // example, Integer.MAX_VALUE plus 1 wraps to Integer.MIN_VALUE, while 150 plus 50 returns
        // 200.
        return moneyDecimal.add(addMoneyDecimal).intValue();
    }
}
