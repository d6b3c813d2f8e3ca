/*
 * Shows and saves locker parameters. index loads the current name-to-value map from
 * LockerParamsService and puts it on the request as lockerParams for the params page. save hands
 * the posted map back to the same service and returns an empty localized success message. Each
 * handler needs its own permission, and save is also recorded through LogRequest.
 */
package com.quanetia.zkbiosecurity.locker.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.locker.remote.LockerParamsRemote;
import com.quanetia.zkbiosecurity.locker.service.LockerParamsService;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class LockerParamsController extends BaseController implements LockerParamsRemote {

    @Autowired
    private LockerParamsService lockerParamsService;

    @Override
    @RequiresPermissions("locker:params")
    public ModelAndView index() {
        Map<String, String> lockerParams = lockerParamsService.getLockerParams();
        request.setAttribute("lockerParams", lockerParams);
        return new ModelAndView("locker/params/params");
    }

    @Override
    @RequiresPermissions("locker:params:edit")
    @LogRequest(module = "locker_module", object = "common_leftMenu_paramSet", opType = "common_op_edit", opContent = "common_op_edit")
    public ZKResultMsg save(Map<String, String> params) {
        // The whole map is passed on as received, so which keys get stored is up to the service.
        lockerParamsService.saveItem(params);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

}
