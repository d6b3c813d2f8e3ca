/*
 * Declares the Spring MVC endpoints under /iasRTMonitor.do for a live monitoring page. Three
 * getAll* methods return every partition, point or output as a list of fastjson JSONObject
 * entries, which Spring writes as the response body. The action methods take an ids string and
 * return a ZKResultMsg. They cover arming, disarming, clearing alarms, bypassing and output
 * control.
 */
package com.quanetia.zkbiosecurity.ias.remote;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/iasRTMonitor.do")
public interface IasRTMonitorRemote {

    @RequestMapping
    ModelAndView index();

    /**
     * Takes no filter, so the response carries the whole collection the implementation builds.
     */
    @RequestMapping(params = "getAllPartition")
    @ResponseBody
    List<JSONObject> getAllPartition();

    @RequestMapping(params = "getAllPoint")
    @ResponseBody
    List<JSONObject> getAllPoint();

    @RequestMapping(params = "getAllOutput")
    @ResponseBody
    List<JSONObject> getAllOutput();

    /**
     * armType is a boxed Integer and is null when not sent; ids is optional too.
     */
    @RequestMapping(params = "arm")
    @ResponseBody
    ZKResultMsg arm(String ids, Integer armType);

    @RequestMapping(params = "disarm")
    @ResponseBody
    ZKResultMsg disarm(String ids);

    @RequestMapping(params = "disAlarm")
    @ResponseBody
    ZKResultMsg disAlarm(String ids);

    @RequestMapping(params = "bypass")
    @ResponseBody
    ZKResultMsg bypass(String ids);

    @RequestMapping(params = "unBypass")
    @ResponseBody
    ZKResultMsg unBypass(String ids);

    @RequestMapping(params = "activeOutput")
    @ResponseBody
    public ZKResultMsg activeOutput(String ids);

    @RequestMapping(params = "inactiveOutput")
    @ResponseBody
    public ZKResultMsg inactiveOutput(String ids);
}
