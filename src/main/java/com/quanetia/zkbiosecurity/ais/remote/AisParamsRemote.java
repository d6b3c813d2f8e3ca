/*
 * Spring MVC endpoints on /aisParams.do read and save configuration and report two license checks;
 * a query parameter selects each handler, and all except index reply with a ZKResultMsg body.
 */
package com.quanetia.zkbiosecurity.ais.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * save binds every request parameter through a Map<String, String>, so the routing parameter save
 * appears in that map too, and a name sent twice keeps only its first value.
 */
@RequestMapping("/aisParams.do")
public interface AisParamsRemote {

    /**
     * 跳转至首页
     */
    @RequestMapping
    ModelAndView index();

    /**
     * 保存参数配置
     */
    @RequestMapping(params = "save")
    @ResponseBody
    public ZKResultMsg save(@RequestParam Map<String, String> parmMap);

    /**
     * 获取参数配置
     */
    @RequestMapping(params = "getParams")
    @ResponseBody
    public ZKResultMsg getParams();

    /**
     * 判断有无智能体授权
     */
    @RequestMapping(params = "agentLicenseAvailable")
    @ResponseBody
    public ZKResultMsg agentLicenseAvailable();

    /**
     * 判断有无多维检索授权
     */
    @RequestMapping(params = "multiSearchLicenseAvailable")
    @ResponseBody
    public ZKResultMsg multiSearchLicenseAvailable();
}
