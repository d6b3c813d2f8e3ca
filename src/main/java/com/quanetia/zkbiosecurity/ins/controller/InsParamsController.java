/*
 * Shows and updates module parameters as a string map. index loads the map from InsParamsService
 * into the request for the view. save hands the bound request parameters to the service and
 * returns the service's own result. getParams returns the same map wrapped in a result message.
 */
package com.quanetia.zkbiosecurity.ins.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ins.remote.InsParamsRemote;
import com.quanetia.zkbiosecurity.ins.service.InsParamsService;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * 名称：参数设置
 */
@Controller
public class InsParamsController extends BaseController implements InsParamsRemote {

    @Autowired
    private InsParamsService insParamsService;

    /**
     * 方法：参数设置主页
     * 描述：打开参数设置主页
     */
    @Override
    @RequiresPermissions("ins:params")
    public ModelAndView index() {
        // 1 查询参数
        Map<String, String> insParams = insParamsService.getParams();
        // 2 放入request
        request.setAttribute("insParams", insParams);

        return new ModelAndView("ins/params/insParams");
    }

    @Override
    @RequiresPermissions("ins:params:edit")
    @LogRequest(module = "ins_module", object = "common_leftMenu_paramSet", opType = "common_op_edit", opContent = "common_leftMenu_paramSet")
    public ZKResultMsg save(@RequestParam Map<String, String> params) {
        // With @RequestParam on a Map, Spring binds every request parameter name to its first
        // value, so any field posted with the form reaches the service, not only known parameter
        // keys.
        return insParamsService.saveParams(params);
    }

    @Override
    public ZKResultMsg getParams() {
        return new ZKResultMsg(insParamsService.getParams());
    }
}
