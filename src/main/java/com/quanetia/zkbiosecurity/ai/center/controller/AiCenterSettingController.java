/*
 * Serves the AI center settings page and stores its settings. index reads the current values for
 * the names in paramNames and puts them in the request as "item". It also adds the AI center menu
 * from the connect strategy as "aiCenterImpl" before returning the settings view. save writes
 * posted values back through the same service, using the same name list, so reading and writing
 * share one set of setting names.
 */
package com.quanetia.zkbiosecurity.ai.center.controller;

import com.quanetia.zkbiosecurity.ai.center.remote.AiCenterSettingRemote;
import com.quanetia.zkbiosecurity.ai.center.service.AiCenterConnectServiceStrategy;
import com.quanetia.zkbiosecurity.ai.center.service.AiCenterSettingService;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.ModelAndView;


@RestController
public class AiCenterSettingController extends BaseController implements AiCenterSettingRemote {
    @Autowired
    private AiCenterSettingService aiCenterSettingService;
    @Autowired
    private AiCenterConnectServiceStrategy aiCenterConnectServiceStrategy;

    /**
     * Both index and save use this array, so a name added here is read into the page and passed to
     * saveParam on save.
     */
    final static String[] paramNames = {"aiServerType", "aiServerUrl"};

    @Override
    public ModelAndView index() {
        Map<String, String> val = aiCenterSettingService.getParamByNames(paramNames);
        request.setAttribute("item", val);
        request.setAttribute("aiCenterImpl", aiCenterConnectServiceStrategy.getAiCenterMenu());
        return new ModelAndView("aiCenter/setting/aiCenterSetting");
    }

    public ZKResultMsg save(@RequestParam Map<String, String> val) {
        aiCenterSettingService.saveParam(val, paramNames);
        // Success is reported whenever saveParam returns without throwing; a failure inside the
        // service surfaces as an exception, not as an error message.
        return ZKResultMsg.successMsg();
    }
}
