/*
 * Declares a page endpoint and a save endpoint for integration parameter settings.
 */
package com.quanetia.zkbiosecurity.intg.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/intgParameterSetting.do")
public interface IntgParameterSettingRemote {

    @RequestMapping
    ModelAndView index();

    /**
     * The map collects every request parameter, including the save marker itself, and keeps only
     * the first value of a repeated name.
     */
    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(@RequestParam Map<String, String> params);

}
