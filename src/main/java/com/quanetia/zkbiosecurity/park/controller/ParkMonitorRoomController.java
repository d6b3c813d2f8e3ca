/*
 * Renders the monitor room page and answers its three statistics requests: traffic flow by type
 * and time range, charges by time range, and parking space counts. Each request hands its
 * parameters unchanged to the monitor room service and returns the map it builds. Opening the page
 * also sets the current session's idle timeout to 240 hours.
 */
package com.quanetia.zkbiosecurity.park.controller;

import com.quanetia.zkbiosecurity.park.remote.ParkMonitorRoomRemote;
import com.quanetia.zkbiosecurity.park.service.ParkMonitorRoomService;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * Description:  监控室前端
 * */
@Controller
@RequestMapping(value = "parkMonitorRoom.do")
public class ParkMonitorRoomController implements ParkMonitorRoomRemote {
    /**
     * Spring injects a proxy here that resolves to the HTTP request of the calling thread, so a
     * single controller instance can use it across requests.
     */
    @Autowired
    protected HttpServletRequest request;

    @Autowired
    private ParkMonitorRoomService parkMonitorRoomService;


    @RequestMapping
    @RequiresPermissions("park:monitorRoom")
    public ModelAndView index() {
        // getSession() creates a session if the request has none, so the timeout below always
        // applies to a live session.
        HttpSession session = request.getSession();
        // 60*60*240 = 864000 seconds, which is 240 hours of inactivity before the session expires.
        session.setMaxInactiveInterval(60*60*240);
        return new ModelAndView("park/monitorRoom/parkMonitorRoom");
    }

    @Override
    public Map<String, Object> flowCount(@RequestParam("flowType")String flowType,
                                         @RequestParam("flowTimeType")String flowTimeType) {
        return parkMonitorRoomService.flowCount(flowType,flowTimeType);
    }

    @Override
    public Map<String, Object> chargeCount(@RequestParam("chargeTimeType")String chargeTimeType) {
        return parkMonitorRoomService.chargeCount(chargeTimeType);
    }

    @Override
    public Map<String, Object> parkSpaceCount() {
        return parkMonitorRoomService.parkSpaceCount();
    }

}
