/*
 * Handles the pad's login: reads userName and loginPwd from the JSON body, lets PsgPadService
 * authenticate them, and returns the service's ZKResultMsg after I18nUtil.i18nMsg localizes it.
 */
package com.quanetia.zkbiosecurity.psg.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.psg.remote.PsgPadLoginRemote;
import com.quanetia.zkbiosecurity.psg.service.PsgPadService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;

@Controller
public class PsgPadLoginController extends BaseController implements PsgPadLoginRemote {

    @Autowired
    private PsgPadService psgPadService;

    @Override
    public ZKResultMsg login(@RequestBody JSONObject data) {
    	String userName = data.getString("userName");
    	String loginPwd = data.getString("loginPwd");
		// Whatever the service returns, success or failure, is forwarded unchanged apart from
		// localization; no token handling happens in this class.
		ZKResultMsg zkResultMsg = psgPadService.login(userName, loginPwd);
		return I18nUtil.i18nMsg(zkResultMsg);
    }
}
