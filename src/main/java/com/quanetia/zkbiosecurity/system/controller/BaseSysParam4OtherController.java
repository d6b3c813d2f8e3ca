/*
 * Exposes two system settings to other modules: the raw self-login parameter value, and the
 * multi-server info from DataPushService wrapped in a result object.
 */
package com.quanetia.zkbiosecurity.system.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.system.remote.BaseSysParam4OtherRemote;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.service.DataPushService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@Controller
public class BaseSysParam4OtherController implements BaseSysParam4OtherRemote {
    @Autowired
    private BaseSysParamService baseSysParamService;

    @Autowired
    private DataPushService dataPushService;


    private static final String LOGINENTRANCE = "att.self.loginEntrance";

    /**
     * 是否开启自助登录
     */
    @Override
    public String isOpenSelfLogin() {
        // Returns the stored value as-is, with no parsing; whatever getValByName returns for this
        // name reaches the caller unchanged.
        String isOpenSelfLogin = baseSysParamService.getValByName(LOGINENTRANCE);
        return isOpenSelfLogin;
    }

    @Override
    public ZKResultMsg getBaseSystemParam() {
        ZKResultMsg ret = new ZKResultMsg();
        JSONObject data = new JSONObject();
        // The server info sits under the key multiServerInfo, so callers read it as
        // data.multiServerInfo.
        data.put("multiServerInfo", dataPushService.getServerInfo());
        ret.setData(data);
        return ret;
    }

}
