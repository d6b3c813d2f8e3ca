/*
 * Controller for module settings: it saves submitted parameters, returns the stored ones and runs
 * a connection test with credentials the caller supplies. Each method passes its input straight to
 * the parameter service and wraps the result in a localized ZKResultMsg. The save path is the only
 * one guarded by a permission and a request log entry.
 */
package com.quanetia.zkbiosecurity.bolid.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.bolid.remote.BolidParamsRemote;
import com.quanetia.zkbiosecurity.bolid.service.BolidParamsService;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.Map;

import javax.xml.soap.SOAPException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;

@Controller
public class BolidParamsController extends BaseController implements BolidParamsRemote {

    @Autowired
    private BolidParamsService bolidParamsService;

    @Override
    @RequiresPermissions("bolid:params:edit")
    @LogRequest(module = "bolid_module", object = "common_leftMenu_paramSet", opType = "common_leftMenu_paramSet", opContent = "common_leftMenu_paramSet")
    public ZKResultMsg save(@RequestParam Map<String, String> params) {
        ZKResultMsg res = new ZKResultMsg();
        // With an unnamed @RequestParam, Spring binds every request parameter into the map, so all
        // submitted fields reach the service.
        bolidParamsService.saveItem(params);

        return I18nUtil.i18nMsg(res);
    }

    @Override
    public ZKResultMsg getParams() {
        // The stored parameters travel as the message's data payload, and I18nUtil then localizes
        // the message.
        ZKResultMsg res = new ZKResultMsg(bolidParamsService.getBolidParams());
        return I18nUtil.i18nMsg(res);
    }

    /**
     * The five values are passed on unchanged, needToken included as a plain string; a
     * SOAPException from the service propagates to the caller.
     */
    @Override
    public ZKResultMsg testConnect(@RequestParam("serverUrl") String serverUrl, @RequestParam("login") String login, @RequestParam("password") String password, @RequestParam("authorization") String authorization, @RequestParam("needToken") String needToken) throws SOAPException {
        // A true result gives the standard success message and false gives the standard failure
        // message, both localized.
        if (bolidParamsService.testConn(serverUrl,login,password,authorization,needToken)) {
            return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
        } else{
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg());
        }
    }
}
