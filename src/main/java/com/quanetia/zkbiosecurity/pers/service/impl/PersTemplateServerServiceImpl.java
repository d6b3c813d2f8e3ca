package com.quanetia.zkbiosecurity.pers.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.HttpUtil;
import com.quanetia.zkbiosecurity.pers.constants.PersConstants;
import com.quanetia.zkbiosecurity.pers.service.PersTemplateServerService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The client of the face template server, which makes a face template from a photo: its address,
 * user and password are the settings pers.facialTemplate.*; it answers JSON with a code (0 done,
 * -1 to -6 the errors of PersConstants.TEMPLATE_SERVER_ERROR_MAP) and data.
 */
@Service
public class PersTemplateServerServiceImpl implements PersTemplateServerService {

    @Autowired
    private BaseSysParamService baseSysParamService;

    /** the token of the last login */
    private volatile String token;

    /**
     * Logs in to the server at url and keeps it, the user and password as the settings.
     */
    @Override
    public ZKResultMsg loginTemplateServer(String url, String username, String password) {
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("password", password);
        ZKResultMsg result = call(url, PersConstants.TEMPLATE_SERVER_GETTOKEN, params);
        if (result.isSuccess()) {
            token = String.valueOf(result.getData());
            Map<String, String> settings = new HashMap<>();
            settings.put("pers.facialTemplate.serverAddr", url);
            settings.put("pers.facialTemplate.username", username);
            settings.put("pers.facialTemplate.pwd", password);
            baseSysParamService.saveParams(settings);
        }
        return result;
    }

    @Override
    public ZKResultMsg testTemplateServerStatus() {
        return call(baseSysParamService.getValByName("pers.facialTemplate.serverAddr"), PersConstants.TEMPLATE_SERVER_TESTSTATUS, new HashMap<>());
    }

    /**
     * @param photo the photo, Base64
     * @return the face template (data), when template extraction is enabled and the server makes one
     */
    @Override
    public ZKResultMsg getFaceTemplateByPhoto(String photo) {
        if (!"1".equals(baseSysParamService.getValByName("pers.facialTemplate.enable")) || StringUtils.isBlank(photo)) {
            return ZKResultMsg.failMsg();
        }
        if (token == null) {
            ZKResultMsg login = loginTemplateServer(baseSysParamService.getValByName("pers.facialTemplate.serverAddr"),
                baseSysParamService.getValByName("pers.facialTemplate.username"), baseSysParamService.getValByName("pers.facialTemplate.pwd"));
            if (!login.isSuccess()) {
                return login;
            }
        }
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("photo", photo);
        ZKResultMsg result = call(baseSysParamService.getValByName("pers.facialTemplate.serverAddr"), PersConstants.TEMPLATE_SERVER_GETFACETEMPLATE, params);
        if (!result.isSuccess()) {
            token = null;
        }
        return result;
    }

    private static ZKResultMsg call(String server, String path, Map<String, String> params) {
        if (StringUtils.isBlank(server)) {
            return ZKResultMsg.failMsg();
        }
        try {
            JSONObject answer = JSON.parseObject(HttpUtil.post(StringUtils.removeEnd(server, "/") + path, params));
            String code = answer == null ? null : answer.getString("code");
            String msg = PersConstants.TEMPLATE_SERVER_ERROR_MAP.getOrDefault(code, "common_op_failed");
            return "0".equals(code) ? new ZKResultMsg("ok", msg, answer.get("data")) : ZKResultMsg.failMsg(msg);
        } catch (RuntimeException e) {
            return ZKResultMsg.failMsg("common_op_failed");
        }
    }
}
