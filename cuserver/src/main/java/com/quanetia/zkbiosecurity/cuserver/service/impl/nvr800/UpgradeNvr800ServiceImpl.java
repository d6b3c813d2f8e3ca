/*
 * Runs a firmware upgrade on an NVR 800 device over HTTP in two calls. getUpgradeToken sends the
 * package name, size and header, along with a salted secondary-authentication cipher from the
 * password service, and returns the device's upgrade token. upgradeNvr800 uploads the package file
 * as a multipart form. Both calls build their bodies and parse replies through the JSON converters
 * at the bottom of the class, and take device headers from the inherited base service. The token
 * call reports SDK and invoke failures in its result code, while the upload throws InvokeException
 * with code "500".
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.nvr800;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.Nvr800MsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.bean.EncPasswordBean;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.upgrade.CheckRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.upgrade.UpgradeRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.upgrade.CheckRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.upgrade.UpgradeRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.UpgradeService;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Nvr800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.io.File;

import org.apache.commons.lang3.StringUtils;
import org.apache.hc.client5.http.entity.mime.FileBody;
import org.apache.hc.client5.http.entity.mime.MultipartEntityBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("UpgradeNvr800ServiceImpl")
public class UpgradeNvr800ServiceImpl extends AbstractNvr800Service implements UpgradeService<IServerType.NVR800> {
    private static final Logger LOGGER = LoggerFactory.getLogger(UpgradeNvr800ServiceImpl.class);
    @Autowired
    private PasswordServiceImpl passwordService;

    @Override
    public CheckRespond getUpgradeToken(VcmReqBaseInfo vcmReqBaseInfo, CheckRequest request) {
        CheckRespond respond = new CheckRespond();
        // The password is encrypted with the "Salt" type, and the resulting cipher and seq are
        // sent together as the secondary_authentication object.
        EncPasswordBean encPasswordBean = passwordService.getByType(vcmReqBaseInfo, request.getPassword(), "Salt");

        JSONObject encPasswordObject = new JSONObject();
        encPasswordObject.put("cipher", encPasswordBean.getCipher());
        encPasswordObject.put("seq", encPasswordBean.getSeq());

        JSONObject dataObject = new JSONObject();
        dataObject.put("secondary_authentication", encPasswordObject);
        dataObject.put("file_name", request.getFileName());
        // The size arrives as a string but the device gets a number, so it must be a decimal
        // string within int range.
        dataObject.put("file_size", Integer.parseInt(request.getFileSize()));
        dataObject.put("upgrade_head", request.getUpgradeHead());

        JSONObject params = new JSONObject();
        params.put("data", dataObject);
        // 调用沟通接口
        try {
            // The reply is parsed as a raw JSONObject with a timeout of 60. The token is read from
            // data.upgrade_token only after checkJsonRespond has accepted the reply.
            JSONObject tokenObject = HttpRequestUtil.request(vcmReqBaseInfo, Nvr800MsgType.UPGRADE_GET_TOKEN, objectToMsgConvertor(params, false),
                    msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmReqBaseInfo), 60);
            // 检测返回码
            checkJsonRespond(tokenObject);
            // "0" marks success. On failure the result code holds the reason text instead and no
            // token is set.
            respond.setResultCode("0");
            respond.setToken(tokenObject.getJSONObject("data").getString("upgrade_token"));
        } catch (SDKException e) {
            LOGGER.error("NVR 800 check upgrade package error, IP:" + vcmReqBaseInfo.getVcmIp(), e);
            respond.setResultCode(Nvr800Utils.reasonHelper(e));
        } catch (InvokeException exception) {
            // This InvokeException is not rethrown; its message becomes the result code.
            respond.setResultCode(exception.getMessage());
        }
        return respond;
    }

    @Override
    public UpgradeRespond upgradeNvr800(VcmReqBaseInfo vcmReqBaseInfo, UpgradeRequest upgradeRequest) {
        UpgradeRespond respond = new UpgradeRespond();
        // The result code starts as "0", and the method returns only on success because every
        // failure below is rethrown as InvokeException.
        respond.setResultCode("0");
        respond.setDomainCode(vcmReqBaseInfo.getDomainCode());
        respond.setParentDeviceId(vcmReqBaseInfo.getParentDeviceId());
        MultipartEntityBuilder entityBuilder = MultipartEntityBuilder.create();
        try {
            File file = new File(upgradeRequest.getFilePath());
            FileBody fileBody = new FileBody(file);
            entityBuilder.addPart("file", fileBody);
            String body = HttpRequestUtil.requestForm(vcmReqBaseInfo, Nvr800MsgType.UPGRADE_UPLOAD_PACKAGE, msgToObjectConvertor(null, String.class), getFormHead(vcmReqBaseInfo), entityBuilder.build(), 70);
            // A blank upload reply is taken as success without any result-code check.
            if (StringUtils.isBlank(body)) {
                return respond;
            }
            JSONObject jsonResult = JSONObject.parseObject(body);
            checkJsonRespond(jsonResult);
            return respond;
        } catch (SDKException sdkException) {
            LOGGER.error("NVR 800 upload upgrade package error, IP:" + vcmReqBaseInfo.getVcmIp(), sdkException);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(sdkException));
        } catch (Exception exception) {
            LOGGER.error("NVR 800 upload upgrade unknown error, IP:" + vcmReqBaseInfo.getVcmIp(), exception);
            throw new InvokeException("500", "unknown_error");
        }
    }

    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E obj, boolean needCrypto) {
        return new ObjectToJSONMsgConvertor<>(obj);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> type, Class<T> valueType) {
        return new JSONMsgToObjectConvertor<>(valueType);
    }
}
