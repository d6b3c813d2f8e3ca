/*
 * Shows and saves the vdb module's parameter settings: index puts the stored parameter map and the
 * license's SIP account type on the request for the view, and save hands the submitted form to
 * VdbParamsService.
 */
package com.quanetia.zkbiosecurity.vdb.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.license.provider.BaseLicenseProvider;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vdb.remote.VdbParamsRemote;
import com.quanetia.zkbiosecurity.vdb.service.VdbParamsService;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class VdbParamsController extends BaseController implements VdbParamsRemote {

    @Autowired
    private VdbParamsService vdbParamsService;

    @Autowired
    private BaseLicenseProvider baseLicenseProvider;

    // 参数设置页面
    @RequiresPermissions("vdb:params")
    public ModelAndView index() {
        Map<String, String> vdbParams = vdbParamsService.getVdbParams();
        request.setAttribute("vdbParams", vdbParams);
        // getVdbSipAccountType is called twice, and "1" is used when it returns a blank value.
        request.setAttribute("sipAccountType", StringUtils.isNotBlank(baseLicenseProvider.getVdbSipAccountType()) ? baseLicenseProvider.getVdbSipAccountType() : "1");
        return new ModelAndView("vdb/param/vdbParams");
    }

    // 保存参数
    @RequiresPermissions("vdb:params:edit")
    @LogRequest(
            module = "vdb_module",
            object = "common_leftMenu_paramSet",
            opType = "common_leftMenu_paramSet",
            opContent = "common_leftMenu_paramSet"
    )
    public ZKResultMsg save(@RequestParam Map<String, String> params) {
        ZKResultMsg res = new ZKResultMsg();
        // The whole request parameter map, keyed by parameter name, goes to saveItem without
        // filtering, and the reply is an empty localised ZKResultMsg.
        vdbParamsService.saveItem(params);
        return I18nUtil.i18nMsg(res);
    }
}
