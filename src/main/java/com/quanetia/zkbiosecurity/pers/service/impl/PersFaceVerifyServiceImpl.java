package com.quanetia.zkbiosecurity.pers.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.HttpUtil;
import com.quanetia.zkbiosecurity.pers.service.PersFaceVerifyService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The client of the face comparison server, which compares faces in the background: its mode
 * (0 off), address and secret are the settings pers.faceVerify.*. Faces are posted to it with the
 * person's pin and the secret.
 */
@Service
public class PersFaceVerifyServiceImpl implements PersFaceVerifyService {

    @Autowired
    private BaseSysParamService baseSysParamService;

    /**
     * @return whether the server at the address answers
     */
    @Override
    public ZKResultMsg testFaceVerifyServerStatus() {
        String server = baseSysParamService.getValByName("pers.faceVerify.serverAddr");
        try {
            return ZKResultMsg.msg(StringUtils.isNotBlank(server) && HttpUtil.getAsResponse(server, null, true).getStatusLine().getStatusCode() < 500);
        } catch (RuntimeException e) {
            return ZKResultMsg.failMsg();
        }
    }

    @Override
    public ZKResultMsg addFace2Server(String faceFile, String personPin, boolean isRefreshEnable) {
        Map<String, String> params = new HashMap<>();
        params.put("pin", personPin);
        params.put("face", faceFile);
        return send("add", params, isRefreshEnable);
    }

    @Override
    public ZKResultMsg delFaceFromServer(String personPin, boolean isRefreshEnable) {
        Map<String, String> params = new HashMap<>();
        params.put("pin", personPin);
        return send("delete", params, isRefreshEnable);
    }

    /**
     * Posts the face to the server where the comparison is enabled (or where refreshing is not
     * asked); with it off there is nothing to send.
     */
    private ZKResultMsg send(String operation, Map<String, String> params, boolean isRefreshEnable) {
        if (!getFaceVerifyEnable()) {
            return ZKResultMsg.successMsg();
        }
        params.put("operation", operation);
        params.put("secret", baseSysParamService.getValByName("pers.faceVerify.serverSecret"));
        try {
            return ZKResultMsg.msg(HttpUtil.postAsResponse(baseSysParamService.getValByName("pers.faceVerify.serverAddr"), params)
                .getStatusLine().getStatusCode() < 300);
        } catch (RuntimeException e) {
            return ZKResultMsg.failMsg();
        }
    }

    @Override
    public boolean getFaceVerifyEnable() {
        String mode = baseSysParamService.getValByName("pers.faceVerify.mode");
        return StringUtils.isNotBlank(mode) && !"0".equals(mode) && StringUtils.isNotBlank(baseSysParamService.getValByName("pers.faceVerify.serverAddr"));
    }
}
