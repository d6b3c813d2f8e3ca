/*
 * Serves the module parameter page and its calls. index loads the stored parameters along with
 * four flags from EsdcAlarmLinkageService, which the view reads to show or hide alarm options.
 * save stores edited parameters. Two helper calls return whether the mail settings are complete
 * and the area filter for the current session.
 */
package com.quanetia.zkbiosecurity.esdc.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.esdc.remote.EsdcParamsRemote;
import com.quanetia.zkbiosecurity.esdc.service.EsdcAlarmLinkageService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcParamsService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcParamsItem;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class EsdcParamsController extends BaseController implements EsdcParamsRemote {
    @Autowired
    private EsdcParamsService paramsService;
    @Autowired
    private EsdcAlarmLinkageService esdcAlarmLinkageService;

    @Override
    public ModelAndView index() {
        // The flags are evaluated on each page load and are added under the same names the linkage
        // edit page uses.
        boolean showAccBurglar = esdcAlarmLinkageService.checkShowAccBurglar();
        boolean showSMS = esdcAlarmLinkageService.checkShowSMS();
        boolean showWhatsApp = esdcAlarmLinkageService.checkShowWhatsApp();
        boolean showLine = esdcAlarmLinkageService.checkShowLine();
        EsdcParamsItem esdcParams = paramsService.getEsdcParams();
        ModelAndView modelAndView = new ModelAndView();
        modelAndView.addObject("item", esdcParams);
        modelAndView.addObject("showAccBurglar", showAccBurglar);
        modelAndView.addObject("showSMS", showSMS);
        modelAndView.addObject("showWhatsApp", showWhatsApp);
        modelAndView.addObject("showLine", showLine);
        modelAndView.setViewName("esdc/params/esdcParams");
        return modelAndView;
    }

    @Override
    public ZKResultMsg save(EsdcParamsItem params) {
        paramsService.saveItem(params);
        // Success is returned once saveItem comes back. There is no fail branch here, so errors
        // surface only as exceptions.
        return ZKResultMsg.successMsg();
    }

    public ZKResultMsg checkMailParam() {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        // The result of completeMailInfo goes out as data, and the message is translated before it
        // is returned.
        zkResultMsg.setData(paramsService.completeMailInfo());
        return I18nUtil.i18nMsg(zkResultMsg);
    }

    @Override
    public ZKResultMsg getAreasByUser() {
        // The HTTP session id picks the area filter, so different sessions can get different
        // areas.
        Map<String, String> areaMap =
                this.paramsService.getFilterAreaMap(this.request.getSession().getId());
        ZKResultMsg resultMsg = ZKResultMsg.successMsg();
        // With an empty map the reply is a plain success with no data. Otherwise, data holds
        // areaId and areaName, taken from the "areaIds" and "areaName" keys. For example,
        // {areaIds:"1,2", areaName:"Lobby,Gate"} becomes {"areaId":"1,2","areaName":"Lobby,Gate"},
        // and a key that is absent yields null.
        if (areaMap.size() > 0) {
            JSONObject dataJson = new JSONObject();
            dataJson.put("areaId", areaMap.get("areaIds"));
            dataJson.put("areaName", areaMap.get("areaName"));
            resultMsg.setData(dataJson);
        }
        return I18nUtil.i18nMsg(resultMsg);
    }
}
