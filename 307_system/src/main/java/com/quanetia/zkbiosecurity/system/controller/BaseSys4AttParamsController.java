/*
 * Returns the stored value of the attendance self-service login-entrance system parameter, read by
 * its fixed key through the parameter service.
 */
package com.quanetia.zkbiosecurity.system.controller;

import com.quanetia.zkbiosecurity.system.remote.BaseSys4AttParamsRemote;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@Controller
public class BaseSys4AttParamsController implements BaseSys4AttParamsRemote {

    @Autowired
    private BaseSysParamService baseSysParamService;

    /**
     * Parameter key looked up on every call.
     */
    private static final String LOGINENTRANCE = "att.self.loginEntrance";


    @Override
    public String isOpenSelfLogin() {
        String isOpenSelfLogin = baseSysParamService.getValByName(LOGINENTRANCE);
        return isOpenSelfLogin;
    }

}
