/*
 * Manages the settings for the ACMS platform: the page shows the stored values of a fixed set of
 * system parameters, save writes back only those keys, and checkConnect tries an HTTP request to
 * the stored address. All reads and writes go through BaseSysParamService. PARAMS is the single
 * list that bounds both what the page reads and what save may change.
 */
package com.quanetia.zkbiosecurity.system.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.HttpUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.remote.SystemAcmsRemote;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * ACMS平台的对接参数
 */
@Controller
public class SystemAcmsController extends BaseController implements SystemAcmsRemote {

    /**
     * Names of the six system parameters this page owns; adding a setting to the form also needs
     * its name here, or save drops it.
     */
    private static final List<String> PARAMS = Arrays.asList("acms.address", "acms.companyCode", "acms.username", "acms.pwd",
        "acms.sync.delCard", "acms.sync.persInfo");

    @Autowired
    private BaseSysParamService baseSysParamService;

    @Override
    @RequiresPermissions("system:acms")
    public ModelAndView index() {
        request.setAttribute("params", baseSysParamService.getParamsByNames(PARAMS));
        return new ModelAndView("system/acms/systemAcms");
    }

    @Override
    @RequiresPermissions("system:acms:edit")
    public ZKResultMsg save(Map<String, String> params) {
        // retainAll removes, in place, every submitted key not in PARAMS, so a form field such as
        // "acms.other" is never stored as a system parameter.
        params.keySet().retainAll(PARAMS);
        baseSysParamService.saveParams(params);
        return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
    }

    /**
     * Whether the ACMS server at the saved address answers.
     */
    @Override
    @RequiresPermissions("system:acms:edit")
    public ZKResultMsg checkConnect() {
        // The address is read from the saved parameters, so the test uses the last saved value,
        // not what is currently typed in the form.
        String address = baseSysParamService.getValByName("acms.address");
        boolean connected = false;
        // A blank or missing address skips the request and is reported as a link failure.
        if (StringUtils.isNotBlank(address)) {
            try {
                // The response is not inspected; returning without a RuntimeException is what
                // marks the server as reachable, while an exception is logged and reported with
                // the link failure key.
                HttpUtil.getAsResponse(address, null, false);
                connected = true;
            } catch (RuntimeException e) {
                log.warn("acms {} not reached", address, e);
            }
        }
        return I18nUtil.i18nMsg(connected ? ZKResultMsg.successMsg() : ZKResultMsg.failMsg("common_linkIO_fail"));
    }
}
