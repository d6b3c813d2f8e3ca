/*
 * Shows and saves patrol parameters as plain string pairs: index loads the current map from
 * PatrolParamsService into the "patrolParams" request attribute for the view, and save hands the
 * submitted pairs back to the service.
 */
package com.quanetia.zkbiosecurity.patrol.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.patrol.remote.PatrolParamsRemote;
import com.quanetia.zkbiosecurity.patrol.service.PatrolParamsService;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PatrolParamsController extends BaseController implements PatrolParamsRemote {

    @Autowired
    private PatrolParamsService patrolParamsService;

    @RequiresPermissions("patrol:params")
    public ModelAndView index() {
        Map<String, String> patrolParams = patrolParamsService.getPatrolParams();
        request.setAttribute("patrolParams", patrolParams);
        return new ModelAndView("patrol/params/patrolParams");
    }

    @RequiresPermissions("patrol:params:edit")
    public ZKResultMsg save(@RequestParam Map<String, String> params) {
        ZKResultMsg res = new ZKResultMsg();
        patrolParamsService.saveItem(params);
        return I18nUtil.i18nMsg(res);
    }
}
