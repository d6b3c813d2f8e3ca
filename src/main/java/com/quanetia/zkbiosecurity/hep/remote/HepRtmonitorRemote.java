/*
 * Maps the real-time monitor page, a page for setting the alarm temperature, a save for that
 * setting, and a lookup of areas for the current user, each chosen by its request parameter.
 */
package com.quanetia.zkbiosecurity.hep.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/hepRtmonitor.do")
public interface HepRtmonitorRemote{

    @RequestMapping
    ModelAndView index();

    @RequestMapping(params="setTemperaturePage")
    ModelAndView setTemperaturePage();

    /**
     * Both temperature and unit are required strings; a request lacking either is rejected by
     * Spring before the handler runs.
     */
    @ResponseBody
    @RequestMapping(params="saveAlarmTemperature")
    ZKResultMsg saveAlarmTemperature(@RequestParam("temperature")String temperature, @RequestParam("unit")String unit);

    /**
     * Takes no parameters, so the user whose areas are returned must come from the request
     * context, not from arguments.
     */
    @ResponseBody
    @RequestMapping(params="getAreasByUser")
    ZKResultMsg getAreasByUser();

}
