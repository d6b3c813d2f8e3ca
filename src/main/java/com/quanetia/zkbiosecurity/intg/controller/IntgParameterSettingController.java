/*
 * Shows and saves the integration parameter settings through IntgParamService.
 */
package com.quanetia.zkbiosecurity.intg.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.intg.remote.IntgParameterSettingRemote;
import com.quanetia.zkbiosecurity.intg.service.IntgParamService;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 平台集成-参数设置
 */
@Controller
public class IntgParameterSettingController extends BaseController implements IntgParameterSettingRemote {

    @Autowired
    private IntgParamService intgParamService;

    @RequiresPermissions("intg:parameterSetting")
    @Override
    public ModelAndView index() {
        // The whole parameter set is exposed as the intgParams request attribute for the settings
        // view to read.
        request.setAttribute("intgParams", intgParamService.getIntgParams());
        return new ModelAndView("intg/param/intgParameterSetting");
    }

    @RequiresPermissions("intg:parameterSetting:edit")
    @Override
    public ZKResultMsg save(Map<String, String> params) {
        intgParamService.save(params);
        // The reply is a bare ZKResultMsg without I18nUtil.i18nMsg, unlike the other save
        // handlers, so no message key is translated here.
        return new ZKResultMsg();
    }
}
