/*
 * Declares the Spring MVC endpoints under /parkMonitorRoom.do: one page view plus three JSON count
 * queries. Each handler is picked by which request parameter key is present, not by a sub-path.
 */
package com.quanetia.zkbiosecurity.park.remote;

import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/parkMonitorRoom.do")
public interface ParkMonitorRoomRemote {

    @RequestMapping
    ModelAndView index();

    /**
     * flowType and flowTimeType are both required, so a request missing either fails binding
     * before the implementation runs.
     */
    @ResponseBody
    @RequestMapping(params = "flowCount")
    Map<String, Object> flowCount(@RequestParam(value = "flowType") String flowType, @RequestParam(value = "flowTimeType") String flowTimeType);

    @ResponseBody
    @RequestMapping(params = "chargeCount")
    Map<String, Object> chargeCount(@RequestParam(value = "chargeTimeType") String chargeTimeType);

    @ResponseBody
    @RequestMapping(params = "parkSpaceCount")
    Map<String, Object> parkSpaceCount();
}
