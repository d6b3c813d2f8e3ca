/*
 * Declares Spring MVC endpoints under one base path, chosen by which request parameter is present.
 * A bare request renders a view, and save, getHccQRCodeInfo and syncVdbSipAccount each return a
 * ZKResultMsg in the response body.
 */
package com.quanetia.zkbiosecurity.system.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/hybridCloudPush.do")
public interface HybridCloudPushRemote {

    /**
     * Serves base-path requests that carry none of the params used by the other mappings.
     */
    @RequestMapping
    ModelAndView index();

    /**
     * Save.
     * @param params the params
     * @return the zK result msg
     */
    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(@RequestParam Map<String, String> params);

    @RequestMapping(params = "getHccQRCodeInfo")
    @ResponseBody
    ZKResultMsg getHccQRCodeInfo();

    @RequestMapping(params = "syncVdbSipAccount")
    @ResponseBody
    ZKResultMsg syncVdbSipAccount();

}
