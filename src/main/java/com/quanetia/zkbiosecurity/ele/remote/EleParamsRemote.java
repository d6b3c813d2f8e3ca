/*
 * Declares the parameter settings endpoints: the bare path serves the page, save stores the
 * submitted values, and a check for the offline feature answers with a result message.
 */
package com.quanetia.zkbiosecurity.ele.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/eleParams.do")
public interface EleParamsRemote {

    @RequestMapping
    ModelAndView index();

    /**
     * The map receives every request parameter by name, including the save action marker itself.
     */
    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(@RequestParam Map<String,String> params);

    // 检查是否启用离线功能
    @RequestMapping(params = "enableOfflineFunCheck")
    @ResponseBody
    ZKResultMsg enableOfflineFunCheck();

}
