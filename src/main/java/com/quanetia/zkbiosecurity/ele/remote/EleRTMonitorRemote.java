/*
 * Declares the floor-monitoring endpoints under one path. A request parameter name picks the
 * handler for each call. The three page mappings return a ModelAndView, and every floor action
 * returns a ZKResultMsg written as the response body.
 */
package com.quanetia.zkbiosecurity.ele.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/eleRTMonitor.do")
public interface EleRTMonitorRemote {
    /**
     * This mapping has no params condition, so it serves a bare request to the path. A request
     * that carries one of the named parameters below goes to that more specific mapping instead.
     */
    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "remoteOperate")
    ModelAndView remoteOperate();

    @RequestMapping(params = "cancelEmergencyView")
    ModelAndView cancelEmergencyView();

    /**
     * openFloor takes a groupId and a clientId, while every other floor action in this interface
     * takes a single floorId.
     */
    @RequestMapping(params = "openFloor")
    @ResponseBody
    ZKResultMsg openFloor(String groupId, String clientId);

    @RequestMapping(params = "enableNormalOpenFloor")
    @ResponseBody
    ZKResultMsg enableNormalOpenFloor(String floorId);

    @RequestMapping(params = "normalOpenFloor")
    @ResponseBody
    ZKResultMsg normalOpenFloor(String floorId);

    @RequestMapping(params = "closeFloor")
    @ResponseBody
    ZKResultMsg closeFloor(String floorId);

    @RequestMapping(params = "cancelEmergency")
    @ResponseBody
    ZKResultMsg cancelEmergency(String floorId);

    @RequestMapping(params = "disableNormalOpenFloor")
    @ResponseBody
    ZKResultMsg disableNormalOpenFloor(String floorId);

    @RequestMapping(params = "getAreasByUser")
    @ResponseBody
    ZKResultMsg getAreasByUser();

}
