/*
 * Backs the iVideo parameter settings page: it loads the stored parameters and the detected video
 * server type into request attributes, saves submitted parameters and generates authorization
 * tokens, all through the params and control-entity services.
 */
package com.quanetia.zkbiosecurity.ivideo.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ivideo.remote.IVideoParamsRemote;
import com.quanetia.zkbiosecurity.ivideo.service.IVideoControlEntityService;
import com.quanetia.zkbiosecurity.ivideo.service.IVideoParamsService;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * 系统参数设置页面
 */
@Controller
public class IVideoParamsController extends BaseController implements IVideoParamsRemote {

    @Autowired
    private IVideoParamsService iVideoParamsService;
    @Autowired
    private IVideoControlEntityService iVideoControlEntityService;

    @Override
    public ModelAndView index() {
        // This entry point returns no view; the parameters page is rendered by getIVideoParam.
        return null;
    }

    /**
     * 返回参数设置首页
     *
     * @return
     */
    @Override
    @RequiresPermissions("iVideo:params")
    public ModelAndView getIVideoParam() {
        Map<String, String> iVideoParams = iVideoParamsService.getIVideoParams();
        String serverType = "";
        // Checks run in the order Arteco, C2P, Digifort, and the first true one wins; if none is
        // true, serverType stays an empty string.
        if (iVideoControlEntityService.isArteco()) {
            serverType = "Arteco";
        } else if (iVideoControlEntityService.isC2P()) {
            serverType = "C2P";
        } else if (iVideoControlEntityService.isDigifort()) {
            serverType = "Digifort";
        }
        request.setAttribute("serverType", serverType);
        request.setAttribute("iVideoParams", iVideoParams);
        // editPage is passed as the string "true", not as a boolean.
        request.setAttribute("editPage", "true");
        return new ModelAndView("ivideo/params/iVideoParams");
    }

    @Override
    public ZKResultMsg save(@RequestParam Map<String, String> params) {
        ZKResultMsg res = new ZKResultMsg();
        // Every request parameter goes to the service as one name-to-value map; the message is
        // localised before it is returned.
        iVideoParamsService.saveItem(params);
        return I18nUtil.i18nMsg(res);
    }

    /**
     * 生成授权码
     */
    @Override
    public ZKResultMsg generateToken() {
        ZKResultMsg resultMsg = ZKResultMsg.successMsg();
        // The generated token is returned as the data of a success message.
        String token = iVideoParamsService.generateToken();
        resultMsg.setData(token);
        return I18nUtil.i18nMsg(resultMsg);
    }
}
